/*
 * Writes the body of a local component wrapper method. The code shape is the same as the local
 * home wrapper's: preInvoke, the bean call, CEI hooks, and postInvoke with cleanup in finally.
 * Here, though, the bean reference is typed as the bean implementation class, and the call string
 * and index come straight from the enclosing DefinedMethodGenerator. The CEI policy is looked up
 * with the LOCAL method type, and the edit model is disposed after formatting.
 */
package com.ibm.wbiserver.astk.cmpdeploy.wei;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.codegen.api.IGenerationBuffer;
import com.ibm.etools.ejbdeploy.generators.DefinedMethodGenerator;
import com.ibm.websphere.models.extensions.eventsejbext.CommonBaseEventMethodPolicy;

import org.eclipse.jst.j2ee.ejb.EnterpriseBean;
import org.eclipse.jst.j2ee.ejb.componentcore.util.EJBArtifactEdit;

public class CEILocalWrapperMBGenerator extends CEILocalMBGenerator {

	/**
	 * Matches the local home template except that the reference is named beanRef and %0 is the
	 * bean class, not the home class. The %n slots mean the same as in
	 * CEILocalHomeWrapperMBGenerator.
	 */
	private static String body = "/* CEILocalWrapperMBGenerator */ \n" +
			"EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);\n"
			+ "%4\n"
			+
			"%7\n" + "try {\n" + "	%0 beanRef = (%0)container.preInvoke(this, %1, _EJS_s);\n" + "%8" + "	%3beanRef.%2;\n"
			+ "	%10}\n" +
			"%6\n" +
			"finally {\n"
			+ "	try {\n"
			+ "%9" + "		container.postInvoke(this, %1, _EJS_s);\n"
			+ "	} catch ( RemoteException ex ) {\n"
			+ "		_EJS_s.setUncheckedLocalException(ex);\n"
			+ "	} finally {\n" + "		container.putEJSDeployedSupport(_EJS_s);\n" + "	}\n" + "}\n" +
			// return
			"return %5;\n";

	public void run(IGenerationBuffer buffer) throws GenerationException {
		// method is null unless the base ancestor is a DefinedMethodGenerator; null is then what
		// CEIUtils receives.
		DefinedMethodGenerator method = null;
		if (getBaseAncestor() instanceof DefinedMethodGenerator) {
			method = (DefinedMethodGenerator) getBaseAncestor();
		}
		EnterpriseBean ejb = (EnterpriseBean) getSourceElement();
		Object key = new Object();
		// A fresh Object keys this edit model, which dispose releases at the end of run.
		EJBArtifactEdit editModel = CEIUtils.getEditModel(ejb, key);
		// This generator passes LOCAL, where the home wrappers pass LOCAL_HOME and HOME.
		CommonBaseEventMethodPolicy ePolicy = CEIUtils.getCommonBaseEventMethodPolicy(ejb, method, editModel,
				CEIUtils.LOCAL);
		// The timing value picks the catch clauses for slot 6; only AFTER with a method present
		// uses the CEI variants.
		int when = CEIUtils.when(ePolicy);
		// Slot 0 is the bean's implementation class name, so the cast on preInvoke yields the bean
		// instance itself.
		buffer.formatWithMargin(body, new String[] { ejb.getEjbClass().getQualifiedName(), // 0
				String.valueOf(method.getMethodIndex()), // 1
				method.getMethodCallString(), // 2
				getResultEqual(), // 3
				getResultStatement(),// 4
				getResult(), //5
				when == CEIUtils.AFTER && method != null ? getExceptionCodeSnipForCEI() :
						getExceptionCodeSnip(), // 6
				CEIUtils.getDeclaration(method, "\t", when),// 7
				CEIUtils.preInvoke(method, ePolicy, "\t"), // 8
				CEIUtils.postInvoke(method, ePolicy, "\t\t"), // 9
				CEIUtils.setReturnValue(method, ePolicy, "\t",getResult()) // 10 
				});
		editModel.dispose();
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
