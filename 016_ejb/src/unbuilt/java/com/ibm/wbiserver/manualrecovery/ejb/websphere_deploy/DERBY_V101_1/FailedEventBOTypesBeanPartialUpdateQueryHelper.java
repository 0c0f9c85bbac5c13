/*
 * Builds the one partial-update template for the FAILEDEVENTBOTYPES table, combining a SET prefix,
 * SET fragments picked per changed column, and a WHERE clause keyed on message id and argument
 * position.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1;

import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DERBY_V101_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

public class FailedEventBOTypesBeanPartialUpdateQueryHelper {

    static List getUpdateTemplates() {
        List<RdbRuntimeUpdateTemplate> templates = new ArrayList<RdbRuntimeUpdateTemplate>(1);

        String[] columnFragments = new String[2];
        columnFragments[0] = "BOTYPE = ?, ";
        columnFragments[1] = "MSGID = ?, ";

        RdbRuntimeUpdateTemplate tmpl_0 = new RdbRuntimeUpdateTemplate(" UPDATE FAILEDEVENTBOTYPES SET ",
            " WHERE MSGID = ?  AND ARGUMENT_POSITION = ?", columnFragments, 101, false);

        // Maps fragment slots to bean field indexes; slot 0 maps to field 1, the index
        // ejbPartialStore tests with isDirty(1).
        int[] cmpMapping = new int[2];
        cmpMapping[0] = 1;

        tmpl_0.cmpFieldMap(cmpMapping);

        templates.add(tmpl_0);

        return templates;
    }

}
