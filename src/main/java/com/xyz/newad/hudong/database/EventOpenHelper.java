/*
 * SQLite helper for the event database at schema version 1, with one Event table of
 * auto-incremented ids and text payloads.
 */
package com.xyz.newad.hudong.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

final class EventOpenHelper extends SQLiteOpenHelper {

  EventOpenHelper(Context context) {
    super(context, "newad_hudong_event.db", null, 1);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    // IF NOT EXISTS keeps creation harmless when the table is already present.
    db.execSQL("CREATE TABLE IF NOT EXISTS Event (id INTEGER PRIMARY KEY AUTOINCREMENT, event TEXT)");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }
}
