/*
 * Builds one partial-update template for FAILEDEVENTDETAIL, with a SET fragment per column and a
 * WHERE clause on MSGID alone.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBNT_V82_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

public class FailedEventDetailBeanPartialUpdateQueryHelper {
	
	
		
	static List getUpdateTemplates() 
	{
		List uT = new ArrayList(1);
		String[] s;
		RdbRuntimeUpdateTemplate rutemplate;
		
		s = new String [] {
		/*(0)*/ "MESSAGE = ?, ",
		
		/*(1)*/ "PARAMETERS = ?, ",
		
		/*(2)*/ "EXCEPTIONDETAIL = ?, ",
		
		/*(3)*/ "APPLICATIONNAME = ?, ",
		
		/*(4)*/ "CEITRACECONTROL = ?, ",
		
		/*(5)*/ "EXPIRATIONTIME = ?, ",
		
		/*(6)*/ "WRAPPERTYPE = ?, ",
		
		/*(7)*/ "USERIDENTITY = ?, ",
		
		/*(8)*/ "MSGID = ?, "
		 };
		rutemplate = new RdbRuntimeUpdateTemplate(" UPDATE FAILEDEVENTDETAIL SET ",
		 " WHERE MSGID = ? ",s,
				 223, 
				 false);

		// WRAPPERTYPE is registered as a predicate column, the field readReadChecking writes
		// beside the key.
		rutemplate.setPredicateColumns(new String[]{ "WRAPPERTYPE"}, 254);	
		
		// Entry i gives the bean field number for fragment i; for example, fragment 6
		// (WRAPPERTYPE) maps to field 4, the flag ejbPartialStore tests.
		rutemplate.cmpFieldMap(new int [] {  1 ,2 ,3 ,5 ,6 ,8 ,4 ,7 ,0  });

		uT.add(rutemplate);


		return uT;

	}
	

}
