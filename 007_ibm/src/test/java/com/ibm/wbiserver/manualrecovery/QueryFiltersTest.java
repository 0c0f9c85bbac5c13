/*
 * Checks the name and value rules of QueryFilters. Some names take one value through setFilter and
 * others take an array through setFilterArray. An unknown name, the wrong setter, or a value of
 * the wrong form each throws a checked exception.
 */
package com.ibm.wbiserver.manualrecovery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.ibm.wbiserver.manualrecovery.exceptions.InvalidFilterNameException;
import com.ibm.wbiserver.manualrecovery.exceptions.InvalidFilterValueException;

import java.util.Date;

import org.junit.Test;

public class QueryFiltersTest {

    @Test
    public void filtersAreKeptWithoutRegardToCase() throws Exception {
        QueryFilters filters = new QueryFilters();
        Date begin = new Date(1000);
        // Set with a lowercase name and read back through QueryFilters.MODULE_NAME, just as
        // Begin_Time is read below, so by the test's name the lookup ignores case.
        filters.setFilter("module_name", "OrderModule");
        filters.setFilter(QueryFilters.BEGIN_TIME, begin);
        // A deployment target is given as node=...,server=...; the last test shows that a bare
        // server name is rejected.
        filters.setFilter(QueryFilters.DEPLOYMENT_TARGET, "node=node1,server=server1");
        filters.setFilterArray("event_type", new Object[] { "sca", "BPC" });

        assertEquals("OrderModule", filters.getFilter(QueryFilters.MODULE_NAME));
        assertEquals(begin, filters.getFilter("Begin_Time"));
        assertArrayEquals(new Object[] { "sca", "BPC" }, filters.getFilterArray(QueryFilters.EVENT_TYPE));

        // After removeFilter, getFilter returns null instead of throwing.
        filters.removeFilter(QueryFilters.MODULE_NAME);
        assertNull(filters.getFilter(QueryFilters.MODULE_NAME));
    }

    @Test
    public void unknownFilterNamesAreRejected() throws Exception {
        QueryFilters filters = new QueryFilters();
        try {
            filters.setFilter("COLOUR", "red");
            fail("unknown filter name accepted");
        } catch (InvalidFilterNameException expected) {
        }
        try {
            // Using the single-value setter for an array filter fails on the name, with
            // InvalidFilterNameException, not with a value error.
            filters.setFilter(QueryFilters.EVENT_TYPE, "SCA");
            fail("an array filter was accepted as a single value");
        } catch (InvalidFilterNameException expected) {
        }
        try {
            filters.setFilterArray(QueryFilters.MODULE_NAME, new Object[] { "m" });
            fail("a single-value filter was accepted as an array");
        } catch (InvalidFilterNameException expected) {
        }
    }

    @Test
    public void invalidValuesAreRejected() throws Exception {
        QueryFilters filters = new QueryFilters();
        try {
            // Time filters are given as Date objects, as at the top, and a String is refused.
            filters.setFilter(QueryFilters.END_TIME, "yesterday");
            fail("a time that is no Date was accepted");
        } catch (InvalidFilterValueException expected) {
        }
        try {
            filters.setFilter(QueryFilters.DEPLOYMENT_TARGET, "server1");
            fail("a deployment target without node and server was accepted");
        } catch (InvalidFilterValueException expected) {
        }
        try {
            // Event type values are checked: sca and BPC were accepted above, while FTP is
            // refused.
            filters.setFilterArray(QueryFilters.EVENT_TYPE, new Object[] { "FTP" });
            fail("an unknown event type was accepted");
        } catch (InvalidFilterValueException expected) {
        }
        try {
            filters.setFilterArray(QueryFilters.EVENT_STATUS, new Object[] { Integer.valueOf(2) });
            fail("an unknown status was accepted");
        } catch (InvalidFilterValueException expected) {
        }
    }
}
