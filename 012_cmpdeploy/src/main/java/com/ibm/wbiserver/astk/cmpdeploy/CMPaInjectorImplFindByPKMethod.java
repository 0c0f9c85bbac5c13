package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.gen20.jdbc.InjectorImplFindByPKMethod;
import com.ibm.etools.ejbrdbmapping.RDBEjbMapper;

import org.eclipse.jst.j2ee.ejb.EnterpriseBean;

/**
 * Injector find-by-primary-key method. When the bean has a pushdown
 * ejbFindByPrimaryKey method, the body only sets the primary key on the record.
 */
public class CMPaInjectorImplFindByPKMethod extends InjectorImplFindByPKMethod 
{
    public static final String COPYRIGHT = 
        "(C) Copyright Example Vendor 2003, 2006.";

    private EnterpriseBean ejb = null;

    /**
     * @see com.ibm.etools.ejbdeploy.gen20.jdbc.InjectorImplFindByPKMethod#getBody()
     */
    @Override
    public String getBody() throws GenerationException {
	
    	String bodyText;
    	bodyText = super.getBody();
    	
    	// check to see if user has specified a finder by key method
    	// if so, set the primary key object on the record
    	if (CMPaUtil.hasPushDownMethod(ejb, "ejbFindByPrimaryKey")) 	
    	 	bodyText = "record.set(0, pkeyObject);\n";
    	
    	return bodyText;
    }

    /**
     * @see com.ibm.etools.ejbdeploy.gen20.jdbc.InjectorImplFindByPKMethod#initialize(Object)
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
