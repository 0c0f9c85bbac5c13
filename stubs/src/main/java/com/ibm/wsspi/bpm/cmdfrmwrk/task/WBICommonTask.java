// Stand-in for the deploy command framework's task: one install step run on each artifact resource.
package com.ibm.wsspi.bpm.cmdfrmwrk.task;

import org.eclipse.emf.ecore.resource.Resource;

import com.ibm.wsspi.bpm.cmdfrmwrk.context.WBICommonContext;

public interface WBICommonTask {
	void execute(Resource resource, WBICommonContext context);
}
