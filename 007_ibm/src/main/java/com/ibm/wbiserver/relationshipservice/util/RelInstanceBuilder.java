package com.ibm.wbiserver.relationshipservice.util;

import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.websphere.bo.BOXMLDocument;
import com.ibm.ws.ffdc.FFDCFilter;

import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A utility class for loading relationship instance.
 * 
 */
public class RelInstanceBuilder implements RelationshipConstants, RelationshipConstants.InstanceSchema {

	public  final static String COPYRIGHT = "\u00A9 Copyright Example Ltd. 2004, 2011.";

	private static final String SOURCECLASS = RelInstanceBuilder.class.getName();

	private static final Logger logger = Logger.getLogger(SOURCECLASS,
			"com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

	/**
	 * Shared instance. The class holds no per-instance state.
	 */
	public static final RelInstanceBuilder INTSTANCE = new RelInstanceBuilder();

	/**
	 * The instances of the graph's single root, or an empty list when the graph has no root.
	 */
	private List getRelInstanceFromBG(DataObject relInstanceBG) {
		List relInstancesList = new ArrayList();
		DataObject root = relInstanceBG.getDataObject("relationshipInstanceRoot");
		if (root != null) {
			relInstancesList.addAll(this.getRelInstanceFromRoot(root));
		}
		return relInstancesList;
	}

	private List getRelInstanceFromRoot(DataObject relInstanceRoot) {
		return relInstanceRoot
				.getList("relationshipInstance");
	}

	/**
	 * Loads relationship instances from specified file resource. The file may
	 * contain a relationship instance business graph, a relationship instance
	 * root or a single relationship instance.
	 * 
	 * @param fileURL
	 *            URL to the file resource.
	 * @return List a list of relationship instance representations.
	 * @throws IOException
	 *             when the file cannot be read.
	 * @throws RelationshipUserException
	 *             when the URL is null or the file is not a valid relationship
	 *             instance file.
	 */
	public List getRelInstancesList(URL fileURL) throws IOException,
			RelationshipUserException {
		final String METHODNAME = "getRelInstancesList";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(SOURCECLASS, METHODNAME, fileURL);
		}
		if (fileURL == null) {
			String formattedMsg = RelationshipServiceMessageUtil.getString(
					"file.url.is.null", null);
			logger.logp(Level.WARNING, SOURCECLASS, METHODNAME, formattedMsg);
			throw new RelationshipUserException(formattedMsg);
		}

		List relInstancesList = null;
		FixedURLInputStream inputStream = null;
		// The stream is closed in finally even when parsing fails. It is created before the try,
		// so a failing constructor leaves nothing open.
		inputStream = new FixedURLInputStream(fileURL);
		BOXMLDocument boXMLDoc;
		try {
			boXMLDoc = XSDTypeUtil.readXMLDocument(inputStream);
		} finally {
			inputStream.close();
		}

		DataObject dataObj = boXMLDoc.getDataObject();

		Type typeDO = dataObj.getType();
		String typeURI = typeDO.getURI();
		String typeName = typeDO.getName();
		// The document root type, matched on both namespace URI and type name, decides the shape.
		// A business graph yields the instances of all its roots, a root yields its own instances,
		// and a single instance yields a one-element list. Any other type is rejected.
		if (typeURI.equals("http://www.ibm.com/xmlns/prod/websphere/wbiserver/relibg/6.0.0")
				&& typeName.equals("RelationshipInstanceBG")) {
			relInstancesList = this.getRelInstanceFromBG(dataObj);
		} else if (typeURI.equals("http://www.ibm.com/xmlns/prod/websphere/wbiserver/reliroot/6.0.0")
				&& typeName.equals("RelationshipInstanceRoot")) {

			relInstancesList = this.getRelInstanceFromRoot(dataObj);
		} else if (typeURI.equals("http://www.ibm.com/xmlns/prod/websphere/wbiserver/reli/6.0.0")
				&& typeName.equals("RelationshipInstance")) {

			if (relInstancesList == null) {
				relInstancesList = new ArrayList();
			}
			relInstancesList.add(dataObj);

		} else {
			logger.logp(Level.WARNING, SOURCECLASS, METHODNAME,
					"relationshipinstance.file.is.invalid");
			throw new RelationshipUserException(
					"Invalid relationship instance file:" + fileURL
							+ " with type: " + typeURI + "/" + typeName);
		}

		logger.exiting(SOURCECLASS, METHODNAME);
		return relInstancesList;
	}

	/**
	 * Loads MULTIPLE relationship instances from specified URL Collection.
	 * 
	 * @param fileURLColl
	 *            Collection of java.net.URL objects to be read from
	 * @return list the list of relationship instances from all of above files.
	 * @throws RelationshipUserException
	 *             when the file URL collection is null or empty.
	 */
	public List build(Collection fileURLColl) throws RelationshipUserException {
		final String METHODNAME = "build";
		List result = null;
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(SOURCECLASS, METHODNAME, fileURLColl);
		}
		// Only a null or empty collection makes this method throw. Later per-file problems never
		// do.
		if (fileURLColl == null) {
			throw new RelationshipUserException("file URL collection is null");
		} else if (fileURLColl.isEmpty()) {
			throw new RelationshipUserException("file URL collection is empty");
		}
		result = new ArrayList();
		Iterator it = fileURLColl.iterator();
		while (it.hasNext()) {
			URL fileURL = null;
			// A failure on one URL is reported to FFDC and that file is skipped, while the
			// remaining URLs are still read. The result may hold instances from only some files,
			// or none. A non-URL element fails the cast and is logged with a null fileURL.
			try {
				fileURL = (URL) it.next();
				List oneList = this.getRelInstancesList(fileURL);
				if (oneList != null) {
					result.addAll(oneList);
				} else {
					logger.logp(Level.WARNING, SOURCECLASS, METHODNAME,
							"relationshipinstance.not.found",
							fileURL);
				}
			} catch (RelationshipUserException e) {
				Object[] ffdcParams = { fileURL };
				FFDCFilter.processException(e, 
						"com.ibm.wbiserver.relationshipservice.util.RelInstanceBuilder.build",
						"226", ffdcParams);
			} catch (IOException e) {
				Object[] ffdcParams = { fileURL };
				FFDCFilter.processException(e, 
						"com.ibm.wbiserver.relationshipservice.util.RelInstanceBuilder.build",
						"229", ffdcParams);
			} catch (Exception e) {
				Object[] ffdcParams = { fileURL };
				FFDCFilter.processException(e, 
						"com.ibm.wbiserver.relationshipservice.util.RelInstanceBuilder.build",
						"232", ffdcParams);
			}
		}
		logger.exiting(SOURCECLASS, METHODNAME);
		return result;
	}

}
