// Stand-in for the application server runtime: DeployedObject.
package com.ibm.ws.runtime.deploy;

public interface DeployedObject {
    String getName();

    ClassLoader getClassLoader();

    org.eclipse.jst.j2ee.commonarchivecore.internal.ModuleFile getModuleFile();
}
