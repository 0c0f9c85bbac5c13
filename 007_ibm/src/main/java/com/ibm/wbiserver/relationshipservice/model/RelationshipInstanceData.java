/*
 * Converts relationship instance data between an SDO DataObject and two file forms: an XML .ri
 * document and a sectioned UTF-8 CSV file. The constructor pulls a DataObject from a Source, drops
 * every instanceData entry with fewer than two roleInstance entries, and rejects the result if no
 * instanceData remains. transformTo repeats that pruning and check before handing the object to a
 * Target. RiFile reads and writes the XML form through XSDTypeUtil. CsvFile parses rows with
 * CsvTokenizer into instance, property and meta sections and builds the DataObject from them, or
 * flattens a DataObject back into those sections. Property rows are tied to an instance or a role
 * by location strings such as "$INSTANCE_DATA_ID=3;ROLE=Buyer".
 */
package com.ibm.wbiserver.relationshipservice.model;

import static java.util.logging.Level.FINEST;

import com.ibm.ffdc.Manager;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.management.RelationshipManagerStartup;
import com.ibm.wbiserver.relationshipservice.util.RelationshipServiceMessageUtil;
import com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.bo.BOXMLDocument;

import commonj.sdo.DataObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * <p>
 * RelationshipInstanceData transforms relationship instance data among files
 * (*.ri and/or *.csv) and in-memory object and vice-versa.
 * </p>
 */
@SuppressWarnings({ "unchecked", "rawtypes", "unused"})
public class RelationshipInstanceData implements Serializable {

	public static final String COPYRIGHT = "\u00A9 Copyright IBM Corporation 2009, 2010."; //$NON-NLS-1$

	private static final long serialVersionUID = 3596112419067872847L;
	// Shared by both failure branches of checkRelInstance, so a null object and an empty instance
	// list report the same text.
	private static final String MESSAGE_EMPTY_INSTANCE_DATA = "The instance data should not be null or empty"; //$NON-NLS-1$
	private static final String sourceClass = RelationshipInstanceData.class.getName();
	// Static and shared with the nested RiFile and CsvFile classes, which log through the same
	// logger.
	private static Logger logger = RelationshipServiceMessageUtil.initLogger(sourceClass);

	// The only instance state. The constructor assigns it only after pruning and checking succeed,
	// so a built object starts with at least one instanceData entry.
	private DataObject relInstance;

	/**
	 * <p>
	 * RelationshipInstanceData is instantiated with a Source.
	 * </p>
	 * 
	 * @param source
	 * @throws TransformException
	 */
	public RelationshipInstanceData(Source source) throws TransformException {
		final String sourceMethod = "RelationshipInstanceData"; //$NON-NLS-1$
		logger.entering(sourceClass, sourceMethod, source);

		// A null source is rejected before anything is read.
		if (source == null) {
			TransformException te = new TransformException("The source should not be null."); //$NON-NLS-1$
			logger.logp(FINEST, sourceClass, sourceMethod, te.getMessage(), te);
			throw te;
		}

		// Order matters: prune first, then check, so a source whose instances all have fewer than
		// two roles is reported as empty instead of being kept.
		try {
			DataObject relInst = source.transform();
			arrangeRelInstance(relInst);
			checkRelInstance(relInst);
			this.relInstance = relInst;
		} catch (Exception e) {
			logger.logp(FINEST, sourceClass, sourceMethod, e.getMessage(), e);
			Manager.Ffdc.log(e, this, getClass().getName(), "81"); //$NON-NLS-1$
			// A TransformException is rethrown as it is so its own message survives; any other
			// exception, including runtime ones, is wrapped as its cause.
			if (e instanceof TransformException) {
				throw (TransformException) e;
			} else {
				throw new TransformException(e);
			}
		}

		logger.exiting(sourceClass, sourceMethod);
	}
	
	// Removes, from the live instanceData list, each entry whose roleInstance list is null or
	// holds fewer than two entries. For example, with three instances having 2, 1 and 3 roles,
	// only the middle one is removed. A null object or an empty list is left alone;
	// checkRelInstance reports those.
	private void arrangeRelInstance(DataObject relInst) {
		if (relInst != null) {
			List list = relInst.getList("instanceData");
			if (list != null && !list.isEmpty()) {
				// The loop walks an array copy because entries are removed from the list itself
				// while iterating.
				DataObject[] instances = new DataObject[list.size()];
				list.toArray(instances);
				for (int i = 0; i < instances.length; i++) {
					DataObject instance = instances[i];
					List roleInstances = instance.getList("roleInstance");
					if (roleInstances == null || roleInstances.size() < 2) {
						list.remove(instance);
					}
				}
			}
		}
	}

	/**
	 * <p>
	 * RelationshipInstanceData tranforms into a Target.
	 * </p>
	 * 
	 * @param target
	 * @throws TransformException
	 */
	public void transformTo(Target target) throws TransformException {
		final String sourceMethod = "transformTo"; //$NON-NLS-1$
		logger.entering(sourceMethod, sourceMethod, target);

		// A null target is rejected before the data is touched.
		if (target == null) {
			TransformException te = new TransformException("The target should not be null."); //$NON-NLS-1$
			logger.logp(FINEST, sourceClass, sourceMethod, te.getMessage(), te);
			throw te;
		}
		// Pruned and checked again, so the target only receives instances with at least two roles
		// and a non-empty instance list.
		arrangeRelInstance(relInstance);
		checkRelInstance(relInstance);
		target.transform(relInstance);

		logger.exiting(sourceMethod, sourceMethod);
	}
	
	// Throws when the object is null or its instanceData list is null or empty; otherwise returns
	// without changing anything.
	private void checkRelInstance(DataObject relInst) throws TransformException {
		TransformException e = null;
		if (relInst != null) {

			List list = relInst.getList("instanceData");
			if (list == null || list.isEmpty()) {
				e = new TransformException(
						MESSAGE_EMPTY_INSTANCE_DATA);
			}
			
		} else {
			e = new TransformException(
					MESSAGE_EMPTY_INSTANCE_DATA);
		}
		
		if (e != null) {
			throw e;
		}
	}

	/**
	 * <p>
	 * Exception class for <code>RelationshipInstanceData</code>.
	 * </p>
	 */
	public static class TransformException extends Exception {

		private static final long serialVersionUID = 1L;

		/**
		 * @param exception
		 */
		public TransformException(Exception exception) {
			super(exception);
		}

		/**
		 * @param message
		 */
		public TransformException(String message) {
			super(message);
		}
	}
	
	/**
	 * <p>
	 * Transformer for *.ri file and DataObject.
	 * </p>
	 */
	public static class RiFile implements Target, Source, RelationshipConstants.InstanceSchema, RelationshipConstants{

		/**
		 * May be null; each transform method checks it and throws a TransformException before any
		 * I/O.
		 */
		private File riFile;
		
		/**
		 * Creates a RiFile instance by <code>riFile</code>.
		 * 
		 * @param riFile
		 */
		public RiFile(File riFile) {
			this.riFile = riFile;
		}
		
		/**
		 * Writes the whole DataObject as a relationshipInstance element into the file, replacing
		 * any earlier content. The stream is closed in finally, and a failure while closing is
		 * also logged and thrown as a TransformException.
		 */
		public void transform(DataObject relInstance) throws TransformException {
			final String sourceMethod = "RiFile.transform(DataObject)"; //$NON-NLS-1$
			logger.entering(sourceMethod, sourceMethod, relInstance);
			
			if (this.riFile == null) {
				TransformException te = new TransformException("Target should not be null."); //$NON-NLS-1$
				logger.logp(FINEST, sourceClass, sourceMethod, te.getMessage(), te);
				throw te;
			}
			
			FileOutputStream out = null;
			try {
				out = new FileOutputStream(riFile);
				XSDTypeUtil.writeDataObject(relInstance, "http://www.ibm.com/xmlns/prod/websphere/wbiserver/reli/6.0.0", "relationshipInstance", out);
			} catch (IOException e) {
				TransformException te = new TransformException(e);
				Manager.Ffdc.log(e, this, getClass().getName(), "222"); //$NON-NLS-1$
				logger.logp(FINEST, sourceClass, sourceMethod, te.getMessage(), te);
				throw te;
			} finally {
				try {
					if (out != null) {
						out.close();
					}
				} catch (IOException e) {
					TransformException te = new TransformException(e);
					Manager.Ffdc.log(e, this, getClass().getName(), "231"); //$NON-NLS-1$
					logger.logp(FINEST, sourceClass, sourceMethod, te.getMessage(), te);
					throw te;
				}
			}
			logger.exiting(sourceMethod, sourceMethod);
		}

		/**
		 * Parses the file as an XML business-object document and returns its root DataObject. The
		 * schema load runs first so the element can be resolved while parsing. An error while
		 * closing the input stream is swallowed.
		 */
		public DataObject transform() throws TransformException {
			final String sourceMethod = "RiFile.transform"; //$NON-NLS-1$
			logger.entering(sourceMethod, sourceMethod);
			
			if (this.riFile == null) {
				TransformException te = new TransformException("The source file should not be null."); //$NON-NLS-1$
				logger.logp(FINEST, sourceClass, sourceMethod, te.getMessage(), te);
				throw te;
			}
			
			loadRIModel();

			FileInputStream fin = null;
			try {
				fin = new FileInputStream(riFile);
				BOXMLDocument document = XSDTypeUtil.readXMLDocument(fin);
				DataObject relInstance = document.getDataObject();
				
				logger.exiting(sourceMethod, sourceMethod, relInstance);
				return relInstance;
			} catch (IOException e) {
				TransformException te = new TransformException(e);
				Manager.Ffdc.log(e, this, getClass().getName(), "261"); //$NON-NLS-1$
				logger.logp(FINEST, sourceClass, sourceMethod, te.getMessage(), te);
				throw te;
			} finally {
				if (fin != null) {
					try {
						fin.close();
					} catch (IOException e) {
					}
				}
			}
		}
		
		// Creating an element makes sure the relationship instance model is loaded.
		private void loadRIModel() {
			BOFactory boFactory = RelationshipManagerStartup.getBOFactoryService();
			// The returned object is not kept.
			boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/wbiserver/reli/6.0.0", "relationshipInstance");
		}
		
	}
	
	/**
	 * <p>
	 * Transformer for *.csv file and DataObject.
	 * </p>
	 */
	public static class CsvFile implements Source, Target, RelationshipConstants.InstanceSchema, RelationshipConstants {
		
		/**
		 * Used for every structural problem found while reading: a missing instance or meta
		 * section, or no relationship row or no role row.
		 */
		private static final String CSV_MESSAGE_INCORRECT_FORMAT = "CSV format is not correct."; //$NON-NLS-1$
		
        /**
         * The same encoding is used for both reading and writing.
         */
        private static final String CSV_UTF_8 = "UTF-8"; //$NON-NLS-1$
		// first columns
		private static final String CSV_S_TYPE = "$TYPE"; //$NON-NLS-1$
		private static final String CSV_S_NAME = "$NAME"; //$NON-NLS-1$
		private static final String CSV_S_TARGETNAMESPACE = "$TARGETNAMESPACE"; //$NON-NLS-1$
		private static final String CSV_S_RELATIONSHIP = "$RELATIONSHIP"; //$NON-NLS-1$
		private static final String CSV_S_INSTANCE_DATA = "$INSTANCE_DATA"; //$NON-NLS-1$
		private static final String CSV_S_PROPERTY_DATA = "$PROPERTY_DATA"; //$NON-NLS-1$
		// META_DATA
		private static final String CSV_S_META_DATA = "$META_DATA"; //$NON-NLS-1$
		// PROPERTY_DATA
		private static final String CSV_S_PROPERTY_LOCATION = "$PROPERTY_LOCATION"; //$NON-NLS-1$
		private static final String CSV_S_PROPERTY_VALUE = "$PROPERTY_VALUE"; //$NON-NLS-1$
		private static final String CSV_S_PROPERTY_TYPE = "$PROPERTY_TYPE"; //$NON-NLS-1$
		private static final String CSV_S_PROPERTY_NAME = "$PROPERTY_NAME"; //$NON-NLS-1$
		// META_DATA
		private static final String CSV_S_ROLE = "$ROLE"; //$NON-NLS-1$
		/**
		 * Heads the first column of the instance table and also starts every location string.
		 */
		private static final String CSV_S_INSTANCE_DATA_ID = "$INSTANCE_DATA_ID"; //$NON-NLS-1$
		private static final String CSV_S_VERSION = "$VERSION"; //$NON-NLS-1$
		/**
		 * Forms the role part of a location, as in ";ROLE=Buyer".
		 */
		private static final String CSV_ROLE = "ROLE"; //$NON-NLS-1$
		private static final String CSV_VERSION_VALUE = "7.0"; //$NON-NLS-1$
		/**
		 * Separates role and attribute in an instance column name, as in "Buyer/id".
		 */
		private static final String CSV_SOLIDUS = "/"; //$NON-NLS-1$
		private static final String CSV_EQUALS_SIGN = "="; //$NON-NLS-1$
		private static final String CSV_BLANK = ""; //$NON-NLS-1$
	    private static final String CSV_COMMA = ",";
	    /**
	     * Separates the instance part from the role part of a location string.
	     */
	    private static final String CSV_SEMICOLON = ";";
		private static final String CSV_DOUBLE_QUOTE = "\""; //$NON-NLS-1$
		/**
		 * The escaped form of one double quote inside a CSV cell.
		 */
		private static final String CSV_TWO_DOUBLE_QUOTES = "\"\""; //$NON-NLS-1$

		private File csvFile;
		
		/**
		 * Creates CsvFile by the given <code>csvFile</code>.
		 * 
		 * @param csvFile
		 */
		public CsvFile(File csvFile) {
			this.csvFile = csvFile;
		}
		
		/**
		 * Reading path: the file must exist, then loadCsv splits the UTF-8 rows into instance,
		 * property and meta lists by their section markers, and toRationshipInstance builds the
		 * DataObject from the three lists. The instance and meta lists must both be non-empty; the
		 * property list may be empty.
		 */
		public DataObject transform() throws TransformException {
			final String sourceMethod = "CsvFile.transform"; //$NON-NLS-1$
			logger.entering(sourceMethod, sourceMethod);
			
			if (this.csvFile == null || !this.csvFile.exists()) {
				TransformException te = new TransformException(new FileNotFoundException());
				logger.logp(FINEST, sourceClass, sourceMethod, te.getMessage(), te);
				throw te;
			}
			
			Reader reader = null;
			try {
				FileInputStream in = new FileInputStream(this.csvFile);
				reader = new InputStreamReader(in, CSV_UTF_8);
				List data = new ArrayList();
				List prop = new ArrayList();
				List meta = new ArrayList();
				// The order data, prop, meta must match the indexes loadCsv reads from.
				List[] csv = new List[]  {data, prop, meta};
				loadCsv(reader, csv);
				
				// Rows that come before any section marker land in the instance list, because
				// loadCsv starts there.
				if (data.isEmpty() || meta.isEmpty()) {
					TransformException te = new TransformException(CSV_MESSAGE_INCORRECT_FORMAT);
					logger.logp(FINEST, sourceClass, sourceMethod, te.getMessage(), te);
					throw te;
				}

				DataObject relInstance = toRationshipInstance(data, prop, meta);
				logger.exiting(sourceMethod, sourceMethod, relInstance);
				return relInstance;
			} catch (UnsupportedEncodingException e) {
				TransformException te = new TransformException(e);
				Manager.Ffdc.log(e, this, getClass().getName(), "381"); //$NON-NLS-1$
				logger.logp(FINEST, sourceClass, sourceMethod, te.getMessage(), te);
				throw te;
			} catch (FileNotFoundException e) {
				TransformException te = new TransformException(e);
				Manager.Ffdc.log(e, this, getClass().getName(), "386"); //$NON-NLS-1$
				logger.logp(FINEST, sourceClass, sourceMethod, te.getMessage(), te);
				throw te;
			} finally {
				if (reader != null) {
					try {
						reader.close();
					} catch (IOException e) {
						TransformException te = new TransformException(e);
						Manager.Ffdc.log(e, this, getClass().getName(), "396"); //$NON-NLS-1$
						logger.logp(FINEST, sourceClass, sourceMethod, te.getMessage(), te);
						throw te;
					}
				}
			}
		}

		/**
		 * Works in three passes. Meta rows with at least three cells give the relationship name
		 * and namespace from a $RELATIONSHIP row (a later one wins) and map each role name to its
		 * namespace from $ROLE rows. Property rows with at least four cells are grouped by their
		 * fourth cell, the location. Instance rows then become instanceData entries, each with one
		 * roleInstance per role column group.
		 */
		private DataObject toRationshipInstance(List data, List prop, List meta) throws TransformException {
			String relName = null;
			String relTNS = null;
			Map roleTNSs = new HashMap();
			for (Iterator it = meta.iterator(); it.hasNext();) {
				List list = (List) it.next();
				if (list != null && list.size() >= 3) {
					String token = (String) list.get(0);
					if (token == null || token.length() == 0) {
						continue;
					}
					
					if (token.equalsIgnoreCase(CSV_S_RELATIONSHIP)) {
						relName = (String) list.get(1);
						relTNS = (String) list.get(2);
					} else if (token.equalsIgnoreCase(CSV_S_ROLE)) {
						String roleName = (String) list.get(1);
						String roleTNS = (String) list.get(2);
						roleTNSs.put(roleName, roleTNS);
					}
				}
			}
			// A relationship row and at least one role row are required before any object is
			// created.
			if (relName == null || relTNS == null || roleTNSs.isEmpty()) {
				throw new TransformException(CSV_MESSAGE_INCORRECT_FORMAT);
			}
			
			Map locations = new HashMap();
			for (Iterator it = prop.iterator(); it.hasNext();) {
				List list = (List) it.next();
				if (list != null && list.size() >= 4) {
					String token = (String) list.get(0);
					if (token != null && token.length() > 0) {
						if (token.equalsIgnoreCase(CSV_S_PROPERTY_NAME)) {
							// Skips the property column header row; rows with an empty first cell
							// are skipped as well.
							continue;
						}
						// Rows with the same location are kept in file order under one key, for
						// example "$INSTANCE_DATA_ID=3;ROLE=Buyer".
						String location = (String) list.get(3);
						List locationList;
						if (locations.containsKey(location)) {
							locationList = (List) locations.get(location);
						} else {
							locationList = new ArrayList();
							locations.put(location, locationList);							
						}
						locationList.add(list);
					}
				}
			}
			
			BOFactory boFactory = RelationshipManagerStartup
					.getBOFactoryService();
			DataObject relInstance = boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/wbiserver/reli/6.0.0", "relationshipInstance"); //$NON-NLS-1$
			relInstance.setString("targetNamespace", relTNS);
			relInstance.setString("name", relName);
			
			Map head = null;
			int headSize = -1;
			String[] roles = null;
			// Instance rows are read only after a $INSTANCE_DATA_ID header row has been seen; a
			// later header row replaces the column layout for the rows after it.
			for (Iterator it = data.iterator(); it.hasNext();) {
				List list = (List) it.next();
				if (list == null) {
					continue;
				}
				
				int size = list.size();
				if (size < 3) {
					continue;
				}

				String token = (String) list.get(0);
				if (token.equalsIgnoreCase(CSV_S_INSTANCE_DATA_ID)) {
					headSize = list.size();
					
					head = new HashMap();
					List rolesList = new ArrayList();
					parseHead(list, head, rolesList);
					roles = new String[rolesList.size()];
					rolesList.toArray(roles);
				} else if (head != null && roles != null){
					// A row whose cell count differs from the current header is skipped.
					if (size != headSize) {
						continue;
					}
					
					// The first cell is parsed as an integer id. If it is not a number, the id
					// becomes the position in the data list of the first row equal to this one.
					int instanceId = -1;
					try {
						instanceId = java.lang.Integer.valueOf(token.trim()).intValue();
					} catch (NumberFormatException e) {
						instanceId = data.indexOf(list);
					}
					
					DataObject instanceData = relInstance.createDataObject("instanceData");
					instanceData.setInt("instanceID", instanceId);
					// The lookup uses the parsed number, so a cell "007" matches properties
					// located at "$INSTANCE_DATA_ID=7".
					String instLocation = createLocation(String.valueOf(instanceId));
					List properties = (List) locations.get(instLocation);
					if (properties != null && !properties.isEmpty()) {
						addProperties(instanceData, properties);
					}
 					
					// Cells are consumed from column 1 role by role, in the order parseHead
					// recorded, which assumes each role's columns sit next to each other. Example:
					// header "$INSTANCE_DATA_ID,Buyer/id,Seller/id,Seller/region" and row
					// "3,a,b,c" give Buyer id=a, Seller id=b and region=c.
					int index = 1;
					for (int i = 0; i< roles.length; i++) {
						String role = roles[i];

						// Null when the role has no $ROLE row in the meta section.
						String roleTNS = (String) roleTNSs.get(role);
						
						DataObject roleInstance = instanceData.createDataObject("roleInstance");
						roleInstance.setString("targetNamespace", roleTNS);
						roleInstance.setString("name", role);
						
						List attributes = (List) head.get(role);
						for (int j = 0; j < attributes.size(); j++) {
							String attributeName = (String) attributes.get(j);
							String attributeValue = (String) list.get(index);
							++index;
							DataObject keyAttribute = roleInstance.createDataObject("keyAttributeValue");
							keyAttribute.setString("name", attributeName);
							keyAttribute.setString("value", attributeValue);
						}
						
						String roleLocation = createLocation(instLocation, role);
						properties = (List) locations.get(roleLocation);
						if (properties != null && !properties.isEmpty()) {
							addProperties(roleInstance, properties);
						}
					}
				}
			}
			
			return relInstance;
		}
		
		/**
		 * Turns "{ns}local" into "ns#local". The string is unchanged unless it starts with '{' and
		 * the first '}' sits at index 2 or later, so "{}x" and "ns#local" pass through as they
		 * are.
		 */
		private String toQNameIn(String s) {
			String qName = s;
			if (s != null && s.length() > 0 && s.charAt(0) == '{') {
				int index = s.indexOf('}');
				if (index > 1) {
					String tns = s.substring(1, index);
					String local = s.substring(index + 1);
					qName = tns + '#' + local;
				}
			}
			return qName;
		}

		/**
		 * Inverse of toQNameIn, used on writing: splits at the first '#', so "ns#local" becomes
		 * "{ns}local"; a string without '#' is unchanged.
		 */
		private String toQNameOut(String s) {
			String qName = s;
			if (s != null) {
				int index = s.indexOf('#');
				if (index != -1) {
					String tns = s.substring(0, index);
					String local = s.substring(index + 1);
					qName = '{' + tns + '}' + local;
				}
			}
			return qName;
		}

		/**
		 * Each row holds name, type, value and location; rows with fewer than four cells are
		 * skipped, and one property child is created per row in file order.
		 */
		private void addProperties(DataObject instanceData, List properties) {
			for (Iterator it = properties.iterator(); it.hasNext();) {
				List list = (List) it.next();
				if (list.size() < 4) {
					continue;
				}
				
				String name = (String) list.get(0);
				String type = (String) list.get(1);
				String value = (String) list.get(2);
				
				DataObject property = instanceData.createDataObject("property");
				property.setString("name", name);
				property.setString("type", toQNameIn(type));
				property.setString("value", value);
			}
		}
		
		/**
		 * For id "3" this yields "$INSTANCE_DATA_ID=3", the key shared by both the reading and the
		 * writing path.
		 */
		private String createLocation(String instanceId) {
			StringBuffer location = new StringBuffer();
			location.append(CSV_S_INSTANCE_DATA_ID);
			location.append(CSV_EQUALS_SIGN);
			location.append(instanceId);
			return location.toString();
		}
		
		/**
		 * Column 0 holds the id and is skipped, as are empty columns and columns without '/'. Each
		 * name is split at its first '/', so "Seller/addr/city" gives role "Seller" and attribute
		 * "addr/city". Roles and each role's attributes are recorded once, in order of first
		 * appearance.
		 */
		private void parseHead(List line, Map head, List roles) {
			String[] keys = (String[]) line.toArray(new String[line.size()]);
			for (int i = 1; i< keys.length; i++) {
				String key = keys[i];
				if (key == null || key.length() == 0) {
					continue;
				}

 				int index = key.indexOf(CsvFile.CSV_SOLIDUS);
				if (index == -1) {
					continue;
				}
				
				String role = key.substring(0, index);
				if (!roles.contains(role)) {
					roles.add(role);
				}

				String attribute = key.substring(index + 1);
				List attributes = (List) head.get(role);
				if (attributes == null) {
					attributes = new ArrayList();
					head.put(role, attributes);
				}
				if (!attributes.contains(attribute)) {
					attributes.add(attribute);
				}
			}
		}
		
		/**
		 * Collects tokens into a row until the tokenizer reports the end of that row. Rows of
		 * three or more cells go into the current section list. One- and two-cell rows are never
		 * stored: when their first cell is $INSTANCE_DATA, $META_DATA or $PROPERTY_DATA (any case)
		 * they switch the section, otherwise they are dropped. For example,
		 * "$META_DATA,$VERSION=7.0" is a two-cell row that switches to meta.
		 */
		private void loadCsv(Reader reader, List[] csv) {
			List data = csv[0];
			List prop = csv[1];
			List meta = csv[2];
			
			List csvData = data;
		    CsvTokenizer tokenizer = new CsvTokenizer(reader);
			List line = new ArrayList();
			while (tokenizer.hasMoreTokens()) {
				String token = tokenizer.nextToken();
				line.add(token);

				// Only a token that ended at a newline or at the end of input completes a row.
				if (!tokenizer.hasMoreTokensInRow()) {
					int size = line.size();
					switch (size) {
					case 0:
					// Rows of three or more cells are stored in the current section.
					default:
						csvData.add(line);
						line = new ArrayList();
						continue;
					case 2:
						token = (String) line.get(0);
						token += (String) line.get(1);
						// A line holding only "," gives two empty cells and is dropped as a blank
						// row.
						if (token.length() == 0) {
							line = new ArrayList();
							continue;
						}
						break;
					case 1:
						break;
					}
					
					token = (String) line.get(0);
					if (CsvFile.CSV_S_INSTANCE_DATA.equalsIgnoreCase(token)) {
						csvData = data;
					} else if (CsvFile.CSV_S_META_DATA.equalsIgnoreCase(token)) {
						csvData = meta;
					} else if (CsvFile.CSV_S_PROPERTY_DATA.equalsIgnoreCase(token)) {
						csvData = prop;
					}

					line = new ArrayList();
				}
			}
		}

		/**
		 * Writing path: parent directories are created first, and the DataObject is converted in
		 * full before the file is opened, so a TransformException from the conversion leaves any
		 * existing file unchanged.
		 */
		public void transform(DataObject relInstance) throws TransformException {
			final String sourceMethod = "CsvFile.transform(DataObject)"; //$NON-NLS-1$
			logger.entering(sourceMethod, sourceMethod, relInstance);

			if (this.csvFile == null) {
				TransformException te = new TransformException(
						"`.csv' file should not be null"); //$NON-NLS-1$
				logger.logp(FINEST, sourceClass, sourceMethod, te.getMessage(),
						te);
				throw te;
			}
			
			File dir = this.csvFile.getParentFile();
			if (dir != null && !dir.exists()) {
				dir.mkdirs();
			}
			
			Writer writer = null;
			try {
				List csvData = convertRiToCsv(relInstance);
				writer = new OutputStreamWriter(new FileOutputStream(this.csvFile), CSV_UTF_8);
				storeCsv(csvData, writer); 
				
				logger.exiting(sourceMethod, sourceMethod);
			} catch (FileNotFoundException e) {
				TransformException te = new TransformException(e);
				Manager.Ffdc.log(e, this, getClass().getName(), "670"); //$NON-NLS-1$
				logger.logp(FINEST, sourceClass, sourceMethod, te.getMessage(), te);
				throw te;
			} catch (UnsupportedEncodingException e) {
				TransformException te = new TransformException(e);
				Manager.Ffdc.log(e, this, getClass().getName(), "675"); //$NON-NLS-1$
				logger.logp(FINEST, sourceClass, sourceMethod, te.getMessage(), te);
				throw te;
			} catch (IOException e) {
				TransformException te = new TransformException(e);
				Manager.Ffdc.log(e, this, getClass().getName(), "680"); //$NON-NLS-1$
				logger.logp(FINEST, sourceClass, sourceMethod, te.getMessage(), te);
				throw te;
			} finally {
				if (writer != null) {
					try {
						writer.close();
					} catch (IOException e) {
						TransformException te = new TransformException(e);
						Manager.Ffdc.log(e, this, getClass().getName(), "690"); //$NON-NLS-1$
						logger.logp(FINEST, sourceClass, sourceMethod, te.getMessage(), te);
						throw te;
					}
				}
			}
		}

		/**
		 * Every double quote is doubled; if that changed the length or the text contains a comma,
		 * the cell is also wrapped in quotes. Example: a"b becomes "a""b" and a,b becomes "a,b".
		 */
		private String convertTokenToString(Object token) {
			String str = token.toString();
			StringBuffer result = new StringBuffer(str.replaceAll(CSV_DOUBLE_QUOTE, CSV_TWO_DOUBLE_QUOTES));
			if (str.length() != result.length() || result.indexOf(CSV_COMMA) != -1) {
				result.insert(0, CSV_DOUBLE_QUOTE);
				result.append(CSV_DOUBLE_QUOTE);
			}
			return result.toString();
		}

		/**
		 * List rows are joined with commas and null cells are written as empty; non-list rows such
		 * as the prebuilt meta lines are written as they are, without the quoting applied to list
		 * cells. Each row ends with NEW_LINE_FORMAT.
		 */
		private void storeCsv(List csvData, Writer out) throws IOException {
			for (Iterator lines = csvData.iterator(); lines.hasNext();) {
				Object line = lines.next();
				if (line instanceof List) {
					List lineList = (List) line;
					for (Iterator tokens = lineList.iterator(); tokens.hasNext();) {
						Object raw = tokens.next();
						if (raw != null) {
							String token = convertTokenToString(raw);
							out.write(token);
						}

						if (tokens.hasNext()) {
							out.write(CSV_COMMA);
						}
					}
					out.write(NEW_LINE_FORMAT);
				} else if (line != null) {
					out.write(line.toString());
					out.write(NEW_LINE_FORMAT);
				}
			}
			out.flush();
		}

		/**
		 * The single-cell marker row switches the reader to the instance section.
		 */
		private List newInstanceData() {
			List instanceData = new ArrayList();
			
			List item = new ArrayList();
			item.add(CSV_S_INSTANCE_DATA);
			instanceData.add(item);

			return instanceData;
		}
		
		/**
		 * Inserted at the front; the row is written as "," and dropped as a blank row on reading.
		 */
		private void insertBlankLine(List propertyData) {
			List item = new ArrayList();
			item.add(CSV_BLANK);
			item.add(CSV_BLANK);
			propertyData.add(0, item);
		}
		
		/**
		 * Two blank rows, the $PROPERTY_DATA marker and the four-column header; fetchProperties
		 * appends the property rows after them.
		 */
		private List newPropertyData() {
			List propertyData = new ArrayList();
			insertBlankLine(propertyData);
			insertBlankLine(propertyData);
			
			List item = new ArrayList();
			item.add(CSV_S_PROPERTY_DATA);
			propertyData.add(item);

			item = new ArrayList();
			item.add(CSV_S_PROPERTY_NAME);
			item.add(CSV_S_PROPERTY_TYPE);
			item.add(CSV_S_PROPERTY_VALUE);
			item.add(CSV_S_PROPERTY_LOCATION);
			propertyData.add(item);
			
			return propertyData;
		}
		
		/**
		 * The "," lines read back as blank rows, the version line is a two-cell row that acts as
		 * the meta marker, and the $TYPE line has three cells and is stored but ignored on
		 * reading.
		 */
		private List newMetaData() {
			List metaData = new ArrayList();
			
			metaData.add(CSV_COMMA);
			metaData.add(CSV_COMMA);

			metaData.add(CSV_S_META_DATA + CSV_COMMA + CSV_S_VERSION + CSV_EQUALS_SIGN + CSV_VERSION_VALUE);
			metaData.add(CSV_S_TYPE + CSV_COMMA + CSV_S_NAME + CSV_COMMA + CSV_S_TARGETNAMESPACE);
			
			return metaData;
		}
		
		/**
		 * Builds the instance section as a marker row, a header row and one body row per
		 * instanceData. The header list is shared across all instances and grows as new columns
		 * appear; each body row is filled from a column-to-value map in header order, with blanks
		 * for missing keys. Property rows and distinct $ROLE meta rows are gathered along the way,
		 * then the three sections are joined.
		 */
		private List convertRiToCsv(DataObject ri) throws TransformException {
			String riName = ri.getString("name");
			String riTNS = ri.getString("targetNamespace");
			
			List instanceDataList = ri.getList("instanceData");
			
			List data = newInstanceData();
			List head = new ArrayList();
			data.add(head);
			List prop = newPropertyData(); 
			List meta = newMetaData();
			meta.add(CSV_S_RELATIONSHIP+ CSV_COMMA + riName + CSV_COMMA + riTNS);
			
			for (int i = 0; i< instanceDataList.size(); i++) {
				DataObject instanceData = (DataObject)instanceDataList.get(i);
				Map bodyMap = new HashMap();
				
				Object instanceID = instanceData.get("instanceID");
				String id;
				// Without an instanceID the loop index is used, so the instance's property
				// locations still get an id.
				if (instanceID == null) {
					id = String.valueOf(i);
				} else {
					id = instanceID.toString();
				}
				if (!head.contains(CSV_S_INSTANCE_DATA_ID)) {
					head.add(CSV_S_INSTANCE_DATA_ID);
				}
				bodyMap.put(CSV_S_INSTANCE_DATA_ID, id);
				
				String location = createLocation(id);

				List relInstProperties = instanceData.getList("property");
				fetchProperties(prop, relInstProperties, location);

				List roleInstanceList = instanceData.getList("roleInstance");
				for (int j = 0; j < roleInstanceList.size(); j++) {
					DataObject role = (DataObject)roleInstanceList.get(j);
					String roleTNS = role.getString("targetNamespace");
					String roleName = role.getString("name");
					// Added once for each distinct pair of role name and namespace.
					String roleMeta = CSV_S_ROLE + CSV_COMMA + roleName + CSV_COMMA + roleTNS;
					if (!meta.contains(roleMeta)) {
						meta.add(roleMeta);
					}
					List keyAttributeValueList = role.getList("keyAttributeValue");
					
					for (Iterator it = keyAttributeValueList.iterator(); it.hasNext();) {
						DataObject keyAttributeValue = (DataObject) it.next();
						// The column name is role and attribute joined by '/', for example
						// "Buyer/id", matching what parseHead splits on reading.
						String key = roleName + CSV_SOLIDUS + keyAttributeValue.get("name");
						String value = keyAttributeValue.getString("value");
						if (!head.contains(key)) {
							head.add(key);
						}
						bodyMap.put(key, value);
					}
					
					String roleLocation = createLocation(location, roleName);
					List propertyList = role.getList("property");
					fetchProperties(prop, propertyList, roleLocation);
				}
				
				List body = new ArrayList();
				data.add(body);
				for (Iterator it = head.iterator(); it.hasNext();) {
					Object key = it.next();
					Object value = bodyMap.get(key);
					if (value == null) {
						value = CSV_BLANK;
					}
					body.add(value);
				}
			}
			
			// Drops rows whose length differs from the final header, or everything when the header
			// has fewer than three cells.
			arrangeData(data, head);
			
			if (data.isEmpty()) {
				throw new TransformException("No key attribute data defined.");
			}

			// The instance list itself is reused as the output, with the property and meta
			// sections appended.
			List csvList = data;
			csvList.addAll(prop);
			csvList.addAll(meta);
			
			return csvList;
		}
		
		/**
		 * Keeps only rows, from the header row on, whose cell count equals the header's. A header
		 * of fewer than three cells, that is the id plus fewer than two attribute columns, clears
		 * the whole list, which convertRiToCsv reports as an error. The marker row before the
		 * header is not checked.
		 */
		private void arrangeData(List data, List head) {
			int index = data.indexOf(head);
			if (index == -1) {
				return;
			}
			
			int headSize = head.size();
			if (headSize < 3) {
				data.clear();
				return;
			}
			
			int dataSize = data.size();
			List[] lists = new List[dataSize];
			// Removal walks an array copy because rows are removed from the list while iterating.
			data.toArray(lists);
			
			for (int i = index; i< dataSize; i++) {
				List list = lists[i];
				if (list.size() != headSize) {
					data.remove(list);
				}
			}
		}
		
		/**
		 * For "$INSTANCE_DATA_ID=3" and role "Buyer" this gives "$INSTANCE_DATA_ID=3;ROLE=Buyer".
		 */
		private String createLocation(String location, String roleName) {
			StringBuffer roleLocation = new StringBuffer(location);
			roleLocation.append(CSV_SEMICOLON);
			roleLocation.append(CSV_ROLE + CSV_EQUALS_SIGN);
			roleLocation.append(roleName);
			return roleLocation.toString();
		} 
		
		/**
		 * Appends one row per property as name, type in "{ns}local" form, value and location, the
		 * column order addProperties reads back.
		 */
		private void fetchProperties(List prop, List propList, String location) {
			for (Iterator it = propList.iterator(); it.hasNext();) {
				DataObject property = (DataObject) it.next();
				String name = property.getString("name");
				String type = toQNameOut(property.getString("type"));
				String value = property.getString("value");
				List list = new ArrayList();
				prop.add(list);
				list.add(name);
				list.add(type);
				list.add(value);
				list.add(location);
			}
		}
		
	}
	
	// Implemented by RiFile and CsvFile; the RelationshipInstanceData constructor calls it once to
	// obtain the data.
	public static interface Source {
		
		/**
		 * <p>
		 * Transform with a Source implementation.
		 * </p>
		 * 
		 * @return DataObject
		 * @throws TransformException
		 */
		public DataObject transform() throws TransformException;
	}
	
	// Implemented by RiFile and CsvFile; transformTo calls it with the pruned and checked data.
	public static interface Target {
		
		/**
		 * <p>
		 * Transform with a Target implementation.
		 * </p>
		 * 
		 * @param relInstance
		 * @throws TransformException
		 */
		public void transform(DataObject relInstance) throws TransformException;
		
	}
	
	
	// Reads one character at a time and returns one cell per nextToken call. After each call,
	// hasMoreTokensInRow is false when the cell ended at a newline or at end of input, and
	// hasMoreTokens is false once input has ended. The constructor is private, so only code in
	// this file creates it.
	public static class CsvTokenizer{
		private Reader reader;
		private boolean endOfLine;
		private boolean endOfFile;
		
		private CsvTokenizer(Reader reader){
			this.reader = reader;
			this.endOfLine = false;
			this.endOfFile = false;
		}
		
		/**
		 * <p>
		 * Return "true" if this tokenizer's current line is not fully tokenized.
		 * </p>
		 * 
		 * @return boolean
		 */
		public boolean hasMoreTokensInRow() {
			return !this.endOfLine;
		}
		
		/**
		 * <p>
		 * Return true if there are more tokens.
		 * </p>
		 * 
		 * @return boolean
		 */
		public boolean hasMoreTokens() {
			return !this.endOfFile;
		}
		
		/**
		 * <p>
		 * Return the next token.
		 * </p>
		 * 
		 * @return String
		 */
		public String nextToken() {
			// At end of input it returns null and marks both the row and the input as ended.
			int ch = nextChar();
			if (ch == -1) {
				setEndOfFile(true);
				setEndOfLine(true);
				return null;
			}

			// Both flags are reset for every token that has at least one character to read.
			setEndOfLine(false);
			setEndOfFile(false);
			
			// Leading tabs, form feeds and spaces are skipped before the cell starts.
			while (ch != -1 && "\t\f ".indexOf(ch) != -1) {
				ch = nextChar();
			}
			
			
			String token = CsvFile.CSV_BLANK;
			if (ch != -1) {
				StringBuffer buffer = new StringBuffer(1024);

				switch (ch) {
				// A comma straight away yields an empty cell and the row continues.
				case ',':
					break;
				// The opening quote is not kept. Commas and newlines become part of the cell until
				// checkDoubleQuote finds a lone closing quote in front of them. Example:
				// "a,""b""",x reads as the cell a,"b once doubled quotes are collapsed. Quoted
				// cells are not trimmed.
				case '"':
					while(true) {
						ch = nextChar();
						// At end of input the field ends as it is and a closing quote, if present,
						// is stripped. The row is marked as ended.
						if (ch == -1) {
							setEndOfFile(true);
							setEndOfLine(true);
							checkDoubleQuote(buffer);
							break;
						} else if (ch == ',' || ch == '\n') {
							if (checkDoubleQuote(buffer)) {
								if (ch == '\n') {
									setEndOfLine(true);
								}
								break;
							}
						}

						buffer.append((char) ch);
					} 
					token = buffer.toString();
					break;
				// An unquoted cell runs to the next comma, newline or end of input and is trimmed,
				// which also removes a trailing carriage return.
				default:
					while(true) {
						if (ch == -1) {
							setEndOfFile(true);
							setEndOfLine(true);
							break;
						}
						if (ch == ',') {
							break;
						} else if (ch == '\n') {
							setEndOfLine(true);
							break;
						}
						
						buffer.append((char) ch);
						ch = nextChar();
					} 
					
					token = buffer.toString().trim();
					
					break;
				}
			} else {
				// Input ended while skipping whitespace, so an empty cell closes both the row and
				// the input.
				setEndOfFile(true);
				setEndOfLine(true);
			}
			
			// Doubled quotes collapse to one in every cell, quoted or not.
			token = token.replaceAll(CsvFile.CSV_TWO_DOUBLE_QUOTES, CsvFile.CSV_DOUBLE_QUOTE);
			return token;
		}

		private void setEndOfLine(boolean endOfLine) {
			this.endOfLine = endOfLine;
		}
		
		private void setEndOfFile(boolean endOfFile) {
			this.endOfFile = endOfFile;
		}
		
		/**
		 * A read error is treated the same as end of input.
		 */
		private int nextChar() {
			int ch ;
			try {
				ch = this.reader.read();
			} catch (IOException e) {
				ch = -1;
			}
			return ch;
		}
		
		/**
		 * Counts the quotes in the buffer. When the count is odd and the last quote has only
		 * whitespace after it, that quote and what follows are deleted and true is returned,
		 * ending the cell. Example: buffer ab" (with a trailing space or carriage return) becomes
		 * ab; a buffer a""b has an even count and returns false.
		 */
		private boolean checkDoubleQuote(StringBuffer buffer) {
			int count = 0;
			int length = buffer.length();
			int start = 0;
			for (int i = 0; i < length; i++) {
				char c = buffer.charAt(i);
				if (c == '"') {
					count++;
					start = i ;
				}
			}
			
			if (count % 2 == 1) {
				String doubleQuote = buffer.substring(start).trim();
				if (doubleQuote.length() == 1) {
					buffer.delete(start, length);
					return true;
				}
			}
			
			return false;
		}
		
	}
	
}
