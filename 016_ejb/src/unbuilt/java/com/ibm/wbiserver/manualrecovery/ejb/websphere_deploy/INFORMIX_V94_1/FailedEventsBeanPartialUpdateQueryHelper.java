/*
 * Builds the one partial-update template for the FAILEDEVENTS table, made of an UPDATE ... SET
 * prefix, one "column = ?, " fragment for each persistent non-key field, and a WHERE clause on
 * MSGID. cmpFieldMap links fragment i to field number i+1, the same numbering as record positions
 * 1 to 15 in the injector's ejbPartialStore. STATUS is also registered as a predicate column.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1;

import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.INFORMIX_V94_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

public class FailedEventsBeanPartialUpdateQueryHelper {

    /**
     * One less than the 16 persistent fields, because MSGID is the key and appears only in the
     * WHERE clause.
     */
    static private final int cmpFieldCount = 15;

    @SuppressWarnings("unchecked")
    static List getUpdateTemplates() {
        List updateTemplates = new ArrayList(1);

        RdbRuntimeUpdateTemplate template = null;
        String[] cols;
        String tableName;
        String prefix;
        String postfix;

        tableName = "FAILEDEVENTS";

        cols = new String[cmpFieldCount];

        prefix = " UPDATE " + tableName + " SET ";
        postfix = " WHERE MSGID = ? ";

        // cols[i] is the fragment for field i+1, so adding a field means extending this array,
        // cmpFieldCount and the map below together.
        cols[0] = "DESTINATION_MODULE_NAME = ?, ";

        cols[1] = "DESTINATION_COMPONENT_NAME = ?, ";

        cols[2] = "DESTINATION_METHOD_NAME = ?, ";

        cols[3] = "SOURCE_MODULE_NAME = ?, ";

        cols[4] = "SOURCE_COMPONENT_NAME = ?, ";

        cols[5] = "RESUBMITDESTINATION = ?, ";

        cols[6] = "INTERACTIONTYPE = ?, ";

        cols[7] = "EXCEPTIONDETAILS = ?, ";

        cols[8] = "SESSIONID = ?, ";

        cols[9] = "CORRELATIONID = ?, ";

        cols[10] = "DEPLOYMENTTARGET = ?, ";

        cols[11] = "FAILURETIME = ?, ";

        cols[12] = "STATUS = ?, ";

        cols[13] = "ESQUALIFIED = ?, ";

        cols[14] = "EVENTTYPE = ?, ";

        template = new RdbRuntimeUpdateTemplate(prefix, postfix, cols, 398, false);

        /* The SQL OCC Predicate column */
        template.setPredicateColumns(new String[] { "STATUS" }, 424);

        /* 1:DESTINATION_MODULE_NAME = ?, */
        /* 2:DESTINATION_COMPONENT_NAME = ?, */
        /* 3:DESTINATION_METHOD_NAME = ?, */
        /* 4:SOURCE_MODULE_NAME = ?, */
        /* 5:SOURCE_COMPONENT_NAME = ?, */
        /* 6:RESUBMITDESTINATION = ?, */
        /* 7:INTERACTIONTYPE = ?, */
        /* 8:EXCEPTIONDETAILS = ?, */
        /* 9:SESSIONID = ?, */
        /* 10:CORRELATIONID = ?, */
        /* 11:DEPLOYMENTTARGET = ?, */
        /* 12:FAILURETIME = ?, */
        /* 13:STATUS = ?, */
        /* 14:ESQUALIFIED = ?, */
        /* 15:EVENTTYPE = ?, */
        template.cmpFieldMap(new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15 });

        // The returned list always holds exactly this one template.
        updateTemplates.add(template);

        return updateTemplates;

    } // method

}
