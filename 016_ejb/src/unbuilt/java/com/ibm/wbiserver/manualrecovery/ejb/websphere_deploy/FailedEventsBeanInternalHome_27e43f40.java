package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy;

import javax.ejb.EJBHome;

/**
 * Extends EJBHome and adds no methods of its own.
 */
public interface FailedEventsBeanInternalHome_27e43f40 extends EJBHome {
}
