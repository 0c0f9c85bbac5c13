/*
 * Finds dependencies hidden in the Java code of template (.cwt) and map (.cwm) files and adds them
 * to a DependencyManager graph. Each public scan loops over artifact URIs, reports progress, and
 * calls a per-file scan. The per-file scan uses scanActionNodeCode to pull the Java code of
 * ActionNode elements out of the file's XML, parse each fragment into an AST and run a visitor
 * over it. Names read from string-literal arguments are looked up in the manager, and each new
 * link is recorded in both directions. Parsed node lists are cached per file for the life of the
 * scanner.
 */
package com.ibm.wbiserver.migration.ics.selective.javaparser;

import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.logging.Logger;
import com.ibm.wbiserver.migration.ics.selective.DependencyManager;
import com.ibm.wbiserver.migration.ics.selective.models.DependArtifact;
import com.ibm.wbiserver.migration.ics.utils.XMLReader;
import com.ibm.wbiserver.migration.ics.utils.XMLUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import javax.xml.xpath.XPathExpressionException;

import org.eclipse.emf.common.util.URI;
import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.ASTParser;
import org.eclipse.jdt.core.dom.ClassInstanceCreation;
import org.eclipse.jdt.core.dom.MethodInvocation;
import org.eclipse.jdt.core.dom.StringLiteral;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Scans the Java code snippet for hidden artifact dependencies at the code
 * level.
 */
public class JavaSnippetScanner {
	
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006."; //$NON-NLS-1$ ;
	
	public static final String CODE_FRAGMENT = "CodeFragment"; //$NON-NLS-1$
	public static final String PROCESS_STEP = "ProcessStep"; //$NON-NLS-1$
	public static final String MODEL_ACTIVITY_ELEMENT = "ModelActivityElement"; //$NON-NLS-1$
	public static final String LABEL = "Label"; //$NON-NLS-1$
	public static final String UNIQ_ID = "UniqID"; //$NON-NLS-1$

	private static final String CLASSNAME = JavaSnippetScanner.class.getSimpleName();
	
	/**
	 * Keyed by File, so the three scans over the same template share one XML parse; entries are
	 * never removed while the scanner lives.
	 */
	protected Map<File, NodeList> nodeListCache = new HashMap<File, NodeList>();

	public void scanDynamicSend(Collection<URI> templateURIs,
			DependencyManager dMgr) throws MigrationException {

		// set progress monitor task
		String[] params = {"dynamicSend()"};
		// The total work equals the URI count and each file reports one unit, so the monitor is
		// complete after the last file.
		Logger.INSTANCE.beginTask("dependencyManager.dependency.codeLevel.beginSearching", params, templateURIs.size());
		
		File templateFile;
		for (URI templateURI : templateURIs) {

			templateFile = new File(templateURI.toFileString());
			scanDynamicSend(templateFile, dMgr);
			// migration progress.
			Logger.INSTANCE.worked(1);
		}
		
		// finish progress monitor task
		Logger.INSTANCE.done();
	}

	public void scanMapInvoke(Collection<URI> artURIs,
			DependencyManager dMgr) throws MigrationException {

		String[] params = {"runMap()"};
		Logger.INSTANCE.beginTask("dependencyManager.dependency.codeLevel.beginSearching", params, artURIs.size());
		
		File artFile;
		for (URI artURI : artURIs) {

			artFile = new File(artURI.toFileString());
			scanMapInvoke(artFile, dMgr);
			Logger.INSTANCE.worked(1);
		}
		
		// finish progress monitor task
		Logger.INSTANCE.done();
	}
	
	public void scanBusObjCreate(Collection<URI> artURIs,
			DependencyManager dMgr) throws MigrationException {

		String[] params = {"new BusObj()"};
		Logger.INSTANCE.beginTask("dependencyManager.dependency.codeLevel.beginSearching", params, artURIs.size());
		
		File artFile;
		for (URI artURI : artURIs) {

			artFile = new File(artURI.toFileString());
			scanBusObjCreate(artFile, dMgr);
			Logger.INSTANCE.worked(1);
		}
		
		// finish progress monitor task
		Logger.INSTANCE.done();
	}	
	
	/**
	 * @param file
	 * @return the name of the artifact that the file represents
	 */
	protected static String getArtifactName(File file) {
		String fileName = file.getName();
		// Strips the last four characters, which assumes a dot and a three-letter extension. For
		// example "OrderFlow.cwt" gives "OrderFlow"; a name shorter than four characters makes
		// substring throw.
		int exStart = fileName.length() - 4;
		return fileName.substring(0, exStart);
	}
	

	/**
	 * Scan for dynamic send dependency, and update dependency relationship
	 * in dependency manager.
	 * 
	 * @param templateFile
	 * @param dMgr
	 * @throws MigrationException
	 */
	protected void scanDynamicSend(File templateFile, DependencyManager dMgr) throws MigrationException {
		String methodName = "scanDynamicSend";
		
		DynamicSendVisitor visitor = new DynamicSendVisitor();
		List<ASTNode> dynSendList = scanActionNodeCode(visitor, templateFile);
		String artName = getArtifactName(templateFile);
		DependArtifact template = dMgr.getArtifact(artName, "CollaborationTemplate");
		
		for (ASTNode node : dynSendList) {
			MethodInvocation dynSend = (MethodInvocation) node;
			// The visitor keeps only five-argument calls, so index 1 exists. A consumer name that
			// is not a literal, such as a variable, cannot be resolved and is skipped.
			if (dynSend.arguments().get(1) instanceof StringLiteral) {
				String consumerName = ((StringLiteral) dynSend.arguments().get(
						1)).getLiteralValue();
				// Looked up by name alone, without a type, unlike the map and business object
				// lookups below.
				DependArtifact consumer = dMgr.getArtifact(consumerName);
				// An unknown consumer is logged and skipped rather than failing the scan.
				if (consumer == null) {
					Logger.INSTANCE.logp(Level.WARNING, CLASSNAME, methodName, "dependencyManager.artifact.notFound", consumerName);
					continue;
				}
				// The contains check keeps repeated sends to one consumer from adding duplicate
				// edges in either direction.
				if (!template.getIDependOnList().contains(consumer)) {
					template.addIDependOn(consumer);
					consumer.addDependsOnMe(template);
					
					// add dependency for connector collaboration
					Set<DependArtifact> collabSet = template.getDependsOnMeByType("Collaboration");
					for (DependArtifact collab : collabSet) {
						collab.addIDependOn(consumer);
						consumer.addDependsOnMe(collab);
					}
					
					if (Logger.INSTANCE.isLoggable(Level.INFO)) {
						Object[] params = {consumer, template};
						Logger.INSTANCE.logp(Level.INFO, CLASSNAME, methodName, "dependencyManager.dependency.codeLevel.dependencyFound", params);
					}
				}
			}
		}
	}
	
	/**
	 * @param file
	 * @return the type of the artifact that the file represents
	 */
	protected static String getArtifactType(File file) {
		String fileName = file.getName();
		// Any name not ending in .cwm is treated as a template.
		if (fileName.endsWith(".cwm")) //$NON-NLS-1$
			return "NativeMap";
		return "CollaborationTemplate";
	}
	
	
	/**
	 * Scan for map invocation dependency, and update dependency relationship
	 * in dependency manager.
	 * 
	 * @param artFile
	 * @param dMgr
	 * @throws MigrationException
	 */
	protected void scanMapInvoke(File artFile, DependencyManager dMgr) throws MigrationException {
		String methodName = "scanMapInvoke";
		
		String fileName = artFile.getName();
		String artName = getArtifactName(artFile);
		String artType = getArtifactType(artFile);
		DependArtifact art = dMgr.getArtifact(artName, artType);

		MapInvokeVisitor visitor = new MapInvokeVisitor();
		List<ASTNode> mapInvokeList = null;
		// Both branches run the same scan; any other extension leaves the list null and the method
		// returns without changes.
		if (fileName.endsWith(".cwt")) { //$NON-NLS-1$
			mapInvokeList = scanActionNodeCode(visitor, artFile);
		} else if (fileName.endsWith(".cwm")) {//$NON-NLS-1$
			mapInvokeList = scanActionNodeCode(visitor, artFile);
		}
		
		if (mapInvokeList == null) {
			// not happen, file only can be CWT or CWM
			return;
		}
		
		for (ASTNode node : mapInvokeList) {
			MethodInvocation mapInvoke = (MethodInvocation) node;
			// A runMap or callMap call with no arguments, or with a map name that is not a
			// literal, is skipped.
			if (!mapInvoke.arguments().isEmpty() && mapInvoke.arguments().get(0) instanceof StringLiteral) {
				String mapName = ((StringLiteral) mapInvoke.arguments().get(0)).getLiteralValue();
				// Lookup is by name with the NativeMap type, so a map call inside a .cwm file
				// links one map to another.
				DependArtifact map = dMgr.getArtifact(mapName, "NativeMap");
				if (map == null) {
					// A DependArtifact is built here only so the warning shows the missing name
					// and type.
					Logger.INSTANCE.logp(Level.WARNING, CLASSNAME, methodName, "dependencyManager.artifact.notFound", new DependArtifact(
							mapName, "NativeMap"));
					continue;
				}
				if (!art.getIDependOnList().contains(map)) {
					art.addIDependOn(map);
					map.addDependsOnMe(art);
					
					if (Logger.INSTANCE.isLoggable(Level.INFO)) {
						Object[] params = {map, art};
						Logger.INSTANCE.logp(Level.INFO, CLASSNAME, methodName, "dependencyManager.dependency.codeLevel.dependencyFound", params);
					}
				}
			}
		}
	}
	
	/**
	 * Scan for BusObj creation dependency, and update dependency relationship
	 * in dependency manager.
	 * 
	 * @param file
	 * @param dMgr
	 * @throws MigrationException
	 */
	protected void scanBusObjCreate(File file, DependencyManager dMgr) throws MigrationException {
		String methodName = "scanBusObjCreate";
		
		String fileName = file.getName();
		String artName = getArtifactName(file);
		String artType = getArtifactType(file);
		DependArtifact art = dMgr.getArtifact(artName, artType);

		BusObjCreateVisitor visitor = new BusObjCreateVisitor();
		List<ASTNode> boCreateList = null;
		if (fileName.endsWith(".cwt")) { //$NON-NLS-1$
			boCreateList = scanActionNodeCode(visitor, file);
		} else if (fileName.endsWith(".cwm")) {//$NON-NLS-1$
			boCreateList = scanActionNodeCode(visitor, file);
		}
		
		if (boCreateList == null) {
			// not happen, file only can be CWT or CWM
			return;
		}
		
		for (ASTNode node : boCreateList) {
			ClassInstanceCreation boCreate = (ClassInstanceCreation) node;
			// The visitor collects only nodes whose first argument is a string literal, so get(0)
			// exists and this check holds for every collected node.
			if (boCreate.arguments().get(0) instanceof StringLiteral) {
				String boName = ((StringLiteral) boCreate.arguments().get(0)).getLiteralValue();
				DependArtifact bo = dMgr.getArtifact(boName, "BusinessObject");
				if (bo == null) {
					Logger.INSTANCE.logp(Level.WARNING, CLASSNAME, methodName, "dependencyManager.artifact.notFound", new DependArtifact(
							boName, "BusinessObject"));
					continue;
				}
				if (!art.getIDependOnList().contains(bo)) {
					art.addIDependOn(bo);
					bo.addDependsOnMe(art);
					
					if (Logger.INSTANCE.isLoggable(Level.INFO)) {
						Object[] params = {bo, art};
						Logger.INSTANCE.logp(Level.INFO, CLASSNAME, methodName, "dependencyManager.dependency.codeLevel.dependencyFound", params);
					}
				}
			}
		}
	}
	
	/**
	 * Returns node list of Action (with Java code type) of the file.
	 * 
	 * @param file
	 * @return
	 * @throws MigrationException
	 */
	protected NodeList getActionNodeList(File file) throws MigrationException {
		// Returns the cached list when this file has been read before, so the file is not
		// reopened.
		NodeList actionNodeList = nodeListCache.get(file);
		if (actionNodeList != null)
			return actionNodeList;
		
		try {
			Document doc = null;
			doc = XMLReader.load(new FileInputStream(file));
			// Selects every ActionNode that has a child whose local name is CodeFragment and whose
			// Type attribute is Java, whatever its namespace prefix.
			actionNodeList = XMLUtil.getNodesByXPathExp("//ActionNode[child::node()[local-name()='CodeFragment' and @Type='Java']]", doc); //$NON-NLS-1$
			
			nodeListCache.put(file, actionNodeList);

			return actionNodeList;

		} catch (XPathExpressionException e) {
			throw new MigrationException(e);
		} catch (FileNotFoundException e) {
			throw new MigrationException(e);
		}
	}
	
	/**
	 * Scan Java code (of ActionNode) according to the information provided
	 * in ListResultVisitor. Result is depended on the implementation of
	 * ListResultVisitor.
	 * 
	 * @param visitor
	 * @param file
	 * @return
	 * @throws MigrationException
	 */
	protected List<ASTNode> scanActionNodeCode(ListResultVisitor visitor, File file) throws MigrationException {

		List<ASTNode> resultList = new ArrayList<ASTNode>();
        
		
        NodeList actionNodeList = getActionNodeList(file);
		if (actionNodeList != null) {
			int actionNum = actionNodeList.getLength();
			for (int i=0; i<actionNum; i++) {
				Element actionNode = (Element) actionNodeList.item(i);
				Element codeFragment = XMLUtil.getFirst(actionNode, CODE_FRAGMENT);
				String code = codeFragment.getTextContent();
				
				// parse code content
				@SuppressWarnings("deprecation")
				ASTParser parser = ASTParser.newParser(AST.JLS3);
				// Each fragment is parsed as a bare statement sequence because it is method-body
				// code with no class around it. Bindings are off, so visitors match names as
				// written, not resolved types.
				parser.setResolveBindings(false);
				parser.setSource(code.toCharArray());   
				parser.setKind(ASTParser.K_STATEMENTS);
				// The visitor's own list is emptied before each fragment and copied into
				// resultList afterwards, so one visitor serves every fragment while matches from
				// all fragments accumulate here.
				ASTNode node = parser.createAST(null);
				
				// clear result list before accept new visitor
				visitor.getResultList().clear();
				
				// accept visitor
				node.accept(visitor);
				
				// append result
				resultList.addAll(visitor.getResultList());
			}
		}
	
		// The list is empty when the file has no Java ActionNode or when nothing matched.
		return resultList;
	}
}
