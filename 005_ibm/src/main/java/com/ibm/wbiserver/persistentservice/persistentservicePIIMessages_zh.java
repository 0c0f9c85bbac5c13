/*
 * Bundle for the zh locale, holding the data-source-not-found warning, with {0} taking the JNDI
 * name.
 */
package com.ibm.wbiserver.persistentservice;

import java.util.ListResourceBundle;

public class persistentservicePIIMessages_zh extends ListResourceBundle {
    public Object[][] getContents() {
        return resources;
    }

    private static final Object[][] resources = { { Resource.M_DS_NOT_FOUND, "CWLAD0000W: 未找到数据源“{0}”。" }, };
}
