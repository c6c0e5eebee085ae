/*
 * Stores search terms as rows of the history table and reads them back, opening a database from
 * the helper on each call and closing it in finally. Each method catches any exception and reports
 * failure only through its return value: false for writes, and false or an empty list for reads.
 * addCache does not check for duplicates, so a term can be stored more than once.
 * listCache(String) only tests whether a term exists, while listCache(selection, args) returns up
 * to ten newest rows as column-name maps.
 */
package com.dorveto.mhjyb.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchHistoryDao implements SearchHistoryInface {

    private SQLHelper helper;

    public SearchHistoryDao(Context context) {
        helper = new SQLHelper(context);
    }

    @Override
    public boolean addCache(String path) {
        boolean res = false;
        SQLiteDatabase db = null;
        try {
            db = helper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(SQLHelper.NAME, path);
            long insert = db.insert(SQLHelper.TABLE_SEARCH_HISTORY, null, values);
            // insert returns the new row id, or -1 when the row could not be written.
            if (insert != -1) {
                res = true;
            }
        } catch (Exception e) {
        } finally {
            if (db != null) {
                db.close();
            }
        }
        return res;
    }

    @Override
    public boolean deleteAllCache() {
        boolean res = false;
        SQLiteDatabase db = null;
        try {
            db = helper.getWritableDatabase();
            int delete = db.delete(SQLHelper.TABLE_SEARCH_HISTORY, null, null);
            // delete returns the number of rows removed; on an already empty table that is 0, so
            // this returns false even though nothing remains.
            if (delete > 0) {
                res = true;
            }
        } catch (Exception e) {
        } finally {
            if (db != null) {
                db.close();
            }
        }
        return res;
    }

    @Override
    public boolean deleteCache(String path) {
        boolean res = false;
        SQLiteDatabase db = null;
        try {
            db = helper.getWritableDatabase();
            // The bound argument must match the whole name exactly, and every duplicate row of
            // that term is removed in one call.
            int delete = db.delete(SQLHelper.TABLE_SEARCH_HISTORY, SQLHelper.NAME +
                " =? ", new String[] { path });
            if (delete > 0) {
                res = true;
            }
        } catch (Exception e) {
        } finally {
            if (db != null) {
                db.close();
            }
        }
        return res;
    }

    @Override
    public boolean listCache(String path) {
        SQLiteDatabase db = null;
        List<Map<String, String>> list = new ArrayList<Map<String, String>>();
        try {
            db = helper.getReadableDatabase();
            // With no order or limit, all matching rows are read, though only whether any exist is
            // used.
            Cursor cursor = db.query(false, SQLHelper.TABLE_SEARCH_HISTORY, null, SQLHelper.NAME + "=?",
                new String[] { path }, null, null, null, null);
            int columnCount = cursor.getColumnCount();
            while (cursor.moveToNext()) {
                Map<String, String> map = new HashMap<String, String>();
                for (int i = 0; i < columnCount; i++) {
                    String columnName = cursor.getColumnName(i);
                    // Every column is read as text, so the integer _id 7 becomes "7", and a null
                    // name becomes "".
                    String value = cursor.getString(cursor.getColumnIndex(columnName));
                    map.put(columnName, value == null ? "" : value);
                }
                list.add(map);
            }
            cursor.close();
        } catch (Exception e) {
        } finally {
            if (db != null) {
                db.close();
            }
        }
        // True when at least one row matched; a failed query leaves the list empty and so also
        // gives false.
        return list.size() > 0 ? true : false;
    }

    @Override
    public List<Map<String, String>> listCache(String selection, String[] selectionArgs) {
        SQLiteDatabase db = null;
        List<Map<String, String>> list = new ArrayList<Map<String, String>>();
        try {
            db = helper.getReadableDatabase();
            // Newest first, at most ten rows: with ids 1 to 12 this returns ids 12 down to 3. A
            // null selection matches every row.
            Cursor cursor = db.query(false, SQLHelper.TABLE_SEARCH_HISTORY, null, selection,
                selectionArgs, null, null, "_id desc", "10");
            int columnCount = cursor.getColumnCount();
            while (cursor.moveToNext()) {
                Map<String, String> map = new HashMap<String, String>();
                for (int i = 0; i < columnCount; i++) {
                    String columnName = cursor.getColumnName(i);
                    String value = cursor.getString(cursor.getColumnIndex(columnName));
                    map.put(columnName, value == null ? "" : value);
                }
                list.add(map);
            }
            cursor.close();
        } catch (Exception e) {
        } finally {
            if (db != null) {
                db.close();
            }
        }
        return list;
    }
}
