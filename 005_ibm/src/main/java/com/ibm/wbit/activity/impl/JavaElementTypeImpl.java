/*
 * Element type variant with no fields of its own: its state comes from ElementTypeImpl, and
 * eStaticClass only makes EMF reflection report the JAVA_ELEMENT_TYPE EClass for it.
 */
package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.ActivityPackage;
import com.ibm.wbit.activity.JavaElementType;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Java Element Type</b></em>'.
 */
public class JavaElementTypeImpl
	extends ElementTypeImpl
	implements JavaElementType {
	public static final String copyright = new StringBuilder("Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft Inc. 2005, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ")
			.append("restricted by GSA ADP Schedule Contract with Examplesoft Inc.".intern()).toString();

	/**
	 * Protected, so only this package and subclasses can create it.
	 */
	protected JavaElementTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ActivityPackage.Literals.JAVA_ELEMENT_TYPE;
	}

} //JavaElementTypeImpl
