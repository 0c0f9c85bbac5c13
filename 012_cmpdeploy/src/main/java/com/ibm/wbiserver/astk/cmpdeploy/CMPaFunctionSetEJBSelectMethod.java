package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.gen20.jdbc.FunctionSetEJBSelectMethod;
import com.ibm.etools.ejbrdbmapping.RDBEjbMapper;

import org.eclipse.jst.j2ee.ejb.EnterpriseBean;

/**
 * Generates a select method of the function set class.
 *
 * This class extends FunctionSetEJBSelectMethod.
 * CMPaFunctionSetEJBSelectMethod overrides the body
 * generation: if an EJB 2.0 CMP has a push down method of the same name,
 * then the push down method body is used instead.
 *
 */
public class CMPaFunctionSetEJBSelectMethod extends
    FunctionSetEJBSelectMethod {

    /*
     * Copyright
     */
    public final static String COPYRIGHT =
        "(C) Copyright IBM Corporation 2003, 2006.";
    /*
     * The EJB for which this method is generated.
     */
    private EnterpriseBean ejb = null;

    /**
     * Overrides FunctionSetEJBSelectMethod.getBody().
     *
     * If an EJB 2.0 CMP has a method of this name with push down action,
     * then the push down method body is returned.  Otherwise,
     * the body of the parent class is returned.
     *
     * @see com.ibm.etools.ejbdeploy.gen20.jdbc.FunctionSetEJBSelectMethod#getBody()
     */
    @Override
    public String getBody() throws GenerationException {
        String bodyText = null;
        // The parent body is built first and returned unless a push-down method of the same name
        // exists.
        bodyText = super.getBody(); //Call parent super class to get the body.

        // method is inherited and set by the parent's initialize.
        String methodName = this.method.getName();

        // The lookup is by name alone, so any overload with push-down action triggers the
        // replacement.
        if (CMPaUtil.hasPushDownMethod(ejb, methodName)) {
            bodyText = CMPaUtil.getFunctionSetMethodBody(ejb, methodName);
        }
        return bodyText;
    }

    /**
     * (non-Javadoc)
     * @see com.ibm.etools.ejbdeploy.gen20.jdbc.FunctionSetEJBSelectMethod#initialize(java.lang.Object)
     */
    @Override
    public void initialize(Object ejbMap) throws GenerationException {
       // ejb is null until this runs, and getBody relies on it.
       super.initialize(ejbMap);

       RDBEjbMapper rdbMap = (RDBEjbMapper)ejbMap;
       ejb = rdbMap.getEJB();
    }
}
