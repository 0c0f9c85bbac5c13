// Stand-in for the SCA module description model: a component implemented by a Java class.
package com.ibm.wsspi.sca.scdl.java;

import com.ibm.wsspi.sca.scdl.Implementation;

public interface JavaImplementation extends Implementation {
    /** The fully qualified name of the implementation class. */
    String getClass_();
}
