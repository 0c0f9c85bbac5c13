/*
 * Connects the relationship service to the server's component lifecycle. The constructor reads
 * RelationshipPackage.eINSTANCE and keeps it in relPkg. initialize enables the relationship
 * service through RelationshipServiceUtil, then hands the configuration to the base component.
 * start uses relPkg for a sample that is built only when tracing, then loads four relationship
 * schema files through BOXSDHelper. start depends on relPkg, which the constructor sets for every
 * instance, and stop only traces.
 */
package com.ibm.relationship.startup;

import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.RelationshipPackage;
import com.ibm.wbiserver.relationshipservice.util.RelationshipServiceUtil;
import com.ibm.ws.exception.ComponentDisabledException;
import com.ibm.ws.exception.ConfigurationError;
import com.ibm.ws.exception.ConfigurationWarning;
import com.ibm.ws.exception.RuntimeError;
import com.ibm.ws.exception.RuntimeWarning;
import com.ibm.ws.runtime.component.ComponentImpl;
import com.ibm.ws.runtime.service.Repository;
import com.ibm.ws.runtime.service.VariableMap;
import com.ibm.wsspi.bo.BOXSDHelper;

import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

public class WASBootstrap extends ComponentImpl {
	
    /**
     * IBM Copyright string
     */
    public static final String COPYRIGHT = "Copyright IBM Corporation 2006, 2007.";
    
    protected static final String CLASS = WASBootstrap.class.getName();

    /**
     * The application global Repository
     */
    public static Repository globalRepository = null;
    
    /**
     * The application global VariableMap
     */
    public static VariableMap globalVariableMap = null;
    
    // The WAS lib directory
    public static String wasLibDir = null;
    
	public static WASBootstrap INSTANCE;
	/**
	 * Set once in the constructor; start reads it to reach the relationship factory.
	 */
	RelationshipPackage relPkg;		
	
    private static String SOURCECLASS = WASBootstrap.class.getName();

    /**
     * The logger is bound to the named message bundle. A text passed to logp is therefore looked
     * up there as a key when it is formatted, and it is printed unchanged if no such key exists.
     */
    private static Logger LOGGER  = Logger.getLogger(SOURCECLASS, "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");	

    /**
     * 
     * This is the default constructor.
     *
     */
	public WASBootstrap() {
	    if (LOGGER.isLoggable(Level.FINE)){
	        LOGGER.entering(SOURCECLASS, "WASBootstrap");
	    }
	    
	    // The first read of RelationshipPackage.eINSTANCE below runs that type's static
	    // initialization. The resulting instance is kept in relPkg for start.
	    if (LOGGER.isLoggable(Level.FINEST)){
	        LOGGER.logp(Level.FINEST, SOURCECLASS, "WASBootstrap()", "Registering RelationshipPackage");
	    }
	    // Be sure the RelationshipPackage is registered
	    relPkg = RelationshipPackage.eINSTANCE;
	    
	    if (LOGGER.isLoggable(Level.FINEST)){
	        LOGGER.logp(Level.FINEST, SOURCECLASS, "WASBootstrap()", "Registered RelationshipPackage");
	    }
	    
	    if (LOGGER.isLoggable(Level.FINE)){
	        LOGGER.exiting(SOURCECLASS, "WASBootstrap");
	    }
	}

	
    @Override
    public void initialize(Object config) throws ComponentDisabledException, ConfigurationWarning,
	            ConfigurationError {
        if (LOGGER.isLoggable(Level.FINE)){
            LOGGER.entering(SOURCECLASS, "initialize");
        }
		// The relationship service is enabled before the base component sees config. If either
		// call throws, the exception propagates and the exit trace is skipped.
		RelationshipServiceUtil.enableRelationshipService();
        super.initialize(config);
        if (LOGGER.isLoggable(Level.FINE)){
            LOGGER.exiting(SOURCECLASS, "initialize");
        }
	}	
	

	public void start() throws RuntimeWarning, RuntimeError {
	    if (LOGGER.isLoggable(Level.FINE)){
	        LOGGER.entering(SOURCECLASS, "start");
	    }
	    
	    // A throwaway relationship is built only at FINEST, then named, logged and discarded, as a
	    // trace check that relPkg's factory works. At other levels no object is created.
	    if (LOGGER.isLoggable(Level.FINEST)){
	        Relationship reln = relPkg.getRelationshipFactory().createRelationship();
	        reln.setDisplayName("TestRelationship");
	        LOGGER.logp(Level.FINEST, SOURCECLASS, "start()", "Created Test Relationship: "+reln.toString());
	    }
	    
		// load the XML schema documents
		ClassLoader classloader = WASBootstrap.class.getClassLoader();
		// Each path is resolved by this class's own loader, so the schema must be on its
		// classpath; getResource gives null for a missing path. The four loads run in this fixed
		// order, and each trace line follows its loadXSD call.
		URL url = classloader.getResource("com/ibm/wbiserver/relationshipservice/model/RelationshipInstanceBG.xsd");
		BOXSDHelper.INSTANCE.loadXSD(url);
	    if (LOGGER.isLoggable(Level.FINEST)){
	        LOGGER.logp(Level.FINEST, SOURCECLASS, "start()", "loaded com/ibm/wbiserver/relationshipservice/model/RelationshipInstanceBG.xsd");
	    }

		url = classloader.getResource("com/ibm/wbiserver/relationshipservice/model/RelationshipInstance.xsd");
		BOXSDHelper.INSTANCE.loadXSD(url);
	    if (LOGGER.isLoggable(Level.FINEST)){
	        LOGGER.logp(Level.FINEST, SOURCECLASS, "start()", "loaded com/ibm/wbiserver/relationshipservice/model/RelationshipInstance.xsd");
	    }

		url = classloader.getResource("com/ibm/wbiserver/relationshipservice/model/RelationshipInstanceRoot.xsd");
		BOXSDHelper.INSTANCE.loadXSD(url);
	    if (LOGGER.isLoggable(Level.FINEST)){
	        LOGGER.logp(Level.FINEST, SOURCECLASS, "start()", "loaded com/ibm/wbiserver/relationshipservice/model/RelationshipInstanceRoot.xsd");
	    }

		url = classloader.getResource("com/ibm/wbiserver/relationshipservice/model/RelationshipQuery.xsd");
		BOXSDHelper.INSTANCE.loadXSD(url);
	    if (LOGGER.isLoggable(Level.FINEST)){
	        LOGGER.logp(Level.FINEST, SOURCECLASS, "start()", "loaded com/ibm/wbiserver/relationshipservice/model/RelationshipQuery.xsd");
	    }
	    
        if (LOGGER.isLoggable(Level.FINE)){
            LOGGER.exiting(SOURCECLASS, "start");
        }
	}

	/**
	 * Nothing loaded in start is released here.
	 */
	public void stop() {
        if (LOGGER.isLoggable(Level.FINE)){
            LOGGER.entering(SOURCECLASS, "stop");
        }

        if (LOGGER.isLoggable(Level.FINE)){
            LOGGER.exiting(SOURCECLASS, "stop");
        }
	}  
	
}
