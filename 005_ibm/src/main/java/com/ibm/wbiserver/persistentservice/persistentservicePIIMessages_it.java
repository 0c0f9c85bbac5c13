/*
 * Bundle for the it locale, giving the data-source-not-found warning, with the JNDI name placed
 * into {0} when logged.
 */
package com.ibm.wbiserver.persistentservice;

import java.util.ListResourceBundle;

public class persistentservicePIIMessages_it extends ListResourceBundle {
    public Object[][] getContents() {
        return resources;
    }

    private static final Object[][] resources = { { Resource.M_DS_NOT_FOUND, "CWLAD0000W: origine dati \"{0}\" non trovata." }, };
}
