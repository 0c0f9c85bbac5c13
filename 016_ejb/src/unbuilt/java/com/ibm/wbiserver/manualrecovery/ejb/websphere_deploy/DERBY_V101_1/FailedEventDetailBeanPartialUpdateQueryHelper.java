/*
 * Builds the single update template for partial stores of FAILEDEVENTDETAIL rows. It holds one
 * "column = ?" fragment per column in record order with MSGID last, a WHERE clause on MSGID, and
 * WRAPPERTYPE as the predicate column.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1;

import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DERBY_V101_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

public class FailedEventDetailBeanPartialUpdateQueryHelper
{
  static List getUpdateTemplates()
  {
    ArrayList templates = new ArrayList(1);

    String[] columnSetters = new String[] { "MESSAGE = ?, ", "PARAMETERS = ?, ", "EXCEPTIONDETAIL = ?, ", "APPLICATIONNAME = ?, ", "CEITRACECONTROL = ?, ", "EXPIRATIONTIME = ?, ", "WRAPPERTYPE = ?, ", "USERIDENTITY = ?, ", "MSGID = ?, " };

    RdbRuntimeUpdateTemplate template = new RdbRuntimeUpdateTemplate(" UPDATE FAILEDEVENTDETAIL SET ", " WHERE MSGID = ? ", columnSetters, 223, false);

    template.setPredicateColumns(new String[] { "WRAPPERTYPE" }, 254);

    // maps each column setter to its CMP field index
    int[] fieldMap = new int[] { 1, 2, 3, 5, 6, 8, 4, 7, 0 };

    // Entry i gives the CMP field for setter i; for example, WRAPPERTYPE at index 6 is field 4,
    // the dirty flag that ejbPartialStore checks before filling slot 7.
    template.cmpFieldMap(fieldMap);

    templates.add(template);

    return templates;
  }
}
