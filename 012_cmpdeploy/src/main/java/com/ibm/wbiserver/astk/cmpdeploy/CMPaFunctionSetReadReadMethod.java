/*
 * Builds a read method's body from CMPaUtil's ejbFindByPrimaryKey function-set body, cut by 20
 * trailing characters, whenever the bean has that push-down method, and from the superclass
 * otherwise.
 */
package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.gen2x.jdbc.FunctionSetReadReadMethod;
import com.ibm.etools.ejbrdbmapping.RDBEjbMapper;

import org.eclipse.jst.j2ee.ejb.EnterpriseBean;

public class CMPaFunctionSetReadReadMethod extends FunctionSetReadReadMethod {

  public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2003, 2006.";

  private EnterpriseBean ejb = null;

  public String getBody() throws GenerationException {

    String tdsBody = super.getBody();
  
    if (CMPaUtil.hasPushDownMethod(ejb, "ejbFindByPrimaryKey")) {
      // The trimming below requires at least 20 characters; for a 64-character body the result is
      // its first 44.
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
