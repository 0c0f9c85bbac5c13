package com.ibm.wbiserver.manualrecovery.ejb;

/**
 * Local Interface for Enterprise Bean: FailedEventMessage
 * 
 */
public interface FailedEventMessageLocal extends javax.ejb.EJBLocalObject {

    /**
     * Only jServiceMessage is exposed; msgId is the key, read through getPrimaryKey(), and fixed
     * after create.
     */
    public static final String COPYRIGHT = "Copyright Sample Vendor 2004, 2006.";
    
    

    /**
     * Get accessor for persistent attribute: jServiceMessage
     */
    public byte[] getJServiceMessage();
    /**
     * Set accessor for persistent attribute: jServiceMessage
     */
    public void setJServiceMessage(byte[] newJServiceMessage);

}
