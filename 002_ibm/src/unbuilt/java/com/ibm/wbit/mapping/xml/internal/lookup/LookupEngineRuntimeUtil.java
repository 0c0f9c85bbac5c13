package com.ibm.wbit.mapping.xml.internal.lookup;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.util.HashMap;

import org.apache.xerces.impl.dv.util.Base64;

/**
 * Utility methods that help convert HashMap<String, Serializable> bindings to and from String form for
 * persistence in the mapping artifact.
 */
public class LookupEngineRuntimeUtil {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-L01 5724-I82 5655-N53 5655-R15 5655-W05 5655-W09 \nCopyright Example Vendor 2009, 2011 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
	public final static String $sccsid = "@(#) 1.4 COMMON2/ws/code/transformService/src/com/ibm/wbit/mapping/xml/internal/lookup/LookupEngineRuntimeUtil.java, wbi.transformService, WBI70.COMMON2, o1124.05 11/03/10 07:29:38 [6/25/11 01:07:58]";

	/**
	 * Gets a serializable string that represents an object consisting of property key/value pairs 
	 * represented by a Hashmap<String, Serializable>.
	 * 
	 * @param bindings a HashMap<String, Serializable> representing a serializable object
	 * @return a serializable string representing the Hashmap<String, Serializable> bindings, Will return
	 * 0 length string in the event the bindings parameter is null.
	 */
	public static String getPersistablePropertyString(HashMap<String, Serializable> bindings) {
		String persistableString = "";
    	if (bindings != null) {
    		try {
				// get the persistable string
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				ObjectOutputStream oos = new ObjectOutputStream(baos);
				oos.writeObject(bindings);
				byte [] persistedBytes = baos.toByteArray();
				persistableString = Base64.encode(persistedBytes);
			} catch (IOException e) {
				// the bindings cannot be encoded, so report it rather than return the blank string
				throw new IllegalArgumentException(e);
			}
    	}

		return persistableString;	
	}
	
	/**
	 * Get a HashMap<String, Serializable> from a persisted string.
	 * 
	 * @param persistedPropertyString the serialized version of the HashMap<String, Serializable> as written
	 * by the method {@link #getPersistablePropertyString(HashMap)}.
	 * @return a Hashmap<String, Serializable> that matches the property string passed in, or a new (empty) 
	 * HashMap<String, Serializable> if no data can be retrieved from the persisted string.
	 */
	public static HashMap<String, Serializable> getBindingsFromPersisted(String persistedPropertyString){
		HashMap<String, Serializable> bindingHashMap = new HashMap<String, Serializable>();
		if (persistedPropertyString != null) {
			try {
				// first, get the bytes from the base 64 encoded string
				byte [] binaryBytes = Base64.decode(persistedPropertyString);
				// now deserialize the object represented by the bytes
				ByteArrayInputStream bais = new ByteArrayInputStream(binaryBytes);
				ObjectInputStream ois = createBindingInputStream(bais);
				Object result = ois.readObject();
				if (result instanceof HashMap<?, ?>) {
					// should be the correct object
					bindingHashMap = (HashMap<String, Serializable>) result;
				}
			} catch (Exception e) {
				// return the empty hash map we made at the beginning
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
	 * Utility method to retrieve a stream from a resource file added to the lookup project.
	 * 
	 * @param fileName the name of the file in the lookup project (may contain a path if the file is nested).
	 * @return an InputStream from the file, or null if the file can't be found.
	 */
	public static InputStream getFileInputStream(String fileName){
	
		InputStream resultStream = null;
		if (fileName != null) {
	        try {
	            ClassLoader loader = AccessController.doPrivileged(new PrivilegedExceptionAction<ClassLoader>() {
	                public ClassLoader run() { return Thread.currentThread().getContextClassLoader(); }
	            });
                // resource names use forward slashes as separators
                String osFile = fileName.replace("\\", "/");
	            resultStream = loader.getResourceAsStream(osFile);
	        } catch (Exception e) {
	        	// failed, throw exception
	        	String errorMsg = LookupEngineMessages.getMessage(LookupEngineMessages.S_PROP_KEY_PROP_LOOKUP_FILE_NOT_FOUND, fileName);
	        	throw new AssertionError(errorMsg);
	        }
       }
		return resultStream;
	}
}
