// Stand-in for the SCA module description model: an interface given by a WSDL port type.
package com.ibm.wsspi.sca.scdl.wsdl;

import com.ibm.wsspi.sca.scdl.Interface;

public interface WSDLPortType extends Interface {
    /** The QName of the port type. */
    Object getPortType();
}
