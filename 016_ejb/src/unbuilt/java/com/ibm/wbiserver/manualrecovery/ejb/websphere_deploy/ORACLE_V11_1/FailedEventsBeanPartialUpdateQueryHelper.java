/*
 * Builds one update template for FAILEDEVENTS from a fixed SET prefix, a list of per-column
 * assignment fragments and a WHERE clause on MSGID, then returns it in a single-element list.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1;

import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.ORACLE_V11_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the partial update templates for the FAILEDEVENTS table.
 */
public class FailedEventsBeanPartialUpdateQueryHelper {

    /**
     * Returns a list of the query definitions.
     */
    static List getUpdateTemplates()
    {
     List updateTemplateList = new ArrayList<>(1) ;
     RdbRuntimeUpdateTemplate UpdateTemplate ;
     String[] updateColumnList ;
    // Fifteen fragments, one per non-key column in table order; MSGID is left out because it
    // identifies the row in the WHERE clause.
    updateColumnList = new String[15] ;

    updateColumnList[ 0 ] = "DESTINATION_MODULE_NAME = ?, " ;
    updateColumnList[ 1 ] = "DESTINATION_COMPONENT_NAME = ?, " ;
    updateColumnList[ 2 ] = "DESTINATION_METHOD_NAME = ?, " ;
    updateColumnList[ 3 ] = "SOURCE_MODULE_NAME = ?, " ;
    updateColumnList[ 4 ] = "SOURCE_COMPONENT_NAME = ?, " ;
    updateColumnList[ 5 ] = "RESUBMITDESTINATION = ?, " ;
    updateColumnList[ 6 ] = "INTERACTIONTYPE = ?, " ;
    updateColumnList[ 7 ] = "EXCEPTIONDETAILS = ?, " ;
    updateColumnList[ 8 ] = "SESSIONID = ?, " ;
    updateColumnList[ 9 ] = "CORRELATIONID = ?, " ;
    updateColumnList[ 10 ] = "DEPLOYMENTTARGET = ?, " ;
    updateColumnList[ 11 ] = "FAILURETIME = ?, " ;
    updateColumnList[ 12 ] = "STATUS = ?, " ;
    updateColumnList[ 13 ] = "ESQUALIFIED = ?, " ;
    updateColumnList[ 14 ] = "EVENTTYPE = ?, " ;

    String jdbcUpdateQuery =
         " UPDATE FAILEDEVENTS SET " ;

    String jdbcUpdateQueryPredicate =
         " WHERE MSGID = ? " ;

    UpdateTemplate = new RdbRuntimeUpdateTemplate (jdbcUpdateQuery , jdbcUpdateQueryPredicate , updateColumnList, 398 , false) ;

     // STATUS is registered as the template's one extra predicate column, the same column the
     // injector's readReadChecking binds next to MSGID.
     UpdateTemplate.setPredicateColumns(new String[]{"STATUS"}, 424);

      // Fragment i corresponds to bean field i+1, so fragment 0 (DESTINATION_MODULE_NAME) matches
      // field 1, the injector's isDirty(1) and record index 1.
      UpdateTemplate.cmpFieldMap(new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15 });
         updateTemplateList.add(UpdateTemplate);

     return updateTemplateList;
  }
}
