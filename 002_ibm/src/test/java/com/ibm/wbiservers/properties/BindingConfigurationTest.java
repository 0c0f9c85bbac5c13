/*
 * Checks that each binding or data handler configuration copies its properties bean into a tooling
 * PropertyGroup and back without loss. It also checks that every property in the group has a
 * display name and a description. assertRoundTrip drives bean → group → new bean and compares each
 * read/write bean property. Further tests change a group value between the two copies, carry the
 * ATOM mime-type table, and exercise the WBI property classes directly: type checks, vetoes, and
 * writing a group to a string and reading it back.
 */
package com.ibm.wbiservers.properties;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.wbiserver.databinding.delimited.DelimitedDataBindingConfiguration;
import com.ibm.wbiserver.databinding.delimited.DelimitedDataBindingProperties;
import com.ibm.wbiserver.databinding.fixedwidth.FixedWidthDataBindingConfiguration;
import com.ibm.wbiserver.databinding.fixedwidth.FixedWidthDataBindingProperties;
import com.ibm.wbiserver.datahandler.ATOMDataHandlerConfiguration;
import com.ibm.wbiserver.datahandler.ATOMDataHandlerProperties;
import com.ibm.wbiserver.datahandler.ATOMMimeTypeHandler;
import com.ibm.wbiserver.datahandler.delimited.DelimitedDataHandlerConfiguration;
import com.ibm.wbiserver.datahandler.delimited.DelimitedDataHandlerProperties;
import com.ibm.wbiserver.datahandler.fixedwidth.FixedWidthDataHandlerConfiguration;
import com.ibm.wbiserver.datahandler.fixedwidth.FixedWidthDataHandlerProperties;
import com.ibm.wbiserver.datahandler.j2w.JAXBDataHandlerConfiguration;
import com.ibm.wbiserver.datahandler.j2w.JAXBDataHandlerProperties;
import com.ibm.wbiserver.datahandler.json.JSONDataHandlerConfiguration;
import com.ibm.wbiserver.datahandler.json.JSONDataHandlerProperties;
import com.ibm.wbiserver.datahandler.soap.SOAPDataHandlerConfiguration;
import com.ibm.wbiserver.datahandler.soap.SOAPDataHandlerProperties;
import com.ibm.wbiserver.datahandler.wtx.WTXMapSelectionDataHandlerConfiguration;
import com.ibm.wbiserver.datahandler.wtx.WTXMapSelectionDataHandlerProperties;
import com.ibm.wbiserver.datahandler.xml.XMLDataHandlerConfiguration;
import com.ibm.wbiserver.datahandler.xml.XMLDataHandlerProperties;

import commonj.connector.metadata.BindingConfigurationEdit;
import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.EditableType;
import commonj.connector.metadata.discovery.properties.PropertyGroup;
import commonj.connector.metadata.discovery.properties.SingleValuedProperty;
import commonj.connector.metadata.discovery.properties.extensions.BindingTypeBeanProperty;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.Arrays;

import javax.xml.namespace.QName;

import org.junit.Test;

public class BindingConfigurationTest {

    /** Bean to group and back into a new bean: every bean property comes back. */
    private static void assertRoundTrip(BindingConfigurationEdit configuration, Object bean) throws Exception {
        // The configuration's EditableType handles both directions; createProperties gives an
        // empty group of the shape the bean then fills.
        EditableType type = configuration.getEditableType();
        PropertyGroup group = type.createProperties();
        type.synchronizeFromBeanToPropertyGroup(bean, group);
        assertDescribed(group);
        // Makes a new bean through the no-arg constructor, which each bean class must have. Any
        // value that matches afterwards either came back through the group or is that bean's
        // default.
        Object restored = bean.getClass().getDeclaredConstructor().newInstance();
        type.synchronizeFromPropertyGroupToBean(group, restored);
        for (PropertyDescriptor p : Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors()) {
            // Only properties with both a getter and a setter are compared, since a read-only one
            // cannot be restored from the group.
            if (p.getReadMethod() != null && p.getWriteMethod() != null) {
                Object expected = p.getReadMethod().invoke(bean);
                Object actual = p.getReadMethod().invoke(restored);
                // Arrays are compared element by element because equals on arrays compares
                // identity. For example, the widths {3, 5, 6} must come back as a new array with
                // the same three values.
                if (expected instanceof Object[]) {
                    assertArrayEquals(p.getName(), (Object[]) expected, (Object[]) actual);
                } else {
                    // The message joins class and property name, e.g.
                    // "DelimitedDataHandlerProperties.delimiter", so a failure shows which bean
                    // lost which value.
                    assertEquals(bean.getClass().getSimpleName() + "." + p.getName(), expected, actual);
                }
            }
        }
    }

    /** Every property the tooling shows has a display name and a description from the bundle. */
    private static void assertDescribed(commonj.connector.metadata.discovery.properties.PropertyDescriptor property) {
        // A display name containing ".name" is taken as a bundle key that was never replaced by
        // its text. The property's name is the failure message.
        assertTrue(property.getName(), property.getDisplayName() != null && property.getDescription() != null
                && !property.getDisplayName().contains(".name"));
        // Groups are walked recursively, so properties nested at any depth are checked too.
        if (property instanceof PropertyGroup) {
            for (commonj.connector.metadata.discovery.properties.PropertyDescriptor child : ((PropertyGroup) property).getProperties()) {
                assertDescribed(child);
            }
        }
    }

    @Test
    public void aChangedDelimitedGroupRestoresTheBeanWithTheChange() throws Exception {
        DelimitedDataHandlerConfiguration configuration = new DelimitedDataHandlerConfiguration();
        DelimitedDataHandlerProperties bean = new DelimitedDataHandlerProperties();
        bean.setIsHeader(true);
        // Works on the configuration itself, which offers the same createProperties and
        // synchronize methods used through its EditableType above.
        PropertyGroup group = configuration.createProperties();
        configuration.synchronizeFromBeanToPropertyGroup(bean, group);

        ((SingleValuedProperty) group.getProperty("Delimiter")).setValueAsString(";");
        DelimitedDataHandlerProperties restored = new DelimitedDataHandlerProperties();
        configuration.synchronizeFromPropertyGroupToBean(group, restored);

        // Only the edited value changes. isHeader keeps the true set on the first bean, and
        // encoding keeps the default that both fresh beans share.
        assertEquals(";", restored.getDelimiter());
        assertEquals(true, restored.getIsHeader());
        assertEquals(bean.getEncoding(), restored.getEncoding());
    }

    @Test
    public void everyConfigurationRestoresAnEqualBean() throws Exception {
        FixedWidthDataHandlerProperties fixedWidth = new FixedWidthDataHandlerProperties();
        // Set so the round trip has to carry a three-element Integer array and both pad chars. The
        // binding bean below gets a one-element array.
        fixedWidth.setFieldWidth(new Integer[] { 3, 5, 6 });
        fixedWidth.setPadCharacterForNumeric('0');
        fixedWidth.setPadCharacterForNonNumeric(' ');
        FixedWidthDataBindingProperties fixedWidthBinding = new FixedWidthDataBindingProperties();
        fixedWidthBinding.setFieldWidth(new Integer[] { 4 });
        fixedWidthBinding.setPadCharacterForNumeric('0');
        fixedWidthBinding.setPadCharacterForNonNumeric(' ');
        JAXBDataHandlerProperties jaxb = new JAXBDataHandlerProperties();
        // The JAXB and WTX beans get values for their fields before the trip. The other beans go
        // through with whatever their constructors set.
        jaxb.setJavaClass("com.example.Customer");
        WTXMapSelectionDataHandlerProperties wtx = new WTXMapSelectionDataHandlerProperties();
        wtx.setBusinessObject("{http://c4.test/customer}Customer");
        wtx.setContentType("text/plain");
        wtx.setTransformToNativeMapName("toNative.mmc");
        wtx.setTransformToXmlMapName("toXml.mmc");

        assertRoundTrip(new DelimitedDataHandlerConfiguration(), new DelimitedDataHandlerProperties());
        assertRoundTrip(new DelimitedDataBindingConfiguration(), new DelimitedDataBindingProperties());
        assertRoundTrip(new FixedWidthDataHandlerConfiguration(), fixedWidth);
        assertRoundTrip(new FixedWidthDataBindingConfiguration(), fixedWidthBinding);
        assertRoundTrip(new JSONDataHandlerConfiguration(), new JSONDataHandlerProperties());
        assertRoundTrip(new XMLDataHandlerConfiguration(), new XMLDataHandlerProperties());
        assertRoundTrip(new SOAPDataHandlerConfiguration(), new SOAPDataHandlerProperties());
        assertRoundTrip(new WTXMapSelectionDataHandlerConfiguration(), wtx);
        assertRoundTrip(new JAXBDataHandlerConfiguration(), jaxb);
    }

    @Test
    public void theAtomHandlerTableComesBack() throws Exception {
        ATOMMimeTypeHandler handler = new ATOMMimeTypeHandler();
        handler.setMimeType("text/csv");
        // The binding property is created with the accepted binding kind, and its value is a QName
        // naming the data handler binding.
        BindingTypeBeanProperty binding = new BindingTypeBeanProperty(new String[] { "BindingKind_DataHandler" });
        binding.setValue(new QName("http://c4.test/bindings", "CustomerCSV"));
        handler.setDataHandler(binding);
        ATOMDataHandlerProperties atom = new ATOMDataHandlerProperties();
        atom.setEncoding("UTF-8");
        atom.setMimeTypeHandlers(new ATOMMimeTypeHandler[] { handler });
        ATOMDataHandlerConfiguration configuration = new ATOMDataHandlerConfiguration();
        PropertyGroup group = configuration.createProperties();
        // The mime-type handlers become a table in the group, one row per handler.
        configuration.synchronizeFromBeanToPropertyGroup(atom, group);

        ATOMDataHandlerProperties restored = new ATOMDataHandlerProperties();
        configuration.synchronizeFromPropertyGroupToBean(group, restored);

        assertEquals("UTF-8", restored.getEncoding());
        // One row in gives exactly one row back, with the same mime type and the same QName for
        // its data handler.
        assertEquals(1, restored.getMimeTypeHandlers().length);
        assertEquals("text/csv", restored.getMimeTypeHandlers()[0].getMimeType());
        assertEquals(binding.getValue(), restored.getMimeTypeHandlers()[0].getDataHandler().getValue());
    }

    @Test
    public void anAtomHandlerWithoutADataHandlerKeepsItsRow() throws Exception {
        ATOMMimeTypeHandler handler = new ATOMMimeTypeHandler();
        handler.setMimeType("text/plain");
        ATOMDataHandlerProperties atom = new ATOMDataHandlerProperties();
        atom.setMimeTypeHandlers(new ATOMMimeTypeHandler[] { handler });
        ATOMDataHandlerConfiguration configuration = new ATOMDataHandlerConfiguration();
        PropertyGroup group = configuration.createProperties();
        configuration.synchronizeFromBeanToPropertyGroup(atom, group);

        ATOMDataHandlerProperties restored = new ATOMDataHandlerProperties();
        configuration.synchronizeFromPropertyGroupToBean(group, restored);

        assertEquals("text/plain", restored.getMimeTypeHandlers()[0].getMimeType());
        // A row without a data handler is kept. Its restored handler has a data handler property
        // object whose value is null, so getDataHandler() is not null here.
        assertNull(restored.getMimeTypeHandlers()[0].getDataHandler().getValue());
    }

    @Test
    public void aGenericPropertyRefusesAValueOfAnotherType() throws Exception {
        WBISingleValuedPropertyImpl property = new WBISingleValuedPropertyImpl("Width", Integer.class);
        // The string is parsed to the property's type, Integer here, so "12" becomes 12.
        property.setValueAsString("12");
        assertEquals(12, property.getValue());
        try {
            // A String value for an Integer property is refused, and so is text that does not
            // parse as an Integer. After both failures the value is still 12.
            property.setValue("wide");
            fail();
        } catch (MetadataException expected) {
        }
        try {
            property.setValueAsString("wide");
            fail();
        } catch (MetadataException expected) {
        }
        assertEquals(12, property.getValue());
    }

    @Test
    public void aVetoKeepsTheOldValue() throws Exception {
        WBISingleValuedPropertyImpl property = new WBISingleValuedPropertyImpl("Name", String.class);
        property.setValue("old");
        // The listener refuses every change by throwing. setValue passes that exception on and
        // leaves "old" in place.
        property.addVetoablePropertyChangeListener(event -> {
            throw new WBIPropertyVetoException("no", event);
        });
        try {
            property.setValue("new");
            fail();
        } catch (WBIPropertyVetoException expected) {
        }
        assertEquals("old", property.getValue());
    }

    @Test
    public void aGroupIsWrittenToAStringAndReadBack() throws Exception {
        WBIPropertyGroupImpl group = new WBIPropertyGroupImpl("Group");
        WBISingleValuedPropertyImpl name = new WBISingleValuedPropertyImpl("Name", String.class);
        WBIMultiValuedPropertyImpl widths = new WBIMultiValuedPropertyImpl("Widths", Integer.class);
        group.addProperty(name);
        group.addProperty(widths);
        name.setValue("Ann");
        widths.addValue(Integer.valueOf(3));
        widths.addValue(Integer.valueOf(5));

        // The clone's values are unset so that the values checked afterwards can only have come
        // from the string.
        WBIPropertyGroupImpl copy = (WBIPropertyGroupImpl) group.clone();
        ((WBISingleValuedPropertyImpl) copy.getProperty("Name")).unSet();
        ((WBIMultiValuedPropertyImpl) copy.getProperty("Widths")).unSet();
        // The original's string is read into the copy by property name, and the list values come
        // back in their order, 3 then 5.
        copy.populateFromString(group.convertToString());

        assertEquals("Ann", ((WBISingleValuedPropertyImpl) copy.getProperty("Name")).getValue());
        assertEquals(Arrays.asList(3, 5), Arrays.asList(((WBIMultiValuedPropertyImpl) copy.getProperty("Widths")).getValues()));
    }

    @Test
    public void readingAGroupReplacesTheValuesOfAListProperty() throws Exception {
        WBIPropertyGroupImpl group = new WBIPropertyGroupImpl("Group");
        WBIMultiValuedPropertyImpl widths = new WBIMultiValuedPropertyImpl("Widths", Integer.class);
        group.addProperty(widths);
        widths.addValue(Integer.valueOf(3));

        // The text gives the property name, comma-separated values and a closing "; ". Reading it
        // replaces the existing 3 rather than appending to it, so the result is 4, 5, not 3, 4, 5.
        group.populateFromString("Widths=4,5; ");

        assertEquals(Arrays.asList(4, 5), Arrays.asList(widths.getValues()));
    }

    @Test
    public void aValueWithASpaceIsReadBackWhole() throws Exception {
        WBIPropertyGroupImpl group = new WBIPropertyGroupImpl("Group");
        group.addProperty(new WBISingleValuedPropertyImpl("Name", String.class));
        group.addProperty(new WBISingleValuedPropertyImpl("City", String.class));
        ((WBISingleValuedPropertyImpl) group.getProperty("Name")).setValue("Ann Lee");
        ((WBISingleValuedPropertyImpl) group.getProperty("City")).setValue("Oslo");

        WBIPropertyGroupImpl copy = (WBIPropertyGroupImpl) group.clone();
        // After writing and reading back, a value containing a space must stay "Ann Lee" rather
        // than being cut at the space, and City must still read Oslo.
        copy.populateFromString(group.convertToString());

        assertEquals("Ann Lee", ((WBISingleValuedPropertyImpl) copy.getProperty("Name")).getValue());
        assertEquals("Oslo", ((WBISingleValuedPropertyImpl) copy.getProperty("City")).getValue());
    }
}
