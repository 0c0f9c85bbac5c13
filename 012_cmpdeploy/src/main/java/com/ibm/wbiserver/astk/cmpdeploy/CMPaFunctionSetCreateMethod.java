package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.gen20.jdbc.FunctionSetCreateMethod;
import com.ibm.etools.ejbrdbmapping.RDBEjbMapper;

import org.eclipse.jst.j2ee.ejb.EnterpriseBean;

/**
 * Generates the create method of the function set class.
 *
 * This class extends FunctionSetCreateMethod, which generates the
 * create method. CMPaFunctionSetCreateMethod overrides the body
 * generation: if an EJB 2.0 CMP has a push down "ejbCreate" method,
 * then the push down method body is used instead.
 *
 */
public class CMPaFunctionSetCreateMethod extends FunctionSetCreateMethod {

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
     * Overrides FunctionSetCreateMethod.getBody().
     *
     * If an EJB 2.0 CMP has an "ejbCreate" method with push down action,
     * then the push down method body is returned.  Otherwise,
     * the body of the parent class is returned.
     *
     * @see com.ibm.etools.ejbdeploy.gen20.jdbc.FunctionSetCreateMethod#getBody()
     */
    @Override
    public String getBody() throws GenerationException {
        String bodyText = null;
        // The parent body is always built first. It is returned unchanged unless the bean has a
        // push-down ejbCreate.
        bodyText = super.getBody(); //Call parent super class to get the body.

        //Has a push down "ejbCreate" method by the user's request.
        if (CMPaUtil.hasPushDownMethod(ejb, "ejbCreate")) {
            // A push-down ejbCreate replaces the whole parent body. Nothing is appended to it.
            bodyText = CMPaUtil.getFunctionSetMethodBody(ejb, "ejbCreate");
        }

        return bodyText;
    }

    /**
     * (non-Javadoc)
     * @see com.ibm.etools.ejbdeploy.gen20.jdbc.FunctionSetCreateMethod#initialize(java.lang.Object)
     */
    @Override
    public void initialize(Object ejbMap) throws GenerationException {
       // ejb stays null until this runs, so getBody depends on initialize having been called.
       // ejbMap must be an RDBEjbMapper.
       super.initialize(ejbMap);

       RDBEjbMapper rdbMap = (RDBEjbMapper)ejbMap;
       ejb = rdbMap.getEJB();

    }
}
