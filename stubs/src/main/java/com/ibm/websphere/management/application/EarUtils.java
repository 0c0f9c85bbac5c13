// Stand-in for the application server's EAR helper: opens an enterprise archive with the J2EE archive library.
package com.ibm.websphere.management.application;

import org.eclipse.jst.j2ee.commonarchivecore.internal.CommonarchiveFactory;
import org.eclipse.jst.j2ee.commonarchivecore.internal.EARFile;
import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.OpenFailureException;
import org.eclipse.wst.common.internal.emf.resource.RendererFactory;

public class EarUtils {
    /** Opens the EAR at the path for reading; the archive is read in place, whether expanded or not, its descriptors unvalidated (no schema is fetched). */
    public static EARFile getEarFile(String earPath, boolean expand, boolean readOnly) throws OpenFailureException {
        RendererFactory.getDefaultRendererFactory().setValidating(false);
        return CommonarchiveFactory.eINSTANCE.openEARFile(earPath);
    }
}
