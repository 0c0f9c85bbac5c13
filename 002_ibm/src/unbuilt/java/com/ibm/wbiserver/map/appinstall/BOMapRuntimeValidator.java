package com.ibm.wbiserver.map.appinstall;

import com.ibm.wbiserver.map.plugin.model.DocumentRoot;
import com.ibm.wbiserver.map.plugin.model.MapPackage;
import com.ibm.wbiserver.map.plugin.validators.BOMapDiagnosticListener;
import com.ibm.wbiserver.map.plugin.validators.BOMapValidator;
import com.ibm.wbiserver.map.util.MapUtil;
import com.ibm.wbiserver.relationship.RelationshipPackage;
import com.ibm.wbiserver.relationship.validation.RelationshipResourceFactoryImplementation;
import com.ibm.wsspi.al.ArtifactLoader;
import com.ibm.wsspi.bpm.cmdfrmwrk.context.WBICommonContext;
import com.ibm.wsspi.bpm.cmdfrmwrk.task.WBICommonTask;

import java.net.URL;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Runtime validator for BOMap artifacts.
 * 
 */
public class BOMapRuntimeValidator implements WBICommonTask {
	
	/** Copyright. */
	public static final String COPYRIGHT = "\ufffd Copyright Example Vendor 2009.";
	
	/** Class this. */
	private static String sourceClass = BOMapRuntimeValidator.class.getName();
	
	/** Java logger for this. */
	Logger logger = MapUtil.initLogger(sourceClass);

    
	
    private static final String ARTIFACT_TYPE_ROL = "rol";
    private static final String ARTIFACT_TYPE_REL = "rel";
    
    private static final Object ARTIFACT_TYPE_WSDL = "wsdl";

    
	
	
	/**
	 * Validates a BOMap artifact and reports problems to the context's
	 * diagnostic listener.
	 */
	public void execute(final Resource artifactResource, final WBICommonContext context) {

		final String sourceMethod = "execute";
		// Logs the resource and context as entry parameters.
		logger.entering(sourceClass, "execute", new Object[] {artifactResource, context});
		
		if (artifactResource == null) {
			/** If resource is null, then not valid. */
			logger.logp(Level.FINE, sourceClass, "execute",	"Resource is null.");
			logger.exiting(sourceClass, "execute");
			return;
		}

		final List contentsList = artifactResource.getContents();

		// An empty resource is ignored without reporting any diagnostic.
		if (contentsList.size() == 0) {
			/** If no content, then not valid. */
			logger.logp(Level.FINE, sourceClass, "execute",	"No content.");
			logger.exiting(sourceClass, "execute");
			return;
		}

		// Only the first content object is considered, the same way the installer does it.
		final Object resourceContent = contentsList.get(0);
		
		// Non-BOMap resources are ignored, not reported as invalid.
		if (resourceContent instanceof DocumentRoot == false) {
			/** If resource content is not BOMap, then not valid. */
			logger.logp(Level.FINE, sourceClass, "execute", "Not com.ibm.wbiserver.map.plugin.model.DocumentRoot");
			logger.exiting(sourceClass, "execute");
			return;
		}
		
		// Runs before validation so the resource set already holds the REL and ROL factories and
		// loaded artifacts when the validator runs.
		initResourceSet(artifactResource.getResourceSet());

		// The appinstall listener is chosen by the artifact resource's class.
		final BOMapDiagnosticListener diagnosticListener = new BOMapDiagnosticListenerImpl(
				context.getDiagnosticListener(artifactResource.getClass()));
		
		final BOMapValidator validator = new BOMapValidator(artifactResource, diagnosticListener, logger);
		validator.validate();
		
		logger.exiting(sourceClass, "execute");
	}
	
	/**
	 * Initializes the map package and registers the REL and ROL resource
	 * factories, loading those artifacts if not yet registered.
	 * 
	 * @param resourceSet the resource set of the artifact being validated
	 */
	private void initResourceSet(ResourceSet resourceSet) {
        // touch the package to force its initialization
        MapPackage mapPackage = MapPackage.eINSTANCE;
        // Registrations go into the resource set's own registry and persist, so later calls with
        // the same registry skip the loading below.
        Map extensionMap = resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap();
        // If either extension is missing, both factories are replaced and every REL and ROL
        // artifact is loaded again.
        if (!extensionMap.containsKey(ARTIFACT_TYPE_REL) || !extensionMap.containsKey(ARTIFACT_TYPE_ROL) ) {
            // initialize the REL and ROL resource factories
            RelationshipPackage relFactory = RelationshipPackage.eINSTANCE;
            // Initialize relationship resource files based on REL and ROL artifact type
            extensionMap.put(ARTIFACT_TYPE_REL, new RelationshipResourceFactoryImplementation());
            extensionMap.put(ARTIFACT_TYPE_ROL, new RelationshipResourceFactoryImplementation());

            // The factories must be registered first so getResource picks them by file extension.
            loadResources(resourceSet, ARTIFACT_TYPE_REL);
            loadResources(resourceSet, ARTIFACT_TYPE_ROL);
        }
	}
    
    /**
     * Loads every artifact of the given type into the resource set.
     * 
     * @param artifactType the artifact file extension to query
     */
    private void loadResources(ResourceSet resourceSet, String artifactType) {
        // "*" asks for every artifact of the type. Each returned element is cast to URL, so any
        // other element type throws ClassCastException.
        Object queryURLs = ArtifactLoader.INSTANCE.queryURLs(artifactType, "*", null);
        for (Iterator i = ((Collection)queryURLs).iterator(); i.hasNext();) {
            URL next = (URL) i.next();
            // Loads on demand and adds the result to the set. A load failure throws and is not
            // caught in this class.
            resourceSet.getResource(URI.createURI(next.toString()), true);
        }
    }

}
