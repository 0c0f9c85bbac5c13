package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.ActivityPackage;
import com.ibm.wbit.activity.JavaActivity;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Java Activity</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.wbit.activity.impl.JavaActivityImpl#getClassName <em>Class Name</em>}</li>
 *   <li>{@link com.ibm.wbit.activity.impl.JavaActivityImpl#isConstructor <em>Constructor</em>}</li>
 *   <li>{@link com.ibm.wbit.activity.impl.JavaActivityImpl#isStatic <em>Static</em>}</li>
 *   <li>{@link com.ibm.wbit.activity.impl.JavaActivityImpl#getMemberName <em>Member Name</em>}</li>
 *   <li>{@link com.ibm.wbit.activity.impl.JavaActivityImpl#isField <em>Field</em>}</li>
 * </ul>
 * </p>
 *
 */
public class JavaActivityImpl
	extends ActivityImpl
	implements JavaActivity {
	public static final String copyright = new StringBuilder("Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft Inc. 2005, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ")
			.append("restricted by GSA ADP Schedule Contract with Examplesoft Inc.".intern()).toString();

	/**
	 * The default value of the '{@link #getClassName() <em>Class Name</em>}' attribute.
	 * @see #getClassName()
	 */
	protected static final String CLASS_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getClassName() <em>Class Name</em>}' attribute.
	 * @see #getClassName()
	 */
	protected String className = CLASS_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #isConstructor() <em>Constructor</em>}' attribute.
	 * @see #isConstructor()
	 */
	protected static final boolean CONSTRUCTOR_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isConstructor() <em>Constructor</em>}' attribute.
	 * @see #isConstructor()
	 */
	protected boolean constructor = CONSTRUCTOR_EDEFAULT;

	/**
	 * The default value of the '{@link #isStatic() <em>Static</em>}' attribute.
	 * @see #isStatic()
	 */
	protected static final boolean STATIC_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isStatic() <em>Static</em>}' attribute.
	 * @see #isStatic()
	 */
	protected boolean static_ = STATIC_EDEFAULT;

	/**
	 * The default value of the '{@link #getMemberName() <em>Member Name</em>}' attribute.
	 * @see #getMemberName()
	 */
	protected static final String MEMBER_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMemberName() <em>Member Name</em>}' attribute.
	 * @see #getMemberName()
	 */
	protected String memberName = MEMBER_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #isField() <em>Field</em>}' attribute.
	 * @see #isField()
	 */
	protected static final boolean FIELD_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isField() <em>Field</em>}' attribute.
	 * @see #isField()
	 */
	protected boolean field = FIELD_EDEFAULT;

	/**
	 * Feature ids 13 to 17 continue after ActivityImpl's. Ids are per class: 17 here is the field
	 * flag, not an iteration attribute.
	 */
	protected JavaActivityImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ActivityPackage.Literals.JAVA_ACTIVITY;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String newClassName) {
		String oldClassName = className;
		className = newClassName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldClassName, className));
	}

	public boolean isConstructor() {
		return constructor;
	}

	/**
	 * Boolean old and new values use the primitive notification form. A notification is sent even
	 * when the flag is unchanged.
	 */
	public void setConstructor(boolean newConstructor) {
		boolean oldConstructor = constructor;
		constructor = newConstructor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldConstructor, constructor));
	}

	public boolean isStatic() {
		return static_;
	}

	public void setStatic(boolean newStatic) {
		// The trailing underscore is there because static is a Java keyword.
		boolean oldStatic = static_;
		static_ = newStatic;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldStatic, static_));
	}

	public String getMemberName() {
		return memberName;
	}

	public void setMemberName(String newMemberName) {
		String oldMemberName = memberName;
		memberName = newMemberName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, oldMemberName, memberName));
	}

	public boolean isField() {
		return field;
	}

	public void setField(boolean newField) {
		boolean oldField = field;
		field = newField;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, oldField, field));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 13:
				return getClassName();
			case 14:
				// Reflective callers get boxed values, always the shared Boolean constants.
				return isConstructor() ? Boolean.TRUE : Boolean.FALSE;
			case 15:
				return isStatic() ? Boolean.TRUE : Boolean.FALSE;
			case 16:
				return getMemberName();
			case 17:
				return isField() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 13:
				setClassName((String)newValue);
				return;
			case 14:
				// A null value fails on unboxing with NullPointerException, and a non-Boolean
				// value fails the cast. There is no null-means-default rule.
				setConstructor(((Boolean)newValue).booleanValue());
				return;
			case 15:
				setStatic(((Boolean)newValue).booleanValue());
				return;
			case 16:
				setMemberName((String)newValue);
				return;
			case 17:
				setField(((Boolean)newValue).booleanValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 13:
				setClassName(CLASS_NAME_EDEFAULT);
				return;
			case 14:
				setConstructor(CONSTRUCTOR_EDEFAULT);
				return;
			case 15:
				setStatic(STATIC_EDEFAULT);
				return;
			case 16:
				setMemberName(MEMBER_NAME_EDEFAULT);
				return;
			case 17:
				setField(FIELD_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 13:
				// With a null default, any non-null class name counts as set.
				return CLASS_NAME_EDEFAULT == null ? className != null : !CLASS_NAME_EDEFAULT.equals(className);
			case 14:
				// A flag is set only when it is true; setting false explicitly reads as unset.
				return constructor != CONSTRUCTOR_EDEFAULT;
			case 15:
				return static_ != STATIC_EDEFAULT;
			case 16:
				return MEMBER_NAME_EDEFAULT == null ? memberName != null : !MEMBER_NAME_EDEFAULT.equals(memberName);
			case 17:
				return field != FIELD_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// For example: " (className: null, constructor: false, static: false, memberName: null,
		// field: false)" appended to the base form.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (className: ");
		result.append(className);
		result.append(", constructor: ");
		result.append(constructor);
		result.append(", static: ");
		result.append(static_);
		result.append(", memberName: ");
		result.append(memberName);
		result.append(", field: ");
		result.append(field);
		result.append(')');
		return result.toString();
	}

} //JavaActivityImpl
