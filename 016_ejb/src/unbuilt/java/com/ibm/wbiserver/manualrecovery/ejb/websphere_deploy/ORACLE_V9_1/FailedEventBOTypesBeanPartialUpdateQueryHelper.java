/*
 * Builds the partial-update statement for the FAILEDEVENTBOTYPES table: one template pairing
 * per-column SET clauses with a WHERE on MSGID and ARGUMENT_POSITION, returned in a list.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1;

import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.ORACLE_V9_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

public class FailedEventBOTypesBeanPartialUpdateQueryHelper 
{

     static List getUpdateTemplates() 
     {

        List updateTemplates = new ArrayList(1);
        
        String[] clauses = null;
        String whereClause = "";
        RdbRuntimeUpdateTemplate template = null;
        int cmpMap[] = null;
        
        // One SET clause per updatable column.
        clauses = new String[] {"BOTYPE = ?, ","MSGID = ?, "};
         whereClause = " UPDATE FAILEDEVENTBOTYPES SET ";
        
        template = new RdbRuntimeUpdateTemplate( whereClause, " WHERE MSGID = ?  AND ARGUMENT_POSITION = ?", clauses, 101, false);
        // Entry i gives the field index for clause i: BOTYPE to 1, MSGID to 0.
        cmpMap = new int[] {1, 0};
        
        template.cmpFieldMap(cmpMap);  // Setup the field map
        
        updateTemplates.add(template); 
     

        return updateTemplates;
    }



}
