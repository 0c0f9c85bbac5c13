package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.gen20.jdbc.FunctionSetFindByFKMethod;
import com.ibm.etools.ejbrdbmapping.RDBEjbMapper;

import org.eclipse.jst.j2ee.ejb.EnterpriseBean;

/**
 * Generates a relationship finder method of the function set class.
 *
 * This class extends FunctionSetFindByFKMethod.
 * CMPaFunctionSetFindByFKMethod overrides the body
 * generation: if an EJB 2.0 CMP has a push down relationship finder
 * method, then the push down method body is used instead.
 *
 */
public class CMPaFunctionSetFindByFKMethod extends
    FunctionSetFindByFKMethod {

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
     * Overrides FunctionSetFindByFKMethod.getBody().
     *
     * If an EJB 2.0 CMP has the relationship finder
     * method with push down action, then the push down method body is
     * returned.  Otherwise, the body of the parent class is returned.
     *
     * @see com.ibm.etools.ejbdeploy.gen20.jdbc.FunctionSetFindByFKMethod#getBody()
     */
    @Override
    public String getBody() throws GenerationException {
        String bodyText = null;
        // The parent body is built first and returned unless the translated finder has a push-down
        // method.
        bodyText = super.getBody(); //Call parent super class to get the body.

        // Map the relationship finder name to the CMR finder method name
        String methodName = this.relFinderHelper.getFinderName();
        // Push-down methods are found under the CMR finder method name, so the relationship finder
        // name is translated before both lookups.
        methodName = CMPaUtil.getCMRFinderMethodName(ejb, methodName);

        if (CMPaUtil.hasPushDownMethod(ejb, methodName)) {
            bodyText = CMPaUtil.getFunctionSetMethodBody(ejb, methodName);
        }
        return bodyText;
    }

    /**
     * (non-Javadoc)
     * @see com.ibm.etools.ejbdeploy.gen20.jdbc.FunctionSetFindByFKMethod#initialize(java.lang.Object)
     */
    @Override
    public void initialize(Object ejbMap) throws GenerationException {
       // ejb is null until this runs, and getBody passes it to CMPaUtil without a check.
       super.initialize(ejbMap);

       RDBEjbMapper rdbMap = (RDBEjbMapper)ejbMap;
       ejb = rdbMap.getEJB();
    }
}
