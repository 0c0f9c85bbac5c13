// Stand-in for the application server runtime: AbstractTask, a task the application management runs during an install or update.
package com.ibm.websphere.management.application.task;

public abstract class AbstractTask {

    /** The scheduler of the install or update this task is part of. */
    protected com.ibm.websphere.management.application.Scheduler scheduler;

    public void setScheduler(com.ibm.websphere.management.application.Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    protected java.util.ResourceBundle getResourceBundle() {
        return null;
    }

    /** Does the task's part; false stops the install. */
    public abstract boolean performTask() throws com.ibm.websphere.management.exception.AdminException;
}
