// Stand-in for the SCA module description model: its package of Java interfaces.
package com.ibm.wsspi.sca.scdl.java;

import org.eclipse.emf.ecore.EPackage;

public interface JavaPackage extends EPackage {
    String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/scdl/java/6.0.0";

    JavaPackage eINSTANCE = com.ibm.wsspi.sca.scdl.java.impl.JavaPackageImpl.init();
}
