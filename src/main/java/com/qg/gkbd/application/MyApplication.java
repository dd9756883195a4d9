/*
 * Keeps the process-wide Application object and one greenDAO session over gkbd.db, built once in
 * onCreate. Opening the file through DevOpenHelper creates its tables and loads the question bank
 * on first use. getInstance() returns null until onCreate has run.
 */
package com.qg.gkbd.application;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.qg.gkbd.db.greendao.gen.DaoMaster;
import com.qg.gkbd.db.greendao.gen.DaoSession;
import com.qg.gkbd.manager.ActivityManager;

public class MyApplication extends Application {
	private static MyApplication instance;
	private DaoSession daoSession;

	public static MyApplication getInstance () {
		return instance;
	}

	@Override
	public void onCreate () {
		super.onCreate ( );
		// Set first, so getInstance() already returns this object to any code that runs later in
		// onCreate or afterwards.
		instance = this;
		// Must run before any layout holding a SimpleDraweeView is inflated.
		Fresco.initialize (this);
		DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper (this , "gkbd.db");
		daoSession = new DaoMaster (helper.getWritableDb ( )).newSession ( );
	}

	public DaoSession getDaoSession () {
		return daoSession;
	}

	/**
	 * 关闭所有的activity
	 */
	public void exit () {
		ActivityManager.get ( ).popupAllActivity ( );
	}
}
