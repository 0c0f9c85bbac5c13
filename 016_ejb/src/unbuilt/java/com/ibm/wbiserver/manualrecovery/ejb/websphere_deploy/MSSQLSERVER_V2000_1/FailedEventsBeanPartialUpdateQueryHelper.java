/*
 * Builds the one partial UPDATE template used for the FAILEDEVENTS table and returns it in a list.
 * The template holds one SET fragment per non-key column, a WHERE on MSGID, and STATUS as a
 * predicate column. Its field map ties each fragment to the same field numbers that
 * ejbPartialStore checks with isDirty.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1;

import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.MSSQLSERVER_V2000_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

public class FailedEventsBeanPartialUpdateQueryHelper
{
  static List getUpdateTemplates()
  {
    List queries = new ArrayList(1);
    
    // Fifteen fragments, every column except MSGID, which appears only in the WHERE clause.
    String[] colsNames = { "DESTINATION_MODULE_NAME = ?, ", "DESTINATION_COMPONENT_NAME = ?, ", "DESTINATION_METHOD_NAME = ?, ", "SOURCE_MODULE_NAME = ?, ", "SOURCE_COMPONENT_NAME = ?, ", "RESUBMITDESTINATION = ?, ", "INTERACTIONTYPE = ?, ", "EXCEPTIONDETAILS = ?, ", "SESSIONID = ?, ", "CORRELATIONID = ?, ", "DEPLOYMENTTARGET = ?, ", "FAILURETIME = ?, ", "STATUS = ?, ", "ESQUALIFIED = ?, ", "EVENTTYPE = ?, " };
    
    RdbRuntimeUpdateTemplate template = new RdbRuntimeUpdateTemplate(" UPDATE FAILEDEVENTS SET ", " WHERE MSGID = ? ", colsNames, 398, false);
    
    template.setPredicateColumns(new String[] { "STATUS" }, 424);
    
    // Fragment i maps to field i+1; for example, fragment 0, DESTINATION_MODULE_NAME, is field 1,
    // the same index ejbPartialStore tests with isDirty(1) and writes to slot 1.
    int[] cmpOfBmp = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15 };
    
    template.cmpFieldMap(cmpOfBmp);
    queries.add(template);
    return queries;
  }
}
