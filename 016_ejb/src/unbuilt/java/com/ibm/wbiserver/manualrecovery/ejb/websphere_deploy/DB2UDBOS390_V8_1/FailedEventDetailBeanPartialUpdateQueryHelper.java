/*
 * Builds the one partial-update SQL template for the FAILEDEVENTDETAIL table, with rows selected
 * by MSGID. Each SET fragment is paired with the CMP field number whose dirty flag decides whether
 * that column is written.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1;

import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBOS390_V8_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

public class FailedEventDetailBeanPartialUpdateQueryHelper {
    static List getUpdateTemplates() {
        RdbRuntimeUpdateTemplate template;
        List updateTemplates = new ArrayList(1);

        // The column order matches record slots 1 to 8 from the injector, with MSGID last. Each
        // fragment carries its own trailing comma and space.
        String[] updateableColumns = new String[9];
        updateableColumns[0] = "MESSAGE = ?, ";
        updateableColumns[1] = "PARAMETERS = ?, ";
        updateableColumns[2] = "EXCEPTIONDETAIL = ?, ";
        updateableColumns[3] = "APPLICATIONNAME = ?, ";
        updateableColumns[4] = "CEITRACECONTROL = ?, ";
        updateableColumns[5] = "EXPIRATIONTIME = ?, ";
        updateableColumns[6] = "WRAPPERTYPE = ?, ";
        updateableColumns[7] = "USERIDENTITY = ?, ";
        updateableColumns[8] = "MSGID = ?, ";

        String sqlPrefix = " UPDATE FAILEDEVENTDETAIL SET ";
        String sqlSuffix = " WHERE MSGID = ? ";

        template = new RdbRuntimeUpdateTemplate(
                 sqlPrefix, sqlSuffix, updateableColumns, 223, 
                false);
                
        // Names WRAPPERTYPE as a predicate column, the same value readReadChecking places in key
        // slot 1.
        template.setPredicateColumns( new String[] {"WRAPPERTYPE"}, 254);
        // Index i gives the CMP field number for column i. For example, column 3 (APPLICATIONNAME)
        // uses field 5, the same pairing as isDirty(5) writing slot 4 in ejbPartialStore.
        int[] cmpFieldMap = new int[9] ;
        cmpFieldMap[0] = 1;
        cmpFieldMap[1] = 2;
        cmpFieldMap[2] = 3;
        cmpFieldMap[3] = 5;
        cmpFieldMap[4] = 6;
        cmpFieldMap[5] = 8;
        cmpFieldMap[6] = 4;
        cmpFieldMap[7] = 7;
        //   for 8 0 indicates key
        template.cmpFieldMap(cmpFieldMap);
        updateTemplates.add(template);
        return updateTemplates;
    }
 }
