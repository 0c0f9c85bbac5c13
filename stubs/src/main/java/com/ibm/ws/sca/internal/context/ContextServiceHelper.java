// Stand-in for the SCA context service: the headers and user properties of the call on this thread.
package com.ibm.ws.sca.internal.context;

import com.ibm.websphere.sibx.smobo.HTTPHeaderType;
import com.ibm.websphere.sibx.smobo.MQHeaderType;
import com.ibm.websphere.sibx.smobo.PropertyType;
import com.ibm.websphere.sibx.smobo.SMOHeaderType;
import com.ibm.websphere.sibx.smobo.SOAPHeaderType;

import java.util.ArrayList;
import java.util.List;

public class ContextServiceHelper {

    private static class Context {
        List<SOAPHeaderType> soapHeaders = new ArrayList<SOAPHeaderType>();
        List<PropertyType> properties = new ArrayList<PropertyType>();
        HTTPHeaderType httpHeader;
        MQHeaderType mqHeader;
        SMOHeaderType smoHeader;
    }

    private static final ThreadLocal<Context> CONTEXT = ThreadLocal.withInitial(Context::new);

    public static List<SOAPHeaderType> getSOAPHeaders() {
        return CONTEXT.get().soapHeaders;
    }

    public static void setSOAPHeaders(List<SOAPHeaderType> headers) {
        CONTEXT.get().soapHeaders = headers;
    }

    public static List<PropertyType> getProperties() {
        return CONTEXT.get().properties;
    }

    public static HTTPHeaderType getHTTPHeader() {
        return CONTEXT.get().httpHeader;
    }

    public static void setHTTPHeader(HTTPHeaderType header) {
        CONTEXT.get().httpHeader = header;
    }

    public static MQHeaderType getMQHeader() {
        return CONTEXT.get().mqHeader;
    }

    public static void setMQHeader(MQHeaderType header) {
        CONTEXT.get().mqHeader = header;
    }

    public static SMOHeaderType getSMOHeader() {
        return CONTEXT.get().smoHeader;
    }

    public static void setSMOHeader(SMOHeaderType header) {
        CONTEXT.get().smoHeader = header;
    }
}
