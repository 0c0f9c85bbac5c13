package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.gen20.jdbc.FunctionSetEJBSelectForUpdate390Method;
import com.ibm.etools.ejbrdbmapping.RDBEjbMapper;

import org.eclipse.jst.j2ee.ejb.EnterpriseBean;

/**
 * Generates a select for update method of the function set class.
 *
 * This class extends FunctionSetEJBSelectForUpdate390Method.
 * CMPaFunctionSetEJBSelectForUpdate390Method overrides the body
 * generation: if an EJB 2.0 CMP has a push down method of the same name,
 * then the push down method body is used instead.
 *
 */
public class CMPaFunctionSetEJBSelectForUpdate390Method extends
    FunctionSetEJBSelectForUpdate390Method {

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
     * Overrides FunctionSetEJBSelectForUpdate390Method.getBody().
     *
     * If an EJB 2.0 CMP has a method of this name with push down action,
     * then the push down method body is returned.  Otherwise,
     * the body of the parent class is returned.
     *
     * @see com.ibm.etools.ejbdeploy.gen20.jdbc.FunctionSetEJBSelectForUpdate390Method#getBody()
     */
    @Override
    public String getBody() throws GenerationException {
        String bodyText = null;
        // The parent body is computed first and kept only when no push-down method shares this
        // method's name.
        bodyText = super.getBody(); //Call parent super class to get the body.

        // method is a field inherited from the parent generator and must be set by the parent's
        // initialize.
        String methodName = this.method.getName();

        // The match is by name only, with no parameter comparison.
        if (CMPaUtil.hasPushDownMethod(ejb, methodName)) {
            bodyText = CMPaUtil.getFunctionSetMethodBody(ejb, methodName);
        }
        return bodyText;
    }

    /**
     *   (non-Javadoc)
     * @see com.ibm.etools.ejbdeploy.gen20.jdbc.FunctionSetEJBSelectForUpdate390Method#initialize(Object)
     */
    @Override
    public void initialize(Object ejbMap) throws GenerationException {
       // ejb is null until this runs, and getBody uses it without a check.
       super.initialize(ejbMap);

       RDBEjbMapper rdbMap = (RDBEjbMapper)ejbMap;
       ejb = rdbMap.getEJB();
    }
}
