/*
 * Bundle for the pl locale, mapping M_DS_NOT_FOUND to its warning, written with Unicode escapes;
 * the logger fills {0} with the JNDI name.
 */
package com.ibm.wbiserver.persistentservice;

import java.util.ListResourceBundle;

public class persistentservicePIIMessages_pl extends ListResourceBundle {
    public Object[][] getContents() {
        return resources;
    }

    private static final Object[][] resources = { { Resource.M_DS_NOT_FOUND, "CWLAD0000W: Nie znaleziono \u017ar\u00f3d\u0142a danych {0}." }, };
}
