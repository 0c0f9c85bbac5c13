// Stand-in for the server configuration model: the adapter service element of server-wbi.xml.
package com.ibm.websphere.models.config.wbiaservice;

public class WebSphereBusinessIntegrationAdapterServiceConfig implements WebSphereBusinessIntegrationAdapterService {
    private final boolean enable;

    public WebSphereBusinessIntegrationAdapterServiceConfig(boolean enable) {
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }
}
