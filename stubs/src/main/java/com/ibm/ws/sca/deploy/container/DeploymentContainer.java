// Stand-in for the SCA runtime's deployment container (not served by any registry): the tooling starts it around a validation; here there is nothing to start.
package com.ibm.ws.sca.deploy.container;

public class DeploymentContainer {
    public static final DeploymentContainer INSTANCE = new DeploymentContainer();

    public void start() {
    }

    public void stop() {
    }
}
