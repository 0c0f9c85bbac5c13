/*
 * Generates the body of a primary-key find-for-update method. The superclass output is the
 * default, and a bean with an ejbFindByPrimaryKey push-down method gets CMPaUtil's function-set
 * body for that method instead.
 */
package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.gen20.jdbc.FunctionSetFindByPKForUpdateMethod;
import com.ibm.etools.ejbrdbmapping.RDBEjbMapper;

import org.eclipse.jst.j2ee.ejb.EnterpriseBean;

public class CMPaFunctionSetFindByPKForUpdateMethod extends
    FunctionSetFindByPKForUpdateMethod {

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

    super.initialize(ejbMap);
    // The cast throws ClassCastException if the map passed in is not an RDBEjbMapper.
    RDBEjbMapper ejbMapper = (RDBEjbMapper) ejbMap;
    ejb = ejbMapper.getEJB();

  }
}
