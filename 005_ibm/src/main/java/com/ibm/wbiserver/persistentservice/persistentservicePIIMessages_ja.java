/*
 * Bundle for the ja locale, holding the one M_DS_NOT_FOUND warning, with {0} filled by the JNDI
 * name at logging time.
 */
package com.ibm.wbiserver.persistentservice;

import java.util.ListResourceBundle;

public class persistentservicePIIMessages_ja extends ListResourceBundle {
    public Object[][] getContents() {
        return resources;
    }

    private static final Object[][] resources = { { Resource.M_DS_NOT_FOUND, "CWLAD0000W: データ・ソース \"{0}\" が見つかりません。" }, };
}
