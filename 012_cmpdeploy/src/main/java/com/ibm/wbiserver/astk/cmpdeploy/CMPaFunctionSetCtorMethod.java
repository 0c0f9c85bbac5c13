package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.ejs.models.base.extensions.ejbext.ContainerManagedEntityExtension;
import com.ibm.ejs.models.base.extensions.ejbext.EjbExtensionsHelper;
import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.gen20.jdbc.FunctionSetCtorMethod;
import com.ibm.etools.ejbrdbmapping.RDBEjbMapper;
import com.ibm.websphere.models.extensions.helpers.wbi.WBIEJBJarExtensionHelper;
import com.ibm.websphere.models.extensions.pushdownejbext.PushDownContainerManagedEntityExtension;

import java.util.List;

import org.eclipse.jst.j2ee.ejb.ContainerManagedEntity;

/**
 * Generates the constructor of the function set class.
 *
 * This class extends FunctionSetCtorMethod, which generates
 * the constructor.  CMPaFunctionSetCtorMethod
 * overrides the body generation: if an EJB 2.0
 * CMP has push down methods, then code creating the
 * push down helper and the user defined push down methods
 * implementation is appended.
 *
 */
public class CMPaFunctionSetCtorMethod extends FunctionSetCtorMethod {

    /*
     * Copyright
     */
    public final static String COPYRIGHT =
        "(C) Copyright IBM Corporation 2003, 2006.";

    /*
     * The EJB for which this method is generated.
     */
    private ContainerManagedEntity cmp = null;

    /**
     * (non-Javadoc)
     * @see com.ibm.etools.ejbdeploy.gen20.jdbc.FunctionSetCtorMethod#getBody()
     */
    @Override
    public String getBody() {
        // Push-down statements are appended after the parent constructor body, never placed before
        // it.
        String bodyText = super.getBody();

        ContainerManagedEntityExtension cmpExt = (ContainerManagedEntityExtension)
            EjbExtensionsHelper.getEjbExtension(cmp);

        WBIEJBJarExtensionHelper helper =
            CMPaUtil.getWBIEJBJarExtensionHelper(cmp);
        PushDownContainerManagedEntityExtension pdCMP = null;

        List pdMethods = null;
        if (helper != null) {
            pdCMP = helper.getPushDownContainerManagedEntityExtension(cmpExt);
            pdMethods = helper.getPushDownMethodElementsForBean(pdCMP);
        }

        // When helper is null, pdCMP is also null, so this returns before the still-null pdMethods
        // is touched. The same early return applies when the bean has no push-down methods.
        if ((pdCMP == null) || pdMethods.isEmpty()) {
            return bodyText;
        }

        String cmpFullyQualifiedName = cmp.getEjbClassName();
        // Splits at the last dot, so "a.b.Account" gives "a.b" and "Account". A package-qualified
        // class name is required.
        String cmpPackageName =
            cmpFullyQualifiedName.substring(0,
                cmpFullyQualifiedName.lastIndexOf("."));

        String cmpClassName =
            cmpFullyQualifiedName.substring(cmpFullyQualifiedName.lastIndexOf(
                ".") + 1,
                cmpFullyQualifiedName.length());

        // The back-end type name is compared in lower case. jdbc and sqlj give "Relational"; every
        // other type, sca included, gives "Procedural".
        String backEndType = pdCMP.getBackEndType().getName().toLowerCase();

        if (backEndType.equals("jservice")) {
            backEndType = "sca"; // jservice back ends are generated as sca
        }
        String type = backEndType.equals("jdbc") || backEndType.equals("sqlj")
            ? "Relational" : "Procedural";

        String helperName = CMPaUtil.uncapitalize(type) + "Helper";

        // Declare the push down helper and create it through the factory
        bodyText += "com.ibm.wbiserver.cmpa.WS" + type + "PushDownHelper " +
            helperName +
            " = com.ibm.wbiserver.cmpa.WSPushDownHelperFactory.createWS" +
            type +
            "PushDownHelper(\"" + cmpClassName + "\");\n";

        // For "a.b.Account" with a jdbc back end this is
        // "a.b.websphere_deploy.jdbc.AccountUserDefinedPushDownMethodsImpl". A jservice back end
        // uses the sca folder.
        String udpdmiClassName = cmpPackageName +
            ".websphere_deploy." + backEndType + "." + cmpClassName +
            "UserDefinedPushDownMethodsImpl";

        // Create the user defined push down methods implementation
        bodyText += "userDefinedPushDownMethods = new " + udpdmiClassName +
            "(" + helperName + ");\n";
        // Assign the push down helper to the helper field
        bodyText += "helper = " + helperName + ";\n";

        return bodyText;
    }

    /**
     * (non-Javadoc)
     * @see com.ibm.etools.ejbdeploy.gen20.jdbc.FunctionSetCtorMethod#initialize(java.lang.Object)
     */
    @Override
    public void initialize(Object ejbMap) throws GenerationException {
        super.initialize(ejbMap);

        RDBEjbMapper rdbMap = (RDBEjbMapper)ejbMap;
        // cmp stays null until this runs, and getBody reads it without a check.
        cmp = rdbMap.getEJB();
    }
}
