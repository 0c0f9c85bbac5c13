// Stand-in for the application server's workspace manager factory: workspaces are folders <workspace.root>/<id> (default under java.io.tmpdir).
package com.ibm.ws.sm.workspace;

import java.io.File;

public class WorkSpaceManagerFactory {
    private static final WorkSpaceManager MANAGER = id -> {
        final File dir = new File(System.getProperty("workspace.root", new File(System.getProperty("java.io.tmpdir"), "wstemp").getPath()), id);
        return new WorkSpace() {
            public String getPath() {
                return dir.getPath();
            }

            /** A workspace is its user's, or its session's when not shared: the id it was opened with. */
            public String getUserName() {
                return id;
            }

            public String getSessionId() {
                return id;
            }
        };
    };

    public static WorkSpaceManager getManager() {
        return MANAGER;
    }
}
