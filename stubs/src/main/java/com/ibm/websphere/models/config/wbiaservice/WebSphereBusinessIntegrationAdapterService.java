// Stand-in for the server configuration model: the adapter service switch.
package com.ibm.websphere.models.config.wbiaservice;

public interface WebSphereBusinessIntegrationAdapterService {
    boolean isEnable();
}
