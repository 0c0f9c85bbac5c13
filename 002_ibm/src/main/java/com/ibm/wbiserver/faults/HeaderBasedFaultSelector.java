package com.ibm.wbiserver.faults;

import com.ibm.wbiservers.datahandler.util.DataHandlerLogUtil;
import com.ibm.websphere.dhframework.faults.FaultSelector;
import com.ibm.websphere.sibx.smobo.PropertyType;
import com.ibm.ws.sca.internal.context.ContextServiceHelper;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class implements FaultSelector for Http Head.
 * 
 *
 */
public class HeaderBasedFaultSelector implements FaultSelector { 
    
    /** The Constant  COPYRIGHT. */
    public final static String COPYRIGHT = 
            "\ufffd\ufffd Copyright IBM Corporation 2008, 2010.";
    
    /** Serial Version UID */
    private static final long serialVersionUID = -9009351467879387476L;
    
    
    /** Class name */
    private static final String CLASSNAME = HeaderBasedFaultSelector.class
            .getName();

    /** 
     * Name of the message header that specifies the type of the fault sent back from the service provider.
     * The service provider is assumed to set FaultType to Runtime or Business in the HTTP response when it is a fault condition.
     * Runtime is for runtime fault while Business is for the business fault. This makes it easy to support both. */
    private static final String faultTypeHeader = "FaultType";
    
    /** 
     * Name of the message header that specifies the business fault name sent back from the service provider. */
    private static final String busFaultNameHeader = "FaultName";
    /** FaultName - name of Business Faults that we assume will come back in the header of the response */
    protected String faultName = null;
    
    /** Alternate header values in the HTTP header that identify type of Runtime Faults */
    private static final String RUNTIME = "Runtime";
    
    /** Alternate header values in the HTTP header that identify type of Business Faults */
    private static final String BUSINESS = "Business";

    /** The log utility */
    private static DataHandlerLogUtil log 
        = new DataHandlerLogUtil("FaultSelector.HeaderBased");
    
    
 
    
    /* (non-Javadoc)
     * @see com.ibm.websphere.dhframework.faults.FaultSelector#getFaultName(java.lang.Object)
     */
    /**
     * Return the value of the fault name that was passed back in the response header
     */
    public String getFaultName(Object source) {
    	// The source argument is ignored. The name comes from the most recent getResponseType
    	// scan, and is null when that scan saw no FaultName header.
    	String methodName = "getFaultName(Object)";
        log.logEntry(CLASSNAME, methodName, new Object[]{source});
        
        log.logExit(CLASSNAME, methodName, faultName);
        return faultName;
    }

    /* (non-Javadoc)
     * @see com.ibm.websphere.dhframework.faults.FaultSelector#getResponseType(java.lang.Object)
     */
    /**
     * Extracts the response type from the given input source.
     * The response type returned is either RESPONSE or BUSINESS_FAULT or RUNTIME_EXCEPTION. 
     * 
     */
    public ResponseType getResponseType(Object source) {
    	String methodName = "getResponseType(Object)";
        log.logEntry(CLASSNAME, methodName, new Object[]{source});

        // Headers are read from the context service, not from the source argument, which is only
        // logged.
        List<PropertyType> userPropertiesList = ContextServiceHelper.getProperties();
        ResponseType respType = getResponseType(userPropertiesList);
        log.logExit(CLASSNAME, methodName, respType);
        
        return respType;
    }

    /**
     * Extracts the response type from the given input source.
     * The response type returned is either RESPONSE or BUSINESS_FAULT or RUNTIME_EXCEPTION. 
     * 
     */
    private ResponseType getResponseType(List<PropertyType> headersList) {
    	String methodName = "getResponseType(Object)";
        log.logEntry(CLASSNAME, methodName, new Object[]{headersList});
        faultName = null;
        // A null or empty header list means there is nothing to signal a fault, so it is a normal
        // response.
        if (headersList == null || headersList.size()==0) {
        	log.logExit(CLASSNAME, methodName, ResponseType.RESPONSE);
            return ResponseType.RESPONSE;
        }
        
        String faultTypeValue = null;
        
        // find the header values that we are looking for...
        Iterator<PropertyType> hdrs = headersList.iterator();
        // The loop never stops early, so both headers are found in one pass, and if a name
        // repeats, the last value wins.
        while (hdrs.hasNext()) {
        	PropertyType h = hdrs.next();
        	String hName = h.getName();
        	// Header names must match exactly and case-sensitively. Each value is cast to String.
        	if (hName != null && hName.equals(faultTypeHeader))
        		faultTypeValue = (String)h.getValue();
        	if (hName != null && hName.equals(busFaultNameHeader))
        		faultName = (String)h.getValue();
        }
        
        
        // Values must also match exactly. For example, "business" or "BUSINESS" yields RESPONSE,
        // and a FaultName without a FaultType also yields RESPONSE.
        if (faultTypeValue != null && faultTypeValue.equals(BUSINESS) ) {
        	log.logExit(CLASSNAME, methodName, ResponseType.BUSINESS_FAULT);
            return ResponseType.BUSINESS_FAULT;
        }
        // Any other or missing fault type is treated as a normal response
        else if (faultTypeValue != null && faultTypeValue.equals(RUNTIME) ) {
        	log.logExit(CLASSNAME, methodName, ResponseType.RUNTIME_EXCEPTION);
            return ResponseType.RUNTIME_EXCEPTION;
        } else {
        	log.logExit(CLASSNAME, methodName, ResponseType.RESPONSE);
            return ResponseType.RESPONSE;
        }
    }


	@SuppressWarnings("rawtypes")
	public void setBindingContext(Map context) {
    	// The binding context is not used by this selector and is only logged.
    	String methodName = "setBindingContext(Map)";
        log.logEntry(CLASSNAME, methodName, new Object[]{context});
        
        log.logExit(CLASSNAME, methodName);

	}
}
