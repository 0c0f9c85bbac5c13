/*
 * Generates the body of an OCC partial store method. An ejbStore push-down method on the bean
 * makes CMPaUtil's function-set body replace the superclass output, with no trimming.
 */
package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.gen2x.jdbc.FunctionSetPartialStoreOCCMethod;
import com.ibm.etools.ejbrdbmapping.RDBEjbMapper;

import org.eclipse.jst.j2ee.ejb.EnterpriseBean;

public class CMPaFunctionSetPartialStoreOCCMethod extends
    FunctionSetPartialStoreOCCMethod {

  public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2003, 2006.";

  /**
   * Null until initialize runs, and getBody needs it set.
   */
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
    RDBEjbMapper ejbMapper = (RDBEjbMapper) ejbMap;
    // Throws ClassCastException unless ejbMap is an RDBEjbMapper.
    ejb = ejbMapper.getEJB();
  }

}
