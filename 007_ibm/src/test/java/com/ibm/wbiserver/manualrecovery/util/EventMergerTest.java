/*
 * Checks how EventMerger combines two lists of failed events into one list ordered by failure
 * time, newest first. One form of getMergedFailedEvent takes a threshold that caps the result,
 * where 0 keeps everything. The other takes a start index and a count, where count 0 keeps the
 * rest. Either list may be empty, and the result is still a new list.
 */
package com.ibm.wbiserver.manualrecovery.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import com.ibm.wbiserver.manualrecovery.FailedEventImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class EventMergerTest {

    /**
     * Each event gets a distinct failure time in milliseconds, so the expected merged order
     * follows from the times alone.
     */
    private static FailedEventImpl event(String id, long time) {
        FailedEventImpl event = new FailedEventImpl();
        event.setMsgId(id);
        event.setFailureDateTime(new Date(time));
        return event;
    }

    /**
     * The merger returns an untyped list, so each element is cast back to FailedEventImpl to read
     * its id.
     */
    private static List<String> ids(List<?> events) {
        List<String> ids = new ArrayList<String>();
        for (Object o : events) {
            ids.add(((FailedEventImpl) o).getMsgId());
        }
        return ids;
    }

    @Test
    public void mergesNewestFirst() {
        List<FailedEventImpl> sca = Arrays.asList(event("sca5", 5000), event("sca3", 3000));
        List<FailedEventImpl> bpc = Arrays.asList(event("bpc4", 4000), event("bpc1", 1000));

        // Times 5000, 4000, 3000 and 1000 interleave the two lists into sca5, bpc4, sca3, bpc1.
        // Threshold 0 keeps all four; threshold 2 keeps the first two.
        assertEquals(Arrays.asList("sca5", "bpc4", "sca3", "bpc1"), ids(EventMerger.getMergedFailedEvent(sca, bpc, 0)));
        assertEquals(Arrays.asList("sca5", "bpc4"), ids(EventMerger.getMergedFailedEvent(sca, bpc, 2)));
    }

    @Test
    public void pagesThroughTheMergedList() {
        List<FailedEventImpl> sca = Arrays.asList(event("sca5", 5000), event("sca3", 3000));
        List<FailedEventImpl> bpc = Arrays.asList(event("bpc4", 4000), event("bpc1", 1000));

        // Start 1 and count 2 take positions 1 and 2 of sca5, bpc4, sca3, bpc1. Start 3 and count
        // 2 run past the end and give only bpc1.
        assertEquals(Arrays.asList("bpc4", "sca3"), ids(EventMerger.getMergedFailedEvent(sca, bpc, 1, 2)));
        assertEquals(Arrays.asList("bpc1"), ids(EventMerger.getMergedFailedEvent(sca, bpc, 3, 2)));
    }

    @Test
    public void oneEmptyListGivesTheOther() {
        List<FailedEventImpl> sca = Arrays.asList(event("sca5", 5000), event("sca3", 3000));
        List<FailedEventImpl> none = new ArrayList<FailedEventImpl>();

        // Count 0 from start 0 returns the whole non-empty list, whichever argument position the
        // empty list takes.
        assertEquals(Arrays.asList("sca5", "sca3"), ids(EventMerger.getMergedFailedEvent(sca, none, 0, 0)));
        assertEquals(Arrays.asList("sca3"), ids(EventMerger.getMergedFailedEvent(none, sca, 1, 1)));
    }

    @Test
    public void thresholdAlsoCapsALoneList() {
        List<FailedEventImpl> sca = Arrays.asList(event("sca5", 5000), event("sca3", 3000));
        List<FailedEventImpl> none = new ArrayList<FailedEventImpl>();

        assertEquals(Arrays.asList("sca5"), ids(EventMerger.getMergedFailedEvent(none, sca, 1)));
        // Even when the other list is empty, the result is a different list object from the input.
        assertNotSame(sca, EventMerger.getMergedFailedEvent(sca, none, 0));
    }
}
