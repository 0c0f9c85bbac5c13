/*
 * Builds the partial-update template list used by the function set's PartialStore methods. The
 * list holds one template made of an UPDATE head, a WHERE MSGID clause and one SET fragment per
 * column.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1;

import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DB2UDBAS400_V53_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

public class FailedEventMessageBeanPartialUpdateQueryHelper {
        /**
         * Returns a new list on each call; the function set caches the result.
         */
        static List getUpdateTemplates(){
            List ivUpdateTemplateList = new ArrayList(1);
            String[] ivUpdateTemplateFragments = {
              
              " UPDATE FAILEDEVENTMESSAGE SET ", //update string
             
              " WHERE MSGID = ? ", //where string
              
              "JSERVICEMESSAGE = ?, ",
              "MSGID = ?, " 
           

            };
            //create the update query template
                 RdbRuntimeUpdateTemplate ivUpdateTemplate1 = new RdbRuntimeUpdateTemplate(
                    ivUpdateTemplateFragments[0],//update string
                    ivUpdateTemplateFragments[1],//where string
                    new String[]{ivUpdateTemplateFragments[2], ivUpdateTemplateFragments[3]},// fragments
                    84,// the key set
                    false // not occ
                    );
                 // The values 1 then 0 follow the same order as the payload and MSGID fragments,
                 // which is also the order PartialStore checks its flags and binds its values.
                 ivUpdateTemplate1.cmpFieldMap(new int[] { 1, 0});
                //add the update template
                 ivUpdateTemplateList.add(ivUpdateTemplate1);
                
              return ivUpdateTemplateList;  
         }
    }
