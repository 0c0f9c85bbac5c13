package com.ibm.wsspi.monitoring.sca.observer;

/**
 * fromXMLString is documented to throw when the XML cannot be turned back into an observer. It
 * returns an ObserverFactory, a subtype of this interface. isActive requires the observer to be
 * registered with the runtime through a valid entry.
 */
public interface ObserverSerializer {

    /**
     * It has no modifiers but is still public static final, as every interface field is.
     */
    static final String COPYRIGHT =
        "Copyright Acme Systems 2007."; 

    /**
     * Returns a String representation of the state of this Observer as XML<br><br>
     * @return String containing the Observer state formatted as XML.
     */    
    String toXMLString();

    /**
     * Returns an Observer object representation of the XML string provided.<br><br>
     * Throws an exception if the Observer cannot be de-seralized into an Observer object.
     * @param xmlString The XML representation of the Observer
     * @return Observer this object
     * 
     */    
    ObserverFactory fromXMLString(String xmlString);    

    /**
     * Indicates whether this observer has to be serialized as XML.
     * @return boolean
     */
    boolean requiresXMLSerialization();
    
    /**
     * Indicates if the observer is active. 
     * 
     * <p> An observer is active if it has been configured to listen to any events. An active observer
     * has to have registered with the runtime using a valid entry allowing notifications to be received.
     * 
     * @return <code>true</code> if observer is active and <code>false</code> otherwise.
     */
    
    boolean isActive();
    
}
