// Stand-in for the SCA runtime's module discovery: the resource an SCA module carries.
package com.ibm.ws.sca.resources.discovery;

public class ModuleDefinition {
    public static final ModuleDefinition INSTANCE = new ModuleDefinition();

    public String getModuleResourceName() {
        return "sca.module";
    }
}
