/*
 * Gives one shared entry point for adding comment rows. The instance is created on the first call
 * that finds it null. Each insert goes to the comment DAO of the session held by
 * Colorful_BaseGreenDaoManager.
 */
package com.lg.colorful.colorful_db;

import com.lg.colorful.colorful_base.Colorful_BaseGreenDaoManager;

/**
 * 负责评论表的写入
 */
public class Colorful_CommentManager {
    private static Colorful_CommentManager INSTANCE;

    private Colorful_CommentManager() {
    }

    public static Colorful_CommentManager getINSTANCE() {
        if (INSTANCE == null)
            INSTANCE = new Colorful_CommentManager();
        return INSTANCE;
    }

    /** 插入一行，id 由数据库自增生成并写回实体 */
    public long insert(Colorful_Comment comment) {
        return Colorful_BaseGreenDaoManager.getINSTANCE().getDaoSession().getColorful_CommentDao().insert(comment);
    }
}
