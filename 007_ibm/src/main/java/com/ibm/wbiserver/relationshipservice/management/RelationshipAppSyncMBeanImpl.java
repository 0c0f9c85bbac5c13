package com.ibm.wbiserver.relationshipservice.management;

import com.ibm.wbiserver.relationshipservice.dblayer.RelationshipVersion;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipAppSyncException;
import com.ibm.wbiserver.relationshipservice.model.RelationshipServiceConfig;
import com.ibm.wbiserver.relationshipservice.util.AppInstallUtil;
import com.ibm.wbiserver.relationshipservice.util.ArtifactLoaderUtility;
import com.ibm.wbiserver.relationshipservice.util.RelArtifactCache;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wsspi.al.ALFactory;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *Implementation of the RelationshipAppSyncMBean.
 *
 */
public class RelationshipAppSyncMBeanImpl implements RelationshipAppSyncMBean{

	
    public static final String COPYRIGHT =
        "© Copyright IBM Corporation 2004, 2011.";


	//Datamembers
    private static final String SOURCEPACKAGE = RelationshipAppSyncMBeanImpl.class.getPackage().getName();    
    private static final String SOURCECLASS = RelationshipAppSyncMBeanImpl.class.getName();    
	private static final Logger logger = Logger.getLogger(SOURCEPACKAGE,
    "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

	
	/**
	 * Relationship artifacts are loaded to make Relationships available for Relationship enabled applications at runtime.
	 * @param installedAppPath - The path where Relationship artifacts were copied to and expanded to
	 * @param uniqueAppName
	 */
	
	public void loadRelationships(String installedAppPath,
			String uniqueAppName) throws RelationshipAppSyncException	{
		
		logger.entering(SOURCECLASS,"loadRelationships");
		
		try {
			
			if(logger.isLoggable(Level.FINEST)){									
				logger.logp(Level.FINEST, SOURCECLASS, "loadRelationships()", 
						"RelationshipAppSync Mbean loadRelationships() called. App name: " + uniqueAppName + " installed directory  " +installedAppPath);
			}
			
			// Steps run in this order: reload, create the AL factory for the path, load artifacts,
			// update, then record the install dir. A failure at any step skips the later ones.
			RelationshipServiceConfig.reloadRelationshipService();

			// This factory exists only for the duration of the load; finally removes it on success
			// and on failure.
			ALFactory.create(installedAppPath);
			
			ArtifactLoaderUtility.loadAllRelAndRoles(uniqueAppName);
			
			RelationshipServiceConfig.updateRelationshipService(null);
			
			//Record the app install dir
			ArtifactLoaderUtility.addAppInstallDir(uniqueAppName, installedAppPath);
			
		}catch (Throwable t) {			
				// Any Throwable, including Errors, goes to FFDC with both arguments and is
				// rethrown wrapped, so callers see only RelationshipAppSyncException.
				Object[] ffdcParams = { installedAppPath,uniqueAppName };
	            FFDCFilter.processException(t, "com.ibm.wbiserver.relationshipservice.appinstall.RelationshipAppSyncMBeanImpl.loadRelationships", "97", ffdcParams);
	            throw new RelationshipAppSyncException(t);
		} finally {
		    ALFactory.remove(installedAppPath);	
		}
		// Reached only when loading succeeds.
		logger.exiting(SOURCECLASS,"loadRelationships");
				
	}

	/*
	 * UnloadRelationships() makes this Relationship no longer available. It performs the following:
	 * 
	 * 1. Delete/Drop runtime schema
	 * 2. Clean up Relationship Version table
	 * 3. Clean Up Relationship Artifact cache
	 */
	public void unloadRelationships(String appName) throws RelationshipAppSyncException {
	
		logger.entering(SOURCECLASS,"unloadRelationships");
		
		try {
			
			if(logger.isLoggable(Level.FINEST)){									
				logger.logp(Level.FINEST, SOURCECLASS, "unloadRelationships()", 
						"RelationshipAppSync Mbean unloadRelationships() called. App name: " + appName );
			}

			// Check if Relationship Runtime is installed
			if(AppInstallUtil.isBPMPCRuntime()){
				
				// Schema drop and version cleanup run only on the BPM PC runtime; cache cleanup
				// runs in every case. If the drop throws, the steps after it are skipped.
				ArtifactLoaderUtility.dropRuntimeSchema(appName);
				
				RelationshipVersion.deleteRelationshipVersions(appName);				
			}
			
			// clean up the caches for the whole application			
			RelArtifactCache.cleanRelCache(appName);
		
		}catch (Throwable t) {
			
			// Unlike loadRelationships, FFDC receives this object rather than the arguments.
			FFDCFilter.processException(t, "com.ibm.wbiserver.relationshipservice.appinstall.RelationshipAppSyncMBeanImpl.unloadRelationships", "132", 
					this);
			
			throw new RelationshipAppSyncException(t);
		}

		logger.exiting(SOURCECLASS,"unloadRelationships");
		    	
	    
	}

	
}
