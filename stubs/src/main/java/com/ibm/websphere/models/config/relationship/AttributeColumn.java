// Stand-in for the server configuration model of the relationship service (cell-wbi.xml): the column of a key attribute.
package com.ibm.websphere.models.config.relationship;

import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public class AttributeColumn extends MinimalEObjectImpl.Container {
    private String attributeName;
    private String columnName;

    public String getAttributeName() {
        return attributeName;
    }

    public String getColumnName() {
        return columnName;
    }

}
