// Stand-in for the SCA container: holds the module the server runs.
package com.ibm.wsspi.sca.container;

import com.ibm.wsspi.sca.scdl.Module;

public class Container {

    public static final Container INSTANCE = new Container();

    private Module module;

    public Module getModule() {
        return module;
    }

    public void setModule(Module module) {
        this.module = module;
    }

    private boolean started;

    /** Starts the container outside a server (for tools that load modules). */
    public void start() {
        started = true;
    }

    private final Bus bus = new Bus();

    public Bus getBus() {
        return bus;
    }

    /** The messaging bus the SCA runtime uses; its name is null until the server start sets it. */
    public static class Bus {
        private String siBusName;
        private final java.util.Map<String, com.ibm.wsspi.sca.scdl.Component> modules = new java.util.concurrent.ConcurrentHashMap<>();

        /** The component of a running module (its implementation is the module); null when the module does not run here. */
        public com.ibm.wsspi.sca.scdl.Component getComponent(String moduleName) {
            return modules.get(moduleName);
        }

        /** Records a module that runs on this bus, under its component's name. */
        public void addComponent(com.ibm.wsspi.sca.scdl.Component moduleComponent) {
            modules.put(moduleComponent.getName(), moduleComponent);
        }

        public String getSIBusName() {
            return siBusName;
        }

        public void setSIBusName(String siBusName) {
            this.siBusName = siBusName;
        }
    }
}
