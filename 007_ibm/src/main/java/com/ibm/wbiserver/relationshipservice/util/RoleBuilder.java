/*
 * Builds a Role model object from an XML document with EMF, either from a URI string that the
 * resource loads itself or from a URL read as a stream. In both paths the relationship package is
 * registered first, and the loader resolves XML names through the global package registry. The
 * role is taken from the DocumentRoot that must be the first content object. Failures are reported
 * to FFDCFilter and rethrown as RelationshipUserException.
 */
package com.ibm.wbiserver.relationshipservice.util;

import com.ibm.wbiserver.relationship.DocumentRoot;
import com.ibm.wbiserver.relationship.RelationshipPackage;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.ws.ffdc.FFDCFilter;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.BasicExtendedMetaData;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

@SuppressWarnings("nls")
public class RoleBuilder implements RelationshipConstants {
	public final static String COPYRIGHT = "© Copyright IBM Corporation 2005, 2011.";

	private static final String SOURCECLASS = RoleBuilder.class.getName();
	private static final String PACKAGE = RoleBuilder.class.getPackage().getName();
	private static final Logger logger = Logger.getLogger(PACKAGE, "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

	/**
	 * The string is turned into an EMF URI and the resource loads from it. Empty contents, or a
	 * first object that is not a DocumentRoot, throw inside the try and come out wrapped in
	 * RelationshipUserException.
	 */
	public static Role loadRole(String fileURL) throws RelationshipUserException {
		if (logger.isLoggable(Level.FINER))
			logger.entering(PACKAGE, "loadRole", new Object[] { fileURL });
		final String me = "loadRole";
		Role role = null;

		try {
			// touching eINSTANCE registers the relationship package before loading
			RelationshipPackage pkg = RelationshipPackage.eINSTANCE;
			XMLResource resource = new XMLResourceImpl();
			URI uri = URI.createURI(fileURL);
			resource.setURI(uri);
			Map options = new HashMap();
			// Extended metadata maps XML element names onto model classes found in the global
			// registry, so registration must already have happened.
			options.put(XMLResource.OPTION_EXTENDED_META_DATA, new BasicExtendedMetaData(EPackage.Registry.INSTANCE));
			resource.load(options);

			// Only the first content object is used; any further objects are ignored.
			DocumentRoot root = (DocumentRoot) resource.getContents().get(0);
			role = root.getRole();

		} catch (Exception e) {
			FFDCFilter.processException(e, "com.ibm.wbiserver.relationshipservice.util.RoleBuilder.loadRole", "82", new Object[] { fileURL });
			logger.logp(Level.SEVERE, PACKAGE, me, "encounter.exception");
			throw new RelationshipUserException(e);
		}

		logger.exiting(PACKAGE, me);
		return role;
	}

	/**
	 * Here the resource gets no URI; the document is read from the stream opened on source.
	 */
	public static Role loadRoleFrom(URL source) throws RelationshipUserException {

		logger.logp(Level.FINER, SOURCECLASS, "loadRoleFrom", "file {0}", source);

		final String ME = "loadRoleFrom";
		// touching eINSTANCE registers the relationship package before loading
		RelationshipPackage pkg = RelationshipPackage.eINSTANCE;

		FixedURLInputStream in = null;
		Role role = null;
		try {
			in = new FixedURLInputStream(source);

			XMLResource resource = new XMLResourceImpl();
			Map options = new HashMap();
			options.put(XMLResource.OPTION_EXTENDED_META_DATA, new BasicExtendedMetaData(EPackage.Registry.INSTANCE));

			resource.load(in, options);

			DocumentRoot root = (DocumentRoot) resource.getContents().get(0);
			role = root.getRole();
		} catch (Exception ex) {
			FFDCFilter.processException(ex, "com.ibm.wbiserver.relationshipservice.util.RoleBuilder.loadRoleFrom", "141", new Object[] { source });
			throw new RelationshipUserException(ex);
		} finally {
			// A failure to close is only reported, so a role that loaded still gets returned.
			if (in != null)
				try {
					in.close();

				} catch (Exception e) {
					FFDCFilter.processException(e, "com.ibm.wbiserver.relationshipservice.util.RoleBuilder.loadRoleFrom", "149");
				}
		}

		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, SOURCECLASS, ME, "Role \"{0}\" loaded.", RelationshipUtil.getFullName(role));
		return role;
	}
}
