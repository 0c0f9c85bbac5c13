// Stand-in for the server configuration model: the monitoring core service's settings.
package com.ibm.websphere.models.config.coreserver;

public class MonitorCoreService {

    private boolean enable = true;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
