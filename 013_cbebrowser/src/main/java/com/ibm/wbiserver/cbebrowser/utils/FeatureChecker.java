/*
 * Reports whether two product features are installed by reading one node's metadata properties and
 * checking for two version keys. The first call to isBPCEnabled or isWPSEnabled runs checkFeature,
 * which gets the node from getDmgrNodeName, stores both answers in static flags and marks them
 * initialized; later calls return the stored flags. getDmgrNodeName searches the ServerIndex
 * config objects for a node whose first server is the deployment manager or deploys the admin
 * console application.
 */
package com.ibm.wbiserver.cbebrowser.utils;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigDataId;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.websphere.management.exception.ConfigServiceException;
import com.ibm.websphere.management.exception.ConnectorException;
import com.ibm.websphere.management.metadata.ManagedObjectMetadataAccessor;
import com.ibm.websphere.management.metadata.ManagedObjectMetadataAccessorFactory;
import com.ibm.ws.ffdc.FFDCFilter;

import java.util.ArrayList;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.ObjectName;

public class FeatureChecker {
	public static final String COPYRIGHT = "Copyright Example Corporation 2005,2008.";
	
	/**
	 * Both flags start true, so if the metadata lookup throws AdminException, both queries report
	 * the feature as enabled.
	 */
	private static boolean isWPSEnabled = true;
	private static boolean isBPCEnabled = true;
	/**
	 * Set after the first checkFeature attempt whether it succeeded or not, so the lookup never
	 * runs again in this class loader.
	 */
	private static boolean isInited = false;
	
	public static final String CLASS_NAME = FeatureChecker.class.getName();
	
	private static final Logger trcLogger = Logger.getLogger(CLASS_NAME);
	
	public void FetureChecker() {
	}
	
	private static void checkFeature() {
		String methodName = "checkFeature";
		if (trcLogger.isLoggable(Level.FINER)) {
			trcLogger.entering(CLASS_NAME, "checkFeature");
		}
		
		// An empty Properties is passed to createAccessor.
		Properties clientProp = new Properties();
		
		AdminException adminException = null;
		
		try {
			ManagedObjectMetadataAccessor moAccesor = ManagedObjectMetadataAccessorFactory.createAccessor(clientProp);
			
			Properties metaProp = moAccesor.getMetadataProperties(getDmgrNodeName());
		
			// A feature counts as present when its key exists at all; the version string itself is
			// never checked.
			isWPSEnabled = (metaProp.getProperty("com.ibm.websphere.wbiProductVersion")!=null);
			isBPCEnabled = (metaProp.getProperty("com.ibm.websphere.bpcProductVersion")!=null);
		} catch (AdminException e) {
			adminException = e;
			// The exception is recorded and traced, not rethrown, so callers still get a boolean
			// answer.
			FFDCFilter.processException(e, CLASS_NAME + "." + methodName, "78", FeatureChecker.class, new Object[] {  });
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.throwing(CLASS_NAME, "checkFeature",adminException);
			}		
		}
		
		// Outside the try, so a failed lookup still counts as initialized and the default true
		// values stay cached.
		isInited = true;
		
		if (trcLogger.isLoggable(Level.FINER)) {
			trcLogger.exiting(CLASS_NAME, "checkFeature");
		}
	}
	
	public static boolean isBPCEnabled() {
		if (trcLogger.isLoggable(Level.FINER)) {
			trcLogger.entering(CLASS_NAME, "isBPCEnabled");
		}
		
		// Lazy initialization: only the first query pays for the config and metadata lookups.
		if (!isInited) {
			checkFeature();
		}
		if (trcLogger.isLoggable(Level.FINER)) {
			trcLogger.exiting(CLASS_NAME, "isBPCEnabled",new Boolean(isBPCEnabled));
		}
		return isBPCEnabled;
	}
	public static boolean isWPSEnabled() {
		if (trcLogger.isLoggable(Level.FINER)) {
			trcLogger.entering(CLASS_NAME, "isWPSEnabled");
		}
		if (!isInited) {
			checkFeature();
		}
		if (trcLogger.isLoggable(Level.FINER)) {
			trcLogger.exiting(CLASS_NAME, "isWPSEnabled",new Boolean(isWPSEnabled));
		}
		return isWPSEnabled;
	}
	
	// Returns the node of the deployment manager, or of a server hosting the admin console.
	private static String getDmgrNodeName() {
		String methodName = "getDmgrNodeName";
		
		if (trcLogger.isLoggable(Level.FINER)) {
			trcLogger.entering(CLASS_NAME, "getDmgrNodeName");
		}

		// Returned unchanged when no ServerIndex matches or the config lookup fails before any
		// match.
		String retval = "";
		
		Session aSession = new Session();
		ConfigService configService = ConfigServiceFactory.getConfigService();
		try {
			ObjectName[] names = configService.resolve(aSession, "ServerIndex");
			
			// The loop does not stop at a match, so when several indexes qualify the last one
			// found sets retval.
			for (int i=0;i<names.length;i++){
				ArrayList serverEntries =  (ArrayList) configService.getAttribute(aSession, names[i], "serverEntries", false);
				
				if (null!=serverEntries && serverEntries instanceof ArrayList) {
					ArrayList arraylist = serverEntries;
					if (arraylist.size()>0) {
						// Only the first entry of each index's serverEntries list is examined;
						// other servers on that node are ignored.
						if (arraylist.get(0) instanceof ObjectName) {
							{
								ObjectName serverName = (ObjectName) arraylist.get(0);
								ObjectName targetName = null;;
								{
									Object name = configService.getAttribute(aSession, serverName, "serverType"); 
									if ( null!=name && name instanceof String) {										
										String aname = (String) name;
										
										// A server type other than DEPLOYMENT_MANAGER (compared
										// ignoring case) selects the node only if that server
										// deploys the admin console application listed below.
										if (null == aname || !aname.equalsIgnoreCase("DEPLOYMENT_MANAGER")) {
											name = configService.getAttribute(aSession, serverName, "deployedApplications"); 
											if ( null!=name && name instanceof ArrayList) {										
												ArrayList array = (ArrayList) name;												
												for (int k=0; k<array.size();k++) {													
													aname = null;
													name = array.get(k);
													if ( null!=name && name instanceof String) {	
														aname = (String) name;
													}
													
													if (aname.equalsIgnoreCase("isclite.ear/deployments/isclite")) {
														targetName = names[i];
														// Ends the application scan only; the outer loop
														// over indexes continues.
														break;														
													}													
												}											

											}																							
										}
										else {
											targetName = names[i];											
										}
										
										if (null != targetName) {
											// The node name comes from the context URI of the
											// matching ServerIndex config object, not from the
											// server entry.
											final ConfigDataId id = ConfigServiceHelper.getConfigDataId(targetName);
											final String uri = id.getContextUri();
											final ContextParser parser = new ContextParser(uri);
											retval = parser.getNode();
										}
									}
								}

							}
						}
					}
				}
			}						
		}
		catch (ConfigServiceException e) {
			// Both handlers only record and trace, so a failure partway through returns the node
			// of any index matched before the error, otherwise the empty string.
			FFDCFilter.processException(e, CLASS_NAME + "." + methodName, "231", FeatureChecker.class, new Object[] {  });
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.throwing(CLASS_NAME, "getDmgrNodeName",e);
			}			
		}
		catch (ConnectorException e) {
			FFDCFilter.processException(e, CLASS_NAME + "." + methodName, "241", FeatureChecker.class, new Object[] {  });
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.throwing(CLASS_NAME, "getDmgrNodeName",e);
			}						
		}
		
		if (trcLogger.isLoggable(Level.FINER)) {
			trcLogger.exiting(CLASS_NAME, "getDmgrNodeName",retval);
		}
		
		return retval;
	}
}
