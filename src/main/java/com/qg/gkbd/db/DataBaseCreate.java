/*
 * Builds the SQL that creates the monitor table, taking its table and column names from
 * DataBaseTable.
 */
package com.qg.gkbd.db;

/**
 * 创建各张表
 */
public class DataBaseCreate {

	static String getTableMonitorCreateSQL() {

		StringBuffer sb = new StringBuffer();

		sb.append("CREATE TABLE IF NOT EXISTS ").append(DataBaseTable.TABLE_MONITOR).append(" ( ");

		sb.append(DataBaseTable.COL_MONITOR_CONTENT).append(" TEXT NOT NULL,");
		// No trailing comma here, because this is the last column before the closing parenthesis.
		sb.append(DataBaseTable.COL_MONITOR_TIME).append(" LONG ");
		sb.append(")");

		return sb.toString();
	}
}
