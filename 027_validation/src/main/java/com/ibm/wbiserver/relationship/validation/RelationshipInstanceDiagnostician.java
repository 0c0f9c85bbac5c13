package com.ibm.wbiserver.relationship.validation;

import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.util.Diagnostician;

/**
 * Runs the validators of a registry over relationship instance data.
 */
public class RelationshipInstanceDiagnostician extends Diagnostician {

	public RelationshipInstanceDiagnostician(EValidator.Registry registry) {
		super(registry);
	}
}
