package com.ibm.wbiserver.map.plugin.model.impl;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceJoinInput;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectRequiredPropertyReference;
import com.ibm.wbiserver.map.plugin.model.Join;
import com.ibm.wbiserver.map.plugin.model.MapPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Join</b></em>'.
 * @generated
 */
public class JoinImpl extends EObjectImpl implements Join {
	protected EList input = null;

	protected BusinessObjectRequiredPropertyReference output = null;

	protected static final String DELIMITER_EDEFAULT = " "; //$NON-NLS-1$

	protected String delimiter = DELIMITER_EDEFAULT;

	protected boolean delimiterESet = false;

	protected static final String POSTFIX_EDEFAULT = null;

	protected String postfix = POSTFIX_EDEFAULT;

	protected static final String PREFIX_EDEFAULT = null;

	protected String prefix = PREFIX_EDEFAULT;

	protected JoinImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MapPackage.Literals.JOIN;
	}

	public EList getInput() {
		if (input == null) {
			input = new EObjectContainmentEList(BusinessObjectPropertyReferenceJoinInput.class, this, MapPackage.JOIN__INPUT);
		}
		return input;
	}

	public BusinessObjectRequiredPropertyReference getOutput() {
		return output;
	}

	public NotificationChain basicSetOutput(BusinessObjectRequiredPropertyReference newOutput, NotificationChain msgs) {
		BusinessObjectRequiredPropertyReference oldOutput = output;
		output = newOutput;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, MapPackage.JOIN__OUTPUT, oldOutput, newOutput);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setOutput(BusinessObjectRequiredPropertyReference newOutput) {
		if (newOutput != output) {
			NotificationChain msgs = null;
			if (output != null)
				msgs = ((InternalEObject)output).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - MapPackage.JOIN__OUTPUT, null, msgs);
			if (newOutput != null)
				msgs = ((InternalEObject)newOutput).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - MapPackage.JOIN__OUTPUT, null, msgs);
			msgs = basicSetOutput(newOutput, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MapPackage.JOIN__OUTPUT, newOutput, newOutput));
	}

	public String getDelimiter() {
		return delimiter;
	}

	public void setDelimiter(String newDelimiter) {
		String oldDelimiter = delimiter;
		delimiter = newDelimiter;
		boolean oldDelimiterESet = delimiterESet;
		delimiterESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MapPackage.JOIN__DELIMITER, oldDelimiter, delimiter, !oldDelimiterESet));
	}

	public void unsetDelimiter() {
		String oldDelimiter = delimiter;
		boolean oldDelimiterESet = delimiterESet;
		delimiter = DELIMITER_EDEFAULT;
		delimiterESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, MapPackage.JOIN__DELIMITER, oldDelimiter, DELIMITER_EDEFAULT, oldDelimiterESet));
	}

	public boolean isSetDelimiter() {
		return delimiterESet;
	}

	public String getPostfix() {
		return postfix;
	}

	public void setPostfix(String newPostfix) {
		String oldPostfix = postfix;
		postfix = newPostfix;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MapPackage.JOIN__POSTFIX, oldPostfix, postfix));
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String newPrefix) {
		String oldPrefix = prefix;
		prefix = newPrefix;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MapPackage.JOIN__PREFIX, oldPrefix, prefix));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case MapPackage.JOIN__INPUT:
				return ((InternalEList)getInput()).basicRemove(otherEnd, msgs);
			case MapPackage.JOIN__OUTPUT:
				return basicSetOutput(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MapPackage.JOIN__INPUT:
				return getInput();
			case MapPackage.JOIN__OUTPUT:
				return getOutput();
			case MapPackage.JOIN__DELIMITER:
				return getDelimiter();
			case MapPackage.JOIN__POSTFIX:
				return getPostfix();
			case MapPackage.JOIN__PREFIX:
				return getPrefix();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MapPackage.JOIN__INPUT:
				getInput().clear();
				getInput().addAll((Collection)newValue);
				return;
			case MapPackage.JOIN__OUTPUT:
				setOutput((BusinessObjectRequiredPropertyReference)newValue);
				return;
			case MapPackage.JOIN__DELIMITER:
				setDelimiter((String)newValue);
				return;
			case MapPackage.JOIN__POSTFIX:
				setPostfix((String)newValue);
				return;
			case MapPackage.JOIN__PREFIX:
				setPrefix((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case MapPackage.JOIN__INPUT:
				getInput().clear();
				return;
			case MapPackage.JOIN__OUTPUT:
				setOutput((BusinessObjectRequiredPropertyReference)null);
				return;
			case MapPackage.JOIN__DELIMITER:
				unsetDelimiter();
				return;
			case MapPackage.JOIN__POSTFIX:
				setPostfix(POSTFIX_EDEFAULT);
				return;
			case MapPackage.JOIN__PREFIX:
				setPrefix(PREFIX_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MapPackage.JOIN__INPUT:
				return input != null && !input.isEmpty();
			case MapPackage.JOIN__OUTPUT:
				return output != null;
			case MapPackage.JOIN__DELIMITER:
				return isSetDelimiter();
			case MapPackage.JOIN__POSTFIX:
				return POSTFIX_EDEFAULT == null ? postfix != null : !POSTFIX_EDEFAULT.equals(postfix);
			case MapPackage.JOIN__PREFIX:
				return PREFIX_EDEFAULT == null ? prefix != null : !PREFIX_EDEFAULT.equals(prefix);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (delimiter: "); //$NON-NLS-1$
		if (delimiterESet) result.append(delimiter); else result.append("<unset>"); //$NON-NLS-1$
		result.append(", postfix: "); //$NON-NLS-1$
		result.append(postfix);
		result.append(", prefix: "); //$NON-NLS-1$
		result.append(prefix);
		result.append(')');
		return result.toString();
	}

}
