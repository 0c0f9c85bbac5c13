package com.ibm.wbiserver.scheduler.common;

import com.ibm.websphere.management.cmdframework.CommandLoadException;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandStepData;
import com.ibm.websphere.management.cmdframework.provider.AbstractCommandStep;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.cmdframework.provider.SimpleCommandProvider;

/**
 * Implements a {@link SimpleCommandProvider}, AppSchedulerConfigExtProvider 
 * has the knowledge of providing the two extended steps that are used for 
 * create AppScheduler.
 * 
 */
public class AppSchedulerConfigExtProvider extends SimpleCommandProvider {

    // Constants
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2009.";
	
    private static final String CLASSNAME = AppSchedulerConfigExtProvider.class.getName();

    // task name for instance create
    private static String CREATE_APPLICATION_SERVER_TASK_NAME = "createApplicationServer";
	
    // step name for standalone and managed case. AppSchedulerCreateServerExt is associated with this step 
    private static String CONFIGAPPSCHEDULER_STEP_NAME = "ConfigAppScheduler";
    
    // task name for federation
    private static String DMGR_ADDNODE_TASK_NAME = "importNode";
    
    // step name for deployment manager using addNode. AppSchedulerImportStepExt is associated with this step
    private static String CONFIGAPPSCHEDULER_ADDNODE_STEP_NAME = "ConfigDmgrAppScheduler";		

    /**
     * method is overridden with two special extended steps defined in this supporting class plugin
     * 
     * @param AbstractTaskCommand		taskCmd - The current task
     *        String                    stepName - the name of this step
     */
    public AbstractCommandStep createCommandStep(AbstractTaskCommand taskCmd, String stepName ) 
                throws CommandNotFoundException {

        // Both the task name and the step name must match exactly (case-sensitive equals). Any
        // other pair, including a known step under the wrong task, ends in
        // CommandNotFoundException.
        if (taskCmd.getName().equals(CREATE_APPLICATION_SERVER_TASK_NAME) && 
                stepName.equals(CONFIGAPPSCHEDULER_STEP_NAME)) {
            // The step metadata is looked up here by name, whereas loadCommandStep receives it
            // ready-made.
            return new AppSchedulerCreateServerExt(taskCmd, getStepMetadata(taskCmd, stepName));
        } 		
        else if (taskCmd.getName().equals(DMGR_ADDNODE_TASK_NAME) && 
                stepName.equals(CONFIGAPPSCHEDULER_ADDNODE_STEP_NAME)) {		
            // The importNode task (federation to the deployment manager) gets the import step, not
            // the create-server step.
            return new AppSchedulerImportStepExt(taskCmd, getStepMetadata(taskCmd, stepName));
        } 
        else {
            // A provider asked for a step it does not own must throw rather than return null.
            throw new CommandNotFoundException(taskCmd.getName(), stepName);
        }
    }
	
    /**
     * method is overridden with two special extended steps defined in this supporting class plugin
     * 
     * @param AbstractTaskCommand		taskCmd - The current task
     *        CommandStepData           stepData - the step CTS meta data for this step 
     */	
    public AbstractCommandStep loadCommandStep(AbstractTaskCommand taskCmd, CommandStepData stepData) 
        throws CommandNotFoundException, CommandLoadException {

        // This uses the same name pairs as createCommandStep. The two methods must stay in step,
        // or a step created one way cannot be loaded the other way.
        if (taskCmd.getName().equals(CREATE_APPLICATION_SERVER_TASK_NAME) && 
                stepData.getName().equals(CONFIGAPPSCHEDULER_STEP_NAME)) {
            return new AppSchedulerCreateServerExt(taskCmd, stepData);
        } 		
        else if (taskCmd.getName().equals(DMGR_ADDNODE_TASK_NAME) && 
                stepData.getName().equals(CONFIGAPPSCHEDULER_ADDNODE_STEP_NAME)) {		
            return new AppSchedulerImportStepExt(taskCmd, stepData);
        } 
        else {
            // The name comes from the step data, because no separate step name is passed to this
            // method.
            throw new CommandNotFoundException(taskCmd.getName(), stepData.getName());
        }
    }  
}
