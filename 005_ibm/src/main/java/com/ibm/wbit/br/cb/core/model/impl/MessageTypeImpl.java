package com.ibm.wbit.br.cb.core.model.impl;

import com.ibm.wbit.br.cb.core.CBCoreUtil;
import com.ibm.wbit.br.cb.core.model.CBModelPackage;
import com.ibm.wbit.br.cb.core.model.MessageType;
import com.ibm.wbit.br.cb.core.model.Type;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.wst.wsdl.Message;

/**
 * An implementation of the model object '<em><b>Message Type</b></em>': a WSDL message whose
 * parts are its fields.
 * @generated NOT
 */
public class MessageTypeImpl extends TypeImpl implements MessageType {
	protected Message message = null;

	protected MessageTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return CBModelPackage.eINSTANCE.getMessageType();
	}

	public Message getMessage() {
		if (message != null && message.eIsProxy()) {
			InternalEObject oldMessage = (InternalEObject)message;
			message = (Message)eResolveProxy(oldMessage);
			if (message != oldMessage) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 11, oldMessage, message));
			}
		}
		return message;
	}

	public Message basicGetMessage() {
		return message;
	}

	public void setMessage(Message newMessage) {
		Message oldMessage = message;
		message = newMessage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldMessage, message));
	}

	/** A message is handled as a data object. */
	public Type getRootJavaType() {
		return getContext() == null ? null : getContext().getJavaType("commonj.sdo.DataObject"); //$NON-NLS-1$
	}

	public boolean exists() {
		return getMessage() != null;
	}

	/** The message's parts, read the first time. */
	public EList getFields() {
		if (fields == null) {
			EList result = super.getFields();
			if (getMessage() != null && getContext() != null)
				result.addAll(CBCoreUtil.createFieldsFromParsList(getContext(), getMessage().getEParts()));
		}
		return super.getFields();
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 11:
				if (resolve) return getMessage();
				return basicGetMessage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 11:
				setMessage((Message)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 11:
				setMessage((Message)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 11:
				return message != null;
		}
		return super.eIsSet(featureID);
	}
}
