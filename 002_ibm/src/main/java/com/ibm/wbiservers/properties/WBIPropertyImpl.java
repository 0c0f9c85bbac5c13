/*
 * Base for properties that hold a value. It adds to the descriptor a null ID and a vetoableChange
 * that accepts every event. It also adds checkEnabled, a guard that throws a MetadataException
 * naming the property when the property is disabled.
 */
package com.ibm.wbiservers.properties;

import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.properties.Property;
import commonj.connector.metadata.discovery.properties.PropertyEvent;

/**
 * Base of the properties that hold values.
 */
public abstract class WBIPropertyImpl extends WBIPropertyDescriptorImpl implements Property {

	public WBIPropertyImpl(String propertyName) throws MetadataException {
		super(propertyName);
	}

	public String getID() {
		// No ID is kept, so every instance answers null.
		return null;
	}

	/**
	 * The empty body throws nothing, so every change event passes.
	 */
	public void vetoableChange(PropertyEvent event) throws WBIPropertyVetoException {
	}

	/** Refuses a change of a disabled property. */
	protected void checkEnabled() throws MetadataException {
		if (!isEnabled()) {
			throw new MetadataException(WBIMessageResource.instance().getString(
					WBIMessageResource.ERR_PROPERTY_IS_DISABLED, getName()));
		}
	}
}
