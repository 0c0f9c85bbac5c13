// Stand-in for the application server's application-management notification (user data of its JMX notifications).
package com.ibm.websphere.management.application;

import java.io.Serializable;

public class AppNotification implements Serializable {
    private static final long serialVersionUID = 1L;
    public String taskName;
    public String taskStatus;
    public String message;

    public AppNotification(String taskName, String taskStatus, String message) {
        this.taskName = taskName;
        this.taskStatus = taskStatus;
        this.message = message;
    }
}
