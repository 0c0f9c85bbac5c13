/*
 * Binds WebSphere Business Integration Adapter factories for the resource manager: isUsedFor
 * claims only that factory type, and each getBindingObject call activates the WBIAAdminMBean once
 * per binder, records the factory in a static table keyed by JNDI name, and returns a fresh
 * placeholder object. WBIAServiceImpl builds the binder, registers it, and calls destroyMBean when
 * the service stops, which deactivates the MBean that the first binding created.
 */
package com.ibm.ws.wbia;

import com.ibm.ejs.models.base.resources.J2EEResourceFactory;
import com.ibm.ejs.models.base.resources.J2EEResourceProvider;
import com.ibm.ejs.ras.Tr;
import com.ibm.ejs.ras.TraceComponent;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.MBeanFactory;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.websphere.models.config.wbia.WebSphereBusinessIntegrationAdapterFactory;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.management.collaborator.DefaultRuntimeCollaborator;
import com.ibm.ws.runtime.component.binder.ResourceBinder;
import com.ibm.ws.runtime.component.binder.ResourceBindingException;
import com.ibm.ws.runtime.service.RuntimeCtx;

import java.util.Hashtable;
import java.util.Map;

import javax.management.ObjectName;

/**
 * WBIA Service <strong>ResourceBinder class</strong>.
 * This ResourceBinder activates the WBIAAdminMBean and records the
 * WBIA factories it binds.
 * 
 */  


public class WBIABinder implements ResourceBinder {
	
    private static TraceComponent tc = Tr.register(WBIABinder.class,
                                                   "WBIAAdmin",
                                                   "com.ibm.ws.wbia.resource.WBIAMessages");
	
	/**
	 * Stays null until the first getBindingObject call, and destroyMBean resets it, so a later
	 * binding would activate the MBean again.
	 */
	private ObjectName wbiaAdminMBean = null;
	private MBeanFactory mbeanFactory = null;
	
	/**
	 * WBIA factories keyed by JNDI name
	 */
	protected static Hashtable wbiaFactoryHashtable = null; 
	

	private boolean atLeastOneWBIAFactoryWasFound = false;
	private WBIAServiceImpl service = null;
	
	/**
	 * Never used by the service, which calls the package-private constructor that takes the owning
	 * WBIAServiceImpl.
	 */
	private WBIABinder() {};
			
	// Destroy the MBean.	
	protected void destroyMBean() throws AdminException
	{
		if (tc.isEntryEnabled())
			Tr.entry(tc, "destroyMBean");
		// Makes destroyMBean a no-op when no factory was ever bound or when it is called a second
		// time.
		if (wbiaAdminMBean != null)
		{
			AdminServiceFactory.getMBeanFactory().deactivateMBean(wbiaAdminMBean);
			wbiaAdminMBean=null;
		}
		if (tc.isEntryEnabled())
			Tr.exit(tc, "destroyMBean");
	}
	
      WBIABinder(WBIAServiceImpl serviceImpl)
      {
         service = serviceImpl;
      }
      
      /**
       * ResourceBinder implementation
       * 
       * @param J2EEResourceFactory
       * @return boolean true if the factory is a WBIA adapter factory
       */    
      public boolean isUsedFor(J2EEResourceFactory rf) {

          if (tc.isEntryEnabled())
              Tr.entry(tc,"isUsedFor",rf);        
          
          boolean b =  false;
          
          
          // instanceof is false for null, so isUsedFor(null) returns false.
          if (rf instanceof WebSphereBusinessIntegrationAdapterFactory) {
              b =  true;
          }
       
          if (tc.isEntryEnabled())
              Tr.exit(tc,"isUsedFor", Boolean.valueOf(b));
          
          return b;
      }

      /**
       * ResourceBinder  implementation
       * 
       * @return java.lang.String  name prefix
       */
      public String getNamePrefix() {

          return "wbia";
          
      }

	/**
	 * ResourceBinder  implementation
	 * @return always null
	 */

public Object getBindingObject(RuntimeCtx context,
                               J2EEResourceFactory rf)
                       throws ResourceBindingException {
	
    // This overload binds nothing, unlike the single-argument overload, which records the factory.
    return null;

}

public void activateProviderMBean(J2EEResourceProvider provider, String appID)
{

}
	
    /**
     * ResourceBinder implementation. Activates the WBIAAdminMBean on first use
     * and records the factory under its JNDI name.
     * @param rf - the WBIA factory to return an object for
     * @return java.lang.Object - the object bound for the WBIA factory
     */
    public Object getBindingObject(J2EEResourceFactory rf)
    throws ResourceBindingException {

        if (tc.isEntryEnabled())
            Tr.entry(tc,"getBindingObject",rf);
        
        // The check is per binder instance; the factory table below is static and shared by all
        // instances.
        if (wbiaAdminMBean == null){
	    	try{
	    		if (tc.isDebugEnabled())
	    			Tr.debug(tc, "Activating WBIAAdminMBean");
	    		WBIAAdminMBean m = new WBIAAdminMBean();
	    		DefaultRuntimeCollaborator c = new DefaultRuntimeCollaborator(m, "WBIAAdminMBean");
	    		mbeanFactory = AdminServiceFactory.getMBeanFactory();
	    		wbiaAdminMBean = mbeanFactory.activateMBean("WBIAAdminMBean", c, "WBIAAdminMBean", "com/ibm/ws/management/descriptor/xml/WBIAAdminMBean.xml");
	    	}catch(AdminException ae){
				FFDCFilter.processException(ae, "com.ibm.ws.wbia.WBIABinder.getBindingObject", "151", this);	    		
				// The exception is thrown before the table update, so a factory whose MBean
				// activation fails is never recorded.
				throw new ResourceBindingException(rf, "Error occurred activating WBIAAdminMBean", ae);
	    	}
        }
        	
		// The table is created lazily on the first binding and is never cleared here.
		if(wbiaFactoryHashtable == null){
			wbiaFactoryHashtable = new Hashtable();
		}
		
		// The cast depends on the resource manager having passed only factories that isUsedFor
		// accepted; any other type throws ClassCastException.
		WebSphereBusinessIntegrationAdapterFactory wbiaFactory = (WebSphereBusinessIntegrationAdapterFactory)rf;
		// A repeated JNDI name replaces the earlier factory, and a null JNDI name makes Hashtable
		// throw NullPointerException.
		wbiaFactoryHashtable.put(wbiaFactory.getJndiName(), wbiaFactory);


        if (tc.isEntryEnabled())
            Tr.exit(tc,"getBindingObject");

        // Each call returns a new empty object, so callers cannot tell two bindings apart by what
        // they get back.
        return new WBIAAdminObject();
        

    }

    public void setCache(Map cache) {

    }
}
