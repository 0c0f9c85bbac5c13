// Stand-in for the application server's scheduler task that calls a TaskHandler session bean.
package com.ibm.websphere.scheduler;

public interface BeanTaskInfo extends TaskInfo {
    void setTaskHandler(TaskHandlerHome home);
}
