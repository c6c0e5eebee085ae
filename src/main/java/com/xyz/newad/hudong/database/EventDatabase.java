/*
 * Singleton store for encoded event strings in an "Event" table with an id column, built on the
 * reference-counted handle from BaseDatabase. insertEvent writes one row and copies the generated
 * id back into the event. getFirstEvent reads the row with the lowest id, and deleteEvent removes
 * a row by that id, so rows can be read oldest first and removed one at a time.
 */
package com.xyz.newad.hudong.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.xyz.newad.hudong.model.AdEvent2;

public class EventDatabase extends BaseDatabase {
  private static volatile EventDatabase instance;

  /**
   * Double-checked locking on the volatile field builds one instance per process; the context
   * passed on the first call is the one kept.
   */
  public static EventDatabase getInstance(Context context) {
    if (instance == null)
      synchronized (EventDatabase.class) {
        if (instance == null)
          instance = new EventDatabase(context);
      }
    return instance;
  }

  private EventDatabase(Context context) {
    super(context);
  }

  @Override
  final SQLiteOpenHelper createHelper(Context context) {
    return new EventOpenHelper(context);
  }

  public final boolean deleteEvent(long id) {
    boolean result = true;
    SQLiteDatabase db = getDatabase();
    try {
      // The where clause formats the numeric id straight into the text, so id 42 gives "id=42".
      db.delete("Event", String.format("%s=%s", "id", id), null);
    } catch (Exception e) {
      e.printStackTrace();
      result = false;
    }
    releaseDatabase(db);
    return result;
  }

  public final synchronized boolean insertEvent(AdEvent2 event) {
    boolean result = false;
    SQLiteDatabase db = getDatabase();
    try {
      ContentValues values = new ContentValues();
      values.put("event", event.event);

      long id = db.insertOrThrow("Event", null, values);
      // insertOrThrow returns the new row id; storing it on the event gives it the key that
      // deleteEvent expects.
      event.id = id;
      result = true;
    } catch (SQLException e) {
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }
    releaseDatabase(db);
    return result;
  }

  public final AdEvent2 getFirstEvent() {
    SQLiteDatabase sqLiteDatabase = helper.getReadableDatabase();
    AdEvent2 adEvent = null;
    try {
      Cursor cursor = sqLiteDatabase.query("Event", null, null, null, null, null, "id asc");
      // The object is created before the cursor is checked, so an empty table still returns a
      // non-null AdEvent2 with its fields left at their defaults; null comes back only after an
      // exception.
      adEvent = new AdEvent2();
      if (cursor.moveToFirst()) {
        adEvent.id = cursor.getLong(cursor.getColumnIndex("id"));
        adEvent.event = cursor.getString(cursor.getColumnIndex("event"));
      }
      cursor.close();
      sqLiteDatabase.close();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return adEvent;
  }

}
