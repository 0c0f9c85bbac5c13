package com.ibm.wbiserver.sequencing.lkmgr;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/** Local home of the persistent lock manager bean (ejb/com/ibm/wbiserver/sequencing/lkmgr/PersistentLockManagerLocalHome). */
public interface PersistentLockManagerLocalHome extends EJBLocalHome {
    PersistentLockManagerLocal create() throws CreateException;
}
