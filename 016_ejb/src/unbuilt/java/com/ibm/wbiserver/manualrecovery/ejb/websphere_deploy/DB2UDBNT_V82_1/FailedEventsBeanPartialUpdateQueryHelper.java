/*
 * Builds the single update template for the FAILEDEVENTS table and returns it in a one-element
 * list: a fixed UPDATE prefix, a WHERE clause keyed on MSGID, fifteen SET fragments, and STATUS
 * named as a predicate column.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBNT_V82_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

public class FailedEventsBeanPartialUpdateQueryHelper {

	static List getUpdateTemplates() {
		List updateTemplates = new ArrayList(1);
		String wherePart = " WHERE MSGID = ? ";
		String[] setParts = new String[] { "DESTINATION_MODULE_NAME = ?, ", "DESTINATION_COMPONENT_NAME = ?, ", "DESTINATION_METHOD_NAME = ?, ",
				"SOURCE_MODULE_NAME = ?, ", "SOURCE_COMPONENT_NAME = ?, ", "RESUBMITDESTINATION = ?, ", "INTERACTIONTYPE = ?, ", "EXCEPTIONDETAILS = ?, ",
				"SESSIONID = ?, ", "CORRELATIONID = ?, ", "DEPLOYMENTTARGET = ?, ", "FAILURETIME = ?, ", "STATUS = ?, ", "ESQUALIFIED = ?, ", "EVENTTYPE = ?, " };
		RdbRuntimeUpdateTemplate updateTemplate = new RdbRuntimeUpdateTemplate(" UPDATE FAILEDEVENTS SET ", wherePart, setParts, 398, false);
		updateTemplate.setPredicateColumns(new String[] { "STATUS" }, 424);
		// Fifteen entries, one per SET fragment above and in the same order, so adding or removing
		// a fragment needs a matching change here.
		int allFields[] = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15 };
		updateTemplate.cmpFieldMap(allFields);
		updateTemplates.add(updateTemplate);
		return updateTemplates;

	}

}
