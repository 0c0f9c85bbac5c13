package com.ibm.wbiserver.migration.ics;

import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.utils.XMLReader;

import java.util.HashMap;
import java.util.HashSet;

import org.eclipse.emf.common.util.URI;
import org.w3c.dom.Document;

/**
 * Base class responsible for migrating a ICS artifact to an artifact for
 * the target runtime.
 * 
 * <p>
 * All specific information about a given translation is passed in as
 * arguments to the various operations including the <code>migrate</code>
 * operation.
 */
public abstract class Migrator {
    public static final String COPYRIGHT =
        "(C) Copyright IBM Corporation 2004, 2006.";
        
//  map to store list of valid imports/exports in the target environment.
    private static final HashMap validTargets;
    /**
     * Both maps are static, so targets registered through any Migrator are seen by every other one
     * until clear() runs. validTargets maps a component name to a set of interface names.
     * polymapTargets maps a component name to a map from source BO name to polymap name.
     */
    private static final HashMap polymapTargets;
    
    public static HashMap BOVerbMap;

//  static block to initialize the maps when Migrator is loaded. this will only
//  be executed once.  
    static {
        validTargets = new HashMap();
        polymapTargets = new HashMap();
        BOVerbMap = new HashMap();
    }

    /**
     * checks if the passed BO has any valid verb definition
     * @param BOName the business object name
     * @return true if a verb definition exists for the BO, false otherwise
     */
    public static boolean checkBO( String BOName ){
    	HashMap dummy = BOVerbMap;
    	// A BO name mapped to a null value counts the same as an absent one.
    	if( BOVerbMap.get( BOName ) != null ){
    		return true;
    	}
    	return false;
    }

    /**
     * Migrate the input artifact located at <code>sourceArtifactURI</code> to a
     * target artifact with files generated under the
     * <code>targetDirectoryURI</code>.
     * 
     * @param sourceArtifactURI
     *            the location of source artifact <code>URI</code> to be
     *            migrated.
     * @param targetDirectoryURI
     *            the location of target directory <code>URI</code> where
     *            the migrated files will be generated.
     *            
    * @throws MigrationException
     */
    public void migrate( URI sourceArtifactURI,
                         URI targetDirectoryURI )
                throws MigrationException 
    {
        // Load the source document, translate it and generate the target files.
        final Document doc = XMLReader.load(sourceArtifactURI);
        Translator xlator = createTranslator();
        // The document must be set before translate runs. An exception from load, translation or
        // generation ends the run before the later steps.
        xlator.setDoc(doc);
        Object result = xlator.translate();
        generate(result, targetDirectoryURI);
    }
    

        
    /**
     * Create a <code>Translator</code> for implementations of this
     * <code>Migrator</code>.  This method is used by a <code>Migrator</code> to
     * delegate instantiation of the <code>Translator</code> required to do
     * the actual transformation.
     * 
     * @return the <code>Translator</code> for this migration project.
     */
    public abstract Translator createTranslator() throws MigrationException;

    /**
     * Generate one or more files based on <code>result</code> obtained from
     * the <code>Translator.translate</code> operation.  All files are written
     * to a location specified by <code>targetDirectoryURI</code>. 
     * 
     * @param result
     *            the result from a <code>Translator.translate</code> operation.
     * @param targetDirectoryURI
     *            the location of target directory <code>URI</code> where
     *            the migrated files will be generated.
     */
    public abstract void generate(Object result, URI targetDirectoryURI)
                throws MigrationException;


   
    /**
     * Adds <code>componentName</code> and
     * <code>interfaceName</code> to the list of valid exports or imports in the target
     * environment.  
     * 
     * @param componentName the name of the component.
     * @param interfaceName the exported or imported interface name.
     */
    protected void addValidTarget (String componentName, String interfaceName) {
        HashSet ifSet = (HashSet)validTargets.get(componentName);
        if ( ifSet == null ) {
            // The set is created the first time a component is seen. Adding the same interface
            // twice keeps a single entry.
            ifSet = new HashSet();
            validTargets.put (componentName, ifSet);
        }

        ifSet.add (interfaceName);
    }
    
    /**
     * Checks if the specified import or export of the same <code>componentName</code> exist
     * in the target environment.
     * 
     * @param componentName the name of component.
     * @param interfaceName the interface name.
     * @return true if component name and interface name are both valid,
     *              false otherwise.
     */
    protected boolean isValidTarget (String componentName, String interfaceName) {
        final HashMap map = validTargets;
        HashSet ifSet = (HashSet)map.get(componentName);
        if ( ifSet == null ) {
            return false;
        }

        return ifSet.contains(interfaceName);
    }
    
    /**
     * Adds the polymap name to the polymapTargets map.
     * @param componentName the name of the component
     * @param sourceBOName the source business object name
     * @param polymapName the polymap name
     */
    protected void addPolyMapTarget(String componentName, String sourceBOName, String polymapName){
        HashMap polymapList = (HashMap)polymapTargets.get(componentName);
        if(polymapList == null){
            polymapList = new HashMap();
			polymapTargets.put(componentName, polymapList);
        }
		// A later call for the same component and BO replaces the earlier polymap name.
		polymapList.put(sourceBOName, polymapName);
    }
    
    /**
     * Returns the polymap name for the specified <code>componentName</code> and
     * the <code>sourceBOName</code>
     * @param componentName the name of the component
     * @param sourceBOName the source business object name
     * @return polymap name string, or null if none is registered
     */
    protected String getPolyMapTarget (String componentName, String sourceBOName) {
        final HashMap map = polymapTargets;
        HashMap polymapList = (HashMap)map.get(componentName);
        if ( polymapList == null ) {
            return null;
        }

        return (String)polymapList.get(sourceBOName);
    }

    /**
     * Clear the valid target and polymap target maps.
     */
    public static final void clear() {
        // BOVerbMap is left untouched here and keeps its entries across calls.
        validTargets.clear();
        polymapTargets.clear();
    }
}
