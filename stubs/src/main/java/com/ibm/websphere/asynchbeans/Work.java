// Stand-in for the application server's asynchronous beans: a unit of work run by a work manager.
package com.ibm.websphere.asynchbeans;

public interface Work extends Runnable {
    void release();
}
