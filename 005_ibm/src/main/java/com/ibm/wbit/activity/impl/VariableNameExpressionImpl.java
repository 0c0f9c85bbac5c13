package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.ActivityPackage;
import com.ibm.wbit.activity.VariableNameExpression;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>VariableNameExpression</b></em>'.
 * @generated
 */
public class VariableNameExpressionImpl extends ExpressionImpl implements VariableNameExpression {
	protected static final String NAME_OF_VARIABLE_EDEFAULT = null;

	protected String nameOfVariable = NAME_OF_VARIABLE_EDEFAULT;

	protected VariableNameExpressionImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ActivityPackage.Literals.VARIABLE_NAME_EXPRESSION;
	}

	public String getNameOfVariable() {
		return nameOfVariable;
	}

	public void setNameOfVariable(String newNameOfVariable) {
		String oldNameOfVariable = nameOfVariable;
		nameOfVariable = newNameOfVariable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ActivityPackage.VARIABLE_NAME_EXPRESSION__NAME_OF_VARIABLE, oldNameOfVariable, nameOfVariable));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ActivityPackage.VARIABLE_NAME_EXPRESSION__NAME_OF_VARIABLE:
				return getNameOfVariable();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ActivityPackage.VARIABLE_NAME_EXPRESSION__NAME_OF_VARIABLE:
				setNameOfVariable((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ActivityPackage.VARIABLE_NAME_EXPRESSION__NAME_OF_VARIABLE:
				setNameOfVariable(NAME_OF_VARIABLE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ActivityPackage.VARIABLE_NAME_EXPRESSION__NAME_OF_VARIABLE:
				return NAME_OF_VARIABLE_EDEFAULT == null ? nameOfVariable != null : !NAME_OF_VARIABLE_EDEFAULT.equals(nameOfVariable);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (nameOfVariable: "); //$NON-NLS-1$
		result.append(nameOfVariable);
		result.append(')');
		return result.toString();
	}

	/**
	 * Renames the variable this expression names.
	 * @return true if the expression named the old variable
	 */
	public boolean refactorNameOfVariable(String oldNameOfVariable, String newNameOfVariable) {
		if (oldNameOfVariable == null || !oldNameOfVariable.equals(getNameOfVariable()))
			return false;
		setNameOfVariable(newNameOfVariable);
		if (oldNameOfVariable.equals(getValue_2()))
			setValue(newNameOfVariable);
		return true;
	}

}
