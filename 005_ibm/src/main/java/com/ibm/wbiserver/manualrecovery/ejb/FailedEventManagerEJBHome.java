/*
 * Remote EJB home whose create method returns the FailedEventManagerEJB remote interface to
 * clients.
 */
package com.ibm.wbiserver.manualrecovery.ejb;

import java.rmi.RemoteException;

public interface FailedEventManagerEJBHome extends javax.ejb.EJBHome
{
    public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2006.";

    public FailedEventManagerEJB create() throws javax.ejb.CreateException, RemoteException;
}
