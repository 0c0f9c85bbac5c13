package com.ibm.wbiservers.datahandler;

import commonj.connector.runtime.DataHandler;
import commonj.connector.runtime.DataHandlerException;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;

/**
 * Byte-oriented base for data handlers. Inputs are turned into an InputStream and outputs into an
 * OutputStream, and character types are bridged with the charset from getEncoding().
 */
public abstract class ByteStreamDataHandler implements DataHandler {
	
	/**
	 * The helper for BO traversal.
	 */
	protected BOModelHelper boModelHelper = BOModelHelper.getInstance();
	
	/**
	 * Returns the encoding used by this data handler.
	 * @return
	 */
	protected abstract String getEncoding();
	
	/**
	 * Returns the name of the data binding.
	 * @return The name
	 */		
	protected String getName() {
		return this.getClass().getSimpleName();
	}
	
	/**
	 * Returns a DataHandlerException indicating an error with the input or output data.
	 */
	protected DataHandlerException createUnsupportedException(Object input, Object output, Object context) {
		// context is not part of the message. Only the input, the output and the handler's simple
		// class name are substituted.
		Object[] params = new Object[] { input, output, getName() };
		String msg = BindingLogUtil.getString("input.output.notsupported", params);
		return new DataHandlerException(msg);
	}
	
	/**
	 * Creates the proper target object for the given outputType 
	 * @param outputType The desired output type
	 * @return The target
	 */
	protected TargetHolder<OutputStream> createStreamTarget(Class<?> outputType)
			throws UnsupportedEncodingException {
		// Types are matched by exact class, so subclasses such as ByteArrayInputStream fall
		// through. Unsupported types yield null, and callers must check for it.
		if (outputType == byte[].class) {
			return new ByteArrayTarget();
		}
		
		if (outputType == InputStream.class) {
			return new InputStreamTarget();
		}
		
		if (outputType == String.class) {
			return new StringTarget();
		}
		
		if (outputType == Reader.class) {
			return new ReaderTarget();
		}
		
		return null;
	}
	
	/**
	 * Returns an InputStream view of the input.
	 * @param input supports byte[], InputStream, Reader or String
	 * @return The InputStream
	 * @throws UnsupportedEncodingException 
	 */
	protected InputStream toInputStream(Object input)
			throws UnsupportedEncodingException {
		// The caller's stream is returned as is, so the caller still owns closing it.
		if (input instanceof InputStream) {
			return (InputStream)input;
		}
		
		if (input instanceof byte[]) {
			return new ByteArrayInputStream((byte[])input);
		}
		
		if (input instanceof Reader) {
			// Character input is encoded to bytes with getEncoding() before the handler reads it.
			return new ReaderInputStream((Reader)input, getEncoding());
		}
		
		if (input instanceof String) {
			StringReader reader = new StringReader((String)input);
			return new ReaderInputStream(reader, getEncoding());
		}
		
		// null means the input type is unsupported.
		return null;
	}
	
	/**
	 * Returns the OutputStream to write to.
	 * @param The target to write to.
	 * @return The OutputStream
	 */
	protected OutputStream toOutputStream(Object output)
			throws UnsupportedEncodingException {
		if (output instanceof OutputStream) {
			return (OutputStream)output;
		}
		
		if (output instanceof Writer) {
			return new WriterOutputStream((Writer)output, getEncoding());
		}
		
		return null;
	}
	
	final class ByteArrayTarget implements TargetHolder<OutputStream> {
		private MultiArrayOutputStream baos = new MultiArrayOutputStream();
		
		public Object get() {
			return baos.toByteArray();
		}
		
		public OutputStream getOutput() {
			return baos;
		}
	};
	
	final class InputStreamTarget implements TargetHolder<OutputStream> {
		private MultiArrayOutputStream output = new MultiArrayOutputStream();

		public Object get() {
			return output.toInputStream();
		}

		public OutputStream getOutput() {
			return output;
		}
	}
	
	final class StringTarget implements TargetHolder<OutputStream> {
		private StringWriter writer = new StringWriter();
		/**
		 * This initializer calls the enclosing handler's getEncoding() during construction. The
		 * empty constructor only declares the UnsupportedEncodingException it may throw.
		 */
		private OutputStream output = new WriterOutputStream(writer, getEncoding());

		StringTarget() throws UnsupportedEncodingException {
		}

		public Object get() {
			return writer.toString();
		}

		public OutputStream getOutput() {
			return output;
		}
	}
	
	final class ReaderTarget implements TargetHolder<OutputStream> {
		MultiArrayWriter writer = new MultiArrayWriter();
		OutputStream output = new WriterOutputStream(writer, getEncoding());
		
		ReaderTarget() throws UnsupportedEncodingException {
		}
		
		public Object get() {
			return writer.toReader();
		}
		
		public OutputStream getOutput() {
			return output;
		}
	}
}
