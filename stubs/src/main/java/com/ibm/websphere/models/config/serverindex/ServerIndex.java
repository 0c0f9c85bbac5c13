// Stand-in for the application server runtime: ServerIndex.
package com.ibm.websphere.models.config.serverindex;

public interface ServerIndex {
    org.eclipse.emf.common.util.EList getServerEntries();
}
