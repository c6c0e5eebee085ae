/*
 * Exercises SearchHistoryManage on a SQLHelper database. After twelve saves only the ten newest
 * come back, newest first. Deleting one entry and clearing all are then checked.
 */
package com.dorveto.mhjyb.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchHistoryManageTest {

    @Test
    public void historySavesListsTheNewestTenAndDeletes() {
        SearchHistoryManage manage = SearchHistoryManage.getManage(new SQLHelper(RuntimeEnvironment.getApplication()));
        // Clearing first makes the counts independent of any rows already in the database.
        manage.deleteHistory();
        for (int i = 1; i <= 12; i++) {
            manage.saveHistory("拼图" + i);
        }
        List<String> history = manage.getHistory();
        // Saves 1 to 12 keep 12 down to 3, which is ten entries, so 1 and 2 fall out and "拼图3" is
        // last at index 9.
        assertEquals(10, history.size());
        assertEquals(Arrays.asList("拼图12", "拼图11", "拼图10"), history.subList(0, 3));
        assertEquals("拼图3", history.get(9));

        // deleteCache reports true for an entry that existed, after which 11 heads the list.
        assertTrue(manage.deleteCache("拼图12"));
        assertEquals("拼图11", manage.getHistory().get(0));
        manage.deleteHistory();
        assertTrue(manage.getHistory().isEmpty());
    }
}
