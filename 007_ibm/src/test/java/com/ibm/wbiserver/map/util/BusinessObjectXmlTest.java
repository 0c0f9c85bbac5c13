/*
 * Defines business object types from Order.xsd and builds an order with BOModelHelper,
 * BusinessObjectHelper and BOFactory. It writes the order as XML and reads it back, checking
 * values, list sizes and unset properties. Other tests check creation by element name and that a
 * schema with an unresolved type is rejected. BeforeClass registers the services before the schema
 * is loaded.
 */
package com.ibm.wbiserver.map.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.wbiservers.datahandler.BOModelHelper;
import com.ibm.ws.bo.impl.BORuntime;
import com.ibm.wsspi.bo.BOXSDHelper;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;

import javax.xml.namespace.QName;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Business objects defined from an XSD, created, filled, written as XML and read back through
 * the helpers the maps and data handlers use (BusinessObjectHelper, BOModelHelper).
 */
public class BusinessObjectXmlTest {

    /**
     * Target namespace of the types in Order.xsd.
     */
    private static final String TNS = "http://c1.test/order";

    @BeforeClass
    public static void defineTypes() {
        BORuntime.registerServices(ServiceManager.INSTANCE);
        // The schema is loaded only after the services are registered.
        BOXSDHelper.INSTANCE.loadXSD(BusinessObjectXmlTest.class.getResource("/bo/Order.xsd"));
    }

    @Test
    public void orderIsFilledWrittenAsXmlAndReadBack() throws Exception {
        BOModelHelper model = BOModelHelper.getInstance();
        BusinessObjectHelper helper = BusinessObjectHelper.INSTANCE;
        BOFactory factory = (BOFactory) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory");

        DataObject order = model.create(TNS, "Order");
        order.setString("OrderId", "A-1");
        // The property is looked up by path on the order and then used to set the value.
        Property quantity = helper.getProperty(order, "Quantity");
        Type string = model.getType("http://www.w3.org/2001/XMLSchema", "string");
        // The text "3" is converted from xsd:string to the Quantity property's type; it reads back
        // as the int 3.
        order.set(quantity, helper.convertPropertyValue(string, quantity.getType(), "3"));
        // The "@" path form addresses the channel property as an XML attribute.
        order.setString("@channel", "web");
        DataObject line = order.createDataObject("Line");
        line.setString("Product", "pen");
        // "Line/Price" is resolved from the order, and the property is then set on the line
        // object.
        Property price = helper.getProperty(order, "Line/Price");
        // The price is created from the text "2.50". BigDecimal.equals compares scale, so the
        // later check also shows that the scale 2 is kept.
        line.set(price, helper.createFromString(price.getType(), "2.50"));
        // The second line is created by type through the factory and appended to the Line list.
        DataObject second = factory.createByType(model.getType(TNS, "OrderLine"));
        second.setString("Product", "ink");
        order.getList("Line").add(second);

        assertEquals(new QName(TNS, "Order"), model.getQName(order.getType()));
        assertTrue(model.isNillable(price));
        assertTrue(helper.isMultiCardinality(helper.getProperty(order, "Line")));

        ByteArrayOutputStream xml = new ByteArrayOutputStream();
        model.getXMLSerializer().writeDataObject(order, TNS, "order", xml);
        DataObject read = model.getXMLSerializer().readXMLDocument(new ByteArrayInputStream(xml.toByteArray())).getDataObject();

        assertEquals("Order", read.getType().getName());
        assertEquals("A-1", read.getString("OrderId"));
        assertEquals(3, read.getInt("Quantity"));
        assertEquals("web", read.getString("@channel"));
        assertEquals(2, read.getList("Line").size());
        // "Line[1]" is a 1-based index and picks the pen line; "Line.1" is 0-based and picks the
        // second, ink line, whose price was never set.
        assertEquals(new BigDecimal("2.50"), read.getBigDecimal("Line[1]/Price"));
        assertEquals("ink", read.getString("Line.1/Product"));
        assertFalse(read.isSet("Line[2]/Price"));
    }

    @Test
    public void objectsAreCreatedByElementWhenNoTypeHasTheName() {
        BOModelHelper model = BOModelHelper.getInstance();
        // No type is named "order", so the lowercase name is taken as an element name and yields
        // the Order type; "Invoice" matches neither and gives null.
        DataObject order = model.create(TNS, "order");
        assertNotNull(order);
        assertEquals("Order", order.getType().getName());
        assertNull(model.create(TNS, "Invoice"));
    }

    @Test
    public void schemaNamingAMissingTypeDefinesNothing() {
        try {
            // The unresolved type Carrier makes loadXSD throw IllegalArgumentException naming it.
            BOXSDHelper.INSTANCE.loadXSD(BusinessObjectXmlTest.class.getResource("/bo/Invalid.xsd"));
            fail("schema with an unresolved type accepted");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("Carrier"));
        }
        // None of the rejected schema's types are defined afterwards.
        assertNull(BOModelHelper.getInstance().create("http://c1.test/invalid", "Shipment"));
    }
}
