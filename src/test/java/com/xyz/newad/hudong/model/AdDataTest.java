/*
 * Parses an ad response holding only spaceId and one entry, writes it back with toJson, parses
 * that again and checks both kept values.
 */
package com.xyz.newad.hudong.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AdDataTest {

    @Test
    public void responseWithoutFrequencyOrContentSurvivesARoundTrip() {
        AdData data = AdData.fromJson("{\"spaceId\":\"s1\",\"adResponse\":[{\"orderId\":\"o1\",\"adId\":\"a1\"}]}");
        AdData back = AdData.fromJson(AdData.toJson(data));
        assertEquals("s1", back.spaceId);
        // The JSON key adResponse fills the adResponses list, so this also checks that the name
        // maps the same way in both directions.
        assertEquals("o1", back.adResponses.get(0).orderId);
    }
}
