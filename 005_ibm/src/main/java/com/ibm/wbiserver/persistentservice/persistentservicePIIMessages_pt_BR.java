/*
 * Bundle for the pt_BR locale, checked before pt, mapping M_DS_NOT_FOUND to its warning, with the
 * JNDI name placed in {0}.
 */
package com.ibm.wbiserver.persistentservice;

import java.util.ListResourceBundle;

public class persistentservicePIIMessages_pt_BR extends ListResourceBundle {
    public Object[][] getContents() {
        return resources;
    }

    private static final Object[][] resources = { { Resource.M_DS_NOT_FOUND, "CWLAD0000W: A origem de dados \"{0}\" não foi localizada." }, };
}
