/*
 * Serializable bean holding one boolean, propagation, which defaults to false;
 * SOAPDataHandlerConfiguration copies it to and from the "Propagation" entry of its property
 * group.
 */
package com.ibm.wbiserver.datahandler.soap;

import java.io.Serializable;

/**
 * This class is a bean which binds DataHandler properties.
 */
public class SOAPDataHandlerProperties implements Serializable{
	private static final long serialVersionUID = 1L;

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";
    protected boolean propagation = false;
	
     public boolean getPropagation() {
    	 return propagation;
     }
     
     public void setPropagation(boolean propagation) {
    	 this.propagation = propagation;
     }
    
}
