/*
 * Checks that the Atom data handler reads an Atom feed into a business object and writes it back.
 * The content of each entry is passed to a nested data handler, chosen by MIME type. The first
 * test routes text/csv content through a delimited handler and round-trips two entries. The second
 * reads an entry that has no id, under a configuration that has no MIME-type handlers. Both tests
 * load the customer types and Atom.xsd into the business-object runtime before they build the
 * handler, so the types exist when transform runs.
 */
package com.ibm.wbiserver.datahandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.wbiserver.datahandler.delimited.DelimitedDataHandler;
import com.ibm.wbiserver.datahandler.delimited.DelimitedDataHandlerProperties;
import com.ibm.websphere.sca.bindingcore.BindingRegistryFactory;
import com.ibm.ws.bo.impl.BORuntime;

import commonj.connector.metadata.discovery.properties.extensions.BindingTypeBeanProperty;
import commonj.connector.runtime.BindingContext;
import commonj.sdo.DataObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.junit.Test;

public class ATOMDataHandlerTest {

    /**
     * Two entries whose content is text/csv. Each content line starts with the business-object
     * name, which the delimited handler reads because setIsBONameInStream is true below.
     */
    private static final String FEED = "<feed xmlns=\"http://www.w3.org/2005/Atom\">"
            + "<id>urn:c4:customers</id><title>Customers</title><updated>2026-12-17T01:00:00Z</updated>"
            + "<entry><id>urn:c4:customer:1</id><title>Ann</title><updated>2026-12-17T01:00:00Z</updated>"
            + "<content type=\"text/csv\">Customer,1,Ann,Oslo</content></entry>"
            + "<entry><id>urn:c4:customer:2</id><title>Bob</title><updated>2026-12-17T01:00:00Z</updated>"
            + "<content type=\"text/csv\">Customer,2,Bob,Rome</content></entry></feed>";

    @Test
    public void aFeedWithTwoEntriesBecomesABusinessObjectAndGoesBack() throws Exception {
        // Triggers the static set-up of BusinessObjects: it registers runtime services and loads
        // Customer.xsd before Atom.xsd is loaded.
        BusinessObjects.load();
        BORuntime.INSTANCE.loadXSD(ATOMDataHandler.class.getResource("Atom.xsd"));
        QName csv = new QName("http://c4.test/bindings", "CustomerInStreamCSV");
        DelimitedDataHandlerProperties csvProperties = new DelimitedDataHandlerProperties();
        csvProperties.setIsBONameInStream(true);
        csvProperties.setTargetNamespace(BusinessObjects.TNS);
        // Registers the delimited handler class and its properties under the QName, so the binding
        // bean set on the MIME-type handler below can refer to it by that name.
        BindingRegistryFactory.register(csv, DelimitedDataHandler.class, csvProperties);
        ATOMMimeTypeHandler csvHandler = new ATOMMimeTypeHandler();
        csvHandler.setMimeType("text/csv");
        BindingTypeBeanProperty binding = new BindingTypeBeanProperty();
        binding.setValue(csv);
        csvHandler.setDataHandler(binding);
        ATOMDataHandlerProperties properties = new ATOMDataHandlerProperties();
        properties.setMimeTypeHandlers(new ATOMMimeTypeHandler[] { csvHandler });
        Map context = new HashMap();
        // The handler takes its configuration from the context under BINDING_CONFIGURATION, so
        // setBindingContext must be called before transform.
        context.put(BindingContext.BINDING_CONFIGURATION, properties);
        ATOMDataHandler handler = new ATOMDataHandler();
        handler.setBindingContext(context);

        DataObject feed = (DataObject) handler.transform(FEED, DataObject.class, null);

        List entries = feed.getList("entry");
        assertEquals(2, entries.size());
        // Index 1 is the second entry, Bob's. Its content holds the parsed customer as the first
        // value of its sequence, not as a named property.
        DataObject content = ((DataObject) entries.get(1)).getDataObject("content");
        DataObject customer = (DataObject) content.getSequence().getValue(0);
        assertEquals("Rome", customer.getString("city"));

        // When written back, the test expects the title with type="text" although the input had no
        // type attribute, and both CSV lines unchanged as content text.
        String atom = (String) handler.transform(feed, String.class, null);
        assertTrue(atom, atom.contains("<title type=\"text\">Customers</title>"));
        assertTrue(atom, atom.contains(">Customer,1,Ann,Oslo</content>") && atom.contains(">Customer,2,Bob,Rome</content>"));
    }

    @Test
    public void anEntryWithoutAnIdIsRead() throws Exception {
        BusinessObjects.load();
        BORuntime.INSTANCE.loadXSD(ATOMDataHandler.class.getResource("Atom.xsd"));
        Map context = new HashMap();
        // An empty properties bean is enough here, because the entry below has no content to
        // route.
        context.put(BindingContext.BINDING_CONFIGURATION, new ATOMDataHandlerProperties());
        ATOMDataHandler handler = new ATOMDataHandler();
        handler.setBindingContext(context);

        DataObject feed = (DataObject) handler.transform("<feed xmlns=\"http://www.w3.org/2005/Atom\">"
                + "<id>urn:c4:customers</id><title>Customers</title><updated>2026-12-17T01:00:00Z</updated>"
                + "<entry><title>Ann</title><updated>2026-12-17T01:00:00Z</updated></entry></feed>", DataObject.class, null);

        DataObject entry = (DataObject) feed.getList("entry").get(0);
        // A missing id element leaves the property empty, so getDataObject returns null instead of
        // failing; the title is read as a data object whose first property holds the text.
        assertEquals(null, entry.getDataObject("id"));
        assertEquals("Ann", entry.getDataObject("title").get(0));
    }
}
