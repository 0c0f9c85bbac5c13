/*
 * Builds the one update template used for partial updates of the FAILEDEVENTS table. The template
 * holds a statement prefix, a WHERE clause keyed on MSGID and fifteen "COLUMN = ?, " fragments,
 * one for each updatable column. It also records STATUS as a predicate column and maps the
 * fragments to field numbers 1 through 15. It is returned as the only element of a new list.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1;

import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBOS390_V9_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

public class FailedEventsBeanPartialUpdateQueryHelper
{   public FailedEventsBeanPartialUpdateQueryHelper()
    {
    } 
    static List getUpdateTemplates()
    {
        int arr2[];
        String as[], as1[];
        List list = new ArrayList(1);
        // The fifteen fragments here line up by count with the fifteen values passed to
        // cmpFieldMap below, so adding or removing a column means changing both arrays.
        as1 = (new String[] {
            "DEST_MODULE_NAME = ?, ", "DEST_COMP_NAME = ?, ", "DEST_METHOD_NAME = ?, ", "SOURCE_MODULE_NAME = ?, ", "SOURCE_COMP_NAME = ?, ", "RESUBDESTINATION = ?, ", "INTERACTIONTYPE = ?, ", "EXCEPTIONDETAILS = ?, ", "SESSIONID = ?, ", 
            "CORRELATIONID = ?, ", "DEPLOYMENTTARGET = ?, ", "FAILURETIME = ?, ", "STATUS = ?, ", "ESQUALIFIED = ?, ", "EVENTTYPE = ?, "
        });
        RdbRuntimeUpdateTemplate rdbruntimeupdatetemplate = new RdbRuntimeUpdateTemplate(" UPDATE FAILEDEVENTS SET ", " WHERE MSGID = ? ", as1, 364, false);
        as = (new String[] {
            "STATUS"
        });
        rdbruntimeupdatetemplate.setPredicateColumns(as, 390);
        arr2 = (new int[] {
            1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 
            11, 12, 13, 14, 15
        });
        rdbruntimeupdatetemplate.cmpFieldMap(arr2);
        list.add(rdbruntimeupdatetemplate);
        return list;
    } 
}
