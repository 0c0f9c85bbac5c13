package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.TerminalElement;
import com.ibm.wbit.activity.ExecutableElement;
import org.eclipse.emf.ecore.EObject;
import java.util.List;
import java.util.Iterator;
import java.util.ArrayList;
import com.ibm.wbit.activity.ActivityPackage;
import com.ibm.wbit.activity.Annotation;
import com.ibm.wbit.activity.DataLink;
import com.ibm.wbit.activity.Element;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Element</b></em>'.
 * @generated
 */
public abstract class ElementImpl extends EObjectImpl implements Element {
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	protected EList annotations;

	protected static final int X_EDEFAULT = 0;

	protected int x = X_EDEFAULT;

	protected static final int Y_EDEFAULT = 0;

	protected int y = Y_EDEFAULT;

	protected EList dataInputs;

	protected EList dataOutputs;

	protected ElementImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ActivityPackage.Literals.ELEMENT;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ActivityPackage.ELEMENT__NAME, oldName, name));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ActivityPackage.ELEMENT__DESCRIPTION, oldDescription, description));
	}

	public EList getAnnotations() {
		if (annotations == null) {
			annotations = new EObjectResolvingEList(Annotation.class, this, ActivityPackage.ELEMENT__ANNOTATIONS);
		}
		return annotations;
	}

	public int getX() {
		return x;
	}

	public void setX(int newX) {
		int oldX = x;
		x = newX;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ActivityPackage.ELEMENT__X, oldX, x));
	}

	public int getY() {
		return y;
	}

	public void setY(int newY) {
		int oldY = y;
		y = newY;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ActivityPackage.ELEMENT__Y, oldY, y));
	}

	public EList getDataInputs() {
		if (dataInputs == null) {
			dataInputs = new EObjectWithInverseResolvingEList(DataLink.class, this, ActivityPackage.ELEMENT__DATA_INPUTS, ActivityPackage.DATA_LINK__TARGET);
		}
		return dataInputs;
	}

	public EList getDataOutputs() {
		if (dataOutputs == null) {
			dataOutputs = new EObjectContainmentWithInverseEList(DataLink.class, this, ActivityPackage.ELEMENT__DATA_OUTPUTS, ActivityPackage.DATA_LINK__SOURCE);
		}
		return dataOutputs;
	}

	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ActivityPackage.ELEMENT__DATA_INPUTS:
				return ((InternalEList)getDataInputs()).basicAdd(otherEnd, msgs);
			case ActivityPackage.ELEMENT__DATA_OUTPUTS:
				return ((InternalEList)getDataOutputs()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ActivityPackage.ELEMENT__DATA_INPUTS:
				return ((InternalEList)getDataInputs()).basicRemove(otherEnd, msgs);
			case ActivityPackage.ELEMENT__DATA_OUTPUTS:
				return ((InternalEList)getDataOutputs()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ActivityPackage.ELEMENT__NAME:
				return getName();
			case ActivityPackage.ELEMENT__DESCRIPTION:
				return getDescription();
			case ActivityPackage.ELEMENT__ANNOTATIONS:
				return getAnnotations();
			case ActivityPackage.ELEMENT__X:
				return new Integer(getX());
			case ActivityPackage.ELEMENT__Y:
				return new Integer(getY());
			case ActivityPackage.ELEMENT__DATA_INPUTS:
				return getDataInputs();
			case ActivityPackage.ELEMENT__DATA_OUTPUTS:
				return getDataOutputs();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ActivityPackage.ELEMENT__NAME:
				setName((String)newValue);
				return;
			case ActivityPackage.ELEMENT__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case ActivityPackage.ELEMENT__ANNOTATIONS:
				getAnnotations().clear();
				getAnnotations().addAll((Collection)newValue);
				return;
			case ActivityPackage.ELEMENT__X:
				setX(((Integer)newValue).intValue());
				return;
			case ActivityPackage.ELEMENT__Y:
				setY(((Integer)newValue).intValue());
				return;
			case ActivityPackage.ELEMENT__DATA_INPUTS:
				getDataInputs().clear();
				getDataInputs().addAll((Collection)newValue);
				return;
			case ActivityPackage.ELEMENT__DATA_OUTPUTS:
				getDataOutputs().clear();
				getDataOutputs().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ActivityPackage.ELEMENT__NAME:
				setName(NAME_EDEFAULT);
				return;
			case ActivityPackage.ELEMENT__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case ActivityPackage.ELEMENT__ANNOTATIONS:
				getAnnotations().clear();
				return;
			case ActivityPackage.ELEMENT__X:
				setX(X_EDEFAULT);
				return;
			case ActivityPackage.ELEMENT__Y:
				setY(Y_EDEFAULT);
				return;
			case ActivityPackage.ELEMENT__DATA_INPUTS:
				getDataInputs().clear();
				return;
			case ActivityPackage.ELEMENT__DATA_OUTPUTS:
				getDataOutputs().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ActivityPackage.ELEMENT__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case ActivityPackage.ELEMENT__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case ActivityPackage.ELEMENT__ANNOTATIONS:
				return annotations != null && !annotations.isEmpty();
			case ActivityPackage.ELEMENT__X:
				return x != X_EDEFAULT;
			case ActivityPackage.ELEMENT__Y:
				return y != Y_EDEFAULT;
			case ActivityPackage.ELEMENT__DATA_INPUTS:
				return dataInputs != null && !dataInputs.isEmpty();
			case ActivityPackage.ELEMENT__DATA_OUTPUTS:
				return dataOutputs != null && !dataOutputs.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: "); //$NON-NLS-1$
		result.append(name);
		result.append(", description: "); //$NON-NLS-1$
		result.append(description);
		result.append(", x: "); //$NON-NLS-1$
		result.append(x);
		result.append(", y: "); //$NON-NLS-1$
		result.append(y);
		result.append(')');
		return result.toString();
	}

	public void setXYQuietly(int xLoc, int yLoc) {
		x = xLoc;
		y = yLoc;
	}

	/**
	 * The nearest containing executable element; an executable element returns itself.
	 */
	public ExecutableElement getExecutableElement() {
		for (EObject container = this; container != null; container = container.eContainer()) {
			if (container instanceof ExecutableElement)
				return (ExecutableElement) container;
		}
		return null;
	}

	public boolean hasDataInputs() {
		return !getAllDataInputs().isEmpty();
	}

	public boolean hasDataOutputs() {
		return !getAllDataOutputs().isEmpty();
	}

	/**
	 * The data links into this element and into its parameters, result and exceptions.
	 */
	public List getAllDataInputs() {
		List result = new ArrayList(getDataInputs());
		for (Iterator i = eContents().iterator(); i.hasNext();) {
			Object child = i.next();
			if (child instanceof TerminalElement)
				result.addAll(((TerminalElement) child).getDataInputs());
		}
		return result;
	}

	/**
	 * The data links out of this element and out of its parameters, result and exceptions.
	 */
	public List getAllDataOutputs() {
		List result = new ArrayList(getDataOutputs());
		for (Iterator i = eContents().iterator(); i.hasNext();) {
			Object child = i.next();
			if (child instanceof TerminalElement)
				result.addAll(((TerminalElement) child).getDataOutputs());
		}
		return result;
	}

}
