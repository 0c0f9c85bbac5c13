// Stand-in for the application server's scheduler MBean interface (type WASScheduler).
package com.ibm.ws.scheduler;

import com.ibm.websphere.scheduler.TaskInfo;
import com.ibm.websphere.scheduler.TaskStatus;

public interface WASSchedulerMBean {
    TaskStatus create(TaskInfo info) throws Exception;

    TaskStatus cancel(String taskId, Boolean purgeAlso) throws Exception;

    TaskStatus suspend(String taskId) throws Exception;

    TaskStatus resume(String taskId) throws Exception;

    TaskInfo[] findTasksByName(String name, Integer beginIndex, Integer endIndex);

    TaskStatus[] findTaskStatusByName(String name, Integer beginIndex, Integer endIndex);
}
