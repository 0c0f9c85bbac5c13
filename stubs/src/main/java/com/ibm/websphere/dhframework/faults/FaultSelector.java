// Stand-in for the data-handler framework: tells a normal response from a business fault or a runtime exception.
package com.ibm.websphere.dhframework.faults;

import java.util.Map;

public interface FaultSelector {

    enum ResponseType { RESPONSE, BUSINESS_FAULT, RUNTIME_EXCEPTION }

    String getFaultName(Object source);

    ResponseType getResponseType(Object source);

    void setBindingContext(Map context);
}
