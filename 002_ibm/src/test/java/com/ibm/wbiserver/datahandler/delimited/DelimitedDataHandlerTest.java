/*
 * Checks the delimited data handler against the Customers type. Each record becomes one entry in
 * its customer list, with fields in the order id, name, city. The tests cover a round trip,
 * skipping a blank record at the end, and failure on a record with too many fields.
 */
package com.ibm.wbiserver.datahandler.delimited;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ibm.wbiserver.datahandler.BusinessObjects;

import commonj.connector.runtime.DataHandlerException;
import commonj.sdo.DataObject;

import java.util.List;

import org.junit.Test;

public class DelimitedDataHandlerTest {

    private static final String TWO_RECORDS = "1,Ann,Oslo\n2,Bob,Rome";

    /**
     * Every handler gets a context whose expected type is Customers, so records are parsed into
     * its customer list.
     */
    private DelimitedDataHandler handler(DelimitedDataHandlerProperties properties) {
        DelimitedDataHandler handler = new DelimitedDataHandler();
        handler.setBindingContext(BusinessObjects.context(properties, BusinessObjects.CUSTOMERS));
        return handler;
    }

    @Test
    public void twoRecordsBecomeBusinessObjectsAndGoBackToTheSameText() throws Exception {
        DelimitedDataHandler handler = handler(new DelimitedDataHandlerProperties());

        DataObject customers = (DataObject) handler.transform(TWO_RECORDS, DataObject.class, null);

        List list = customers.getList("customer");
        assertEquals(2, list.size());
        assertEquals(2, ((DataObject) list.get(1)).getInt("id"));
        assertEquals("Rome", ((DataObject) list.get(1)).getString("city"));
        // Reading accepted "\n", but the test expects records to be written separated by the
        // platform line separator, so the expected text swaps them.
        assertEquals(TWO_RECORDS.replace("\n", System.getProperty("line.separator")),
                handler.transform(customers, String.class, null));
    }

    /**
     * The 10-second timeout makes the test fail instead of hang if reading the empty trailing
     * record never ends.
     */
    @Test(timeout = 10000)
    public void aBlankRecordAtTheEndIsSkipped() throws Exception {
        DelimitedDataHandlerProperties properties = new DelimitedDataHandlerProperties();
        properties.setEndOfRecordDelimiter(";");

        // The second record is followed by two semicolons, which give an empty record and then the
        // end of input. Exactly two customers must result.
        DataObject customers = (DataObject) handler(properties).transform("1,Ann,Oslo;2,Bob,Rome;;", DataObject.class, null);

        assertEquals(2, customers.getList("customer").size());
    }

    @Test
    public void aRecordWithMoreFieldsThanTheTypeFails() throws Exception {
        try {
            // The second record has four fields, one more than Customer's three. This must raise a
            // DataHandlerException rather than drop the extra field.
            handler(new DelimitedDataHandlerProperties()).transform("1,Ann,Oslo\n2,Bob,Rome,Italy", DataObject.class, null);
            fail();
        } catch (DataHandlerException expected) {
        }
    }
}
