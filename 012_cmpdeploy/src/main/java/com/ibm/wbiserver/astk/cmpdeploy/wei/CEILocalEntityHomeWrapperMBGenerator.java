/*
 * Generates the body of a local home wrapper method, as CEILocalHomeWrapperMBGenerator does, but
 * takes the method's name, parameters, return type, exceptions and index from a MethodInfo and an
 * Integer stored as navigator cookies instead of from the enclosing DefinedMethodGenerator. The
 * inherited run fills its template slots by calling the getters overridden here. initialize must
 * run before run, because it is the only place the two fields are set.
 */
package com.ibm.wbiserver.astk.cmpdeploy.wei;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.gen20.cnr.MethodInfo;
import com.ibm.etools.ejbdeploy.generators.DefinedMethodGenerator;
import com.ibm.etools.ejbdeploy.java.codegen.JavaParameterDescriptor;
import com.ibm.etools.ejbdeploy.strategies.StrategyHelper;

import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.jem.java.JavaClass;
import org.eclipse.jem.java.internal.impl.JavaClassImpl;
import org.eclipse.jst.j2ee.ejb.EnterpriseBean;

public class CEILocalEntityHomeWrapperMBGenerator extends
		CEILocalHomeWrapperMBGenerator {

	/**
	 * Read from the navigator cookie "Method" in initialize; every getter below reads from it.
	 */
	private MethodInfo _methodInfo;

	/**
	 * Read from the navigator cookie "MethodIndex"; its text becomes the index argument passed to
	 * container.preInvoke and postInvoke in the template.
	 */
	private Integer _methodIndex;

	@Override
	protected String getMethodIndex() {
		return _methodIndex.toString();
	}

	@Override
	protected String getMethodCallString() {
		StringBuffer sb = new StringBuffer();
		sb.append(_methodInfo.getName());
		// Adds the _Local suffix to create methods and to find methods that lack it: "create"
		// gives "create_Local(...)", "findByKey" gives "findByKey_Local(...)", "findByKey_Local"
		// stays as it is, and "remove" is unchanged.
		if (_methodInfo.getName().startsWith("create")
				|| (_methodInfo.getName().startsWith("find") && !(_methodInfo
						.getName().endsWith("_Local")))) {
			sb.append("_Local");
		}
		sb.append("(");
		JavaParameterDescriptor[] parms = _methodInfo.getParameters();

		// Only parameter names are joined, with ", " between them, so the generated call forwards
		// the wrapper's own parameters by name: (a, b) gives "create_Local(a, b)".
		for (int i = 0; i < parms.length; i++) {
			if (i > 0) {
				sb.append(", ");
			}
			sb.append(parms[i].getName());
		}

		sb.append(")");
		return sb.toString();
	}

	@Override
	protected String getResultEqual() {
		return super.getResultEqual(_methodInfo.getReturnType());
	}

	@Override
	protected String getResultStatement() {
		String type = _methodInfo.getReturnType();
		// The superclass builds the result declaration from the return type plus whether that type
		// is primitive.
		boolean isPrimitive = StrategyHelper.instanceOf().isPrimitiveType(type);
		return super.getResultStatement(type, isPrimitive);
	}

	@Override
	protected String getResult() {
		String type = _methodInfo.getReturnType();
		return super.getResult(type);
	}

	@Override
	protected String getExceptionCodeSnip() {
		// Exception names are plain strings here, so each one is reflected into a JavaClass
		// through the bean's resource set and then sorted with
		// DefinedMethodGenerator.sortExceptionTypes before catch clauses are built.
		EnterpriseBean ejb = (EnterpriseBean) getSourceElement();
		ResourceSet rs = ejb.eResource().getResourceSet();
		String[] exceptionNames = _methodInfo.getExceptions();
		JavaClass[] exceptionClasses = new JavaClass[exceptionNames.length];
		for (int i = 0; i < exceptionClasses.length; i++) {
			exceptionClasses[i] = (JavaClass) JavaClassImpl.reflect(
					exceptionNames[i], rs);
		}
		exceptionClasses = DefinedMethodGenerator
				.sortExceptionTypes(exceptionClasses);
		return super.getExceptionCodeSnip(exceptionClasses);
	}

	@Override
	protected String getExceptionCodeSnipForCEI() {
		// Resolves and sorts the exceptions exactly as getExceptionCodeSnip does, but produces the
		// CEI catch clauses, which also pass the exception to the event.
		EnterpriseBean ejb = (EnterpriseBean) getSourceElement();
		ResourceSet rs = ejb.eResource().getResourceSet();
		String[] exceptionNames = _methodInfo.getExceptions();
		JavaClass[] exceptionClasses = new JavaClass[exceptionNames.length];
		for (int i = 0; i < exceptionClasses.length; i++) {
			exceptionClasses[i] = (JavaClass) JavaClassImpl.reflect(
					exceptionNames[i], rs);
		}
		exceptionClasses = DefinedMethodGenerator
				.sortExceptionTypes(exceptionClasses);
		return super.getExceptionCodeSnipForCEI(exceptionClasses);
	}

	@Override
	public void initialize(Object mofObject) throws GenerationException {

		// The superclass must initialize first, because getSourceContext is used to read the
		// cookies only after that.
		super.initialize(mofObject);

		_methodInfo = (MethodInfo) getSourceContext().getNavigator().getCookie(
				"Method");

		_methodIndex = (Integer) getSourceContext().getNavigator().getCookie(
				"MethodIndex");

	}

	private static final String copyright = "Licensed Material - Property of Northwind Systems "
			+ " 5724-L01, 5655-N53, 5724-I82, 5655-R15"
			+ " (C) Copyright Northwind Systems 2004, 2006."
			+ " - All Rights Reserved. "
			+ "Note to U.S. Government Users Restricted Rights "
			+ "- Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Northwind Systems."
					.intern();

}
