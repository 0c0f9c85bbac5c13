package com.ibm.wbiservers.datahandler.atom;

import com.ibm.wbiservers.datahandler.BindingLogUtil;
import com.ibm.websphere.sca.bindingcore.BindingRegistryFactory;
import com.ibm.ws.ffdc.FFDCFilter;

import commonj.connector.runtime.BindingException;
import commonj.connector.runtime.BindingRegistry;
import commonj.connector.runtime.DataHandler;
import commonj.connector.runtime.DataHandlerException;
import commonj.sdo.DataObject;

import java.io.StringWriter;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;

/**
 * This content handler is used to transform from an XML based document to a data object,
 * and also from data objects into XML...
 * 
 * This class also has the smarts required to look up its own data handlers, based on simple 
 * content type strings.
 */

public class ContentHandler {
	
	/** Class name for logging */
	private static final String CLASSNAME = ContentHandler.class.getName();

	/** Binding context received from the runtime */
	private Map<String, ?> bindCtx = null;
	
	/** Datahandlers, as configured, keyed by content type */
	private Map<String, QName> typeHandlers = null;
	
	/** Logger for logging */
	private Logger logger = null;
	
	
    /**
     * Constructor.
     */
	public ContentHandler(
			Map<String, ?> context, 
			Map<String, QName> typeHandlers,
			Logger log) {
		super();	
		// Keys are content type strings that must match exactly the MIME types passed to
		// locateDataHandler, such as "application/xml".
		this.typeHandlers = typeHandlers;
		this.bindCtx = context;
		this.logger = log;
	}

	
	/**
	 * Use the configured type handlers and the binding registry to look up the right dataHandler...
	 * 
	 * @param contentType Content type for which a data handler is required
	 * @return The located data handler
	 */
	@SuppressWarnings("restriction")
	protected DataHandler locateDataHandler(String contentType) throws DataHandlerException {
		final String method = "locateDataHandler(String)"; 
		logger.entering(CLASSNAME, method, contentType);
		
		// A content type with no configured handler is an error, logged at FINER and thrown,
		// rather than falling back to a default.
		QName handlerName = typeHandlers.get(contentType);
		if (handlerName == null) {
			String message = BindingLogUtil.getString("datahandler.not.configured", new Object[] {contentType});
			logger.logp(Level.FINER, CLASSNAME, method, message);
			throw new DataHandlerException(message);
		}
		
		try {
			// The registry is looked up on every call, and nothing is cached in this class.
			BindingRegistry registry = BindingRegistryFactory.getInstance();
			if (registry == null) {
				throw new DataHandlerException("Invalid config: unable to locate binding registry");
			}
			// The binding context received at construction is handed to the registry, so every
			// located handler is resolved against that same context.
			DataHandler handler = (DataHandler)registry.locateBinding(
					handlerName, bindCtx);
			logger.exiting(CLASSNAME, method, handler);
			return handler;			
		} catch (BindingException be) { 
			// Binding failures are wrapped, recorded through FFDC, then rethrown. The
			// missing-registry exception above is thrown directly without an FFDC record.
			DataHandlerException ex = new DataHandlerException(be);
			FFDCFilter.processException(ex, CLASSNAME, method);
			throw ex;
		}
	}
	
	
	/**
     * Transform a chunk of xml into data object using the configured data hander
     * for the specified content type. If the data handler fails for some reason, a
     * data handler exception will be thrown by the data handler and bubbled up...
     * 
     * @param contentType Content type used to locate the data handler
     * @param xmlString Content to transform
     * @return The resulting data object
     */
    protected DataObject toDataObject(
    		String 	contentType, 
    		String 	xmlString) throws DataHandlerException {

    	// Use the content type to locate a data handler...
		DataHandler handler = locateDataHandler(contentType);
		
		// Now do the transformation...
		Object result = handler.transform(xmlString.getBytes(), DataObject.class, null);
		// Anything but a DataObject is rejected, null included, and the message names the returned
		// class or "null".
		if (!(result instanceof DataObject)) {
			String name = result == null ? null : result.getClass().getName();
			String msg = "Expected DataObject from data handler but got: " + name;
			logger.logp(Level.FINER, CLASSNAME, "toDataObject(String, String)", msg);			
			throw new DataHandlerException(msg);
		}
		
		return (DataObject)result;
    }
    
    
    /**
     * Transform a data object value into a string which should contain valid xml content
     *  
     * @param mimeType Content type used to locate the data handler
     * @param busObj Data object to transform
     * @return The transformed content
     */
    protected String fromDataObject(
    		String 			mimeType,
    		DataObject 		busObj) throws DataHandlerException {
    	
		DataHandler handler = locateDataHandler(mimeType);		
		// The result is whatever the handler wrote into the writer. An empty string means it wrote
		// nothing.
		StringWriter writer = new StringWriter();
		handler.transformInto(busObj, writer, null);
    	
    	return writer.toString();	
    }
	
}
