// Stand-in for the deploy command framework's builder command context (not served by any registry): the context's resource set and properties kept for the run.
package com.ibm.ws.bpm.ear.resources;

import com.ibm.wbit.command.ICommandContext;
import com.ibm.wsspi.bpm.cmdfrmwrk.context.WBICommonContext;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.resource.ResourceSet;

public class EARCommandContext implements ICommandContext {
    private final WBICommonContext context;
    private final Map properties = new HashMap();

    public EARCommandContext(WBICommonContext context) {
        this.context = context;
    }

    public ResourceSet getResourceSet() {
        return context.getResourceSet();
    }

    public Map getConfigurationProperties() {
        return properties;
    }
}
