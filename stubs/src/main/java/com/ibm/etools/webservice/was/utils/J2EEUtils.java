// Stand-in for the tooling's J2EE utilities (not served by any registry): the module type of a virtual component.
package com.ibm.etools.webservice.was.utils;

import org.eclipse.jst.j2ee.project.JavaEEProjectUtilities;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;

public class J2EEUtils {
    public static boolean isEARComponent(IVirtualComponent component) {
        return component != null && JavaEEProjectUtilities.isEARProject(component.getProject());
    }

    public static boolean isEJBComponent(IVirtualComponent component) {
        return component != null && JavaEEProjectUtilities.isEJBProject(component.getProject());
    }

    public static boolean isWebComponent(IVirtualComponent component) {
        return component != null && JavaEEProjectUtilities.isDynamicWebProject(component.getProject());
    }

    public static boolean isAppClientComponent(IVirtualComponent component) {
        return component != null && JavaEEProjectUtilities.isApplicationClientProject(component.getProject());
    }
}
