/*
 * Generates the body of a custom finder-for-update method. It derives the bean-side method name
 * from the finder name and, when the bean has a push-down method of that name, returns CMPaUtil's
 * function-set body in place of the superclass body.
 */
package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.gen20.jdbc.FunctionSetFinderForUpdate390Method;
import com.ibm.etools.ejbrdbmapping.RDBEjbMapper;

import org.eclipse.jst.j2ee.ejb.EnterpriseBean;

public class CMPaFunctionSetFinderForUpdate390Method extends
    FunctionSetFinderForUpdate390Method {

  public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2003, 2006.";

  private EnterpriseBean ejb = null;

  public String getBody() throws GenerationException {

    String body = super.getBody();
    
    String methodName = method.getName();
    if (methodName.startsWith("find")) {
      // Example: findByName becomes ejbFindByName, since the leading f is dropped and ejbF is
      // prefixed.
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
