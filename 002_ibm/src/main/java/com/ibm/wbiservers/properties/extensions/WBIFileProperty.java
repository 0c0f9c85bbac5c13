package com.ibm.wbiservers.properties.extensions;

import com.ibm.wbiservers.properties.WBISingleValuedPropertyImpl;

import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.properties.extensions.FileProperty;

/**
 * Single-valued property with two extra settings, file extensions and mustExist. They are only
 * stored and returned here, and nothing in this class checks the value against them.
 */
public class WBIFileProperty extends WBISingleValuedPropertyImpl implements FileProperty {
	
	static String copyright() {
		return "\n\nLicensed Materials - Property of Example Vendor\n\n"
				+ "\ufffd\ufffd Copyright Example Vendor 2005, 2006. All Rights Reserved.\n"
				+ "US Government Users Restricted Rights - Use, duplication or\n"
				+ "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
	}
	
	/**
	 * Null until setFileExtensions is called. The array is kept and returned as given, not copied.
	 */
	private String[] fileExtensions;
	
	/**
	 * False unless setMustExist is called.
	 */
	private boolean mustExist;
	
	public String[] getFileExtensions() {
		return fileExtensions;
	}
	
	public boolean mustExist() {
		return mustExist;
	}	
	
    /**
     * Create a container with the specified property class type.
     * 
     * @param propertyName
     *            of the property.
     * @param propertyClass
     *            a class to which this property's value must be assignable.
     * @see PropertyDescriptor.getName()
     * @see SingleTypedProperty.getProperty().getValue()
     */	
	public WBIFileProperty(String propertyName, Class propertyClass)
			throws MetadataException {
		super(propertyName, propertyClass);
	}
	/**
	 * Create a default container with any type of value and properties.
	 * 
	 * @param propertyName
	 *            of the property.
	 * @see PropertyDescriptor.getName()
	 * @see SingleTypedProperty.getProperty().getValue()
	 */	
	public WBIFileProperty(String propertyName) throws MetadataException {
		 //All objects are assignable to this type.
		super(propertyName, java.lang.Object.class);
	}
	
	public void setFileExtensions(String[] fileExtensions) {
		this.fileExtensions = 	fileExtensions;
	}
	
	public void setMustExist(boolean mustExist) {
		this.mustExist = mustExist;
	}
}
