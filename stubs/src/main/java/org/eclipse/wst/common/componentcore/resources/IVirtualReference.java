// Stand-in for the Eclipse web-tools module core (the 2007 module core on Maven Central needs the Eclipse 3.x runtime's plug-in registry): a module's reference to a module it contains or uses.
package org.eclipse.wst.common.componentcore.resources;

public interface IVirtualReference
{
    IVirtualComponent getReferencedComponent();
}
