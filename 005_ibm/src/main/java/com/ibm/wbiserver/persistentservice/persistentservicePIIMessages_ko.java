/*
 * Bundle for the ko locale, mapping the data-source-not-found key to its warning, with {0} taking
 * the JNDI name.
 */
package com.ibm.wbiserver.persistentservice;

import java.util.ListResourceBundle;

public class persistentservicePIIMessages_ko extends ListResourceBundle {
    public Object[][] getContents() {
        return resources;
    }

    private static final Object[][] resources = { { Resource.M_DS_NOT_FOUND, "CWLAD0000W: 데이터소스 \"{0}\"을(를) 찾을 수 없습니다." }, };
}
