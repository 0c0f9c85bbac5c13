package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1;

import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DERBY_V101_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

public class FailedEventsBeanPartialUpdateQueryHelper {
	/**
	 * Builds the partial UPDATE template for FAILEDEVENTS. One table needs only one template.
	 */
	static List getUpdateTemplates() {
		List templateList = new ArrayList(1);
		// ------------------------------------------------------------
		// Set up an array of SET columns for FAILEDEVENTS table
		// ------------------------------------------------------------
		String[] columns = { "DESTINATION_MODULE_NAME = ?, ", // column1
				"DESTINATION_COMPONENT_NAME = ?, ", // column2
				"DESTINATION_METHOD_NAME = ?, ", // column3
				"SOURCE_MODULE_NAME = ?, ", // column4
				"SOURCE_COMPONENT_NAME = ?, ", // column5
				"RESUBMITDESTINATION = ?, ", // column6
				"INTERACTIONTYPE = ?, ", //column7
				"EXCEPTIONDETAILS = ?, ", // column8
				"SESSIONID = ?, ", // column9
				"CORRELATIONID = ?, ", // column10
				"DEPLOYMENTTARGET = ?, ", // column11
				"FAILURETIME = ?, ", // column12
				"STATUS = ?, ", // column13
				"ESQUALIFIED = ?, ", // column14
				"EVENTTYPE = ?, " // column15
		};
		String updateStart = " UPDATE FAILEDEVENTS SET ";
		String updateEnd = " WHERE MSGID = ? ";
		// SET entry n (1-based) matches dirty index n in ejbPartialStore. MSGID is left out
		// because it is the WHERE key.
		RdbRuntimeUpdateTemplate template = new RdbRuntimeUpdateTemplate(
				updateStart, updateEnd, columns, 398, false);

		// -------------------------------------
		// Set OCC predicate column for this table
		// -------------------------------------
		String[] occColumns = { "STATUS" };

		// STATUS is the same column readReadChecking binds alongside the key.
		template.setPredicateColumns(occColumns, 424);

		// -------------------------------------
		// Set up cmp field map array
		// -------------------------------------
		int[] map = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15 };
		// Maps SET entries to bean field indices 1 to 15, the numbering used by the injector.
		template.cmpFieldMap(map);

		templateList.add(template);
		return templateList;
	}
}
