/*
 * Validates interface mediation models with EMF: validate(int, ...) receives the classifier ID of
 * each object's class in the interface mediation package and passes the object to a per-type
 * method. Most per-type methods apply only the default EObject constraints. Two add their own
 * check first: an InterfaceMediation needs at least one operation binding, and a JavaSnippet needs
 * a non-empty class name. A failure adds an ERROR MediationValidationDiagnostic and returns false
 * without running the default constraints for that object. A shared INSTANCE is available, and
 * subclasses can use the inherited XML type validator.
 */
package com.ibm.wbiserver.mediation.validation;

import com.ibm.wbiserver.mediation.validation.plugin.ValidationPlugin;
import com.ibm.wbit.mediation.model.BoTransform;
import com.ibm.wbit.mediation.model.DocumentRoot;
import com.ibm.wbit.mediation.model.FromLocation;
import com.ibm.wbit.mediation.model.InterfaceMediation;
import com.ibm.wbit.mediation.model.InterfaceMediationPackage;
import com.ibm.wbit.mediation.model.JavaSnippet;
import com.ibm.wbit.mediation.model.OperationBinding;
import com.ibm.wbit.mediation.model.ParameterBinding;
import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.model.PassThru;
import com.ibm.wbit.mediation.model.SetValue;
import com.ibm.wbit.mediation.model.ToLocation;

import java.util.Map;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeValidator;

public class IFMBaseEValidator extends EObjectValidator {
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2005.";

    /**
     * Shared instance; apart from the XML type validator reference the class keeps no state.
     */
    public static final IFMBaseEValidator INSTANCE = new IFMBaseEValidator();
    /**
     * Set to the XMLTypeValidator singleton in the constructor and made available to subclasses.
     */
    protected XMLTypeValidator xmlTypeValidator;

    public IFMBaseEValidator() {
        super();
        xmlTypeValidator = XMLTypeValidator.INSTANCE;
    }

    /**
     * The base EObjectValidator compares an object's package with this one to decide whether to
     * call validate(int, ...) with its classifier ID.
     */
    protected EPackage getEPackage() {
        return InterfaceMediationPackage.eINSTANCE;
    }

    // classifierID is the classifier's id within InterfaceMediationPackage
    protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics,
            Map context) {
        // Case numbers must match the classifier IDs the mediation package assigns; for example ID
        // 4 casts the value to JavaSnippet, so a mismatch would cast to the wrong type and throw
        // ClassCastException.
        switch (classifierID) {
        case 0:
            return validateBoTransform((BoTransform) value, diagnostics, context);

        case 1:
            return validateDocumentRoot((DocumentRoot) value, diagnostics, context);

        case 2:
            return validateFromLocation((FromLocation) value, diagnostics, context);

        case 3:
            return validateInterfaceMediation((InterfaceMediation) value, diagnostics, context);

        case 4:
            return validateJavaSnippet((JavaSnippet) value, diagnostics, context);

        case 5:
            return validateOperationBinding((OperationBinding) value, diagnostics, context);

        case 6:
            return validateParameterBinding((ParameterBinding) value, diagnostics, context);

        case 7:
            return validateParameterMediation((ParameterMediation) value, diagnostics, context);

        case 8:
            return validatePassThru((PassThru) value, diagnostics, context);

        case 9:
            return validateSetValue((SetValue) value, diagnostics, context);

        case 10:
            return validateToLocation((ToLocation) value, diagnostics, context);
        // Any ID outside 0 to 10 passes with no check.
        default:
            return true;
        }
    }

    public boolean validateDocumentRoot(DocumentRoot documentRoot, DiagnosticChain diagnostics,
            Map context) {
        // Document roots, locations, bindings, transforms, set values and pass-throughs get only
        // the inherited default constraints.
        return validate_EveryDefaultConstraint(documentRoot, diagnostics, context);
    }

    public boolean validateFromLocation(FromLocation fromLocation, DiagnosticChain diagnostics,
            Map context) {
        return validate_EveryDefaultConstraint(fromLocation, diagnostics, context);
    }

    public boolean validateInterfaceMediation(InterfaceMediation interfaceMediation,
            DiagnosticChain diagnostics, Map context) {
        // Check that there is at least one operation binding defined
        if (interfaceMediation.getOperationBinding().size() <= 0) {
            // A mediation with zero operation bindings gets an error tied to the mediation object
            // itself.
            String message = ValidationPlugin.getResourceString("ifm_no_operationbindings");
            diagnostics.add(new MediationValidationDiagnostic(message, Diagnostic.ERROR,
                    interfaceMediation));
            // Returning here skips the default constraints for this object, so only the
            // missing-binding error is reported for it.
            return false;
        }

        return validate_EveryDefaultConstraint(interfaceMediation, diagnostics, context);
    }

    public boolean validateOperationBinding(OperationBinding operationBinding,
            DiagnosticChain diagnostics, Map context) {
        return validate_EveryDefaultConstraint(operationBinding, diagnostics, context);
    }

    public boolean validateParameterBinding(ParameterBinding parameterBinding,
            DiagnosticChain diagnostics, Map context) {
        return validate_EveryDefaultConstraint(parameterBinding, diagnostics, context);
    }

    public boolean validateParameterMediation(ParameterMediation parameterMediation,
            DiagnosticChain diagnostics, Map context) {
        return validate_EveryDefaultConstraint(parameterMediation, diagnostics, context);
    }

    public boolean validateBoTransform(BoTransform boTransform, DiagnosticChain diagnostics,
            Map context) {
        return validate_EveryDefaultConstraint(boTransform, diagnostics, context);
    }

    public boolean validateSetValue(SetValue setValue, DiagnosticChain diagnostics, Map context) {
        return validate_EveryDefaultConstraint(setValue, diagnostics, context);
    }

    public boolean validatePassThru(PassThru passThru, DiagnosticChain diagnostics, Map context) {
        return validate_EveryDefaultConstraint(passThru, diagnostics, context);
    }

    public boolean validateJavaSnippet(JavaSnippet javaSnippet, DiagnosticChain diagnostics,
            Map context) {

        // A null or empty class name fails; a class name made only of spaces is not empty and
        // passes this test.
        if (javaSnippet.getJavaclass() == null || javaSnippet.getJavaclass().equals("")) { //$NON-NLS-1$
            String message = ValidationPlugin.getResourceString("ifm_javasnippet_noclass");
            diagnostics.add(new MediationValidationDiagnostic(message, Diagnostic.ERROR,
                    javaSnippet));
            // The early return leaves the default constraints unchecked for a snippet without a
            // class.
            return false;
        }

        return validate_EveryDefaultConstraint(javaSnippet, diagnostics, context);
    }

    public boolean validateToLocation(ToLocation toLocation, DiagnosticChain diagnostics,
            Map context) {
        // Locations carry no checks of their own beyond the defaults.
        return validate_EveryDefaultConstraint(toLocation, diagnostics, context);
    }

}
