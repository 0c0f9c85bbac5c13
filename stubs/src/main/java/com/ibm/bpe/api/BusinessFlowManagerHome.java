// Stand-in for the process engine's business flow manager home.
package com.ibm.bpe.api;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface BusinessFlowManagerHome extends EJBHome {
    BusinessFlowManager create() throws CreateException, RemoteException;
}
