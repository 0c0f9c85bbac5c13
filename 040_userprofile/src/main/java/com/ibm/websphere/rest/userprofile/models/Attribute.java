/*
 * Holds one profile attribute: the constructor sets href, name, value, type, the multi-valued flag
 * and the maximum size, and the getters return them unchanged. toString renders these fields on
 * one line for logging.
 */
package com.ibm.websphere.rest.userprofile.models;

public class Attribute {

	public static final String copyright = "(C) Copyright Example Vendor. All Rights Reserved.";

	private String href = null;

	private String name = null;

	private Object value = null;

	private String type = null;

	private boolean multiValued = false;

	/**
	 * -1 means no maximum. toString prints maxSize only when it is above -1, so a value of 0 is
	 * still shown.
	 */
	private int maxSize = -1;

	public Attribute(String href, String name, Object value,
			String type, boolean multiValued, int maxSize) {
		this.href = href;
		this.name = name;
		this.value = value;
		this.type = type;
		this.multiValued = multiValued;
		this.maxSize = maxSize;
	}

	public String getHref() {
		return href;
	}
	
	public String getName() {
		return name;
	}

	public Object getValue() {
		return value;
	}

	public String getType() {
		return type;
	}

	public boolean getMultiValued() {
		return multiValued;
	}

	public int getMaxSize() {
		return maxSize;
	}

	@Override
	public String toString() {
		// Example: name mail, type String, value a@b, not multi-valued and maxSize -1 give
		// Attribute:[ Name:[mail/String]:  Value: [a@b] ].
		StringBuffer strBuf = new StringBuffer();

		strBuf.append("Attribute:[ Name:[");
		if (name != null) {
			strBuf.append(name);
			strBuf.append("/");
		}

		if (type != null) {
			strBuf.append(type);
		}
		
		
		if (value != null) {
				strBuf.append("]:  Value: [");
				strBuf.append(value.toString());
				strBuf.append("] ");
		} else {
			strBuf.append("]:  Value: [null] ");
		}
		
		if (multiValued) {
			strBuf.append(" multiValued=true ");
		}
		if (maxSize > -1) {
			strBuf.append("maxSize=");
			strBuf.append(maxSize);
		}

		strBuf.append("]"); // close the name tag

		return strBuf.toString();
	}
}
