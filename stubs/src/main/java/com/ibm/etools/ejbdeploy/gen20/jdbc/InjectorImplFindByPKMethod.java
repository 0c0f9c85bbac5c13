// Stand-in for the EJB deploy tool / server model type InjectorImplFindByPKMethod: only the members the CMP deploy code calls.
package com.ibm.etools.ejbdeploy.gen20.jdbc;

public class InjectorImplFindByPKMethod extends com.ibm.etools.ejbdeploy.java.codegen.JavaMethodGenerator
{
    /** Injector methods only record the bean map they are generated for. */
    public void initialize(Object ejbMap)
    {
        setSourceElement(ejbMap);
    }
}
