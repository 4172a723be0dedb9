package com.lg.colorful.colorful_base;

import com.lg.colorful.Colorful_MyApplication;
import com.lg.colorful._greeddao.DaoMaster;
import com.lg.colorful._greeddao.DaoSession;

/**
 * 负责操作数据库
 */
public class Colorful_BaseGreenDaoManager {
    /**
     * Created on the first getINSTANCE call and then reused. Creation opens the writable database,
     * so that first call does disk work.
     */
    private static Colorful_BaseGreenDaoManager INSTANCE;
    private DaoSession daoSession;

    private Colorful_BaseGreenDaoManager() {
        // greenDAO's DevOpenHelper drops and recreates all tables when the schema version changes.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(Colorful_MyApplication.getContext(), "108-1-db", null);
        DaoMaster daoMaster = new DaoMaster(helper.getWritableDatabase());
        daoSession = daoMaster.newSession();
    }

    public static Colorful_BaseGreenDaoManager getINSTANCE() {
        if (INSTANCE == null)
            INSTANCE = new Colorful_BaseGreenDaoManager();
        return INSTANCE;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
