package com.ibm.wbit.br.cb.core.model;

import org.eclipse.wst.wsdl.Message;

/**
 * A WSDL message type of the condition builder; its parts are its fields.
 * @model
 * @generated
 */
public interface MessageType extends Type {
	Message getMessage();

	void setMessage(Message value);

}
