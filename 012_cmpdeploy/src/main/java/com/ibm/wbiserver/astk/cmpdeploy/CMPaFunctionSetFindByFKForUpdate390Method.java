package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.gen20.jdbc.FunctionSetFindByFKForUpdate390Method;
import com.ibm.etools.ejbrdbmapping.RDBEjbMapper;

import org.eclipse.jst.j2ee.ejb.EnterpriseBean;

/**
 * Generates a relationship finder for update method of the function set class.
 *
 * This class extends FunctionSetFindByFKForUpdate390Method.
 * CMPaFunctionSetFindByFKForUpdate390Method overrides the body
 * generation: if an EJB 2.0 CMP has a push down relationship finder
 * method, then the push down method body is used instead.
 *
 */
public class CMPaFunctionSetFindByFKForUpdate390Method extends
    FunctionSetFindByFKForUpdate390Method {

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
     * Overrides FunctionSetFindByFKForUpdate390Method.getBody().
     *
     * If an EJB 2.0 CMP has the relationship finder
     * method with push down action, then the push down method body is
     * returned.  Otherwise, the body of the parent class is returned.
     *
     * @see com.ibm.etools.ejbdeploy.gen20.jdbc.FunctionSetFindByFKForUpdate390Method#getBody()
     */
    @Override
    public String getBody() throws GenerationException {
        String bodyText = null;
        // The parent body is built first and kept unless the translated finder name has a
        // push-down method.
        bodyText = super.getBody(); //Call parent super class to get the body.

        // Map the relationship finder name to the CMR finder method name
        String methodName = this.relFinderHelper.getFinderName();
        // Push-down methods are keyed by the CMR finder method name, so both the check and the
        // body lookup use the translated name, not the relationship finder name.
        methodName = CMPaUtil.getCMRFinderMethodName(ejb, methodName);

        if (CMPaUtil.hasPushDownMethod(ejb, methodName)) {
            bodyText = CMPaUtil.getFunctionSetMethodBody(ejb, methodName);
        }
        return bodyText;
    }

    /**
     * (non-Javadoc)
     * @see com.ibm.etools.ejbdeploy.gen20.jdbc.FunctionSetFindByFKForUpdate390Method#initialize(java.lang.Object)
     */
    @Override
    public void initialize(Object ejbMap) throws GenerationException {
       // ejb is null until this runs, and getCMRFinderMethodName and hasPushDownMethod both
       // receive it.
       super.initialize(ejbMap);

       RDBEjbMapper rdbMap = (RDBEjbMapper)ejbMap;
       ejb = rdbMap.getEJB();
    }
}
