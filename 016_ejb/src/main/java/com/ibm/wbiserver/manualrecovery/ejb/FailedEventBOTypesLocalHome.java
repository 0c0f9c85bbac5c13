package com.ibm.wbiserver.manualrecovery.ejb;

/**
 * Local home interface for Enterprise Bean: FailedEventBOTypes
 */
public interface FailedEventBOTypesLocalHome extends javax.ejb.EJBLocalHome {

    /**
     * Each create maps to the ejbCreate with the same arguments, and getFailedEventBOTypeNames is
     * served by ejbHomeGetFailedEventBOTypeNames. A create whose msgId and argument_position match
     * an existing entity can be rejected with DuplicateKeyException, a CreateException.
     * findByPrimaryKey throws ObjectNotFoundException when no entity has that key.
     */
    public static final String COPYRIGHT = "Copyright Sample Vendor 2004, 2006.";

    /**
     * Create method
     * @param msgId
     * @param argument_position
     * @return the local interface for the bean
     */
    public com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesLocal create(
        java.lang.String msgId, int argument_position) throws javax.ejb.CreateException;

    /**
     * Create method
     * @param msgId
     * @param argument_position
     * @param boType
     * @return the local interface for the bean
     */
    public com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesLocal create(
        java.lang.String msgId, int argument_position, java.lang.String boType)
        throws javax.ejb.CreateException;

    /**
     * Finder
     * @param primaryKey
     */
    public com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesLocal findByPrimaryKey(
        com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesKey primaryKey)
        throws javax.ejb.FinderException;
        
   /**
    * getFailedEventBOTypeNames
    * @return set of business object type names
    * @throws javax.ejb.FinderException
    */
    public java.util.Set getFailedEventBOTypeNames() throws javax.ejb.FinderException;

}
