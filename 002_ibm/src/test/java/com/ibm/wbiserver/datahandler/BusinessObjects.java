package com.ibm.wbiserver.datahandler;

import com.ibm.websphere.sca.ServiceManager;
import com.ibm.ws.bo.impl.BORuntime;

import commonj.connector.runtime.BindingContext;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

/** Test set-up: the business-object runtime with the test types (Customer, Customers) loaded. */
public final class BusinessObjects {

    public static final String TNS = "http://c4.test/customer";
    public static final QName CUSTOMER = new QName(TNS, "Customer");
    public static final QName CUSTOMERS = new QName(TNS, "Customers");

    static {
        BORuntime.registerServices(ServiceManager.INSTANCE);
        BORuntime.INSTANCE.loadXSD(BusinessObjects.class.getResource("Customer.xsd"));
    }

    private BusinessObjects() {
    }

    public static void load() {
    }

    /** The binding context a binding hands a handler: the configuration bean and the expected type. */
    public static Map context(Object configuration, QName expectedType) {
        load();
        Map context = new HashMap();
        context.put(BindingContext.BINDING_CONFIGURATION, configuration);
        context.put("ExpectedType", expectedType);
        return context;
    }
}
