/*
 * Bundle for the fr locale, holding the single data-source-not-found warning, with {0} replaced by
 * the JNDI name when logged.
 */
package com.ibm.wbiserver.persistentservice;

import java.util.ListResourceBundle;

public class persistentservicePIIMessages_fr extends ListResourceBundle {
    public Object[][] getContents() {
        return resources;
    }

    private static final Object[][] resources = { { Resource.M_DS_NOT_FOUND, "CWLAD0000W: Source de données \"{0}\" introuvable." }, };
}
