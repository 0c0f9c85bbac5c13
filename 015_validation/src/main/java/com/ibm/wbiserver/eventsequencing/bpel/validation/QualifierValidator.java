package com.ibm.wbiserver.eventsequencing.bpel.validation;

import org.eclipse.emf.ecore.resource.Resource;

/**
 * Runs the event sequencing qualifier rules on the qualifiers of a component implemented by a BPEL
 * or state machine process.
 */
public class QualifierValidator extends com.ibm.wbiserver.eventsequencing.validation.QualifierValidator {

	/**
	 * @param processResource the process model of the component, null when it has none; the rules
	 * 			check the qualifier against the component's operations only
	 */
	public QualifierValidator(Resource processResource) {
		super();
	}
}
