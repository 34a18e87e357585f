package cn.dratero.base.util;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

/** The post times that thread and message lists show. */
public class TimeUtilsTest {

    @Test
    public void relativeTimeByAge() {
        long now = System.currentTimeMillis();
        assertEquals("刚刚", TimeUtils.getTimeFormatText(now - 30_000));
        assertEquals("5分钟前", TimeUtils.getTimeFormatText(now - 5 * 60_000 - 1_000));
        assertEquals("2个小时前", TimeUtils.getTimeFormatText(now - 150 * 60_000));
        long old = now - 400L * 24 * 3600_000;
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(old)), TimeUtils.getTimeFormatText(old));
        // the lists hand in epoch seconds as text; text that is no number shows nothing
        assertEquals("刚刚", TimeUtils.getTimeFormatText(String.valueOf(now / 1000)));
        assertEquals("", TimeUtils.getTimeFormatText("soon"));
    }
}
