/*
 * Writes the body of a local home wrapper method by filling the body template with eleven strings.
 * The generated code gets the bean reference from container.preInvoke, calls the home method, runs
 * the CEI event hooks from CEIUtils, and in finally calls postInvoke and returns the
 * EJSDeployedSupport. The method call, index, result and exception getters can be overridden by
 * subclasses, which then reuse run unchanged. The CEI method policy is looked up with the
 * LOCAL_HOME method type.
 */
package com.ibm.wbiserver.astk.cmpdeploy.wei;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.codegen.api.IGenerationBuffer;
import com.ibm.etools.ejbdeploy.generators.DefinedMethodGenerator;
import com.ibm.etools.ejbdeploy.plugin.WebSphere50NameGenerator;
import com.ibm.websphere.models.extensions.eventsejbext.CommonBaseEventMethodPolicy;

import org.eclipse.jst.j2ee.ejb.EnterpriseBean;
import org.eclipse.jst.j2ee.ejb.componentcore.util.EJBArtifactEdit;

public class CEILocalHomeWrapperMBGenerator extends CEILocalMBGenerator {

	/**
	 * Slots: %0 home class, %1 method index, %2 method call, %3 result assignment prefix, %4
	 * result declaration, %5 returned expression, %6 catch clauses, %7 CEI declaration, %8
	 * pre-invoke event code, %9 post-invoke event code, %10 return-value event code. A
	 * RemoteException from postInvoke is recorded on _EJS_s and not rethrown.
	 */
	private static String body = "/* CEILocalHomeWrapperMBGenerator */ \n" + 
			"EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);\n"
			+ "%4\n"
			+
			"%7\n" + "try {\n" + "	%0 _EJS_beanRef = (%0)container.preInvoke(this, %1, _EJS_s);\n" + "%8" + "	%3_EJS_beanRef.%2;\n"
			+ "	%10" + "}\n" +
			"%6\n" +
			"finally {\n"
			+ "	try {\n"
			+ "%9" + "		container.postInvoke(this, %1, _EJS_s);\n"
			+ "	} catch ( RemoteException ex ) {\n"
			+ "		_EJS_s.setUncheckedLocalException(ex);\n"
			+ "	} finally {\n" + "		container.putEJSDeployedSupport(_EJS_s);\n" + "	}\n" + "}\n" +
			// return
			"return %5;\n";

	/**
	 * Uses the same naming rule as the entity subclass: "create" or an unsuffixed "find..." gains
	 * _Local. The arguments come ready-joined from the method generator's getArgumentString.
	 */
	protected String getMethodCallString() {
		// (methodname[create_Local])
		DefinedMethodGenerator method = (DefinedMethodGenerator) getBaseAncestor();

		StringBuffer sb = new StringBuffer();
		sb.append(method.getName());
		if (method.getName().startsWith("create")
				|| (method.getName().startsWith("find") && !(method.getName()
						.endsWith("_Local")))) {
			sb.append("_Local");
		}
		sb.append("(");
		sb.append(method.getArgumentString());
		sb.append(")");

		return sb.toString();
	}

	public void run(IGenerationBuffer buffer) throws GenerationException {

		EnterpriseBean ejb = (EnterpriseBean) getSourceElement();
		DefinedMethodGenerator method = null;
		// method stays null when the base ancestor is not a DefinedMethodGenerator, and the
		// CEIUtils calls below then receive null.
		if (getBaseAncestor() instanceof DefinedMethodGenerator) {
			method = (DefinedMethodGenerator) getBaseAncestor();
		}
		String homeClassName = WebSphere50NameGenerator.instance().getHomeClassQualifiedName(ejb);
		// A new Object serves as the key when the edit model is obtained; the model is released by
		// dispose after formatting.
		Object key = new Object();
		EJBArtifactEdit editModel = CEIUtils.getEditModel(ejb, key);
		// Each generator passes its own method type here: LOCAL_HOME in this class, LOCAL in the
		// local wrapper, HOME in the remote home generators.
		CommonBaseEventMethodPolicy ePolicy = CEIUtils.getCommonBaseEventMethodPolicy(ejb, method, editModel,
				CEIUtils.LOCAL_HOME);

		// When the policy's timing equals CEIUtils.AFTER and a method exists, slot 6 gets the CEI
		// catch clauses, which also call event.setThrowable; otherwise it gets the plain ones.
		int when = CEIUtils.when(ePolicy);

		// The array order must match the %n numbering in body, since index n fills %n.
		buffer.formatWithMargin(body, new String[] { homeClassName, // 0
				getMethodIndex(), // 1
				getMethodCallString(), // 2
				getResultEqual(), // 3
				getResultStatement(), // 4
				getResult(), // 5
				when == CEIUtils.AFTER && method != null ? getExceptionCodeSnipForCEI() :
						getExceptionCodeSnip(), // 6
				CEIUtils.getDeclaration(method, "\t", when),// 7
				CEIUtils.preInvoke(method, ePolicy, "\t"), // 8
				CEIUtils.postInvoke(method, ePolicy, "\t\t"),// 9
				CEIUtils.setReturnValue(method, ePolicy, "\t", getResult()) // 10
				});
		editModel.dispose();
	}

	/**
	 * The index comes from the enclosing method generator and is turned into decimal text for the
	 * template.
	 */
	protected String getMethodIndex() {
		DefinedMethodGenerator method = (DefinedMethodGenerator) getBaseAncestor();
		return String.valueOf(method.getMethodIndex());
	}

	@Override
	public void initialize(Object mofObject) throws GenerationException {

		super.initialize(mofObject);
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
