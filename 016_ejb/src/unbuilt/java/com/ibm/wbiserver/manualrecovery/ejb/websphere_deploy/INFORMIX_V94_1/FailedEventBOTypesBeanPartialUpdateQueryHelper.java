/*
 * Builds a single partial-update template for the FAILEDEVENTBOTYPES table that updates rows
 * matched by message id and argument position.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1;

import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.INFORMIX_V94_1.RdbRuntimeUpdateTemplate;

public class FailedEventBOTypesBeanPartialUpdateQueryHelper
{

  public FailedEventBOTypesBeanPartialUpdateQueryHelper ()
  {
  }

  static java.util.List getUpdateTemplates()
  {
    String[] dirtyCMPFieldArray;
    java.util.List updateTemplateList = new java.util.ArrayList(1);
    RdbRuntimeUpdateTemplate template;

    // The fragments are listed in this order, and each ends with a comma and a space.
    dirtyCMPFieldArray=new String[]{"BOTYPE = ?, ", "MSGID = ?, "};

    template = new RdbRuntimeUpdateTemplate
    ( " UPDATE FAILEDEVENTBOTYPES SET ", // preparedSQLPrefix
      " WHERE MSGID = ?  AND ARGUMENT_POSITION = ?", // preparedSQLSuffix
      dirtyCMPFieldArray,
      101
      ,
      false
    );
    // The entries pair with the fragments by position: 1 with BOTYPE and 0 with MSGID.
    template.cmpFieldMap(new int[]{
      1
  ,
      0
    });
    updateTemplateList.add(template);





    return updateTemplateList; 
  }

}
