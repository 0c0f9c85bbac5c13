/*
 * Builds the one update template used for partial stores of FAILEDEVENTDETAIL rows, returned as a
 * single-element list.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1;

import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.INFORMIX_V94_1.RdbRuntimeUpdateTemplate;

import java.util.List;

public class FailedEventDetailBeanPartialUpdateQueryHelper {

    static List getUpdateTemplates() {
        List updateTemplates = new java.util.ArrayList(1);
        String[] updateTemplateFragments = new String[] {
            "MESSAGE = ?, ", "PARAMETERS = ?, ", "EXCEPTIONDETAIL = ?, ",
            "APPLICATIONNAME = ?, ", "CEITRACECONTROL = ?, ", "EXPIRATIONTIME = ?, ",
            "WRAPPERTYPE = ?, ", "USERIDENTITY = ?, ", "MSGID = ?, "
        };
        RdbRuntimeUpdateTemplate runtimeUpdateTemplate = new RdbRuntimeUpdateTemplate(" UPDATE FAILEDEVENTDETAIL SET ", " WHERE MSGID = ? ", updateTemplateFragments, 223, false);
        runtimeUpdateTemplate.setPredicateColumns(new String[] {
            "WRAPPERTYPE"
        }, 254);
        // Each entry gives the field number for the fragment at the same position, the numbering
        // ejbPartialStore tests with isDirty; for example fragment 7, USERIDENTITY, maps to field
        // 7, and the final MSGID fragment maps to 0.
        runtimeUpdateTemplate.cmpFieldMap(new int[] {
            1, 2, 3, 5, 6, 8, 4, 7,
            0
        });
        updateTemplates.add(runtimeUpdateTemplate);

        return updateTemplates;
    }
}
