// Stand-in for the application server's node synchronization: base of the tasks run when applications are added to or removed from a node.
package com.ibm.websphere.management.application.sync;

import com.ibm.websphere.management.exception.AdminException;

import java.util.Hashtable;

public abstract class AbstractAppSyncTask {
    protected String _cellName;
    protected String _nodeName;
    /** Application name to the Vector of server names it is newly targeted to. */
    protected Hashtable _newSIMap = new Hashtable();
    /** Application name to the Vector of server names it was targeted to. */
    protected Hashtable _cachedSIMap = new Hashtable();

    public void setScope(String cellName, String nodeName, Hashtable newSIMap, Hashtable cachedSIMap) {
        _cellName = cellName;
        _nodeName = nodeName;
        _newSIMap = newSIMap;
        _cachedSIMap = cachedSIMap;
    }

    public abstract boolean performTask(AppData appdata, AppData targetAppData, Hashtable props) throws AdminException;
}
