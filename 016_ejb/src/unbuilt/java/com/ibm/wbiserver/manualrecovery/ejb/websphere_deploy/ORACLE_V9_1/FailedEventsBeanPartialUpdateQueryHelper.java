package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1;

import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.ORACLE_V9_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the UPDATE used when only some fields of a FAILEDEVENTS row have changed.
 */
public class FailedEventsBeanPartialUpdateQueryHelper {

    static List getUpdateTemplates() {
        List list = new ArrayList(1);
        // One SET fragment per non-key column, in slot order 1 to 15. MSGID is left out because it
        // binds in the WHERE clause.
        String colName[] = new String[] {
            "DESTINATION_MODULE_NAME = ?, ",
            "DESTINATION_COMPONENT_NAME = ?, ",
            "DESTINATION_METHOD_NAME = ?, ",
            "SOURCE_MODULE_NAME = ?, ",
            "SOURCE_COMPONENT_NAME = ?, ",
            "RESUBMITDESTINATION = ?, ",

            "INTERACTIONTYPE = ?, ",
            "EXCEPTIONDETAILS = ?, ",
            "SESSIONID = ?, ",
            "CORRELATIONID = ?, ",
            "DEPLOYMENTTARGET = ?, ",
            "FAILURETIME = ?, ",
            "STATUS = ?, ",
            "ESQUALIFIED = ?, ",
            "EVENTTYPE = ?, "
        };
        RdbRuntimeUpdateTemplate template = new RdbRuntimeUpdateTemplate(
            " UPDATE FAILEDEVENTS SET ", " WHERE MSGID = ? ", colName, 398, false);
        // STATUS is the read-check column; readReadChecking puts its value in slot 1, after the
        // key.
        String readCheckColName[] = new String[] {
            "STATUS"
        };
        template.setPredicateColumns(readCheckColName, 424);
        // Fragment i maps to field index ar[i], which is the dirty flag and record slot used by
        // ejbPartialStore. For example, fragment 0 maps to 1.
        int ar[] = new int[]
                   {1,	//Column for DESTINATION_MODULE_NAME
                    2,	//Column for DESTINATION_COMPONENT_NAME
                    3,	//Column for DESTINATION_METHOD_NAME
                    4,	//Column for SOURCE_MODULE_NAME
                    5,	//Column for SOURCE_COMPONENT_NAME
                    6,	//Column for RESUBMITDESTINATION
                    7,	//Column for INTERACTIONTYPE
                    8,	//Column for EXCEPTIONDETAILS
                    9,	//Column for SESSIONID
                    10,	//Column for CORRELATIONID
                    11,	//Column for DEPLOYMENTTARGET
                    12,	//Column for FAILURETIME
                    13,	//Column for STATUS
                    14,	//Column for ESQUALIFIED
                    15};	//Column for EVENTTYPE
        template.cmpFieldMap(ar);
        list.add(template);
        return list;
    }
}
