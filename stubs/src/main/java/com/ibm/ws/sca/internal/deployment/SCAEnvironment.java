// Stand-in for the SCA runtime's environment: the server it runs in (null outside a server).
package com.ibm.ws.sca.internal.deployment;

public class SCAEnvironment {
    public static final SCAEnvironment INSTANCE = new SCAEnvironment();

    private String serverName;

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }
}
