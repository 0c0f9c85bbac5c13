/*
 * Return element that adds nothing to ExecutableElementImpl; it overrides only eStaticClass so EMF
 * reflection reports the RETURN_ELEMENT EClass, and its protected constructor limits creation to
 * this package and subclasses.
 */
package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.ActivityPackage;
import com.ibm.wbit.activity.ReturnElement;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Return Element</b></em>'.
 */
public class ReturnElementImpl
	extends ExecutableElementImpl
	implements ReturnElement {
	public static final String copyright = new StringBuilder("Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft Inc. 2005, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ")
			.append("restricted by GSA ADP Schedule Contract with Examplesoft Inc.".intern()).toString();

	protected ReturnElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ActivityPackage.Literals.RETURN_ELEMENT;
	}

} //ReturnElementImpl
