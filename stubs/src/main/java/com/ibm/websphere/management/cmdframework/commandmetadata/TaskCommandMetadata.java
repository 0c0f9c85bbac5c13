// Stand-in for the application server's admin command framework: the description of a task command.
package com.ibm.websphere.management.cmdframework.commandmetadata;

public class TaskCommandMetadata extends CommandMetadata {
    public TaskCommandMetadata(String name) {
        super(name);
    }
}
