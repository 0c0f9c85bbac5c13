/*
 * Validates one monitoring resource from within the server command framework. execute wraps the
 * common context in EAR-backed workspace, delta and command-context objects, and maps the resource
 * URI to a workspace file. It hands that file to Command, then passes the markers of type
 * ValidationPlugin.MARKER_ID on the workspace root to the context's diagnostic listener. Any
 * exception is logged and printed, never thrown back to the caller.
 */
package com.ibm.wbiserver.monitoring.validation;

import com.ibm.wbit.model.resolver.Resolver;
import com.ibm.ws.bpm.ear.resources.EARCommandContext;
import com.ibm.ws.bpm.ear.resources.EARDelta;
import com.ibm.ws.bpm.ear.resources.EARWorkspace;
import com.ibm.ws.bpm.ear.resources.utils.Reporter;
import com.ibm.wsspi.bpm.cmdfrmwrk.context.WBICommonContext;
import com.ibm.wsspi.bpm.cmdfrmwrk.task.WBICommonTask;

import java.io.FileNotFoundException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.ecore.resource.Resource;

public class ValidationTask implements WBICommonTask {

	public final static String COPYRIGHT = "\ufffd Copyright Example Vendor 2009.";

	public ValidationTask() {
	}

	public void execute(Resource r, WBICommonContext ctxt) {
		Resolver.setBuildResourceSet(ctxt.getResourceSet());
		IWorkspace workspace = new EARWorkspace(ctxt);
		IResourceDelta delta = new EARDelta();
		EARCommandContext context = new EARCommandContext(ctxt);
		try {
			IPath p = new Path(r.getURI().toString());
			IFile f = workspace.getRoot().getFileForLocation(p);
			Command command = new Command();
			// A URI with no matching workspace file becomes a FileNotFoundException, so it ends in
			// the same log-and-print path as other failures.
			if (f == null) {
				throw new FileNotFoundException(p.toString());
			}
			command.execute(f, delta, context);
			Reporter mReporter = new Reporter(ctxt
					.getDiagnosticListener(IResource.class));
			mReporter.reportMarkers(workspace.getRoot(),
					ValidationPlugin.MARKER_ID);

		} catch (Exception e) {
			Logger.write("error validating " + r.getURI().toString(), e);
			e.printStackTrace();
		}
	}

}
