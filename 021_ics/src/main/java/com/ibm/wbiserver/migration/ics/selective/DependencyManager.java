package com.ibm.wbiserver.migration.ics.selective;

import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.logging.Logger;
import com.ibm.wbiserver.migration.ics.selective.models.DepCollaboration;
import com.ibm.wbiserver.migration.ics.selective.models.DepCollaborationTemplate;
import com.ibm.wbiserver.migration.ics.selective.models.DepConnector;
import com.ibm.wbiserver.migration.ics.selective.models.DependArtifact;
import com.ibm.wbiserver.migration.ics.utils.XMLUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathExpressionException;

import org.eclipse.emf.common.util.URI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * DependencyManager builds dependency structure per migration request, and supports dependency analysis.
 */
public class DependencyManager {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
	
	public static final String ATTR_NAME = "name";
	public static final String ATTR_TYPE = "type";
	
	public static final String TYPE_BUSINESS_OBJECT = "BusinessObject";
	public static final String TYPE_CONNECTOR = "Connector";
	public static final String TYPE_NATIVE_MAP = "NativeMap";
	public static final String TYPE_COLLABORATION = "Collaboration";
	public static final String TYPE_COLLABORATION_TEMPLATE = "CollaborationTemplate";
	public static final String TYPE_RELATIONSHIP = "Relationship";
	public static final String TYPE_DB_CONNECTION = "DBConnection";
	public static final String TYPE_SCHEDULE = "Schedule";
	
	private static final String CLASSNAME = DependencyManager.class.getName();
	
	protected Document dependDoc;
	protected Set<DependArtifact> dependencySet;
	protected Map<DependArtifact, Element> artifactEleCache;
	
	public DependencyManager(File dependencyFile)
		throws MigrationException {
		
		super();
		dependencySet = new HashSet<DependArtifact>();
		artifactEleCache = new HashMap<DependArtifact, Element>();
	
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// do not resolve external entities
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			
			dependDoc = builder.parse(dependencyFile);
			
			buildDependencyStructure();
		} catch(Exception e) {
			throw new MigrationException("DependencyManager failed to initialize.", e);
		}
	}
	
	public DependencyManager(String dependencyFilePath)
		throws MigrationException {
		
		this(new File(dependencyFilePath));
	}
	
	/**
	 * Quotes a value as an XPath string literal, also when it contains quotes.
	 */
	private static String xpathLiteral(String value) {
		String str = String.valueOf(value);
		// No apostrophe, so single quotes are enough. A null value becomes the text null through
		// String.valueOf.
		if(str.indexOf('\'') < 0) {
			return "'" + str + "'";
		}
		// The value has an apostrophe but no double quote, so double quotes enclose it.
		if(str.indexOf('"') < 0) {
			return "\"" + str + "\"";
		}
		// Both quote kinds are present, so the value is split at each apostrophe and rejoined with
		// concat. For a'b"c this gives concat('a',"'",'b"c').
		return "concat('" + str.replace("'", "',\"'\",'") + "')";
	}
	
	protected NodeList getNodesByXPathExp(String expStr)
		throws XPathExpressionException {
		
		return XMLUtil.getNodesByXPathExp(expStr, dependDoc);
	}
	
	protected Element getArtifactEle(String name, String type)
		throws XPathExpressionException {
		
		// A cache hit needs createArtifact to produce a key equal to the one stored in
		// buildDependencyStructure. Otherwise the XPath query runs and the first match is used.
		Element cached = artifactEleCache.get(createArtifact(name, type));
		if(cached != null) {
			return cached;
		}
		
		String expStr = "/RepositorySummary/artifact[@type=" + xpathLiteral(type) + 
			" and @name=" + xpathLiteral(name) + "]";
		
		NodeList list = getNodesByXPathExp(expStr);
		if(list.getLength() == 0) {
			return null;
		}
		return (Element)list.item(0);
	}
	
	protected NodeList getAllArtifactEle()
		throws XPathExpressionException {
	
		String expStr = "/RepositorySummary/artifact";
		return getNodesByXPathExp(expStr);
	}
	
	protected NodeList getArtifactEleByDependency(
			String dependName, String dependType)
		throws XPathExpressionException {
		
		// local-name() matches the dependency child whatever its namespace prefix.
		String expStr = "/RepositorySummary/artifact[child::node()[local-name()='dependency' and " +
				"@name=" + xpathLiteral(dependName) + " and @type=" + xpathLiteral(dependType) + "]]";
		return getNodesByXPathExp(expStr);
	}
	
	protected NodeList getDependencyEleOfArtifact(
			String artifactName, String artifactType)
		throws XPathExpressionException {
		
		String expStr = "/RepositorySummary/artifact[@name=" + xpathLiteral(artifactName) + 
			" and @type=" + xpathLiteral(artifactType) + "]/dependency";
		
		return getNodesByXPathExp(expStr);
	}
	
	public DependArtifact getArtifact(String name, String type) {
		for(DependArtifact da : dependencySet) {
			if(da.getName().equals(name) && da.getType().equals(type)) {
				return da;
			}
		}
		return null;
	}
	
	/**
	 * Returns the first name match of any type. The order comes from the HashSet, so with
	 * duplicate names the result is not fixed.
	 */
	public DependArtifact getArtifact(String name) {
		for(DependArtifact da : dependencySet) {
			if(da.getName().equals(name)) {
				return da;
			}
		}
		return null;
	}
	
	public Set<DependArtifact> getArtifactsByType(String type) {
		Set<DependArtifact> result = new HashSet<DependArtifact>();
		for(DependArtifact da : dependencySet) {
			if(da.getType().equals(type)) {
				result.add(da);
			}
		}
		return result;
	}
	
	public Set<DependArtifact> getArtifactsByTypeExclusive(String type, Set<DependArtifact> excludedSet) {
		Set<DependArtifact> result = new HashSet<DependArtifact>();
		for(DependArtifact da : dependencySet) {
			if(da.getType().equals(type)
					&& (!excludedSet.contains(da))) {
				result.add(da);
			}
		}
		return result;
	}
	
	public static Set<DependArtifact> getArtifactsByType(Set<DependArtifact> artSet, String type) {
		Set<DependArtifact> result = new HashSet<DependArtifact>();
		for(DependArtifact da : artSet) {
			if(da.getType().equals(type)) {
				result.add(da);
			}
		}
		return result;
	}
	
	/**
	 * Connectors, collaborations and collaboration templates are left out. Only the five listed
	 * types count as supporting.
	 */
	public static Set<DependArtifact> getSupportingArtifacts(Set<DependArtifact> artSet) {
		Set<String> supportingTypes = new HashSet<String>(5);
		supportingTypes.add(TYPE_BUSINESS_OBJECT);
		supportingTypes.add(TYPE_NATIVE_MAP);
		supportingTypes.add(TYPE_RELATIONSHIP);
		supportingTypes.add(TYPE_DB_CONNECTION);
		supportingTypes.add(TYPE_SCHEDULE);
		
		Set<DependArtifact> result = new HashSet<DependArtifact>(artSet.size());
		for(DependArtifact da : artSet) {
			if(supportingTypes.contains(da.getType())) {
				result.add(da);
			}
		}
		return result;
	}
	
	protected void addArtifactFromRegistry(String type,
			ArtifactRegistry artReg) {
		
		ArrayList<URI> artUriList = artReg.getArtifactURIsByType(type);
		for(URI artUri : artUriList) {
			String fileName = artUri.lastSegment();
			// The artifact name is the last path segment without its final extension, for example
			// Foo.bar becomes Foo.
			String artName = fileName.substring(0, fileName.lastIndexOf('.'));
			DependArtifact dArt = createArtifact(artName, type);
			// Registry entries already known, for example from the dependency file, are not
			// replaced.
			if(!dependencySet.contains(dArt)) {
				dependencySet.add(dArt);
			}
		}
	}
	
	public void addArtifactFromRegistry(ArtifactRegistry artReg) {
		addArtifactFromRegistry(TYPE_COLLABORATION, artReg);
		addArtifactFromRegistry(TYPE_COLLABORATION_TEMPLATE, artReg);
		addArtifactFromRegistry(TYPE_CONNECTOR, artReg);
		
		addArtifactFromRegistry(TYPE_NATIVE_MAP, artReg); // map after connector
		addArtifactFromRegistry(TYPE_BUSINESS_OBJECT, artReg);
	}
	public static DependArtifact createArtifact(String name, String type) {
		DependArtifact art = null;
		if(TYPE_COLLABORATION.equals(type)) {
			art = new DepCollaboration(name);
		} else if(TYPE_COLLABORATION_TEMPLATE.equals(type)) {
			art = new DepCollaborationTemplate(name);
		} else if(TYPE_CONNECTOR.equals(type)) {
			art = new DepConnector(name);
		} else {
			art = new DependArtifact(name, type);
		}
		return art;
	}
	
	/**
	 * Uses two passes. Every artifact must exist in dependencySet before any dependency is
	 * resolved, so a dependency may name an artifact that appears later in the file.
	 */
	public void buildDependencyStructure()
		throws MigrationException {
		
		String methodName = "buildDependencyStructure";
		// for each artifact node, build its dependencies.
		NodeList artEleList = null;
		try {
			artEleList = getAllArtifactEle();
		} catch(XPathExpressionException e) {
			throw new MigrationException(e);
		}
		// The same length variable is reused below for each artifact's child count.
		int length = artEleList.getLength();
		Map<DependArtifact, NodeList> depEleMap = new HashMap<DependArtifact, NodeList>();
		for(int i = 0; i < length; i++) {
			Element artEle = (Element)artEleList.item(i);
			String name = artEle.getAttribute(ATTR_NAME);
			String type = artEle.getAttribute(ATTR_TYPE);
			
			// create artifact node
			DependArtifact art = createArtifact(name, type);
			dependencySet.add(art);
			
			// cache the dependency Element NodeList to DependArtfact.
			depEleMap.put(art, artEle.getChildNodes());
			
			// cache the Element of artifact to DependArtifact.
			artifactEleCache.put(art, artEle);
		}
		
		// go through dependency list and build dependency structure
		Logger.INSTANCE.beginTask("dependencyManager.dependency.beginResolving", dependencySet.size());
		for(DependArtifact art : dependencySet) {	
			NodeList depEleList = null;
			// work on the dependency of each artifact.
			depEleList = depEleMap.get(art);
			length = depEleList.getLength();
			
			for(int i = 0; i < length; i++) {
				// Every element child counts as a dependency whatever its tag name, unlike
				// getDependencyEleOfArtifact, which selects only dependency elements.
				if(depEleList.item(i) instanceof Element) {  // make sure it's of type Element, not Text
				Element depEle = (Element)depEleList.item(i);
				String depName = depEle.getAttribute(ATTR_NAME);
				String depType = depEle.getAttribute(ATTR_TYPE);
				
				// do not create new artifact, only look up known ones.
				DependArtifact depArt = getArtifact(depName, depType);
				if(depArt == null) {
					// Falls back to a name-only match when the declared type matches nothing. With
					// several types sharing that name, HashSet order decides which one is used.
					depArt = getArtifact(depName);
				}
				
				// Unresolved dependencies are logged and dropped. No placeholder artifact is
				// created.
				if(depArt != null) {
					art.addIDependOn(depArt);
					depArt.addDependsOnMe(art);
					
				} else {
					Logger.INSTANCE.logp(Level.WARNING,
							CLASSNAME,
							methodName,
							"dependencyManager.artifact.notFound",
							new DependArtifact(depName, depType));
				}
				}
			}
			if(Logger.INSTANCE.isLoggable(Level.INFO)) {
				Logger.INSTANCE.logp(Level.INFO, CLASSNAME, methodName, "dependencyManager.dependency.resovled", art);
			}
			// One progress unit per artifact, matching the size passed to beginTask.
			Logger.INSTANCE.worked(1);
		}
		
		// Add dependencies from connectors to maps whose BOs are all
		// covered by the connector's BOs.

		Set<DependArtifact> connectors = getArtifactsByType(TYPE_CONNECTOR);
		Set<DependArtifact> maps = getArtifactsByType(TYPE_NATIVE_MAP);
		
		for(DependArtifact connector : connectors) {
			Set<DependArtifact> conBOSet = connector.getIDependOnByType(TYPE_BUSINESS_OBJECT);
			for(DependArtifact map : maps) {
				Set<DependArtifact> mapBOSet = map.getIDependOnByType(TYPE_BUSINESS_OBJECT);
				if(conBOSet.containsAll(mapBOSet)) { // found a necessary dependency
					connector.addIDependOn(map);
					map.addDependsOnMe(connector);
				}
			}
		}
		
		if(Logger.INSTANCE.isLoggable(Level.FINE)) {	
			Logger.INSTANCE.logp(Level.FINE, CLASSNAME, methodName, "Dependency structure is successfully built.");
		}
		Logger.INSTANCE.done();
	}
	
	public Set<DependArtifact> createMigrationSet(Set<String> collabNameSet,
													Set<String> conNameSet,
													boolean recursive) {
		
		Set<DependArtifact> migSet = new HashSet<DependArtifact>();
		
		if(!recursive) {
			if(collabNameSet != null) {
				migSet.addAll(createMigrationSetByCollabObj(collabNameSet));
			}
			if(conNameSet != null) {
				migSet.addAll(createMigrationSetByConnectors(conNameSet));
			}
		} else {
			 /* recursive on 'connector' means to find all collaborations involved with connector.
			  * recursive on 'collaboration' means to find all collaborations involved with specified collaboration.
			  */
			if(conNameSet != null) {
				for(String conName : conNameSet) {
					// Skips a name already pulled in by an earlier connector or collaboration, so
					// the same component is not walked again.
					if(!migSet.contains(new DependArtifact(conName, TYPE_CONNECTOR))) {
						Set<DependArtifact> subSet = createMigrationSetRecursively(conName, TYPE_CONNECTOR);
						migSet.addAll(subSet);
					}
				}
			}
			if(collabNameSet != null) {
				for(String collabName : collabNameSet) {
					if(!migSet.contains(new DependArtifact(collabName, TYPE_COLLABORATION))) {
						Set<DependArtifact> subSet = createMigrationSetRecursively(collabName, TYPE_COLLABORATION);
						migSet.addAll(subSet);
					}
				}
			}
		}
		
		// add DBConnection and Schedule to migSet in case they are present.
		migSet.addAll(getArtifactsByType(TYPE_DB_CONNECTION));
		migSet.addAll(getArtifactsByType(TYPE_SCHEDULE));
		
		return migSet;
	}

	/**
	 * Create Migration Set of specified Connectors, their Collaboration
	 * Objects and all their dependencies.
	 * @param: Set<String> to specify Connector names
	 * @return: Set<DependArtifact> as Migration Set
	 */
	public Set<DependArtifact> createMigrationSetByConnectors(Set<String> conNameSet) {
		String methodName = "createMigrationSetByConnectors";
		Set<DependArtifact> result = new HashSet<DependArtifact>();
		for(String conName : conNameSet) {
			DependArtifact con = getArtifact(conName, TYPE_CONNECTOR);
			if(con != null) {
				result.add(con);
				result.addAll(con.getIDependOnDeep());
				
				// add all Collaboration objects of this con
				Set<DependArtifact> collabSet = con.getDependsOnMeByType(TYPE_COLLABORATION);
				for(DependArtifact collab : collabSet) {
					result.add(collab);
					result.addAll(collab.getIDependOnDeep());
				}
			} else {
				Logger.INSTANCE.logp(Level.WARNING,
					CLASSNAME,
					methodName,
					"dependencyManager.artifact.notFound",
					new DependArtifact(conName, TYPE_CONNECTOR));
			}
		}
		return result;
	}
	
	/**
	 * Create Migration Set of specified Collaboration Objects and
	 * all their dependencies.
	 * @param: Set<String> to specify Collaboration Object names
	 * @return: Set<DependArtifact> as Migration Set
	 */
	public Set<DependArtifact> createMigrationSetByCollabObj(Set<String> collabNameSet) {
		String methodName = "createMigrationSetByCollabObj";
		Set<DependArtifact> result = new HashSet<DependArtifact>();
		for(String collabName : collabNameSet) {
			DependArtifact collab = getArtifact(collabName, TYPE_COLLABORATION);
			if(collab != null) {
				result.add(collab);
				result.addAll(collab.getIDependOnDeep());
			} else {
				Logger.INSTANCE.logp(Level.WARNING,
						CLASSNAME,
						methodName,
						"dependencyManager.artifact.notFound",
						new DependArtifact(collabName, TYPE_COLLABORATION));
			}
		}
		return result;
	}
	
	/**
	 * This method simply takes all Map objects and all their dependencies as Migration Set,
	 * without checking their actual involvements with Connectors.
	 * @return Set<DependArtifact> as MigrationSet.
	 */
	public Set<DependArtifact> createMigrationSetByAllMaps() {
		Set<DependArtifact> result = new HashSet<DependArtifact>();
		Set<DependArtifact> allMaps = getArtifactsByType(TYPE_NATIVE_MAP);
		for(DependArtifact map : allMaps) {
			if(map != null) {
				result.add(map);
				result.addAll(map.getIDependOnDeep());
			}
		}
		return result;
	}
	
	/**
	 * Create Migration Set on all dependencies of specified artifacts.
	 * @param arts: an empty set returns no artifacts.
	 * @return Migration Set on specified artifacts.
	 */
	public Set<DependArtifact> createMigrationSetByArtifacts(Set<DependArtifact> arts) {
		String methodName = "createMigrationSetByArtifacts";
		Set<DependArtifact> result = new HashSet<DependArtifact>();
		for(DependArtifact art : arts) {
			// The passed objects supply only name and type. Dependency edges are read from the
			// matching instance in dependencySet.
			DependArtifact realArt = getArtifact(art.getName(), art.getType());
			if(realArt != null) {
				result.add(realArt);
				result.addAll(realArt.getIDependOnDeep());
			} else {
				Logger.INSTANCE.logp(Level.WARNING,
						CLASSNAME,
						methodName,
						"dependencyManager.artifact.notFound",
						art);
			}
		}
		return result;
	}
	
	/**
	 * Write the XML of the dependency structure of the specified
	 * artifacts to a file.
	 * @throws MigrationException
	 */
	public void createDependencyFile(Set<DependArtifact> artSet, File file)
		throws MigrationException {
		
		File parent = file.getParentFile();
		if(parent != null && (!parent.isDirectory() || !parent.exists())) {
			parent.mkdirs();
		}
		
		try {
			// clone only root and do not deep clone.
			Element rootClone = (Element)dependDoc.getDocumentElement().cloneNode(false);
			
			for(DependArtifact art : artSet) {
				String name = art.getName();
				String type = art.getType();
				Element artEle = getArtifactEle(name, type);
				// Artifacts with no element in the dependency file, such as those added from the
				// registry only, are left out of the file.
				if(artEle != null) {
					// Deep clones are appended, so dependDoc itself is never changed by writing a
					// subset.
					rootClone.appendChild(artEle.cloneNode(true));
				}
			}
			
			TransformerFactory tFactory = TransformerFactory.newInstance();
			Transformer trans = tFactory.newTransformer();
			try (FileOutputStream fStream = new FileOutputStream(file)) {
				trans.transform(new DOMSource(rootClone), new StreamResult(fStream));
			}
			
		} catch(Exception e) {
			throw new MigrationException(e);
		}
	}
	
	public Set<DependArtifact> getAllArtifacts() {
		// This is the live set, so changes made by a caller alter this manager's graph.
		return dependencySet;
	}
	
	public void createDependencyFile(Set<DependArtifact> artSet, String filePath)
		throws MigrationException {
		
		File output = new File(filePath);
		createDependencyFile(artSet, output);
	}
	
	/**
	 * Use recursive way (vs loop) to create Migration Set of 
	 * specified artifact.
	 * 
	 * @param name: String for artifact name
	 * @param type: String for artifact type
	 * @return Set<DependArtifact> as Migration Set.
	 */
	public Set<DependArtifact> createMigrationSetRecursively(String name,
												String type) {
		return createMigrationSetRecursively(name, type, null);
	}
	
	/**
	 * Use recursive way (vs loop) to create Migration Set of 
	 * specified artifact in the given set.
	 * 
	 * @param name: String for artifact name
	 * @param type: String for artifact type
	 * @param set A set consisting of artifacts included for migration set, or null for no limit
	 * @return Set<DependArtifact> as Migration Set.
	 */
	public Set<DependArtifact> createMigrationSetRecursively(String name,
												String type,
												Set<DependArtifact> set) {
		
		Set<DependArtifact> result = new HashSet<DependArtifact>(); // final result
		/* The set up is for treating maps, bos... of all collaborations as supporting artifacts.
		 * 
		 * Task: retrieve all collaborations and connectors that must be taken in prescribed artifacts and union
		 * with their supporting artifacts.
		 * 	1. use a set for all involved collaborations and connectors excluding duplication.
		 *  2. use recursive.
		 */
		Set<DependArtifact> collabAndConnectors = getInvolvedCollabsAndConnectorsInSet(name, type, null, set);
		for(DependArtifact cArt : collabAndConnectors) {
			if(! result.contains(cArt)) {
				result.add(cArt);
				result.addAll(cArt.getIDependOnDeep());
			}
		}
		
		return result;
	}

	protected Set<DependArtifact> getAllInvolvedCollabsAndConnectors(String name, String type,
			Set<DependArtifact> latestResult) {

		String methodName = "getAllInvolvedCollabsAndConnectors";
		
		DependArtifact dArt = getArtifact(name, type);
		if(dArt == null) {
			// Same name-only fallback as in buildDependencyStructure.
			dArt = getArtifact(name);
			if(dArt == null) {
				Logger.INSTANCE.logp(Level.WARNING,
						CLASSNAME,
						methodName,
						"dependencyManager.artifact.notFound",
						new DependArtifact(name, type));
			}
		}
		
		return getAllInvolvedCollabsAndConnectors(dArt, latestResult);
	}

	protected static Set<DependArtifact> getAllInvolvedCollabsAndConnectors(DependArtifact dArt,
																			Set<DependArtifact> latestResult) {
		
		// A null includeSet means no limit on the traversal.
		return getInvolvedCollabsAndConnectorsInSet(dArt, latestResult, null);
	}
	
	protected Set<DependArtifact> getInvolvedCollabsAndConnectorsInSet(String name, String type,
			Set<DependArtifact> latestResult, Set<DependArtifact> includeSet) {

		String methodName = "getInvolvedCollabsAndConnectorsInSet";
		
		DependArtifact dArt = getArtifact(name, type);
		if(dArt == null) {
			dArt = getArtifact(name);
			if(dArt == null) {
				Logger.INSTANCE.logp(Level.WARNING,
						CLASSNAME,
						methodName,
						"dependencyManager.artifact.notFound",
						new DependArtifact(name, type));
			}
		}
		
		return getInvolvedCollabsAndConnectorsInSet(dArt, latestResult, includeSet);
	}

	/**
	 * Recursively collects the collaborations and connectors connected
	 * to dArt, limited to includeSet if it is not null.
	 */
	protected static Set<DependArtifact> getInvolvedCollabsAndConnectorsInSet(DependArtifact dArt,
			Set<DependArtifact> latestResult, Set<DependArtifact> includeSet) {

		// an unknown artifact adds nothing; it has already been logged as not found
		if (dArt == null) {
			return latestResult != null ? latestResult : new HashSet<DependArtifact>();
		}
		// check if dependency exists in set, if set exists and doesn't
		// contain dArt, return latestResult
		if (includeSet != null && !includeSet.contains(dArt)) {
			return latestResult;
		}
		if (latestResult == null) {
			latestResult = new HashSet<DependArtifact>();
		}
		latestResult.add(dArt);

		if (dArt.getType().equals(TYPE_CONNECTOR)) { // recurse upward
			Set<DependArtifact> collabs = dArt
					.getDependsOnMeByType(TYPE_COLLABORATION);

			for (DependArtifact collab : collabs) {
				if (!latestResult.contains(collab)) {
					getInvolvedCollabsAndConnectorsInSet(collab, latestResult,
							includeSet);
				}
			}
		} else if (dArt.getType().equals(TYPE_COLLABORATION)) {
			// recurse downward
			Set<DependArtifact> connectors = dArt
					.getIDependOnByType(TYPE_CONNECTOR);
			for (DependArtifact con : connectors) {
				if (!latestResult.contains(con)) {
					getInvolvedCollabsAndConnectorsInSet(con, latestResult,
							includeSet);
				}
			}

			// recurse upward
			Set<DependArtifact> inCollabs = dArt
					.getDependsOnMeByType(TYPE_COLLABORATION);
			for (DependArtifact inCollab : inCollabs) {
				if (!latestResult.contains(inCollab)) {
					getInvolvedCollabsAndConnectorsInSet(inCollab,
							latestResult, includeSet);
				}
			}

			// recurse downward
			Set<DependArtifact> outCollabs = dArt
					.getIDependOnByType(TYPE_COLLABORATION);
			for (DependArtifact outCollab : outCollabs) {
				if (!latestResult.contains(outCollab)) {
					getInvolvedCollabsAndConnectorsInSet(outCollab,
							latestResult, includeSet);
				}
			}
		}
		return latestResult;
	}
}
