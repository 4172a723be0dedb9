/*
 * Gives one shared entry point for adding post rows. The instance is created on the first call
 * that finds it null. Each insert goes to the circle DAO of the session held by
 * Colorful_BaseGreenDaoManager.
 */
package com.lg.colorful.colorful_db;

import com.lg.colorful.colorful_base.Colorful_BaseGreenDaoManager;

/**
 * 负责圈子动态表的写入
 */
public class Colorful_CircleManager {
    private static Colorful_CircleManager INSTANCE;

    private Colorful_CircleManager() {
    }

    public static Colorful_CircleManager getINSTANCE() {
        if (INSTANCE == null)
            INSTANCE = new Colorful_CircleManager();
        return INSTANCE;
    }

    /** 插入一行，id 由数据库自增生成并写回实体 */
    public long insert(Colorful_Circle circle) {
        return Colorful_BaseGreenDaoManager.getINSTANCE().getDaoSession().getColorful_CircleDao().insert(circle);
    }
}
