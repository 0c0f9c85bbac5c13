/*
 * Builds one partial-update template for the FAILEDEVENTS table: an UPDATE whose SET list is drawn
 * from fifteen column fragments, with the row picked by MSGID and STATUS registered as the
 * predicate column. The returned list holds that single template.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1;

import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBAS400_V53_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

public class FailedEventsBeanPartialUpdateQueryHelper {
    /**
     * Return List of RdbUpdateTemplate. These templates are needed by partial update mechanism
     */    
    static List getUpdateTemplates() {
        ArrayList updatePropertiesList = new ArrayList(1);
        String whereClause = " WHERE MSGID = ? ";

        // MSGID has no fragment because it appears only in the WHERE clause.
        String[] colPropertyArray = new String[] {
            "DESTINATION_MODULE_NAME = ?, ", 
            "DESTINATION_COMPONENT_NAME = ?, ", 
            "DESTINATION_METHOD_NAME = ?, ", 
            "SOURCE_MODULE_NAME = ?, ", 
            "SOURCE_COMPONENT_NAME = ?, ", 
            "RESUBMITDESTINATION = ?, ", 
            "INTERACTIONTYPE = ?, ", 
            "EXCEPTIONDETAILS = ?, ", 
            "SESSIONID = ?, ", 
            "CORRELATIONID = ?, ", 
            "DEPLOYMENTTARGET = ?, ", 
            "FAILURETIME = ?, ", 
            "STATUS = ?, ", 
            "ESQUALIFIED = ?, ", 
            "EVENTTYPE = ?, "
            }; 
                
        RdbRuntimeUpdateTemplate template = new RdbRuntimeUpdateTemplate(" UPDATE FAILEDEVENTS SET ", whereClause, colPropertyArray, 398, false);

        // STATUS is checked as the predicate column of the update
        String[] occFields = new String[] { "STATUS" };
        template.setPredicateColumns(occFields, 424);

        // Maps fragment position to field indexes 1 to 15, the numbering the injector's dirty
        // checks use, so position 0 pairs DESTINATION_MODULE_NAME with index 1.
        int[] cmpToRdbMap = new int[] {
            1, 
            2, 
            3, 
            4, 
            5, 
            6, 
            7, 
            8, 
            9, 
            10, 
            11, 
            12, 
            13, 
            14, 
            15
            };

        template.cmpFieldMap(cmpToRdbMap);
        updatePropertiesList.add(template);
        return updatePropertiesList;
    }
}
