/*
 * Writes remote home method bodies for 2.0 beans and picks one of two templates by method name. A
 * method whose name starts with findForSelect gets SELECT_BODY, which turns RemoteException into
 * FinderException. Every other method gets bodyFor20Beans1, which uses the generated catch
 * clauses. Both templates are filled with the same eleven strings, taken from the enclosing
 * DefinedMethodGenerator and from CEIUtils with the HOME method type. The edit model used for the
 * policy lookup is disposed after formatting.
 */
package com.ibm.wbiserver.astk.cmpdeploy.wei;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.codegen.api.IGenerationBuffer;
import com.ibm.etools.ejbdeploy.generators.DefinedMethodGenerator;
import com.ibm.etools.ejbdeploy.plugin.WebSphere50NameGenerator;
import com.ibm.websphere.models.extensions.eventsejbext.CommonBaseEventMethodPolicy;

import org.eclipse.jst.j2ee.ejb.EnterpriseBean;
import org.eclipse.jst.j2ee.ejb.componentcore.util.EJBArtifactEdit;

public class CEIRemoteHome20MBGenerator extends CEIRemoteHomeMBGenerator {

	/**
	 * A FinderException is recorded as a checked exception and rethrown, and a RemoteException
	 * from the call or from postInvoke is rethrown as a FinderException carrying only its message.
	 * This template has no %6, so the computed catch clauses are not placed.
	 */
	protected static final String SELECT_BODY = " /* CEIRemoteHome20MBGenerator (SELECT) */ \n"
			+ "EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);\n" + "%4\n" + "%7\n"
			+ "try {\n" + "	%0 _EJS_beanRef = (%0)container.preInvoke(this, %1, _EJS_s);\n" + "%8"
			+ "	%3_EJS_beanRef.%2;\n" + "	%10}"
			+ " catch (javax.ejb.FinderException ex) {\n" + "	_EJS_s.setCheckedException(ex);\n"
			+ "	throw ex;\n" + "} catch (java.rmi.RemoteException ex) {\n"
			+ "		throw new javax.ejb.FinderException(ex.getMessage());\n" + "}\n" + "finally {\n" + "	try {\n"
			+ "%9"
			+ "		container.postInvoke(this, %1, _EJS_s);\n"
			+ "	} catch (java.rmi.RemoteException ex) {\n"
			+ "		throw new javax.ejb.FinderException(ex.getMessage());\n"
			+ "	} finally {\n" + "		container.putEJSDeployedSupport(_EJS_s);\n" + "	}\n" + "}\n"
			+ "return %5;\n";

	/**
	 * Places the computed catch clauses at %6. Exceptions from postInvoke are not caught here; the
	 * inner finally only returns the EJSDeployedSupport.
	 */
	protected static String bodyFor20Beans1 = " /* CEIRemoteHome20MBGenerator (SELECT) */ \n"
			+ "EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);\n" + "%4\n" + "%7\n"
			+ "try {\n" + "	%0 _EJS_beanRef = (%0)container.preInvoke(this, %1, _EJS_s);\n" + "%8"
			+ "	%3_EJS_beanRef.%2;\n" + "	%10}\n" + "%6\n" + "finally {\n" + "	try {\n" + "%9"
			+ "		container.postInvoke(this, %1, _EJS_s);\n" + "	} finally {\n"
			+ "		container.putEJSDeployedSupport(_EJS_s);\n" + "	}\n" + "}\n" + "return %5;\n";

	@Override
	public void run(IGenerationBuffer buffer) throws GenerationException {
		EnterpriseBean ejb = (EnterpriseBean) getSourceElement();
		DefinedMethodGenerator method = null;
		if (getBaseAncestor() instanceof DefinedMethodGenerator) {
			method = (DefinedMethodGenerator) getBaseAncestor();
		}
		String homeClassName = WebSphere50NameGenerator.instance().getHomeClassQualifiedName(ejb);
		String useBody;
		// Example: "findForSelectByName" uses SELECT_BODY, while "findByPrimaryKey" or "create"
		// uses bodyFor20Beans1.
		if (this.getMethodName().startsWith("findForSelect"))
			useBody = SELECT_BODY;
		else
			useBody = bodyFor20Beans1;
		Object object = new Object();
		// A new Object keys the edit model, which is released by dispose after the buffer is
		// written.
		EJBArtifactEdit editModel = CEIUtils.getEditModel(ejb, object);
		// This passes HOME, the same value as CEIRemoteHomeMBGenerator.
		CommonBaseEventMethodPolicy ePolicy = CEIUtils.getCommonBaseEventMethodPolicy(ejb, method, editModel,
				CEIUtils.HOME);
		// Only AFTER with a non-null method switches slot 6 to the CEI catch clauses. SELECT_BODY
		// ignores slot 6 in either case.
		int when = CEIUtils.when(ePolicy);
		// The array order must follow the %n numbering in the templates, because index n fills %n.
		buffer.formatWithMargin(useBody, new String[] { homeClassName, // 0
				getMethodIndex(), // 1
				getMethodCallString(), // 2
				getResultEqual(), // 3
				getResultStatement(), // 4
				getResult(), // 5
				when == CEIUtils.AFTER && method != null ? getExceptionCodeSnipForCEI() :
						getExceptionCodeSnip(), // 6
				CEIUtils.getDeclaration(method, "\t", when),// 7
				CEIUtils.preInvoke(method, ePolicy, "\t"), // 8
				CEIUtils.postInvoke(method, ePolicy, "\t\t"), // 9
				CEIUtils.setReturnValue(method, ePolicy, "\t", getResult()) // 10
		});
		editModel.dispose();
	}

	/**
	 * Casts the base ancestor directly, so run's template choice needs a DefinedMethodGenerator
	 * ancestor.
	 */
	protected String getMethodName() {
		DefinedMethodGenerator method = (DefinedMethodGenerator) getBaseAncestor();

		return method.getName();
	}

	/**
	 * Takes the call string exactly as the method generator gives it, without the _Local renaming
	 * done by the local home wrapper.
	 */
	protected String getMethodCallString() {
		DefinedMethodGenerator method = (DefinedMethodGenerator) getBaseAncestor();
		return method.getMethodCallString();
	}

	protected String getMethodIndex() {
		DefinedMethodGenerator method = (DefinedMethodGenerator) getBaseAncestor();
		return String.valueOf(method.getMethodIndex());
	}

	@Override
	public void initialize(Object mofObject) throws GenerationException {
		super.initialize(mofObject);
	}

	private static final String copyright = "Licensed Material - Property of Northwind Systems " + " 5724-L01, 5655-N53, 5724-I82, 5655-R15"
			+ " (C) Copyright Northwind Systems 2004, 2006." + " - All Rights Reserved. "
			+ "Note to U.S. Government Users Restricted Rights " + "- Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Northwind Systems.".intern();

}
