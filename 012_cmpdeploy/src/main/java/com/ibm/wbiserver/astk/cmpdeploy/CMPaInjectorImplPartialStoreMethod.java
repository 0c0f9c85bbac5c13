package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.gen2x.jdbc.InjectorImplPartialStoreMethod;
import com.ibm.etools.ejbrdbmapping.RDBEjbMapper;

import org.eclipse.jst.j2ee.ejb.EnterpriseBean;

/**
 * Injector partial store method. When the bean has a pushdown ejbStore
 * method, the body only sets the callback object on the record.
 */
public class CMPaInjectorImplPartialStoreMethod extends InjectorImplPartialStoreMethod 
{
    public static final String COPYRIGHT = 
        "(C) Copyright Example Vendor 2003, 2006.";

    private EnterpriseBean ejb = null;

    
    /**
     * @see com.ibm.etools.ejbdeploy.gen2x.jdbc.InjectorImplPartialStoreMethod#getBody()
     */
    @Override
    public String getBody() throws GenerationException {
	
    	String bodyText;
    	bodyText = super.getBody();
    	
    	// check to see if user has specified an ejbStore method
    	// if so, set the user defined callback object on the record
    	if (CMPaUtil.hasPushDownMethod(ejb, "ejbStore")) 	
    	 	bodyText = "record.set(0, cb);\n";
    	
    	return bodyText;
    }

    /**
     * @see com.ibm.etools.ejbdeploy.gen2x.jdbc.InjectorImplPartialStoreMethod#initialize(Object)
     */
    @Override
    public void initialize(Object ejbMap) {
	    super.initialize(ejbMap);

		// set the push down entity bean
		RDBEjbMapper mapper = (RDBEjbMapper) ejbMap;
		// initialize must run before getBody so that ejb is set.
		this.ejb = mapper.getEJB();	    
    }
}
