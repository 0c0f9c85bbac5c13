/*
 * Checks a loaded map resource in two passes and hands every finding to the listener instead of
 * throwing. validate takes the document root from the resource's first content object and runs the
 * schema pass over the whole tree. If the root holds a business object map, it then builds a table
 * from variable names to resolved type info and checks each property reference found under the
 * property maps against that table. The resource, listener and logger are fixed at construction
 * and shared by both passes, and no other state is kept between calls.
 */
package com.ibm.wbiserver.map.plugin.validators;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectRequiredPropertyReference;
import com.ibm.wbiserver.map.plugin.model.DocumentRoot;
import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbiserver.map.plugin.model.MapPackage;
import com.ibm.wbiserver.map.plugin.model.TempVariableReference;
import com.ibm.wbiserver.map.util.MapResource;
import com.ibm.wbiserver.map.util.MapUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.impl.EValidatorRegistryImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.Diagnostician;

/**
 * Validates a business object map at install: the constraints of the map schema
 * (BOMapSchemaValidator), then every property a transformation reads or writes against the
 * business object type of its variable. Each problem goes to the listener with severity
 * 2 (error), 1 (warning) or 0 (info).
 */
public class BOMapValidator {

	private static final String CLASS_NAME = BOMapValidator.class.getName();

	public static final int SEVERITY_INFO = 0;
	public static final int SEVERITY_WARNING = 1;
	public static final int SEVERITY_ERROR = 2;

	private final Resource resource;
	private final BOMapDiagnosticListener listener;
	private final Logger logger;

	public BOMapValidator(Resource resource, BOMapDiagnosticListener listener, Logger logger) {
		this.resource = resource;
		this.listener = listener;
		this.logger = logger;
	}

	public void validate() {
		logger.entering(CLASS_NAME, "validate", resource.getURI()); //$NON-NLS-1$
		// An empty resource makes get(0) throw, and a first object that is not a DocumentRoot
		// fails the cast.
		DocumentRoot root = (DocumentRoot) resource.getContents().get(0);
		validateSchema(root);
		BusinessObjectMap map = root.getBusinessObjectMap();
		if (map != null) {
			validateProperties(map);
		}
		logger.exiting(CLASS_NAME, "validate"); //$NON-NLS-1$
	}

	private void validateSchema(DocumentRoot root) {
		// A fresh registry is built on each call so the Diagnostician applies BOMapSchemaValidator
		// for MapPackage.
		EValidator.Registry registry = new EValidatorRegistryImpl();
		registry.put(MapPackage.eINSTANCE, BOMapSchemaValidator.INSTANCE);
		Diagnostic diagnostic = new Diagnostician(registry).validate(root);
		// Only the direct children of the top diagnostic are reported; their own children are not
		// walked.
		for (Iterator i = diagnostic.getChildren().iterator(); i.hasNext();) {
			Diagnostic child = (Diagnostic) i.next();
			// A child carrying no data objects is reported against the document root.
			Object source = child.getData().isEmpty() ? root : child.getData().get(0);
			listener.report(source, toSeverity(child.getSeverity()), child.getMessage());
		}
	}

	private static int toSeverity(int emfSeverity) {
		// EMF ERROR and anything above it, such as CANCEL, map to SEVERITY_ERROR. WARNING (2) maps
		// to 1, and OK or INFO map to 0.
		if (emfSeverity >= Diagnostic.ERROR) {
			return SEVERITY_ERROR;
		}
		return emfSeverity == Diagnostic.WARNING ? SEVERITY_WARNING : SEVERITY_INFO;
	}

	/**
	 * Reports each property reference whose property the variable's business object type lacks.
	 * Variables whose type cannot be resolved are not checked.
	 */
	private void validateProperties(BusinessObjectMap map) {
		// Input, output and BO-typed temp variables share one table keyed by name, so a later
		// variable with the same name replaces an earlier one.
		Map variables = new HashMap();
		List refs = new ArrayList();
		refs.addAll(map.getInputBusinessObjectVariable());
		refs.addAll(map.getOutputBusinessObjectVariable());
		for (Iterator i = map.getTempVariable().iterator(); i.hasNext();) {
			TempVariableReference temp = (TempVariableReference) i.next();
			if (temp.getBoTypeTempVar() != null) {
				refs.add(temp.getBoTypeTempVar());
			}
		}
		for (Iterator i = refs.iterator(); i.hasNext();) {
			ExternalBusinessObjectReference ref = (ExternalBusinessObjectReference) i.next();
			BOInfo info = new BOInfo(ref.getBusinessObjectRef(), resource);
			// Unresolved types are left out of the table, so properties read through those
			// variables are never checked.
			if (info.isBOResolved()) {
				variables.put(ref.getName(), info);
			} else if (logger.isLoggable(Level.FINE)) {
				logger.logp(Level.FINE, CLASS_NAME, "validateProperties", "Unresolved business object " + ref.getBusinessObjectRef()); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		for (Iterator i = map.getPropertyMap().iterator(); i.hasNext();) {
			// eAllContents visits every descendant of the property map at any depth, but not the
			// property map itself.
			for (Iterator j = ((EObject) i.next()).eAllContents(); j.hasNext();) {
				Object node = j.next();
				String variable;
				String property;
				if (node instanceof BusinessObjectOptionalPropertyReference) {
					variable = ((BusinessObjectOptionalPropertyReference) node).getBusinessObjectVariableRef();
					property = ((BusinessObjectOptionalPropertyReference) node).getProperty();
				} else if (node instanceof BusinessObjectRequiredPropertyReference) {
					variable = ((BusinessObjectRequiredPropertyReference) node).getBusinessObjectVariableRef();
					property = ((BusinessObjectRequiredPropertyReference) node).getProperty();
				} else {
					continue;
				}
				BOInfo info = (BOInfo) variables.get(variable);
				// A null or empty property means the whole variable is used, and an unknown
				// variable has no entry, so neither is reported. For example, property "zip" on a
				// variable whose type has no such attribute yields one error naming "zip" and the
				// type.
				if (info != null && property != null && property.length() > 0 && info.getAttr(property) == null) {
					listener.report(node, SEVERITY_ERROR,
							MapUtil.getString(MapResource.INVALID_ATTRIBUTE_NAME, new Object[] { property, info.getName() }));
				}
			}
		}
	}
}
