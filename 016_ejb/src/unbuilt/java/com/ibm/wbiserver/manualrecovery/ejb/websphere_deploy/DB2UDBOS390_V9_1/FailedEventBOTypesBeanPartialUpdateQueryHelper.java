/*
 * Builds the one partial-update template for FAILEDEVENTBOTYPES, setting BOTYPE and MSGID on the
 * row picked by MSGID and ARGUMENT_POSITION.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1;

import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBOS390_V9_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

public class FailedEventBOTypesBeanPartialUpdateQueryHelper {

    static List getUpdateTemplates() {
        List result = new ArrayList(1);
        {
            String tableName = "FAILEDEVENTBOTYPES";
            String[] updateColumnNames = {
                "BOTYPE = ?, ",
                "MSGID = ?, ",
            };
            RdbRuntimeUpdateTemplate template = new RdbRuntimeUpdateTemplate(
                " UPDATE " + tableName + " SET ",
                " WHERE MSGID = ?  AND ARGUMENT_POSITION = ?",
                updateColumnNames,
                101,
                false);
            // This array runs parallel to updateColumnNames: BOTYPE pairs with 1 and MSGID with 0,
            // so the indices run opposite to the fragment order.
            int[]  cmptoColumnIndices = {
                1,
                0,
            };
            template.cmpFieldMap(cmptoColumnIndices);
            result.add(template);
        }
        return result;
    }
}
