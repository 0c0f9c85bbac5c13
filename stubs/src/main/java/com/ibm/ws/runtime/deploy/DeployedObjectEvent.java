// Stand-in for the application server runtime: DeployedObjectEvent.
package com.ibm.ws.runtime.deploy;

public interface DeployedObjectEvent {
    Object getNewValue();

    String getPropertyName();

    DeployedObject getDeployedObject();
}
