/*
 * A single-valued property whose value class is QName, together with a schema location URI that is
 * stored apart from the value.
 */
package com.ibm.wbiservers.properties.extensions;

import com.ibm.wbiservers.properties.WBISingleValuedPropertyImpl;

import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.properties.extensions.SchemaTypeProperty;

import java.net.URI;

import javax.xml.namespace.QName;

public class WBISchemaTypeProperty extends WBISingleValuedPropertyImpl
		implements SchemaTypeProperty {

	static String copyright() {
		return "\n\nLicensed Materials - Property of Example Vendor\n\n"
				+ "\ufffd\ufffd Copyright Example Vendor 2005, 2006. All Rights Reserved.\n"
				+ "US Government Users Restricted Rights - Use, duplication or\n"
				+ "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
	}

	private URI location;

	public URI getLocation() {
		return location;
	}

	/**
	 * The method declares MetadataException but only assigns the field, so a null location is
	 * accepted.
	 */
	public void setLocation(URI location) throws MetadataException {
		this.location = location;
	}

	/**
	 * Create a container whose value is a QName.
	 * 
	 * @param propertyName
	 *            of the property.
	 * @see PropertyDescriptor.getName()
	 * @see SingleTypedProperty.getProperty().getValue()
	 */
	public WBISchemaTypeProperty(String propertyName) throws MetadataException {
		super(propertyName, QName.class);
	}
}
