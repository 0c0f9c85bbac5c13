/*
 * Extends the inherited injector implementation class so that, after its own setup, the generator
 * registered as Entity20InjectorDataLogicMemberGroupGenerator is initialized with the mapper's
 * bean.
 */
package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.codegen.api.IBaseGenerator;
import com.ibm.etools.ejbdeploy.gen2x.jdbc.Entity20InjectorImplClass;
import com.ibm.etools.ejbrdbmapping.RDBEjbMapper;

public class CMPaInjectorImplClass extends Entity20InjectorImplClass {
    
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2003, 2006.";
    
    
    /**
     * Method initialize.
     * 
     * @param mofObject MofObject
     * @throws GenerationException Code generation exception
     */
    @Override
    public void initialize(Object mofObject) throws GenerationException {
        
        // The superclass is initialized first; only then is the data-logic group fetched and
        // handed the EJB rather than the mapper.
        super.initialize(mofObject);
        
        // The incoming object must be an RDBEjbMapper, or this cast throws ClassCastException.
        RDBEjbMapper mapper = (RDBEjbMapper) mofObject;
        
        IBaseGenerator gen = this.getGenerator("Entity20InjectorDataLogicMemberGroupGenerator");
        gen.initialize(mapper.getEJB());
        
    }
    
  
}
