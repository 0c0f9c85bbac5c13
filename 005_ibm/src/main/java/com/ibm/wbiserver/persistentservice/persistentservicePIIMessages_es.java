/*
 * Bundle for the es locale, mapping M_DS_NOT_FOUND to its warning text; the logger fills {0} with
 * the JNDI name it looked up.
 */
package com.ibm.wbiserver.persistentservice;

import java.util.ListResourceBundle;

public class persistentservicePIIMessages_es extends ListResourceBundle {
    public Object[][] getContents() {
        return resources;
    }

    private static final Object[][] resources = { { Resource.M_DS_NOT_FOUND, "CWLAD0000W: No se ha encontrado el origen de datos \"{0}\"." }, };
}
