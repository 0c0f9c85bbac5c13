// Stand-in for the application server runtime: DeployedApplication.
package com.ibm.ws.runtime.deploy;

public interface DeployedApplication extends DeployedObject {
}
