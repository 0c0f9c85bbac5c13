/*
 * Builds a new one-element list holding the partial-update template: an UPDATE prefix, a WHERE
 * MSGID suffix and one SET fragment per column, with JSERVICEMESSAGE before MSGID, the order in
 * which PartialStore binds record slots 1 then 0.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1;

import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.INFORMIX_V94_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

public class FailedEventMessageBeanPartialUpdateQueryHelper
{	

	static List getUpdateTemplates()
	{
		List updateTemplateList = new ArrayList(1);
		String fieldnames[] =
		{
			"JSERVICEMESSAGE = ?, ",
			"MSGID = ?, " };

		RdbRuntimeUpdateTemplate t = new RdbRuntimeUpdateTemplate(
			" UPDATE FAILEDEVENTMESSAGE SET ",
			" WHERE MSGID = ? ",
			fieldnames,
			84,
			false);
		int[] fieldmapping =
		{
			1, 0 };

		t.cmpFieldMap(fieldmapping);
		updateTemplateList.add(t);

		return updateTemplateList;
	}

} // class FailedEventMessageBeanPartialUpdateQueryHelper
