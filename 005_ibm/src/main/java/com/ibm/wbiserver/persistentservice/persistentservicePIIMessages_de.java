/*
 * Bundle for the de locale, giving the one warning for M_DS_NOT_FOUND, with {0} filled by the JNDI
 * name.
 */
package com.ibm.wbiserver.persistentservice;

import java.util.ListResourceBundle;

public class persistentservicePIIMessages_de extends ListResourceBundle {
    public Object[][] getContents() {
        return resources;
    }

    private static final Object[][] resources = { { Resource.M_DS_NOT_FOUND, "CWLAD0000W: Datenquelle \"{0}\" nicht gefunden." }, };
}
