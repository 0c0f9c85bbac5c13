/*
 * Bundle for the ro locale, giving the single data-source-not-found warning; the logger fills {0}
 * with the JNDI name it looked up.
 */
package com.ibm.wbiserver.persistentservice;

import java.util.ListResourceBundle;

public class persistentservicePIIMessages_ro extends ListResourceBundle {
    public Object[][] getContents() {
        return resources;
    }

    private static final Object[][] resources = { { Resource.M_DS_NOT_FOUND, "CWLAD0000W: Sursa de date \"{0}\" nu a fost găsită." }, };
}
