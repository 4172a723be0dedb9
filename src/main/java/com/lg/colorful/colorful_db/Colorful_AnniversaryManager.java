/*
 * Gives one shared entry point for adding anniversary rows. The instance is created on the first
 * call that finds it null. Each insert goes to the anniversary DAO of the session held by
 * Colorful_BaseGreenDaoManager.
 */
package com.lg.colorful.colorful_db;

import com.lg.colorful.colorful_base.Colorful_BaseGreenDaoManager;

/**
 * 负责纪念日表的写入
 */
public class Colorful_AnniversaryManager {
    private static Colorful_AnniversaryManager INSTANCE;

    private Colorful_AnniversaryManager() {
    }

    public static Colorful_AnniversaryManager getINSTANCE() {
        if (INSTANCE == null)
            INSTANCE = new Colorful_AnniversaryManager();
        return INSTANCE;
    }

    /** 插入一行，id 由数据库自增生成并写回实体 */
    public long insert(Colorful_Anniversary anniversary) {
        return Colorful_BaseGreenDaoManager.getINSTANCE().getDaoSession().getColorful_AnniversaryDao().insert(anniversary);
    }
}
