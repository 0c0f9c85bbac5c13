// Stand-in for the integration tooling's project base: tells module and library projects by their natures.
package com.ibm.wbit.project.base;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;

public class WIDBaseNatureUtils {
	public static final String SHARED_ARTIFACT_MODULE_NATURE = "com.ibm.wbit.project.sharedartifactmodule";
	public static final String GENERAL_MODULE_NATURE = "com.ibm.wbit.project.generalmodule";

	public static boolean isSharedArtifactModuleProject(IProject project) {
		return hasNature(project, SHARED_ARTIFACT_MODULE_NATURE);
	}

	public static boolean isGeneralModuleProject(IProject project) {
		return hasNature(project, GENERAL_MODULE_NATURE);
	}

	private static boolean hasNature(IProject project, String nature) {
		try {
			return project.isOpen() && project.hasNature(nature);
		} catch (CoreException e) {
			return false;
		}
	}
}
