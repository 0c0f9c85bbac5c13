// Stand-in for the home of the event infrastructure's event access bean (Local view).
package com.ibm.events.access;

public interface EventAccessLocalHome {
    EventAccessLocal create() throws javax.ejb.CreateException;
}
