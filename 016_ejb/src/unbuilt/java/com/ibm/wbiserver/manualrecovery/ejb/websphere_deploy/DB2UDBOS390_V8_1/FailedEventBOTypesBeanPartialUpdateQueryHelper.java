/*
 * Builds one partial-update template for FAILEDEVENTBOTYPES that sets BOTYPE and MSGID on rows
 * matched by MSGID and ARGUMENT_POSITION, and returns it in a one-element list.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1;

import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBOS390_V8_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

public class FailedEventBOTypesBeanPartialUpdateQueryHelper {

    static List<RdbRuntimeUpdateTemplate> getUpdateTemplates() {

        RdbRuntimeUpdateTemplate tmp1;

        List<RdbRuntimeUpdateTemplate> list = new ArrayList<RdbRuntimeUpdateTemplate>(1);

        String[] columnNames = new String[] { "BOTYPE = ?, " , "MSGID = ?, " };
        // Only the first slot is assigned here; the second keeps Java's default value of 0.
        int cmpFieldMap[] = new int[2];
        cmpFieldMap[0] = 1;
        tmp1 = new RdbRuntimeUpdateTemplate(" UPDATE FAILEDEVENTBOTYPES SET ", " WHERE MSGID = ?  AND ARGUMENT_POSITION = ?", columnNames, 101, false);
        tmp1.cmpFieldMap(cmpFieldMap);
        list.add(tmp1);

        return list;
    }
}
