/*
 * Declares the search-history operations SearchHistoryDao implements: add a term, delete one or
 * all, test for a term, list rows.
 */
package com.dorveto.mhjyb.db;

import java.util.List;
import java.util.Map;

public interface SearchHistoryInface {

    public boolean addCache(String path);

    public boolean deleteAllCache();

    public boolean deleteCache(String path);

    public boolean listCache(String path);

    public List<Map<String, String>> listCache(String selection, String[] selectionArgs);
}
