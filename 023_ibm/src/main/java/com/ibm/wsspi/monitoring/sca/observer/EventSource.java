package com.ibm.wsspi.monitoring.sca.observer;

import com.ibm.wsspi.monitoring.EventPoint;

/**
 * This interface has the same simple name as the metadata EventSource it extends. Inside this
 * package the unqualified name means this subtype, so the supertype must stay fully qualified.
 */
public interface EventSource extends com.ibm.wsspi.monitoring.metadata.EventSource  {

	public static final String COPYRIGHT =
		"Copyright Acme Systems 2006.";	
	
    /**
     * Returns a boolean indicating whether the SCA runtime invokes a reference or the service implementation invokes an import.
     * Returns true if the invoker, or caller, is a component using a Reference to invoke a service. 
     * Returns false if the methods are invoked on a component that provides an implementation for
     * an Interface defined on an Import. 
     * 
     * @return boolean indicating whether the SCA runtime invokes a reference 
     */
    public boolean isImport();

    /**
     * Returns the entry point
     * @return EventPoint
     */
     EventPoint getEntry();

	/**
     * Returns the exit point
     * @return EventPoint
     */
     EventPoint getExit();

	/**
     * Returns the failure point
     * @return EventPoint
     */
     EventPoint getFailure();
}
