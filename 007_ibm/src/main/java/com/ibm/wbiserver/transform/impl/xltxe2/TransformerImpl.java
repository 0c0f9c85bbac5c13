package com.ibm.wbiserver.transform.impl.xltxe2;

import com.ibm.wbiserver.transform.Transformer;
import com.ibm.wbiserver.transform.exceptions.SerializerException;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.sibx.smobo.util.XMLSerialisationHelper;
import com.ibm.wsspi.sdox.XCIUtil;
import com.ibm.xml.xci.Cursor;
import com.ibm.xml.xci.RequestInfo;
import com.ibm.xml.xci.XCIOutputInputStream;
import com.ibm.xml.xci.dp.cache.dom.CacheManager;
import com.ibm.xml.xci.exec.BasicMutableDynamicContext;
import com.ibm.xml.xci.spi.config.XCIUtilities;

import commonj.sdo.DataObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.transform.ErrorListener;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.URIResolver;
import javax.xml.transform.stream.StreamResult;

/**
 * This is an implementation of a transformer for the XLTXE-J implementation that
 * is told to use the high performance random access processing.
 */

public class TransformerImpl implements Transformer {

	
	/** Copyright statement. */
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Holdings\n5724-L01 5724-I82 5655-N53 5655-R15 5655-W05 5655-W09 \nCopyright Acme Holdings 2009, 2011 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Acme Holdings.\n\n";
	public static final String $sccsid = "%Z% %I% %W% %E% %U% [%H% %T%]";
    
  
	/** Element name given to a top-level item whose type is the full ServiceMessageObject type. */
	private static final QName SMO_ELEMENT_QNAME =	new QName("http://www.ibm.com/websphere/sibx/smo/v6.0.1", "smo");
	private static final QName FULL_SMO_QNAME =	new QName("http://www.ibm.com/websphere/sibx/smo/v6.0.1", "ServiceMessageObject");

	
	/** Class name used in tracing. */
	private static final String CLASS_NAME = TransformerImpl.class.getName();
	
	/** Logger used throughout this class. */
	private static final Logger logger = Logger.getLogger(CLASS_NAME);
	
	/** This is the XCIPreparedTransform that will be used to perform transformations. */
	private XCIPreparedTransform preparedTransform;

	/** 
	 * A simple constructor for this class. It only needs to store the XCIPreparedTransform
	 * that was used if creating it.
	 * 
	 * @param preparedTransform  The previously prepared transform
	 */
	TransformerImpl(XCIPreparedTransform preparedTransform) {
		logger.entering(CLASS_NAME,"<init>", preparedTransform);
		
		this.preparedTransform = preparedTransform;
		
		logger.exiting(CLASS_NAME,"<init>", this);
	}

	
	/**
	 * @see com.ibm.wbiserver.transform.Transformer#transform(javax.xml.transform.Source, javax.xml.transform.Result, java.util.Map)
	 */
	public void transform (Source xmlInput, Result xmlOutput, Map<String, Object> stylesheetParameters)
		throws TransformerConfigurationException, TransformerException {
		
		// Trace entry
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME,"transform", new Object[] {xmlInput, xmlOutput, stylesheetParameters});
		}

		// Create the dynamic context to use for this execution
		BasicMutableDynamicContext dynamicContext = createDynamicContext(stylesheetParameters);

		// Load the input as a cached random access document
		final String[] hints = {	"XLXP",
									"CACHE",
									"EAGER_ON_LOAD" };
		// The input is loaded eagerly into a cached random-access document, which is the form the
		// executable is run against.
		final RequestInfo info = new RequestInfo(Cursor.Profile.RANDOM_ACCESS,
				                                 hints);
		Cursor cacheCursor = preparedTransform.getSessionContext().document(xmlInput,info);
		
		// Set the result and then run the transform
		dynamicContext.setPrimaryResult(xmlOutput);
		try {
			preparedTransform.getExecutable().execute(cacheCursor, dynamicContext, Cursor.RANDOM_ACCESS, null);
		} finally {
			cacheCursor.release();
		}
	
		// Trace exit
		logger.exiting(CLASS_NAME,"transform");
	}




	@Override
	public DataObject transform(DataObject xmlInput,
			Map<String, Object> stylesheetParameters)
			throws TransformerConfigurationException, TransformerException,
			SerializerException {

		// Trace entry
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, "transform", new Object[] { xmlInput,
					stylesheetParameters });
		}

		//-----------------------------------------------------------------------
		// Create a cursor to the SDO Root node and fork it to a a random
		// update cursor so we don't affect the structure of the SDO.
		//-----------------------------------------------------------------------
		Cursor cursor = XCIUtil.xci(xmlInput);
		// The SDO is worked on through an update fork, so the original cursor can be released at
		// once. From here on, topItem owns the view and must be released at the end.
		final Cursor topItem = cursor.fork(Cursor.Profile.RANDOM_UPDATE, true);
		cursor.release();
		
		final QName typeName = topItem.itemTypeName();
		// Give a top-level ServiceMessageObject item the smo element name
		if (FULL_SMO_QNAME.equals(typeName)) {
			// A top-level item of the full ServiceMessageObject type is renamed to the smo element
			// name.
			topItem.setItemName(topItem.factory().data(SMO_ELEMENT_QNAME,
					null, false));
		}
		//-----------------------------------------------------------------------
		// VERY WIERD STUFF! We now need to fork and go to root on this cursor and
		// then materialize the requested branch from here. The reason is that we
		// internally need the root node to be present wether the primary result
		// is a child of it or not. After all of this magic, we end up with a fork
		// of the document and only the document's children up to the chosen
		// branch.
		//-----------------------------------------------------------------------
		Cursor doc = topItem.fork(Cursor.Profile.RANDOM_ACCESS,true);
		// Moves to the parent to check whether the item already sits directly under a document
		// node.
		doc.toParent();
		Boolean treatedAsRoot = false;
		// 9 is the document item kind
		if (doc.itemKind() != 9) {						
			if(logger.isLoggable(Level.FINE)) {
				logger.log(Level.FINE, "creating new wrapper for <"+topItem.itemName()+"> " + typeName);
			}
			// Treat the top item as the root of a document
			doc = CacheManager.treatAsRoot(topItem, Cursor.Area.SELF, Cursor.Profile.RANDOM_ACCESS);
			// Records that the root was replaced, so resetRoot can undo it after execution.
			// treatAsRoot and resetRoot must stay paired.
			treatedAsRoot = true;
		}
		// Now create the cached data on the child
		final Cursor	materialized = doc.fork(Cursor.Profile.RANDOM_ACCESS,true);
		// Materialisation runs on its own fork, which is released straight away. doc keeps its
		// position for the execute call.
		CacheManager.materializeDocument(materialized);
		materialized.release();
		//-----------------------------------------------------------------------
		// Now we setup the dynamic context and run the execution.  The source URI
		// resolver is taken from the parameters, else from the static context; the
		// result is written to a stream and read back as a DataObject.
		//-----------------------------------------------------------------------
		BasicMutableDynamicContext dynamicContext = createDynamicContext(stylesheetParameters);
        // The result is written in memory and later read back from the same stream as the output
        // DataObject.
        XCIOutputInputStream stream = XCIUtilities.getXLXPOutputInputStream();
		dynamicContext.setPrimaryResult(new StreamResult(stream.asOutputStream()));
		// Without a resolver in the parameters, copies the resolver from the static context, so
		// documents loaded while the transform runs resolve the same way as at compile time.
		if (dynamicContext.getSourceURIResolver() == null) {
			dynamicContext.setSourceURIResolver(
							dynamicContext.getStaticContext().getSourceURIResolver());
		}

		// Output internal representation as a string (only if the log level is FINE).
		if (logger.isLoggable(Level.FINE)) {
			final String xml = doc.serialize(null).toString();
			logger.log(Level.FINE, "transform Native XML before transformation:");
			logger.log(Level.FINE, "transform " + xml);
		}
		//-----------------------------------------------------------------------
		// Execute the XSLT
		//-----------------------------------------------------------------------
		preparedTransform.getExecutable().execute(doc,
				  dynamicContext,
				  Cursor.Profile.RANDOM_UPDATE,	null);
	
		//-----------------------------------------------------------------------
		// Reset the root created by treatAsRoot
		//-----------------------------------------------------------------------
		if (treatedAsRoot) {
			// Must run after execute and before topItem is released, so the SDO is left with its
			// own root again.
			CacheManager.resetRoot(topItem,Cursor.Area.SELF);
		}
		// Both cursors are released only after the transform and the root reset are done, because
		// the execution reads through doc.
		topItem.release();
		doc.release();
		
		//-----------------------------------------------------------------------
		// Output the used internal representation as a string (only if the log level is FINE).
		//-----------------------------------------------------------------------
		if(logger.isLoggable(Level.FINE)) {
			try {
			    // Read the contents of the stream out and into another. This is
				// only for debugging so performance is not a concern
				final InputStream is = stream.asInputStream();
				final byte [] data = new byte[is.available()];
				is.read(data);
				logger.log(Level.FINE,"transform Native XML after transformation:");
				logger.log(Level.FINE,"transform " + new String(data));
			}
			catch(final IOException e) {e.printStackTrace();}
		}
		//-----------------------------------------------------------------------
		// Read the results as an DataObject
		//-----------------------------------------------------------------------
		DataObject object2 = null;
		try {
			final XMLSerialisationHelper xsh = new XMLSerialisationHelper();
			// Reads the same stream the primary result was written to. The output DataObject is
			// built only from the transform result.
			object2 = xsh.readInputStream(stream.asInputStream());
		}
		catch(final IOException e) {
			FFDCFilter.processException(e, CLASS_NAME, "182");
			throw new TransformerException(e);
		}
		logger.exiting(CLASS_NAME,"transform", object2);
		return object2;
	}
	
	
	/**
	 * Utility routine to create the dynamic context.
	 * 
	 * @param stylesheetParameters
	 *            The stylesheet parameters
	 * @return The dynamic context to use to perform the transformations.
	 */
	private BasicMutableDynamicContext createDynamicContext(final Map<String, Object> stylesheetParameters)
	{
		logger.entering(CLASS_NAME, "transform", stylesheetParameters);
		
		//-----------------------------------------------------------------------
		// Create the dynamic context
		//-----------------------------------------------------------------------
		BasicMutableDynamicContext dynamicContext = new BasicMutableDynamicContext(
 		                        preparedTransform.getSessionContext(),
                                preparedTransform.getStaticContext());
		
		//-----------------------------------------------------------------------
		// Set the source URI resolver.
		//-----------------------------------------------------------------------
		URIResolver uriResolver = 
			stylesheetParameters == null ? null : (URIResolver)stylesheetParameters.get("http://www.ibm.com/wbiserver/transform-service/transformer-uri-resolver");
		// A resolver in the map replaces the static context's resolver for this execution only.
		if (uriResolver != null) {
		    dynamicContext.setSourceURIResolver(uriResolver);
		}
		
		//-----------------------------------------------------------------------
		// Add an error handler to the dynamic context
		//-----------------------------------------------------------------------
		ErrorListener errorListener = 
			stylesheetParameters == null ? null : (ErrorListener)stylesheetParameters.get("http://www.ibm.com/wbiserver/transform-service/transformer-error-listener");
		if (errorListener != null) {
			// The error listener is wrapped so runtime errors reach it through the dynamic
			// context.
			dynamicContext.setErrorHandler(new ErrorListenerWrapper(errorListener));
		}

		logger.exiting(CLASS_NAME, "transform", dynamicContext);
		return dynamicContext;
	}
}
