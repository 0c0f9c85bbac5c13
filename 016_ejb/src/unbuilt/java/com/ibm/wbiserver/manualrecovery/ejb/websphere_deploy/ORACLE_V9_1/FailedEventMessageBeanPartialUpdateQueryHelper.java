/*
 * Builds the single partial-update template for FAILEDEVENTMESSAGE from a SET prefix, segments for
 * JSERVICEMESSAGE then MSGID, a WHERE MSGID clause and a column map; PartialStore binds parameters
 * in that same segment order.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1;

import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.ORACLE_V9_1.RdbRuntimeUpdateTemplate;

public class FailedEventMessageBeanPartialUpdateQueryHelper {
  static java.util.List getUpdateTemplates() {
    java.util.List utList = new java.util.ArrayList(1);
    final String ut_0_sqlUpdateSegs[] = { "JSERVICEMESSAGE = ?, ",
        "MSGID = ?, " };
    final RdbRuntimeUpdateTemplate ut = new RdbRuntimeUpdateTemplate(
        " UPDATE FAILEDEVENTMESSAGE SET ", " WHERE MSGID = ? ",
        ut_0_sqlUpdateSegs, 84, false);
    final int[] mapCmpColumns = { 1, 0 };
    ut.cmpFieldMap(mapCmpColumns);
    utList.add(ut);
    return utList;
  }
}
