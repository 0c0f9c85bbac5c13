/*
 * Bundle for the en locale, holding the same single message as the base bundle, with {0} taking
 * the JNDI name.
 */
package com.ibm.wbiserver.persistentservice;

import java.util.ListResourceBundle;

public class persistentservicePIIMessages_en extends ListResourceBundle {
    public Object[][] getContents() {
        return resources;
    }

    private static final Object[][] resources = { { Resource.M_DS_NOT_FOUND, "CWLAD0000W: Data source \"{0}\" not found." } };
}
