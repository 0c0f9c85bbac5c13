package com.ibm.wbit.mapping.xml.internal.lookup;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.util.HashMap;

import org.apache.xerces.impl.dv.util.Base64;

/**
 * Utility class to help encode a lookup engine properties hashmap into a string representation.  
 */
public class LookupEngineRuntimeUtil {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Vendor\n5724-L01 5724-I82 5655-N53 5655-R15 5655-W05 5655-W09 \nCopyright Sample Vendor 2009, 2011 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";
	public static final String $sccsid = "%Z% %I% %W% %E% %U% [%H% %T%]";

	/**
	 * Utility method to encode the passed in HashMap bindings into a string representation.  
	 * @param bindings The bindings to encode
	 * @return the string representation of the bindings
	 */
	public static String getPersistablePropertyString(HashMap<String,Serializable> bindings) {		
		String persistableString = ""; //$NON-NLS-1$
		
		if (bindings != null) { 
			try { 
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				ObjectOutputStream oos = new ObjectOutputStream(baos);
				oos.writeObject(bindings);
				
				persistableString = Base64.encode(baos.toByteArray());
			} catch (IOException e) {
				// The bindings cannot be encoded, so report it rather than persist an empty string
				throw new IllegalArgumentException(e);
			} 
		}
		return persistableString;
	}
	
	
	/**
	 * Utility method to decode a string representation of a bindings HashMap into a HashMap<String,Serializable> object.
	 * @param persistedPropertyString the string representation of the bindings hashmap.
	 * @return the HashMap.
	 */
	@SuppressWarnings("unchecked")
	public static HashMap<String,Serializable> getBindingsFromPersisted(String persistedPropertyString) {
		
		HashMap<String,Serializable> bindingHashMap = new HashMap<String,Serializable>();
		
		if (persistedPropertyString != null) { 
			try {
			
				byte[] binaryBytes = Base64.decode(persistedPropertyString);
				
				ByteArrayInputStream bais = new ByteArrayInputStream(binaryBytes);
				ObjectInputStream ois = createBindingInputStream(bais);
				Object result = ois.readObject();
				
				if (result instanceof HashMap<?, ?>) {
					bindingHashMap = (HashMap<String, Serializable>) result;
				}
			} catch (Exception e) {
				// Do nothing
			} 
		}
		
		return bindingHashMap;
	}
	
	/**
	 * Creates an object stream that only resolves core JDK value and collection classes, and File
	 * for the engines' file properties.
	 */
	private static ObjectInputStream createBindingInputStream(InputStream in) throws IOException {
		return new ObjectInputStream(in) {
			protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
				String name = desc.getName();
				int i = 0;
				while (i < name.length() && name.charAt(i) == '[') i++;
				if (i > 0 && i < name.length() && name.charAt(i) == 'L') i++;
				String base = name.substring(i);
				if (!((i > 0 && base.length() == 1) || base.startsWith("java.lang.") || base.startsWith("java.util.") || base.startsWith("java.math.") || base.equals("java.io.File"))) {
					throw new InvalidClassException(name, "class not permitted in bindings");
				}
				return super.resolveClass(desc);
			}
			protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
				throw new InvalidClassException("proxy", "proxy classes not permitted in bindings");
			}
		};
	}
	
	/**
	 * Gets a resource as an input stream, resolved through the context class loader.
	 * @param fileName  The resource path to open
	 * @return The input stream for the named resource, or null if it is not found
	 * @throws AssertionError if the class loader cannot be obtained or queried
	 */
	public static InputStream getFileInputStream(String fileName) {
		InputStream resultStream = null;
		
		if (fileName != null) {
			try {
			/* Use a privileged block to read the context class loader.
			 */
			ClassLoader loader = AccessController.doPrivileged(
					new PrivilegedExceptionAction<ClassLoader>() {
						public ClassLoader run() {
							return Thread.currentThread().getContextClassLoader();
						}
					});
				
				// Resource stream requires a path seperated by / not \.  This will ensure consistency across all platforms			
				String osFile = fileName.replace("\\", "/");
				resultStream = loader.getResourceAsStream(osFile);
			} catch (Exception e) {// Query the message keys and get the formatted values.
				String errorMsg = LookupEngineMessages.getMessage(LookupEngineMessages.S_PROP_KEY_PROP_LOOKUP_FILE_NOT_FOUND,fileName); 
				throw new AssertionError(errorMsg);
			}
		}
		
		return resultStream;	
	}
	
}
