// Stand-in for the application server's install task data: a named table of rows (row 0 holds the column names).
package com.ibm.websphere.management.application.client;

import java.io.Serializable;

public class AppDeploymentTask implements Serializable {
    private static final long serialVersionUID = 1L;
    private final String name;
    private String[][] taskData;

    public AppDeploymentTask(String name, String[][] taskData) {
        this.name = name;
        this.taskData = taskData;
    }

    public String getName() {
        return name;
    }

    public String[][] getTaskData() {
        return taskData;
    }

    public void setTaskData(String[][] taskData) {
        this.taskData = taskData;
    }
}
