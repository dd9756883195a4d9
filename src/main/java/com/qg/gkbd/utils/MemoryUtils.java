/*
 * Reads heap figures from the Java Runtime and stores one formatted reading as a row in the
 * monitor table.
 */
package com.qg.gkbd.utils;

import android.content.ContentValues;

import com.qg.gkbd.application.MyApplication;
import com.qg.gkbd.db.DataBaseHelper;
import com.qg.gkbd.db.DataBaseTable;

/**
 * 内存检测：堆内存的使用情况，以及把每次读数存入监控表
 */
public class MemoryUtils {

	/** 已使用的堆内存（字节） */
	public static long getAllocated() {
		Runtime runtime = Runtime.getRuntime();
		// Used bytes are the current heap size minus its free part. The heap itself can still grow
		// up to getMax.
		return runtime.totalMemory() - runtime.freeMemory();
	}

	/** 当前堆大小（字节） */
	public static long getTotal() {
		return Runtime.getRuntime().totalMemory();
	}

	/** 堆上限（字节） */
	public static long getMax() {
		return Runtime.getRuntime().maxMemory();
	}

	/** Memory counts as low once more than 80% of the heap limit is in use. */
	public static boolean isLowMemory() {
		// Compares against the heap limit rather than the current size. With a 256 MB limit, the
		// threshold is about 204.8 MB in use.
		return getAllocated() > getMax() * 0.8;
	}

	/**
	 * 保存一次读数到 t_monitor，参数为已格式化的 mb 值
	 */
	public static void save(String allocated, String total, String max) {
		ContentValues values = new ContentValues();
		// Produces one text such as 12mb/20mb, max:256mb from the caller's strings, stored next to
		// the current time in milliseconds.
		values.put(DataBaseTable.COL_MONITOR_CONTENT, allocated + "mb/" + total + "mb, max:" + max + "mb");
		values.put(DataBaseTable.COL_MONITOR_TIME, System.currentTimeMillis());
		DataBaseHelper helper = new DataBaseHelper(MyApplication.getInstance());
		// A new helper is opened and closed on every call, so each reading is its own separate
		// insert.
		helper.getWritableDatabase().insert(DataBaseTable.TABLE_MONITOR, null, values);
		helper.close();
	}
}
