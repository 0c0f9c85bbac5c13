package com.ibm.wbiserver.datahandler.wtx;

import com.ibm.wbiservers.datahandler.BindingLogUtil;
import com.ibm.wbiservers.datahandler.wtx.DataBindingDescriptor;
import com.ibm.wbiserverspi.datahandler.DataHandlerImpl;

import commonj.connector.runtime.DataHandler;
import commonj.connector.runtime.DataHandlerException;
import commonj.sdo.DataObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

import javax.xml.namespace.QName;

/**
 * Picks a WTX map name from the configured properties and per-call options, then hands the
 * conversion to WTXInvokerDataHandler. Every input form ends up in getDataObject(byte[]) and every
 * output form starts from getBytes.
 */
public class WTXMapSelectionDataHandler extends DataHandlerImpl {

	private static final long serialVersionUID = 1L;
	
	// copyright message
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";
	
	// get classname
	private static final String CLASSNAME = WTXMapSelectionDataHandler.class.getName();

	/**
	 * opts must be null or a HashMap, because every branch casts it. Branches are checked in order
	 * and the first match wins; any other pairing is logged as SEVERE and thrown.
	 */
	@Override
	public Object transform(Object obj, Class c, Object opts) throws DataHandlerException {

		// method name
		String methodName = "transform";
		
		// log entry
		BindingLogUtil.logEntry(CLASSNAME, methodName, new Object[] { obj, c, opts });
	
		// byte[] to DataObject
		if ((obj instanceof byte[]) && c == DataObject.class) {

			// get data object
			DataObject dataObj = getDataObject((byte[]) obj,
					                           (HashMap)opts);

			BindingLogUtil.logExit(CLASSNAME, methodName, dataObj);
			return dataObj;
		}

		// DataObject to byte[]
		if (obj instanceof DataObject && c == byte[].class) {
			
			// get bytes
			byte[] bytes = getBytes((DataObject) obj,
					                (HashMap)opts);

			BindingLogUtil.logExit(CLASSNAME, methodName, bytes);

			return bytes;
		}

		// String to DataObject
		if (obj instanceof String && c == DataObject.class) {
			
			// get object as bytes
			byte[] bytes = ((String)obj).getBytes();
			
			// get data object
			DataObject dataObj = getDataObject(bytes,
					                           (HashMap)opts);

			BindingLogUtil.logExit(CLASSNAME, methodName, dataObj);

			return dataObj;
		}

		// InputStream to DataObject
		if (obj instanceof InputStream && c == DataObject.class) {
			
			// get data object
			DataObject dataObj = getDataObject((InputStream)obj,
					                           (HashMap)opts);

			BindingLogUtil.logExit(CLASSNAME, methodName, dataObj);

			return dataObj;
		}

		// Reader to DataObject
		if (obj instanceof Reader && c == DataObject.class) {

			// The whole Reader is read into memory, then encoded with the platform default
			// charset.
			Reader r = (Reader)obj;
			
			// get object as string
			String s = read(r);
				
			// get object as bytes
			byte[] bytes = s.getBytes();

			// get data object
			DataObject dataObj = getDataObject(bytes,
					                           (HashMap)opts);

			BindingLogUtil.logExit(CLASSNAME, methodName, dataObj);

			return dataObj;
		}

		// DataObject to InputStream
		if (obj instanceof DataObject && c == InputStream.class) {
			
			// get bytes
			byte[] bytes = getBytes((DataObject) obj,
					                (HashMap)opts);

			// create input stream
			InputStream inputStream = new ByteArrayInputStream (bytes);
				
			BindingLogUtil.logExit(CLASSNAME, methodName, inputStream);

			return inputStream;
		}

		// invalid operation
		Object[] parms = new Object[3];
		// Message arguments are the source object, the requested class and the handler name.
		parms[0] = obj;
		parms[1] = c;
		parms[2] = "WtxMapSelectionDataHandler";
		
		// get formatted error message
		String errMsg = BindingLogUtil.getString("input.output.notsupported",parms);
		
		// log error
		BindingLogUtil.getLogger().logp(Level.SEVERE,
				                        CLASSNAME,
				                        methodName,
				                        errMsg);
		
		// throw exception
		throw new DataHandlerException(errMsg);
	}
	
	/**
	 * Transforms the input into the given target
	 */
	@Override
	public void transformInto(Object obj1, Object obj2 , Object opts) throws DataHandlerException {

		// method name
		String methodName = "transformInto";
		
		// log entry
		BindingLogUtil.logEntry(CLASSNAME, methodName, new Object[] { obj1, obj2, opts });
	
		// DataObject to OutputStream
		if (obj1 instanceof DataObject && 
		    obj2 instanceof OutputStream) {

			// get bytes
			byte[] bytes = getBytes((DataObject) obj1,
					                (HashMap)opts);
			
			// The stream is neither flushed nor closed here; it stays the caller's to manage.
			try {
				
				// write bytes to output stream
				((OutputStream)obj2).write(bytes);
				
				// log exit
				BindingLogUtil.logExit(CLASSNAME, methodName);

				return;
			} 
			catch (IOException e) {
				// IOException is wrapped so callers only see DataHandlerException.
				throw new DataHandlerException(e);
			}
		}

		// DataObject to Writer
		if (obj1 instanceof DataObject && 
		    obj2 instanceof Writer) {

			// get bytes
			byte[] bytes = getBytes((DataObject) obj1,
					                (HashMap)opts);

			// create string
			String s = new String(bytes);
				
			// The bytes are decoded with the platform default charset before writing. The Writer
			// is neither flushed nor closed here.
			try {
				
				// write bytes to writer
				((Writer)obj2).write(s);

				// log exit
				BindingLogUtil.logExit(CLASSNAME, methodName);

				return;
			} 
			catch (IOException e) {
				throw new DataHandlerException(e);
			}
		}

		// invalid operation
		Object[] parms = new Object[3];
		parms[0] = obj1;
		parms[1] = obj2;
		parms[2] = "WtxMapSelectionDataHandler";
		
		// get formatted error message
		String errMsg = BindingLogUtil.getString("input.output.notsupported",parms);
		
		// log error
		BindingLogUtil.getLogger().logp(Level.SEVERE,
				                        CLASSNAME,
				                        methodName,
				                        errMsg);
		
		// throw exception
		throw new DataHandlerException(errMsg);
	}
	
	/**
	 * @param bytes
	 * @return The Data Object corresponding to the given bytes
	 */
	public DataObject getDataObject(byte[] bytes , HashMap opts) throws DataHandlerException {

		// method name
		String methodName = "getDataObject(byte[] bytes, HashMap options)";
		
		// log entry
		BindingLogUtil.logEntry(CLASSNAME, methodName, new Object[] { bytes, opts });
		
		// get configuration properties
		WTXMapSelectionDataHandlerProperties properties = (WTXMapSelectionDataHandlerProperties) this.getConfigurationProperties();

		// derive Map Name
		HashMap mapNameOpts = deriveMapName(properties, opts, DataBindingDescriptor.TRANSFORM_TO_XML);
		
		// create WTX invoker handler
		DataHandler invokerHndlr = new WTXInvokerDataHandler();
		
		// get data handler context
		Map currDHC = getBindingContext();	
		
	    // pass the data handler context if any
		if (currDHC != null ) {
		
			// create data handler context		
	        Map mapNameDHC = new HashMap();
	        // The invoker gets a new map filled from this handler's context. It never holds this
	        // handler's own map instance, though the entries themselves are shared.
	        mapNameDHC.putAll(currDHC);
	        invokerHndlr.setBindingContext(mapNameDHC);
		}
		
		// get data object
		DataObject dataObject = (DataObject)invokerHndlr.transform(bytes, DataObject.class, mapNameOpts);

		// log exit
		BindingLogUtil.logExit(CLASSNAME, methodName, dataObject);
		
		return dataObject;
		
	}
	
	/**
	 * @param inputStream
	 * @return The DataObject corresponding to the given InputStream
	 */
	public DataObject getDataObject(InputStream inputStream, HashMap opts) throws DataHandlerException {
		
		// method name
		String methodName = "getDataObject(InputStream inputStream, HashMap options)";
		
		// log entry
		BindingLogUtil.logEntry(CLASSNAME, methodName, new Object[] { inputStream, opts });
		
		// Stays null only when an IOException is thrown, and then the method exits by throwing.
		byte[] bytes = null;
	
		try {
				
			/*
			 * Getting the no. of bytes available in the stream. This might be at the end of this method, we will know how much bytes have been read.
			 * The stream itself is read until its end, so this count is only reported in the trace.
			 */
			int inputBytes = inputStream.available();
		
			//Set up a temp bytes array and the buffer where we store the bytes read.
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			// Reads until the end of the stream, in chunks of at most 10000.
			byte[] intermediateBytesArr = new byte[10000];
			
			//No. of bytes returned by a successful read operation.
			int pointer = 0;
			int res = 0;
			
			// The expected count is logged before the loop and the actual count after it, so the
			// two can be compared in the trace.
			BindingLogUtil.logData(CLASSNAME, methodName, "The number of input bytes are - " + inputBytes);
		
			//Do the stream read.
			while ((res = inputStream.read(intermediateBytesArr, 0, 10000)) != -1)
			{
				buffer.write(intermediateBytesArr, 0, res);
				pointer = pointer + res;
			}
			bytes = buffer.toByteArray();
			
			BindingLogUtil.logData(CLASSNAME, methodName, "The number of input bytes read are - " + pointer);
		}
		catch (IOException e)
		{
			throw new DataHandlerException(e);
		}
			
		// get data Object
		DataObject dataObject = getDataObject(bytes,
                                              opts);
		
		// log exit
		BindingLogUtil.logExit(CLASSNAME, methodName, dataObject);

		return dataObject;
	}
	
	/**
	 * @param dpbo  DataObject
	 * @return The bytes of the given DataObject
	 */
	public byte[] getBytes(DataObject dpbo, HashMap opts) throws DataHandlerException {

		// method name
		String methodName = "getBytes(DataObject dataObject, HashMap options)";

		// log entry
		BindingLogUtil.logEntry(CLASSNAME, methodName, new Object[] { dpbo, opts });
		
		// get configuration properties
		WTXMapSelectionDataHandlerProperties properties = (WTXMapSelectionDataHandlerProperties) this.getConfigurationProperties();

		// derive Map Name
		HashMap mapNameOpts = deriveMapName(properties, opts, DataBindingDescriptor.TRANSFORM_TO_NATIVE);

		// create WTX invoker handler
		DataHandler invokerHndlr = new WTXInvokerDataHandler();
		
		// get data handler context
		Map currDHC = getBindingContext();
		
		// pass the data handler context if any
		if (currDHC != null ){
		
			// create data handler context
			Map mapNameDHC = new HashMap();
			// The binding context is fetched a second time here rather than reusing currDHC.
			mapNameDHC.putAll(getBindingContext());
			invokerHndlr.setBindingContext(mapNameDHC);
		}
		
		// get bytes
		byte[] bytes = (byte[]) invokerHndlr.transform(dpbo, byte[].class, mapNameOpts);
		
		// log exit
		BindingLogUtil.logExit(CLASSNAME, methodName, bytes);

		return bytes;
	}

	/**
	 * @param properties
	 * @return options holding the derived WTX map name
	 */
	
	protected HashMap deriveMapName(WTXMapSelectionDataHandlerProperties properties, HashMap opts, int type) throws DataHandlerException {

		// method name
		String methodName = "deriveMapName(WTXMapSelectionDataHandlerProperties properties, HashMap options, int transformDirection)";
		
		// log entry
		BindingLogUtil.logEntry(CLASSNAME, methodName, new Object[] { properties, opts, Integer.valueOf(type) });
		
		// get data type
		QName dataType = getExpectedType();
		// With no expected type, the descriptor is given a null type name.
		String dataTypeString = null;
		if (dataType != null) {
			dataTypeString = dataType.getLocalPart();
		}

		// create data binding descriptor
		DataBindingDescriptor dataBindingDesc = new DataBindingDescriptor();
		
		// update data binding descriptor
		dataBindingDesc.setDataBindingDescriptor(properties, dataTypeString);

		//Merge the elements from the options with the properties
		if (opts != null){
			// A "DataBindingDescriptor" option is applied after the configured properties and the
			// expected type, so it is merged on top of them.
			String descriptor = (String) opts.get("DataBindingDescriptor");
			if (descriptor != null){
				dataBindingDesc.setDataBindingDescriptor(descriptor);
			}
		}
		
		//Get the map name from the data binding descriptor
		String mapName = dataBindingDesc.getWtxMapName(type);

		//Add the map name to the options
		HashMap newOpts = new HashMap();
		// The returned options hold only this key. Other entries in the caller's options are not
		// passed on to the invoker.
		newOpts.put("WTXMapName", mapName);
		
		// log exit
		BindingLogUtil.logExit(CLASSNAME, methodName, newOpts);

		return newOpts;

	}

	/**
	 * Reads until end of stream, 1000 chars at a time. An empty reader yields "".
	 */
	protected String read(Reader r) throws DataHandlerException {
		StringBuffer b = new StringBuffer();
		try {
			char[] cbuf = new char[1000];
			// Holds a count of chars, or -1 at end of stream.
			int numBytesRead = r.read(cbuf);
			while (numBytesRead > -1) {
				b.append(cbuf, 0, numBytesRead);
				numBytesRead = r.read(cbuf);
			}
		} catch (IOException e) {
			throw new DataHandlerException(e);
		}
		return b.toString();
	}
	
}
