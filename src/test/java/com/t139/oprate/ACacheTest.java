package com.t139.oprate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The expiry the once-a-day gift pick rests on (MainActivity shows the gift dialog until the uid's entry runs out). */
@RunWith(RobolectricTestRunner.class)
public class ACacheTest {

    @Test
    public void entryReadsAsNullOnceItsTimeIsUp() throws InterruptedException {
        ACache cache = ACache.get(RuntimeEnvironment.getApplication());
        // Kept for 1 second. The sleep below of 1100 ms leaves 100 ms past expiry, so the entry
        // must read as null.
        cache.put("7", "1", 1);
        assertEquals("1", cache.getAsString("7"));

        Thread.sleep(1100);
        assertNull(cache.getAsString("7"));
    }
}
