/*
 * Builds the generated body of a primary-key find-for-update method. It keeps the inherited
 * generator's body unless the bean has an ejbFindByPrimaryKey push-down method, in which case
 * CMPaUtil's function-set body is returned instead. initialize must run first to set the bean.
 */
package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.gen20.jdbc.FunctionSetFindByPKForUpdate390Method;
import com.ibm.etools.ejbrdbmapping.RDBEjbMapper;

import org.eclipse.jst.j2ee.ejb.EnterpriseBean;

public class CMPaFunctionSetFindByPKForUpdate390Method extends
    FunctionSetFindByPKForUpdate390Method {

  public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2003, 2006.";

  /**
   * Null until initialize runs.
   */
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
    RDBEjbMapper ejbMapper = (RDBEjbMapper) ejbMap;
    ejb = ejbMapper.getEJB();

  }
}
