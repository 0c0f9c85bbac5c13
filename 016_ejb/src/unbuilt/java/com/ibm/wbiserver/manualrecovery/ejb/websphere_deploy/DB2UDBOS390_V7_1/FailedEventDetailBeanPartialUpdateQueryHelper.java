package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1;

import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBOS390_V7_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * Returns SQL and column mapping information for partial update statements.
 * 
 */
public class FailedEventDetailBeanPartialUpdateQueryHelper
{
  static List getUpdateTemplates()
  {
    List templates = new ArrayList(1);
 
    {
      // The order matches the injector's positions 1 to 8, with MSGID last.
      String[] cols = {
        "MESSAGE = ?, ",
        "PARAMETERS = ?, ",
        "EXCEPTIONDETAIL = ?, ",
        "APPLICATIONNAME = ?, ",
        "CEITRACECONTROL = ?, ",
        "EXPIRATIONTIME = ?, ",
        "WRAPPERTYPE = ?, ",
        "USERIDENTITY = ?, ",
        "MSGID = ?, "
      };
 
      String optimisticClause = " WHERE MSGID = ? ";
      RdbRuntimeUpdateTemplate updateTemplate = new RdbRuntimeUpdateTemplate(" UPDATE FAILEDEVENTDETAIL SET ", optimisticClause, cols, 0xDF, false);
      
      // Set up the checking columns used as predicates.
      String[] selectPredicate = {"WRAPPERTYPE"};
      updateTemplate.setPredicateColumns( selectPredicate, 254);
      // Set up the mapping between CMP and table columns.
      int[] bmpmapping = new int[]{ 0x1, 0x2, 0x3, 0x5, 0x6, 0x8, 0x4, 0x7, 0x0};
      updateTemplate.cmpFieldMap(bmpmapping);
      templates.add(updateTemplate);
    }

    return templates;
  }
}
