package com.qg.gkbd.db;

import android.database.sqlite.SQLiteDatabase;

/**
 * 更新数据库
 */
public class DataBaseUpdate {

    /**
     * 数据库从版本1更新到2，目前无需任何改动
     *
     * @param db 需要更新的数据库
     */
    static void update1to2(SQLiteDatabase db) {
    }

}
