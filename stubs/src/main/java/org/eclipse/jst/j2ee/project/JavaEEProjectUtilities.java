// Stand-in for the Eclipse web-tools Java EE project utilities (not served by Maven Central): a project's module type from its installed facets.
package org.eclipse.jst.j2ee.project;

import java.io.InputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;

public class JavaEEProjectUtilities {
    /** The file in which a project lists its installed facets. */
    static final String FACETS = ".settings/org.eclipse.wst.common.project.facet.core.xml";

    public static boolean isEARProject(IProject project) {
        return hasFacet(project, "jst.ear");
    }

    public static boolean isEJBProject(IProject project) {
        return hasFacet(project, "jst.ejb");
    }

    public static boolean isDynamicWebProject(IProject project) {
        return hasFacet(project, "jst.web");
    }

    public static boolean isApplicationClientProject(IProject project) {
        return hasFacet(project, "jst.appclient");
    }

    public static boolean isUtilityProject(IProject project) {
        return hasFacet(project, "jst.utility");
    }

    static boolean hasFacet(IProject project, String facet) {
        if (project == null) {
            return false;
        }
        IFile facets = project.getFile(FACETS);
        if (!facets.exists()) {
            return false;
        }
        try (InputStream in = facets.getContents()) {
            return new String(in.readAllBytes(), "UTF-8").contains("facet=\"" + facet + "\"");
        } catch (Exception e) {
            return false;
        }
    }
}
