package com.ibm.wbiserver.astk.cmpdeploy.wei;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.codegen.api.IGenerationBuffer;
import com.ibm.etools.ejbdeploy.generators.DefinedMethodGenerator;
import com.ibm.websphere.models.extensions.eventsejbext.CommonBaseEventMethodPolicy;

import org.eclipse.jst.j2ee.ejb.EnterpriseBean;
import org.eclipse.jst.j2ee.ejb.componentcore.util.EJBArtifactEdit;

/**<p>
 * A <code>JavaMethodBodyGenerator</code> that generates remote method bodies with CEI event support
 * for 2.x beans.
 */
public class CEIRemoteRemoteMBGenerator extends CEIRemoteMBGenerator {
    
    private static final String copyright = "Licensed Material - Property of Example Vendor "
            + " 5724-L01, 5655-N53, 5724-I82, 5655-R15 (C) Copyright Example Vendor 2004, 2006. - All Rights Reserved. "
            + "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with Example Vendor.".intern(); //$NON-NLS-1$

    /**
     * template 20beans for internal use (can be overridden)
     */
    protected static String bodyFor20Beans1 = 
    "/* CEIRemoteRemoteMBGenerator (20) */ \n"
        + "EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);\n"
        // Declare result var as necessary.
        + "%4\n"
        // Call local variable declarations.
        + "%7\n"
        // preInvoke.
        + "try {\n"
        + "\t%0 _EJS_beanRef = (%0)container.preInvoke(this, %1, _EJS_s);\n"
        // CEI pre-invoke, then call the EJB method.
        + "%8"
        + "\t%3_EJS_beanRef.%2;\n"
        // Grab results, if any.
        + "\t%10"
        + "}\n"
        // Catch exceptions.
        + "%6\n"
        // postInvoke.
        + "finally {\n"
        + "\ttry {\n"
        + "%9"
        + "\t\tcontainer.postInvoke(this, %1, _EJS_s);\n"
        + "\t} finally {\n"
        + "\t\tcontainer.putEJSDeployedSupport(_EJS_s);\n"
        + "\t}\n" + "}\n"
        // Return results, if any.
        + "return %5;\n" + "";

    /**
     * Generates the method body.
     * @param	buffer	code generation buffer.
     * @exception	GenerationException	on any generation error.
     */
    public void run(IGenerationBuffer buffer) throws GenerationException {
        // Cheat, get method it belongs to.
        DefinedMethodGenerator method = null;
        // method stays null when the base ancestor is another generator type; the CEI catch
        // selection below checks for null before choosing the CEI templates.
        if (this.getBaseAncestor() instanceof DefinedMethodGenerator) {
            method = (DefinedMethodGenerator) this.getBaseAncestor();
        }

        // The source element must be an EnterpriseBean, or this cast throws ClassCastException.
        EnterpriseBean ejb = (EnterpriseBean) this.getSourceElement();

        // A fresh Object is passed to getEditModel with the bean; the returned model is disposed
        // at the end of run.
        Object object = new Object();
        EJBArtifactEdit editModel = CEIUtils.getEditModel(ejb, object);
        CommonBaseEventMethodPolicy ePolicy = CEIUtils.getCommonBaseEventMethodPolicy(ejb, method, editModel,
                CEIUtils.REMOTE);
        // Only when == 2 with a known method selects the CEI catch templates, whose catches call
        // event.setThrowable; otherwise the plain catches are generated. The format arguments fill
        // %0 to %10 in order: %6 is the catch code, %7 the CEI declaration, %8 pre-invoke, %9
        // post-invoke inside the finally, %10 the return-value capture.
        int when = CEIUtils.when(ePolicy);

        // Generate.
        buffer.formatWithMargin(
                bodyFor20Beans1,
                new String[] {
                        // Fully qualified classname of EJB
                        ejb.getEjbClass().getQualifiedName(),
                        // Method index
                        String.valueOf(method.getMethodIndex()),
                        // Method call string
                        method.getMethodCallString(),
                        // Fragment 'result='
                        getResultEqual(),
                        // Result variable initialization
                        getResultStatement(),
                        // Result variable
                        getResult(),
                        (when == CEIUtils.AFTER && method != null) ? getExceptionCodeSnipForCEI()
                                : getExceptionCodeSnip(), CEIUtils.getDeclaration(method, "\t", when), //$NON-NLS-1$
                        CEIUtils.preInvoke(method, ePolicy, "\t"), CEIUtils.postInvoke(method, ePolicy, "\t\t"), //$NON-NLS-1$ //$NON-NLS-2$
                        CEIUtils.setReturnValue(method, ePolicy, "\t", getResult())//$NON-NLS-1$
                });
        // Released after formatting because the policy read from this model is used while building
        // the arguments.
        editModel.dispose();
    }

    /**
     * Receive initialization.
     */
    @Override
    public void initialize(Object mofObject) throws GenerationException {
        super.initialize(mofObject);
    }
}
