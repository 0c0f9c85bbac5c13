/*
 * Carries a business DataObject across HTTP streams, JMS messages and MQ message bodies, and hands
 * the actual parsing and serializing to a child data handler. Every read path turns the transport
 * payload into a byte stream, a reader or the raw source and passes it to invokeDataHandler. That
 * method finds the child handler named in the GenericDataBindingProperties configuration, and the
 * result is stored in dataObject. Every write path sends dataObject back through the same handler
 * into bytes or text. The fields are state shared between calls, so an HTTP reply has to go
 * through convertToNativeData before write(HTTPOutputStream). The isBusinessException flag is
 * copied between the object and a transport header or property on each read and write.
 */
package com.ibm.wbiserver.databinding;

import com.ibm.mq.data.DecimalEncoding;
import com.ibm.mq.data.FloatEncoding;
import com.ibm.mq.data.IntegerEncoding;
import com.ibm.mq.data.MQDataInputStream;
import com.ibm.mq.data.MQDataOutputStream;
import com.ibm.wbiservers.databinding.wtx.EISDataBindingHelper;
import com.ibm.wbiservers.datahandler.BindingLogUtil;
import com.ibm.wbiserverspi.databinding.BindingContextImpl;
import com.ibm.websphere.http.data.bindings.HTTPStreamDataBinding;
import com.ibm.websphere.http.data.streams.HTTPInputStream;
import com.ibm.websphere.http.data.streams.HTTPOutputStream;
import com.ibm.websphere.http.headers.HTTPControl;
import com.ibm.websphere.http.headers.HTTPHeader;
import com.ibm.websphere.http.headers.HTTPHeaders;
import com.ibm.websphere.http.headers.HeadersFactory;
import com.ibm.websphere.sca.bindingcore.BindingRegistryFactory;
import com.ibm.websphere.sca.jms.data.JMSDataBinding;
import com.ibm.websphere.sca.mq.data.MQBodyDataBinding;
import com.ibm.websphere.sca.mq.structures.MQHeader;
import com.ibm.websphere.sca.mq.structures.MQMD;
import com.ibm.websphere.sca.mq.structures.MQRFH2;
import com.ibm.websphere.sca.mq.structures.MQRFH2Group;
import com.ibm.websphere.sca.mq.structures.MQRFH2Property;
import com.ibm.websphere.sca.mq.structures.WMQStructuresFactory;
import com.ibm.ws.ffdc.FFDCFilter;

import commonj.connector.metadata.discovery.properties.extensions.BindingTypeBeanProperty;
import commonj.connector.runtime.BindingException;
import commonj.connector.runtime.BindingRegistry;
import commonj.connector.runtime.DataBindingException;
import commonj.connector.runtime.DataHandler;
import commonj.connector.runtime.DataHandlerException;
import commonj.sdo.DataObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.logging.Level;

import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.TextMessage;
import javax.resource.cci.Record;
import javax.xml.namespace.QName;

/**
 * One class serves the JMS, MQ body and HTTP stream binding contracts. Each instance keeps the
 * last converted payload in its fields, and every conversion overwrites that state.
 */
public class GenericDataBinding extends BindingContextImpl implements JMSDataBinding, MQBodyDataBinding, HTTPStreamDataBinding {
    
    public static final String COPYRIGHT =
        "(C) Copyright IBM Corporation 2007.";
	
	  private static final long serialVersionUID = 1L;
      /**
       * Payload produced by the read and convertFromNativeData paths and consumed by the write and
       * convertToNativeData paths. It stays null until one of those, setDataObject or setRecord
       * assigns it.
       */
      protected DataObject dataObject = null;
	  /**
	   * Set from the IsBusinessException HTTP header, JMS property or MQ usr-folder property on
	   * read, and written back out in the matching form on write.
	   */
	  protected boolean isBusinessException = false;
	  
	  protected HTTPControl httpControl = null;
	  protected HTTPHeaders httpHeaders = null;
	  /**
	   * Serialized HTTP body that convertToNativeData fills and write(HTTPOutputStream) sends.
	   */
	  protected byte[] bytes = null;
	  /**
	   * MQ format name, stored trimmed. Only the value MQSTR makes the MQ read path treat the body
	   * as character data.
	   */
	  protected String format = null;
	  
      protected Serializable fieldObject;

	private static final String CLASSNAME = GenericDataBinding.class.getName();

	// 2 selects bytes output, anything else text output
	protected int outputType = 2;
      
    /*
     * (non-Javadoc)
     * @see com.ibm.websphere.http.data.bindings.HTTPStreamDataBinding#convertFromNativeData(com.ibm.websphere.http.data.streams.HTTPInputStream)
     */
    public void convertFromNativeData(HTTPInputStream inputStream)
            throws DataBindingException, IOException {
    	// Reads the whole HTTP body into memory and passes it to the child handler together with
    	// the current headers and control parameters. Afterwards it sets isBusinessException from
    	// an IsBusinessException header if one is present.
    	final String methodName = "convertFromNativeData(HTTPInputStream inputStream)";
    	
    	BindingLogUtil.logEntry(CLASSNAME, methodName, inputStream);
    	
    	if (inputStream == null) {
    		
    		throw new DataBindingException("The input stream is null");
    		
    	}
              
        byte[] bytes = null;
        
        // A Content-Length of 1 or more limits the read to that many bytes, and any other value
        // falls back to reading until end of stream. For example, a length of 2500 is read in
        // chunks of up to 1000, 1000 and 500 bytes.
        if (httpControl != null && httpControl.getContentLength() >= 1) {
            
        	int contentLength = httpControl.getContentLength();
        	
        	bytes = readBytes(inputStream, contentLength);
        	
        } else {

        	bytes = readBytes(inputStream);
        	
        }
    	
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
        
        // The headers and control objects go to the handler under fixed keys as its header
        // argument, and either value may be null.
        HashMap<String, Object> map = new HashMap<String, Object>();
        
        map.put("HTTPHeaders", httpHeaders);
        map.put("HTTPControl", httpControl);
        
        // Invoke child data handler
        try {
			dataObject = (DataObject) invokeDataHandler(byteArrayInputStream, DataObject.class, map);
		} catch (DataHandlerException e) {
			FFDCFilter.processException(e, CLASSNAME + "." + methodName, "222");
			DataBindingException dbe = new DataBindingException(e.getMessage(), e);
			throw dbe;
		} catch (BindingException e) {
            FFDCFilter.processException(e, CLASSNAME + "." + methodName, "148");
            DataBindingException dbe = new DataBindingException(e.getMessage(), e);
            throw dbe;
		}

        // With no headers there is nothing to scan for the business-exception marker, so the flag
        // keeps whatever value it had before.
        if (httpHeaders == null) {
        	
        	BindingLogUtil.logExit(CLASSNAME, methodName);
        	
        	return;
        	
        }
        
        List headersList = httpHeaders.getHeader();
        
        // Each matching header is parsed as a Boolean, so only a case-insensitive "true" sets the
        // flag. If the header appears more than once, the last one wins, and no match leaves the
        // flag unchanged.
        for (Iterator iterator = headersList.iterator(); iterator.hasNext();) {
            HTTPHeader header = (HTTPHeader)iterator.next();
            if (header.getName().equals("IsBusinessException")){
                Boolean value = new Boolean(header.getValue());
                isBusinessException = value.booleanValue();
            }
        }
    	
    	BindingLogUtil.logExit(CLASSNAME, methodName);

     
    }
    
    
    
    /**
     * Drains the stream in chunks of up to 1000 bytes until read returns -1, and an empty stream
     * yields an empty array. It returns only at end of stream, so a stream that never ends keeps
     * this loop waiting.
     */
    protected byte[] readBytes(HTTPInputStream inputStream) throws IOException {
    	final String methodName = "readBytes(HTTPInputStream inputStream)";
    	
    	BindingLogUtil.logEntry(CLASSNAME, methodName, inputStream);
        
    	byte inBytes[] = new byte[1000];
    	
    	ByteArrayOutputStream bos = new ByteArrayOutputStream();
    	
    	while (true) {
    		int size = inputStream.read(inBytes, 0, 1000);
    		if (size == -1) {
    			
    			return (bos.toByteArray());

    		}
    		bos.write(inBytes, 0, size);
    	}
		
	}

    /**
     * Reads at most contentLength bytes and never asks for more than what remains. If the stream
     * ends first, it returns whatever arrived. The starting buffer capacity is capped at 1000, so
     * a large declared length does not allocate a large buffer up front.
     */
    private byte[] readBytes(HTTPInputStream inputStream, int contentLength) throws IOException {
    	byte inBytes[] = new byte[1000];
    	ByteArrayOutputStream bos = new ByteArrayOutputStream(Math.min(contentLength, 1000));
    	int remaining = contentLength;
    	while (remaining > 0) {
    		int size = inputStream.read(inBytes, 0, Math.min(remaining, inBytes.length));
    		if (size == -1) {
    			break;
    		}
    		bos.write(inBytes, 0, size);
    		remaining -= size;
    	}
    	return bos.toByteArray();
    }



	/*
     * (non-Javadoc)
     * @see com.ibm.websphere.http.data.bindings.HTTPStreamDataBinding#convertToNativeData()
     */
    public void convertToNativeData() throws DataBindingException {
    	// Serializes dataObject through the child handler into a memory buffer kept in bytes and
    	// records its size as the HTTP content length. It then adds an IsBusinessException header
    	// when the flag is set. httpControl has to be set before this call, because its content
    	// length is updated every time.
    	final String methodName = "convertToNativeData()";
    	
		BindingLogUtil.logEntry(CLASSNAME, methodName);

        HashMap<String, Object> map = new HashMap<String, Object>();
        
        map.put("HTTPHeaders", httpHeaders);
        map.put("HTTPControl", httpControl);
        
        // Invoke child data handler
        try {
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

			invokeDataHandler(dataObject, outputStream, map);
			
			bytes = outputStream.toByteArray();
			
			// The content length comes from the finished byte array, so it matches exactly what
			// write(HTTPOutputStream) later sends.
			httpControl.setContentLength(bytes.length);
			
		} catch (DataHandlerException e) { 
			FFDCFilter.processException(e, CLASSNAME + "." + methodName, "273");
			DataBindingException dbe = new DataBindingException(e.getMessage(), e);
			throw dbe;
		} catch (BindingException e) {
            FFDCFilter.processException(e, CLASSNAME + "." + methodName, "148");
            DataBindingException dbe = new DataBindingException(e.getMessage(), e);
            throw dbe;
		}

		// A false flag adds nothing and leaves an existing IsBusinessException header in place. A
		// true flag adds the literal value true, which convertFromNativeData parses back as true.
		if (isBusinessException) {
            HTTPHeader header = HeadersFactory.eINSTANCE.createHTTPHeader();            
            header.setName("IsBusinessException");
            header.setValue("true");
 
            List headersList = httpHeaders.getHeader();
            if (headersList == null) {
                headersList = new ArrayList();
            }
            
            headersList.add(header);
		}
		
		BindingLogUtil.logExit(CLASSNAME, methodName);

    }

    /*
     * (non-Javadoc)
     * @see com.ibm.websphere.http.data.bindings.HTTPStreamDataBinding#write(com.ibm.websphere.http.data.streams.HTTPOutputStream)
     */
    public void write(HTTPOutputStream output) throws IOException {
    	final String methodName = "write(HTTPOutputStream output)";
    	
    	BindingLogUtil.logEntry(CLASSNAME, methodName, output);
    	
        // Sends the buffer prepared by convertToNativeData unchanged. The conversion has to run
        // first, because this method does no serializing of its own.
        output.write(bytes);        
        
        BindingLogUtil.logExit(CLASSNAME, methodName);
        
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.websphere.http.data.bindings.HTTPStreamDataBinding#getControlParameters()
     */
    public HTTPControl getControlParameters() {
        return this.httpControl;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.websphere.http.data.bindings.HTTPStreamDataBinding#setControlParameters(com.ibm.websphere.http.headers.HTTPControl)
     */
    public void setControlParameters(HTTPControl httpControl) {
        this.httpControl = httpControl;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.websphere.http.data.bindings.HTTPStreamDataBinding#getHeaders()
     */
    public HTTPHeaders getHeaders() {
        return this.httpHeaders;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.websphere.http.data.bindings.HTTPStreamDataBinding#setHeaders(com.ibm.websphere.http.headers.HTTPHeaders)
     */
    public void setHeaders(HTTPHeaders httpHeaders) {
        this.httpHeaders = httpHeaders;
    }

    public DataObject getDataObject() throws DataBindingException {
    	final String methodName = "getDataObject()";
    	
    	BindingLogUtil.logEntry(CLASSNAME, methodName);

    	BindingLogUtil.logExit(CLASSNAME, methodName, dataObject);
    	
        return dataObject;
    }

    public void setDataObject(DataObject dataObject) throws DataBindingException {
    	final String methodName = "setDataObject(DataObject dataObject)";
    	
    	// A null argument is rejected with a localized message built from the runtime class's
    	// simple name and logged as SEVERE. This happens before entry logging, and the stored
    	// payload is left unchanged.
    	if (dataObject == null) {
    		Object[] params = {this.getClass().getSimpleName()};
    		String formattedMsg = BindingLogUtil.getString("input.dataobject.null", params);
    		BindingLogUtil.getLogger().logp(Level.SEVERE, 
    				CLASSNAME, 
    				methodName,
    				formattedMsg);
    		throw new DataBindingException(formattedMsg);
    	}
    	
    	BindingLogUtil.logEntry(CLASSNAME, methodName, dataObject);
    	this.dataObject = dataObject;
    	BindingLogUtil.logExit(CLASSNAME, methodName);
    }
    
    public void setBusinessException(boolean isBusinessException){
        this.isBusinessException = isBusinessException;
    }

    public boolean isBusinessException() {
        return isBusinessException;
    }
    
    
    /**
     * Picks the handler input from the JMS body type. A BytesMessage body is copied into a byte
     * array, a TextMessage body is wrapped in a reader, and any other message is passed to the
     * handler as it is. The message itself is also passed as the header argument.
     */
    public void read(Message message) throws JMSException {
    	final String methodName = "read(Message message)";
    	BindingLogUtil.logEntry(CLASSNAME, methodName, message);
    	try {
			byte[] bytes = null;
			if (message instanceof BytesMessage) {
				BytesMessage bytesMessage = ((BytesMessage) message);
				// The body length is narrowed to int, and the whole body is read into one array in
				// a single call.
				bytes = new byte[(int) bytesMessage.getBodyLength()];
				bytesMessage.readBytes(bytes);
				ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
				dataObject = (DataObject) invokeDataHandler(inputStream, DataObject.class, message);
			} else if (message instanceof TextMessage) {
				String sourceText = ((TextMessage) message).getText();
				StringReader reader = new StringReader(sourceText);
				dataObject = (DataObject) invokeDataHandler(reader, DataObject.class, message);
			} else {
				dataObject = (DataObject) invokeDataHandler(message, DataObject.class, message);
			}
			// We need to get some JMS properties from the message to set on our side.
			isBusinessException = message.getBooleanProperty("IsBusinessException");
		} catch (DataHandlerException e) {
			// Handler and lookup failures are rethrown as JMSException with the original exception
			// kept as the cause, because JMSException is the only checked type this method
			// declares.
			FFDCFilter.processException(e, CLASSNAME + "." + methodName, "374");
			JMSException jmsException = new JMSException(e.getMessage());
			jmsException.initCause(e);
			throw jmsException;
		} catch (BindingException e) {
			FFDCFilter.processException(e, CLASSNAME + "." + methodName, "380");
			JMSException jmsException = new JMSException(e.getMessage());
			jmsException.initCause(e);
			throw jmsException;
		}
    	BindingLogUtil.logExit(CLASSNAME, methodName);
    }
    
    /**
     * Serializes dataObject to bytes or to text according to outputType, then sets the
     * IsBusinessException boolean property on the message, true or false. The caller has to pass a
     * BytesMessage when outputType is 2 and a TextMessage otherwise, as reported by
     * getMessageType.
     */
    public void write(Message message) throws JMSException {
    	final String methodName = "write(Message message)";
    	BindingLogUtil.logEntry(CLASSNAME, methodName, message);
    	byte[] bytes = null;
    	try {
			if (outputType == 2) {
				ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
				invokeDataHandler(dataObject, outputStream, message);
				bytes = outputStream.toByteArray();
				((BytesMessage) message).writeBytes(bytes);
			} else {
				Writer writer = new StringWriter();
				invokeDataHandler(dataObject, writer, message);
				String textMessage = writer.toString();
				((TextMessage) message).setText(textMessage);
			}
		} catch (DataHandlerException e) {
			FFDCFilter.processException(e, CLASSNAME + "." + methodName, "403");
			JMSException jmsException = new JMSException(e.getMessage());
			jmsException.initCause(e);
			throw jmsException;
		} catch (BindingException e) {
			FFDCFilter.processException(e, CLASSNAME + "." + methodName, "409");
			JMSException jmsException = new JMSException(e.getMessage());
			jmsException.initCause(e);
			throw jmsException;
		}
		// Set some JMS properties
		message.setBooleanProperty("IsBusinessException", isBusinessException);
		BindingLogUtil.logExit(CLASSNAME, methodName);
    }
    
    /**
     * Returns outputType, the same value that picks the bytes or text branch in write(Message) and
     * in the MQ write path.
     */
    public int getMessageType() {
    	return outputType;
    }
	
    
	public void read(MQMD md, List headers, MQDataInputStream input) throws IOException {
		final String methodName = "read(MQMD md, List headers, MQDataInputStream input)";
		// Finds the RFH2 usr folder among the MQ headers and passes it as the header argument
		// while the child handler parses the body. It then moves the IsBusinessException property
		// out of that folder and into the flag.
		BindingLogUtil.logEntry(CLASSNAME, methodName, new Object[]{md, headers, input});

		MQRFH2Group folder = getUsrFolder(headers, true);
		
		try {
			// With format MQSTR, the body is decoded as characters up to the count the stream
			// reports as available and is given to the handler as a reader. Any other format,
			// including null, passes the raw data stream.
			if(format != null && format.equals("MQSTR")) {
				String inputStr = input.readMQCHAR(input.available());
				StringReader reader = new StringReader(inputStr);				
				dataObject = (DataObject) invokeDataHandler(reader, DataObject.class, folder);
			} else {
				dataObject = (DataObject) invokeDataHandler(input, DataObject.class, folder);
			}
		} catch (DataHandlerException e) {
			FFDCFilter.processException(e, CLASSNAME + "." + methodName, "442");
			// The handler failure is carried as the cause of a plain IOException, the only checked
			// type this method declares.
			IOException ioException = new IOException();
			ioException.initCause(e);
			throw ioException;
		} catch (BindingException e) {
			FFDCFilter.processException(e, CLASSNAME + "." + methodName, "448");
			IOException ioException = new IOException();
			ioException.initCause(e);
			throw ioException;
		}

		//
		// Set the "isBusinessException" flag if a valid RFH2 folder was passed
		//
		isBusinessException = false;
		
		// If we didn't get a folder back there are no properties
		if ( folder == null )
			return;
		
		// check for IsBusinessException property
		for (ListIterator iter = folder.getProperty().listIterator(); iter.hasNext();) {
			MQRFH2Property p = (MQRFH2Property) iter.next();
			
			if (p.getName().equals("IsBusinessException")) {
				
				// The value 1 means true, and anything else goes through Boolean parsing. For
				// example, 1 or TRUE sets the flag, while 0, false or any other string clears it.
				if ("1".equals(p.getValue())) {
					isBusinessException = true;
				}else{
					isBusinessException= Boolean.valueOf(p.getValue()).booleanValue();
				}
				
				// Delete the property so it won't be sent out again
				iter.remove();
				
			}
		}

		return;
	}

	public void write(MQMD md, List headers, MQDataOutputStream output) throws IOException {
		final String methodName = "write(MQMD md, List headers, MQDataOutputStream output)";
		BindingLogUtil.logEntry(CLASSNAME, methodName, new Object[]{md, headers, output});

		// A missing payload is logged as SEVERE with a localized message and reported as an
		// IOException before any header is touched.
		if (dataObject == null) {
			String formattedMsg = BindingLogUtil.getString("mqbinding.dataobject.null", null);
			BindingLogUtil.getLogger().logp(Level.SEVERE, 
					CLASSNAME, 
					methodName,
					formattedMsg);
			
			throw new IOException(formattedMsg);
		}

		// The existing usr folder, if there is one, is given to the handler as its header
		// argument; no folder is created at this point.
		MQRFH2Group folder = getUsrFolder(headers, true);
		
		try {
			if (outputType == 2) {
				invokeDataHandler(dataObject, output, folder);
			} else {
				Writer writer = new StringWriter();
				invokeDataHandler(dataObject, writer, folder);
				String stringMessage = writer.toString();
				// The string's character count is passed as the length for the MQCHAR write.
				int len = stringMessage.length();
				output.writeMQCHAR(len, stringMessage);

			}
		} catch (BindingException e) {
			FFDCFilter.processException(e, CLASSNAME + "." + methodName, "495");
			IOException ioException = new IOException();
			ioException.initCause(e);
			throw ioException;
		} catch (DataHandlerException e) {
			FFDCFilter.processException(e, CLASSNAME + "." + methodName, "501");
			IOException ioException = new IOException();
			ioException.initCause(e);
			throw ioException;
		}

		//
		// Set the "isBusinessException" property; when false, only an existing one is reset
		//
		if( isBusinessException ) {
			// Always add our "usr" folder - or get the one if present
			folder = demandCreateFolder("usr", headers);
			// Delete property if it is already present
			for (ListIterator iter = folder.getProperty().listIterator(); iter.hasNext();) {
				MQRFH2Property p = (MQRFH2Property) iter.next();
				if (p.getName().equals("IsBusinessException")) {
					iter.remove();
				}
			}

			// The value 1 is the form read() checks first, so a message read back by this class
			// sets the flag to true.
			MQRFH2Property prop = WMQStructuresFactory.eINSTANCE.createMQRFH2Property();
			prop.setName("IsBusinessException");
			prop.setType("boolean");
			prop.setValue("1"); 

			folder.getProperty().add(prop);
		} else {
			// When the flag is false, the property is written only to replace one that already
			// exists. A folder without the property is left alone, and no folder is created.
			boolean addprop = false;
			
			// If we didn't get a folder back there are no properties
			if ( folder == null )
				return;
			
			// check for IsBusinessException property and remove it if present
			for (ListIterator iter = folder.getProperty().listIterator(); iter.hasNext();) {
				MQRFH2Property p = (MQRFH2Property) iter.next();
				
				if (p.getName().equals("IsBusinessException")) {
					
					// Delete the property so it won't be sent out again
					iter.remove();
					
					// indicate we need to re-add it with a different value
					addprop = true;
				}
			}

			// For example, a folder holding IsBusinessException=1 leaves with a single
			// IsBusinessException=0, which read() parses back as false.
			if(addprop) {
				MQRFH2Property prop = WMQStructuresFactory.eINSTANCE.createMQRFH2Property();
				prop.setName("IsBusinessException");
				prop.setType("boolean");
				prop.setValue("0"); 
				folder.getProperty().add(prop);
			}
			
		}
		
		BindingLogUtil.logExit(CLASSNAME, methodName);

		return;
	}
	  
	/**
	 * Trims surrounding whitespace so that a format padded with blanks still matches the MQSTR
	 * check in read(). Null is stored as null.
	 */
	public void setFormat(String fmt) {
		if (fmt != null) {
			fmt = fmt.trim();
		}
		this.format = fmt;
	}   
	public String getFormat() {
		return this.format;
	}   
	
	
	/**
	 * Returns the named folder from the RFH2 headers and creates the RFH2 header, the folder or
	 * both when they are missing, so the folder can always be reached from headers after the call.
	 * With several RFH2 headers, the last one scanned receives any new folder, and the last
	 * matching folder is the one returned.
	 */
	private static MQRFH2Group demandCreateFolder(String folderName, java.util.List headers) {
		final String methodName = "demandCreateFolder(String folderName, List headers)";
		BindingLogUtil.logEntry(CLASSNAME, methodName, new Object[]{folderName, headers});
		
		MQRFH2 rfh2 = null;
		MQRFH2Group folder = null;
		for (Iterator iter = headers.iterator(); iter.hasNext();) {
			MQHeader header = (MQHeader) iter.next();
			
			if (header.getFormat().equals("MQHRF2") && (header.getValue() instanceof MQRFH2)) {
				rfh2 = (MQRFH2) header.getValue();
				
				for (Iterator folderIterator = rfh2.getFolder().iterator(); folderIterator.hasNext();) {
					MQRFH2Group f = (MQRFH2Group) folderIterator.next();
					
					if (f.getName().equals(folderName)) {
						folder = f;
					}
				}
			}
		}
		
		// A new RFH2 header is appended to the end of the list with fixed character-set and
		// encoding values and no flags.
		if (rfh2 == null) {
			MQHeader header = WMQStructuresFactory.eINSTANCE.createMQHeader();
			header.setCodedCharSetId(1208);
			header.setEncoding(IntegerEncoding.NORMAL.getValue() | FloatEncoding.IEEE_NORMAL.getValue() | DecimalEncoding.NORMAL.getValue());
			header.setFormat("MQHRF2");

			rfh2 = WMQStructuresFactory.eINSTANCE.createMQRFH2();
			rfh2.setNameValueCCSID(1208);
			rfh2.setFlags(0);
			header.setValue(rfh2);

			headers.add(header);
		}
		
		if (folder == null) {
			folder = WMQStructuresFactory.eINSTANCE.createMQRFH2Group();
			folder.setName(folderName);
			
			rfh2.getFolder().add(folder);
		}
		BindingLogUtil.logExit(CLASSNAME, methodName, folder);
		return folder;
	}

	/**
	 * Returns the last usr folder found in any RFH2 header, or null when headers is null or
	 * contains none. With passBack false, each usr folder is removed from its RFH2 header and null
	 * is returned; both callers in this class pass true.
	 */
	private static MQRFH2Group getUsrFolder(java.util.List headers, boolean passBack ) {
		final String methodName = "getUsrFolder(List headers, boolean passBack)";
		BindingLogUtil.logEntry(CLASSNAME, methodName, new Object[]{headers, Boolean.valueOf(passBack)});
		if (headers == null) 
			return null;
		
		MQRFH2Group folder = null;
		for (Iterator iter = headers.iterator(); iter.hasNext();) {
			MQHeader header = (MQHeader) iter.next();
			
			// Search for any rfh2 header with processable content
			if (header.getFormat() != null && header.getFormat().equals("MQHRF2") && (header.getValue() instanceof MQRFH2)) {
				MQRFH2 rfh2 = (MQRFH2) header.getValue();
				
				for (Iterator folderIterator = rfh2.getFolder().iterator(); folderIterator.hasNext();) {
					MQRFH2Group f = (MQRFH2Group) folderIterator.next();
					if (f.getName().equals("usr")) {
						
						// Return the folder only if the caller asked for it
						if ( passBack ) {
							folder = f;
						}else{
							
							// Otherwise delete the folder
							folderIterator.remove();
						}
						
					}
				}
			}
		}
		BindingLogUtil.logExit(CLASSNAME, methodName, folder);

		return folder;
	}	
	
	protected Object invokeDataHandler(Object source, Class targetClass, Object headers) throws BindingException, DataHandlerException {
			
		final String methodName = "invokeDataHandler(Object source, Class targetClass, Object headers))";
		
		BindingLogUtil.logEntry(CLASSNAME, methodName, new Object[] {source, targetClass, headers});
		
		// The configuration properties must be a GenericDataBindingProperties, or this cast throws
		// ClassCastException. The handler is looked up again on every call, so a changed
		// configuration applies to the next conversion.
		GenericDataBindingProperties properties = (GenericDataBindingProperties) getConfigurationProperties();

		BindingTypeBeanProperty childDataHandlerConfigName = properties.getChildConfigurationName();

		QName childDataHandlerQName = childDataHandlerConfigName.getValue();

		BindingLogUtil.logData(CLASSNAME, "invokeDataHandler", "Locating " + childDataHandlerQName + " in registry");

		BindingRegistry registry = BindingRegistryFactory.getInstance();

		DataHandler dataHandler = (DataHandler) registry.locateBinding(childDataHandlerQName,getBindingContext());

		BindingLogUtil.logData(CLASSNAME, "invokeDataHandler", "Invoking child data handler " + childDataHandlerConfigName);

		// The child handler builds and returns a new targetClass instance from source.
		Object target = dataHandler.transform(source, targetClass, null);

		BindingLogUtil.logExit(CLASSNAME, methodName, target);
		return target;
	}	
	
	/**
	 * Uses the same lookup as the converting overload, but the handler writes into a target the
	 * caller already holds, such as a stream or writer, and nothing is returned.
	 */
	protected void invokeDataHandler(Object source, Object target, Object headers) throws DataHandlerException, BindingException {
		
		final String methodName = "invokeDataHandler(Object source, Object target, Object headers)";
		
		BindingLogUtil.logEntry(CLASSNAME, methodName, new Object[] {source, target, headers});
		
		GenericDataBindingProperties properties = (GenericDataBindingProperties) getConfigurationProperties();

		BindingTypeBeanProperty childDataHandlerConfigName = properties.getChildConfigurationName();

		QName childDataHandlerQName = childDataHandlerConfigName.getValue();

		BindingRegistry registry = BindingRegistryFactory.getInstance();

		DataHandler dataHandler = (DataHandler) registry.locateBinding(childDataHandlerQName, getBindingContext());

		BindingLogUtil.logData(CLASSNAME, "invokeDataHandler", "Invoking child data handler " + childDataHandlerConfigName);

		dataHandler.transformInto(source, target, null);

		BindingLogUtil.logExit(CLASSNAME, methodName, target);
	}

	/**
	 * Builds a connector Record from dataObject with a new EISDataBindingHelper; setRecord goes
	 * the other way and replaces dataObject.
	 */
	public Record getRecord() throws DataBindingException {
		final String methodName = "getRecord()";
		BindingLogUtil.logEntry(CLASSNAME, methodName);
		EISDataBindingHelper helper = new EISDataBindingHelper();
		Record record = helper.setDataObject(dataObject);
		BindingLogUtil.logExit(CLASSNAME, methodName, record);
		return record;
	}

	public void setRecord(Record record) throws DataBindingException {
		final String methodName = "setRecord(Record unstructuredRecord)";
		BindingLogUtil.logEntry(CLASSNAME, methodName, record);
		EISDataBindingHelper helper = new EISDataBindingHelper();
		dataObject = helper.getDataObject(record);
		BindingLogUtil.logExit(CLASSNAME, methodName, dataObject);
	}


}
