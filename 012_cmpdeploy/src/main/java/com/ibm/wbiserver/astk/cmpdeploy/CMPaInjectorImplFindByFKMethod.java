package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.gen20.jdbc.InjectorImplFindByFKMethod;
import com.ibm.etools.ejbrdbmapping.RDBEjbMapper;

import org.eclipse.jst.j2ee.ejb.EnterpriseBean;

/**
 * Injector find-by-foreign-key method. When the corresponding CMR finder
 * has a pushdown method, the body only sets the foreign key on the record.
 */
public class CMPaInjectorImplFindByFKMethod extends InjectorImplFindByFKMethod 
{
    public static final String COPYRIGHT = 
        "(C) Copyright Example Vendor 2003, 2006.";

    private EnterpriseBean ejb = null;

    /**
     * @see com.ibm.etools.ejbdeploy.gen20.jdbc.InjectorImplFindByFKMethod#getBody()
     */
    @Override
    public String getBody() throws GenerationException {
	
    	String bodyText;
    	bodyText = super.getBody();
    	
    	
    	/**
    	 * Retrieve the name of the method and determine if the 
    	 * corresponding CMR finder method has an equivalent
    	 * user defined method. If so, then set the
    	 * fkey parameter on the record.
    	 */
    	String methodName = getName(); 
    	// Only "find" methods are mapped to their CMR finder name. Other names always keep the
    	// base body.
    	if (methodName.startsWith("find")) {
    		methodName = CMPaUtil.getCMRFinderMethodName(ejb, methodName);
    		// The pushdown check uses the mapped CMR finder name, not the injector method name.
    		if (CMPaUtil.hasPushDownMethod(ejb, methodName)) 	
    		 	bodyText = "record.set(0, fkey);\n";
    	}  	
    	
    	return bodyText;
    }

    /**
     * @see com.ibm.etools.ejbdeploy.gen20.jdbc.InjectorImplFindByFKMethod#initialize(Object)
     */
    @Override
    public void initialize(Object ejbMap) {
	    super.initialize(ejbMap);

		// set the push down entity bean
		RDBEjbMapper mapper = (RDBEjbMapper) ejbMap;
		// initialize must run before getBody so that ejb is set for the lookups.
		this.ejb = mapper.getEJB();	    
    }
}
