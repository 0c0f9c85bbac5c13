/*
 * Builds the single partial-update template for the FAILEDEVENTS table: an UPDATE statement
 * prefix, a WHERE clause keyed on MSGID, and fifteen "column = ?, " fragments. getUpdateTemplates
 * returns it in a one-element list.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1;

import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBOS390_V7_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

public class FailedEventsBeanPartialUpdateQueryHelper {

    static List<RdbRuntimeUpdateTemplate> getUpdateTemplates() {

        RdbRuntimeUpdateTemplate tmp1;

        List<RdbRuntimeUpdateTemplate> list = new ArrayList<RdbRuntimeUpdateTemplate>(1);

        // cmpFieldMap below lists one index per fragment, 1 through 15, in this same order, so
        // adding or reordering a column means changing both arrays together.
        String[] columnNames = new String[] { "DEST_MODULE_NAME = ?, " , "DEST_COMP_NAME = ?, " , "DEST_METHOD_NAME = ?, " , "SOURCE_MODULE_NAME = ?, " , "SOURCE_COMP_NAME = ?, " , "RESUBDESTINATION = ?, " , "INTERACTIONTYPE = ?, " , "EXCEPTIONDETAILS = ?, " , "SESSIONID = ?, " , "CORRELATIONID = ?, " , "DEPLOYMENTTARGET = ?, " , "FAILURETIME = ?, " , "STATUS = ?, " , "ESQUALIFIED = ?, " , "TYPE = ?, " };
        tmp1 = new RdbRuntimeUpdateTemplate(" UPDATE FAILEDEVENTS SET ", " WHERE MSGID = ? ", columnNames, 359, false);
        tmp1.setPredicateColumns(new String[] { "STATUS" }, 385);
        tmp1.cmpFieldMap(new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15 });
        list.add(tmp1);

        return list;
    }
}
