// Stand-in for the application server runtime: DeployedObjectListener.
package com.ibm.ws.runtime.deploy;

import com.ibm.ws.exception.RuntimeError;
import com.ibm.ws.exception.RuntimeWarning;

public interface DeployedObjectListener {
    /** A property (e.g. "state": STARTING, STARTED, STOPPING, STOPPED) of a deployed application changed. */
    void stateChanged(DeployedObjectEvent event) throws RuntimeError, RuntimeWarning;
}
