package com.ibm.wbiserver.monitoring.validation;

import com.ibm.wbit.command.ICommand;
import com.ibm.wbit.command.ICommandContext;
import com.ibm.ws.monitoring.model.mon.MonPackage;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.ecore.impl.EValidatorRegistryImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.Diagnostician;

/**
 * A class implementing the ICommand life-cycle methods that validates
 * monitor (.mon) files.
 */
public class Command implements ICommand {

	static public final String COPYRIGHT = "\ufffd Copyright IBM Corporation 2004, 2007."; //$NON-NLS-1$

	private ICommandContext currentContext = null;

	/**
	 * Default constructor
	 */
	public Command() {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.wbit.command.ICommand#init(java.lang.Object[])
	 */
	public void init(Object[] selection) {
		return;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.wbit.command.ICommand#execute(org.eclipse.core.resources.IResource,
	 *      org.eclipse.core.resources.IResourceDelta,
	 *      com.ibm.wbit.command.ICommandContext)
	 */

	public boolean execute(IResource resource, IResourceDelta delta,
			ICommandContext context) throws CoreException {

		// Get the delta kind and flags
		if (delta != null) {

			int deltaKind = delta.getKind();

			// A removed file has nothing left to validate, so it returns false; any kind other
			// than added or changed is passed over with true.
			if (deltaKind == IResourceDelta.REMOVED)
				return false;
			else if (deltaKind != IResourceDelta.ADDED
					&& deltaKind != IResourceDelta.CHANGED)
				return true;

			// A CHANGED delta is validated only when the content changed or the file was replaced;
			// marker or property changes alone stop here.
			int deltaFlags = delta.getFlags();
			// This is a change, but the content has not changed
			if (deltaKind == IResourceDelta.CHANGED
					&& (deltaFlags & (IResourceDelta.CONTENT
							| IResourceDelta.REPLACED)) == 0)
				return true;
		}
		try {
			// if it's a derived resource, skip it
			if (resource.isDerived())
				return false;

			// If the resource is not a mon file: Do nothing
			if (!(resource instanceof IFile) || !Utils.isMONFile(resource))
				return true;

			// getResourceSet reads this field, so it must be set before isMon and loadModel run;
			// the finally block resets it so no context outlives one call.
			currentContext = context;

			// clear existing markers
			Utils.clearMarkers((IFile) resource);

			// is empty? return
			if (Utils.isEmpty((IFile) resource))
				return false;

			// Make sure that this model is a monitor model, if not create a
			// marker and return
			if (!Utils.isMon((IFile) resource, getResourceSet())) {
				// isMon loads and then unloads the model, so the model is loaded a second time
				// below for validation.
				Utils.createMarker((IFile) resource,
						ValidationPlugin
								.getResourceString("monitor_root_element_not_exist"), IMarker.SEVERITY_ERROR); //$NON-NLS-1$
				return false;
			}

			// Load a MON model
			Resource modelResource = Utils.loadModel((IFile) resource,
					getResourceSet());

			// Validate the model against a set of rules.
			validateRules((IFile) resource, modelResource);

			// Unloading drops the model's contents from the context's resource set, so a later
			// execute reads the file again instead of reusing this copy.
			modelResource.unload();
			modelResource = null;

		} catch (Throwable t) {
			// catch any runtime-exception thrown
			Logger.write("error validating " + resource.getFullPath(), t); //$NON-NLS-1$
			t.printStackTrace();
		} finally {
			currentContext = null;
		}
		// Every path past the early checks returns true, including one where a Throwable was
		// caught and logged.
		return true;
	}

	/**
	 * Validate the Monitor mode against a set of rules.
	 * 
	 */
	private void validateRules(IFile mon, Resource modelResource) {

		Diagnostician diag = null;

		// Get the Registry of EValidator objects
		EValidatorRegistryImpl registry = new EValidatorRegistryImpl();

		// A fresh registry is built per call, holding only this MonValidator for the mon package,
		// bound to this file, model and resource set.
		MonValidator monValidator = new MonValidator(mon, modelResource,
				getResourceSet());
		registry.put(MonPackage.eINSTANCE, monValidator);

		// Construct and run a diagnostician with MonValidator included in
		// it.
		diag = new Diagnostician(registry);
		Utils.runDiagnostician(diag, modelResource);
	}

	/**
	 * Get the resouce set from the current context
	 * 
	 * @return the resource set
	 */
	ResourceSet getResourceSet() {
		// Only valid while execute runs; outside it currentContext is null.
		return currentContext.getResourceSet();
	}

	/**
	 * the clean method of the command class. removes all markers from all mon
	 * files directly in the given project
	 * 
	 * @param project
	 */
	public void clean(IProject project) {

		// If the project is null: Do nothing and return
		if (project == null)
			return;

		try {
			// Make a list of all the members of the project
			IResource[] res = project.members();
			// Only direct members of the project are visited; mon files in subfolders keep their
			// markers.
			for (int i = 0; i < res.length; i++) {
				// Get the resource
				IResource resource = res[i];

				// Make sure that the resouce is a mon file only
				if (resource instanceof IFile && Utils.isMONFile(resource))
					Utils.clearMarkers((IFile) resource);
			}
		} catch (Exception ex) {
		}
	}
}
