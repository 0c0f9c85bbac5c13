/*
 * Generates the body of a partial store method. It returns CMPaUtil's ejbStore function-set body
 * when the bean has an ejbStore push-down method, and the gen2x superclass body otherwise.
 */
package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.gen2x.jdbc.FunctionSetPartialStoreMethod;
import com.ibm.etools.ejbrdbmapping.RDBEjbMapper;

import org.eclipse.jst.j2ee.ejb.EnterpriseBean;

public class CMPaFunctionSetPartialStoreMethod extends
    FunctionSetPartialStoreMethod {

  public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2003, 2006.";

  private EnterpriseBean ejb = null;

  public String getBody() throws GenerationException {

    String tdsBody = super.getBody();
  
    if (CMPaUtil.hasPushDownMethod(ejb, "ejbStore")) {
      tdsBody = CMPaUtil.getFunctionSetMethodBody(ejb, "ejbStore");
    }

    return tdsBody;
  }

  public void initialize(Object ejbMap) throws GenerationException {
    // Superclass initialization comes first, then the bean is read from the mapper for getBody's
    // push-down check.
    super.initialize(ejbMap);
    RDBEjbMapper ejbMapper = (RDBEjbMapper) ejbMap;
    ejb = ejbMapper.getEJB();
  }

}
