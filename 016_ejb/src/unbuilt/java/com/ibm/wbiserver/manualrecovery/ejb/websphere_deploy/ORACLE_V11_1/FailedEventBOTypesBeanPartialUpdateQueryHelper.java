/*
 * Builds the single update template for partial stores of FAILEDEVENTBOTYPES rows, whose WHERE
 * clause selects by MSGID and ARGUMENT_POSITION.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1;

import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.ORACLE_V11_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

public class FailedEventBOTypesBeanPartialUpdateQueryHelper {

    static List getUpdateTemplates() {

        final String k_prefix = " UPDATE FAILEDEVENTBOTYPES SET ";
        final String k_suffix = " WHERE MSGID = ?  AND ARGUMENT_POSITION = ?";

        final List rdbRTUTemplates = new ArrayList(1);
        RdbRuntimeUpdateTemplate rdbRTUTemplate;
        String cName;
        String[] cNames;
        int[] cmpFieldMap;

        cName = "MSGID = ?, ";

        // Column fragments are listed with BOTYPE first, then MSGID.
        cNames = new String[] {"BOTYPE = ?, ",cName};

        rdbRTUTemplate = new RdbRuntimeUpdateTemplate(k_prefix, k_suffix, cNames, 101, false);


        cmpFieldMap = new int[2];

        // Maps the BOTYPE fragment to field 1, the index that ejbPartialStore tests; the second
        // entry stays 0.
        cmpFieldMap[0] = 1; 

        rdbRTUTemplate.cmpFieldMap(cmpFieldMap);

        rdbRTUTemplates.add(rdbRTUTemplate);

        return rdbRTUTemplates;
    }
}
