/*
 * Adds the class name of WBIRelationshipsAppUpdateTask to the update task list when the
 * relationship service is enabled; the pre-update hook contributes nothing.
 */
package com.ibm.wbiserver.relationshipservice.appinstall;

import com.ibm.wbiserver.relationshipservice.util.RelationshipServiceUtil;
import com.ibm.websphere.management.application.AppManagementExtensions;
import com.ibm.websphere.management.application.UpdateScheduler;
import com.ibm.websphere.management.exception.AdminException;

import java.util.Vector;

public class WBIRelationshipsAppUpdateTaskProvider implements
    AppManagementExtensions.AppUpdateTaskProvider
{
  public static final String COPYRIGHT = "Copyright IBM Corporation 2007.";
  
  /**
   * Leaves the list unchanged.
   */
  public void providePreUpdateTasks(Vector tasks, UpdateScheduler updateScheduler)
      throws AdminException
  {
    //Do nothing
  }

  public void provideUpdateTasks(Vector tasks, UpdateScheduler updateScheduler)
      throws AdminException
  {
    // When the service is disabled, the method returns with the list unchanged.
    if (!RelationshipServiceUtil.isRelationshipServiceEnabled()) 
    {
      return; //RelationshipService is not enabled yet, bypassing task creation
    }
    // Checking contains before adding keeps a repeated call on the same list from adding a second
    // entry.
    String taskClassName = WBIRelationshipsAppUpdateTask.class.getName();

    // post update task always goes the last
    if (!tasks.contains(taskClassName))
      tasks.add(taskClassName);
  }
}
