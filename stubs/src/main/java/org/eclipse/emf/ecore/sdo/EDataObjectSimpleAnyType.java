// Stand-in for the EMF SDO binding: a data object wrapping one simple value of a given data type.
package org.eclipse.emf.ecore.sdo;

import org.eclipse.emf.ecore.EDataType;

public interface EDataObjectSimpleAnyType extends EDataObject {
    EDataType getInstanceType();
    void setInstanceType(EDataType type);
    Object getValue();
    void setValue(Object value);
}
