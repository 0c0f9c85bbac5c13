package com.ibm.wbiserver.calendar.xcal;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A VEVENT: a time span from its start to its end (or for its duration), repeated by its
 * recurrence rules, that is on-time, off-time or other time of the calendar.
 */
public interface Vevent extends EObject {
    DateType getDtstart();

    void setDtstart(DateType value);

    DateType getDtend();

    void setDtend(DateType value);

    Object getDuration();

    void setDuration(Object value);

    EList<Recur> getRrule();

    String getDescription();

    void setDescription(String value);

    String getSummary();

    void setSummary(String value);

    XTypeType getXType();

    void setXType(XTypeType value);
}
