// Stand-in for the Eclipse web-tools EMF utility class (not served by Maven Central): only what the J2EE model factories call.
package org.eclipse.wst.common.internal.emf.utilities;

import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notifier;

public class AdapterFactoryUtil
{
    /** Creates one adapter factory for each registered descriptor. */
    public static void createAdapterFactories(List descriptors, List factories)
    {
        for (Iterator it = descriptors.iterator(); it.hasNext();)
        {
            factories.add(((AdapterFactoryDescriptor) it.next()).createAdapterFactory());
        }
    }

    /** Lets each of the given adapter factories adapt a newly created model object. */
    public static void adaptNew(Notifier notifier, List factories)
    {
        for (Iterator it = factories.iterator(); it.hasNext();)
        {
            ((AdapterFactory) it.next()).adaptNew(notifier, null);
        }
    }
}
