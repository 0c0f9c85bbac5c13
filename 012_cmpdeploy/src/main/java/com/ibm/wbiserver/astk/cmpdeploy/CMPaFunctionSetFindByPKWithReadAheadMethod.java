/*
 * Generates the body of a read-ahead primary-key finder. A bean with an ejbFindByPrimaryKey
 * push-down method gets CMPaUtil's function-set body for it, and any other bean keeps the
 * superclass body.
 */
package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.gen20.jdbc.FunctionSetFindByPKWithReadAheadMethod;
import com.ibm.etools.ejbrdbmapping.RDBEjbMapper;

import org.eclipse.jst.j2ee.ejb.EnterpriseBean;

public class CMPaFunctionSetFindByPKWithReadAheadMethod extends
    FunctionSetFindByPKWithReadAheadMethod {

  public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2003, 2006.";

  /**
   * Set by initialize from the RDBEjbMapper and null before that, so initialize must be called
   * before getBody.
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
