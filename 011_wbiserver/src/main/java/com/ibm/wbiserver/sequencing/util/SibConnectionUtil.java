/*
 * Builds connections to a service integration bus through SICoreConnectionFactorySelector, in two
 * ways. createRAConnection asks for a resource-adapter factory that takes its credentials from the
 * container through the SCA_Auth_Alias mapping and shares connections, then targets a messaging
 * engine by its UUID. createTRMConnection asks for a TRM factory, reads the user name and password
 * from the same alias itself, and targets the engine that hosts a named destination. Neither
 * method keeps state between calls, and each returns the new connection to its caller.
 */
package com.ibm.wbiserver.sequencing.util;

import com.ibm.wbiserver.sequencing.exceptions.SequencingRuntimeException;
import com.ibm.websphere.sib.exception.SIException;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.security.auth.j2c.WSDefaultPrincipalMapping;
import com.ibm.ws.security.cred.AuthDataCredential;
import com.ibm.wsspi.sib.core.SICoreConnection;
import com.ibm.wsspi.sib.core.SICoreConnectionFactory;
import com.ibm.wsspi.sib.core.selector.FactoryType;
import com.ibm.wsspi.sib.core.selector.SICoreConnectionFactorySelector;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A class with utilities to create different types of connections to SIB.
 */
public class SibConnectionUtil {
    /**
     * COPYRIGHT STATEMENT
     */
    public final static String COPYRIGHT = "Copyright IBM Corporation 2006, 2007.";

    /**
     * Classname
     */
    private static String CLASSNAME = SibConnectionUtil.class.getName();
    
    /**
     * Logger
     */
    private static Logger logger = LogUtil.initLogger(CLASSNAME);

    /**
     * Creates a connection to a bus member, suitable for use with resource adapters
     * 
     * @param busName Must be non-null
     * @param target Must be non-null
     * @return The created connection
     * @throws SIException
     */
    public static SICoreConnection createRAConnection(
    	String busName,
		String target) throws SIException {

		logger.entering(CLASSNAME, "createRAConnection"); 
		
		SICoreConnectionFactory factory = null;

		// These properties choose the factory, not the connection: credentials come from the
		// container through the DefaultPrincipalMapping module and the SCA_Auth_Alias alias, so no
		// user or password is passed at connect time, and connection sharing is requested.
		Map<String, String> requestedProperties = new HashMap<String, String>();
		
		requestedProperties.put("CREDENTIAL_PROVIDER", "CREDENTIAL_PROVIDER_CONTAINER");
		requestedProperties.put("CONTAINER_MAPPING_MODULE", "DefaultPrincipalMapping");
		requestedProperties.put("CONTAINER_AUTHENTICATION_ALIAS", "SCA_Auth_Alias");

		requestedProperties.put("CONNECTION_SHARING","CONNECTION_SHARING_ENABLED");

		// Called outside the try block, so an SIException from the selector reaches the caller
		// unchanged, unlike a failure of createConnection below.
		factory = SICoreConnectionFactorySelector.getSICoreConnectionFactory(FactoryType.RA_CONNECTION, requestedProperties);

		SICoreConnection connection;
		try {
		 	Map<String, String> properties = new HashMap<String, String> ();
			// With targetType MEUuid, the target argument is passed as targetGroup and read as a
			// messaging engine identifier, and targetSignificance is set to Required.
			properties.put("busName", busName);
			properties.put("targetType", "MEUuid");
		
			properties.put("targetSignificance", "Required");
			properties.put("targetGroup", target);
			// The null first argument passes no subject, which matches the container credential
			// provider requested on the factory above.
			connection = factory.createConnection(null, properties);
			
		} catch (SIException e) {
			// A failed connect is recorded with FFDC and replaced by the exception that
			// LogUtil.logAndThrowESRuntimeException builds from the cannot.create.connection key,
			// the original message and the cause.
			FFDCFilter.processException(
				e, "com.ibm.wbiserver.sequencing.util.SibConnectionUtil.createRAConnection", "208");
	
			throw LogUtil.logAndThrowESRuntimeException(logger, "createRAConnection",
					"cannot.create.connection", new Object[]{e.getMessage()}, e);	
		}
		
		logger.exiting(CLASSNAME, "createRAConnection");
		
		return connection;	
	}


	/**
	 * Creates a connection to the messaging engine hosting a given destination.
	 * 
	 * @param busName Must be non-null
	 * @param targetGroup Must be non-null 
	 * @return The created connection
	 * @throws SIException
	 */

	public static SICoreConnection createTRMConnection(String busName, String targetGroup) throws SIException {
		logger.entering(CLASSNAME,"createTRMConnection");
		final SICoreConnection connection;
		final SICoreConnectionFactory cf;
		cf = SICoreConnectionFactorySelector.getSICoreConnectionFactory(FactoryType.TRM_CONNECTION);
		
		// busName is stored before the targetGroup check, but a null targetGroup throws
		// SequencingRuntimeException before any connection is tried.
		Map<String, String> properties = new HashMap<String, String> ();

		properties.put("busName",busName);
		if (targetGroup!= null) {
			properties.put("targetGroup",targetGroup);
		} else {
			throw new SequencingRuntimeException("createTRMConnection failed because the ES destination is null.");
		}
		// With targetType Destination, targetGroup names a destination, and the connection goes to
		// the engine that hosts it.
		properties.put("targetType", "Destination");
		properties.put("targetSignificance", "Required");
		
		String scaAuthAlias;
		String userName = "";
		String password = "";
		scaAuthAlias = "SCA_Auth_Alias"; 

		// Credentials from the SCA_Auth_Alias alias are used only when the credential exists and
		// its status is 0; otherwise userName and password keep their initial values.
		try {
			final AuthDataCredential scaAuthData = WSDefaultPrincipalMapping.getAuthData(scaAuthAlias);
			if (scaAuthData != null) {
				if (scaAuthData.getStatus() == 0) {
					userName = scaAuthData.getUserName();
					password = scaAuthData.getPassword();
				}
			}
		} catch (final Exception e) {
			// Any failure reading the alias is recorded with FFDC, logged at FINEST and swallowed,
			// so the connection attempt still goes ahead.
			FFDCFilter.processException(e, "com.ibm.wbiserver.sequencing.util.SibConnectionUtil.createTRMConnection", "261");
			logger.logp(Level.FINEST, CLASSNAME, "createTRMConnection", 
				"Failed to read security credentials from authetication alias" +
				scaAuthAlias +
				". Exception received: " +
				e.getMessage()
				);
		}

		// This call is not wrapped in a try, so an SIException here reaches the caller unchanged,
		// unlike in createRAConnection.
		connection = cf.createConnection(userName, password, properties);	
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, "createTRMConnection", "created aconnection to ME on bus = " + busName);
		}
		
		logger.exiting(CLASSNAME, "createTRMConnection");
		return connection;
	}
}
