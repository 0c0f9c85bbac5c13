// Stand-in for the EMF SDO binding: the data object that wraps one simple value.
package org.eclipse.emf.ecore.sdo.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.sdo.EDataObjectSimpleAnyType;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

public class EDataObjectSimpleAnyTypeImpl extends EDataObjectImpl implements EDataObjectSimpleAnyType {
    private static final long serialVersionUID = 1L;
    private EDataType instanceType;
    private Object value;

    protected EClass eStaticClass() {
        return XMLTypePackage.Literals.SIMPLE_ANY_TYPE;
    }

    public EDataType getInstanceType() {
        return instanceType;
    }

    public void setInstanceType(EDataType type) {
        instanceType = type;
    }

    public Object getValue() {
        return value;
    }

    /**
     * Stores the object unconverted; EMF stores it as text converted through the instance type.
     */
    public void setValue(Object value) {
        this.value = value;
    }
}
