/*
 * Local EJB home whose create method returns the in-process FailedEventManagerEJBLocal view.
 */
package com.ibm.wbiserver.manualrecovery.ejb;

public interface FailedEventManagerEJBLocalHome extends javax.ejb.EJBLocalHome
{
    public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2006.";

    public FailedEventManagerEJBLocal create() throws javax.ejb.CreateException;
}
