/*
 * Opens monitor.db at version 2. On first open it creates its table through DataBaseCreate, and
 * older files are migrated through DataBaseUpdate.
 */
package com.qg.gkbd.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 监控数据库，保存内存监控记录
 */
public class DataBaseHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "monitor.db";
	private static final int DB_VERSION = 2;

	public DataBaseHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(DataBaseCreate.getTableMonitorCreateSQL());
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Only files older than version 2 run this step; a new file gets the current table from
		// onCreate and never reaches here.
		if (oldVersion < 2) {
			DataBaseUpdate.update1to2(db);
		}
	}
}
