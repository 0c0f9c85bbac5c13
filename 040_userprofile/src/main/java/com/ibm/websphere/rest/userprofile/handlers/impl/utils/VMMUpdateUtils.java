/*
 * Writes attribute values for one user or group into the profile repository. updateProfile first
 * requires the profile service to report VMM as configured. It then builds an SDO root holding a
 * single PersonAccount or Group entity and sets principalID on the identifier property named by
 * identifier. It copies every Attribute name and value onto that entity and passes the root to
 * updateService. updateService runs the supplied Service's update through ContextManagerFactory's
 * runAsSystem.
 */
package com.ibm.websphere.rest.userprofile.handlers.impl.utils;

import com.ibm.bpm.wim.BPMProfileService;
import com.ibm.websphere.rest.userprofile.exceptions.UserProfileRESTServiceException;
import com.ibm.websphere.rest.userprofile.models.Attribute;
import com.ibm.websphere.rest.userprofile.resources.UserMembershipMessages;
import com.ibm.websphere.wim.Service;
import com.ibm.websphere.wim.client.LocalServiceProvider;
import com.ibm.websphere.wim.exception.WIMException;
import com.ibm.websphere.wim.util.SDOHelper;
import com.ibm.ws.security.core.ContextManagerFactory;

import commonj.sdo.DataObject;

import java.rmi.RemoteException;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletResponse;

public class VMMUpdateUtils {

	public static final String copyright = "(C) Copyright Example Vendor. All Rights Reserved.";

	private static String className = VMMUpdateUtils.class.getName();

	private static Logger logger = Logger.getLogger(className, null);

	/**
	 * isUser chooses the entity type, PersonAccount for true and Group for false. Every element of
	 * attributes must be an Attribute, or the cast in the loop throws ClassCastException.
	 */
	public void updateProfile(boolean isUser, String principalID,
			String identifier, List attributes, BPMProfileService bpmService,
			LocalServiceProvider service) throws Exception {

		if (logger.isLoggable(Level.FINER)) {
			logger
					.entering(
							className,
							"updateProfile(boolean, String, String, LocalServiceProvider)");
		}

		// This method is predicated on VMM being configured.
		boolean savedState = bpmService.isVMMConfigured();
		// When VMM is not configured, the call fails with HTTP 501 before any data object is
		// created.
		if (!savedState) {
			throw new UserProfileRESTServiceException(
					HttpServletResponse.SC_NOT_IMPLEMENTED,
					UserMembershipMessages.getString("FEATURE_NOT_IMPLEMENTED"));
		}

		LocalServiceProvider provider = new LocalServiceProvider(null);

		DataObject root = provider.createRootDataObject();
		String objectType = isUser ? "PersonAccount" : "Group";

		DataObject entity = SDOHelper.createEntityDataObject(root, null,
				objectType);
		DataObject identifierObject = entity
				.createDataObject("identifier");
		identifierObject.set(identifier, principalID);

		// The update is sent only when attributes is non-null, so a null list returns without
		// contacting the service. An empty list still sends an entity that carries only its
		// identifier.
		if (attributes != null) {
			Iterator iterator = attributes.iterator();
			while (iterator.hasNext()) {
				Attribute attribute = (Attribute) iterator.next();
				entity.set(attribute.getName(), attribute.getValue());
			}

			root = updateService(service, root);
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(className,
					"updateProfile(boolean, String, String, LocalServiceProvider)");
		}
	}

	/**
	 * Wraps service.update in a privileged action and hands it to runAsSystem. Failures from
	 * update come back as PrivilegedActionException, the only checked exception this method
	 * declares.
	 */
	private DataObject updateService(final Service service,
			final DataObject root) throws PrivilegedActionException {
		PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
			public Object run() throws RemoteException, WIMException {
				return service.update(root);
			}
		};
		return (DataObject) ContextManagerFactory.getInstance().runAsSystem(
				action);
	}
}
