/*
 * Runs the same two-record delimited text through four bindings. They are a JMS text message, an
 * HTTP body with a header, an MQ body parsed by a child handler looked up by QName, and an EIS
 * record. Each test builds a binding context from a properties object and the CUSTOMERS
 * business-object type, then reads native data into a DataObject and checks the customers. The
 * first three tests write back and expect the original text. The last compares the DataObject that
 * survives a record hand-off.
 */
package com.ibm.wbiserver.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.mq.data.MQDataInputStream;
import com.ibm.mq.data.MQDataOutputStream;
import com.ibm.wbiserver.databinding.delimited.DelimitedDataBinding;
import com.ibm.wbiserver.databinding.delimited.DelimitedDataBindingProperties;
import com.ibm.wbiserver.databinding.delimited.DelimitedHTTPDataBinding;
import com.ibm.wbiserver.datahandler.BusinessObjects;
import com.ibm.wbiserver.datahandler.delimited.DelimitedDataHandler;
import com.ibm.wbiserver.datahandler.delimited.DelimitedDataHandlerProperties;
import com.ibm.websphere.http.data.streams.HTTPInputStream;
import com.ibm.websphere.http.data.streams.HTTPOutputStream;
import com.ibm.websphere.http.headers.HTTPControl;
import com.ibm.websphere.http.headers.HTTPHeader;
import com.ibm.websphere.http.headers.HTTPHeaders;
import com.ibm.websphere.sca.bindingcore.BindingRegistryFactory;
import com.ibm.websphere.sca.mq.structures.MQMD;

import commonj.sdo.DataObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.activemq.command.ActiveMQTextMessage;
import org.junit.Test;

public class DataBindingTest {

    /**
     * The expected output uses this separator, so the written text must separate records with the
     * platform line separator.
     */
    private static final String NL = System.getProperty("line.separator");
    /**
     * Two records of three comma-separated fields, with Ann first, as the check below expects.
     */
    private static final String TWO_RECORDS = "1,Ann,Oslo" + NL + "2,Bob,Rome";

    private static void assertTwoCustomers(DataObject customers) {
        // Only the count of two and the first name are checked; the second record and the other
        // fields are not.
        List list = customers.getList("customer");
        assertEquals(2, list.size());
        assertEquals("Ann", ((DataObject) list.get(0)).getString("name"));
    }

    @Test
    public void aJmsTextMessageBecomesABusinessObjectAndGoesBackOut() throws Exception {
        DelimitedDataBinding binding = new DelimitedDataBinding();
        binding.setBindingContext(BusinessObjects.context(new DelimitedDataBindingProperties(), BusinessObjects.CUSTOMERS));
        ActiveMQTextMessage in = new ActiveMQTextMessage();
        in.setText(TWO_RECORDS);

        binding.read(in);
        assertTwoCustomers(binding.getDataObject());

        // Set before write, so the outgoing message carries the IsBusinessException boolean
        // property checked below.
        binding.setBusinessException(true);
        ActiveMQTextMessage out = new ActiveMQTextMessage();
        binding.write(out);
        assertEquals(TWO_RECORDS, out.getText());
        assertTrue(out.getBooleanProperty("IsBusinessException"));
    }

    @Test
    public void anHttpBodyBecomesABusinessObjectAndGoesBackOut() throws Exception {
        DelimitedHTTPDataBinding binding = new DelimitedHTTPDataBinding();
        binding.setBindingContext(BusinessObjects.context(new DelimitedDataHandlerProperties(), BusinessObjects.CUSTOMERS));
        byte[] body = TWO_RECORDS.getBytes(StandardCharsets.UTF_8);
        HTTPControl control = new HTTPControl();
        control.setContentLength(body.length);
        HTTPHeaders headers = new HTTPHeaders();
        // A header named IsBusinessException with value true; after reading, the binding must
        // report a business exception.
        HTTPHeader header = new HTTPHeader();
        header.setName("IsBusinessException");
        header.setValue("true");
        headers.getHeader().add(header);
        binding.setControlParameters(control);
        binding.setHeaders(headers);

        // Read fills the DataObject. convertToNativeData runs before write in this test.
        binding.convertFromNativeData(new HTTPInputStream(new ByteArrayInputStream(body)));
        assertTwoCustomers(binding.getDataObject());
        assertTrue(binding.isBusinessException());

        binding.convertToNativeData();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        binding.write(new HTTPOutputStream(out));
        assertEquals(TWO_RECORDS, out.toString("UTF-8"));
        // The body is ASCII, so bytes and characters agree, and the control's length must equal
        // the byte count after write.
        assertEquals(body.length, control.getContentLength());
    }

    @Test
    public void anMqBodyGoesThroughTheChildHandlerFoundInTheRegistry() throws Exception {
        QName child = new QName("http://c4.test/bindings", "CustomerCSV");
        // The child handler is registered under the QName that the properties name as child
        // configuration before the binding is set up and reads.
        BindingRegistryFactory.register(child, DelimitedDataHandler.class, new DelimitedDataHandlerProperties());
        GenericDataBindingProperties properties = new GenericDataBindingProperties();
        properties.getChildConfigurationName().setValue(child);
        GenericDataBinding binding = new GenericDataBinding();
        binding.setBindingContext(BusinessObjects.context(properties, BusinessObjects.CUSTOMERS));
        binding.setFormat("MQSTR");
        byte[] body = TWO_RECORDS.getBytes(StandardCharsets.UTF_8);
        // The same empty header list goes to both read and write, and a fresh MQMD is passed each
        // time.
        List headers = new ArrayList();

        binding.read(new MQMD(), headers, new MQDataInputStream(new ByteArrayInputStream(body)));
        assertTwoCustomers(binding.getDataObject());

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        binding.write(new MQMD(), headers, new MQDataOutputStream(out));
        assertEquals(TWO_RECORDS, out.toString("UTF-8"));
    }

    @Test
    public void anEisRecordCarriesTheBusinessObject() throws Exception {
        DelimitedDataHandler handler = new DelimitedDataHandler();
        handler.setBindingContext(BusinessObjects.context(new DelimitedDataHandlerProperties(), BusinessObjects.CUSTOMERS));
        // The handler turns the text into a DataObject directly, with no message or stream; the
        // third argument is passed as null.
        DataObject customers = (DataObject) handler.transform(TWO_RECORDS, DataObject.class, null);
        GenericDataBinding out = new GenericDataBinding();
        out.setDataObject(customers);

        GenericDataBinding in = new GenericDataBinding();
        // The record from one binding is handed to a second, which must give back a DataObject
        // equal to the original.
        in.setRecord(out.getRecord());

        assertEquals(customers, in.getDataObject());
    }
}
