/*
 * Shares one writable SQLite handle among callers by counting opens: the first getDatabase call
 * opens it through the subclass's helper, and the release that brings the count to zero closes it.
 */
package com.xyz.newad.hudong.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

abstract class BaseDatabase<T extends SQLiteOpenHelper> {
  private int openCount;
  private SQLiteDatabase database;
  final T helper;

  BaseDatabase(Context context) {
    helper = createHelper(context);
  }

  abstract T createHelper(Context context);

  // Reference-counted access to the shared writable database
  final synchronized SQLiteDatabase getDatabase() {
    if (openCount == 0)
      database = helper.getWritableDatabase();
    openCount++;
    return database;
  }

  final synchronized void releaseDatabase(SQLiteDatabase db) {
    --openCount;
    if (openCount <= 0)
      db.close();
  }
}
