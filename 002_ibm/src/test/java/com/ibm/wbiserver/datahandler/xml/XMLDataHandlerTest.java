/*
 * Checks the XML data handler in both directions on a customers list bound through
 * BusinessObjects.context. Parsing the bytes gives a root DataObject whose "customer" list holds
 * one entry per record. Writing that object, parsing the result and writing it again must give
 * identical bytes. The second test builds a name that puts a two-char surrogate pair across the
 * 1024-char mark and checks that the parsed name keeps the pair intact.
 */
package com.ibm.wbiserver.datahandler.xml;

import static org.junit.Assert.assertEquals;

import com.ibm.wbiserver.datahandler.BusinessObjects;

import commonj.sdo.DataObject;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;

public class XMLDataHandlerTest {

    @Test
    public void twoRecordsBecomeBusinessObjectsAndGoBackToTheSameBytes() throws Exception {
        XMLDataHandlerProperties properties = new XMLDataHandlerProperties();
        properties.setRootElementName("customers");
        properties.setRootElementTNS(BusinessObjects.TNS);
        XMLDataHandler handler = new XMLDataHandler();
        handler.setBindingContext(BusinessObjects.context(properties, BusinessObjects.CUSTOMERS));
        String xml = "<c:customers xmlns:c=\"http://c4.test/customer\">"
                + "<customer><id>1</id><name>Ann</name><city>Oslo</city></customer>"
                + "<customer><id>2</id><name>Bob</name><city>Rome</city></customer></c:customers>";

        // The target class decides the direction of each call: DataObject.class parses and
        // byte[].class writes. The third argument is null in every call here.
        DataObject customers = (DataObject) handler.transform(xml.getBytes(StandardCharsets.UTF_8), DataObject.class, null);

        List list = customers.getList("customer");
        assertEquals(2, list.size());
        assertEquals("Bob", ((DataObject) list.get(1)).getString("name"));
        byte[] bytes = (byte[]) handler.transform(customers, byte[].class, null);
        DataObject again = (DataObject) handler.transform(bytes, DataObject.class, null);
        // Compares two outputs of the handler rather than its output with the input string, so
        // prefixes or layout chosen by the writer do not matter. Only a stable round trip is
        // required.
        assertEquals(new String(bytes, StandardCharsets.UTF_8),
                new String((byte[]) handler.transform(again, byte[].class, null), StandardCharsets.UTF_8));
    }

    /**
     * The timeout fails the test after ten seconds instead of letting a stuck read hang the run.
     */
    @Test(timeout = 10000)
    public void aCharacterOutsideTheBasicPlaneOnTheReadBoundaryIsKept() throws Exception {
        XMLDataHandlerProperties properties = new XMLDataHandlerProperties();
        properties.setRootElementName("customers");
        properties.setRootElementTNS(BusinessObjects.TNS);
        XMLDataHandler handler = new XMLDataHandler();
        handler.setBindingContext(BusinessObjects.context(properties, BusinessObjects.CUSTOMERS));
        String head = "<c:customers xmlns:c=\"http://c4.test/customer\"><customer><id>1</id><name>";
        StringBuilder name = new StringBuilder();
        // Pads the name with 'a' until the text is 1023 chars long. The high surrogate then lands
        // at index 1023 and the low one at 1024, so a reader working in 1024-char chunks would
        // split the pair between two reads. Example: a head of H chars gets 1023 − H letters.
        while (head.length() + name.length() < 1023) {
            name.append('a');
        }
        name.append("\uD83D\uDE00");
        String xml = head + name + "</name><city>Oslo</city></customer></c:customers>";

        DataObject customers = (DataObject) handler.transform(xml, DataObject.class, null);

        assertEquals(name.toString(), ((DataObject) customers.getList("customer").get(0)).getString("name"));
    }
}
