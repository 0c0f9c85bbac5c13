/*
 * Generates a custom finder's body. The finder name is mapped to its ejbFind form and, if the bean
 * has a push-down method by that name, CMPaUtil's function-set body replaces the superclass one.
 */
package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.gen20.jdbc.FunctionSetFinderMethod;
import com.ibm.etools.ejbrdbmapping.RDBEjbMapper;

import org.eclipse.jst.j2ee.ejb.EnterpriseBean;

public class CMPaFunctionSetFinderMethod extends
    FunctionSetFinderMethod {

  public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2003, 2006.";

  private EnterpriseBean ejb = null;

  public String getBody() throws GenerationException {

    String body = super.getBody();
    
    // method is inherited from the superclass, and its name drives the push-down lookup.
    String methodName = method.getName();
    if (methodName.startsWith("find")) {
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
