// Stand-in for the EMF SDO binding: a data object of a class defined at run time (from an XSD).
package org.eclipse.emf.ecore.sdo.impl;

import org.eclipse.emf.ecore.EClass;

public class DynamicEDataObjectImpl extends EDataObjectImpl {
    private static final long serialVersionUID = 1L;

    public DynamicEDataObjectImpl(EClass eClass) {
        eSetClass(eClass);
    }
}
