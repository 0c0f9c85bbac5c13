package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.gen20.jdbc.InjectorImplCreateMethod;
import com.ibm.etools.ejbrdbmapping.RDBEjbMapper;

import org.eclipse.jst.j2ee.ejb.EnterpriseBean;

/**
 * Injector create method. When the bean has a pushdown ejbCreate method,
 * the body only sets the callback object on the record.
 */
public class CMPaInjectorImplCreateMethod extends InjectorImplCreateMethod {
    
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2003, 2006.";
    
    private EnterpriseBean ejb = null;
    
    /**
     * @see com.ibm.etools.ejbdeploy.gen20.jdbc.InjectorImplCreateMethod#getBody()
     */
    @Override
    public String getBody() throws GenerationException {
        
        String bodyText;
        // The base body is kept unless a pushdown ejbCreate exists. In that case it is replaced
        // entirely, not extended.
        bodyText = super.getBody();
        
        // check to see if user has specified an ejbCreate method
        // if so, set the user defined callback object on the record
        if (CMPaUtil.hasPushDownMethod(ejb, "ejbCreate")) {
            bodyText = "record.set(0, cb);\n";
        }
        
        return bodyText;
    }
    
    /**
     * @see com.ibm.etools.ejbdeploy.gen20.jdbc.InjectorImplCreateMethod#initialize(Object)
     */
    @Override
    public void initialize(Object ejbMap) {
        super.initialize(ejbMap);
        
        // set the push down entity bean
        RDBEjbMapper mapper = (RDBEjbMapper) ejbMap;
        // initialize must run before getBody so that the pushdown lookup has the bean.
        this.ejb = mapper.getEJB();
    }
}
