/*
 * Runs during an application update and, when the update touches relationship artifacts, drops and
 * rebuilds that application's relationship runtime state. performTask reads the scheduler's
 * properties and uses hasDelta to look for added, deleted or updated URIs ending in .rel, .rol or
 * .ri; if there are none, it only clears the role object type cache. Otherwise, unless the
 * application is a remote AL application, it stores the EAR in the earFile field, then calls
 * dropRelsForThisApp followed by reinstallRelsForThisApp. reinstallRelsForThisApp reads earFile,
 * so getEARFile must run first. Any exception is sent to FFDC and makes the task return false.
 */
package com.ibm.wbiserver.relationshipservice.appinstall;

import com.ibm.etools.commonarchive.EARFile;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.dblayer.RelationshipVersion;
import com.ibm.wbiserver.relationshipservice.model.RelationshipServiceConfig;
import com.ibm.wbiserver.relationshipservice.util.ArtifactLoaderUtility;
import com.ibm.wbiserver.relationshipservice.util.RelArtifactCache;
import com.ibm.wbiserver.relationshipservice.util.RoleObjectTypeCache;
import com.ibm.websphere.management.application.AppConstants;
import com.ibm.websphere.management.application.task.AbstractTask;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.management.application.AppUtils;
import com.ibm.ws.management.application.task.ConfigRepoHelper;
import com.ibm.ws.sm.workspace.RepositoryContext;
import com.ibm.wsspi.al.ALFactory;

import java.util.Hashtable;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class WBIRelationshipsAppUpdateTask extends AbstractTask implements
    AppConstants, RelationshipConstants, RelationshipConstants.InstanceSchema
{

  public static final String COPYRIGHT = "© Copyright IBM Corporation 2008, 2010.";

  // Trace handler
  private static final String SOURCEPACKAGE = WBIRelationshipsAppUpdateTask.class
      .getPackage().getName();

  private static final String SOURCECLASS = WBIRelationshipsAppUpdateTask.class
      .getName();

  private static final Logger logger = Logger
      .getLogger(SOURCEPACKAGE,
          "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

  /**
   * Set by performTask just before reinstallRelsForThisApp, which registers it with ALFactory and
   * removes it in its finally block; it is null if getEARFile finds no application context.
   */
  private EARFile earFile = null;

  public boolean performTask() throws AdminException
  {
    logger.entering(SOURCECLASS, "performTask");

    Hashtable properties = scheduler.getProperties();

    // Example: an "update" entry holding a list with "x/Foo.rel" gives true, while lists holding
    // only "x/Foo.java" under all three keys give false.
    boolean requireUpdate = hasDelta(properties, new String[]
    { "add", "delete", "update" }, new String[]
    { "rel", "rol", "ri" });

    String appName = null;
    try
    {
      appName = scheduler.getAppName();
      // No relationship artifact changed, so the role object type cache is cleared and the task
      // still reports success.
      if (!requireUpdate)
      {
        RoleObjectTypeCache.cleanRoleObjectTypeCache(appName);
        return true;
      }

      // Remote AL applications are not processed here.
      if (com.ibm.wbiserver.relationshipservice.util.AppInstallUtil.isThisRemoteALApplication(appName))
      {
        if (logger.isLoggable(Level.FINE))
          logger.exiting(SOURCECLASS, "performTask");
        return true;
      }
        
      earFile = getEARFile();

      // just delete all versions and info about the app and re-install.
      dropRelsForThisApp(appName);
      // Runs only after the drop has completed, so loaded artifacts replace the old state instead
      // of mixing with it. If the drop throws, this is skipped and the catch below returns false.
      reinstallRelsForThisApp(appName);
    } catch (Exception e)
    {
      Object[] ffdcParams = new Object[]
          { appName };
      FFDCFilter
          .processException(
              e,
              "com.ibm.wbiserver.relationshipservice.appinstall.WBIRelationshipsAppUpdateTask.performTask",
              "100", ffdcParams);
      // Every exception, including the AdminException wrapped by the two helpers, ends here with
      // false after FFDC reporting.
      return false;
    } finally
    {
    }

    logger.exiting(SOURCECLASS, "performTask");
    return true;
  }

  /**
   * Removes the application's runtime schema and stored version records, reloads and updates the
   * service for this application, then clears four per-application caches so no stale entry
   * survives the reinstall. Any Throwable is reported and rethrown wrapped in an AdminException.
   */
  private void dropRelsForThisApp(String appName) throws AdminException
  {
    try
    {
      ArtifactLoaderUtility.dropRuntimeSchema(appName);

      // Delete relationship version info of this app
      RelationshipVersion.deleteRelationshipVersions(appName);
      RelationshipServiceConfig.reloadRelationshipService();
      RelationshipServiceConfig.updateRelationshipService(appName);

      RoleObjectTypeCache.cleanRoleObjectTypeCache(appName);
      RelationshipVersion.cleanVersionCache(appName);
      RelArtifactCache.cleanRelCache(appName);
      ArtifactLoaderUtility.cleanV7dbObjVersionCache(appName);

      // Debug: dump the caches
      if (logger.isLoggable(Level.FINEST))
      {
        logger.logp(Level.FINEST, SOURCECLASS, "dropRelsForThisApp",
            "relationship.in.app.uninstalled", new Object[]
            { appName });
        RelArtifactCache.dumpCaches();
      }
    } catch (Throwable t)
    {
      Object[] ffdcParams = new Object[]
          { appName };
      FFDCFilter
          .processException(
              t,
              "com.ibm.wbiserver.relationshipservice.appinstall.WBIRelationshipsAppUpdateTask.performTask",
              "102", ffdcParams);
      throw new AdminException(t);
    }
  }

  /**
   * Reloads the service, registers earFile with ALFactory while all relationships and roles are
   * loaded, then updates the service with null rather than the application name, and records a
   * loose-installation directory when one is found. The finally block removes earFile from
   * ALFactory whether loading succeeded or failed.
   */
  private void reinstallRelsForThisApp(String appName) throws AdminException
  {
    // Declared outside the try so the FFDC parameters can include it; it stays null if the failure
    // happens before parseLooseApplication.
    String dirs = null;
    try
    {
      // reload relationship service.
      RelationshipServiceConfig.reloadRelationshipService();

      // register the EAR file with the AL factory
      ALFactory.create(earFile);

      // load all relationships and roles of the app
      ArtifactLoaderUtility.loadAllRelAndRoles(appName);

      // Update the relationship service
      RelationshipServiceConfig.updateRelationshipService(null);

      // If we have a loose installation, then find the installation parent directory.
      dirs = com.ibm.wbiserver.relationshipservice.util.AppInstallUtil.parseLooseApplication(earFile);

      // Map the application name to the above location.
      if (dirs != null)
        ArtifactLoaderUtility.addAppInstallDir(appName, dirs);

      // Debug: dump the caches
      if (logger.isLoggable(Level.FINEST))
      {
        logger.logp(Level.FINEST, SOURCECLASS, "reinstallRelsForThisApp",
            "relationship.in.app.installed", new Object[]
            { appName });
        RelArtifactCache.dumpCaches();
      }
             
    } catch (Throwable t)
    {
      Object[] ffdcParams = new Object[]
          { appName, dirs };
      FFDCFilter
          .processException(
              t,
              "com.ibm.wbiserver.relationshipservice.appinstall.WBIRelationshipsAppUpdateTask.performTask",
              "143", ffdcParams);
      throw new AdminException(t);
    } finally
    {
      ALFactory.remove(earFile);
    }
  }

  /**
   * Locates the application context in configuration from the scheduler's application name,
   * workspace and properties, then reads the EAR from the stored binaries; returns null when no
   * context exists.
   */
  private EARFile getEARFile() throws Exception
  {
    logger.entering(SOURCECLASS, "getEARFile");
    RepositoryContext appContext = AppUtils.findAppContextFromConfig(
        scheduler.getAppName(), scheduler.getWorkSpace(),
        scheduler.getProperties());
    if (appContext != null)
    {
      EARFile earFile = (EARFile) ConfigRepoHelper.getEarFileFromBinaries(
          appContext, scheduler.getWorkSpace(), getResourceBundle(), null, true);
      logger.exiting(SOURCECLASS, "getEARName");
      return earFile;
    }
    logger.exiting(SOURCECLASS, "getEARFile");
    return null;
  }

  /**
   * Each key's value, when present, must be a List of String URIs; null entries are skipped. The
   * found flag stops all three loops at the first URI ending in "." plus any extension.
   */
  private boolean hasDelta(Hashtable table, String[] keys, String[] extension)
  {
    boolean found = false;
    for (int i = 0; i < keys.length && !found; ++i)
    {
      Object uris = table.get(keys[i]);
      if (uris == null)
        continue;

      for (int j = 0; j < ((List) uris).size() && !found; ++j)
      {
        Object uri = ((List) uris).get(j);
        if (uri == null)
          continue;

        for (int k = 0; k < extension.length && !found; ++k)
          if (((String) uri).endsWith("." + extension[k]))
            found = true;
      }
    }
    return found;
  }

}
