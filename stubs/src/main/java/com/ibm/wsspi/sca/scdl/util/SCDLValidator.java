// Stand-in for the SCA module description model: its validator, which checks every object against the model's default constraints.
package com.ibm.wsspi.sca.scdl.util;

import com.ibm.wsspi.sca.scdl.SCDLPackage;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;

public class SCDLValidator extends EObjectValidator {
    protected EPackage getEPackage() {
        return SCDLPackage.eINSTANCE;
    }

    /**
     * An object of a class of another package (a Java or WSDL interface, a mediation implementation,
     * a qualifier of another model) is validated as its first super class in this package.
     */
    public boolean validate(EClass eClass, EObject eObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
        EClass type = eClass;
        while (type.getEPackage() != getEPackage() && !type.getESuperTypes().isEmpty()) {
            type = type.getESuperTypes().get(0);
        }
        return super.validate(type.getEPackage() == getEPackage() ? type : eClass, eObject, diagnostics, context);
    }
}
