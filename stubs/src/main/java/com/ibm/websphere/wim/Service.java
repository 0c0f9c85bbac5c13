// Stand-in for the member manager's service interface: requests and answers are SDO data graphs rooted in a Root object.
package com.ibm.websphere.wim;

import com.ibm.websphere.wim.exception.WIMException;

import commonj.sdo.DataObject;

import java.rmi.RemoteException;

public interface Service {
    DataObject get(DataObject root) throws RemoteException, WIMException;

    DataObject search(DataObject root) throws RemoteException, WIMException;

    DataObject update(DataObject root) throws RemoteException, WIMException;
}
