/*
 * Builds a relationship create method's body. The relationship helper's finder name is mapped
 * through CMPaUtil.getCMRFinderMethodName, and when the bean has a push-down method of that name,
 * its function-set body minus the last 20 characters replaces the superclass body.
 */
package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.gen20.jdbc.FunctionSetMMCreateMethod;
import com.ibm.etools.ejbrdbmapping.RDBEjbMapper;

import org.eclipse.jst.j2ee.ejb.EnterpriseBean;

public class CMPaFunctionSetMMCreateMethod extends FunctionSetMMCreateMethod {

  public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2003, 2006.";

  private EnterpriseBean ejb = null;

  public String getBody() throws GenerationException {

    String tdsBody = super.getBody();

    String methodName = relFinderHelper.getFinderName();
    methodName = CMPaUtil.getCMRFinderMethodName(ejb, methodName);
    if (CMPaUtil.hasPushDownMethod(ejb, methodName)) {
      // The trimming below needs a body of at least 20 characters, or substring throws
      // StringIndexOutOfBoundsException; a 120-character body keeps its first 100.
      tdsBody = CMPaUtil.getFunctionSetMethodBody(ejb, methodName);
      // strip the trailing 20 characters of the pushed-down body
      tdsBody = tdsBody.substring(0, tdsBody.length()-20);
    }

    return tdsBody;
  }

  public void initialize(Object ejbMap) throws GenerationException {

    super.initialize(ejbMap);
    RDBEjbMapper ejbMapper = (RDBEjbMapper) ejbMap;
    ejb = ejbMapper.getEJB();

  }
}
