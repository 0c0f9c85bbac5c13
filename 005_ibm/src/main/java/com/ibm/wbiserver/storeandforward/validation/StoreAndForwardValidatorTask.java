/*
 * Validates one store-and-forward EMF resource per execute call, as a lifecycle-aware command
 * task. startTask must run before execute or finishTask, because it creates the configuration name
 * set that finishTask clears. That set is handed to every validator built between those two calls,
 * so all resources validated in one task run share it. When no resource is passed in, execute
 * falls back to the last resource in the context's resource set. It returns quietly on a missing
 * context, set, list or element.
 */
package com.ibm.wbiserver.storeandforward.validation;

import com.ibm.wsspi.bpm.cmdfrmwrk.context.WBICommonContext;
import com.ibm.wsspi.bpm.cmdfrmwrk.task.WBICommonTask;
import com.ibm.wsspi.bpm.cmdfrmwrk.task.WBILifecycleAwareTask;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.tools.DiagnosticListener;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

public class StoreAndForwardValidatorTask implements WBICommonTask,
		WBILifecycleAwareTask {

	private static final String className = StoreAndForwardValidatorTask.class.getSimpleName();
	private Set<String> configurationNameSet;
	private static final Logger logger = Logger
	.getLogger(SFValidatorConstants.STOREANDFWD_LOGGER_NAME);

	public StoreAndForwardValidatorTask() {
	}

	@Override
	public void execute(Resource resource, WBICommonContext context) {
		
		logger.log(Level.FINEST, "Entering " + className);
		
		if (context == null) {
			logger.logp(Level.FINEST, className, "execute", "null context");
			return;
		}
		
		if (resource == null) {
			ResourceSet resourceSet = context.getResourceSet();
			if (resourceSet == null) {
				logger.logp(Level.FINEST, className, "execute", "null resourceSet");
				return;
			}
			List<?>resourceList = resourceSet.getResources();
			if (resourceList == null) {
				logger.logp(Level.FINEST, className, "execute", "null resourceList");
				return;
			}
			int resourceListSize = resourceList.size();
			if (resourceListSize < 1) {
				logger.logp(Level.FINEST, className, "execute", "zero-length resourceList");
				return;
			}
			// Takes the last element, so with three resources it reads index 2; the unchecked cast
			// throws ClassCastException if that element is not a Resource.
			resource = (Resource) resourceList.get(resourceListSize -1);
			if (resource == null) {
				logger.logp(Level.FINEST, className, "execute", "double-null resource");
				return;
			}
			logger.logp(Level.FINEST, className, "execute", "initially-null resource for " +
					resource);
		}
		
        // Diagnostics for Resource objects come from the context's listener, which the validator
        // gets along with the shared logger and the name set.
        DiagnosticListener<Resource> listener = context.getDiagnosticListener(Resource.class);
		StoreAndForwardValidator validator = new StoreAndForwardValidator(resource, listener, logger, 
				configurationNameSet);
		validator.validateResource();
		
		logger.log(Level.FINEST, "Exiting " + className);
	}

	@Override
	public void finishTask(WBICommonContext context) {
		logger.log(Level.FINEST, "executing finishTask");
		configurationNameSet.clear();
	}

	@Override
	public void startTask(WBICommonContext context) {
		logger.log(Level.FINEST, "executing startTask");
		configurationNameSet = new HashSet<String>();
	}
}
