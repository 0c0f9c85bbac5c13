// Stand-in for the console UI component library (WCL): the settings of a facade: its trigger path.
package com.ibm.psw.wcl.core.config;

import java.io.Serializable;

public class WclFacadeConfig implements Serializable {
    private final String triggerPath;

    public WclFacadeConfig(String triggerPath) {
        this.triggerPath = triggerPath;
    }

    public String getTriggerPath() {
        return triggerPath;
    }
}
