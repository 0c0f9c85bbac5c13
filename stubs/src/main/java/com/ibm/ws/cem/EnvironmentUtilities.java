// Stand-in for the application server's event environment utilities: adds the server's runtime context to an event.
package com.ibm.ws.cem;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

public class EnvironmentUtilities {

    public CommonBaseEvent addRuntimeContext(CommonBaseEvent event) {
        // the stand-in event model carries no context fields
        return event;
    }
}
