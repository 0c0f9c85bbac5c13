// Stand-in for the Eclipse web-tools EMF utility class (not served by Maven Central): only what the J2EE model factories call.
package org.eclipse.wst.common.internal.emf.utilities;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.ecore.EObject;

public class ExtendedEcoreUtil
{
    /** The adapter to attach to an object being created; objects built in memory take it as it is. */
    public static Adapter createAdapterForLoading(Adapter adapter, EObject object)
    {
        return adapter;
    }
}
