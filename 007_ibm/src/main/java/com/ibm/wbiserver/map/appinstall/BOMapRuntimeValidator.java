/*
 * Validates a map resource as a command-framework task. execute returns early unless the resource
 * is non-null and its first content object is a DocumentRoot. It then prepares the resource's
 * ResourceSet so relationship artifacts can be resolved, and hands the resource to BOMapValidator.
 * The validator reports its findings through a listener that the context supplies for the
 * resource's class. initResourceSet must run before validate, because it registers the rel and rol
 * factories and loads the artifacts that validation may refer to.
 */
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

public class BOMapRuntimeValidator implements WBICommonTask {

	public static final String COPYRIGHT = "© Copyright Example Vendor 2009."; //$NON-NLS-1$

	private static String sourceClass = BOMapRuntimeValidator.class.getName();
	/**
	 * Instance logger shared by all methods and passed into BOMapValidator, so the validator's
	 * logging goes to this class's logger.
	 */
	Logger logger = MapUtil.initLogger(sourceClass);

	private static final String ARTIFACT_TYPE_ROL = "rol";
	private static final String ARTIFACT_TYPE_REL = "rel";
	private static final Object ARTIFACT_TYPE_WSDL = "wsdl";

	public void execute(Resource resource, WBICommonContext context) {

		String methodName = "execute"; //$NON-NLS-1$

		logger.entering(sourceClass, methodName, new Object[] { resource, context });

		if (resource == null) {
			logger.logp(Level.FINE, sourceClass, methodName, "Resource is null."); //$NON-NLS-1$
			logger.exiting(sourceClass, methodName);
			return;
		} else {
			List list = resource.getContents();

			if (list.size() == 0) {
				logger.logp(Level.FINE, sourceClass, methodName, "No content."); //$NON-NLS-1$
				logger.exiting(sourceClass, methodName);
				return;
			} else {
				// Only the first root object is checked; any later roots in the resource do not
				// affect whether validation runs.
				Object object = list.get(0);
				if (!(object instanceof DocumentRoot)) {
					logger.logp(Level.FINE, sourceClass, methodName, "Not " + DocumentRoot.class.getName()); //$NON-NLS-1$
					logger.exiting(sourceClass, methodName);
					return;
				}
			}
		}

		// Must come before the validator is built so that relationship artifacts are already in
		// the same ResourceSet as the map.
		initResourceSet(resource.getResourceSet());

		// The context lookup is keyed by the resource's runtime class, and its listener is adapted
		// to the int-severity interface that the validator expects.
		BOMapDiagnosticListener diagnosticListener = new BOMapDiagnosticListenerImpl(
				context.getDiagnosticListener(resource.getClass()));

		BOMapValidator validator = new BOMapValidator(resource, diagnosticListener, logger);
		validator.validate();
		logger.exiting(sourceClass, methodName);
	}

	private void initResourceSet(ResourceSet resourceSet) {

		// Make sure the map package is initialised
		MapPackage.eINSTANCE.getClass();

		// Register relationship resource factories if they are missing
		Map<String, Object> extensionToFactoryMap = resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap();

		// If either extension is missing, both factories are replaced, even one that was already
		// registered. Artifacts are loaded only on this path, so a later call with both keys
		// present loads nothing more.
		if (!extensionToFactoryMap.containsKey(ARTIFACT_TYPE_REL)
				|| !extensionToFactoryMap.containsKey(ARTIFACT_TYPE_ROL)) {
			// Reading the EMF package singleton forces the relationship package to initialise
			// before its resources are parsed.
			RelationshipPackage.eINSTANCE.getClass();

			extensionToFactoryMap.put(ARTIFACT_TYPE_REL, new RelationshipResourceFactoryImplementation());
			extensionToFactoryMap.put(ARTIFACT_TYPE_ROL, new RelationshipResourceFactoryImplementation());

			// load all ROL & REL artifacts into the resource set
			loadResources(resourceSet, ARTIFACT_TYPE_REL);
			loadResources(resourceSet, ARTIFACT_TYPE_ROL);
		}
	}

	private void loadResources(final ResourceSet rs, final String extension) {
		// Asks the artifact loader for every artifact with this extension, using the "*" pattern.
		final Collection<URL> urls = ArtifactLoader.INSTANCE.queryURLs(extension, "*", null); //$NON-NLS-1$

		Iterator<URL> iterator = urls.iterator();

		while (iterator.hasNext()) {
			URL url = iterator.next();
			// With loadOnDemand set to true, EMF loads each URI into the set, and a URI already in
			// the set is returned without being loaded again.
			rs.getResource(URI.createURI(url.toString()), true);
		}

	}

}
