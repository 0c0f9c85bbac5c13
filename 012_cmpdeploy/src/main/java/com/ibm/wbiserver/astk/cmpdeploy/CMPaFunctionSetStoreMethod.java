/*
 * Generates the body of a store method, substituting CMPaUtil's ejbStore function-set body for the
 * superclass body when the bean has an ejbStore push-down method. initialize must run first to
 * supply the bean.
 */
package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.gen20.jdbc.FunctionSetStoreMethod;
import com.ibm.etools.ejbrdbmapping.RDBEjbMapper;

import org.eclipse.jst.j2ee.ejb.EnterpriseBean;

public class CMPaFunctionSetStoreMethod extends FunctionSetStoreMethod {

  public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2003, 2006.";

  private EnterpriseBean ejb = null;

  public String getBody() throws GenerationException {

    String tdsBody = super.getBody();
  
    if (CMPaUtil.hasPushDownMethod(ejb, "ejbStore")) {
      // The push-down body is used whole, with no trimming.
      tdsBody = CMPaUtil.getFunctionSetMethodBody(ejb, "ejbStore");
    }

    return tdsBody;
  }

  public void initialize(Object ejbMap) throws GenerationException {
    super.initialize(ejbMap);
    RDBEjbMapper ejbMapper = (RDBEjbMapper) ejbMap;
    ejb = ejbMapper.getEJB();
  }

}
