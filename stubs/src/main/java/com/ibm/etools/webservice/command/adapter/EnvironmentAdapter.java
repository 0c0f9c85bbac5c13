// Stand-in for the tooling's environment adapter (not served by any registry): turns the Eclipse environment into a command environment.
package com.ibm.etools.webservice.command.adapter;

import com.ibm.etools.environment.common.Environment;

import org.eclipse.wst.common.environment.EnvironmentService;
import org.eclipse.wst.common.environment.IEnvironment;

public class EnvironmentAdapter {
    public IEnvironment getDefaultEnvironment() {
        return EnvironmentService.getEclipseConsoleEnvironment();
    }

    public Environment adapt(IEnvironment environment) {
        return new Environment(environment);
    }
}
