/*
 * Result element with nothing of its own beyond TerminalElementImpl; it overrides only
 * eStaticClass so EMF reflection sees the RESULT EClass, and its protected constructor limits
 * creation to this package and subclasses.
 */
package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.ActivityPackage;
import com.ibm.wbit.activity.Result;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Result</b></em>'.
 */
public class ResultImpl
	extends TerminalElementImpl
	implements Result {
	public static final String copyright = new StringBuilder("Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft Inc. 2005, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ")
			.append("restricted by GSA ADP Schedule Contract with Examplesoft Inc.".intern()).toString();

	protected ResultImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ActivityPackage.Literals.RESULT;
	}

} //ResultImpl
