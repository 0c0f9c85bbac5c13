package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.gen20.jdbc.FunctionSetEJBSelectForUpdateMethod;
import com.ibm.etools.ejbrdbmapping.RDBEjbMapper;

import org.eclipse.jst.j2ee.ejb.EnterpriseBean;

/**
 * Generates a select for update method of the function set class.
 *
 * This class extends FunctionSetEJBSelectForUpdateMethod.
 * CMPaFunctionSetEJBSelectForUpdateMethod overrides the body
 * generation: if an EJB 2.0 CMP has a push down method of the same name,
 * then the push down method body is used instead.
 *
 */
public class CMPaFunctionSetEJBSelectForUpdateMethod extends
    FunctionSetEJBSelectForUpdateMethod {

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
     * Overrides FunctionSetEJBSelectForUpdateMethod.getBody().
     *
     * If an EJB 2.0 CMP has a method of this name with push down action,
     * then the push down method body is returned.  Otherwise,
     * the body of the parent class is returned.
     *
     * @see com.ibm.etools.ejbdeploy.gen20.jdbc.FunctionSetEJBSelectForUpdateMethod#getBody()
     */
    @Override
    public String getBody() throws GenerationException {
        String bodyText = null;
        // The parent body is the fallback. It is replaced only when a push-down method has the
        // same name.
        bodyText = super.getBody(); //Call parent super class to get the body.

        // method comes from the parent generator and is filled in by super.initialize.
        String methodName = this.method.getName();

        // Overloads are not told apart; a push-down method of the same name replaces the whole
        // body.
        if (CMPaUtil.hasPushDownMethod(ejb, methodName)) {
            bodyText = CMPaUtil.getFunctionSetMethodBody(ejb, methodName);
        }
        return bodyText;
    }

    /**
     * (non-Javadoc)
     * @see com.ibm.etools.ejbdeploy.gen20.jdbc.FunctionSetEJBSelectForUpdateMethod#initialize(java.lang.Object)
     */
    @Override
    public void initialize(Object ejbMap) throws GenerationException {
       // ejb stays null until this runs. ejbMap must be an RDBEjbMapper.
       super.initialize(ejbMap);

       RDBEjbMapper rdbMap = (RDBEjbMapper)ejbMap;
       ejb = rdbMap.getEJB();
    }
}
