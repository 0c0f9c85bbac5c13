/*
 * Bundle for the cs locale, holding the data-source-not-found warning, with {0} filled by the JNDI
 * name at logging time.
 */
package com.ibm.wbiserver.persistentservice;

import java.util.ListResourceBundle;

public class persistentservicePIIMessages_cs extends ListResourceBundle {
    public Object[][] getContents() {
        return resources;
    }

    private static final Object[][] resources = { { Resource.M_DS_NOT_FOUND, "CWLAD0000W: Zdroj dat \"{0}\" nebyl nalezen." }, };
}
