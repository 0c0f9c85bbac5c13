// Stand-in for the application server runtime: ApplicationMgr.
package com.ibm.ws.runtime.service;

import com.ibm.ws.runtime.deploy.DeployedObjectListener;

public interface ApplicationMgr {
    void addDeployedObjectListener(DeployedObjectListener listener);
}
