/*
 * Builds the single update template used for FAILEDEVENTDETAIL, with one SET fragment per column
 * and a WHERE clause on MSGID. It names WRAPPERTYPE as a predicate column. It also maps each
 * fragment position to its CMP field index, so the right injector slot can be bound to each
 * fragment.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1;

import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBAS400_V53_1.RdbRuntimeUpdateTemplate;

public class FailedEventDetailBeanPartialUpdateQueryHelper {

    static java.util.List getUpdateTemplates() {

        java.util.List result = new java.util.ArrayList(1);

        String[] columns = 
        {
            "MESSAGE = ?, ",
            "PARAMETERS = ?, ",
            "EXCEPTIONDETAIL = ?, ",
            "WRAPPERTYPE = ?, ",
            "APPLICATIONNAME = ?, ",
            "CEITRACECONTROL = ?, ",
            "USERIDENTITY = ?, ",
            "EXPIRATIONTIME = ?, ",
            "MSGID = ?, "
        };

        RdbRuntimeUpdateTemplate template = new RdbRuntimeUpdateTemplate(
            " UPDATE FAILEDEVENTDETAIL SET ",
            " WHERE MSGID = ? ",
            columns,
            223,
            false);

        // WRAPPERTYPE is the same column that readReadChecking in the injector puts in slot 1.
        template.setPredicateColumns(new String[] { 
          "WRAPPERTYPE"
          },
          254);

        // Map of column indexes to CMP fields
        int[] fields = new int[] { 
          1, 2, 3, 4, 5, 6,
          7, 8, 0
        };
 
        // Fragment 0, MESSAGE, maps to field 1, and so on up to fragment 8, MSGID, which maps to
        // field 0, the key slot used by the injector.
        template.cmpFieldMap(fields);

        result.add(template);

        return result;
    }
}
