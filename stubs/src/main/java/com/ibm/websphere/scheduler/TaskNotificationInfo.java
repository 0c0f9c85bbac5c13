// Stand-in for the application server's scheduler notification (an event on a task).
package com.ibm.websphere.scheduler;

import java.io.Serializable;

public interface TaskNotificationInfo extends Serializable {
    TaskStatus getTaskStatus();

    long getTime();
}
