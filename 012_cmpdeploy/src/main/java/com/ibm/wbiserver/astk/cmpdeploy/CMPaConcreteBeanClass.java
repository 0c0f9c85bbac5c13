/*
 * Generates the concrete bean class, keeping every inherited member generator and adding the
 * concrete-bean data-logic member group generator, so push-down methods are emitted alongside the
 * standard CMP members.
 */
package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.gen20.cnr.CMP20ConcreteBeanClass;

import java.util.List;

public class CMPaConcreteBeanClass extends CMP20ConcreteBeanClass
{
  public static final String COPYRIGHT = 
			"(C) Copyright Example Vendor 2003, 2006.";

  public CMPaConcreteBeanClass()
  {
  }

  protected List getRequiredMemberGeneratorNames() throws GenerationException
  {
    List list = super.getRequiredMemberGeneratorNames();
    list.add(CMPaConstants.CMPA_CONCRETE_BEAN_DATALOGICMEMBERGROUPGENERATOR);
    return list;
  }
}
