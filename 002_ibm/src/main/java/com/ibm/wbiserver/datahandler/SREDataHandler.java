/*
 * Converts only to and from ServiceRuntimeException. transform creates a fresh exception when that
 * exact class is requested, and transformInto writes a given exception's message to an
 * OutputStream or Writer. Every other combination is logged at SEVERE and rejected with a
 * DataHandlerException built from the input.output.notsupported message. No state is kept between
 * calls, and the binding context is ignored.
 */
package com.ibm.wbiserver.datahandler;

import com.ibm.wbiservers.datahandler.BindingLogUtil;
import com.ibm.wbiservers.datahandler.util.DataHandlerLogUtil;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.ws.ffdc.FFDCFilter;

import commonj.connector.runtime.DataHandler;
import commonj.connector.runtime.DataHandlerException;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.util.Map;
import java.util.logging.Level;

/**
 * The DataHandler for the ServiceRuntimeException
 */
public class SREDataHandler implements DataHandler {

	private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT =
        "\ufffd\ufffd Copyright IBM Corporation 2009, 2010.";

    // Use the "raw" name of the class
    private static final String CLASSNAME = SREDataHandler.class.getName();

    /**
     * Per-instance logger that transform uses for entry, exit, info and message lookup, while
     * transformInto uses BindingLogUtil instead.
     */
    private DataHandlerLogUtil log = new DataHandlerLogUtil("DataHandler.SREDataHandler");

    /*
     * Only a ServiceRuntimeException target is supported; it is created anew.
     */
    public Object transform(Object source,
        Class targetClass, Object options)
        throws DataHandlerException {
    
        String METHOD_NAME =
            "Object transform(Object, Class, Object)";
    
        log.logEntry(CLASSNAME, METHOD_NAME, new Object[] { source, targetClass });

        // This is an identity check on the Class, so a subclass of ServiceRuntimeException as the
        // target is not accepted. The source and options are not read, and the returned exception
        // always carries the same fixed text.
        if ( targetClass == ServiceRuntimeException.class ) {
        	
        	log.logp(Level.INFO, CLASSNAME, METHOD_NAME, "Current SREDataHandler only throw new SRE. You need create the customer DataHandler to papagate the orignal SRE message.");
        	
        	ServiceRuntimeException sre = new ServiceRuntimeException("A runtime exception has occured");
        	log.logExit(CLASSNAME, METHOD_NAME);
        	return sre;
        }
            
        //
        // For all other mappings - raise specific NLS message
        //
        Object[] params = { source, targetClass, "SREDataHandler" };
        // The message parameters are the source, the requested class and this handler's name.
        String formattedMsg = log.getString("input.output.notsupported", params);
    
        BindingLogUtil.getLogger().logp(Level.SEVERE, CLASSNAME, METHOD_NAME, formattedMsg);
        throw new DataHandlerException(formattedMsg);    
    }

    /*
     * Writes the message of a ServiceRuntimeException to an OutputStream or Writer.
     */
    public void transformInto(Object source, Object target, Object options)
        throws DataHandlerException {

        // A source of any other type, or an exception paired with a target that is neither an
        // OutputStream nor a Writer, falls through to the unsupported error below.
        if ( (source instanceof ServiceRuntimeException) )  {
        	
            try {
            	
            	ServiceRuntimeException sre = (ServiceRuntimeException) source;
            	
                if (target instanceof OutputStream) {
                	String message = sre.getMessage();
                    // getBytes() encodes with the platform default charset, and the stream is
                    // neither flushed nor closed, so the caller keeps ownership of it.
                    byte[] bytes = message.getBytes();
                    ((OutputStream) target).write(bytes);
                    return;
                    
                }
                else if (target instanceof Writer) {
                	String message = sre.getMessage();
                ((Writer) target).write(message);
            	return;
                }
            } catch (IOException e) {
                // A write failure is reported through FFDC together with this handler and all
                // three arguments, then rethrown wrapped.
                FFDCFilter.processException(e, CLASSNAME + ".transformInto(Object, Object, Object)", "96", this, new Object[] { source, target, options });
                throw new DataHandlerException(e);
            }
        }
        
        //
        // For all other mappings - raise specific NLS message
        Object[] params = { source, target, "SREDataHandler" };
        String formattedMsg = BindingLogUtil.getString("input.output.notsupported", params);

        BindingLogUtil.getLogger().logp(Level.SEVERE, CLASSNAME, "transformInto(Object, Object, Object)", formattedMsg);
        throw new DataHandlerException(formattedMsg);
    }
    
    /**
     * Set context properties.
     */
    public void setBindingContext(Map context) {
    }

}
