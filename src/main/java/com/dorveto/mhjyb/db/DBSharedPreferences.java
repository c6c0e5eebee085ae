/*
 * Wraps one private SharedPreferences file behind a lazily created shared instance with typed save
 * and get pairs. Callers take the instance from getPreferences, call init once with a Context,
 * then read and write. Each save opens an editor, puts one value and commits it synchronously
 * before returning.
 */
package com.dorveto.mhjyb.db;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

/**
 * SharedPreferences 工具类
 */
public class DBSharedPreferences {
    private static DBSharedPreferences preferences;
    /**
     * Null until init runs; every save, get and clear uses it, so calling them first throws
     * NullPointerException.
     */
    private SharedPreferences sp;

    public synchronized static DBSharedPreferences getPreferences() {
        if (preferences == null) {
            preferences = new DBSharedPreferences();
        }
        return preferences;
    }

    /**
     * Only the first call opens the file, and later contexts are ignored; it returns the static
     * instance so calls can chain.
     */
    public DBSharedPreferences init(Context context) {
        if (sp == null) {
            sp = context.getSharedPreferences("meiyinzhangshangbao", Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public void saveResultString(String key, String result) {
        Editor edit = sp.edit();
        // A null result is stored as an empty string, so a later getResultString returns "" rather
        // than its defValue.
        if (result == null)
            edit.putString(key, "");
        else
            edit.putString(key, result);
        edit.commit();
    }

    public String getResultString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void saveResultInt(String key, int result) {
        Editor edit = sp.edit();
        edit.putInt(key, result);
        edit.commit();
    }

    public int getResultInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    /**
     * The boxed Float is unboxed for putFloat, so a null result throws NullPointerException;
     * saveResultBoolean behaves the same way.
     */
    public void saveResultFloat(String key, Float result) {
        Editor edit = sp.edit();
        edit.putFloat(key, result);
        edit.commit();
    }

    public Float getResultFloat(String key, Float defValue) {
        return sp.getFloat(key, defValue);
    }

    public void saveResultLong(String key, long result) {
        Editor edit = sp.edit();
        edit.putLong(key, result);
        edit.commit();
    }

    public long getResultLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public void saveResultBoolean(String key, Boolean result) {
        Editor edit = sp.edit();
        edit.putBoolean(key, result);
        edit.commit();
    }

    public Boolean getResultBoolean(String key, Boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void clear() {
        sp.edit().clear().commit();
    }

}
