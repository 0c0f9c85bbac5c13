// Stand-in for the deploy command framework's clean task: undoes a task's output for an artifact resource.
package com.ibm.wsspi.bpm.cmdfrmwrk.task;

import org.eclipse.emf.ecore.resource.Resource;

import com.ibm.wsspi.bpm.cmdfrmwrk.context.WBICommonContext;

public interface WBICleanTask {
	void clean(Resource resource, WBICommonContext context);
}
