/*
 * Extends EJBHome and adds no methods of its own.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy;

import javax.ejb.EJBHome;

public interface FailedEventMessageBeanInternalHome_21bd9b8d extends EJBHome {
}
