/*
 * Checks the fixed-width data handler with fields 3, 5 and 6 characters wide, for id, name and
 * city. Numeric fields are padded with zeros and the others with spaces. Records are either
 * separated by a delimiter or cut by size. A short record leaves its missing fields unset instead
 * of failing.
 */
package com.ibm.wbiserver.datahandler.fixedwidth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ibm.wbiserver.datahandler.BusinessObjects;

import commonj.sdo.DataObject;

import java.util.List;

import org.junit.Test;

public class FixedWidthDataHandlerTest {

    /**
     * Each record is 3 + 5 + 6 = 14 characters. For example, "012Bob  Rome  " gives id "012", read
     * as 12; name "Bob" without its two pad spaces; and city "Rome" without its two.
     */
    private static FixedWidthDataHandlerProperties properties(int endOfRecordType) {
        FixedWidthDataHandlerProperties properties = new FixedWidthDataHandlerProperties();
        properties.setFieldWidth(new Integer[] { 3, 5, 6 });
        properties.setPadCharacterForNumeric('0');
        properties.setPadCharacterForNonNumeric(' ');
        properties.setEndOfRecordType(endOfRecordType);
        return properties;
    }

    private static FixedWidthDataHandler handler(FixedWidthDataHandlerProperties properties) {
        FixedWidthDataHandler handler = new FixedWidthDataHandler();
        handler.setBindingContext(BusinessObjects.context(properties, BusinessObjects.CUSTOMERS));
        return handler;
    }

    @Test
    public void twoRecordsBecomeBusinessObjectsAndGoBackToTheSameText() throws Exception {
        String nl = System.getProperty("line.separator");
        // The round trip matches only because the handler writes the platform line separator
        // between records and keeps every field at full width, padding included.
        String text = "001Ann  Oslo  " + nl + "012Bob  Rome  ";
        FixedWidthDataHandler handler = handler(properties(FixedWidthDataHandlerProperties.TYPE_BY_DELIMITER));

        DataObject customers = (DataObject) handler.transform(text, DataObject.class, null);

        List list = customers.getList("customer");
        assertEquals(2, list.size());
        assertEquals(12, ((DataObject) list.get(1)).getInt("id"));
        assertEquals("Bob", ((DataObject) list.get(1)).getString("name"));
        // Writing pads 12 back to "012" with the numeric pad character, and pads names and cities
        // with spaces, so the output equals the input.
        assertEquals(text, handler.transform(customers, String.class, null));
    }

    @Test
    public void recordsBySizeFollowEachOtherWithoutDelimiter() throws Exception {
        // TYPE_BY_SIZE cuts a record every 14 characters, so the 28-character input gives two
        // records with no separator.
        FixedWidthDataHandler handler = handler(properties(FixedWidthDataHandlerProperties.TYPE_BY_SIZE));

        DataObject customers = (DataObject) handler.transform("001Ann  Oslo  012Bob  Rome  ", DataObject.class, null);

        assertEquals(2, customers.getList("customer").size());
        assertEquals("Rome", ((DataObject) customers.getList("customer").get(1)).getString("city"));
    }

    @Test
    public void aShortRecordLeavesTheMissingFieldsUnset() throws Exception {
        // The second record, "012Bob", has 6 characters: 3 for id, 3 of the 5 for name, and none
        // left for city.
        DataObject customers = (DataObject) handler(properties(FixedWidthDataHandlerProperties.TYPE_BY_DELIMITER))
                .transform("001Ann  Oslo  \n012Bob", DataObject.class, null);

        DataObject bob = (DataObject) customers.getList("customer").get(1);
        assertEquals("Bob", bob.getString("name"));
        // The missing city is left unset, not set to an empty string.
        assertFalse(bob.isSet("city"));
    }
}
