/*
 * Generates the OCC store method body. When the bean has an ejbStore push-down method, CMPaUtil's
 * function-set body for it replaces the superclass body; otherwise the superclass body is returned
 * unchanged.
 */
package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.gen20.jdbc.FunctionSetStoreOCCMethod;
import com.ibm.etools.ejbrdbmapping.RDBEjbMapper;

import org.eclipse.jst.j2ee.ejb.EnterpriseBean;

public class CMPaFunctionSetStoreOCCMethod extends FunctionSetStoreOCCMethod {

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
    super.initialize(ejbMap);
    // Fails with ClassCastException for a map that is not an RDBEjbMapper.
    RDBEjbMapper ejbMapper = (RDBEjbMapper) ejbMap;
    ejb = ejbMapper.getEJB();
  }

}
