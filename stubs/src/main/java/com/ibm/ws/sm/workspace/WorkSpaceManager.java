// Stand-in for the application server's workspace manager: one workspace folder per id.
package com.ibm.ws.sm.workspace;

public interface WorkSpaceManager {
    WorkSpace getWorkSpace(String id);
}
