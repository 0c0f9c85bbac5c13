/*
 * Builds one partial-update template for FAILEDEVENTBOTYPES, whose WHERE clause is keyed by MSGID
 * and ARGUMENT_POSITION.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBNT_V82_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

public class FailedEventBOTypesBeanPartialUpdateQueryHelper {
	
	
		
	static List getUpdateTemplates() 
	{
		List uT = new ArrayList(1);
		String[] s;
		RdbRuntimeUpdateTemplate rutemplate;
		
		s = new String [] {
		/*(0)*/ "BOTYPE = ?, ",
		
		/*(1)*/ "MSGID = ?, "
		 };
		rutemplate = new RdbRuntimeUpdateTemplate(" UPDATE FAILEDEVENTBOTYPES SET ",
		 " WHERE MSGID = ?  AND ARGUMENT_POSITION = ?",s,
				 101, 
				 false);

		// Fragment 0 (BOTYPE) maps to bean field 1, the flag ejbPartialStore tests, and fragment 1
		// (MSGID) maps to field 0.
		rutemplate.cmpFieldMap(new int [] { 1, 0 });

		uT.add(rutemplate);


		return uT;

	}
	

}
