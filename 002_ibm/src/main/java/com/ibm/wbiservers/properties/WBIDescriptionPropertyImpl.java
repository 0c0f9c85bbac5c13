/*
 * A read-only String property that shows text to the user: the constructor fixes the type to
 * String, marks the property read-only and stores the given text as its default value, and getID
 * returns a fixed label identifier.
 */
package com.ibm.wbiservers.properties;

import commonj.connector.metadata.MetadataException;

/**
 * This property type is for displaying information to the user.
 */
public class WBIDescriptionPropertyImpl extends WBISingleValuedPropertyImpl {
	
	static String copyright() {
		return "\n\nLicensed Materials - Property of IBM\n\n" +
				"\ufffd\ufffd Copyright IBM Corporation 2005, 2006. All Rights Reserved.\n" +
				"US Government Users Restricted Rights - Use, duplication or\n" +
				"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
	}
	
	/**
	 * Constructor.
	 * @param propertyName
	 * @param value
	 * @throws MetadataException
	 */
    public WBIDescriptionPropertyImpl(String propertyName, String value) throws MetadataException {
		super(propertyName, String.class);
		setReadOnly(true);
		// No current value is set here, so the given text is held only as the default value.
		setDefaultValue(value);
	}

	public String getID() {
		return "com.ibm.adapter.j2c.codegen.writer.properties.LabelProperty";
	}

}
