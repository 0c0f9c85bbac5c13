package com.ibm.wbiservers.datahandler.util;

import commonj.connector.runtime.DataHandlerException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

/**
 * This class provides support functions which can be used by different data handlers for data processing.
 *
 */
public class DHSupportUtility {
	private static final String CLASSNAME = DHSupportUtility.class.getName();
	
	public static final String BUSINESS_FAULT_NAME = "BusinessFaultName"; //$NON-NLS-1$
	public static final String BUSINESS_FAULT_URI = "http://www.ibm.com/bpm/binding/fault/soap"; //$NON-NLS-1$
	public static final String RUNTIME_FAULT_NAME = "RuntimeFault"; //$NON-NLS-1$
	public static final String RUNTIME_FAULT_URI = "http://www.ibm.com/bpm/binding/fault/soap"; //$NON-NLS-1$
	
	/**
	 * Takes a reader and returns a ByteArrayInputStream containing the data on the reader,
	 * encoded with the given encoding or the platform default if none is given.
	 * 
	 * @param source
	 * @param encoding
	 * @param log
	 * @return
	 * @throws DataHandlerException
	 */
	public static InputStream read(Reader source, String encoding, DataHandlerLogUtil log) throws DataHandlerException {
		String methodName = "read(Reader)"; //$NON-NLS-1$
		log.logEntry(CLASSNAME, methodName, source);
		
		Reader sourceReader = source;
		
		char[] ch = new char[2];
		StringBuffer buffer = new StringBuffer();

		// Reads the whole reader into memory. Only len chars of each read are appended, so short
		// reads are handled. The reader is not closed here.
		try {
			int len = sourceReader.read(ch);
			while (len != -1) {
				buffer.append(ch, 0, len);
				len = sourceReader.read(ch);
			}
			String sourceString = buffer.toString();
			byte[] sourceBytes = null;
			
			// A null encoding falls back to the platform default charset. An unknown encoding name
			// throws UnsupportedEncodingException, which is an IOException, so it surfaces as
			// DataHandlerException and no exit is logged.
			if (encoding != null) {
				sourceBytes = sourceString.getBytes(encoding);
			}
			else {
				sourceBytes = sourceString.getBytes();
			}
			
			ByteArrayInputStream byteArrayInputStream = 
				new ByteArrayInputStream(sourceBytes);
			
			log.logExit(CLASSNAME, methodName);
			return byteArrayInputStream;
		}
		catch (IOException ioEx) {
			throw new DataHandlerException(ioEx);
		}
	}
}
