/*
 * Builds the one runtime update template for the FAILEDEVENTDETAIL table and returns it in a
 * single-element list. The template joins the SET prefix, the nine column fragments and a WHERE
 * clause on MSGID.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1;

import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBOS390_V9_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

public class FailedEventDetailBeanPartialUpdateQueryHelper {
	static List getUpdateTemplates(){
		List templates = new ArrayList(1);
		String[] columns = new String[] {
		"MESSAGE = ?, ",
		"PARAMETERS = ?, ",
		"EXCEPTIONDETAIL = ?, ",
		"WRAPPERTYPE = ?, ",
		"APPLICATIONNAME = ?, ",
		"CEITRACECONTROL = ?, ",
		"USERIDENTITY = ?, ",
		"EXPIRATIONTIME = ?, ",
		"MSGID = ?, ",
		};

		RdbRuntimeUpdateTemplate template = null;
		template = new RdbRuntimeUpdateTemplate(
		" UPDATE FAILEDEVENTDETAIL SET ",
		" WHERE MSGID = ? ",
		columns,
		223,
		false);
		template.setPredicateColumns(new String[]{"WRAPPERTYPE"}, 254);
		// Read position by position, the map pairs MESSAGE, first in columns, with 1, the slot the
		// injector fills with the message. MSGID, last in columns, is paired with 0.
		template.cmpFieldMap(new int[]{1, 2, 3, 4, 5, 6, 7, 8, 0});
		templates.add(template);
		return templates;
	}
}
