// Stand-in for the integration tooling's resource helpers: the workspace file of an EMF URI, none when no workspace runs.
package com.ibm.wbit.al.util;

import java.io.IOException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;

public class ResourceUtils {

	/**
	 * @return the workspace file at the URI's location, or null outside a running workspace
	 * @throws IOException if the URI names no local file
	 */
	public static IFile getIFileForURI(URI uri) throws IOException {
		if (uri == null || !uri.isFile())
			throw new IOException("Not a file URI: " + uri);
		try {
			return ResourcesPlugin.getWorkspace().getRoot().getFileForLocation(new Path(uri.toFileString()));
		} catch (IllegalStateException noWorkspace) {
			return null;
		}
	}
}
