/*
 * Declares two finders that throw FinderException: one returns a raw Collection for a given
 * FailedEventsKey, and the other returns a raw Set and takes no arguments.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;

import java.util.Collection;
import java.util.Set;

import javax.ejb.FinderException;

public interface FailedEventBOTypesBeanInternalLocalHome_4ae096ae {

    Collection findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local(FailedEventsKey key) throws FinderException;
    Set findForSelectFailedEventBOTypeNames() throws FinderException;
}
