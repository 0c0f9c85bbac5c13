/*
 * Builds the one partial-update template for FAILEDEVENTBOTYPES: an UPDATE that sets BOTYPE and
 * MSGID for the row found by MSGID and ARGUMENT_POSITION.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1;

import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.ORACLE_V10_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

public class FailedEventBOTypesBeanPartialUpdateQueryHelper{

  static List getUpdateTemplates() {

    List templates = new ArrayList(1);

    RdbRuntimeUpdateTemplate urt;
    int[] cmpFieldMap;

    String fields[];

    fields = new String[] { "BOTYPE = ?, ", "MSGID = ?, " };
    urt = new RdbRuntimeUpdateTemplate(
      " UPDATE FAILEDEVENTBOTYPES SET ",
      " WHERE MSGID = ?  AND ARGUMENT_POSITION = ?",
      fields, 101, false
    );

    // Maps the SET fragments in order to CMP field indexes: BOTYPE to 1 and MSGID to 0, the same
    // slots boType and msgId use in the injector.
    cmpFieldMap = new int[] { 1, 0 };
    urt.cmpFieldMap(cmpFieldMap);
    templates.add(urt);

    return templates;
  }

};
