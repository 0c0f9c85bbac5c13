// Stand-in for the Eclipse web-tools module core (the 2007 module core on Maven Central needs the Eclipse 3.x runtime's plug-in registry): the module of a workspace project.
package org.eclipse.wst.common.componentcore.resources;

import org.eclipse.core.resources.IProject;

public interface IVirtualComponent
{
    IProject getProject();

    /** The folder whose contents make up the deployed module. */
    IVirtualFolder getRootFolder();

    /** The modules this one names in its component file (an EAR's modules, a module's utility jars). */
    IVirtualReference[] getReferences();

    /** The modules of the workspace that name this one. */
    IVirtualComponent[] getReferencingComponents();
}
