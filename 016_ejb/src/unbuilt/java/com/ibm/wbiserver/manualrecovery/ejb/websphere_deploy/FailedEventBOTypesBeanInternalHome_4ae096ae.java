/*
 * Extends EJBHome and adds no methods of its own.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy;

import javax.ejb.EJBHome;

public interface FailedEventBOTypesBeanInternalHome_4ae096ae extends EJBHome {
}
