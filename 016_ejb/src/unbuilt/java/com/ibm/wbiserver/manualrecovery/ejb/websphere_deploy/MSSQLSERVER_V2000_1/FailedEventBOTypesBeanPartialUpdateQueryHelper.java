/*
 * Returns one partial-update template for FAILEDEVENTBOTYPES that adds SET fragments for chosen
 * columns and filters rows by MSGID and ARGUMENT_POSITION.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1;

import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.MSSQLSERVER_V2000_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the partial-update templates for the FAILEDEVENTBOTYPES table.
 */
public class FailedEventBOTypesBeanPartialUpdateQueryHelper {
	static List getUpdateTemplates() {
		List templates = new ArrayList(1);
		String[] uc_1 = { "BOTYPE = ?, ", "MSGID = ?, " };
		RdbRuntimeUpdateTemplate template = new RdbRuntimeUpdateTemplate(
				" UPDATE FAILEDEVENTBOTYPES SET ",
				" WHERE MSGID = ?  AND ARGUMENT_POSITION = ?", uc_1, 101,
				false);
		// Entry 0 maps the BOTYPE fragment to field 1, matching the isDirty(1) check. Entry 1
		// keeps its default 0, which is msgId.
		int[] cmpFieldIndices = new int[2];
		cmpFieldIndices[0] = 1;
		template.cmpFieldMap(cmpFieldIndices);
		templates.add(template);
		return templates;
	}
}
