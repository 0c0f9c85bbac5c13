// Stand-in for the application server's application management: opens an application's binaries kept in the configuration.
package com.ibm.ws.management.application.task;

import com.ibm.etools.commonarchive.EARFile;
import com.ibm.ws.sm.workspace.RepositoryContext;
import com.ibm.ws.sm.workspace.WorkSpace;

import java.io.File;
import java.util.ResourceBundle;

public final class ConfigRepoHelper {
    private ConfigRepoHelper() {
    }

    /** The application of the context, read from its expanded binaries folder. */
    public static Object getEarFileFromBinaries(RepositoryContext context, WorkSpace workSpace, ResourceBundle bundle,
            Object options, boolean readOnly) {
        return new EARFile(new File(context.getPath()));
    }
}
