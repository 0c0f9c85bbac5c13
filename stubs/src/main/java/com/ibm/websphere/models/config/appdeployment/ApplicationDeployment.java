// Stand-in for the application server's deployment model: a deployed application, where its binaries are and its properties.
package com.ibm.websphere.models.config.appdeployment;

import java.util.List;

public interface ApplicationDeployment extends DeployedObject {
    String getBinariesURL();

    /** The application's properties (com.ibm.websphere.models.config.properties.Property). */
    List getProperties();
}
