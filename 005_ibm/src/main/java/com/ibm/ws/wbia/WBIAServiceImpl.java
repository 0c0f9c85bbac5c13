package com.ibm.ws.wbia;

import com.ibm.ejs.ras.Tr;
import com.ibm.ejs.ras.TraceComponent;
import com.ibm.wbiserver.util.WPS;
import com.ibm.websphere.models.config.wbiaservice.WebSphereBusinessIntegrationAdapterService;
import com.ibm.ws.exception.ComponentDisabledException;
import com.ibm.ws.exception.ConfigurationError;
import com.ibm.ws.exception.ConfigurationWarning;
import com.ibm.ws.exception.RuntimeError;
import com.ibm.ws.exception.RuntimeWarning;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.runtime.component.ComponentImpl;
import com.ibm.ws.runtime.service.ResourceMgr;

/**
 * WBIA Service <strong>ComponentImpl class</strong>.
 * 
 *
 */  

public class WBIAServiceImpl extends ComponentImpl {

    private static TraceComponent tc = Tr.register(WBIAServiceImpl.class,
                                                   "WBIAAdmin",
                                                   "com.ibm.ws.wbia.resource.WBIAMessages");


     // Indicates whether at least one WBIA factory was found
    private boolean atLeastOneWBIAFactoryWasFound = false;
    private WBIABinder rb = null;

    
    /** 
     * Initialize this WBIA service and register its resource binder
     * when the service is enabled.
     *
     * @param configObject a <code>Object</code> value for
     * the configuration file.
     * @exception ConfigurationWarning continuing with reduced capability is okay
     * @exception ConfigurationError serious error - server may not start.
     * @exception ComponentDisabledException component is intentionally disabled
     *
     */

    public void initialize(Object configObject)
        throws ComponentDisabledException, ConfigurationWarning, ConfigurationError {
			
			// This check comes before tracing and super.initialize, so when WBI is not enabled the
			// component is disabled with no further setup.
			if (!WPS.isEnabledWBI()) {
				throw new ComponentDisabledException();
			}
						
        if (tc.isEntryEnabled())
            Tr.entry(tc,"initialize",new Object[] {configObject});
    
        super.initialize(configObject);
  
        try{
        	// Any other config type is only logged at debug level. Initialization then completes
        	// without registering a binder.
        	if (configObject instanceof WebSphereBusinessIntegrationAdapterService){ 
				if (!((WebSphereBusinessIntegrationAdapterService)configObject).isEnable()){
					Tr.info(tc, "WBIA0009I");
					throw new ComponentDisabledException();					
				}else{
        			Tr.info(tc, "WBIA0010I");					
					//  Register binder for WBIA Server Service
					rb = new WBIABinder(this);
					((ResourceMgr)getService(ResourceMgr.class)).addResourceBinder(rb);
					// The ResourceMgr is held only long enough to add the binder.
					releaseService(ResourceMgr.class);
	        	}
        	}else{
	        	if (tc.isDebugEnabled())
	        		Tr.debug(tc, "Initialize called on WBIAServiceImpl with incorrect config object type. Parameter type was " + configObject.getClass().getName());
			}
        
        }catch(ComponentDisabledException u){
        	// The exception is rethrown unchanged so the catch-all below does not turn a
        	// deliberate disable into a configuration warning.
        	throw u;
        }       
        catch(Throwable t){
        	FFDCFilter.processException(t, "com.ibm.ws.wbia.WBIAServiceImpl.initialize", "118", this);
            String msg = "The WBIA Service configuration could not be processed due to the Exception "+t.toString();
        	if (tc.isEventEnabled())
                Tr.event(tc,msg);
			Tr.error(tc, "WBIA0011I", new Object[]{t});
			Tr.error(tc, "WBIA0009I");
			// Any other failure is wrapped as a ConfigurationWarning around a
			// ComponentDisabledException, so the server can continue without this component.
			throw new ConfigurationWarning(new ComponentDisabledException(t));
        }finally{
            if (tc.isEntryEnabled())
                Tr.exit(tc,"initialize");        	
        }
    }


	/**
	* Start this service
	*
	* @exception RuntimeError failed with a serious error, and no
	* probably no services started within this component
	*
	* @exception RuntimeWarning failed but other server components
	* will run
	*/

    public void start()
    throws RuntimeError, RuntimeWarning {

		super.start();
    }

	/**
	* Stop this service and destroy the WBIAAdminMBean
	*
	*/

	public void stop() {

         	// The MBean is destroyed after the superclass stops. Exceptions from that step are
         	// recorded through FFDC and not rethrown, so stop never throws them.
         	super.stop();
		try{			
			rb.destroyMBean();
		}
		catch(Exception e){
			FFDCFilter.processException(e, "com.ibm.ws.wbia.WBIAServiceImpl.stop", "144", this);	    					
		}
	}
}
