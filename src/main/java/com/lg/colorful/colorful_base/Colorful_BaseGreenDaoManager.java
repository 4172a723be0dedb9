/*
 * Opens the app's greenDAO database once and hands out its single DaoSession. getINSTANCE builds
 * the manager lazily on first call, and the constructor opens a writable database, so that first
 * call does disk work.
 */
package com.lg.colorful.colorful_base;

import com.lg.colorful.Colorful_MyApplication;
import com.lg.colorful._greeddao.DaoMaster;
import com.lg.colorful._greeddao.DaoSession;

import org.greenrobot.greendao.database.Database;

/**
 * 负责操作数据库
 */
public class Colorful_BaseGreenDaoManager {
    /**
     * Created on the first getINSTANCE call and kept for the rest of the process.
     */
    private static Colorful_BaseGreenDaoManager INSTANCE;
    private DaoSession daoSession;

    private Colorful_BaseGreenDaoManager() {
        // When the schema version rises, the stored rows stay; only missing tables are created.
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(Colorful_MyApplication.getContext(), "108-1-db", null) {
            @Override
            public void onUpgrade(Database db, int oldVersion, int newVersion) {
                DaoMaster.createAllTables(db, true);
            }
        };
        // getWritableDatabase opens or creates the file, running onUpgrade first when the stored
        // schema version is older.
        DaoMaster daoMaster = new DaoMaster(helper.getWritableDatabase());
        daoSession = daoMaster.newSession();
    }

    public static Colorful_BaseGreenDaoManager getINSTANCE() {
        if (INSTANCE == null)
            INSTANCE = new Colorful_BaseGreenDaoManager();
        return INSTANCE;
    }

    /**
     * Every caller shares this one session and its identity cache.
     */
    public DaoSession getDaoSession() {
        return daoSession;
    }
}
