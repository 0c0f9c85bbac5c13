/*
 * Adds relationship-service sync task class names to the task list that WebSphere application
 * management builds when an application is added or removed, and adds nothing when one is
 * modified. The add and remove methods first check whether the relationship service is enabled
 * and, if it is not, return with the list untouched. Entries are class names, and a contains check
 * keeps a repeated call from adding a second copy.
 */
package com.ibm.wbiserver.relationshipservice.appinstall;

import com.ibm.ejs.ras.Tr;
import com.ibm.ejs.ras.TraceComponent;
import com.ibm.wbiserver.relationshipservice.util.RelationshipServiceUtil;
import com.ibm.websphere.management.application.AppManagementExtensions;
import com.ibm.websphere.management.exception.AdminException;

import java.util.Vector;
import java.util.logging.Logger;

public class WBIRelationshipsAppSyncTaskProvider implements AppManagementExtensions.AppSyncTaskProvider 
{
  public static final String COPYRIGHT = "© Copyright IBM Corporation 2004, 2011.";

  // Trace handler

  private static final TraceComponent tc = Tr.register(WBIRelationshipsAppSyncTaskProvider.class.getName(),
      "WBI Relationships App Install", (String) null);

  private static final String SOURCEPACKAGE = WBIRelationshipsAppSyncTaskProvider.class.getPackage().getName();

  private static final String SOURCECLASS = WBIRelationshipsAppSyncTaskProvider.class.getName();

  private static final Logger LOGGER = Logger.getLogger(SOURCEPACKAGE,
      "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

  public void provideAppAddedSyncTasks(Vector tasks) throws AdminException 
  {
    // When the service is disabled, only an exiting log record is written and the list stays as it
    // is.
    if (!RelationshipServiceUtil.isRelationshipServiceEnabled())
    {
      LOGGER.exiting(SOURCECLASS, "provideAppAddedSyncTasks");
      return;  //RelationshipService is not enabled yet
    }
    
    String taskClassName = WBIRelationshipsAppSyncTask.class.getName();

    // post install task always goes the last
    if (!tasks.contains(taskClassName))
      tasks.add(taskClassName);
  }

  public void provideAppRemovedSyncTasks(Vector tasks) throws AdminException
  {
    if (!RelationshipServiceUtil.isRelationshipServiceEnabled())
    {
      LOGGER.exiting(SOURCECLASS, "provideAppRemovedSyncTasks");
      return;  //RelationshipService is not enabled yet
    }
    
    // The removal task must run while the application binaries are still present, so its position
    // in the list matters.
    String taskClassName = WBIRelationshipsAppRemovedSyncTask.class.getName();
    
    // run before the binaries are removed, if that task is present
    if (!tasks.contains(taskClassName)) 
    {
       // Inserting at the index of RemoveBinaryTask shifts that task one place later, so the
       // removal task runs first. For example, if RemoveBinaryTask is at index 2, the new name
       // goes to 2 and RemoveBinaryTask moves to 3; if it is absent, the name is appended.
       int loc = tasks.indexOf("com.ibm.ws.management.application.sync.RemoveBinaryTask");
       if (loc >= 0)
          tasks.add(loc, taskClassName);
       else
          tasks.add(taskClassName);
    }
  }

  /**
   * Leaves the list unchanged.
   */
  public void provideAppModifiedSyncTasks(Vector tasks) throws AdminException
  {
    //Nothing to do on modification
    return;
  }
}
