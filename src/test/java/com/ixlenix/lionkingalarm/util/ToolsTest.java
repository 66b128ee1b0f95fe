package com.ixlenix.lionkingalarm.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The time rules of the repair, patrol and track screens, on the server's time forms. */
public class ToolsTest {

    @Test
    public void timesInEitherFormReadTheSame() {
        // repair rows: from the request's time to its result
        assertEquals("1小时30分钟", Tools.getTimeDifference("2024/3/7 9:05:00", "2024-03-07 10:35:00"));
        // Whole days come first, and zero parts still show.
        assertEquals("1天2小时0分钟", Tools.getTimeDifference("2024/3/7 9:00:00", "2024/3/8 11:00:00"));
        // An empty time gives "".
        assertEquals("", Tools.getTimeDifference("", "2024/3/8 11:00:00"));
        // track stays, in minutes
        assertEquals("45分钟", Tools.StayTimeToStr("45"));
        // history rows grouped by day, as today's header is written
        assertEquals("2024-03-07", Tools.replaceAndFirst("2024/3/7 9:05:00"));
        assertEquals("09:05", Tools.DateStrFormat("2024/3/7 9:05:00", "HH:mm"));
        // Only slashes become dashes, with no zero padding, unlike replaceAndFirst.
        assertEquals("2024-3-7", Tools.replaceTimeStr("2024/3/7"));
    }

    @Test
    public void recordingsAreNamedByTwelveDigits() {
        assertTrue(Tools.getFileNameStamp().matches("\\d{12}"));
    }
}
