/*
 * Bundle for the zh_TW locale, checked before zh, mapping M_DS_NOT_FOUND to its warning, with {0}
 * filled by the JNDI name.
 */
package com.ibm.wbiserver.persistentservice;

import java.util.ListResourceBundle;

public class persistentservicePIIMessages_zh_TW extends ListResourceBundle {
    public Object[][] getContents() {
        return resources;
    }

    private static final Object[][] resources = { { Resource.M_DS_NOT_FOUND, "CWLAD0000W: 找不到資料來源 \"{0}\"。" }, };
}
