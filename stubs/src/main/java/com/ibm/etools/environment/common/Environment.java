// Stand-in for the tooling's command environment (not served by any registry): what a deploy command runs in.
package com.ibm.etools.environment.common;

import org.eclipse.wst.common.environment.IEnvironment;

public class Environment {
    private final IEnvironment environment;

    public Environment(IEnvironment environment) {
        this.environment = environment;
    }
}
