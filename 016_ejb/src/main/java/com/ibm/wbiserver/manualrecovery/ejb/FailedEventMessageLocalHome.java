package com.ibm.wbiserver.manualrecovery.ejb;

/**
 * Local home interface for Enterprise Bean: FailedEventMessage
 */
public interface FailedEventMessageLocalHome extends javax.ejb.EJBLocalHome {

    /**
     * create maps to ejbCreate(String) and sets only msgId. findByPrimaryKey throws
     * ObjectNotFoundException, a FinderException, when no entity has that key.
     */
    public static final String COPYRIGHT = "Copyright Sample Vendor 2004, 2006.";

    /**
     * Create method
     *
     * @param msgID
     * @return the local interface for the bean
     */
    public com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageLocal create(java.lang.String msgID) throws javax.ejb.CreateException;

    /**
     * Finder
     * 
     * @param primaryKey
     * @return the interface file for the bean
     */
    public com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageLocal findByPrimaryKey(
        com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageKey primaryKey)
        throws javax.ejb.FinderException;

}
