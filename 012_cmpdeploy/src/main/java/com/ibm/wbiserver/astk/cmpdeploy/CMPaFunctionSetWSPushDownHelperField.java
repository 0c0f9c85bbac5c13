package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.java.codegen.JavaFieldGenerator;

/**
 * 
 * Generates the instance variable that contains 
 * the runtime WSPushDownHelper
 * 
 *
 */
public class CMPaFunctionSetWSPushDownHelperField extends JavaFieldGenerator 
{
    /**
     * Name and type are fixed, so every generated bean gets the same "helper" field.
     */
    public static final String COPYRIGHT = 
        "(C) Copyright Example Vendor 2003, 2006.";

    /**
     * Method getName.
     * @return String
     */
    protected String getName() {
        return "helper";
    }

    /**
     * @see com.ibm.etools.ejbdeploy.java.codegen.JavaFieldGenerator#getType()
     */
    protected String getType() throws GenerationException {
        return "com.ibm.wbiserver.cmpa.WSPushDownHelper";
    }
    
    
    /**
     * Initialize the generator. 
     * @param ejb
     * @throws com.ibm.etools.ejbdeploy.codegen.api.GenerationException
     */
    @Override
    public void initialize(Object ejb) throws GenerationException {
        // Nothing is read from the bean. Only the base generator's setup is needed.
        super.initialize(ejb);
        
    }

}
