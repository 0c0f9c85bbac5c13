package com.ibm.wbiserver.faults;

import com.ibm.nws.ffdc.FFDCFilter;
import com.ibm.wbiservers.datahandler.util.DHSupportUtility;
import com.ibm.wbiservers.datahandler.util.DataHandlerLogUtil;
import com.ibm.websphere.dhframework.faults.FaultSelector;

import commonj.connector.runtime.DataHandlerException;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;

import javax.xml.namespace.QName;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFault;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPMessage;

/**
 * This class implements FaultSelector for SOAP Faults.
 * 
 *
 */
public class SOAPFaultSelector implements FaultSelector {
    
    /** The Constant  COPYRIGHT. */
    public final static String COPYRIGHT = 
            "\ufffd\ufffd Copyright IBM Corporation 2007, 2009, 2010.";
    
    /** Serial Version UID */
    private static final long serialVersionUID = 6799865355976712457L;
    
    /** Class name */
    private static final String CLASSNAME = SOAPFaultSelector.class.getName();

    /** The log utility */
    private static DataHandlerLogUtil log 
        = new DataHandlerLogUtil("FaultSelector.SOAP");
    
    /**
     * Shared by all instances and created on first use by getMessageFactory().
     */
    private static MessageFactory messageFactory = null;

    /**
     * Set only when the SOAP header carries a BusinessFaultName element. It is cleared at the start
     * of each determineBusinessOrRuntime call.
     */
    String faultName = null;
    @SuppressWarnings("unchecked")
	Map context = null;
    

    /* (non-Javadoc)
     * @see com.ibm.websphere.dhframework.faults.FaultSelector#getFaultName(java.lang.Object)
     */
    public String getFaultName(Object source) {
    	// The source argument is ignored. The value is the one stored by the latest
    	// determineBusinessOrRuntime call, or null if none has been found.
    	return faultName;
    }

    /**
     * Parses the given input source into a SOAPMessage, stores it in the
     * binding context under "TransformedData" and determines the response type.
     * The response type returned is either RESPONSE or BUSINESS_FAULT or RUNTIME_EXCEPTION. 
     * 
     */
    public ResponseType getResponseType(Object source) {
        String methodName = "getResponseType(Object source)";
        log.logEntry(CLASSNAME, methodName, source);
        InputStream inputStream = null;
        
        try {
        	// Only an InputStream or a Reader is accepted, and a Reader is converted to a UTF-8
        	// stream first. Any other input, including null, is logged as SEVERE and raised as a
        	// RuntimeException.
        	if(source instanceof InputStream) {
                inputStream = (InputStream) source;
            } else if(source instanceof Reader) {
            	
                inputStream = DHSupportUtility.read((Reader) source, "UTF-8", log);
               
            } else {
                Object[] params = new Object[]{source, "SOAPFaultSelector"};
                String formattedMsg = log.getString("input.output.notsupported", params);
                log.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
                RuntimeException re = new RuntimeException(formattedMsg); 
                throw re;
            }
            
			// No MIME headers are passed, so the message is built from the stream content alone.
			SOAPMessage msg = getMessageFactory().createMessage(null, inputStream);
	    	// setBindingContext must have been called first, because the context is used here. The
	    	// parsed message is stored before the fault check, so it is available for normal
	    	// responses and faults alike.
	    	context.put("TransformedData", msg);
	    
            // A missing message, a missing body or a body without a fault all count as a normal
            // response.
            if (msg == null) {
            	log.logExit(CLASSNAME, methodName, ResponseType.RESPONSE);
                return ResponseType.RESPONSE;
            }

            SOAPBody soapBody = msg.getSOAPBody();
            if (soapBody == null) {
            	log.logExit(CLASSNAME, methodName, ResponseType.RESPONSE);
                return ResponseType.RESPONSE;
            }
            
            
            boolean isFault = soapBody.hasFault();
            if(!isFault) {
            	log.logExit(CLASSNAME, methodName, ResponseType.RESPONSE);
                return ResponseType.RESPONSE;
            }

            ResponseType response = determineBusinessOrRuntime(msg);
            log.logExit(CLASSNAME, methodName, response);
            
            return response;

        } catch (IOException e) {
			// getResponseType declares no checked exceptions, so each one is passed to FFDC and
			// then rethrown wrapped in a RuntimeException.
			FFDCFilter.processException(e, CLASSNAME + "." + methodName, "96", this,
	                new Object[] {source});
			
			throw new RuntimeException(e);
        } catch (SOAPException e) {
        	FFDCFilter.processException(e, CLASSNAME + "." + methodName, "100", this,
	                new Object[] {source});
			
			throw new RuntimeException(e);
        } catch (DataHandlerException e) {
        	FFDCFilter.processException(e, CLASSNAME + "." + methodName, "104", this,
	                new Object[] {source});
			
			throw new RuntimeException(e);
		}
    }
    
    /**
     * Determine if the message contains a Business fault or runtime exception.
     * First the SOAP header is searched for a BusinessFaultName or RuntimeFault element,
     * then the fault code is checked for ":Server".
     * Default to Business Fault if neither gives an answer. 
     * @param msg SOAPMessage is a SOAPMessage object.
     * @return the ResponseType, either BUSINESS_FAULT or RUNTIME_EXCEPTION
     */
    protected ResponseType determineBusinessOrRuntime(SOAPMessage msg) {
    	// The SOAP header decides first, and the fault code is consulted only if the header gives
    	// no answer.
    	String methodName = "determineBusinessOrRuntime(SOAPMessage)";
    	log.logEntry(CLASSNAME, methodName, msg);
    	faultName = null;
        
		SOAPHeader header;
		
		try {
			header = msg.getSOAPHeader();
		} catch (SOAPException e1) {
			FFDCFilter.processException(e1, CLASSNAME + "." + methodName, "129", this,
	                new Object[] {msg});
			
			throw new RuntimeException(e1);
		}
		
		// Check if there is a header with faultName tag 
		if (header != null) {

			// Non-element children are skipped. The first matching element decides, and both names
			// must be in the given namespace. A RuntimeFault element does not set faultName.
			Iterator iter = header.getChildElements();
			SOAPElement element;
			QName name;
			String tagName = null;
			String headerURI = null;

			while (iter.hasNext()) {
    			Object child = iter.next();
				if(child instanceof SOAPElement ) {
					element = (SOAPElement) child;
					name = element.getElementQName();
					tagName = name.getLocalPart();
					headerURI = name.getNamespaceURI();
					if (tagName.equals("BusinessFaultName") && headerURI.equals("http://www.ibm.com/bpm/binding/fault/soap")) {
						faultName = element.getTextContent();
						log.logExit(CLASSNAME, methodName, ResponseType.BUSINESS_FAULT);
						return ResponseType.BUSINESS_FAULT;
					} else if (tagName.equals("RuntimeFault") && headerURI.equals("http://www.ibm.com/bpm/binding/fault/soap")) {
						log.logExit(CLASSNAME, methodName,
								ResponseType.RUNTIME_EXCEPTION);
						return ResponseType.RUNTIME_EXCEPTION;
					}
				}
			}
		} else {
			log.logp(Level.FINER, CLASSNAME, methodName,
					"No soap header in the message.");
		}
		try {
			// If the SOAP header does not tell us, check the fault code for a runtime exception.
			SOAPBody body = msg.getSOAPBody();
			// getResponseType calls this only after hasFault() is true, so a fault is present
			// here.
			SOAPFault soapFault = body.getFault(); 

			String faultCode = soapFault.getFaultCode();

			// For example, "soapenv:Server" or "env:server" gives RUNTIME_EXCEPTION, while
			// "soapenv:Client" falls through to BUSINESS_FAULT.
			boolean isRuntime = isRuntime(faultCode);
			if (isRuntime) {
				log.logp(Level.FINER, CLASSNAME, methodName, "\":Server\" is found in faultCode");
				return ResponseType.RUNTIME_EXCEPTION;
			} else {
				log.logp(Level.FINER, CLASSNAME, methodName, "No server message in faultCode.");
			}
		} catch (SOAPException e) {
			FFDCFilter.processException(e, CLASSNAME + "." + methodName, "168", this,
	                new Object[] {msg});
			throw new RuntimeException(e);
		}
        log.logExit(CLASSNAME, methodName, ResponseType.BUSINESS_FAULT);
		// if we have no other info, then assume it's a Business Fault
		return ResponseType.BUSINESS_FAULT;
    }
    
    /**
     * Checks whether the fault code denotes a runtime fault, i.e. whether the
     * part starting at the first ':' equals ":Server", ignoring case.
     * @param faultCode is the fault code of the SOAP fault.
     * @return true if the fault code is a server fault, false otherwise.
     */
    protected boolean isRuntime(String faultCode) {
    	if (faultCode == null) {
            return false;
    	}
        
        // Only the first ':' counts. "a:b:Server" leaves ":b:Server" and "env:Server.Timeout"
        // leaves ":Server.Timeout", so both return false. A code with no ':' also returns false.
        int index = faultCode.indexOf(':');
        if (index < 0) {
            return false;
        }
        String server = faultCode.substring(index);
        if (server.equalsIgnoreCase(":Server")) {
            return true;
        }
        return false;
    }
    


	@SuppressWarnings("unchecked")
	public void setBindingContext(Map context) {
		// This must be called before getResponseType, which stores the parsed message in this map.
		this.context  = context;
	}
	
	private static MessageFactory getMessageFactory() throws SOAPException {
		if (messageFactory != null)
			return messageFactory;
		
        try {
        	// The factory lookup runs with this code's own permissions, so it does not depend on
        	// the permissions of the calling code.
        	messageFactory = AccessController.doPrivileged(new PrivilegedExceptionAction<MessageFactory>() {
                public MessageFactory run() throws SOAPException {
                	return MessageFactory.newInstance();
                }
            });
        } catch (PrivilegedActionException e) {
            // run() can only throw SOAPException, so the cause always has that type.
            throw (SOAPException) e.getException();
        }
        return messageFactory;
	}
}
