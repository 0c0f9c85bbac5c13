package com.ibm.wbiserver.calendar.xcal;

import org.eclipse.emf.ecore.EObject;

/**
 * A date or date-time of the calendar: its text (yyyymmdd[Thhmmss[Z]] or yyyy-mm-dd[Thh:mm:ss[Z]]),
 * its time zone id and whether it is a DATE or a DATE-TIME.
 */
public interface DateType extends EObject {
    String getValue();

    void setValue(String value);

    String getTzid();

    void setTzid(String value);

    ValueType getValue1();

    void setValue1(ValueType value);
}
