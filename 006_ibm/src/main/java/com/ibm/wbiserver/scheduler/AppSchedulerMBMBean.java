/*
 * Declares the management operations of the AppScheduler MBean: creating, reading, updating,
 * deleting, enabling and disabling schedule entries, plus process and getTaskStatus. Entries can
 * be addressed either by schedule name or by a ScheduleEntry object, and enable and disable also
 * come in batch forms. AppSchedulerBean calls process on the registered MBean through the admin
 * service by operation name and a TaskStatus signature, so that method's name and parameter type
 * must stay as declared.
 */
package com.ibm.wbiserver.scheduler;

import com.ibm.wbiserver.scheduler.common.AppSchedulerException;
import com.ibm.wbiserver.scheduler.common.ScheduleEntry;
import com.ibm.websphere.scheduler.TaskStatus;

import java.rmi.RemoteException;
import java.util.ArrayList;

public interface AppSchedulerMBMBean
{

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2009.";
	public static final String CLASSNAME = AppSchedulerMBMBean.class.getName();

	public abstract String createScheduleEntry (ScheduleEntry scheduleEntry)
	throws AppSchedulerException;

	public abstract TaskStatus deleteScheduleEntry  (String scheduleName) 
	throws AppSchedulerException;

	public abstract TaskStatus deleteScheduleEntry (ScheduleEntry scheduleEntry) 
	throws AppSchedulerException;

	public abstract void disableScheduleEntry (String scheduleName) 
	throws com.ibm.wbiserver.scheduler.common.AppSchedulerException, RemoteException;

	/**
	 * Batch disable takes an array of schedule names here and a single String in the overload
	 * below.
	 */
	public abstract void disableScheduleEntries (String[] schedulesToDisable) 
	throws AppSchedulerException, RemoteException;

	public abstract void disableScheduleEntry (ScheduleEntry scheduleEntry) 
	throws AppSchedulerException, RemoteException;

	public abstract void disableScheduleEntries (String scheduleNames) 
	throws AppSchedulerException, RemoteException;

	public abstract void enableScheduleEntry (String scheduleName) 
	throws AppSchedulerException, RemoteException;

	public abstract void enableScheduleEntries (String[] schedulesToEnable)
	throws AppSchedulerException, RemoteException;

	public abstract void enableScheduleEntry (ScheduleEntry scheduleEntry) 
	throws AppSchedulerException, RemoteException;

	public abstract void enableScheduleEntries (String scheduleNames)
	throws AppSchedulerException, RemoteException;

	/**
	 * readScheduleEntries narrows by a filter expression while readAllScheduleEntries takes none;
	 * both return a raw ArrayList.
	 */
	public abstract ArrayList readScheduleEntries (String filterExpression)
	throws AppSchedulerException, RemoteException;

	public abstract ArrayList readAllScheduleEntries() 
	throws AppSchedulerException, RemoteException;

	public abstract String updateScheduleEntry (ScheduleEntry scheduleEntry)
	throws AppSchedulerException, RemoteException;

	public void process(TaskStatus task);
	public abstract TaskStatus getTaskStatus();
}
