/*
 * Builds the single partial-update template for the FAILEDEVENTMESSAGE table from an UPDATE ...
 * SET prefix, one assignment fragment per column and a WHERE clause keyed on MSGID.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1;

import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBOS390_V8_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

public class FailedEventMessageBeanPartialUpdateQueryHelper {

    static List getUpdateTemplates() {
        String sqlPreKeyText = " WHERE MSGID = ? ";

        String sqlPreColumnText = " UPDATE FAILEDEVENTMESSAGE SET ";

        String[] colText = {"JSERVICEMESSAGE = ?, ", 
                            "MSGID = ?, "};

        // Maps each colText entry to a bean field index: JSERVICEMESSAGE to field 1 and MSGID to
        // field 0, matching the injector's record slots.
        int[] cmpFieldMap = new int[] {1, 0};


        List list = new ArrayList(1);

        RdbRuntimeUpdateTemplate t;

        t = new RdbRuntimeUpdateTemplate(sqlPreColumnText, sqlPreKeyText, colText,
                                         84, false);

        t.cmpFieldMap(cmpFieldMap);

        list.add(t);

        return list;
    }

}
