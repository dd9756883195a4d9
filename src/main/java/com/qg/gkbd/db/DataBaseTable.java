/*
 * Holds the table and column names that the monitor table's SQL builder reads.
 */
package com.qg.gkbd.db;

public class DataBaseTable {

	/**
	 * 监控表
	 */
	public static final String TABLE_MONITOR = "t_monitor";
	/**
	 * 记录内容
	 */
	public static final String COL_MONITOR_CONTENT = "content";
	/**
	 * 记录时间
	 */
	public static final String COL_MONITOR_TIME = "time";


}
