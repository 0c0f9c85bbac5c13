/*
 * Builds one UPDATE template for the FAILEDEVENTMESSAGE table. Its SET list is made from
 * per-column fragments and its WHERE clause matches MSGID. The map sends template column 0 to
 * field 1 and leaves map[1] at Java's default of 0.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBNT_V82_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

public class FailedEventMessageBeanPartialUpdateQueryHelper {

	static List getUpdateTemplates() {
		int size = 1;

		List retval = new ArrayList(size);

		String[] updateCols = new String[2];
		updateCols[0] = "JSERVICEMESSAGE = ?, ";
		updateCols[1] = "MSGID = ?, ";
		RdbRuntimeUpdateTemplate template = new RdbRuntimeUpdateTemplate(" UPDATE FAILEDEVENTMESSAGE SET ", " WHERE MSGID = ? ", updateCols, 84, false);
		int[] map = new int[2];
		map[0] = 1;
		template.cmpFieldMap(map);
		retval.add(template);

		return retval;
	}
}
