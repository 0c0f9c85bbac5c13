/*
 * Builds the one update template the partial stores use: an UPDATE on FAILEDEVENTMESSAGE keyed by
 * MSGID, with a SET clause for the message and one for MSGID, listed against record fields 1 and 0
 * in that order.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1;

import com.ibm.ws.ejbdeploy.JwpsFEMgrEJB.DERBY_V101_1.RdbRuntimeUpdateTemplate;

import java.util.ArrayList;
import java.util.List;

public class FailedEventMessageBeanPartialUpdateQueryHelper {

  public FailedEventMessageBeanPartialUpdateQueryHelper() {
  }

  static List getUpdateTemplates() {
    List list = new ArrayList(1);
    RdbRuntimeUpdateTemplate template = null;
    String[] clauseSet1 = {
      "JSERVICEMESSAGE = ?, ", "MSGID = ?, "};
    template = new RdbRuntimeUpdateTemplate(" UPDATE FAILEDEVENTMESSAGE SET ", " WHERE MSGID = ? ", clauseSet1, 84, false);
    int map1[] = {
      1, 0
    };
    template.cmpFieldMap(map1);
    list.add(template);
    return list;
  }
}
