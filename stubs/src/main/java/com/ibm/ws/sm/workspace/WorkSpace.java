// Stand-in for the application server's configuration workspace: a folder holding a session's copy of the configuration.
package com.ibm.ws.sm.workspace;

public interface WorkSpace {
    String getPath();

    String getUserName();

    String getSessionId();
}
