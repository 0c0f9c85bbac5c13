package com.ibm.wbiserver.storeandforward.validation;

import com.ibm.wbiserver.storeandforward.model.StoreAndForwardPackage;

/**
 * Forces initialization of the store-and-forward EMF package.
 */

public class StoreAndForwardModelInit {

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2009.";

    /**
     * Touches the package instance so that it gets registered.
     */
    public static void init() {
    	// eINSTANCE is an object, not a compile-time constant, so reading it runs the interface's
    	// static initialization. The local variable exists only to make the read.
    	StoreAndForwardPackage eINSTANCE = StoreAndForwardPackage.eINSTANCE;

    }

}
