/*
 * Supplies the name and type of the generated field userDefinedPushDownMethods, whose type is a
 * class in a websphere_deploy subpackage of the bean's own package. initialize must run before
 * getType, because getType reads the bean that initialize stores.
 */
package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.java.codegen.JavaFieldGenerator;

import org.eclipse.jst.j2ee.ejb.ContainerManagedEntity;

/**
 *
 * Generates the instance variable that points to the user
 * defined implementation of pushdown methods
 *
 *
 */
public class CMPaFunctionSetUserDefinedPushDownMethodsField extends JavaFieldGenerator {
    
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2003, 2006.";
    
    private ContainerManagedEntity cmp = null;
    
    protected String getName() {
        return "userDefinedPushDownMethods";
    }
    
    
    protected String getType() throws GenerationException {
        String cmpFullyQualifiedName = cmp.getEjbClassName();
        // Splits at the last dot, so pkg.Order gives package pkg and class Order, and the result
        // is pkg.websphere_deploy.OrderUserDefinedPushDownMethods; a bean class name with no dot
        // makes lastIndexOf return -1 and substring(0, -1) throw.
        String cmpPackageName = cmpFullyQualifiedName.substring(0, cmpFullyQualifiedName.lastIndexOf("."));
        String cmpClassName = cmpFullyQualifiedName.substring(cmpFullyQualifiedName.lastIndexOf(".") + 1, cmpFullyQualifiedName.length());
        return cmpPackageName + "." + "websphere_deploy" + "." + cmpClassName + "UserDefinedPushDownMethods";
    }
    
    @Override
    public void initialize(Object ejb) throws GenerationException {
        super.initialize(ejb);
        
        // Kept for getType; until this runs, cmp is null.
        cmp = (ContainerManagedEntity) ejb;
    }
    
    
}
