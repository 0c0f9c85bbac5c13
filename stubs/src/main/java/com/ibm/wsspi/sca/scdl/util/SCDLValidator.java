// Stand-in for the SCA module description model: its validator, which checks every object against the model's default constraints.
package com.ibm.wsspi.sca.scdl.util;

import com.ibm.wsspi.sca.scdl.SCDLPackage;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;

public class SCDLValidator extends EObjectValidator {
    protected EPackage getEPackage() {
        return SCDLPackage.eINSTANCE;
    }
}
