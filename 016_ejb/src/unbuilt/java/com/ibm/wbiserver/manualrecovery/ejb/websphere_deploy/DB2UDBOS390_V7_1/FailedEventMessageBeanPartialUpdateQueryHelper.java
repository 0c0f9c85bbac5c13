/*
 * Builds the single partial-update template for the FAILEDEVENTMESSAGE table, pairing a SET
 * prefix, a WHERE MSGID clause and one SET fragment per column.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1;

import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBOS390_V7_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

public class FailedEventMessageBeanPartialUpdateQueryHelper
{
    static List getUpdateTemplates()
    {
        List returnValue = new ArrayList( 1 );
        RdbRuntimeUpdateTemplate localrdbruntimeupdatetemplate = null;
        String[] flags = {
            "JSERVICEMESSAGE = ?, ",
            "MSGID = ?, "
        };
      
        // Fragment 0 is JSERVICEMESSAGE and fragment 1 is MSGID. The map below therefore links
        // fragment 0 to field 1 and fragment 1 to field 0, the same index the injector checks as
        // dirty for the message column.
        localrdbruntimeupdatetemplate = new RdbRuntimeUpdateTemplate(" UPDATE FAILEDEVENTMESSAGE SET ",
                                                                     " WHERE MSGID = ? ",
                                                                     flags,
                                                                    84, false );
        
        // maps each SET fragment to its CMP field index
        localrdbruntimeupdatetemplate.cmpFieldMap( new int[] { 1, 0 } );
        returnValue.add(localrdbruntimeupdatetemplate);
        
        return returnValue;
    }

}
