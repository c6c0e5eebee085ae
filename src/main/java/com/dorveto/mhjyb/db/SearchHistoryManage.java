/*
 * Keeps a single SearchHistoryDao behind a lazily created static instance and turns its row maps
 * into plain strings. The helper passed to getManage is used only on the first call, to get a
 * context; later calls return the same instance whatever helper they pass.
 */
package com.dorveto.mhjyb.db;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchHistoryManage {
    public static SearchHistoryManage historyManage;
    private SearchHistoryDao historyDao;

    private SearchHistoryManage(SQLHelper helper) {
        if (null == historyDao) {
            historyDao = new SearchHistoryDao(helper.getContext());
        }
    }

    public static SearchHistoryManage getManage(SQLHelper helper) {
        if (null == historyManage) {
            historyManage = new SearchHistoryManage(helper);
        }
        return historyManage;
    }

    public void saveHistory(String path) {
        historyDao.addCache(path);
    }

    public List<String> getHistory() {
        List<Map<String, String>> list = historyDao.listCache(null, null);
        List<String> listpath = new ArrayList<String>();
        if ((null == list || list.isEmpty())) {
            // An empty DAO result is returned as it is through a raw cast; it holds no elements,
            // so callers see an empty list.
            return (List) list;
        } else {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                // Keeps only the name column, in the DAO's newest-first order, so the result has
                // at most ten strings.
                listpath.add(list.get(i).get(SQLHelper.NAME));
            }
        }
        return listpath;
    }

    public boolean deleteCache(String path) {
        return historyDao.deleteCache(path);
    }

    public void deleteHistory() {
        historyDao.deleteAllCache();
    }

}
