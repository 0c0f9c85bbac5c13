// Stand-in for the SCA module description model: an interface given by a Java interface class.
package com.ibm.wsspi.sca.scdl.java;

import com.ibm.wsspi.sca.scdl.Interface;

public interface JavaInterface extends Interface {
    /** The fully qualified name of the Java interface. */
    String getInterface();
}
