package com.ibm.wbiserver.manualrecovery.ejb;

/**
 * Local interface for Enterprise Bean: FailedEventBOTypes
 */
public interface FailedEventBOTypesLocal extends javax.ejb.EJBLocalObject {

    /**
     * Only boType is settable here; msgId and argument_position are key fields and stay fixed
     * after create.
     */
    public static final String COPYRIGHT = "Copyright Sample Vendor 2004, 2006.";


    /**
     * Get accessor for persistent attribute: boType
     */
    public java.lang.String getBoType();
    /**
     * Set accessor for persistent attribute: boType
     */
    public void setBoType(java.lang.String newBoType);
}
