// Stand-in for the server's event-emission EJB extension model: one extended data element of an event.
package com.ibm.websphere.models.extensions.eventsejbext;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class CommonBaseEventExtendedDataElement extends EObjectImpl
{
    private final String name;
    private final String description;
    private final String fixedValue;
    private final String delimiter;
    private final Boolean timestamp;
    private final Integer parameter;

    /** A null timestamp or parameter is an unset one; parameter is the index of the method parameter carried. */
    public CommonBaseEventExtendedDataElement(String name, String description, String fixedValue, String delimiter, Boolean timestamp, Integer parameter)
    {
        this.name = name;
        this.description = description;
        this.fixedValue = fixedValue;
        this.delimiter = delimiter;
        this.timestamp = timestamp;
        this.parameter = parameter;
    }

    public String getName()
    {
        return name;
    }

    public String getDescription()
    {
        return description;
    }

    public String getFixedValue()
    {
        return fixedValue;
    }

    public String getDelimiter()
    {
        return delimiter;
    }

    public boolean isTimestamp()
    {
        return timestamp != null && timestamp.booleanValue();
    }

    public int getParameter()
    {
        return parameter == null ? 0 : parameter.intValue();
    }

    public boolean eIsSet(EStructuralFeature feature)
    {
        if (feature == EventsejbextPackage.eINSTANCE.getCommonBaseEventExtendedDataElement_Timestamp())
        {
            return timestamp != null;
        }
        if (feature == EventsejbextPackage.eINSTANCE.getCommonBaseEventExtendedDataElement_Parameter())
        {
            return parameter != null;
        }
        // Any other feature goes to EMF's default eIsSet, which finds no such feature on this
        // plain EObject class and throws; a generated class answers for each of its own
        // attributes.
        return super.eIsSet(feature);
    }
}
