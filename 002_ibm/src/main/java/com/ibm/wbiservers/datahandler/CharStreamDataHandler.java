package com.ibm.wbiservers.datahandler;

import commonj.connector.runtime.DataHandler;
import commonj.connector.runtime.DataHandlerException;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;

/**
 * Character-oriented base for data handlers. Byte inputs and outputs are decoded and encoded with
 * getEncoding(), and a null encoding means the platform default charset.
 */
public abstract class CharStreamDataHandler implements DataHandler {
	
	/**
	 * The helper for BO traversal.
	 */
	protected BOModelHelper boModelHelper = BOModelHelper.getInstance();
	
	/**
	 * Returns the name of the data binding.
	 * @return The name
	 */		
	protected String getName() {
		return this.getClass().getSimpleName();
	}
	
	/**
	 * Returns the encoding used by this data handler.
	 * @return
	 */
	protected abstract String getEncoding();
	
	/**
	 * Strategy to obtain the output writer.  OutputStream outputs are automatically
	 * wrapped in a Writer using the handler's encoding.
	 * @param output supports Writer, OutputStream
	 * @return The Writer
	 * @throws UnsupportedEncodingException
	 */
	protected Writer toWriter(Object output)
		throws UnsupportedEncodingException {
		if (output instanceof Writer) {
			return (Writer)output;
		}
		
		if (output instanceof OutputStream) {
			return createOutputStreamWriter((OutputStream)output);
		}
		
		return null;
	}
	
	private Writer createOutputStreamWriter(OutputStream output)
			throws UnsupportedEncodingException {
		String encoding = getEncoding();
		// A null encoding falls back to the platform default charset, so output can differ between
		// machines.
		if (encoding == null) {
			return new OutputStreamWriter(output);
		}
		return new OutputStreamWriter(output, encoding);
	}
	
	/**
	 * Strategy to obtain the input reader.  byte[] and InputStream inputs are automatically
	 * converted to Reader.
	 * @param input supports Reader, String, InputStream, byte[]
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	protected Reader toReader(Object input)
			throws UnsupportedEncodingException {
		if (input instanceof Reader) {
			return (Reader)input;
		}
		
		// A String is read directly, and no charset is involved.
		if (input instanceof String) {
			return new StringReader((String)input);
		}
		
		if (input instanceof InputStream) {
			return createInputStreamReader((InputStream)input); 
		}
		
		if (input instanceof byte[]) {
			ByteArrayInputStream  bais = new ByteArrayInputStream((byte[]) input);
            return createInputStreamReader(bais);
		}
		
		// null means the input type is unsupported, and callers must check for it.
		return null;
	}
	
	private Reader createInputStreamReader(InputStream input)
		throws UnsupportedEncodingException {
		String encoding = getEncoding();
		if (encoding == null) {
			return new InputStreamReader(input);
		}
		return new InputStreamReader(input, encoding);
	}
	
	/**
	 * Returns a DataHandlerException indicating an error with the input or output data.
	 */
	protected DataHandlerException createUnsupportedException(Object input, Object output) {
		Object[] params = new Object[] { input, output, getName() };
		String msg = BindingLogUtil.getString("input.output.notsupported", params);
		return new DataHandlerException(msg);
	}
	
	/**
	 * Creates the proper target object for the given outputType 
	 * @param outputType The desired output type
	 * @return The target
	 */
	protected TargetHolder<Writer> createStreamTarget(Class<?> outputType) throws UnsupportedEncodingException {
		// Types are matched by exact class, and any other type returns null.
		if (outputType == String.class) {
			return new StringTarget();
		}
		
		if (outputType == byte[].class) {
			return new ByteArrayTarget();
		}
		
		if (outputType == InputStream.class) {
			return new InputStreamTarget();
		}
		
		if (outputType == Reader.class) {
			return new ReaderTarget();
		}
		
		return null;
	}
	
    /**
     * OutputStreamWriter buffers encoded bytes, so getOutput() must be flushed or closed before
     * get(). Otherwise the byte array may be incomplete.
     */
    final class ByteArrayTarget implements TargetHolder<Writer> {
        private MultiArrayOutputStream baos = new MultiArrayOutputStream();
        /**
         * This initializer may throw UnsupportedEncodingException, which is why the empty
         * constructor declares it.
         */
        private Writer writer = createOutputStreamWriter(baos);
        
        ByteArrayTarget() throws UnsupportedEncodingException {
        }
            
        public Object get() {
            return baos.toByteArray();
        }
            
        public Writer getOutput() {
            return writer;
        }
    }
    
	/**
	 * As with ByteArrayTarget, flush the writer before get(), or the stream may miss buffered
	 * bytes.
	 */
	final class InputStreamTarget implements TargetHolder<Writer> {
        private MultiArrayOutputStream output = new MultiArrayOutputStream();
        private Writer writer = createOutputStreamWriter(output);
        
        InputStreamTarget() throws UnsupportedEncodingException {
        }
        
        public Object get() {
            return output.toInputStream();
        }
            
        public Writer getOutput() {
            return writer;
        }
    }
	
	/**
	 * String and Reader targets collect characters directly, so no encoding is applied.
	 */
	final class StringTarget implements TargetHolder<Writer> {
		private StringWriter writer = new StringWriter();
		
		public Object get() {
			return writer.toString();
		}
		
		public Writer getOutput() {
			return writer;
		}
	};
	
	final class ReaderTarget implements TargetHolder<Writer> {
		private MultiArrayWriter writer = new MultiArrayWriter();
		
		public Object get() {
			return writer.toReader();
		}
		
		public Writer getOutput() {
			return writer;
		}
	}

}
