package com.ibm.wbiserver.migration.ics.mapper.emitter;

import com.ibm.wbiserver.migration.ics.adapter.models.Adapter;

/**
 * This abstract class is used to generate the JavaSnippets of the header mappings
 * between the BusinessObject and the ServiceMessageObject. It includes methods
 * for getting and setting properties associated with this class.
 *
 */
public abstract class JavaSnippetEmitter {

	public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2004, 2006.";
	/**
	 * All fields default to null and are concatenated straight into generated code, where an unset
	 * one appears as the text "null". Set them before calling the emit methods.
	 */
	private String boTypeName = null;
	private String smoHeaderRefName = null;
	private String boRefName = null;
	private String smoContextRefName = null;
	private Adapter adapter = null;

	/**
	 * Generate header mappings from the SMO to the BO.
	 * @param isEvent (True): An Event Node Business object will be input. (False): A Request Node Business Object will be input.
	 * @return RETURN a String containing the header mappings in the form of a JavaSnippet.
	 */
	public abstract String emitSmoToBoMapping(boolean isEvent) throws Exception;

	/**
	 * Generate header mappings from the BO to the SMO.
	 * @param isEvent (True): An Event Node Business object will be input. (False): A Request Node Business Object will be input.
	 * @return RETURN a String containing the header mappings in the form of a JavaSnippet.
	 */
	public abstract String emitBoToSmoMapping(boolean isEvent) throws Exception;

	/**
	 * Sets the variable name of the root import business object of the processes in the Collaboration.
	 * @param boRefName Variable name of the root import business object of the processes in the Collaboration.
	 */
	public void setBoRefName(String boRefName) {
		this.boRefName = boRefName;
	}

	/**
	 * Sets the name of the root business object for this JavaSnippetEmitter.
	 * @param boTypeName Name of the root business object for this JavaSnippetEmitter.
	 */
	public void setBoTypeName(String boTypeName) {
		this.boTypeName = boTypeName;
	}

	/**
	 * Sets the variable name of the SMO context object of the processes in the Collaboration.
	 * @param smoContextRefName Variable name of the SMO context object of the processes in the Collaboration.
	 */
	public void setSmoContextRefName(String smoContextRefName) {
		this.smoContextRefName = smoContextRefName;
	}

	/**
	 * Sets the variable name of the SMO header object of the processes in the Collaboration.
	 * @param smoHeaderRefName Variable name of the SMO header object of the processes in the Collaboration.
	 */
	public void setSmoHeaderRefName(String smoHeaderRefName) {
		this.smoHeaderRefName = smoHeaderRefName;
	}

	/**
	 * Gets the variable name of the root import business object of the processes in the Collaboration.
	 * @return RETURN a String containing the variable name of the root import business object of the
	 * 		   processes in the Collaboration.
	 */
	protected String getBoRefName() {
		return boRefName;
	}

	/**
	 * Gets the name of the root business object for this JavaSnippetEmitter.
	 * @return RETURN a String containing the name of the root business object for this JavaSnippetEmitter.
	 */
	protected String getBoTypeName() {
		return boTypeName;
	}

	/**
	 * Gets the variable name of the SMO context object of the processes in the Collaboration.
	 * @return RETURN a String containing the variable name of the SMO context object of the processes
	 * 		   in the Collaboration.
	 */
	protected String getSmoContextRefName() {
		return smoContextRefName;
	}

	/**
	 * Gets the variable name of the SMO header object of the processes in the Collaboration.
	 * @return RETURN a String containing the variable name of the SMO header object of the processes
	 * 		   in the Collaboration.
	 */
	protected String getSmoHeaderRefName() {
		return smoHeaderRefName;
	}

	/**
	 * Get the Adapter reference.
	 * @return Adapter associated with the JavaSnippetEmitter instance.
	 */
	public Adapter getAdapter() {
		return adapter;
	}

	/**
	 * Set the Adapter reference.
	 * @param adapter enclosing ModuleLevelAdapter reference
	 */
	public void setAdapter(Adapter adapter) {
		this.adapter = adapter;
	}


	/**
	 * Looks up a property in a "key=value;key=value" ASI header.
	 * @return the trimmed value, "" if the key has no value, or null if the key is absent.
	 */
	protected static String getAsiProperty(String asiHeader, String property) {
		// A null header or property name yields null, the same as an absent key.
		if (asiHeader == null || property == null) {
			return null;
		}
		// Pairs are separated by ';' and keys are trimmed and matched case-sensitively; the first
		// match wins. For "a=1; cw_mo_conn = Child ;b", cw_mo_conn gives "Child" and b gives "".
		String[] split = asiHeader.split("[;]");
		String key;
		for (int i = 0; i < split.length; i++) {
			// Splitting on every '=' cuts values that contain one: "k=a=b" returns "a". Since
			// trailing empty strings are dropped, "k=" also returns "".
			String[] split2 = split[i].split("[=]");
			// A segment of just "=" splits into an empty array and is skipped.
			if (split2.length > 0) {
				key = split2[0].trim();
				if (property.equals(key)) {
					if (split2.length > 1) {
						return split2[1].trim();
					} else {
						return "";
					}
				}
			}
		}
		return null;
	}

	/**
	 * The default applies only when the key is absent; a key with an empty value still returns "".
	 */
	protected static String getAsiProperty(String asi, String property, String defaultValue) {
		String res = getAsiProperty(asi, property);
		if (res == null) {
			res = defaultValue;
		}
		return res;
	}

}
