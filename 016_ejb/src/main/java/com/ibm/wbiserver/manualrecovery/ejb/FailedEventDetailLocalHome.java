package com.ibm.wbiserver.manualrecovery.ejb;

/**
 * FailedEventDetailLocalHome is the local home interface for enterprise bean: FailedEventDetail
 */
public interface FailedEventDetailLocalHome extends javax.ejb.EJBLocalHome {

    public static final String COPYRIGHT = "Copyright Sample Vendor 2007.";

    
    /**
     * Maps to ejbCreate(String) and sets only msgId, so every other attribute is filled afterwards
     * through FailedEventDetailLocal.
     */
    public FailedEventDetailLocal create(java.lang.String msgId)
        throws javax.ejb.CreateException;


    /**
     * findByPrimaryKey
     */
    public FailedEventDetailLocal findByPrimaryKey(FailedEventDetailKey key) throws javax.ejb.FinderException;

}
