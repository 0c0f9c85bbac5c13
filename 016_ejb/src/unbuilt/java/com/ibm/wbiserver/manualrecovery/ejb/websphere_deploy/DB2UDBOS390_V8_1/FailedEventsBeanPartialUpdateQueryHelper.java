/*
 * Builds the single partial-update template for the FAILEDEVENTS table and returns it in a
 * one-element list. The template is an RdbRuntimeUpdateTemplate holding an UPDATE prefix, a WHERE
 * clause keyed on MSGID, fifteen "COLUMN = ?, " fragments, one predicate column and a field map.
 * All of these are set on that one template before it is added to the list.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1;

import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBOS390_V8_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

public class FailedEventsBeanPartialUpdateQueryHelper {

    static List getUpdateTemplates() {
        List result = new ArrayList(1);
        {
            String tableName = "FAILEDEVENTS";
            String[] updateColumnNames = {
                "DEST_MODULE_NAME = ?, ",
                "DEST_COMP_NAME = ?, ",
                "DEST_METHOD_NAME = ?, ",
                "SOURCE_MODULE_NAME = ?, ",
                "SOURCE_COMP_NAME = ?, ",
                "RESUBDESTINATION = ?, ",
                "INTERACTIONTYPE = ?, ",
                "EXCEPTIONDETAILS = ?, ",
                "SESSIONID = ?, ",
                "CORRELATIONID = ?, ",
                "DEPLOYMENTTARGET = ?, ",
                "FAILURETIME = ?, ",
                "STATUS = ?, ",
                "ESQUALIFIED = ?, ",
                "EVENTTYPE = ?, ",
            };
            RdbRuntimeUpdateTemplate template = new RdbRuntimeUpdateTemplate(
                " UPDATE " + tableName + " SET ",
                " WHERE MSGID = ? ",
                updateColumnNames,
                364,
                false);
            // STATUS is already among the SET fragments; here it is also registered, on its own,
            // as the only predicate column.
            String[]  checkForUpdateColumns = {
                "STATUS",
            };
            template.setPredicateColumns(checkForUpdateColumns, 390);
            // This array runs parallel to updateColumnNames by position, so DEST_MODULE_NAME pairs
            // with 1 and EVENTTYPE with 15. Adding or reordering a fragment means editing both
            // arrays together.
            int[]  cmptoColumnIndices = {
                1,
                2,
                3,
                4,
                5,
                6,
                7,
                8,
                9,
                10,
                11,
                12,
                13,
                14,
                15,
            };
            template.cmpFieldMap(cmptoColumnIndices);
            result.add(template);
        }
        return result;
    }
}
