/*
 * Converts between raw bytes or streams and SDO DataObjects by running the WTX map named by the
 * "WTXMapName" option. transform and transformInto dispatch on the source and target types, then
 * call getDataObject or getBytes. getDataObject sends the input bytes through the map and parses
 * the map's output as XML into a DataObject; getBytes first serializes the DataObject to XML and
 * returns the map's output bytes. Both run invokeWtxMap inside AccessController.doPrivileged.
 * invokeWtxMap loads the map from the context class loader, passes the bytes through buffer
 * adapters on input and output card 1, and unloads the map afterwards; the WTX API is initialized
 * once through a shared static flag.
 */
package com.ibm.wbiserver.datahandler.wtx;

import com.ibm.wbiservers.datahandler.BOModelHelper;
import com.ibm.wbiservers.datahandler.BindingLogUtil;
import com.ibm.websphere.bo.BOXMLDocument;
import com.ibm.websphere.dtx.dtxpi.MAdapter;
import com.ibm.websphere.dtx.dtxpi.MCard;
import com.ibm.websphere.dtx.dtxpi.MException;
import com.ibm.websphere.dtx.dtxpi.MMap;
import com.ibm.websphere.dtx.dtxpi.MStream;
import com.ibm.ws.ffdc.FFDCFilter;

import commonj.connector.runtime.DataHandler;
import commonj.connector.runtime.DataHandlerException;
import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

/**
 * DataHandler that transforms data by invoking a WTX map, whose name is
 * taken from the "WTXMapName" option.
 * The following combinations are supported:
 * 
 * 1) byte[] -> DataObject
 * 2) DataObject -> byte[]
 * 3) InputStream -> DataObject
 * 4) DataObject -> InputStream
 * 5) DataObject into an OutputStream (transformInto)
 * 
 * Any other combination throws an exception.
 */
public class WTXInvokerDataHandler implements DataHandler {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";
	/**
	 * Shared by all instances; it is set only after MMap.initializeAPI returns, under the class
	 * lock in invokeWtxMap, so a failed initialization leaves it false and the next call tries
	 * again.
	 */
	protected static boolean mmapInitialized = false;
	private static final String CLASSNAME = WTXInvokerDataHandler.class.getName(); 
	Map context = null;
    
    // Helper class to perform DataObject<->XML transformations
	private BOModelHelper helper = BOModelHelper.getInstance();	

	/**
	 * Precondition: options is a HashMap whose "WTXMapName" entry names the map resource. The
	 * map's output must be an XML document the BOModelHelper serializer can read. MException and
	 * IOException from the map run reach the caller as a DataHandlerException.
	 */
	public DataObject getDataObject(final byte[] sourceBytes, HashMap options) throws DataHandlerException
	{
		final String methodName = "getDataObject(byte[] sourceBytes, HashMap options)";
		BindingLogUtil.logEntry(CLASSNAME,methodName, sourceBytes);
		// Retrieve wtx map name from options hash map
		
		final String wtxMapName = (String)options.get("WTXMapName");
		DataObject dataObject = null;
		byte[] targetBytes = null;
		
		// PrivilegedAction.run cannot throw checked exceptions, so failures are returned as
		// DataHandlerException values and rethrown below; a normal return is the map's output
		// bytes.
		Object obj = AccessController.doPrivileged(new PrivilegedAction()
				{
			   public Object run(){
			
			try {
			return	invokeWtxMap(wtxMapName, sourceBytes);
		} catch (MException m) {
			FFDCFilter.processException(m, CLASSNAME+".getDataObject", "60");
			return new DataHandlerException(m);
		} catch (IOException e1) {
			FFDCFilter.processException(e1, CLASSNAME+".getDataObject", "63");
			return new DataHandlerException(e1);
		}catch(DataHandlerException e){
			return e;
			
		}
			   }
				});
		// run() returns either an exception or a byte array; without this check the cast to byte[]
		// below would fail with a ClassCastException whenever the map call failed.
		if(obj instanceof DataHandlerException)
			throw (DataHandlerException)obj;
		targetBytes = (byte[])obj;
		
		BindingLogUtil.logData(CLASSNAME,methodName, "Bytes returned from WTX ",targetBytes);
		
		ByteArrayInputStream targetStream = new ByteArrayInputStream(targetBytes);

		
		try {
			// invokeWtxMap never returns an empty array, because it throws when the output size is
			// zero, so the parser always gets some content.
			BOXMLDocument xmlDoc = helper.getXMLSerializer().readXMLDocument(targetStream);
			dataObject = xmlDoc.getDataObject();
			targetStream.close();
		} catch (IOException e) {
			FFDCFilter.processException(e, CLASSNAME+".getDataObject", "63");
			throw new DataHandlerException(e);
		}

		BindingLogUtil.logExit(CLASSNAME,methodName, dataObject);			
		return dataObject;
	}

	/**
	 * Reverse of getDataObject: the DataObject becomes XML, that XML is the map's input, and the
	 * map's output bytes are returned unchanged.
	 */
	public byte[] getBytes(final DataObject dataObject, HashMap options) throws DataHandlerException 
	{
		String methodName = "getBytes(DataObject dataObject, HashMap options)";
		BindingLogUtil.logEntry(CLASSNAME,methodName, new Object[] {dataObject, options});
		final ByteArrayOutputStream sourceStream = new ByteArrayOutputStream();
		final byte[] sourceBytes;
		try {			
			Type type = dataObject.getType();
			String uri = type.getURI();
			// The root element is written in the namespace formed by appending "/wtx" to the
			// type's URI, with the type name as local name; a type Order in URI "sample" is
			// written as Order in namespace "sample/wtx", and that document is what the map
			// receives.
			BindingLogUtil.logData(CLASSNAME,methodName, "DataObject type and uri is " + type.getName() + " " + uri );
			// Use helper to write data 
			helper.getXMLSerializer().writeDataObject(dataObject, uri+"/wtx", type.getName(), sourceStream);
			sourceBytes = sourceStream.toByteArray();
			sourceStream.close();
			BindingLogUtil.logData(CLASSNAME,methodName, "Input XML to WTX", sourceBytes);
		} catch (IOException e) {
			FFDCFilter.processException(e, CLASSNAME+".getBytes", "92");
			throw new DataHandlerException(e);
		}

		final String wtxMapName = (String)options.get("WTXMapName");
		BindingLogUtil.logData(CLASSNAME,methodName, "The WTX map name invoked is " + wtxMapName);
		// Map source bytes to target bytes			    
		byte[] targetBytes = null;
		// Same privileged call as in getDataObject, with exceptions passed back as return values
		// and rethrown after the call.
		Object obj = AccessController.doPrivileged(new PrivilegedAction()
		{
		   public Object run(){
		
		try {
		
		return invokeWtxMap(wtxMapName, sourceBytes);
	} catch (MException m) {
		FFDCFilter.processException(m, CLASSNAME+".getDataObject", "60");
		return new DataHandlerException(m);
	} catch (IOException e1) {
		FFDCFilter.processException(e1, CLASSNAME+".getDataObject", "63");
		return new DataHandlerException(e1);
	}catch(DataHandlerException e){
		return e;
		
	}
		   }
		});
		if(obj instanceof DataHandlerException)
			throw (DataHandlerException)obj;
		targetBytes = (byte[])obj;
		BindingLogUtil.logExit(CLASSNAME,methodName, targetBytes);
		return targetBytes;

	}
	
	/**
	 * Returns a non-empty byte array or throws, and the finally block unloads the map whatever the
	 * outcome. It is protected, so a subclass can override it.
	 */
	protected byte[] invokeWtxMap(String mapName, byte[] sourceBytes) throws MException, IOException, DataHandlerException {
		String methodName = "invokeMap(String mapName, byte[] sourceBytes)";
		BindingLogUtil.logEntry(CLASSNAME,methodName, mapName, sourceBytes);

		// Initialization failures are only recorded, not rethrown, so the run goes on and any
		// resulting error comes from the map calls below.
		try {
			synchronized (WTXInvokerDataHandler.class) {
				if (!mmapInitialized)
				{
					MMap.initializeAPI(null);
					mmapInitialized = true;
				}
			}
		} catch (Exception e) {
			FFDCFilter.processException(e, CLASSNAME+".init", "76");
		}

		InputStream mapStream = null;
		// mapName is a resource path looked up through the thread's context class loader, so the
		// map has to be visible to that loader; a missing resource is logged at SEVERE and thrown.
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		BindingLogUtil.logData(CLASSNAME,methodName, "The current class loader is " + cl);
		mapStream = cl.getResourceAsStream(mapName);
		if (mapStream == null) {
			Object[] errorParam = {mapName};
			String errorMessage = BindingLogUtil.getString("map.not.valid", errorParam);
			BindingLogUtil.getLogger().logp (Level.SEVERE,CLASSNAME, methodName,errorMessage);
			throw new DataHandlerException(errorMessage);
		}
		// The buffer starts at the size from available() and is filled in chunks of at most 10000
		// bytes until end of stream. For example, 25000 bytes are read as 10000, 10000 and 5000.
		int mapStreamLength = mapStream.available();

		int startOfArray = 0;

		ByteArrayOutputStream mapBuffer = new ByteArrayOutputStream(mapStreamLength);
		byte[] mapTmpBytes = new byte[10000];
		BindingLogUtil.logData(CLASSNAME,methodName, "The number of map bytes are - " 
				+ mapStreamLength);
		int bytesRead;
		while ((bytesRead = mapStream.read(mapTmpBytes, 0, 10000)) != -1) {
			mapBuffer.write(mapTmpBytes, 0, bytesRead);
			startOfArray +=bytesRead;
		} 
		byte[] mapBytes = mapBuffer.toByteArray();
		BindingLogUtil.logData(CLASSNAME,methodName, "The number of map bytes read are - " 
				+ startOfArray);
		mapStream.close();		
		MMap m = null;
		byte[] result = null;
		try {
			m = new MMap(mapName, null, mapBytes);
			// The extra trace properties are set only when the binding logger is at FINEST.
			if (BindingLogUtil.getLogger().isLoggable(Level.FINEST)) {
				// turn on some trace
				m.setIntegerProperty(119, 0, 1);
				m.setIntegerProperty(125, 0, 1);
				m.setIntegerProperty(129, 0, 1);
				m.setIntegerProperty(131, 0, 1);
				m.setIntegerProperty(106, 0, 1);
				m.setIntegerProperty(107, 0, 1);
				m.setIntegerProperty(109, 0, 1);
				m.setIntegerProperty(111, 0, 1);
				m.setIntegerProperty(110, 0, 1);
			}
			// Override map settings
			m.setIntegerProperty(132, 0, 1);

			// Only the first input card and the first output card are used, so only card 1's data
			// passes through this handler.
			MCard sourceCard = m.getInputCardObject(1);
			// Tell card to use Buffer (32-bit) adapter.
			sourceCard.overrideAdapter(null, 31);
			MAdapter sourceAdapter = sourceCard.getAdapter();
			MStream sourceStream = sourceAdapter.getOutputStream();
			// The source bytes are written into the input card's adapter stream before run().
			sourceStream.write(sourceBytes, 0, sourceBytes.length);

			sourceCard.setIntegerProperty(214, 0, 4);

			MCard targetCard = m.getOutputCardObject(1);
			// Tell card to use Buffer (32-bit) adapter.
			targetCard.overrideAdapter(null, 31);
			// After run(), the return code and its message text are read back from the map.
			m.run();

			int returnCode = m.getIntegerProperty(0, 0);
			String resultString = m.getTextProperty(1, 0);

			// Codes in this list are logged at WARNING and the result is still read; zero passes
			// silently; any other code is logged at SEVERE and thrown. For example, a code of 29
			// yields output plus a warning, while a nonzero code outside the list aborts.
			if (14 == returnCode ||  // information
					18 == returnCode ||  // DSA warning
					21 == returnCode ||  // Prep warning
					26 == returnCode ||  // Declaration warning
					27 == returnCode ||  // Compile warning
					28 == returnCode ||  // Precheck warning
					29 == returnCode ||  // map ran with non-fatal warnings
					34 == returnCode)    // Run-time warning	
			{
				Object[] errorParam = {mapName, resultString, (new Integer(returnCode)).toString()};
				String errorMessage = BindingLogUtil.getString("wtx.invoke.error", errorParam);
				BindingLogUtil.getLogger().logp (Level.WARNING,CLASSNAME, methodName,errorMessage);
			}
			else if (0 != returnCode) // 0 signals success
			{
				Object[] errorParam = {mapName, resultString, (new Integer(returnCode)).toString()};
				String errorMessage = BindingLogUtil.getString("wtx.invoke.error", errorParam);
				BindingLogUtil.getLogger().logp (Level.SEVERE,CLASSNAME, methodName,errorMessage);
				throw new DataHandlerException(errorMessage);
			}

			// The output card's adapter holds the map result, which is read back through the
			// adapter's input stream.
			MAdapter targetAdapter = targetCard.getAdapter();
			MStream targetStream = targetAdapter.getInputStream();

			targetStream.seek(0, 0); // reset before we read.
			int resultSize = targetStream.getSize();
			// if we have no result, this likely is a mapping issue.
			if (resultSize ==0)
			{
				Object[] errorParam = {mapName};
				String errorMessage = BindingLogUtil.getString("unsuccessful.transform", errorParam);
				BindingLogUtil.getLogger().logp (Level.SEVERE,CLASSNAME, methodName,errorMessage);
				throw new DataHandlerException(errorMessage);
			}
			// The whole result is read in one call into an array of the size the stream reported.
			result = new byte[resultSize];
			targetStream.read(result, 0, resultSize);
			BindingLogUtil.logExit(CLASSNAME,methodName, result);
		} finally {
			// Make sure we don't leak resources in the map
			if (m != null) {
				cleanupMMap(m);
			}
		}
		return result;
	}
 
	/**
	 * Unloads the map and traps any exceptions.
	 */
	private void cleanupMMap(MMap m) {
		try {
			// Errors from unload are logged rather than thrown, so they never replace the result
			// or the exception leaving the try block in invokeWtxMap.
			m.unload();
		} catch (MException e) {
			BindingLogUtil.getLogger().logp(Level.SEVERE,CLASSNAME,"cleanupMMap(MMap map)",e.getMessage());
			FFDCFilter.processException(e, CLASSNAME+".cleanupMMap", "76");
		}
	}

	/**
	 * Dispatches on the runtime class of source and on the exact targetClass; options must be a
	 * HashMap carrying "WTXMapName". Supported pairs are byte[] or InputStream to DataObject, and
	 * DataObject to byte[] or InputStream. Any other pair, including a null source, ends in the
	 * "input.output.notsupported" error.
	 */
	public Object transform(Object source, Class targetClass, Object options)
	throws DataHandlerException
	{	
		String methodName = "transform(Object source, Class targetClass, Object options)";
		BindingLogUtil.logEntry(CLASSNAME,methodName, new Object[] {source,targetClass,options});
		if ((source instanceof byte[]))
		{
			if (targetClass == DataObject.class)
	        {
				DataObject dataObject = getDataObject((byte[])source, (HashMap)options);
				BindingLogUtil.logExit(CLASSNAME,methodName,dataObject);
				return dataObject;
	        }
		}
		else if ((source instanceof DataObject))
		{
			if (targetClass == byte[].class)
			{
				byte[] returnedBytes = getBytes((DataObject)source, (HashMap)options);
				BindingLogUtil.logExit(CLASSNAME,methodName,returnedBytes);
				return returnedBytes;
			}
		}
		else if ((source instanceof InputStream))
		{
			if (targetClass == DataObject.class)
			{
			    byte[] bytes = null;
				try {
					// The whole stream is read into memory, until end of stream. The
					// stream is not closed here; the caller still owns it.
					int srcBytesLength = ((InputStream)source).available();
					ByteArrayOutputStream srcBuffer = new ByteArrayOutputStream(srcBytesLength);
					int startOfArray = 0;

					byte[] localBytes = new byte[10000];
					BindingLogUtil.logData(CLASSNAME,methodName, "The number of input bytes are - " 
							+ srcBytesLength);
					int bytesRead;
					while ((bytesRead = ((InputStream)source).read(localBytes,0, 10000)) != -1) {
						srcBuffer.write(localBytes, 0, bytesRead);
						startOfArray +=bytesRead;
					} 
					bytes = srcBuffer.toByteArray();
					DataObject dataObject = getDataObject(bytes, (HashMap)options);
					BindingLogUtil.logExit(CLASSNAME,methodName,dataObject);
					return dataObject;
				} catch (IOException e) {
					
					// Only an IOException from reading the stream is wrapped here; a
					// DataHandlerException from getDataObject passes through unchanged.
					throw new DataHandlerException(e);
				}
			}
		}
		// Reached by a DataObject source whose target is not byte[], because the chain above did
		// not return for it; an InputStream target gets the map output wrapped in a
		// ByteArrayInputStream.
		if ((source instanceof DataObject))
		{
			if (targetClass == InputStream.class)
			{
				byte[] returnedBytes = getBytes((DataObject)source, (HashMap)options);
				ByteArrayInputStream is = new ByteArrayInputStream(returnedBytes);
				BindingLogUtil.logExit(CLASSNAME,methodName,returnedBytes);
				return is;
			}
		}

		// For example, a byte[] source with targetClass InputStream matches no branch and lands
		// here.
		Object[] errorParam = {source, targetClass, "WtxInvokerDataHandler"};
		String errorMessage = BindingLogUtil.getString("input.output.notsupported", errorParam);
		BindingLogUtil.getLogger().logp (Level.SEVERE,CLASSNAME, methodName,errorMessage);
		throw new DataHandlerException(errorMessage);
	}

	/**
	 * Only a DataObject source with an OutputStream target is handled: the map output is written
	 * to the stream, which is neither flushed nor closed here. Every other pair raises
	 * "api.not.supported".
	 */
	public void transformInto(Object source, Object target, Object options)
	throws DataHandlerException
	{
		String methodName = "transformInto(Object source, Class targetClass, Object options)";
		BindingLogUtil.logEntry(CLASSNAME,methodName, new Object[] {source,target,options});
		try { 
			if (( source instanceof DataObject) && (target instanceof java.io.OutputStream)){
				byte[] returnedBytes = getBytes((DataObject)source, (HashMap)options);
				((OutputStream)target).write(returnedBytes);
				BindingLogUtil.logExit(CLASSNAME,methodName,returnedBytes);
				return;
			}
		} catch (IOException e) {
			
			// A failed write to the target stream is wrapped in a DataHandlerException.
			throw new DataHandlerException(e);
		}
		Object[] errorParam = {"WtxInvokerDataHandler", methodName};
		String errorMessage = BindingLogUtil.getString("api.not.supported", errorParam);
		BindingLogUtil.getLogger().logp (Level.SEVERE,CLASSNAME, methodName,errorMessage);
		throw new DataHandlerException(errorMessage);

	}

    /** sets the context of this binding. */
    public void setBindingContext(Map bindingContext) {
    	String methodName = "setBindingContext(Map bindingContext)";
    	BindingLogUtil.logEntry(CLASSNAME,methodName, context);
        // The given map is stored by reference, not copied.
        this.context = bindingContext;
        BindingLogUtil.logExit(CLASSNAME,methodName);    }

}
