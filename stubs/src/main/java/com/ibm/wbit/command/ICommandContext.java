// Stand-in for the integration tooling's builder command context (not served by any registry): what one build shares among its commands.
package com.ibm.wbit.command;

import java.util.Map;

import org.eclipse.emf.ecore.resource.ResourceSet;

public interface ICommandContext {
    ResourceSet getResourceSet();

    /** Properties kept for the length of the build, shared by the commands. */
    Map getConfigurationProperties();
}
