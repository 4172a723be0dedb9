/*
 * Builds the database session that owns one DAO for each of the five entity tables. The
 * constructor first makes every DAO from its own copy of the DaoConfig, with an identity scope of
 * the requested type. It then registers each DAO under its entity class so that the base session's
 * generic entity calls can find it. The getters return these same DAO instances for the whole life
 * of the session.
 */
package com.lg.colorful._greeddao;

import com.lg.colorful.colorful_db.Colorful_Anniversary;
import com.lg.colorful.colorful_db.Colorful_Circle;
import com.lg.colorful.colorful_db.Colorful_Comment;
import com.lg.colorful.colorful_db.Colorful_Memo;
import com.lg.colorful.colorful_db.Colorful_User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * greenDAO 3.3.0 session, written by hand in the generator's form: one DAO per entity, each with
 * its own copy of the master's DaoConfig and the session's identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    private final Colorful_UserDao colorful_UserDao;
    private final Colorful_CircleDao colorful_CircleDao;
    private final Colorful_CommentDao colorful_CommentDao;
    private final Colorful_MemoDao colorful_MemoDao;
    private final Colorful_AnniversaryDao colorful_AnniversaryDao;

    /**
     * The map must hold a config for all five DAO classes. A missing entry makes get return null,
     * and clone then throws NullPointerException. The DAOs are built before any registerDao call,
     * so each registration gets a live instance.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        colorful_UserDao = new Colorful_UserDao(config(daoConfigMap, Colorful_UserDao.class, type), this);
        colorful_CircleDao = new Colorful_CircleDao(config(daoConfigMap, Colorful_CircleDao.class, type), this);
        colorful_CommentDao = new Colorful_CommentDao(config(daoConfigMap, Colorful_CommentDao.class, type), this);
        colorful_MemoDao = new Colorful_MemoDao(config(daoConfigMap, Colorful_MemoDao.class, type), this);
        colorful_AnniversaryDao = new Colorful_AnniversaryDao(config(daoConfigMap, Colorful_AnniversaryDao.class, type), this);

        // Registration ties each entity class to its DAO. For example, a Colorful_Memo passed to
        // the base session's insert is routed to colorful_MemoDao.
        registerDao(Colorful_User.class, colorful_UserDao);
        registerDao(Colorful_Circle.class, colorful_CircleDao);
        registerDao(Colorful_Comment.class, colorful_CommentDao);
        registerDao(Colorful_Memo.class, colorful_MemoDao);
        registerDao(Colorful_Anniversary.class, colorful_AnniversaryDao);
    }

    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap,
                                    Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        // Cloning leaves the shared master config untouched. initIdentityScope then installs a
        // fresh scope of the given type on this session's copy only.
        DaoConfig daoConfig = daoConfigMap.get(daoClass).clone();
        daoConfig.initIdentityScope(type);
        return daoConfig;
    }

    public Colorful_UserDao getColorful_UserDao() {
        return colorful_UserDao;
    }

    public Colorful_CircleDao getColorful_CircleDao() {
        return colorful_CircleDao;
    }

    public Colorful_CommentDao getColorful_CommentDao() {
        return colorful_CommentDao;
    }

    public Colorful_MemoDao getColorful_MemoDao() {
        return colorful_MemoDao;
    }

    public Colorful_AnniversaryDao getColorful_AnniversaryDao() {
        return colorful_AnniversaryDao;
    }
}
