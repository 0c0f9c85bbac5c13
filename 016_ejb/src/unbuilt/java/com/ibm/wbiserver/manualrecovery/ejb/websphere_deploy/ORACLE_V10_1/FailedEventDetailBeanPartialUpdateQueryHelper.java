/*
 * Returns a list holding a single update template for the FAILEDEVENTDETAIL table. The template
 * holds a fixed UPDATE prefix, one SET clause per column and a WHERE on MSGID. cmpFieldMap tells
 * it which bean field number each clause belongs to.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1;

import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.ORACLE_V10_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

public class FailedEventDetailBeanPartialUpdateQueryHelper {
  
    static List getUpdateTemplates(){
        List listReturn = new ArrayList(1);
                
        String preTable = " UPDATE FAILEDEVENTDETAIL SET ";
        String postTable = " WHERE MSGID = ? ";
        String     columnSetClause[] = new String[9];

        columnSetClause[0] = "MESSAGE = ?, ";
        columnSetClause[1] = "PARAMETERS = ?, ";
        columnSetClause[2] = "EXCEPTIONDETAIL = ?, ";		
        columnSetClause[3] = "APPLICATIONNAME = ?, ";
        columnSetClause[4] = "CEITRACECONTROL = ?, ";
        columnSetClause[5] = "EXPIRATIONTIME = ?, ";
        columnSetClause[6] = "WRAPPERTYPE = ?, ";
        columnSetClause[7] = "USERIDENTITY = ?, ";		
        columnSetClause[8] = "MSGID = ?, ";
        RdbRuntimeUpdateTemplate singleStatement = new RdbRuntimeUpdateTemplate(preTable, postTable, columnSetClause, 223, false);
        String predicates[] = new String[1];
        // WRAPPERTYPE is registered as the only predicate column.
        predicates[0] = "WRAPPERTYPE";
        singleStatement.setPredicateColumns(predicates, 254);
        
        // Entry i gives the bean field number for clause i and matches the isDirty numbers in the
        // injector's partial store, e.g. clause 3, APPLICATIONNAME, maps to field 5.
        int cmpFieldToColumnMap[] = new int[9];
        cmpFieldToColumnMap[0] = 1;
        cmpFieldToColumnMap[1] = 2;
        cmpFieldToColumnMap[2] = 3;
        cmpFieldToColumnMap[3] = 5;
        cmpFieldToColumnMap[4] = 6;
        cmpFieldToColumnMap[5] = 8;
        cmpFieldToColumnMap[6] = 4;
        cmpFieldToColumnMap[7] = 7;
    
        singleStatement.cmpFieldMap(cmpFieldToColumnMap);
        
        listReturn.add(singleStatement);     
        
        return listReturn;
     }
}
