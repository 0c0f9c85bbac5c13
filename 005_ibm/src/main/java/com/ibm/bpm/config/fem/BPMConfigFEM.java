package com.ibm.bpm.config.fem;

import com.ibm.websphere.management.exception.AdminException;
import com.ibm.websphere.models.config.serverindex.ServerEntry;
import com.ibm.websphere.models.config.serverindex.ServerIndex;
import com.ibm.websphere.product.WASDirectory;
import com.ibm.ws.runtime.service.Repository;
import com.ibm.wsspi.management.metadata.ManagedObjectMetadataCollectorImplBase;
import com.ibm.wsspi.runtime.service.WsServiceRegistry;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.resource.Resource;

public class BPMConfigFEM extends ManagedObjectMetadataCollectorImplBase {
	
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Example Corporation 2012." +
        "\n\n";
    
    private final static java.util.logging.Logger LOGGER = java.util.logging.Logger.getLogger(BPMConfigFEM.class.getName());	
	private static final String SOURCE_CLASS = BPMConfigFEM.class.getName();

	/**
	 * These names match what getProdVersion_PropName builds: prefix WBI lowercased gives
	 * "com.ibm.websphere.wbiProductVersion", and prefix ESB gives
	 * "com.ibm.websphere.esbProductVersion".
	 */
	static final String WPS_PRODUCT_VERSION = "com.ibm.websphere.wbiProductVersion";
	static final String WESB_PRODUCT_VERSION = "com.ibm.websphere.esbProductVersion";
	/**
	 * Product names looked up under the install root by getProductIDs and compared
	 * case-insensitively by isWPS, isWESB and addingThisExtension.
	 */
	static final String WPS_PRODUCT = "WBI";
	static final String WESB_PRODUCT = "ESB";
			

	/**
	 * The installed product ID(s), determined lazily by getProductIDs().
	 */
	private String[][] productIDs = null;

	public BPMConfigFEM(Properties inputProps) {
		super(inputProps);
	}
	/**
	 * Invokes the super implementation and then adds or removes the FEM feature
	 * according to the FEM properties.
	 */
	@Override
	public void updateMetadata(String action, Hashtable actionParams, Properties metadata) throws Exception {
		String sourceMethod = "updateMetadata";
		LOGGER.entering(SOURCE_CLASS, sourceMethod);
	
		// Null or empty means neither candidate product was found or the lookup failed, and the
		// rest of the method is skipped, including the call to the base class.
		String[][] prodIDs = getProductIDs();
		String enableFEM = null;
		
		if (prodIDs != null && prodIDs.length > 0) {
			// The caller's action goes to the base class first, so the feature edits below work on
			// the metadata it produced.
			super.updateMetadata(action, actionParams, metadata);
			
			// Example: action "Add Extension" with param.action.extension.id "wbi" on a WBI
			// install triggers an extra "Collect Metadata" pass with no action parameters.
			if (addingThisExtension(action, actionParams)) {					
					// Automatically run the collect action to populate metadata
					super.updateMetadata("Collect Metadata", null, metadata);										
			}
			// On a standalone server or dmgr, add/remove the feature in the list of deployed features in metadata.
			if(isStandaloneServerOrDmgr() && (isWESB()||isWPS())){
				// read config properties to decide if FEM should be switched on or not
				enableFEM = BPMFEMProperties.getEnableFEMInAdminConsoleProperty();

				// A null value leaves the features list as it is.
				if(enableFEM!=null){
					// Only "true" or "yes", ignoring case and surrounding blanks, add the feature;
					// any other value, such as "false" or an empty string, removes it.
					if(enableFEM.trim().equalsIgnoreCase("true") ||enableFEM.trim().equalsIgnoreCase("yes")){
						addMetadata(metadata);
					}else{
						removeMetadata(metadata);
					}
				}			
			}
			LOGGER.exiting(SOURCE_CLASS, sourceMethod,"enableFEM: " + enableFEM);						
		}
	}
	
	private boolean isWPS(){
		String sourceMethod = "isWPS";
		LOGGER.entering(SOURCE_CLASS,sourceMethod);
		
		boolean isWPS = false;
		String[][] productIDs = getProductIDs();
		if (productIDs != null && productIDs.length > 0) {
			// Only the first entry is checked, and getCandidateProductIDs lists ESB before WBI.
			// With both products installed the IDs are {"ESB", "WBI"}, so this returns false while
			// isWESB returns true.
			isWPS = productIDs[0][0].equalsIgnoreCase(WPS_PRODUCT); 
		}
		LOGGER.exiting(SOURCE_CLASS, sourceMethod, "isWPS returns " + isWPS);					
		return isWPS;
	}

	private boolean isWESB(){
		String sourceMethod = "isWESB";
		LOGGER.entering(SOURCE_CLASS,sourceMethod);
		
		boolean isWESB = false;
		String[][] productIDs = getProductIDs();
		if (productIDs != null && productIDs.length > 0) {
			isWESB = productIDs[0][0].equalsIgnoreCase(WESB_PRODUCT); 
		}
		LOGGER.exiting(SOURCE_CLASS, sourceMethod, "isWESB returns " + isWESB);					
		return isWESB;
	}

	protected String getExtensionID() {		
		return "com.ibm.bpm.fem";
	}

	// WBI if the first installed product is WPS,
	// ESB if it is WESB, otherwise empty
	private String getProductPrefix(){
		String sourceMethod = "getProductPrefix";
		LOGGER.entering(SOURCE_CLASS,sourceMethod);
		
		// Stays empty when no candidate product is installed or the lookup failed.
		String productPrefix = "";

		if(isWPS()) {
			productPrefix = WPS_PRODUCT;
		}
		else if (isWESB())  {
			productPrefix = WESB_PRODUCT;
		}
		
		LOGGER.exiting(SOURCE_CLASS, sourceMethod, "getProductPrefix returns " + productPrefix);					
				
		return productPrefix;
	}
	
	protected String getProdVersion_PropName() {
		// Example: prefix "WBI" yields "com.ibm.websphere.wbiProductVersion"; an empty prefix
		// yields "com.ibm.websphere.ProductVersion".
		return "com.ibm.websphere." + getProductPrefix().toLowerCase()+	"ProductVersion";
	}
		
	protected String getProdShortName_PropName() {
		String sourceMethod = "getProdShortName_PropName";
		LOGGER.entering(SOURCE_CLASS, sourceMethod);

		// replace the "Version" at the end with "ShortName"
		String propName = getProdVersion_PropName();
		// Cuts the 7 characters of "Version", so "com.ibm.websphere.wbiProductVersion" becomes
		// "com.ibm.websphere.wbiProductShortName"; this relies on getProdVersion_PropName ending
		// in "Version".
		propName = propName.substring(0, propName.length() - 7) + "ShortName";

		LOGGER.exiting(SOURCE_CLASS, sourceMethod, "Product short name is " + propName);
		return propName;
	}
	
	protected boolean addingThisExtension(String action, Hashtable actionParams) {
		final String KEY_EXTENSION_ID = "param.action.extension.id";
		// A null parameter table or a missing key gives null, and equalsIgnoreCase(null) is false,
		// so the method then returns false.
		String paramExtensionID = (actionParams == null ? null : (String) actionParams.get(KEY_EXTENSION_ID));
		// Both the action name and the extension id compare case-insensitively; the id must equal
		// the current product prefix, e.g. "ESB".
		return "Add Extension".equalsIgnoreCase(action) &&
			getProductPrefix().equalsIgnoreCase(paramExtensionID);									
	}
	
	private String asTraceString(String[][] productIDs) {
		String sourceMethod = "asTraceString";
		LOGGER.entering(SOURCE_CLASS, sourceMethod);

		// Only the first column of each row is printed, e.g. {"ESB", "WBI"}; a null array gives
		// "{}".
		StringBuffer buf = new StringBuffer("{");
		for (int i = 0; productIDs != null && i < productIDs.length; i++) {
			if (i > 0) {
				buf.append(", ");
			}
			buf.append('"').append(productIDs[i][0]).append('"'); // append product name
		}
		buf.append("}");
		LOGGER.exiting(SOURCE_CLASS, sourceMethod);
		return buf.toString();
	}

	/**
	 * Provide the candidate product names for which extension has to be added
	 */
	protected String[][] getCandidateProductIDs() {
		// Order matters: getProductIDs keeps this order and isWPS and isWESB read only the first
		// installed row, so ESB wins when both products are present. The second column is left
		// empty.
		return new String[][] {
			{ WESB_PRODUCT, "" }, // short name
			{ WPS_PRODUCT, "" }, // short name
		}; 
	}

	/**
	 * Get an array of product IDs for the installed product(s).
	 * The product IDs are determined by reading the product definition
	 * files installed in the runtime.
	 */
	protected final String[][] getProductIDs() {
		String sourceMethod = "getProductIDs";
		LOGGER.entering(SOURCE_CLASS, sourceMethod);

		// After the first successful lookup the array is cached in the field, so the several calls
		// made during one updateMetadata return the same array.
		if (productIDs != null) {
			LOGGER.exiting(SOURCE_CLASS, sourceMethod,"productIDs != null, return" + asTraceString(productIDs));
			return productIDs;
		}
		
		String[][] candidateIDs = getCandidateProductIDs();
		try {			
			String installRoot = System.getProperties().getProperty("was.install.root");
			if (LOGGER.isLoggable(Level.FINEST))
			    LOGGER.logp(Level.FINEST, SOURCE_CLASS, sourceMethod, "Reading WAS dir from system variable: " + installRoot);
			
			WASDirectory wasDir = new WASDirectory(installRoot);
			ArrayList<String[]> installedIDs = new ArrayList<String[]>();
			for (int i=0; (candidateIDs != null) & i < candidateIDs.length; i++) {								
				// A candidate counts as installed when WASDirectory returns product info for its
				// name.
				if (wasDir.getWASProductInfo(candidateIDs[i][0]) != null) {					
					installedIDs.add(candidateIDs[i]);
				}
			}
			
			// The field holds only the installed rows in candidate order, possibly an empty array;
			// an empty array is cached too, so the directory is not read again.
			productIDs = installedIDs.toArray(new String[installedIDs.size()][2]);
			if (LOGGER.isLoggable(Level.FINEST))
				LOGGER.logp(Level.FINEST, SOURCE_CLASS, sourceMethod, "Installed product IDs: " + asTraceString(productIDs));
		} catch (Throwable exception) {			
			// On any Throwable the field stays null, so this call returns null and the next call
			// repeats the lookup.
			LOGGER.logp(Level.SEVERE, SOURCE_CLASS, sourceMethod, exception.getMessage());			
		}

		LOGGER.exiting(SOURCE_CLASS, sourceMethod, "Product IDs are " + asTraceString(productIDs));
		return productIDs;
	}

	/**
	 * Directory filters for the default case.
	 */
	protected String[] getDefaultDirFilters() {
		
		String[] tmp = new String[1];
		tmp[0] = "com.ibm.bpm.fem_";
		return tmp;	
	}

	/**
	 * Directory filters for the dmgr.
	 */
	protected String[] getDmgrDirFilters() {
		
		String[] tmp = new String[1];
		tmp[0] = "com.ibm.bpm.fem_";
		return tmp;
	}

	/**
	 * Directory filters for managed nodes; none.
	 */
	protected String[] getManagedDirFilters() {
				
		// Managed nodes get no filters, while the default and dmgr cases both use the single entry
		// "com.ibm.bpm.fem_".
		return null;
	}
	
	private void addMetadata(Properties metadata) throws Exception {
		String sourceMethod = "addMetadata";
		LOGGER.entering(SOURCE_CLASS, sourceMethod);
		
		// Only applicable for a standalone server or a dmgr.
		if (isStandaloneServerOrDmgr()) {
			
			// The was.install.root system property is expected to be set in a runtime
			String installRootPath = System.getProperties().getProperty("was.install.root");
		
			// A missing install root is thrown as an AdminException out of addMetadata and
			// updateMetadata, whereas the later failures in this method are only logged.
			if (installRootPath == null) {
			    
				AdminException ae = new AdminException("No install root path provided.");
				LOGGER.logp(Level.SEVERE, SOURCE_CLASS, sourceMethod, "No install root path provided.");
				throw ae;		
			}
			
			// Check whether the features folder exists under the runtime's installation root folder.
			String featuresDirPath = installRootPath + File.separator + "features";	
			File featuresDir = new File(featuresDirPath);
			// Without a features directory under the install root the metadata is left unchanged;
			// only the directory's existence is tested, not its contents.
			if (!featuresDir.exists()) {
				LOGGER.logp(Level.INFO, SOURCE_CLASS, sourceMethod, "No features directory found under the install root directory, " + installRootPath + ".");
				return;
			}			
			if (!featuresDir.isDirectory()) {
				LOGGER.logp(Level.INFO, SOURCE_CLASS, sourceMethod, "appendBaseFeatures: The path \"" + featuresDirPath + "\" does not resolve to a directory.");
				return;
			}
			
			// Add the feature to the existing deployed features metadata property
			try {
				String featuresProp = metadata.getProperty("com.ibm.websphere.deployed.features"); // get the features list 
				// Existing entries are parsed into a trimmed set, so the duplicate check below
				// ignores blanks around commas.
				Set existingFeatures = parseFeaturesProp(featuresProp); // get all existing deployed features as a set
				String[] newFeatures = new String[1];	

				newFeatures[0] = "com.ibm.bpm.fem_7.0.0.5";
								
				StringBuffer propBuff;
				String comma;
				
				if (featuresProp == null) {
					propBuff = new StringBuffer();
					comma = "";
				}
				else {
					propBuff = new StringBuffer(featuresProp);					
					
					comma = ",";
				}

				// Append the new features
				int addCount = 0;
				for (int i = 0; i < newFeatures.length; i++) {

					String newFeature = newFeatures[i];					
															
					// Exact match against the parsed set, so adding twice leaves a single entry.
					if (!existingFeatures.contains(newFeature)) {						
						propBuff.append(comma);
						propBuff.append(newFeature);
						addCount++;
						// After the first append, any further entry must be preceded by a comma.
						comma = ",";
					}
			
				}

				// The property is written only when something was appended, so if the feature is
				// already present the original string, spacing included, stays untouched.
				if (addCount > 0) {
					// Update the features list
					featuresProp = propBuff.toString();
					
					if (LOGGER.isLoggable(Level.FINEST))
						LOGGER.logp(Level.FINEST, SOURCE_CLASS, sourceMethod, "featuresProp=" + featuresProp);
					
					metadata.setProperty("com.ibm.websphere.deployed.features", featuresProp);
				} 
				else {
					if (LOGGER.isLoggable(Level.FINEST))
						LOGGER.logp(Level.FINEST, SOURCE_CLASS, sourceMethod, "No features added.");
				}					
			} catch (Exception e) {
				// Did not add any features		
				LOGGER.logp(Level.SEVERE, SOURCE_CLASS, sourceMethod, e.getMessage());
			}							
		}				
		LOGGER.exiting(SOURCE_CLASS, sourceMethod);
	}
	
	private void removeMetadata(Properties metadata) throws Exception{
		String sourceMethod = "removeMetadata";
		LOGGER.entering(SOURCE_CLASS, sourceMethod);	
		// Only applicable for a standalone server or a dmgr.
		if (isStandaloneServerOrDmgr()){
			// Get features list from metadata.
		
			try {
				String featuresProp = metadata.getProperty("com.ibm.websphere.deployed.features");
				// With a null or empty list there is nothing to remove, and the property is not
				// written.
				if (featuresProp == null || featuresProp.length() == 0) {
					if (LOGGER.isLoggable(Level.FINEST))
						LOGGER.logp(Level.FINEST, SOURCE_CLASS, sourceMethod, "No features removed.");	
				}
				else {
					int bi = 0;  
					String feature;  
					// Manual split on commas: bi marks the start of the current entry and ei the
					// next comma, or -1 when none remain.
					int ei = featuresProp.indexOf(',');  
					String newFeaturesProp = new String("");

					String[] unwantedFeatures = {"com.ibm.bpm.fem_7.0.0.5"};
					
					while (ei != -1) {  
						// Each entry is trimmed and blank ones are dropped, so spacing and empty
						// slots are not kept in the rebuilt list.
						feature = featuresProp.substring(bi, ei).trim();  
						if (feature.length() > 0) { 
							boolean wantedFeature = isWantedFeature(feature, unwantedFeatures);
							if (wantedFeature){
								// Kept entries are written with a trailing comma, which is removed
								// below when no kept last entry follows.
								newFeaturesProp = newFeaturesProp + (feature) + ',';
							}
						}	
						bi = ei + 1;  
						ei = featuresProp.indexOf(',', bi);  
					}  
					
					// The text after the final comma, or the whole string when there is no comma,
					// is handled separately.
					feature = featuresProp.substring(bi).trim();

					if (feature.length() > 0 && isWantedFeature(feature, unwantedFeatures)){
						newFeaturesProp = newFeaturesProp + (feature);
					}
					else if (newFeaturesProp.length() > 0) {
						// drop the trailing comma
						newFeaturesProp = newFeaturesProp.substring(0,newFeaturesProp.length()-1);
					}
					// In this branch the property is rewritten even when nothing was removed, in
					// its rebuilt form without blanks.
					metadata.setProperty("com.ibm.websphere.deployed.features", newFeaturesProp);			
				}
			} catch (Exception e) {
				// Did not remove any features				
				LOGGER.logp(Level.SEVERE, SOURCE_CLASS, sourceMethod, e.getMessage());					
			}		
		}
		LOGGER.exiting(SOURCE_CLASS, sourceMethod);
	}

	
	private Set parseFeaturesProp(String featuresProp) {
		String sourceMethod = "parseFeaturesProp";
		LOGGER.entering(SOURCE_CLASS, sourceMethod);	
		
		// Holds trimmed, non-empty entries, so duplicates collapse; for example " a,,b,a " gives
		// {a, b}.
		HashSet featuresSet = new HashSet();
		
		// Convert the comma-separated string into a set.
		if (featuresProp == null || featuresProp.length() == 0) {
			return featuresSet;
		}
		
		int bi = 0;  
		String feature;  
		int ei = featuresProp.indexOf(',');  	
		  
		while (ei != -1) {  
			feature = featuresProp.substring(bi, ei).trim();  
			if (feature.length() > 0)  {
				featuresSet.add(feature);
			}
			bi = ei + 1;  
			ei = featuresProp.indexOf(',', bi);  
		}  
		  
		// The last entry has no comma after it, so it is taken from bi to the end of the string.
		feature = featuresProp.substring(bi).trim();		
		
		if (feature.length() > 0)  {
			featuresSet.add(feature);
		}

		LOGGER.exiting(SOURCE_CLASS, sourceMethod);	

		return featuresSet;
	}
	
	private boolean isWantedFeature (String feature, String[] unwantedFeatures){		
		String sourceMethod = "isWantedFeature";
		LOGGER.entering(SOURCE_CLASS, sourceMethod);	
		
		boolean wantedFeature = true;			
		
		for (int i=0; i<unwantedFeatures.length; i++){ 		
			if (feature.startsWith(unwantedFeatures[i])) { 
				wantedFeature=false; 
				} 
			}

		LOGGER.exiting(SOURCE_CLASS, sourceMethod,"feature "+feature+" isWantedFeature(out)="+wantedFeature );	
			
		return wantedFeature;		
	}

	private boolean isStandaloneServerOrDmgr(){
		String sourceMethod = "isStandaloneServerOrDmgr";
		LOGGER.entering(SOURCE_CLASS, sourceMethod);				
		// Stays false when no serverindex entry has this server's name.
		boolean isSAServerOrDmgr = false;
		EList servers = null;
		
		try{
			
			// The current server name and its configuration come from the runtime Repository
			// service found in the service registry.
			Repository repository = (Repository) WsServiceRegistry.getService(this, Repository.class);
			String thisServer = repository.getServerName();
			
			// Get the servers from the config
	        Resource res = repository.getConfigRoot().getResource(3, "serverindex.xml");

	        // The first root object of serverindex.xml is taken as the ServerIndex, and its
	        // entries are scanned for the one whose name equals this server.
	        ServerIndex doc =(ServerIndex) res.getContents().get(0);
	        servers = doc.getServerEntries();
	        
	        for(int i =0; i< servers.size(); i++){
	        	ServerEntry s = (ServerEntry)servers.get(i);
	        	String servername = s.getServerName();
	        	
	        	// If the server name is that of the server who called this method, we check the type of this server.
	        	if(servername.equals(thisServer)){
	        		
	        		// Only the first entry with this server's name decides: APPLICATION_SERVER or
	        		// DEPLOYMENT_MANAGER gives true, and any other type gives false.
	        		String servertype = s.getServerType();
	        		
	        		// we check if the servertype is either of the type DEPLOYMENT_MANAGER or APPLICATION_SERVER.
	        		if(servertype.equals("APPLICATION_SERVER")){       		
	        			isSAServerOrDmgr = true;
	        			if (LOGGER.isLoggable(Level.FINEST)) {
	        	            LOGGER.logp(Level.FINEST, SOURCE_CLASS, sourceMethod, "This server is a standalone server");
	        	        }
	        			break;
	        		}
	        		else if(servertype.equals("DEPLOYMENT_MANAGER")){
	        			isSAServerOrDmgr = true;
	        			if (LOGGER.isLoggable(Level.FINEST)) {
	        	            LOGGER.logp(Level.FINEST, SOURCE_CLASS, sourceMethod, "This server is a dmgr");
	        	        }
	        			break;
	        		}
	        		else {
	        			isSAServerOrDmgr = false;
	        			break;
	        		}
	        	}
	        }
		}catch(Exception e){
			// Any exception is logged and yields false, so updateMetadata skips the feature step
			// and addMetadata and removeMetadata change nothing.
			LOGGER.logp(Level.SEVERE, SOURCE_CLASS, sourceMethod, e.getMessage());	
		}
		LOGGER.exiting(SOURCE_CLASS, sourceMethod, "isSAServerOrDmgr="+isSAServerOrDmgr);	
	
		return isSAServerOrDmgr;
	}

}
