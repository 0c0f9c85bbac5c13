package com.ibm.ws.monitoring.imports.cbe;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

/**
 * Adds the runtime context (server, node, cell ...) to an event before it is emitted.
 */
public interface RuntimeContextProvider {

    CommonBaseEvent addRuntimeContext(CommonBaseEvent event);
}
