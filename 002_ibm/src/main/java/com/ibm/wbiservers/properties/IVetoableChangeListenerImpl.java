package com.ibm.wbiservers.properties;

import commonj.connector.metadata.discovery.properties.PropertyEvent;

/**
 * Define the methods that must be implemented
 * to support property change event notification for WBI Server Tooling.
 */
public interface IVetoableChangeListenerImpl {
	
	/**
	 * Interface fields are implicitly public static final, so every implementing class inherits
	 * this constant.
	 */
	final static String COPYRIGHT = "Copyright IBM Corporation 2005, 2006.";
	
	/**
	 * This method gives veto participants a chance to accept or reject the proposed property change.
	 * @param event
	 * @throws WBIPropertyVetoException indicates that the proposed change was vetoed and should not be applied.
	 */
	public void vetoableChange(PropertyEvent event) throws WBIPropertyVetoException;
	
}
