// Stand-in for the application server's application management: the scheduler of an application update.
package com.ibm.websphere.management.application;

public interface UpdateScheduler extends Scheduler {
}
