package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy;

import javax.ejb.EJBHome;

/**
 * Extends EJBHome and adds no methods of its own.
 */
public interface FailedEventDetailBeanInternalHome_9e454d17 extends EJBHome {
}
