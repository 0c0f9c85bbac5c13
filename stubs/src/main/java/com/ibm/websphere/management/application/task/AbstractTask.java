// Stand-in for the application server runtime: AbstractTask.
package com.ibm.websphere.management.application.task;

public class AbstractTask {

    /** The scheduler of the install or update this task is part of. */
    protected com.ibm.websphere.management.application.Scheduler scheduler;

    public void setScheduler(com.ibm.websphere.management.application.Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    protected java.util.ResourceBundle getResourceBundle() {
        return null;
    }
}
