// Stand-in for the application server's scheduler resource.
package com.ibm.websphere.scheduler;

public interface Scheduler {
    TaskInfo createTaskInfo(Class taskInfoInterface);

    TaskStatus getStatus(String taskId) throws Exception;
}
