// Stand-in for the application server's user registry interface: name translations between security names and unique IDs.
package com.ibm.websphere.security;

import java.rmi.RemoteException;

public interface UserRegistry {
    String getUserSecurityName(String uniqueUserId) throws RemoteException;

    String getUserDisplayName(String securityName) throws RemoteException;

    String getUniqueUserId(String securityName) throws RemoteException;
}
