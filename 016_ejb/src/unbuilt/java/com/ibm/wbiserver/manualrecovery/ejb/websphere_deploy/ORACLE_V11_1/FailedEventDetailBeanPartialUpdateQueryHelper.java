package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1;

import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.ORACLE_V11_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

public class FailedEventDetailBeanPartialUpdateQueryHelper {

 /**
  * Returns the update templates from which the partial update SQL
  * for FAILEDEVENTDETAIL is built.
  * @return a List of INIT_Templates.
  */
 static List getUpdateTemplates () {
  // Initialise the list of update templates we have to use.
  List updateTemplates = new ArrayList(1);

  // Initialize the String representation of any columns we're going to need.
  String[] colNames =
   new String[] {
  "MESSAGE = ?, ",
  "PARAMETERS = ?, ",
  "EXCEPTIONDETAIL = ?, ",
  "WRAPPERTYPE = ?, ",
  "APPLICATIONNAME = ?, ",
  "CEITRACECONTROL = ?, ",
  "USERIDENTITY = ?, ",
  "EXPIRATIONTIME = ?, ",
  "MSGID = ?, "
   };

  // Initialize the template-specific values here.
  RdbRuntimeUpdateTemplate initTemplateTemp =
   new RdbRuntimeUpdateTemplate(
      " UPDATE FAILEDEVENTDETAIL " +
      "SET ",
      " WHERE MSGID = ? ",
      colNames,
      223,
      false);

  // Cmp fields used as part of the predicate.
  initTemplateTemp.setPredicateColumns(
    new String[] {"WRAPPERTYPE"},
    254);

  // Initialise a mapping of cmp field to the column on our column name
  // list that we set up above...
  initTemplateTemp.cmpFieldMap(
   new int[] {
   1,2,3,4,5,6,7,8,0 } );

  // Dynamic SQL - add this template to our template list.
  updateTemplates.add(initTemplateTemp);

  // Return the list of init templates.
  return updateTemplates;
 }
}
