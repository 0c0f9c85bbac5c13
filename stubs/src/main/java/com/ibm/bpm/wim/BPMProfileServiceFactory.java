// Stand-in for the process server's profile service factory: the service is the local member manager (always configured).
package com.ibm.bpm.wim;

import com.ibm.websphere.wim.client.LocalServiceProvider;
import com.ibm.websphere.wim.exception.WIMException;

import commonj.sdo.DataObject;

import java.rmi.RemoteException;

public class BPMProfileServiceFactory {
    private static final BPMProfileService SERVICE = new BPMProfileService() {
        private final LocalServiceProvider provider = new LocalServiceProvider();

        public boolean isVMMConfigured() {
            // Always true in this stub, whereas the real service reports whether the virtual
            // member manager is actually configured.
            return true;
        }

        public DataObject get(DataObject root) throws RemoteException, WIMException {
            return provider.get(root);
        }

        public DataObject search(DataObject root) throws RemoteException, WIMException {
            return provider.search(root);
        }

        public DataObject update(DataObject root) throws RemoteException, WIMException {
            return provider.update(root);
        }
    };

    public static BPMProfileService getBPMProfileService() {
        return SERVICE;
    }
}
