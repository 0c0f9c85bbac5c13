// Stand-in for the SCA runtime's WSDL operation type (not served by any registry): an operation read from a WSDL port type, with its messages.
package com.ibm.ws.sca.deploy.scdl.wsdl.impl;

import com.ibm.wsspi.sca.scdl.OperationType;

import org.eclipse.wst.wsdl.Message;

public interface InfoSetOperationType extends OperationType {
    Message getInputMessage();

    Message getOutputMessage();
}
