package com.ibm.wbiserver.relationship.validation;

import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Validates one relationship file again, after a file it depends on has changed.
 */
public class Command {

	/**
	 * @return the problems found in the file
	 */
	public List validateRelationshipFile(IFile relationshipFile, ResourceSet resourceSet) {
		FederatedFileValidator validator = new FederatedFileValidator(resourceSet);
		validator.validateFile(relationshipFile);
		return validator.getAllDiagnostics();
	}
}
