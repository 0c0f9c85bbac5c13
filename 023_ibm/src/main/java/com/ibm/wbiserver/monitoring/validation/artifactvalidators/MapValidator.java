/*
 * Validates event sources of a business object map artifact, whose kind is fixed in the
 * constructor. Only two element kinds resolve. "MAP" stands for the whole map and must have an
 * empty name, and "Transformation" must have a numeric id as its name. Any other kind yields no
 * element and fails uniqueness.
 */
package com.ibm.wbiserver.monitoring.validation.artifactvalidators;

import com.ibm.wbiserver.map.plugin.model.util.MapResolverUtil;
import com.ibm.wbiserver.monitoring.validation.ValidationPlugin;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xml.type.internal.QName;

public class MapValidator extends BaseValidator {
	public static final String COPYRIGHT = "\ufffd Copyright Example Vendor 2004, 2006.";
	
	protected QName artifactQName;
	
	public MapValidator(IFile monFile, IFile moniotredFile, QName artifactQName) {
		super(monFile, moniotredFile, "http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0:BusinessObjectMap");
		this.artifactQName = artifactQName;
	}

	/**
	 * Uses the map_transformation_not_unique message; when the lookup has already warned about a
	 * bad name, this adds a second warning for the same event source.
	 */
	public boolean validateUniqueness(Object eventSource, DiagnosticChain diagnostics) {
		EObject[] objs = getMonitoredElement4EventSource(elementKind, elementName, eventSource, diagnostics);
		if (objs.length != 1) {
			Diagnostic d = getDiagnostic4Mon(Diagnostic.WARNING, ValidationPlugin.getResourceString("map_transformation_not_unique", new Object[] { elementKind +":/" + elementName}), eventSource);
			if (d != null)
				diagnostics.add(d);
			return false;
		}
		else
			return true;
	}

	public EObject[] getMonitoredElement4EventSource(String kind, String name, Object eventSource, DiagnosticChain diagnostics) {
		Object target = null;
		if ("MAP".equals(kind)) {
			// A name of only whitespace counts as empty, so "MAP:/ " resolves the map while
			// "MAP:/x" only warns.
			if (name.trim().length() != 0) {
				Diagnostic d = getDiagnostic4Mon(Diagnostic.WARNING, ValidationPlugin.getResourceString("event_source_element_name_for_map_must_be_null"), eventSource);
				if (d != null)
					diagnostics.add(d);				
			}
			else
				target = MapResolverUtil.getBusinessObjectMap(this.artifactQName, this.monitoredFile);
		}
		else
		if ("Transformation".equals(kind)) {
			try {
				// Example: "Transformation:/3" looks up transformation 3, while
				// "Transformation:/t3" throws NumberFormatException and gets the must-be-id
				// warning.
				int id = Integer.parseInt(name);
				target = MapResolverUtil.getBusinessObjectMapTransformationById(this.artifactQName, this.monitoredFile, id);
			}
			catch (NumberFormatException e) {
				Diagnostic d = getDiagnostic4Mon(Diagnostic.WARNING, ValidationPlugin.getResourceString("event_source_element_name_must_be_id"), eventSource);
				if (d != null)
					diagnostics.add(d);				
			}
		}
		if (target == null)
			return new EObject[0];
		else
			return new EObject[] { (EObject) target };
	}
}
