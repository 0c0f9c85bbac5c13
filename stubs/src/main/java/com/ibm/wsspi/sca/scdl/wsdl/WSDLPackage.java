// Stand-in for the SCA module description model: its package of WSDL port type interfaces.
package com.ibm.wsspi.sca.scdl.wsdl;

import org.eclipse.emf.ecore.EPackage;

public interface WSDLPackage extends EPackage {
    String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0";

    WSDLPackage eINSTANCE = com.ibm.wsspi.sca.scdl.wsdl.impl.WSDLPackageImpl.init();
}
