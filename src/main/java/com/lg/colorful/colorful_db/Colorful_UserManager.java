/*
 * Gives one shared entry point for adding user rows. The instance is created on the first call
 * that finds it null. Each insert goes to the user DAO of the session held by
 * Colorful_BaseGreenDaoManager.
 */
package com.lg.colorful.colorful_db;

import com.lg.colorful.colorful_base.Colorful_BaseGreenDaoManager;

/**
 * 负责用户表的写入
 */
public class Colorful_UserManager {
    private static Colorful_UserManager INSTANCE;

    private Colorful_UserManager() {
    }

    public static Colorful_UserManager getINSTANCE() {
        if (INSTANCE == null)
            INSTANCE = new Colorful_UserManager();
        return INSTANCE;
    }

    /** 插入一行，id 由数据库自增生成并写回实体 */
    public long insert(Colorful_User user) {
        return Colorful_BaseGreenDaoManager.getINSTANCE().getDaoSession().getColorful_UserDao().insert(user);
    }
}
