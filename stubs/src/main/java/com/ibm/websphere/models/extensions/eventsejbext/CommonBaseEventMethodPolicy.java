// Stand-in for the server's event-emission EJB extension model: the event a set of bean methods emits.
package com.ibm.websphere.models.extensions.eventsejbext;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class CommonBaseEventMethodPolicy extends EObjectImpl
{
    private final EventTime when;
    private final String extensionName;
    private final Short priority;
    private final Short severity;
    private final List methodElements = new ArrayList();
    private final List<CommonBaseEventExtendedDataElement> extendedDataElements = new ArrayList<CommonBaseEventExtendedDataElement>();

    /** A null priority or severity is an unset one. */
    public CommonBaseEventMethodPolicy(EventTime when, String extensionName, Short priority, Short severity)
    {
        this.when = when;
        this.extensionName = extensionName;
        this.priority = priority;
        this.severity = severity;
    }

    public EventTime getWhen()
    {
        return when;
    }

    public String getExtensionName()
    {
        return extensionName;
    }

    public short getPriority()
    {
        return priority == null ? 0 : priority.shortValue();
    }

    public short getSeverity()
    {
        return severity == null ? 0 : severity.shortValue();
    }

    public List getMethodElements()
    {
        return methodElements;
    }

    public List<CommonBaseEventExtendedDataElement> getExtendedDataElements()
    {
        return extendedDataElements;
    }

    public boolean eIsSet(EStructuralFeature feature)
    {
        if (feature == EventsejbextPackage.eINSTANCE.getCommonBaseEventMethodPolicy_Priority())
        {
            return priority != null;
        }
        if (feature == EventsejbextPackage.eINSTANCE.getCommonBaseEventMethodPolicy_Severity())
        {
            return severity != null;
        }
        // Any other feature goes to EMF's default eIsSet, which finds no such feature on this
        // plain EObject class and throws; a generated class answers for each of its own
        // attributes.
        return super.eIsSet(feature);
    }
}
