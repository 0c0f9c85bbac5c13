package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.ejs.models.base.extensions.ejbext.ContainerManagedEntityExtension;
import com.ibm.ejs.models.base.extensions.ejbext.EjbExtensionsHelper;
import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.codegen.api.IBaseGenerator;
import com.ibm.etools.ejbdeploy.java.codegen.JavaMemberGroupGenerator;
import com.ibm.websphere.models.extensions.helpers.wbi.WBIEJBJarExtensionHelper;
import com.ibm.websphere.models.extensions.pushdownejbext.PushDownContainerManagedEntityExtension;
import com.ibm.websphere.models.extensions.pushdownejbext.PushDownMethodElement;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jst.j2ee.ejb.ContainerManagedEntity;
import org.eclipse.jst.j2ee.ejb.MethodElement;

/**
 * Generates the data-logic portion of the function set class.
 *
 * A data-logic method is generated for each
 * push down method that is not a CRUD method.
 *
 */
public class CMPaFunctionSetDataLogicMemberGroupGenerator extends
    JavaMemberGroupGenerator {

    /*
     * Copyright
     */
    public final static String COPYRIGHT =
        "(C) Copyright IBM Corporation 2003, 2006.";

    /**
     * Gets the name of the generator for a push down method
     * that is not one of the CRUD methods.
     *
     * @return String
     */
    protected String getDataLogicMethodGeneratorName() {
        // These names are the keys passed to getGenerator, so each must match a generator
        // registered under that exact name.
        return "CMP20FunctionSetDataLogicMethod";
    }

    /**
     * Gets the name of the generator for the user defined push down methods field.
     *
     * @return String
     */
    protected String getUserDefinedPushDownMethodsFieldGeneratorName() {
        return "CMP20FunctionSetUserDefinedPushDownMethodsField";
    }

    /**
     * Gets the name of the generator for the WebSphere push down helper field.
     *
     * @return String
     */
    protected String getWSPushDownHelperFieldGeneratorName() {
        return "CMP20FunctionSetWSPushDownHelperField";
    }

    /**
     * Gets the name of the data-logic method set.
     */
    protected String getName() {
        // The name starts with "//", which is kept as part of the returned text.
        return "//CMP Function Set Data-Logic Method Implementations"; //$NON-NLS-1$
    }

    /**
     * (non-Javadoc)
     * @see com.ibm.etools.ejbdeploy.java.codegen.JavaMemberGroupGenerator#initialize(java.lang.Object)
     */
    @Override
    public void initialize(Object ejb) throws GenerationException {
        super.initialize(ejb);

        // ejb must be a ContainerManagedEntity, which is what the function set class passes in.
        ContainerManagedEntity cmp = (ContainerManagedEntity)ejb;

        ContainerManagedEntityExtension cmpExt = (ContainerManagedEntityExtension)
            EjbExtensionsHelper.getEjbExtension(cmp);

        WBIEJBJarExtensionHelper helper =
            CMPaUtil.getWBIEJBJarExtensionHelper(cmp);
        PushDownContainerManagedEntityExtension pdCMP = null;
        // Without a WBI extension helper nothing is generated for this bean, and the else branch
        // returns.
        if (helper != null) {
            pdCMP = helper.getPushDownContainerManagedEntityExtension(cmpExt);
            List pdMethods =
                helper.getPushDownMethodElementsForBean(pdCMP);
            // The two fields are generated only when the bean has at least one push-down method.
            // The constructor generator assigns userDefinedPushDownMethods and helper under the
            // same condition.
            if ((pdCMP != null) && !pdMethods.isEmpty()) {
                IBaseGenerator udpdmFieldGen = getGenerator(
                    getUserDefinedPushDownMethodsFieldGeneratorName());
                udpdmFieldGen.initialize(cmp);
                IBaseGenerator recordFactoryFieldGen = getGenerator(
                    getWSPushDownHelperFieldGeneratorName());
                recordFactoryFieldGen.initialize(cmp);
            }

            // The list is fetched again and looped over even when the fields were skipped. An
            // empty list simply produces no methods.
            List pushDownMethods = helper.getPushDownMethodElementsForBean(
                pdCMP);

            for (Iterator iter = pushDownMethods.iterator(); iter.hasNext();) {
                PushDownMethodElement pdMethod =
                    (PushDownMethodElement)iter.next();
                MethodElement method = pdMethod.getMethodElement();

                // don't generate anything for CRUD methods
                if (!CMPaUtil.isCRUDMethod(method)) {
                    IBaseGenerator methodgen = getGenerator(
                        getDataLogicMethodGeneratorName());
                    // The generator receives the PushDownMethodElement itself, which
                    // CMPaFunctionSetDataLogicMethod.initialize casts back.
                    methodgen.initialize(pdMethod);
                }
            }
        } else {
            return;
        }
    }
}
