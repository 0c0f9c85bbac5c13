// Stand-in for the Eclipse web-tools adapter factory descriptor (not served by Maven Central): only what the J2EE model factories call.
package org.eclipse.wst.common.internal.emf.utilities;

import org.eclipse.emf.common.notify.AdapterFactory;

public abstract class AdapterFactoryDescriptor
{
    public abstract AdapterFactory createAdapterFactory();
}
