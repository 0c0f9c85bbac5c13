// Stand-in for the integration tooling's marker utilities (not served by any registry): ties a marker to the model object it reports on.
package com.ibm.wbit.model.utils.markers;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class EMFMarkerManager {
    public static final String EMF_ATTRIBUTE = "emfURI";

    /** Records the object's URI on the marker, so that an editor can go to the object. */
    public static void setEMFAttribute(IMarker marker, EObject object) throws CoreException {
        if (object != null && object.eResource() != null) {
            marker.setAttribute(EMF_ATTRIBUTE, EcoreUtil.getURI(object).toString());
        }
    }
}
