/*
 * A single-valued property that accepts any Object as its value. It also carries an array of
 * implementation type names, which is stored and returned as the same array reference and not
 * copied.
 */
package com.ibm.wbiservers.properties.extensions;

import com.ibm.wbiservers.properties.WBISingleValuedPropertyImpl;

import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.properties.extensions.JavaTypeProperty;

public class WBIJavaTypeProperty extends WBISingleValuedPropertyImpl implements
		JavaTypeProperty {

	static String copyright() {
		return "\n\nLicensed Materials - Property of Example Vendor\n\n"
				+ "\ufffd\ufffd Copyright Example Vendor 2005, 2006. All Rights Reserved.\n"
				+ "US Government Users Restricted Rights - Use, duplication or\n"
				+ "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
	}

	/**
	 * The field stays null until setImplementationTypes is called, and later changes to the
	 * caller's array show through here.
	 */
	private String[] implementationTypes;
	
    /**
     * Create a default container with any type of value and properties.
     * 
     * @param propertyName
     *            of the property.
     * @see PropertyDescriptor.getName()
     * @see SingleTypedProperty.getProperty().getValue()
     */
	public WBIJavaTypeProperty(String propertyName) throws MetadataException {
		super(propertyName, java.lang.Object.class);
	}

	public String[] getImplementationTypes() {
		return implementationTypes;
	}

	
	public void setImplementationTypes(String[] implementationTypes) {
		this.implementationTypes = implementationTypes;
	}
}
