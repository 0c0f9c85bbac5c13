// Stand-in for the application server's admin command framework: the saved data of a command step.
package com.ibm.websphere.management.cmdframework.commanddata;

public interface CommandStepData extends CommandData {
}
