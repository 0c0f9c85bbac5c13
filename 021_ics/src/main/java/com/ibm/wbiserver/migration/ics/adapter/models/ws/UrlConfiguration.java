package com.ibm.wbiserver.migration.ics.adapter.models.ws;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 
 * Data structure corresponding to WmURLConfiguration
 */
public class UrlConfiguration {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

	// context path of the url configuration
	private String contextPath = null;

	// indicates whether or not url configuration is enabled
	private boolean enabled = false;

	// collection of transformations
	private Map transformations = new HashMap();
	
	/**
	 * The context path is kept as given, including null.
	 */
	public UrlConfiguration(String context, boolean enable) {
		this.contextPath = context;
		this.enabled = enable;
	}

	/**
	 * Leaves the same state as the field defaults: no context path, disabled.
	 */
	public UrlConfiguration() {
		contextPath = null;
		enabled = false;
	}

	/**
	 * @return the contextPath
	 */
	public String getContextPath() {

		return contextPath;
	}

	/**
	 * @param value
	 *            the contextPath to set
	 */
	public void setContextPath(String value) {

		contextPath = value;

	}

	/**
	 * @return the enabled
	 */
	public boolean isEnabled() {

		return enabled;
	}

	/**
	 * @param value
	 *            the enabled to set
	 */
	public void setEnabled(boolean value) {

		enabled = value;

	}

	/**
	 * Adds a transformation from the given content type to the given mime type.
	 */
	public void addTransformation(String key, String value) {
		// An existing key is overwritten, and HashMap accepts a null key or value.
		transformations.put(key, value);
	}

	/**
	 * @return the transformation for given key
	 */
	public String getTransformation(String key) {

		// The map only receives Strings through addTransformation, so the cast holds. Unknown keys
		// and null values both return null.
		return (String) transformations.get(key);

	}

	/**
	 * @return the transformation(s) in string format. format: key1=value1,
	 *         key2=value2,key3=value3 (without spaces). Entries with a null key
	 *         or value are skipped. If no transformations, then empty string
	 *         is returned.
	 */
	public String getTransformations() {

		StringBuffer tmp = new StringBuffer();

		// HashMap order is unspecified, so entries may come out in any order.
		Iterator itr = transformations.entrySet().iterator();
		Map.Entry tmpTransform;
		int count = 0;

		while (itr.hasNext()) {
			tmpTransform = (Map.Entry) itr.next();
			// Null entries are skipped before the comma test, so no leading or doubled comma
			// appears.
			if (tmpTransform.getKey() == null
					|| tmpTransform.getValue() == null)
				continue;

			// count tracks entries written; e.g. {a=b, c=d} gives "a=b,c=d" and an empty map gives
			// "".
			if (count > 0) {
				tmp.append(",");
			}
			tmp.append(tmpTransform.getKey());
			tmp.append("=");
			tmp.append(tmpTransform.getValue());

			count++;
		}

		return tmp.toString();
	}

}
