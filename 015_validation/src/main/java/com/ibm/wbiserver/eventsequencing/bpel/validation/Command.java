package com.ibm.wbiserver.eventsequencing.bpel.validation;

import com.ibm.wbiserver.sequencing.model.ModelPackage;
import com.ibm.wbit.command.ICommand;
import com.ibm.wbit.command.ICommandContext;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.ecore.impl.EValidatorRegistryImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.Diagnostician;

/**
 * 
 * Executes the validation rules on component files
 * 
 */
public class Command implements ICommand  {

	/**
	 * @see com.ibm.wbit.command.ICommand#clean(org.eclipse.core.resources.IProject)
	 */
	public void clean(IProject project) {
	}

	/**
	 * @see com.ibm.wbit.command.ICommand#init(java.lang.Object[])
	 */
	public void init(Object[] args) {
	}

	/**
	 * @see com.ibm.wbit.command.ICommand#execute(org.eclipse.core.resources.IResource, org.eclipse.core.resources.IResourceDelta, com.ibm.wbit.command.ICommandContext)
	 */
	public boolean execute(IResource resource, IResourceDelta delta, ICommandContext context) throws CoreException {
		// check if the file has been changed
		if(delta != null){
			// REMOVED answers false; a CHANGED delta without CONTENT or REPLACED flags, or any
			// kind other than ADDED or CHANGED, answers true without validating.
			int deltaKind = delta.getKind();
			if (deltaKind == IResourceDelta.REMOVED)
				return false;
			if (deltaKind == IResourceDelta.ADDED || deltaKind == IResourceDelta.CHANGED) {
				int flags = delta.getFlags();
				// ADDED always goes on to validation, while CHANGED goes on only when the file
				// body was modified or replaced. A marker-only change, such as the ES markers this
				// command creates, therefore does not trigger validation again.
				if (	deltaKind != IResourceDelta.CHANGED
					|| (flags & (IResourceDelta.CONTENT | IResourceDelta.REPLACED)) != 0) {
					//Contents of workspace file is modified or replaced
				} else
					return true;
			} else {
				// neither changed nor added
		    	return true;
			}
		}
		// make sure that it is a file and not a folder or a project
		if (!(resource instanceof IFile))
			return true;
		
		// check if file is SCA/SCDL file
		if (!Utils.isComponentFile(resource))
			return false;
		
		// We do this because the reactor will also run on the copies that the SCDL builder
		// makes in the output directory
		if (resource.isDerived())
			return false;
		// Checked after isDerived so that copies in the Java output folder that are not flagged
		// derived are still skipped.
		if (Utils.isOutputCopy(resource))
			return false;
		
		// if file can not be loaded into scdl resource, abort
		Resource scaResource = Utils.loadModel((IFile) resource, context.getResourceSet());
		
		// test for presence of Event Sequencing Qualifier
		if (!Utils.hasEsQualifier((IFile) resource, scaResource))
			return false;
		
		// scaResource is null when loading failed, but hasEsQualifier then returns false, so
		// validateRules only ever receives a loaded model.
		return validateRules((IFile) resource, scaResource, context.getResourceSet());
	}
	
	/**
	 * Runs the Event Sequencing validation rules on the specified file.  Markers are created
	 * for the problems the rules report.
	 * @param f				the file to run on.  If the file has markers on it
	 * 						they will be cleared and new markers will be added.
	 * @param scaResource	the loaded component model of the file
	 * @param rs			the resource set used to load the process model
	 * @return				true if no problem was found, false otherwise.
	 */
	private boolean validateRules(IFile f, Resource scaResource, ResourceSet rs) {
		Diagnostician currentBpelDiagnostician = null; // BPEL diagnostician validator
		
		// A fresh registry on each run means the diagnostician sees only the QualifierValidator
		// registered below, keyed to ModelPackage.
		EValidatorRegistryImpl reg = new EValidatorRegistryImpl();
		
		// load the BPEL or SACL process the component refers to
		Resource processResource = Utils.loadProcessModel(f.getProject().getName(), scaResource, rs);
		
		// Create the rule validator
		QualifierValidator qualifierValidator = new QualifierValidator(processResource);

		// Register the validator with the diagnostician
		reg.put(ModelPackage.eINSTANCE, qualifierValidator);
		
		currentBpelDiagnostician = new Diagnostician(reg);
		
		// Existing ES markers on the file are cleared inside this call before the new results are
		// marked, so markers never pile up across builds.
		return Utils.runDiagnostician(currentBpelDiagnostician, f, scaResource);
	}

}
