package com.ibm.wbiserver.calendar.impl;

import com.ibm.wbiserver.calendar.utils.BizCalendarUtil;

/**
 * Identifies a business calendar: the application that hosts it (null in a stand-alone J2SE
 * run), its target namespace and its name.
 */
public class BusinessCalendarKeyImpl {
    private final String appName;
    private final String calendarNamespace;
    private final String calendarName;

    public BusinessCalendarKeyImpl(String appName, String calendarNamespace, String calendarName) {
        this.appName = appName;
        this.calendarNamespace = calendarNamespace;
        this.calendarName = calendarName;
    }

    public String getAppName() {
        return appName;
    }

    /** The SCA module of the hosting application; null when there is no application. */
    public String getModuleName() {
        return BizCalendarUtil.appName2ModuleName(appName);
    }

    public String getCalendarNamespace() {
        return calendarNamespace;
    }

    public String getCalendarName() {
        return calendarName;
    }

    /** The key of the calendar within its module: namespace#name. */
    public String getKey() {
        return calendarNamespace + "#" + calendarName;
    }

    /** application#namespace#name */
    public String getFullKey() {
        return appName + "#" + getKey();
    }

    /** module#namespace#name */
    public String getFullKeyWithModuleName() {
        return getModuleName() + "#" + getKey();
    }

    @Override
    public String toString() {
        return getFullKey();
    }
}
