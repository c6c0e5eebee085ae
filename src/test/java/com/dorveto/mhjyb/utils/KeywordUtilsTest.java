/*
 * Checks KeywordUtils: lower-casing also folds non-ASCII letters, a random keyword always matches
 * one fixed pattern, and getStringNumber maps such a keyword to a fixed string.
 */
package com.dorveto.mhjyb.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class KeywordUtilsTest {

    @Test
    public void lowerCaseRandomKeywordAndItsWordGroup() {
        assertEquals("puzzle-9Ä", KeywordUtils.toLowerCase("PuZZLE-9Ä"));

        String keyword = KeywordUtils.getStr();
        assertTrue(keyword, keyword.matches("[bcdexyzlmn]-[a-z]{10}(\\+[bcdexyzlmn]){4}"));

        // Char 0, then from index 12 on; five chars are mapped, others kept.
        assertEquals("--%23+%8*%+90*-", KeywordUtils.getStringNumber("b-abcdefghij+x+y+z+l"));
    }
}
