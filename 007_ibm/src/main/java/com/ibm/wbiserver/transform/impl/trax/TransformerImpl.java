package com.ibm.wbiserver.transform.impl.trax;

import com.ibm.wbiserver.transform.Transformer;
import com.ibm.wbiserver.transform.exceptions.SerializerException;
import com.ibm.ws.sibx.smobo.util.XMLSerialisationHelper;

import commonj.sdo.DataObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.transform.ErrorListener;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.URIResolver;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

public class TransformerImpl implements Transformer {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Holdings\n5724-L01 5724-I82 5655-N53 5655-R15 5655-W05 5655-W09 \nCopyright Acme Holdings 2009 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Acme Holdings.\n\n";

	public static final String $sccsid = "%Z% %I% %W% %E% %U% [%H% %T%]";
	
	private static final String CLASS_NAME = TransformerImpl.class.getName();
    private static Logger logger = Logger.getLogger(CLASS_NAME);
    
	public TemplateAndTransformerFactory templateAndTransformerFactory;

	
	/**
	 * Map<String, Object> which contains any properties which should be pushed to the javax.xml.transform.Transformer instance
	 */
    Map <String, Object> transformerAttributes;
    
    /**
     * The Transformer to use for all calls to transform().  reset() is called on the 
     * javax.xml.transform Transformer after each invocation of transform.
     */
    private javax.xml.transform.Transformer transformer = null;
    
  
	/**
	 * Constructor.
	 * 
	 * @param templateAndTransformerFactory
	 * @param attributes map of attributes which should be applied to 
	 * thejavax.xml.transform.Transformer instance created by this class
	 */
    TransformerImpl(TemplateAndTransformerFactory templateAndTransformerFactory, Map<String, Object> attributes) {
	this.templateAndTransformerFactory = templateAndTransformerFactory;
	this.transformerAttributes = attributes;
    }


	/**
	 * @see com.ibm.wbiserver.transform.Transformer#transform(javax.xml.transform.Source,
	 *      javax.xml.transform.Result,
	 *      java.util.Map)
	 */
	public void transform(Source xmlInput, Result xmlOutput,
			Map<String, Object> stylesheetParameters) throws TransformerConfigurationException, TransformerException {
		
		

		// The transformer is set up on the first call; stylesheet parameters are set on every call.
		if (transformer == null) {
			// The transformer is created lazily, on the first call only.
			transformer = obtainNewTransformerFromTemplate();
		}
		setStylesheetParameterValues(this.transformer, stylesheetParameters);
		transformer.transform(xmlInput, xmlOutput);

		try {
			// A single javax.xml.transform.Transformer is reused by every call, so calls on the
			// same TransformerImpl must not overlap. reset() is optional for a Transformer, so an
			// implementation may throw UnsupportedOperationException here. That case is only
			// logged, and the transformer is still reused.
			transformer.reset();
			applyTransformerAttributes(transformer);
		}
		catch(UnsupportedOperationException uoe) {
			if (logger.isLoggable(Level.FINE)) {
				logger.logp(Level.FINE, CLASS_NAME, "transform", 
						"UnsupportedOperationException from transformer.reset() "
						+ "Transformer: " + transformer);
			}
		}

	}

	
	
	/**
	 * @see com.ibm.wbiserver.transform.Transformer#getTransformerFactory()
	 */
	public SAXTransformerFactory getTransformerFactory() {
		// Returns the factory held by the shared TemplateAndTransformerFactory, not one owned by
		// this transformer.
		return templateAndTransformerFactory.transfomerFactory;
	}

    /**
     * Creates a new instance of javax.xml.transform.Transformer by calling 
     * javax.xml.transfomr.Template.newTransformer.
     * 
     * This method will also apply all attributes of the transformerAttributes 
     * field to the javax.xml.transform.Transformer.  Any exceptions thrown while 
     * setting these attributes will be thrown up the stack.
     * 
     * @return javax.xml.transform.Transformer instance which will 
     * contain any attributes of the transformerAttributes field
     * @throws TransformerConfigurationException 
     */
    public javax.xml.transform.Transformer obtainNewTransformerFromTemplate() throws TransformerConfigurationException {
 	
        javax.xml.transform.Transformer result = null;
        try {
            // newTransformer runs with the permissions of this code, not of the callers on the
            // stack.
            result = AccessController.doPrivileged(
                new PrivilegedExceptionAction<javax.xml.transform.Transformer>() {
                    public javax.xml.transform.Transformer run() 
                        throws TransformerConfigurationException {
                        return templateAndTransformerFactory.templates.newTransformer();
                    }
                }
            );
            // Attributes are applied to every new transformer before it is returned, so no caller
            // sees it without them.
            applyTransformerAttributes(result);
            return result;
        } 
        catch (PrivilegedActionException pae) {
            // run() declares only TransformerConfigurationException, so that is the only checked
            // exception PrivilegedActionException can wrap here, and the cast holds. Runtime
            // exceptions are not wrapped and pass straight through.
            throw (TransformerConfigurationException)pae.getException();
        }
    }


  /**
   * This method will apply any attributes stored in the transformerAttributes
   * field to the input javax.xml.transform.
   * 
   * @param trans javax.xml.transform.Transformer to which any attributes will be applied
   * @throws TransformerConfigurationException - wrapping any Throwable raised
   * while applying the attributes to the javax.xml.transform.Transformer.
   */
  void applyTransformerAttributes(javax.xml.transform.Transformer trans) throws TransformerConfigurationException {
    // A null attribute map leaves the transformer with its default resolver and error listener.
    if (transformerAttributes != null) {
      try {
        // Only the two service keys below are recognised. Any other key in the map is ignored.
        for (String svcAttrName : transformerAttributes.keySet()) 
          if (svcAttrName
              .equals("http://www.ibm.com/wbiserver/transform-service/transformer-uri-resolver"))
            trans.setURIResolver((URIResolver)transformerAttributes.get(svcAttrName));
          else if (svcAttrName
              .equals("http://www.ibm.com/wbiserver/transform-service/transformer-error-listener"))
            trans.setErrorListener((ErrorListener)transformerAttributes.get(svcAttrName));
      } 
      catch (Throwable t) {
        // Any failure here becomes a TransformerConfigurationException with the cause kept,
        // including a ClassCastException when a value has the wrong type.
        throw new TransformerConfigurationException("Proper message goes here!!", t);
      }
    }
  }
    
    /**
     * This method will iterate through the input Map of stylesheet parameters and set
     * their values on the javax.xml.transform.Transformer.
     * 
     * @param trans javax.xml.transform.Transformer for which the stylesheet parameters should be set
     * @param parameters Map of stylesheet parameters to set.
     */
    private void setStylesheetParameterValues(javax.xml.transform.Transformer trans, Map<String, Object> parameters) {
		// A null or empty map sets no parameters.
		if (null != parameters && !parameters.isEmpty()) {
			for (String parameterName : parameters.keySet()) {
				trans.setParameter(parameterName, parameters.get(parameterName));
			}
		}
	}

    

    
    
    /**
     * Exposes the internal buffer so the bytes can be read in place, with no copy as toByteArray()
     * would make. The buffer is usually longer than the data, so it must always be read together
     * with getCount().
     */
    private static class RawAccessBAOS extends ByteArrayOutputStream {
    	public byte[] getRawByteArray() {
            return buf;
        }

        public int getCount() {
            return count;
        }
    }


	@Override
	public DataObject transform(DataObject dataObject,
			Map<String, Object> stylesheetParameters)
			throws TransformerConfigurationException, TransformerException,
			SerializerException {
		// One serialiser is used both to write the input and to read back the result.
		final XMLSerialisationHelper serializer = new XMLSerialisationHelper();
		//-----------------------------------------------------------------------
		// Output the pre-XSLT data object to a byte array
		//-----------------------------------------------------------------------
		final RawAccessBAOS serialisedMessage = new RawAccessBAOS();
		try {
		    // Unformatted output, so no indentation whitespace is added to the document the
		    // stylesheet sees.
		    serializer.writeOutputStreamUnformatted(dataObject, serialisedMessage);
		}
		catch(final IOException ioe) {
			final SerializerException e = new SerializerException(ioe);
			logger.logp(Level.SEVERE,CLASS_NAME,"transform", "SerializerException",e);
			throw e;
		}
		
		if (logger.isLoggable(Level.FINE)) {
			// Makes a full copy of the buffer, but only when FINE logging is enabled.
			final String xml = new String(serialisedMessage.toByteArray());
			logger.logp(Level.FINE,CLASS_NAME,"transform","Serialized DataObject prior to transformation:");
			logger.logp(Level.FINE,CLASS_NAME,"transform", xml);
		}
		//-----------------------------------------------------------------------
		// Now just perform the transformation between the byte array. This 
		// method will buffer all of the byte array into memory so it can then
		// be used by the backend as required.
		//-----------------------------------------------------------------------
		final RawAccessBAOS serialisedResult = new RawAccessBAOS();
		// Only the first getCount() bytes are valid. Reading the whole raw buffer would pass the
		// unused tail to the parser.
		final ByteArrayInputStream sourceBais = new ByteArrayInputStream(serialisedMessage.getRawByteArray(),0,serialisedMessage.getCount());
		final Source source = new StreamSource(sourceBais);
		final Result   result = new StreamResult(serialisedResult);
		// Runs the stream-based transform above, so the first-call setup and reset() also apply to
		// this path.
		this.transform(source,result,stylesheetParameters);
		//-----------------------------------------------------------------------
		//  DEBUG: Output the RESULT of the transformation
		//-----------------------------------------------------------------------
		if (logger.isLoggable(Level.FINE)) {
			final String xml = new String(serialisedResult.toByteArray());
			logger.logp(Level.FINE,CLASS_NAME,"transform","Result of transformation:");
			logger.logp(Level.FINE,CLASS_NAME,"transform", xml);
		}
		//-----------------------------------------------------------------------
		//  Unserialize the DataObject from the result of the transform
		//-----------------------------------------------------------------------
		DataObject output = null;
		try {
			// Reads from the raw result buffer, bounded by count, for the same reason as the input
			// above.
			output = serializer.readInputStream(new ByteArrayInputStream(serialisedResult.getRawByteArray(),0,serialisedResult.getCount()));
		}
		catch(final IOException ioe) {
			final SerializerException e = new SerializerException(ioe);
			// Both the pre-transform and post-transform XML are attached, so a failure to read
			// back the result can be traced to the stylesheet output.
			e.setPreXML(serialisedMessage.toByteArray());
			e.setPostXML(serialisedResult.toByteArray());
			logger.logp(Level.SEVERE,CLASS_NAME,"transform", "SerializerException",e);
			throw e;
		}
		return output;
	}

}
