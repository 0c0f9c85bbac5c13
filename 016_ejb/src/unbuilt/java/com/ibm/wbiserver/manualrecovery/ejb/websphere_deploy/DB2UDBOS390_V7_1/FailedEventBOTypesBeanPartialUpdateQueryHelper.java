/*
 * Builds the single update template for FAILEDEVENTBOTYPES, locating the row by both MSGID and
 * ARGUMENT_POSITION and offering BOTYPE and MSGID as SET fragments.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1;

import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBOS390_V7_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

public class FailedEventBOTypesBeanPartialUpdateQueryHelper {

	static List getUpdateTemplates() {
		List updateTemplates = new ArrayList(1);
		String wherePart = " WHERE MSGID = ?  AND ARGUMENT_POSITION = ?";
		String[] setParts = new String[] { "BOTYPE = ?, ", "MSGID = ?, " };
		RdbRuntimeUpdateTemplate updateTemplate = new RdbRuntimeUpdateTemplate(" UPDATE FAILEDEVENTBOTYPES SET ", wherePart, setParts, 101, false);
		// One number per SET fragment, in the same order: 1 for BOTYPE, 0 for MSGID.
		int allFields[] = { 1, 0 };
		updateTemplate.cmpFieldMap(allFields);
		updateTemplates.add(updateTemplate);
		return updateTemplates;

	}

}
