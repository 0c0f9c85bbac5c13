package com.ibm.wbiserver.sequencing.work;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/** Local home of the work bean (ejb/com/ibm/wbiserver/sequencing/work/ESWorkLocalHome). */
public interface ESWorkLocalHome extends EJBLocalHome {
    ESWorkLocal create() throws CreateException;
}
