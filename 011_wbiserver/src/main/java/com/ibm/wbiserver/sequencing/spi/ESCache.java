/*
 * Static checks answered from the sequencing of the applications started in this process.
 */
package com.ibm.wbiserver.sequencing.spi;

import com.ibm.wbiserver.sequencing.service.EsBootStrap;
import com.ibm.wbiserver.sequencing.util.EsServiceUtil;

/** Whether an operation is event-sequenced, from the sequencing of the started applications. */
public class ESCache {
    /**
     * True only when the bootstrap exists, marks the component qualified, and a key specification
     * exists for the operation; a null bootstrap stops the check before any lookup.
     */
    public static boolean isEsQualified(String moduleName, String compName, String opName) {
        return EsBootStrap.getInstance() != null && EsBootStrap.getInstance().isESQualified(moduleName, compName)
                && EsServiceUtil.getSequencingSpec(EsServiceUtil.getAppName(moduleName), compName, opName) != null;
    }

    /**
     * Also true when no specification is found.
     */
    public static boolean isContinueOnError(String moduleName, String compName, String opName) {
        return EsServiceUtil.isContinueOnError(EsServiceUtil.getAppName(moduleName), compName, opName);
    }
}
