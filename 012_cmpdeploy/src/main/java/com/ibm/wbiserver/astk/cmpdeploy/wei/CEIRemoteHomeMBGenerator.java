/*
 * Writes remote home method bodies using a template from getBodyTemplate(ejb) and eleven strings
 * from the enclosing DefinedMethodGenerator, the result getters and CEIUtils with the HOME method
 * type. The catch clauses are the CEI variants only when the policy's timing is AFTER and a method
 * is present. The edit model used for the policy lookup is disposed after the buffer is written.
 */
package com.ibm.wbiserver.astk.cmpdeploy.wei;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.codegen.api.IGenerationBuffer;
import com.ibm.etools.ejbdeploy.generators.DefinedMethodGenerator;
import com.ibm.etools.ejbdeploy.plugin.WebSphere50NameGenerator;
import com.ibm.websphere.models.extensions.eventsejbext.CommonBaseEventMethodPolicy;

import org.eclipse.jst.j2ee.ejb.EnterpriseBean;
import org.eclipse.jst.j2ee.ejb.componentcore.util.EJBArtifactEdit;

public class CEIRemoteHomeMBGenerator extends CEIRemoteMBGenerator{

    public void run(IGenerationBuffer buffer) throws GenerationException {
    	DefinedMethodGenerator method = null;
    	if ( getBaseAncestor() instanceof DefinedMethodGenerator )
    		method = (DefinedMethodGenerator) getBaseAncestor();
		EnterpriseBean ejb = (EnterpriseBean) getSourceElement();
		Object object = new Object();
		EJBArtifactEdit editModel = CEIUtils.getEditModel(ejb,object);
		// This passes HOME, the same value its 2.0 subclass uses.
		CommonBaseEventMethodPolicy ePolicy =
			CEIUtils.getCommonBaseEventMethodPolicy(
				ejb,method ,editModel,CEIUtils.HOME );
		int when = CEIUtils.when(ePolicy);
    	// The values fill %0 to %10 in order. The last slot gets getResult() directly, where the
    	// 2.0 subclass uses CEIUtils.setReturnValue.
    	buffer.formatWithMargin(getBodyTemplate(ejb),
    		new String[]{
    		WebSphere50NameGenerator.instance().getHomeClassQualifiedName(ejb),
            String.valueOf(method.getMethodIndex()),
            method.getMethodCallString(),
    		getResultEqual(),
    		getResultStatement(),
    		getResult(),
    		when == CEIUtils.AFTER && method != null ? getExceptionCodeSnipForCEI() :
    			getExceptionCodeSnip(),
    		CEIUtils.getDeclaration(method, "\t", when),
    		CEIUtils.preInvoke(method, ePolicy, "\t"),
    		CEIUtils.postInvoke(method, ePolicy, "\t\t"),
    		getResult()
    		});
    	// Releases the edit model obtained with the local object key.
    	editModel.dispose();
	}
    private static final String copyright =
       "Licensed Material - Property of Northwind Systems "
       +" 5724-L01, 5655-N53, 5724-I82, 5655-R15"
       +" (C) Copyright Northwind Systems 2004, 2006."
       + " - All Rights Reserved. "
       + "Note to U.S. Government Users Restricted Rights "
       + "- Use, duplication or disclosure "
       + "restricted by GSA ADP Schedule Contract with Northwind Systems.".intern();
}
