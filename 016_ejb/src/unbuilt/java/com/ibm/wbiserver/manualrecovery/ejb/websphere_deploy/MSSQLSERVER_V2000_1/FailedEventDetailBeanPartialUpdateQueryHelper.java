/*
 * Builds the single runtime update template for partial stores of FAILEDEVENTDETAIL. The template
 * combines a fixed UPDATE prefix, a WHERE MSGID clause, one SET clause per column, WRAPPERTYPE as
 * the predicate column, and a map from each clause to its bean field index.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1;

import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.MSSQLSERVER_V2000_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({ "cast", "rawtypes" })
public class FailedEventDetailBeanPartialUpdateQueryHelper {

	static List
	getUpdateTemplates()
	{
		List templateList = new ArrayList(1);
		RdbRuntimeUpdateTemplate template;

		{
			// Each clause keeps its trailing comma and space, and the first eight follow row
			// positions 1 to 8 as ejbPartialStore fills them.
			final String[] dynamicColumnClauseStrs = {
				"MESSAGE = ?, ",
				"PARAMETERS = ?, ",
				"EXCEPTIONDETAIL = ?, ",
				"APPLICATIONNAME = ?, ",
				"CEITRACECONTROL = ?, ",
				"EXPIRATIONTIME = ?, ",
				"WRAPPERTYPE = ?, ",
				"USERIDENTITY = ?, ",
				"MSGID = ?, ",
			};

			template = new RdbRuntimeUpdateTemplate(
				" UPDATE FAILEDEVENTDETAIL SET ",
				" WHERE MSGID = ? ",
				dynamicColumnClauseStrs,
				223,
				false);

			template.setPredicateColumns
				(new String[] {"WRAPPERTYPE"}, 254);

			// bean field index for each update column; the last slot stays 0
			template.cmpFieldMap
				(new int[] {1,
							2,
							3,
							5,
							6,
							8,
							4,
							7,
							0,
								});
		}
		templateList.add(template);

		return templateList;
	}
}
