/*
 * Produces the body of a read-ahead primary-key find-for-update method. It uses the gen2x
 * superclass body unless the bean has an ejbFindByPrimaryKey push-down method, whose CMPaUtil
 * function-set body is then returned.
 */
package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.gen2x.jdbc.FunctionSetFindByPKWithReadAheadForUpdateMethod;
import com.ibm.etools.ejbrdbmapping.RDBEjbMapper;

import org.eclipse.jst.j2ee.ejb.EnterpriseBean;

public class CMPaFunctionSetFindByPKWithReadAheadForUpdateMethod extends
    FunctionSetFindByPKWithReadAheadForUpdateMethod {

  public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2003, 2006.";

  private EnterpriseBean ejb = null;

  public String getBody() throws GenerationException {

    // Computed first so that it serves as the fallback when no push-down method exists.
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
