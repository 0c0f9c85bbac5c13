package com.ibm.wbiservers.properties;

import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.properties.PropertyEvent;

/**
 * Thrown by a vetoable change listener that refuses a property change. The change is not made.
 */
public class WBIPropertyVetoException extends MetadataException {

	private static final long serialVersionUID = 1L;

	private final PropertyEvent event;

	public WBIPropertyVetoException(String message, PropertyEvent event) {
		super(message);
		this.event = event;
	}

	public PropertyEvent getPropertyEvent() {
		return event;
	}
}
