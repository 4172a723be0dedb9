/*
 * Gives one shared entry point for adding memo rows. The instance is created on the first call
 * that finds it null. Each insert goes to the memo DAO of the session held by
 * Colorful_BaseGreenDaoManager.
 */
package com.lg.colorful.colorful_db;

import com.lg.colorful.colorful_base.Colorful_BaseGreenDaoManager;

/**
 * 负责备忘表的写入
 */
public class Colorful_MemoManager {
    private static Colorful_MemoManager INSTANCE;

    private Colorful_MemoManager() {
    }

    public static Colorful_MemoManager getINSTANCE() {
        if (INSTANCE == null)
            INSTANCE = new Colorful_MemoManager();
        return INSTANCE;
    }

    /** 插入一行，id 由数据库自增生成并写回实体 */
    public long insert(Colorful_Memo memo) {
        return Colorful_BaseGreenDaoManager.getINSTANCE().getDaoSession().getColorful_MemoDao().insert(memo);
    }
}
