/*
 * Builds the single update template used for partial stores of FAILEDEVENTS. The template holds
 * one SET fragment per non-key column and a WHERE clause on MSGID.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1;

import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.ORACLE_V10_1.RdbRuntimeUpdateTemplate;

/**
 *
 * A static class for generating partial 
 * store query text fragments.
 */
public class FailedEventsBeanPartialUpdateQueryHelper {

    static java.util.List getUpdateTemplates() {
        // Capacity 1 because exactly one template is added.
        java.util.List result = new java.util.ArrayList(1);
        // Fifteen fragments in the same order as injector record indexes 1 to 15; MSGID is left
        // out because it is the WHERE key.
        String[] fields = new String[] {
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
          "EVENTTYPE = ?, " };

        RdbRuntimeUpdateTemplate  template = new RdbRuntimeUpdateTemplate (" UPDATE FAILEDEVENTS SET "," WHERE MSGID = ? ",fields,398,false);

        /* STATUS is used as the predicate column of the update. */
        template.setPredicateColumns(new String[] { "STATUS" }, 424);
        // Pairs each fragment, in order, with field numbers 1 to 15, matching the isDirty(1) to
        // isDirty(15) checks in ejbPartialStore.
        template.cmpFieldMap(new int[] { 1,2,3,4,5,6,7,8,9,10,11,12,13,14,15 });
        result.add (template);
        return result;
    }
}
