package com.ibm.wbiserver.calendar.xcal;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The VCALENDAR of a business calendar: its events and the calendars it includes or excludes
 * (as QName strings {namespace}name).
 */
public interface Vcalendar extends EObject {
    EList<Vevent> getVevent();

    EList<String> getVinclude();

    EList<String> getVexclude();

    String getMethod();

    void setMethod(String value);

    String getProdid();

    void setProdid(String value);

    String getVersion();

    void setVersion(String value);

    String getXCalname();

    void setXCalname(String value);
}
