/*
 * Rewrites the inherited body of the data-access-specs method so that a spec marked as unknown
 * becomes a business-method spec with a whole-row extractor and a single result.
 */
package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.gen20.jdbc.BABCreateDataAccessSpecsMethod;

public class CMPaBABCreateDataAccessSpecsMethod extends BABCreateDataAccessSpecsMethod
{
  public static final String COPYRIGHT = 
			"(C) Copyright Example Vendor 2003, 2006.";

  public void initialize(Object model) throws GenerationException
  {
    super.initialize(model);
  }

  protected String getBody()
  {
    String body = super.getBody();

    // The text begins partway through a call and ends with an unclosed setSingleResult(true, so
    // whatever followed the macro in the inherited body now closes that last call.
    String newBody = "EJBDataAccessSpec.BUSINESS_METHOD";
    newBody += ");\ndaSpec.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor";
    newBody += "(com.ibm.wbiserver.cmpa.WSPushDownHelperFactory.createDataLogicMethodExtractor())";
    newBody += ");\ndaSpec.setSingleResult(true";

    body = CMPaUtil.replaceMacro(body, "EJBDataAccessSpec.UNKNOWN", newBody);

    return body;
  }
}
