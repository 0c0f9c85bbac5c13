package com.ibm.wbiserver.eventsequencing.validation;

import com.ibm.wbiserver.sequencing.model.DocumentRoot;
import com.ibm.wbiserver.sequencing.model.EventSequencing;
import com.ibm.wbiserver.sequencing.model.EventSequencingQualifier;
import com.ibm.wbiserver.sequencing.model.KeySpecification;
import com.ibm.wbiserver.sequencing.model.ModelPackage;
import com.ibm.wbiserver.sequencing.model.Parameter;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeValidator;

/**
 * <!-- begin-user-doc --> The <b>Validator</b> for the model. <!-- end-user-doc -->
 * @generated
 */
public class SchemaValidator extends EObjectValidator {
    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2005, 2006."; //$NON-NLS-1$

    public static final SchemaValidator INSTANCE = new SchemaValidator();

    protected XMLTypeValidator xmlTypeValidator = XMLTypeValidator.INSTANCE;

    protected EPackage getEPackage() {
        return ModelPackage.eINSTANCE;
    }

    /**
     * Dispatches on the classifier id: 0 document root, 1 event sequencing,
     * 2 event sequencing qualifier, 3 key specification, 4 parameter.
     */
    protected boolean validate(int classifierID, Object value,
            DiagnosticChain diagnostics, Map context) {
        switch (classifierID) {
        case 0:
            return validateDocumentRoot((DocumentRoot) value, diagnostics,
                    context);
        case 1:
            return validateEventSequencing((EventSequencing) value,
                    diagnostics, context);
        case 2:
            return validateEventSequencingQualifier(
                    (EventSequencingQualifier) value, diagnostics, context);
        case 3:
            return validateKeySpecification((KeySpecification) value,
                    diagnostics, context);
        case 4:
            return validateParameter((Parameter) value, diagnostics, context);
        default:
            return true;
        }
    }

	public boolean validateDocumentRoot(
			DocumentRoot documentRoot,
			DiagnosticChain diagnostics,
			Map context) {
		return validate_EveryDefaultConstraint(documentRoot, diagnostics, context);
	}

	public boolean validateEventSequencingQualifier(
			EventSequencingQualifier eventSequencingQualifier,
			DiagnosticChain diagnostics,
			Map context) {
		return validate_EveryDefaultConstraint(eventSequencingQualifier, diagnostics, context);
	}

	public boolean validateEventSequencing(
			EventSequencing eventSequencing,
			DiagnosticChain diagnostics,
			Map context) {
		return validate_EveryDefaultConstraint(eventSequencing, diagnostics, context);
	}

	public boolean validateKeySpecification(
			KeySpecification keySpecification,
			DiagnosticChain diagnostics,
			Map context) {
		return validate_EveryDefaultConstraint(keySpecification, diagnostics, context);
	}

	public boolean validateParameter(
			Parameter parameter,
			DiagnosticChain diagnostics,
			Map context) {
		return validate_EveryDefaultConstraint(parameter, diagnostics, context);
	}

} //SchemaValidator
