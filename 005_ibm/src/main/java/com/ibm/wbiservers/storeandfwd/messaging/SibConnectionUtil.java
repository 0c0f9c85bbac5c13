/*
 * Opens connections to the service integration bus (SIB) for store-and-forward messaging through
 * two factory types. createRAConnection uses the resource-adapter factory, with container-supplied
 * credentials from the SCA_Auth_Alias alias and connection sharing, and targets a messaging engine
 * by UUID. createTRMConnection uses the TRM factory and targets whichever engine hosts a named
 * destination. It reads the user name and password from the same alias itself before connecting.
 * The two methods share no state beyond the logger and can be called in any order.
 */
package com.ibm.wbiservers.storeandfwd.messaging;

import com.ibm.wbiservers.storeandfwd.util.StoreAndForwardLogUtil;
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

public class SibConnectionUtil {

	public static final String COPYRIGHT = "Copyright IBM Corporation 2006, 2007.";

	private static String CLASSNAME = SibConnectionUtil.class.getName();

	private static final StoreAndForwardLogUtil logger = new StoreAndForwardLogUtil();

	public static SICoreConnection createRAConnection(String busName, String targetGroup) throws SIException {

		logger.entering(CLASSNAME, "createRAConnection(String, String)");

		SICoreConnection conn = null;

		// Factory-level settings: credentials come from the container through the
		// DefaultPrincipalMapping module and the SCA_Auth_Alias alias, and connection sharing is
		// enabled.
		Map props = new HashMap();
		props.put("CREDENTIAL_PROVIDER", "CREDENTIAL_PROVIDER_CONTAINER");
		props.put("CONTAINER_MAPPING_MODULE", "DefaultPrincipalMapping");
		props.put("CONTAINER_AUTHENTICATION_ALIAS", "SCA_Auth_Alias");
		props.put("CONNECTION_SHARING", "CONNECTION_SHARING_ENABLED");

		// The factory is obtained outside the try block, so a failure here reaches the caller
		// without the FFDC call or the log entry below.
		SICoreConnectionFactory factory = SICoreConnectionFactorySelector
		.getSICoreConnectionFactory(FactoryType.RA_CONNECTION, props);

		try {
			// Target the messaging engine identified by its UUID; the target must be reachable.
			Map props1 = new HashMap();
			props1.put("busName", busName);
			props1.put("targetGroup", targetGroup);
			props1.put("targetType", "MEUuid");
			props1.put("targetSignificance", "Required");

			//Create the connection
			conn = factory.createConnection(null, props1);

		} catch (SIException e) {
			//FFDC
			FFDCFilter.processException(e, "com.ibm.wbiserver.storeandfwd.messaging.SibConnectionUtil.createRAConnection",
			"81");

			// The failure is recorded and then rethrown unchanged, so the caller still receives
			// the original SIException.
			logger.logp(Level.FINE, CLASSNAME, "createRAConnection(String, String)", "CONNECTION.NOT.CREATED",
			new Object[] { e.getMessage() });

			throw e;
		}

		logger.exiting(CLASSNAME, "createRAConnection(String, String)");
		return conn;
	}

	/**
	 * Creates a connection to the messaging engine hosting the given destination.
	 * 
	 * @param busName
	 * @param sfDestination
	 * @return the connection
	 * @throws SIException
	 */
	public static SICoreConnection createTRMConnection(String busName, String sfDestination) throws SIException {
		logger.entering(CLASSNAME, "createTRMConnection");
		SICoreConnection conn = null;
		SICoreConnectionFactory factory = SICoreConnectionFactorySelector.getSICoreConnectionFactory(FactoryType.TRM_CONNECTION);
		Map props = new HashMap();
		props.put("busName", busName);
		// The bus name is already in the map, but nothing has been contacted yet. A null
		// destination fails with an unchecked RuntimeException rather than an SIException.
		if (sfDestination == null) {
			throw new RuntimeException("CreateTRMConnection failed because the SF destination is null.");
		}
		props.put("targetGroup", sfDestination);
		props.put("targetType", "Destination");
		// With target type Destination, targetGroup carries the destination name, so the
		// connection goes to the engine that hosts that destination.
		props.put("targetSignificance", "Required");

		String userid = "";
		String password = "";
		try {
			// Credentials are copied only when the alias lookup returns data with status 0. A
			// missing alias, another status or any exception leaves the initial values in place,
			// and the connection attempt still goes ahead.
			AuthDataCredential authData = WSDefaultPrincipalMapping.getAuthData("SCA_Auth_Alias");
			if (authData != null) {
				if (authData.getStatus() == 0) {
					userid = authData.getUserName();
					password = authData.getPassword();
				}
			}
		} catch (Exception e) {
			
			FFDCFilter.processException(e, "com.ibm.wbiserver.storeandfwd.messaging.SibConnectionUtil.createTRMConnection", "140");
			
			logger.logp(Level.FINE, CLASSNAME, "createTRMConnection", "Failed to read security credentials from authetication aliasSCA_Auth_Alias. Exception received: " + e.getMessage());
		
		}

		// Any SIException from this call propagates directly, without the FFDC and logging done in
		// createRAConnection.
		conn = factory.createConnection(userid, password, props);

		logger.logp(Level.FINEST, CLASSNAME, "createTRMConnection", "Created a connection to ME on bus = " + busName);
		logger.exiting(CLASSNAME, "createTRMConnection");
		return conn;
	}
}
