/*
 * Element type variant with no fields of its own: its state and behaviour come from
 * ElementTypeImpl, and eStaticClass only makes EMF reflection report the NULL_ELEMENT_TYPE EClass.
 */
package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.ActivityPackage;
import com.ibm.wbit.activity.NullElementType;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Null Element Type</b></em>'.
 */
public class NullElementTypeImpl
	extends ElementTypeImpl
	implements NullElementType {
	public static final String copyright = new StringBuilder("Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft Inc. 2005, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ")
			.append("restricted by GSA ADP Schedule Contract with Examplesoft Inc.".intern()).toString();

	/**
	 * Protected, so only this package and subclasses can create it.
	 */
	protected NullElementTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ActivityPackage.Literals.NULL_ELEMENT_TYPE;
	}

} //NullElementTypeImpl
