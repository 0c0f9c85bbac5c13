/*
 * Adds the name Entity20InjectorDataLogicMemberGroupGenerator to the member generators the
 * inherited injector interface requires, so the interface also gets the data-logic group.
 */
package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.gen20.cnr.CMP20InjectorInterface;

import java.util.List;

public class CMPaInjectorInterface extends CMP20InjectorInterface {
    
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2003, 2006.";
    
    @Override
    protected List getRequiredMemberGeneratorNames() throws GenerationException {
	List generatorNames = super.getRequiredMemberGeneratorNames();
	// Appends to the list returned by the superclass, so that list must be mutable.
	generatorNames.add("Entity20InjectorDataLogicMemberGroupGenerator");

	return generatorNames;
    }
 
	
}
