// Stand-in for the application server's configuration workspace: one context (folder) of the configuration.
package com.ibm.ws.sm.workspace;

public interface RepositoryContext {
    String getPath();
}
