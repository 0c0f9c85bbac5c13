package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1;

import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.ORACLE_V11_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * This class generates the update templates (partial update queries) for EJB: FailedEventMessage on DB:
 * "ORACLE_V11_1"
 */

public class FailedEventMessageBeanPartialUpdateQueryHelper {

    /**
     * Generates and returns a list of partial update query templates
     */
    static List getUpdateTemplates() {

        // The list to be returned
        List templateList = new ArrayList(1);
        RdbRuntimeUpdateTemplate newTemplate;

        // Start of update statement has the same format for all templates
        String header = " UPDATE FAILEDEVENTMESSAGE SET ";
        // This placeholder is the last parameter that PartialStore binds.
        String footer = " WHERE MSGID = ? ";

        /**
         * Template "0" is for updating JSERVICEMESSAGE and MSGID
         */
        String[] updateStatements0 = new String[2];
        // This order fixes the bind order in PartialStore: JSERVICEMESSAGE first, then MSGID.
        updateStatements0[0] = "JSERVICEMESSAGE = ?, ";
        updateStatements0[1] = "MSGID = ?, ";
        newTemplate = new RdbRuntimeUpdateTemplate(header, footer, updateStatements0, 84, false);
        int[] template0cmpFieldsToSQLColumnsMap = new int[2];
        // Element 1 keeps the Java default of 0, so CMP field 1 maps to statement 0
        // (JSERVICEMESSAGE) and field 0 maps to statement 1 (MSGID).
        template0cmpFieldsToSQLColumnsMap[0] = 1; // Map CMPField 0 to update statement 1
        newTemplate.cmpFieldMap(template0cmpFieldsToSQLColumnsMap);
        templateList.add(newTemplate);
        return templateList;
    }
}
