// Stand-in for the application server's scheduler task status.
package com.ibm.websphere.scheduler;

import java.io.Serializable;
import java.util.Date;

public interface TaskStatus extends Serializable {
    int SCHEDULED = 1;
    int SUSPENDED = 2;
    int CANCELLED = 3;
    int COMPLETE = 4;
    int RUNNING = 5;

    String getTaskId();

    String getName();

    int getStatus();

    Date getNextFireTime();

    int getRepeatsLeft();
}
