// Stand-in for the Eclipse web-tools module core (the 2007 module core on Maven Central needs the Eclipse 3.x runtime's plug-in registry): a resource of a module as it is deployed.
package org.eclipse.wst.common.componentcore.resources;

import org.eclipse.core.resources.IResource;

public interface IVirtualResource
{
    IVirtualComponent getComponent();

    IResource getUnderlyingResource();
}
