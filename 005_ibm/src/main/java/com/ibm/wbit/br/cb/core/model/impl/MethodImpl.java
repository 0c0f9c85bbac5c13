package com.ibm.wbit.br.cb.core.model.impl;

import com.ibm.wbit.br.cb.core.model.CBModelPackage;
import com.ibm.wbit.br.cb.core.model.Method;
import com.ibm.wbit.br.cb.core.model.TypedElement;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Method</b></em>': its type is the return type.
 * @generated
 */
public class MethodImpl extends TypedElementImpl implements Method {
	protected EList parameters = null;

	protected MethodImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return CBModelPackage.eINSTANCE.getMethod();
	}

	public EList getParameters() {
		if (parameters == null) {
			parameters = new EObjectContainmentEList(TypedElement.class, this, 3);
		}
		return parameters;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 3:
				return ((InternalEList)getParameters()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 3:
				return getParameters();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 3:
				getParameters().clear();
				getParameters().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 3:
				getParameters().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 3:
				return parameters != null && !parameters.isEmpty();
		}
		return super.eIsSet(featureID);
	}
	/** A getter: getX() or isX() without parameters and with a value. */
	public boolean isAccessor() {
		String n = getName();
		if (n == null || !getParameters().isEmpty() || getType() == null || "void".equals(getType().getName())) //$NON-NLS-1$
			return false;
		return (n.startsWith("get") && n.length() > 3) || (n.startsWith("is") && n.length() > 2); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/** A setter: setX(value). */
	public boolean isSetter() {
		String n = getName();
		return n != null && n.startsWith("set") && n.length() > 3 && getParameters().size() == 1; //$NON-NLS-1$
	}

	/** The field a getter or setter stands for: getFirstName gives firstName; null for other methods. */
	public String getReferencedFieldName() {
		if (!isAccessor() && !isSetter())
			return null;
		String n = getName();
		String rest = n.substring(n.startsWith("is") ? 2 : 3); //$NON-NLS-1$
		return Character.toLowerCase(rest.charAt(0)) + rest.substring(1);
	}

}
