/*
 * Supplies the body of a primary-key finder, replacing the superclass body with CMPaUtil's
 * ejbFindByPrimaryKey function-set body whenever the bean has that push-down method.
 */
package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.gen20.jdbc.FunctionSetFindByPKMethod;
import com.ibm.etools.ejbrdbmapping.RDBEjbMapper;

import org.eclipse.jst.j2ee.ejb.EnterpriseBean;

public class CMPaFunctionSetFindByPKMethod extends FunctionSetFindByPKMethod {

  public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2003, 2006.";

  private EnterpriseBean ejb = null;

  public String getBody() throws GenerationException {

    String body = super.getBody();
   
    if (CMPaUtil.hasPushDownMethod(ejb, "ejbFindByPrimaryKey")) {
      body = CMPaUtil.getFunctionSetMethodBody(ejb, "ejbFindByPrimaryKey");
    }
    return body;
  }

  public void initialize(Object ejbMap) throws GenerationException {

    // Superclass setup runs before the bean is taken from the mapper, and getBody depends on both.
    super.initialize(ejbMap);
    RDBEjbMapper ejbMapper = (RDBEjbMapper) ejbMap;
    ejb = ejbMapper.getEJB();

  }
}
