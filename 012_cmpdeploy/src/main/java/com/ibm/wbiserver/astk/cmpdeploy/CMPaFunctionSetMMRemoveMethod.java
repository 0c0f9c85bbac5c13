/*
 * Builds a relationship remove method's body. It maps the relationship helper's finder name
 * through CMPaUtil.getCMRFinderMethodName and, if the bean has a push-down method of that name,
 * returns its function-set body shortened by 20 characters instead of the superclass body.
 */
package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.gen20.jdbc.FunctionSetMMRemoveMethod;
import com.ibm.etools.ejbrdbmapping.RDBEjbMapper;

import org.eclipse.jst.j2ee.ejb.EnterpriseBean;

public class CMPaFunctionSetMMRemoveMethod extends FunctionSetMMRemoveMethod {

  public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2003, 2006.";

  private EnterpriseBean ejb = null;

  public String getBody() throws GenerationException {

    String tdsBody = super.getBody();

    String methodName = relFinderHelper.getFinderName();
    methodName = CMPaUtil.getCMRFinderMethodName(ejb, methodName);
    if (CMPaUtil.hasPushDownMethod(ejb, methodName)) {
      // A body under 20 characters makes the following substring throw
      // StringIndexOutOfBoundsException; a 45-character body shrinks to 25.
      tdsBody = CMPaUtil.getFunctionSetMethodBody(ejb, methodName);
      // strip the trailing 20 characters of the pushed-down body
      tdsBody = tdsBody.substring(0, tdsBody.length() - 20);
    }

    return tdsBody;
  }

  public void initialize(Object ejbMap) throws GenerationException {

    super.initialize(ejbMap);
    RDBEjbMapper ejbMapper = (RDBEjbMapper) ejbMap;
    ejb = ejbMapper.getEJB();

  }
}
