// Stand-in for the application server's application management utilities: finds an application's context in a configuration workspace.
package com.ibm.ws.management.application;

import com.ibm.ws.sm.workspace.RepositoryContext;
import com.ibm.ws.sm.workspace.WorkSpace;

import java.io.File;
import java.util.Hashtable;

public final class AppUtils {
    private AppUtils() {
    }

    /** The folder applications/&lt;app&gt;.ear of the workspace, or null when the application has none. */
    public static RepositoryContext findAppContextFromConfig(String appName, WorkSpace workSpace, Hashtable properties) {
        final File dir = new File(new File(workSpace.getPath(), "applications"), appName + ".ear");
        if (!dir.isDirectory()) return null;
        return new RepositoryContext() {
            public String getPath() {
                return dir.getAbsolutePath();
            }
        };
    }
}
