/*
 * Builds a finder-for-update body, swapping the superclass output for CMPaUtil's push-down body
 * when the bean has an ejb-prefixed method that matches the finder.
 */
package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.gen20.jdbc.FunctionSetFinderForUpdateMethod;
import com.ibm.etools.ejbrdbmapping.RDBEjbMapper;

import org.eclipse.jst.j2ee.ejb.EnterpriseBean;

public class CMPaFunctionSetFinderForUpdateMethod extends
    FunctionSetFinderForUpdateMethod {

  public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2003, 2006.";

  private EnterpriseBean ejb = null;

  public String getBody() throws GenerationException {

    String body = super.getBody();
    
    String methodName = method.getName();
    // Any other name skips the push-down check, and the superclass body is returned.
    if (methodName.startsWith("find")) {
      // Dropping the first character and prefixing ejbF keeps the rest of the name unchanged, so
      // findAllOpen maps to ejbFindAllOpen.
      methodName = "ejbF" + methodName.substring(1);
      if (CMPaUtil.hasPushDownMethod(ejb, methodName)) {
        body = CMPaUtil.getFunctionSetMethodBody(ejb, methodName);
      }
    }
    return body;
  }

  public void initialize(Object ejbMap) throws GenerationException {

    super.initialize(ejbMap);
    RDBEjbMapper ejbMapper = (RDBEjbMapper) ejbMap;
    ejb = ejbMapper.getEJB();

  }
}
