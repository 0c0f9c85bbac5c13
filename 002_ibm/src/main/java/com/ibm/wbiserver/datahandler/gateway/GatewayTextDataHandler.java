package com.ibm.wbiserver.datahandler.gateway;

import com.ibm.wbiservers.datahandler.CharStreamDataHandler;
import com.ibm.wbiservers.datahandler.TargetHolder;
import com.ibm.websphere.sca.sdo.DataFactory;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.sca.logging.Log;
import com.ibm.ws.sca.logging.LogFactory;

import commonj.connector.runtime.DataHandlerException;
import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.io.IOException;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.Map;

/**
 * This implementation of DataHandler is used to transform data between a
 * String and a DataObject with the type TextBody &#123; String value &#125;
 * with a target namespace of http://com.ibm.wbiserver.gateway/schema.
 */
public class GatewayTextDataHandler extends CharStreamDataHandler {
	public static final String COPYRIGHT = "\ufffd\ufffd Copyright IBM Corporation 2008, 2009."; //$NON-NLS-1$
    public static final String $sccsid = "@(#) 1.4 COMMON2/ws/code/wbi.datahandlers/src/com/ibm/wbiserver/datahandler/gateway/GatewayTextDataHandler.java, wbi.datahandlers, WBI70.COMMON2, o1124.05 09/10/10 01:05:39 [6/25/11 01:13:40]"; //$NON-NLS-1$
	
	/**
	 * serial id
	 */
	private static final long serialVersionUID = 3096738660103864719L;

	private static final String SCHEMA_URI = "http://com.ibm.wbiserver.gateway/schema"; //$NON-NLS-1$
	private static final String DATA_OBJECT_NAME = "TextBody"; //$NON-NLS-1$
	private static final String DATA_OBJECT_VALUE = "value"; //$NON-NLS-1$
	
	private static final String ENCODING = "encoding"; //$NON-NLS-1$
	
	// encoding overrides in the getter
	private String encoding; 

	private static final Log log = LogFactory.getLog(GatewayTextDataHandler.class);
	private static final String CLASS_NAME = GatewayTextDataHandler.class.getName();

	/**
	 * Default constructor.
	 */
	public GatewayTextDataHandler() {
		super();
	}

	/**
	 * Default transform method - converts a function argument into the
	 * specified target Class and binding specific Object.
	 * 
	 * @param source
	 *            The original value to be converted.
	 * @param targetClass
	 *            The Class type that we are going to convert to.
	 * @param options
	 *            - Binding Specific Fidelity Properties
	 * @return Object that is an instance of targetClass.
	 * @throws DataHandlerException
	 *             in the event that there is a problem.
	 * 
	 */
	public Object transform(Object source, Class targetClass, Object options) throws DataHandlerException {
		String methodName = "transform(Object source, Class targetClass, Object options)";
		if (log.isEntryEnabled()) {
			log.entry(CLASS_NAME + methodName, 
					  new Object[] { source, targetClass, options });
		}
		
		// Each call overwrites the encoding field, and getEncoding returns it. It is set before
		// any stream target or reader is created so they see this call's options and not those of
		// an earlier call.
		setEncoding(options);

		Object result;
		try {
			// A DataObject is written out as text in the form of targetClass. Any other source is
			// read as characters into a new TextBody.
			if (source instanceof DataObject) {
				TargetHolder<Writer> target = createStreamTarget(targetClass);
				// A null holder or reader means the requested class or source kind is not
				// supported.
				if (target == null) {
					throw createUnsupportedException(source, targetClass);
				}
				writeDataObject((DataObject)source, target.getOutput(), options);
				result = target.get();
			} else {
				Reader input = toReader(source);
				if (input == null) {
					throw createUnsupportedException(source, targetClass);
				}
				result = readDataObject(input, options);
			}
		} catch (IOException e) {
			FFDCFilter.processException(e, CLASS_NAME, "134");
			throw new DataHandlerException(e);
		}

		if (log.isDebugEnabled()) {
			log.entry(CLASS_NAME + methodName, result);
		}
		return result;
	}


	/**
	 * Writes a TextBody DataObject source, or a DataObject wrapping one as
	 * its first property, into the target Writer or OutputStream.
	 * 
	 * @param source
	 *            The original value to be converted.
	 * @param target
	 *            The target Writer or OutputStream.
	 * @param options
	 *            - Fidelity Options specified by the Application Developer
	 * @throws DataHandlerException
	 *             in the event that there is a problem.
	 * 
	 */
	public void transformInto(Object source, Object target, Object options) throws DataHandlerException {
		String methodName = "transformInto(Object, Object, Object)";
		if (log.isEntryEnabled()) {
			log.entry(CLASS_NAME + methodName);
		}

		setEncoding(options);

		Writer writer = null;
		try {
			writer = toWriter(target);
		} catch (UnsupportedEncodingException e) {
			// The requested encoding cannot be used, so nothing can be written
			throw new DataHandlerException(e);
		}
		
		if (writer==null) {
			return;
		}

		if (source instanceof DataObject) {
			DataObject dataObject = (DataObject) source;
			Type type = dataObject.getType();
			String name = type.getName();
			String uri = type.getURI();
			// If the object is not a TextBody in the gateway schema, its first property is tried
			// as a wrapped TextBody. If that property is not a DataObject, the outer object is
			// passed on unchanged and writeDataObject rejects its type.
			if (!name.equals(DATA_OBJECT_NAME) || !uri.equals(SCHEMA_URI)) {
				Object unWrappedObject = dataObject.get(0);
				if (unWrappedObject instanceof DataObject) {
					DataObject unWrappedDataObject = (DataObject)unWrappedObject;
					type = unWrappedDataObject.getType();
					name = type.getName();
					uri = type.getURI();
					// The wrapped DataObject is also not a TextBody, so nothing is written and no
					// error is raised.
					if (!name.equals(DATA_OBJECT_NAME) || !uri.equals(SCHEMA_URI)) {
						return;
					}
				  dataObject = unWrappedDataObject;
				}	
			}
			writeDataObject(dataObject, writer, options);
		}
	}

	public void setBindingContext(Map bindingContext) {
		//Not needed in this data handler, nop
	}
	
	/**
	 * Returns the encoding taken from the last options passed in.
	 */
	@Override
	protected String getEncoding() {
	  return encoding;
	}

	/**
	 * Gets the encoding from the options.
	 */
	private void setEncoding(Object options) {
		// Only a Map holding a String under "encoding" sets a value. Any other options, including
		// null, reset the encoding to null.
		if (options instanceof Map) {
			Object enc = ((Map) options).get(ENCODING);
			if (enc instanceof String) {
				encoding = (String)enc;
				return;
			}
		}
		encoding = null;
	}

	/**
	 * Converts the given DataObject into the given Writer.
	 * 
	 * @param dataObject
	 *            a DataObject
	 * @param out
	 *            a Writer to which the given DataObject will be
	 *            converted to
	 * @throws DataHandlerException
	 *             if the given DataObject cannot be transformed into the given
	 *             Writer
	 */
	protected void writeDataObject(DataObject dataObject, Writer out, Object options) throws DataHandlerException {
		if (dataObject == null) {
			throw new DataHandlerException("dataObject to be converted into outputStream is null");
		}
		try {
			// only the type name and namespace need to match what we expect
			Type type = dataObject.getType();
			// A DataObject with no type writes nothing and raises no error.
			if (type != null) {
				String name = type.getName();
				String uri = type.getURI();
				if (!name.equals(DATA_OBJECT_NAME)
						|| !uri.equals(SCHEMA_URI)) {
					throw new DataHandlerException("Unexpected Data object name and uri");
				}
				String stringData = dataObject.getString(DATA_OBJECT_VALUE);
				if (stringData != null) {
					out.write(stringData);
				}
				// The writer is flushed so the text reaches the target before transform reads the
				// result from the holder.
				out.flush();
			}
		} catch (IOException e) {
			DataHandlerException dataHandlerException = new DataHandlerException(e);
			throw dataHandlerException;
		}
	}
	
	/**
	 * Reads data from a reader to create a new SDO DataObject
	 * @param in
	 * @param options
	 * @return A new TextBody DataObject
	 * @throws DataHandlerException
	 * @throws IOException
	 */
	protected DataObject readDataObject(Reader in, Object options) throws DataHandlerException, IOException {
		DataObject dataObject = null;
		// The result always has the type name and namespace that writeDataObject accepts, so read
		// output can be written back.
		dataObject = DataFactory.INSTANCE.create(SCHEMA_URI, DATA_OBJECT_NAME);
		StringBuilder builder = new StringBuilder();
		char[] buf = new char[256];
		int count = 0;
		// Reads to end of stream in 256-character chunks. Empty input gives an empty string value.
		// The reader is not closed here.
		while ((count=in.read(buf))!=-1) {
			builder.append(buf, 0, count);
		}
		dataObject.setString(DATA_OBJECT_VALUE, builder.toString());
		return dataObject;
	}

}
