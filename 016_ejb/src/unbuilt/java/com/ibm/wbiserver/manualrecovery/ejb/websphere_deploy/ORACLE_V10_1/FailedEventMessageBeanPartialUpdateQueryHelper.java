/*
 * Builds the one-element template list for partial updates on FAILEDEVENTMESSAGE: the prefix, the
 * WHERE suffix and one SET fragment per field, with the bytes fragment listed before the MSGID
 * fragment.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1;

public class FailedEventMessageBeanPartialUpdateQueryHelper {
    static java.util.List getUpdateTemplates() {
        java.util.List updateTemplateList = new java.util.ArrayList(1);
        com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.ORACLE_V10_1.RdbRuntimeUpdateTemplate temp = null;
        temp = new com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.ORACLE_V10_1.RdbRuntimeUpdateTemplate(
            " UPDATE FAILEDEVENTMESSAGE SET ", " WHERE MSGID = ? ",
            new String[]{"JSERVICEMESSAGE = ?, ", "MSGID = ?, "},
            84, false);
        // Maps the fragment positions to field indexes, fragment 0 to field 1 and fragment 1 to
        // field 0.
        temp.cmpFieldMap(new int[]{1,0});
        updateTemplateList.add(temp);
        return updateTemplateList;
    }
}
