/*
 * Generates a remove method's body. It uses CMPaUtil's ejbRemove function-set body when the bean
 * has an ejbRemove push-down method, and the superclass body otherwise.
 */
package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.gen20.jdbc.FunctionSetRemoveMethod;
import com.ibm.etools.ejbrdbmapping.RDBEjbMapper;

import org.eclipse.jst.j2ee.ejb.EnterpriseBean;

public class CMPaFunctionSetRemoveMethod extends FunctionSetRemoveMethod {

  public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2003, 2006.";

  /**
   * Filled by initialize.
   */
  private EnterpriseBean ejb = null;

  public String getBody() throws GenerationException {

    // Always computed, even when the push-down body then replaces it.
    String tdsBody = super.getBody();
  
    if (CMPaUtil.hasPushDownMethod(ejb, "ejbRemove")) {
      tdsBody = CMPaUtil.getFunctionSetMethodBody(ejb, "ejbRemove");
    }

    return tdsBody;
  }

  public void initialize(Object ejbMap) throws GenerationException {
    super.initialize(ejbMap);
    RDBEjbMapper ejbMapper = (RDBEjbMapper) ejbMap;
    ejb = ejbMapper.getEJB();
  }

}
