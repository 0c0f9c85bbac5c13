/*
 * Produces the body of a read-for-update method. When the bean has an ejbFindByPrimaryKey
 * push-down method, CMPaUtil's function-set body for it, trimmed by its last 20 characters,
 * replaces the superclass body.
 */
package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.gen2x.jdbc.FunctionSetReadReadForUpdateMethod;
import com.ibm.etools.ejbrdbmapping.RDBEjbMapper;

import org.eclipse.jst.j2ee.ejb.EnterpriseBean;

public class CMPaFunctionSetReadReadForUpdateMethod extends
    FunctionSetReadReadForUpdateMethod {

  public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2003, 2006.";

  private EnterpriseBean ejb = null;

  public String getBody() throws GenerationException {

    String tdsBody = super.getBody();
  
    if (CMPaUtil.hasPushDownMethod(ejb, "ejbFindByPrimaryKey")) {
      // A body shorter than 20 characters makes the following substring throw
      // StringIndexOutOfBoundsException; a 50-character body keeps 30.
      tdsBody = CMPaUtil.getFunctionSetMethodBody(ejb, "ejbFindByPrimaryKey");
      // strip the trailing 20 characters of the pushed-down body
      tdsBody = tdsBody.substring(0, tdsBody.length()-20);
    }

    return tdsBody;
  }

  public void initialize(Object ejbMap) {
    super.initialize(ejbMap);
    RDBEjbMapper ejbMapper = (RDBEjbMapper) ejbMap;
    ejb = ejbMapper.getEJB();
  }

}
