/*
 * Builds the single partial-update template for FAILEDEVENTMESSAGE: an UPDATE keyed by MSGID whose
 * SET list is made from the JSERVICEMESSAGE and MSGID fragments.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1;

import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBOS390_V9_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

public class FailedEventMessageBeanPartialUpdateQueryHelper
{
   static List getUpdateTemplates() {

      List updateGroup = new ArrayList(1);

        // Create update template definition for 1, 
        String updateCols1[] = new String[] { "JSERVICEMESSAGE = ?, " ,"MSGID = ?, " };
        RdbRuntimeUpdateTemplate temp1 = new RdbRuntimeUpdateTemplate(
          " UPDATE FAILEDEVENTMESSAGE SET "
          ," WHERE MSGID = ? "
          ,updateCols1
          ,84
          ,false );

        // Setup the CMP to column mapping for temp1.
        int[] cmpFieldMap1 = new int[2];
        // Entry i pairs updateCols1[i] with a CMP field number: JSERVICEMESSAGE goes to 1 and
        // MSGID to 0, the same slots the injector uses.
        cmpFieldMap1[0] = 1;
        cmpFieldMap1[1] = 0;

        temp1.cmpFieldMap(cmpFieldMap1);
        updateGroup.add(temp1);

      return updateGroup;
   }
}
