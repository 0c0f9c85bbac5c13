package com.ibm.wbiserver.map.plugin.template;

import com.ibm.wbiserver.map.plugin.logging.BOMapLoggingUtils;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;

@SuppressWarnings("unchecked")
public class BOMapCodegenUtil extends BOMapCodegenConsts {

	//References to Model
	private BusinessObjectMap root;
	//Generated file
	private IFile file;
	private IFile targetFile;
	ICompilationUnit unit;
	
	private String mapClassName;
	private String packageName = "";
	//SMAP support
	private BOMapDebugCodegen smapGenerator;
	@SuppressWarnings("unchecked")
	private HashMap tempBOs = null;
	@SuppressWarnings("unchecked")
	private HashMap transformations = new HashMap();
	@SuppressWarnings("unchecked")
	private List inBOVariableNames = null;
	@SuppressWarnings("unchecked")
	private List outBOVariableNames = null;
	
	private static String className = BOMapCodegenUtil.class.getName();
	private Logger logger = BOMapLoggingUtils.getLogger();
	
/*
 * Generation Methods
 */
	@SuppressWarnings("unchecked")
	public String generateExecuteMethod(){
	logger.entering(className, "generateExecuteMethod()");
	
	StringBuffer executeMethodStr = new StringBuffer();
	
	//executeMethod() - when input and output object maps are provided
	executeMethodStr.append(appendLine("// executeMethod", 1, 1));
	executeMethodStr.append(appendLine("public void executeMethod(String strMethodName,", 1,1));
	executeMethodStr.append(appendLine("HashMap inputObjects,",1,3));
	executeMethodStr.append(appendLine("HashMap outputObjects,",1,3));
	executeMethodStr.append(appendLine("ExecutionContext execCtx) throws WBIMapFailureException {",1,3));
	
	//store ex ctx for later use
	executeMethodStr.append(appendLine("execContext = execCtx;", 1,2));

	// Recorded after the signature lines have been counted, so the SMAP range starts at the body
	// of the first executeMethod.
	smapGenerator.setExecMethodStart(smapGenerator.getCurrentLineNumber());
	
	//initialize temp vars
	if (tempBOs != null){
		executeMethodStr.append(appendLine("initTempVariables();",1,2));
		// initTempVariables() must run before the map call so the temp BO fields are set when the
		// mapping reads them.
		executeMethodStr.append(appendLine("$" + mapClassName + "_map(inputObjects, outputObjects, execContext);",1,2));
	} else {
		executeMethodStr.append(appendLine("$" + mapClassName + "_map(inputObjects, outputObjects, execContext);",1,2));
	}
	
	//return
	executeMethodStr.append(appendLine("return;",1,2));
	// The end is recorded before the closing brace is appended.
	smapGenerator.setExecMethodEnd(smapGenerator.getCurrentLineNumber());
	executeMethodStr.append(appendLine("}",1,1));
	
	//executeMethod() - when a single input and output DataObject are provided
	executeMethodStr.append(appendLine("// executeMethod", 2,1));
	executeMethodStr.append(appendLine("public void executeMethod(String strMethodName,", 1,1));
	executeMethodStr.append(appendLine("DataObject inputObject,",1,3));
	executeMethodStr.append(appendLine("DataObject outputObject) throws WBIMapFailureException {",1,3));
	executeMethodStr.append(appendLine("HashMap inputObjects = new HashMap();" , 1, 2));
	executeMethodStr.append(appendLine("HashMap outputObjects = new HashMap();" , 1, 2));
	// Requires inBOVariableNames and outBOVariableNames to be non-null with at least one entry.
	// The single-object overload binds only the first input and output names.
	executeMethodStr.append(appendLine("inputObjects.put(\"" + (String)inBOVariableNames.get(0) + "\", inputObject);",1,2));
	// A null output object is left out of the map instead of being stored as null.
	executeMethodStr.append(appendLine("if (outputObject != null)",1,2));
	executeMethodStr.append(appendLine("outputObjects.put(\"" + (String)outBOVariableNames.get(0) + "\", outputObject);",1,3));
	
	//initialize temp vars
	if (tempBOs != null){
		executeMethodStr.append(appendLine("initTempVariables();",1,2));
	}
	
	// This overload passes null rather than the execContext field as the execution context.
	executeMethodStr.append(appendLine("$" + mapClassName + "_map(inputObjects, outputObjects, null);",1,2));
	executeMethodStr.append(appendLine("return;",1,2));
	executeMethodStr.append(appendLine("}",1,1));
	
	// Advances the SMAP count by one without emitting a newline here.
	smapGenerator.incLineCount(1);
	
	logger.exiting(className, "generateExecuteMethod()");
	return executeMethodStr.toString();
}

@SuppressWarnings("unchecked")
public String generateInitTempVarMethod(){
	logger.entering(className, "generateInitTempVarMethod()");
	
	StringBuffer initTempVarStr = new StringBuffer();
	
	//initTempVariables()
	initTempVarStr.append(appendLine("// initTempVariables", 1,1));
	initTempVarStr.append(appendLine("protected void initTempVariables() throws WBIMapFailureException {",1,1));
	if (tempBOs != null){
		// Temp variables are emitted in HashMap key order, which is not defined.
		Iterator itTempBO = tempBOs.keySet().iterator();
		
		while(itTempBO.hasNext()){
			initTempVarStr.append(appendLine("// create temp BO instance", 1, 2));
			String tempBOName = (String) itTempBO.next();
			Object tempBO = tempBOs.get(tempBOName);
			
			String uri = XMLTypeUtil.getQNameNamespaceURI(tempBO);
			String localName = XMLTypeUtil.getQNameLocalPart(tempBO);
			// A namespace reported as "[null]" is emitted as an empty string literal.
			if ("[null]".equalsIgnoreCase(uri)){
				uri = "";
			}
			
			initTempVarStr.append(appendLine(tempBOName + " = bosBOFactory.create(\"" + uri + "\", \"" + localName + "\");",1,2));
			// If create returns null for the QName, the generated code retries by element.
			initTempVarStr.append(appendLine("if (" + tempBOName + " == null)",1,3));
			initTempVarStr.append(appendLine(tempBOName + " = bosBOFactory.createByElement(\"" + uri + "\", \"" + localName + "\");",1,4));
		}
	}  else {
		initTempVarStr.append(appendLine("// no temp BO variables defined", 1, 2));
	}
	
	initTempVarStr.append(appendLine("}",1,1));
	
	smapGenerator.incLineCount(1);
	
	logger.exiting(className, "generateInitTempVarMethod()");
	return initTempVarStr.toString();
}


/**
 * generate mapClassName_map() function
 */
@SuppressWarnings("unchecked")
public String generateMapMethod(){
	logger.entering(className, "generateMapMethod()");
	
	StringBuffer mapMethodStr = new StringBuffer();
	mapMethodStr.append(appendLine("// " + mapClassName + "_map", 1, 1));
	mapMethodStr.append(appendLine("protected void " + mapClassName + "_map(", 1, 1));
	mapMethodStr.append(appendLine("HashMap inputObjects, ", 1, 3));
	mapMethodStr.append(appendLine("HashMap outputObjects, ", 1, 3));
	mapMethodStr.append(appendLine("ExecutionContext execContext) throws WBIMapFailureException {",1,3));
	
	
	smapGenerator.incLineCount(1);
	
	logger.exiting(className, "generateMapMethod()");
	return mapMethodStr.toString();
}

/**
 * generate SMAP data embedded into generated java class.
 */
public String generateSMAP(){
	return smapGenerator.generateSMAP();
}

@SuppressWarnings("unchecked")
public HashMap generateCustomInnerClassSMAPs(){
	return smapGenerator.generateCustomInnerClassSMAPs();
}

/**
 * helper method
 * @param num number of NEW_LINE to append; the line count is incremented
 */
private String appendNewLine(int num){
	return appendNewLine(num, true);
}

/**
 * @param num number of NEW_LINE to append
 * @param incrCount whether the SMAP line count is incremented
 */
private String appendNewLine(int num, boolean incrCount){
	 StringBuffer newLineStr = new StringBuffer();
	 for (int i=1; i<=num; i++){
		 newLineStr.append(NEW_LINE);
	 }
	 if (incrCount){
		 smapGenerator.incLineCount(num);
	 }
	 return newLineStr.toString();
}

private String appendTab(int num){
	StringBuffer tabStr = new StringBuffer();
	for (int i=1; i<=num; i++){
		tabStr.append("\t");
	}
	return tabStr.toString();
}

private String appendLine(String content, int numOfPrependNewLine, int numOfPrependTab){
	return appendLine(content,numOfPrependNewLine,numOfPrependTab,true);
}
/**
 * Every newline added here advances the SMAP line count unless incrCount is false, which keeps the
 * recorded line numbers in step with the generated source. Text emitted with false must be
 * accounted for by the caller.
 */
private String appendLine(String content, int numOfPrependNewLine, int numOfPrependTab, boolean incrCount){
	StringBuffer lineStr = new StringBuffer();
	lineStr.append(appendNewLine(numOfPrependNewLine, incrCount));
	lineStr.append(appendTab(numOfPrependTab));
	if (content != null){
		lineStr.append(content);
	}
	return lineStr.toString();
}

/**
 * add a comment each a transformation method
 */
private String appendComment(String mCall, int executionOrder){
	StringBuffer commentStr = new StringBuffer();
	commentStr.append(appendNewLine(1, false));
	commentStr.append("\t//");
	commentStr.append(appendLine("// method id " + executionOrder + ": Transformation method for " + mCall, 1, 1, false));
	commentStr.append(appendNewLine(1, false));
	commentStr.append("\t//");
	return commentStr.toString();
}

private String appendMethodDeclaration(String mName, String[] mParams){
	StringBuffer mDecStr = new StringBuffer();
	StringBuffer mDecSigStr = new StringBuffer();
	mDecSigStr.append("protected void " + mName + "(");
	// Parameters are joined with ", ". A null or empty array gives "()".
	if (mParams != null && mParams.length > 0){
		int lastIndex = mParams.length-1;
		if(lastIndex>=0){
			for(int i=0; i< lastIndex; i++){
				mDecSigStr.append(mParams[i] + ", ");
			}
			mDecSigStr.append(mParams[lastIndex]);
		}
	} 
	mDecSigStr.append(") throws Exception {");
	mDecStr.append(appendLine(mDecSigStr.toString(),1,1, false));
	
	return mDecStr.toString();
}

/**
 * append method end section
 */
private String appendMethodEnd(){
	StringBuffer mEndStr = new StringBuffer();
	mEndStr.append(appendLine("}", 1,1,false));
	mEndStr.append(appendNewLine(1, false));
	return mEndStr.toString();
}

/**
 * create .java compilation unit
 */
public void buildCompilationUnit() {
	try {
		IJavaProject project = JavaCore.create(((IResource)file).getProject());
		IPackageFragmentRoot root = getSourcePackage(project);

		//check if the class already exists
		IType type = project.findType(mapClassName);
		// An existing type is reused as is and nothing new is created.
		if (type!=null) {
			unit = type.getCompilationUnit();
			return;
		}

		IPackageFragment pkg = null;
		// A null packageName falls back to the default package.
		if (packageName != null){
			pkg = root.createPackageFragment(packageName, false, null);
		} else {
			pkg = root.getPackageFragment("");
		}
		unit = pkg.createCompilationUnit(mapClassName+".java", "", true, new NullProgressMonitor());
	} catch (Exception e) {
		// On failure unit keeps its previous value, which may be null. getTargetFile dereferences
		// unit and then throws.
		e.printStackTrace();
	}
}

/**
 * Returns the first source root, otherwise the root for the project resource. Returns null for a
 * null project or a JavaModelException.
 */
protected static IPackageFragmentRoot getSourcePackage(IJavaProject javaProject) {
	if (javaProject != null) {
		try {
			IPackageFragmentRoot[] roots = javaProject.getPackageFragmentRoots();
			for (int i = 0; i < roots.length; i++) {
				if (roots[i].getKind() == IPackageFragmentRoot.K_SOURCE) {
					return roots[i];
				}
			}
			return javaProject.getPackageFragmentRoot(javaProject.getCorrespondingResource());
		} catch (JavaModelException e) {
			return null;
		}
	}
	return null;
}

public IFile getTargetFile() {
	targetFile = ResourcesPlugin.getWorkspace().getRoot().getFile(unit.getPath());
	return targetFile;
}

/**
 * Normalize - replace special characters with their entity representation
 * @param String str
 * @return String normalized string
 */
private String normalize(String str){
	if (str == null){
		return null;
	}
	
	int len = str.length();
	StringBuffer stbuf = null;
	int oPtr = 0;
	String smbStr = null;
	
	for (int cPtr=0; cPtr<len; cPtr++){
		char ch = str.charAt(cPtr);
		smbStr = getEntityFromChar(ch);
		
		if (smbStr != null){
			if (stbuf == null){
				stbuf = new StringBuffer();
			}
			if (oPtr < cPtr){
				stbuf.append(str.substring(oPtr, cPtr));
			}
			stbuf.append(smbStr);
			oPtr = cPtr+1;
		}
	}
	if (stbuf != null && oPtr < len){
		stbuf.append(str.substring(oPtr));
	}
	
	return (stbuf == null ? str : stbuf.toString());

}

/**
 * Convert a character to its entity representation
 * @param char ch
 * @return String entity representation, or null if the character needs none
 */
private String getEntityFromChar(char ch){
	if (ch == '<'){
		return "&lt;";
	}
	else if (ch == '>'){
		return "&gt;";
	}  
	else if (ch == '&'){
		return "&amp;";
	}  
	else if (ch == '"'){
		return "&quot;";
	}  
	else if (ch == '\''){
		return "&apos;";
	}
	else if (ch == '\r'){
		return ENTITY_CR;
	} 	    
	else if (ch == '\n'){
		return ENTITY_NL;
	}
	else if (ch == '\\'){
		// A backslash is doubled rather than turned into an entity.
		return "\\\\";
	}
	return null;
}

/**
 * The match against both lists ignores case.
 */
private static boolean isTopLevelDomainName(String str){
	for(int i=0; i<JavaPackageFromTNSUtils.reservedDomainNames.length; i++){
		if(JavaPackageFromTNSUtils.reservedDomainNames[i].equalsIgnoreCase(str)){
			return true;
		}
	}
	
	for(int i=0; i<JavaPackageFromTNSUtils.COUNTRYCODES.length; i++){
		if(JavaPackageFromTNSUtils.COUNTRYCODES[i].equalsIgnoreCase(str)){
			return true;
		}
	}
	
	return false;
}

public static String generatePackageNameFromTNS(String tns){
	final String HTTP = "http:";
	final String URN = "urn:";
	
	String normStr = null;
	String newStr = null;
	
	if (tns == null){
		return normStr;
	}
	
	//remove HTTP and URN
	newStr = tns;
	if (newStr.startsWith(HTTP)){
		newStr = newStr.substring(HTTP.length(), newStr.length());
	}
	else if (newStr.startsWith(URN)){
		newStr = newStr.substring(URN.length(), newStr.length());
	}
	
	//get rid of file extension, if any
	int lastDot = newStr.lastIndexOf('.');
	if (lastDot> 0){
		String fileSuffix = newStr.substring(lastDot+1, newStr.length());
		if ("html".equals(fileSuffix) || (fileSuffix.length() == 2) || (fileSuffix.length() == 3)){
			newStr = newStr.substring(0, lastDot);
		}
	}
	
	//tokenize
	StringTokenizer st = new StringTokenizer(newStr, "/:");
	// At least one token is required, because sList[0] is read below. An input like "http:" yields
	// none and the read throws ArrayIndexOutOfBoundsException.
	String[] sList = new String[st.countTokens()];
	for(int i=0; i < sList.length; i++){
		sList[i] = st.nextToken();
	}
	
	//decode token
	for(int i=0 ; i< sList.length ; i++){
		try{
			// A token that fails to decode keeps its raw text.
			sList[i] = JavaPackageFromTNSUtils.decode(sList[i],"UTF-8");
		}catch(Exception e){
		}
	}
	
	//get rid of "www." and reverse domain
	if (sList[0].startsWith("www.")){
		sList[0] = sList[0].substring(4, sList[0].length());
	}

	StringTokenizer st1 = new StringTokenizer(sList[0], ".");
	String[] domainTokens = new String[st1.countTokens()];
	int newIndex = 0;
	// Fills the array from the end, so the domain labels come out reversed: "ibm.com" gives "com",
	// "ibm".
	for (int i=domainTokens.length-1; i>=0; i--){
		domainTokens[i] = st1.nextToken();
		newIndex++;
	}
	
	//concatenate the rest of tokens to domains
	if(isTopLevelDomainName(domainTokens[0])){
		String[] combinedTokens = new String[domainTokens.length+sList.length-1];
		int combinedIndex = 0;
		for(int i=0; i<domainTokens.length; i++){
			combinedTokens[combinedIndex] = domainTokens[i];
			combinedIndex++;
		}
		for(int i=1; i<sList.length; i++){
			combinedTokens[combinedIndex] = sList[i];
			combinedIndex++;
		}
		domainTokens = null;
		sList = combinedTokens;
	}
	
	//lowercase package name
	for (int i=0; i<sList.length; i++){
		sList[i] = sList[i].toLowerCase();
	}
	
	//assemble the namespace package
	StringBuffer namespace = new StringBuffer(80);
	for (int i=0; i< sList.length ; i++){
		String tmp = (String) sList[i];
		if(!JavaPackageFromTNSUtils.isJavaIdentifier(tmp)){
			tmp = JavaPackageFromTNSUtils.makeJavaIdentifier(tmp);
		}
		
		if (JavaPackageFromTNSUtils.isJavaKeyword(tmp)){
			tmp = JavaPackageFromTNSUtils.makeNonJavaKeyword(tmp);
		}
		
		if (JavaPackageFromTNSUtils.startsWithDigit(tmp)){
			tmp = JavaPackageFromTNSUtils.makeToStartWithNonDigit(tmp);
		}
		
		namespace.append(tmp);
		if (i != sList.length-1){
			namespace.append('.');
		}
	}
	
	normStr = namespace.toString();
	return normStr;
}

/**
 * generate monitoring declaration if monitoring is enabled.
 * @param primDec
 */
@SuppressWarnings("unchecked")
public void generateMonitoringDeclaration(StringBuffer primDec){
	logger.entering(className, "generateMonitoringDeclaration(StringBuffer str)");
	primDec.append(appendLine("// BEGIN - MONITORING", 1, 1));
	// The event source name joins the map's target namespace and class name with ":".
	primDec.append(appendLine("static EventSourceContext esc =  EventSourceContext.Factory.create(\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0:BusinessObjectMap\", \"" + root.getTargetNamespace() + ":" + mapClassName + "\");  //$NON-NLS-1$//$NON-NLS-2$", 1, 1));
	primDec.append(appendLine("static EventSource mapES = esc.getEventSource(\"MAP\", \"/\");  //$NON-NLS-1$//$NON-NLS-2$",1,1));
	primDec.append(appendLine("static EventPoint mapEntry = mapES.getEventPoint(\"ENTRY\"); //$NON-NLS-1$",1,1));
	primDec.append(appendLine("static EventPoint mapExit = mapES.getEventPoint(\"EXIT\"); //$NON-NLS-1$",1,1));
	primDec.append(appendLine("static EventPoint mapAbort = mapES.getEventPoint(\"FAILURE\"); //$NON-NLS-1$",1,1));
	
	// transCount becomes the highest execution order, and is at least 1. Orders 1, 4 and 2 give 4
	// rows of es. Each row i is bound to event source "/" + (i+1), so orders are taken as 1-based.
	int transCount=1;
	Iterator it = transformations.values().iterator();
	while(it.hasNext()){
		PropertyMapImpl pMap = (PropertyMapImpl) it.next();
		int currentPos = pMap.getExecutionOrder().intValue();
		if (currentPos > transCount){
			transCount = currentPos;
		}
	}
	//es[][]
	primDec.append(appendLine("// Variable setting for transformation rules",1,1));
	primDec.append(appendLine("static EventPoint[][] es = new EventPoint[" + transCount +"][3];",1,1));
	primDec.append(appendLine("static{",1,1));
	primDec.append(appendLine("for(int i=0; i<" +transCount + "; i++){" ,1,2));
	primDec.append(appendLine("EventSource currentES = esc.getEventSource(\"Transformation\", \"/\"+ (i+1));  //$NON-NLS-1$//$NON-NLS-2$",1,3));
	primDec.append(appendLine("es[i][0] = currentES.getEventPoint(\"ENTRY\"); //$NON-NLS-1$",1,3));
	primDec.append(appendLine("es[i][1]=  currentES.getEventPoint(\"EXIT\"); //$NON-NLS-1$",1,3));
	primDec.append(appendLine("es[i][2] = currentES.getEventPoint(\"FAILURE\"); //$NON-NLS-1$",1,3));
	primDec.append(appendLine("}",1,2));
	primDec.append(appendLine("}",1,1));
	primDec.append(appendLine("// END - MONITORING", 1,1));
	logger.exiting(className, "generateMonitoringDeclaration(StringBuffer str)");
}

/**
 * the wrapper of mapName_map when monitoring is enabled
 */
@SuppressWarnings("unchecked")
public String generateMapWrapMethod(){
	logger.entering(className, "generateMapWrapMethod()");
	
	StringBuffer mapMethodStr = new StringBuffer();
	mapMethodStr.append(appendLine("// " + "$" + mapClassName + "_map --a Wrapper for monitoring enablement", 1, 1));
	// This wrapper has the same "$" + mapClassName + "_map" name that executeMethod calls. It
	// delegates to the unprefixed method written by generateMapMethod.
	mapMethodStr.append(appendLine("public void " + "$" + mapClassName + "_map(", 1, 1));
	mapMethodStr.append(appendLine("HashMap inputObjects, ", 1, 3));
	mapMethodStr.append(appendLine("HashMap outputObjects, ", 1, 3));
	mapMethodStr.append(appendLine("ExecutionContext execContext) throws WBIMapFailureException {",1,3));
	
	Iterator inIt = getInBOVarNamesIterator();
	Iterator outIt = getOutBOVarNamesIterator();
	Vector inVector = new Vector();
	Vector outVector = new Vector();
	
	while(inIt.hasNext()){
		inVector.add((String)inIt.next());
	}
	
	while(outIt.hasNext()){
		outVector.add((String)outIt.next());
	}	
	
	mapMethodStr.append(appendLine("if (mapEntry.isEnabled()) { ", 1, 2));
	mapMethodStr.append(appendLine(
										"mapEntry.fire(new String[] {" +
											getQuotedArg("mapName", ", ") + 
											getArgLineFromList(inVector, "\"", "\"") + 
										"}, new Object[]{" + 
											getQuotedArg(getMapFullName(), ", ") + 
											getArgLineFromList(inVector, "inputObjects.get(\"", "\")") + 											
										"}); ",
										1, 3));
	mapMethodStr.append(appendLine("}", 1, 2));
	mapMethodStr.append(appendLine("try { ", 1, 2));
	mapMethodStr.append(appendLine(mapClassName + "_map(inputObjects, outputObjects, execContext);",1,3));
	mapMethodStr.append(appendLine("if (mapExit.isEnabled()) ", 1, 3));
	mapMethodStr.append(appendLine(
										"mapExit.fire(new String[] {" +
											getQuotedArg("mapName", ", ") + 
											getArgLineFromList(outVector, "\"", "\"") + 
										"}, new Object[]{" +
											getQuotedArg(getMapFullName(), ", ") + 
											getArgLineFromList(outVector, "outputObjects.get(\"", "\")") + 											
										"}); ",
										1, 4));
	mapMethodStr.append(appendLine("}", 1, 2));
	mapMethodStr.append(appendLine("catch (WBIMapFailureException e){ ", 1, 2));
	mapMethodStr.append(appendLine("if (mapAbort.isEnabled())", 1, 3));
	mapMethodStr.append(appendLine(
										"mapAbort.fire(new String[]{" +
											getQuotedArg("mapName", ", ") + 
											getArgLineFromList(inVector, "\"", "\"") + 
											" , " + 
											getArgLineFromList(outVector, "\"", "\"") + 
											", " + getQuotedArg("FailureReason") + 
										"},new Object[]{" +
											getQuotedArg(getMapFullName(), ", ") + 
											getArgLineFromList(inVector, "inputObjects.get(\"", "\")") + 
											" , " + 
											getArgLineFromList(outVector, "outputObjects.get(\"", "\")") + 
											", e}); ",
										1, 4));
	// The failure event is fired and then the exception is rethrown, so monitoring never swallows
	// a map failure.
	mapMethodStr.append(appendLine("throw e; ", 1, 3));
	mapMethodStr.append(appendLine("} catch (RuntimeException re){  ", 1, 2));
	mapMethodStr.append(appendLine("if (mapAbort.isEnabled())", 1, 3));
	mapMethodStr.append(appendLine(
										"mapAbort.fire(new String[]{" + 
											getQuotedArg("mapName", ", ") + 
											getArgLineFromList(inVector, "\"", "\"") + 
											" , " + 
											getArgLineFromList(outVector, "\"", "\"") + 
											", " + getQuotedArg("FailureReason") + 
										"},new Object[]{" +
											getQuotedArg(getMapFullName(), ", ") + 
											getArgLineFromList(inVector, "inputObjects.get(\"", "\")") + 
											" , " + 
											getArgLineFromList(outVector, "outputObjects.get(\"", "\")") + 
											", re}); ",
										1, 4));
	mapMethodStr.append(appendLine("throw re; ", 1, 3));
	mapMethodStr.append(appendLine("}", 1, 2));
	
	mapMethodStr.append(appendLine("}", 1, 1));
	
	smapGenerator.incLineCount(1);
	logger.exiting(className, "generateMapWrapMethod()");
	return mapMethodStr.toString();
}
	
}
