/*
 * Builds one partial-update template for the FAILEDEVENTBOTYPES table, pairing optional SET
 * fragments with a WHERE clause keyed on message id and argument position.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1;

import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBAS400_V53_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

public class FailedEventBOTypesBeanPartialUpdateQueryHelper {
	static List getUpdateTemplates() {
		List t = new ArrayList(1);
		RdbRuntimeUpdateTemplate template = new RdbRuntimeUpdateTemplate(
			" UPDATE FAILEDEVENTBOTYPES SET ", " WHERE MSGID = ?  AND ARGUMENT_POSITION = ?", new String[]{
				"BOTYPE = ?, ", 	"MSGID = ?, " }, 101, 
			false);
		// Maps the two SET fragments, in order, to field indices 1 and 0, so BOTYPE pairs with the
		// type and MSGID with the message id.
		template.cmpFieldMap(new int[]{1, 0});
		t.add(template);
		return t;
	}
}
