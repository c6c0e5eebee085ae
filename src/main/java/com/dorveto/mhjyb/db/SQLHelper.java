/*
 * Opens a SQLite file and creates its one table, history, with an auto-increment _id and a name
 * text column. SearchHistoryDao builds a helper per instance and reads and writes through it.
 */
package com.dorveto.mhjyb.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SQLHelper extends SQLiteOpenHelper {

    /**
     * 数据库名称
     */
    public static final String DB_NAME = "meiyinjisuban.db";
    /**
     * 数据库版本
     */
    public static final int VERSION = 1;

    /*** 搜索 **/
    public static final String TABLE_SEARCH_HISTORY = "history";
    public static final String NAME = "name";
    private Context context;

    public SQLHelper(Context context) {
        super(context, DB_NAME, null, VERSION);
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id grows with each insert, which is what listCache relies on when it orders by _id desc
        // to get the newest rows.
        String sql = "create table if not exists " + TABLE_SEARCH_HISTORY + "(_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading only re-runs onCreate; because that uses create table if not exists, an
        // existing history table keeps its rows and columns.
        onCreate(db);
    }
}
