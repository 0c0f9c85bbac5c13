/*
 * Holds a library activity's two string attributes on top of ActivityImpl: a template with no
 * default and a version that defaults to "1.0". Setters store the value and then notify listeners.
 * The reflective methods map feature numbers 13 and 14 to these accessors and hand any other
 * number to ActivityImpl. eIsSet compares each value with its default, so a version of exactly
 * "1.0" reads as unset.
 */
package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.ActivityPackage;
import com.ibm.wbit.activity.LibraryActivity;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Library Activity</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.wbit.activity.impl.LibraryActivityImpl#getTemplate <em>Template</em>}</li>
 *   <li>{@link com.ibm.wbit.activity.impl.LibraryActivityImpl#getVersion <em>Version</em>}</li>
 * </ul>
 * </p>
 *
 */
public class LibraryActivityImpl
	extends ActivityImpl
	implements LibraryActivity {
	public static final String copyright = new StringBuilder("Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft Inc. 2005, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ")
			.append("restricted by GSA ADP Schedule Contract with Examplesoft Inc.".intern()).toString();

	/**
	 * The default value of the '{@link #getTemplate() <em>Template</em>}' attribute.
	 * @see #getTemplate()
	 */
	protected static final String TEMPLATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTemplate() <em>Template</em>}' attribute.
	 * @see #getTemplate()
	 */
	protected String template = TEMPLATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getVersion() <em>Version</em>}' attribute.
	 * @see #getVersion()
	 */
	protected static final String VERSION_EDEFAULT = "1.0";

	/**
	 * The cached value of the '{@link #getVersion() <em>Version</em>}' attribute.
	 * @see #getVersion()
	 */
	protected String version = VERSION_EDEFAULT;

	protected LibraryActivityImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ActivityPackage.Literals.LIBRARY_ACTIVITY;
	}

	public String getTemplate() {
		return template;
	}

	/**
	 * There is no equality check, so setting the same template still sends a SET event when
	 * listeners exist.
	 */
	public void setTemplate(String newTemplate) {
		String oldTemplate = template;
		template = newTemplate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldTemplate, template));
	}

	public String getVersion() {
		return version;
	}

	/**
	 * Same pattern under feature 14; null is accepted and stored as is.
	 */
	public void setVersion(String newVersion) {
		String oldVersion = version;
		version = newVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldVersion, version));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 13:
				return getTemplate();
			case 14:
				return getVersion();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * A value that is not a String fails the cast with ClassCastException.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 13:
				setTemplate((String)newValue);
				return;
			case 14:
				setVersion((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets go through the setters, so listeners see the change; version goes back to "1.0", not
	 * to null.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 13:
				setTemplate(TEMPLATE_EDEFAULT);
				return;
			case 14:
				setVersion(VERSION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 13:
				// The template has a null default, so it counts as set whenever it is non-null.
				return TEMPLATE_EDEFAULT == null ? template != null : !TEMPLATE_EDEFAULT.equals(template);
			case 14:
				// Example: setVersion("2.0") makes this true, setVersion("1.0") makes it false,
				// and setVersion(null) makes it true because "1.0".equals(null) is false.
				return VERSION_EDEFAULT == null ? version != null : !VERSION_EDEFAULT.equals(version);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// For a fresh object this appends " (template: null, version: 1.0)" to the inherited text.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (template: ");
		result.append(template);
		result.append(", version: ");
		result.append(version);
		result.append(')');
		return result.toString();
	}

} //LibraryActivityImpl
