/*
 * Bundle for the hu locale, mapping M_DS_NOT_FOUND to its warning; the logger substitutes the JNDI
 * name for {0} when it logs.
 */
package com.ibm.wbiserver.persistentservice;

import java.util.ListResourceBundle;

public class persistentservicePIIMessages_hu extends ListResourceBundle {
    public Object[][] getContents() {
        return resources;
    }

    private static final Object[][] resources = { { Resource.M_DS_NOT_FOUND, "CWLAD0000W: A(z) \"{0}\" adatforrás nem található." }, };
}
