/*
 * Builds the single template that PartialStore and PartialStoreUsingOCC use to generate an UPDATE
 * of FAILEDEVENTMESSAGE, with one SET fragment per column and a WHERE clause on MSGID.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1;

import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.MSSQLSERVER_V2000_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

public class FailedEventMessageBeanPartialUpdateQueryHelper
{
   static List getUpdateTemplates()
   {
     List templates = new ArrayList(1);
     RdbRuntimeUpdateTemplate updateTemplate;
     int paramColumnMapArray[];
     String paramList[];

     paramList = new String[] {

        "JSERVICEMESSAGE = ?, ",
        "MSGID = ?, "
     };




     updateTemplate = new RdbRuntimeUpdateTemplate(" UPDATE FAILEDEVENTMESSAGE SET ", " WHERE MSGID = ? ", paramList, 0x54, false);

     // Entries line up with paramList: position 0 holds 1 (jServiceMessage's record slot) and
     // position 1 holds 0 (msgId's).
     paramColumnMapArray = new int[] { 1, 0 };

     updateTemplate.cmpFieldMap(paramColumnMapArray);

     templates.add(updateTemplate);

     return templates;
   }
}
