/*
 * Bundle selected for the pt locale, holding the M_DS_NOT_FOUND warning, with {0} filled by the
 * JNDI name when logged.
 */
package com.ibm.wbiserver.persistentservice;

import java.util.ListResourceBundle;

public class persistentservicePIIMessages_pt extends ListResourceBundle {
    public Object[][] getContents() {
        return resources;
    }

    private static final Object[][] resources = { { Resource.M_DS_NOT_FOUND, "CWLAD0000W: Data source \"{0}\" not found." }, };
}
