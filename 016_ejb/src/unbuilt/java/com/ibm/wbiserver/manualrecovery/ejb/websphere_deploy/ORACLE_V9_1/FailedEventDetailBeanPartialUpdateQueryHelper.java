package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1;

import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.ORACLE_V9_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

public class FailedEventDetailBeanPartialUpdateQueryHelper {

	/**
	 * Returns the info about the updates for this class.
	 * For each update, we have the following info:
	 * <ul> 
	 * <li> beginQuery - initial part of the query before the dirty columns
	 * <li> endQuery - last part of the query after the dirty columns
	 * <li> varDataColumns - column names of data columns that are dirty.
	 * <li> The combination of predicateQuery and predicateColumns can be used in case the updates also need a where clause.
	 * <li> The mapping from dirty columns to cmp fields.
	 */
	static List getUpdateTemplates() {

		// Holds exactly one template.
		List updateTemplates = new ArrayList(1);

		// Insert varDataCols into following array if they are dirty columns
		String[] rtFdcolumnsDC0 = new String[]{
			"MESSAGE = ?, ",
			"PARAMETERS = ?, ",
			"EXCEPTIONDETAIL = ?, ",
			"APPLICATIONNAME = ?, ",
			"CEITRACECONTROL = ?, ",
			"EXPIRATIONTIME = ?, ",
			"WRAPPERTYPE = ?, ",
			"USERIDENTITY = ?, ",
			"MSGID = ?, "
		};
 
        // Create DC0
        RdbRuntimeUpdateTemplate updateTemplateDC0 = new RdbRuntimeUpdateTemplate(
            " UPDATE FAILEDEVENTDETAIL SET ", // beginQuery
            " WHERE MSGID = ? ", // endQuery
            rtFdcolumnsDC0, // updateCols
            223, // colsCombinationId 
            false); // hasFlatFeatures
        // WRAPPERTYPE is the only predicate column. readReadChecking binds msgId, then
        // wrapperType.
        updateTemplateDC0.setPredicateColumns(
        	new String[]{
        					"WRAPPERTYPE"
        	},  // predCols
        	254); // predColsCombinationId

        // Update cmpFieldMap for DC0
        int[] cmpFieldMapDC0 = new int[] {
	            1,
	            2,
	            3,
	            5,
	            6,
	            8,
	            4,
	            7,
	            0,
};
        // Entry i names the bean field behind rtFdcolumnsDC0[i]. For example, APPLICATIONNAME
        // (index 3) is field 5, WRAPPERTYPE (index 6) is field 4 and MSGID (index 8) is field 0.
        // It must agree with the isDirty checks in ejbPartialStore.
        updateTemplateDC0.cmpFieldMap(cmpFieldMapDC0);
        // Insert into the list of templates
        updateTemplates.add(updateTemplateDC0);
          
        return updateTemplates;
	}
}
