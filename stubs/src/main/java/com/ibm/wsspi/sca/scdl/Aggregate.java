// Stand-in for the SCA module description: what holds parts (a module).
package com.ibm.wsspi.sca.scdl;

public interface Aggregate {
    String getName();
}
