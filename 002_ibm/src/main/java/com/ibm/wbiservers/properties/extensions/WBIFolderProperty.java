package com.ibm.wbiservers.properties.extensions;

import com.ibm.wbiservers.properties.WBISingleValuedPropertyImpl;

import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.properties.extensions.FolderProperty;

/**
 * Single-valued property that only stores the mustExist setting, and this class never checks the
 * value against it.
 */
public class WBIFolderProperty extends WBISingleValuedPropertyImpl implements FolderProperty {
	
	static String copyright() {
		return "\n\nLicensed Materials - Property of Example Vendor\n\n"
				+ "\ufffd\ufffd Copyright Example Vendor 2005, 2006. All Rights Reserved.\n"
				+ "US Government Users Restricted Rights - Use, duplication or\n"
				+ "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
	}
	
	/**
	 * Determine whether or not the folder must exist.
	 * 
	 */	
	protected boolean mustExist;
	
    /**
     * Create a default container with a specified property class type and
     * settings.
     * 
     * @param propertyName
     *            of the property.
     * @param propertyClass
     *            a class to which this property's value must be assignable.
     * @see PropertyDescriptor.getName()
     * @see SingleTypedProperty.getProperty().getValue()
     */
	public WBIFolderProperty(String propertyName, Class propertyClass)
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
	public WBIFolderProperty(String propertyName) throws MetadataException {
		
		super( propertyName, java.lang.Object.class);
	}	
	
	/**
	 * Returns the same field as mustExist(), and both names stay so either accessor can be used.
	 */
	public boolean isMustExist() {
		return mustExist;
	}
	
	public void setMustExist(boolean mustExist) {
		this.mustExist = mustExist;
	}
	
	public boolean mustExist() {
		return mustExist;
	}
}
