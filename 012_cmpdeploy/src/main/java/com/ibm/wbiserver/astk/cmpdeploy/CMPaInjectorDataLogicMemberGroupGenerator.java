/*
 * Fills a member group with one data-logic method generator for each pushdown method of the bean
 * that CMPaUtil.isCRUDMethod rejects. CRUD pushdown methods get no generator, and a bean without
 * CMPa extensions gets none at all. initialize does all the work: it resolves the bean's EJB
 * extension, asks the WBI helper for the bean's pushdown method elements, and hands each
 * qualifying method element to a generator looked up by name.
 */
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
 * Generates injector data-logic methods for the pushdown methods
 * of a CMP that are not CRUD methods.
 *
 */
public class CMPaInjectorDataLogicMemberGroupGenerator extends JavaMemberGroupGenerator {
    
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2003, 2006.";
    
    /**
     * Subclasses can override this to choose another method generator, since the name is passed to
     * getGenerator for every qualifying method.
     */
    protected String getDataLogicMethodGeneratorName() {
        return "Entity20InjectorDataLogicMethod";
    }
    
    /**
     * Method getName.
     * @return String
     */
    protected String getName() {
        return "//CMP Injector Data-Logic Method Implementations";
    }
    
    /**
     * @see JavaMemberGroupGenerator#initialize(Object)
     */
    @Override
    public void initialize(Object ejb) throws GenerationException {
        super.initialize(ejb);
        
        ContainerManagedEntity cmp = (ContainerManagedEntity) ejb;
        ContainerManagedEntityExtension cmpExt = (ContainerManagedEntityExtension) EjbExtensionsHelper.getEjbExtension(cmp);
        
        WBIEJBJarExtensionHelper wbiHelper = CMPaUtil.getWBIEJBJarExtensionHelper(cmp);
        
        /**
         * Return if CMPa extensions do not exist.
         */
        if (wbiHelper == null) {
            return;
        }
        
        // The pushdown entity extension is found from the EJB extension resolved above, and the
        // returned list holds every pushdown method element of the bean, CRUD ones included, so
        // the loop below does the filtering.
        PushDownContainerManagedEntityExtension pdCMP = wbiHelper.getPushDownContainerManagedEntityExtension(cmpExt);
        List pushDownMethods = wbiHelper.getPushDownMethodElementsForBean(pdCMP);
        
        Iterator iter = pushDownMethods.iterator();
        while (iter.hasNext()) {
            PushDownMethodElement pdMethod = (PushDownMethodElement) iter.next();
            MethodElement method = pdMethod.getMethodElement();
            
            // Each non-CRUD method, such as a custom business method, gets a generator initialized
            // with its method element, while CRUD methods are passed over.
            if (!CMPaUtil.isCRUDMethod(method)) {
                IBaseGenerator methodGen = getGenerator(getDataLogicMethodGeneratorName());
                methodGen.initialize(method);
            }
        }
    }
}
