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

public class BOMapCodegenUtil extends BOMapCodegenConsts{
	/** root model of the map */
	private BusinessObjectMap root;
	
	private IFile file;
	/**
	 * The file of the generated class
	 */
	private IFile targetFile;
	/** compilation unit representing the created class */
	ICompilationUnit unit;
	
	/** name of the map to generate */
	private String mapClassName;
	/** package name of the map to generate */
	private String packageName = "";  

	private BOMapDebugCodegen smapGenerator;

	/** holds list of temp BOs - name as key, type as value */
	private HashMap tempBOs = null;
	/** holds list of transformations */
	private HashMap transformations = new HashMap();
	/** list if in-BO variable names */
	private List inBOVariableNames = null;
	/** list if out-BO variable names */
	private List outBOVariableNames = null;

	private static String className = BOMapCodegenUtil.class.getName();
	private Logger logger = BOMapLoggingUtils.getLogger();	

	
	/**
	 * Generates the execute() method of the map
	 * 
	 * @return The generated <i>execute</i> method source code
	 */
	public String generateExecuteMethod(){
		logger.entering(className, "generateExecuteMethod()");
		StringBuffer str = new StringBuffer();
			
		str.append(appendLine("// executeMethod",1, 1));
		str.append(appendLine("public void executeMethod(String strMethodName,",1,1));
		str.append(appendLine("HashMap inputObjects,",1,3));
		str.append(appendLine("HashMap outputObjects,",1,3));
		str.append(appendLine("ExecutionContext execCtx) throws WBIMapFailureException {",1,3));
		str.append(appendLine("execContext = execCtx;",1,2));
		
		// The SMAP start is recorded after the signature lines are counted and the end before the
		// closing brace, so the range covers only the body of the first overload.
		smapGenerator.setExecMethodStart(smapGenerator.getCurrentLineNumber());

		// initTempVariables() is called only when temp BOs exist, although
		// generateInitTempVarMethod() emits the method either way.
		if (tempBOs != null) {
			str.append(appendLine("initTempVariables();",1,2));
			str.append(appendLine("$" + mapClassName + "_map(inputObjects, outputObjects, execContext);", 1, 2));
		} else {
			str.append(appendLine("$" + mapClassName + "_map(inputObjects, outputObjects, execContext);", 1, 2));
		}

		str.append(appendLine("return;",1,2));
		
		smapGenerator.setExecMethodEnd(smapGenerator.getCurrentLineNumber());
		
		str.append(appendLine("}",1,1));
		
		str.append(appendLine("// executeMethod",2, 1));
		str.append(appendLine("public void executeMethod(String strMethodName,",1,1));
		str.append(appendLine("DataObject inputObject,",1,3));
		str.append(appendLine("DataObject outputObject) throws WBIMapFailureException {",1,3));

		str.append(appendLine("HashMap inputObjects = new HashMap();",1,2));
		str.append(appendLine("HashMap outputObjects = new HashMap();",1,2));
		
		// Only the first input and first output BO names are used, so both lists must be non-null
		// and non-empty before this runs. The single-object overload always maps exactly one input
		// to one output.
		str.append(appendLine("inputObjects.put(\"" + (String)inBOVariableNames.get(0) + "\", inputObject);",1,2));				
		// A null output object is not put into the map, so the map method sees no entry rather
		// than a null value.
		str.append(appendLine("if (outputObject != null)",1,2));
		str.append(appendLine("outputObjects.put(\"" + (String)outBOVariableNames.get(0) + "\", outputObject);",1,3));

		if (tempBOs != null) {
			str.append(appendLine("initTempVariables();",1,2));
		}

		// This overload has no execution context and passes null through to the map method.
		str.append(appendLine("$" + mapClassName + "_map(inputObjects, outputObjects, null);",1,2));
		
		str.append(appendLine("return;",1,2));
		
		str.append(appendLine("}",1,1));
		
		// +1 to smap generator so that all subsequent offset calculations
		//    are relative to the end of the execute method
		smapGenerator.incLineCount(1);
		
		logger.exiting(className, "generateExecuteMethod()");
		return str.toString();
	}

	/**
	 * Generates the method <i>initTempVariables()</i> for instantiating temp business objects
	 * @return source text of <i>initTempVariables()</i> method
	 */
	public String generateInitTempVarMethod() {
		logger.entering(className, "generateInitTempVarMethod()");

		StringBuffer buf = new StringBuffer();
		String line, name, uri, type;
		Object qname;
		Iterator it;

		buf.append(appendLine("// initTempVariables",1,1));
		buf.append(appendLine("protected void initTempVariables() throws WBIMapFailureException {",1,1));

		if (tempBOs == null) {
			buf.append(appendLine("// no temp BO variables defined", 1, 2));

		} else {
			// Emission order follows HashMap key iteration, so the order of the generated temp BO
			// statements is not fixed.
			for (it=tempBOs.keySet().iterator(); it.hasNext();) {
				buf.append(appendLine("// create temp BO instance", 1, 2));
				
				name = (String)it.next();
				qname = tempBOs.get(name);
				uri = XMLTypeUtil.getQNameNamespaceURI(qname);
				type = XMLTypeUtil.getQNameLocalPart(qname);
				// A namespace of "[null]" in any case is turned into the empty namespace before it
				// is put in the generated calls.
				if ("[null]".equalsIgnoreCase(uri))
					uri = "";
				line = name + " = bosBOFactory.create(\"" + uri + "\", \"" + type + "\");";
				buf.append(appendLine(line, 1, 2));
				
				// The generated code first creates by type and falls back to createByElement only
				// when that returns null.
				line = "if (" + name + " == null)";
				buf.append(appendLine(line, 1, 3));
				
				line = name + " = bosBOFactory.createByElement(\"" + uri + "\", \"" + type + "\");";
				buf.append(appendLine(line, 1, 4));
			}
		
		}

		buf.append(appendLine("}",1,1));
		// +1 for end methods    	
		smapGenerator.incLineCount(1);
		
		logger.exiting(className, "generateInitTempVarMethod()");
		return buf.toString();
	}
	
	/**
	 * Generates the map's <i>xxx_map()</i> method 
	 * @return The source text of the map method
	 */
	public String generateMapMethod(){
		logger.entering(className, "generateMapMethod()");
		StringBuffer str = new StringBuffer();

		str.append(appendLine("// " + mapClassName + "_map",1, 1));
		str.append(appendLine("protected void " + mapClassName + "_map(",1,1));
		str.append(appendLine("HashMap inputObjects, ",1, 3));
		str.append(appendLine("HashMap outputObjects, ",1, 3));
		str.append(appendLine("ExecutionContext execContext) throws WBIMapFailureException {",1, 3));
		// Only the signature is emitted here; the caller appends the body and closing brace.
		smapGenerator.incLineCount(1);
		
		logger.exiting(className, "generateMapMethod()");
		return str.toString();
	}
	/**
	Method generateSMAP.
	@return String
	 */
	public String generateSMAP() {
		return smapGenerator.generateSMAP();

	}

	/**
	<p>Generates the inner class SMAP for all relevant BO classes.</p>
	@return String
	 */
	public HashMap generateCustomInnerClassSMAPs() {
		return smapGenerator.generateCustomInnerClassSMAPs();
	}
	/**
	 * Convenience method for new line appending
	 * 
	 * @param count -
	 *            how many new lines to append
	 * @return A new line
	 */
	private String appendNewLine(int count) {
		return appendNewLine(count, true);
	}
	/**
	 * Appends new lines, optionally counting them in the SMAP line count
	 */
	private String appendNewLine(int count, boolean countLines) {
		StringBuffer str = new StringBuffer();

		for (int i = 1; i <= count; i++)
			str.append(NEW_LINE);

		if (countLines)
			smapGenerator.incLineCount(count);

		return str.toString();
	}
	/**
	 * Appends tabs
	 * 
	 * @param count -
	 *            how many tabs to append
	 * @return the tabs
	 */
	private String appendTab(int count) {
		StringBuffer str = new StringBuffer();
		for (int i = 1; i <= count; i++)
			str.append("\t");
		return str.toString();
	}
	/**
	 * Handy method to append a line of code with a given number of tabs
	 * 
	 * @param line -
	 *            the line of code
	 * @param newLineCount -
	 *            how many new lines to append before
	 * @param tabCount -
	 *            num of tabs to append before
	 * @return the new lines, tabs and line of code
	 */
	private String appendLine(String line, int newLineCount, int tabCount) {
		return appendLine(line, newLineCount, tabCount, true);
	}
	private String appendLine(
		String line,
		int newLineCount,
		int tabCount,
		boolean countLines) {
		StringBuffer str = new StringBuffer();

		str.append(appendNewLine(newLineCount, countLines));
		str.append(appendTab(tabCount));
		if (line != null){
			str.append(line);
		}
		return str.toString();
	}
	/**
	 * Appends the general comment structure
	 * 
	 * @param methodName
	 * @param methodId
	 */
	private String appendComment(String methodName, int methodId) {
		StringBuffer str = new StringBuffer();

		str.append(appendNewLine(1, false));
		str.append("\t//");
		String text = "// method id " + methodId + ": Transformation method for " + methodName;
		str.append(appendLine(text, 1, 1, false));
		str.append(appendNewLine(1, false));
		str.append("\t//");
		return str.toString();
	}
	/**
	 * Starts a method declaration
	 * 
	 * @param methodName -
	 *            the name of the method
	 * @return The method structure start
	 */
	private String appendMethodDeclaration(String methodName, String[] params) {
		StringBuffer str = new StringBuffer();

		StringBuffer buf = new StringBuffer();
		buf.append("protected void " + methodName + "(");

		if (params != null) {
			if (params.length > 0) {
				int lastIdx = params.length - 1;
				if (lastIdx >= 0) {
					for (int i = 0; i < lastIdx; i++) {
						buf.append(params[i] + ", ");
					}
					buf.append(params[lastIdx]);
				}
			}
		}
		buf.append(") throws Exception {");

		str.append(appendLine(buf.toString(), 1, 1, false));
		
		return str.toString();
	}
	/**
	 * Ends a method declaration
	 * 
	 * @return The method structure end
	 */
	private String appendMethodEnd() {
		StringBuffer str = new StringBuffer();

		// Neither the brace nor the trailing blank line is counted in the SMAP.
		str.append(appendLine("}", 1, 1, false));
		str.append(appendNewLine(1, false));

		return str.toString();
	}
	/**
	 * Locates the right target project based on the provided arguments
	 * creates the destination class (compilation unit)
	 */
	public void buildCompilationUnit() {
		try {
			IResource resource = file;
			IJavaProject javaProject = JavaCore.create((resource.getProject()));
			IPackageFragmentRoot root = getSourcePackage(javaProject);
			
			// Search for the type
			IType type = javaProject.findType(mapClassName);
			if (type != null) {
				// If the type is found use its compilation unit
				unit = type.getCompilationUnit();				
			} else {				
				// Else create the package fragment and the compilation unit
				IPackageFragment pkgFragment = null;
				if (packageName != null) {
					pkgFragment = root.createPackageFragment(packageName,false,null); 
				} else {
					pkgFragment = root.getPackageFragment("");
				}
				
				unit = pkgFragment.createCompilationUnit(mapClassName + ".java", new String(), true, new NullProgressMonitor());
			}	
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Gets the source package fragment root, returns null if unknown or invalid or not present
	 * @param javaProject
	 * @return  <a href="IPackageFragmentRoot">IPackageFragmentRoot</a>
	 */
	protected static IPackageFragmentRoot getSourcePackage(IJavaProject javaProject){
		// Returns the first K_SOURCE root. If there is none, it returns the root for the project's
		// own resource. A JavaModelException gives null.
		if (javaProject != null){
			IPackageFragmentRoot result;
			try{
				IPackageFragmentRoot[] fragmentRoots = javaProject.getPackageFragmentRoots(); 
				for (int i = 0; i < fragmentRoots.length; i++){
					if (fragmentRoots[i].getKind() == IPackageFragmentRoot.K_SOURCE){
						return fragmentRoots[i];
				    }
				}	
				result = javaProject.getPackageFragmentRoot( javaProject.getCorrespondingResource());
			}
			catch(JavaModelException e){		
				result = null;
			}
			return result;
		}
		return null;
	}
	/**
	 * returns the file of the generated java class.
	 * @return IFile 
	 */
	public IFile getTargetFile(){		
		// Resolves the workspace file from the path of the compilation unit set by
		// buildCompilationUnit().
		targetFile = ResourcesPlugin.getWorkspace().getRoot().getFile(unit.getPath());
		return targetFile;
	}
	/**
	 * Replaces the given characters in the character sequence
	 * with corresponding XML entities.
	 */
	private String normalize(String s) {
		if (s == null)
			return null;

		int len = s.length();
		StringBuffer buf = null;
		int lastIndex = 0;
		String entity = null;
		for (int i = 0; i < len; i++) {
			char ch = s.charAt(i);
			entity = getEntityFromChar(ch);
			if (entity != null) {
				if (buf == null)
					buf = new StringBuffer();

				if (lastIndex < i)
					buf.append(s.substring(lastIndex, i));

				buf.append(entity);
				lastIndex = i + 1;
			}
		}

		if (buf != null && lastIndex < len)
			buf.append(s.substring(lastIndex));

		return buf == null ? s : buf.toString();
	}
	/**
	 * Returns XML entity for the given character.
	 */
	private String getEntityFromChar(char ch) {
		if (ch == '<')
			return "&lt;";
		if (ch == '>')
			return "&gt;";
		if (ch == '&')
			return "&amp;";
		if (ch == '"')
			return "&quot;";
		if (ch == '\'')
			return "&apos;";
		if (ch == '\r')
			return ENTITY_CR;
		if (ch == '\n')
			return ENTITY_NL;
		// A backslash is doubled rather than turned into an XML entity.
		if (ch == '\\')
			return "\\\\";

		return null;
	}

	/**
	 * The match is case-insensitive against both the reserved domain names and the country codes.
	 */
	private static boolean isTopLevelDomainName(String tns){
		for(int i=0;i<JavaPackageFromTNSUtils.reservedDomainNames.length;i++){
			if(JavaPackageFromTNSUtils.reservedDomainNames[i].equalsIgnoreCase(tns)) return true;
		}
		for(int i=0;i<JavaPackageFromTNSUtils.COUNTRYCODES.length;i++){
			if(JavaPackageFromTNSUtils.COUNTRYCODES[i].equalsIgnoreCase(tns))return true;
		}		
		return false;
	}
	
	/**
	 * Generates a java package name from a target namespace.<br/>
	 * The http: or urn: prefix, a trailing file type and a leading "www." are removed;
	 * if the host name ends in a top-level domain its parts are reversed. All segments
	 * are lowercased and turned into valid, non-keyword java identifiers.
	 * @param tns	Target Name Space
	 * @return the package name, or null if tns is null
	 */
	public static String generatePackageNameFromTNS(String tns){
		if (tns == null)
			return null;

		int numDept;
		String workingTNS = tns;
		if (workingTNS.startsWith("http:")) {
			workingTNS = workingTNS.substring(5, workingTNS.length());
		} else {
			if (workingTNS.startsWith("urn:")) {
				workingTNS = workingTNS.substring(4, workingTNS.length());
			}
		}
		
		// remove fileType such as .xsd or .html in the end
		int dotIndex = workingTNS.lastIndexOf('.');
		// Any suffix after the last dot of length 2 or 3, or equal to "html", is treated as a file
		// type and cut off.
		if (dotIndex > 0) {
			String fileType = workingTNS.substring(dotIndex + 1,
					workingTNS.length());
			if ("html".equals(fileType)
					|| fileType.length() == 2
					|| fileType.length() == 3) {
				workingTNS = workingTNS.substring(0, dotIndex);
			}
		}

		// Both '/' and ':' separate segments, and empty segments between consecutive separators
		// are skipped by the tokenizer.
		StringTokenizer st = new StringTokenizer(workingTNS, "/:"); //$NON-NLS-1$
		String[] words = new String[st.countTokens()];
		for (int i = 0; i < words.length;i++) {
			words[i] = st.nextToken();
		}

		// decode each word
		for (int i = 0; i < words.length; i++) {
			try{
				// A word that fails to decode is kept unchanged.
				words[i] = JavaPackageFromTNSUtils.decode(words[i], "UTF-8");		//all spaces etc substituted //$NON-NLS-1$
			}
			catch (Exception e){
				// just take the word as it is 
			}
		}
			
		if (words[0].startsWith("www.")){	//$NON-NLS-1$
			words[0] = words[0].substring(4,words[0].length());
		}
		// first portion is the host name => reversed
		StringTokenizer st2 = new StringTokenizer(words[0], ".");	//$NON-NLS-1$
		numDept = 0;
		String[] reversedWords = new String[st2.countTokens()];
		// Tokens are stored from the end, so reversedWords[0] is the last host label.
		for (int i = reversedWords.length - 1; i >= 0; i--) {
			reversedWords[i] = st2.nextToken();
			numDept++;
		}

		// Only when the last host label is a top-level domain is the host replaced by its reversed
		// labels. Otherwise words[0] stays as one dotted word, and reversedWords is discarded.
		if(isTopLevelDomainName(reversedWords[0])){
			String[] newWords = new String[reversedWords.length + words.length - 1];
			int i;
			for (i = 0; i < reversedWords.length; i++) {
				newWords[i] = reversedWords[i];
			}
			// numDept is only the running write index into newWords.
			numDept = i;
			for (i = 1; i < words.length; i++) {
				newWords[numDept] = words[i];
				numDept++;
			}
			words = null;
			words = newWords;
		}
		
		
		//all is lowercase
		for (int i = 0; i < words.length; i++){
			words[i] = words[i].toLowerCase() ;
		}
		
		StringBuffer sb = new StringBuffer(80);
		for (int i = 0; i < words.length; i++) {
			// The fixes are applied in this order: identifier validity, then keyword avoidance,
			// then the leading-digit check.
			String word = words[i];
			if (!JavaPackageFromTNSUtils.isJavaIdentifier(word)){
				word = JavaPackageFromTNSUtils.makeJavaIdentifier(word);
			} 
			if (JavaPackageFromTNSUtils.isJavaKeyword(word)){
				word = JavaPackageFromTNSUtils.makeNonJavaKeyword(word);
			}
			if (JavaPackageFromTNSUtils.startsWithDigit(word)){
				word = JavaPackageFromTNSUtils.makeToStartWithNonDigit(word);
			}	
			sb.append(word);			
			if (i != words.length - 1){
				sb.append('.');
			}						
		}
		return sb.toString();
	}	
	
	/**
	 * Generate Monitoring Declaration for map
	 * 
	 */
	public void generateMonitoringDeclaration(StringBuffer str) {
        logger.entering(className, "generateMonitoringDeclaration(StringBuffer str)");
		
		str.append(appendLine("// BEGIN - MONITORING", 1, 1));
		
		str.append(appendLine("static EventSourceContext esc =  EventSourceContext.Factory.create(\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0:BusinessObjectMap\", \"" + root.getTargetNamespace() + ":" + mapClassName + "\");  //$NON-NLS-1$//$NON-NLS-2$", 1, 1));
		str.append(appendLine("static EventSource mapES = esc.getEventSource(\"MAP\", \"/\");  //$NON-NLS-1$//$NON-NLS-2$", 1, 1)); 
		str.append(appendLine("static EventPoint mapEntry = mapES.getEventPoint(\"ENTRY\"); //$NON-NLS-1$", 1, 1));
		str.append(appendLine("static EventPoint mapExit = mapES.getEventPoint(\"EXIT\"); //$NON-NLS-1$", 1, 1));
		str.append(appendLine("static EventPoint mapAbort = mapES.getEventPoint(\"FAILURE\"); //$NON-NLS-1$", 1, 1));

		//Figure out the maximum execution order. The EventPoint array will have that many entries
		Iterator it = transformations.values().iterator();
		int execOrder;
		// highest starts at 1, so the generated array has at least one row even with no
		// transformations.
		int highest = 1;
		while (it.hasNext()) {
			PropertyMapImpl transformation = (PropertyMapImpl) it.next();
			execOrder = transformation.getExecutionOrder().intValue();
			if (execOrder > highest)
				highest = execOrder;
		}
		
		str.append(appendLine("// Variable setting for transformation rules", 1, 1));
		// Row i holds the ENTRY, EXIT and FAILURE points of execution order i+1, so execution
		// orders are taken as 1-based. The event source path is "/" followed by that order.
		str.append(appendLine("static EventPoint[][] es = new EventPoint[" +  highest + "][3];", 1, 1));

		str.append(appendLine("static{", 1, 1));	
		str.append(appendLine("for(int i=0; i<" + highest + "; i++){", 1, 2));
		str.append(appendLine("EventSource currentES = esc.getEventSource(\"Transformation\", \"/\"+ (i+1));  //$NON-NLS-1$//$NON-NLS-2$" , 1, 3));

		str.append(appendLine("es[i][0] = currentES.getEventPoint(\"ENTRY\"); //$NON-NLS-1$" , 1, 3));
		str.append(appendLine("es[i][1]=  currentES.getEventPoint(\"EXIT\"); //$NON-NLS-1$", 1, 3));
		str.append(appendLine("es[i][2] = currentES.getEventPoint(\"FAILURE\"); //$NON-NLS-1$", 1, 3));

		str.append(appendLine("}", 1, 2));
		str.append(appendLine("}", 1, 1));
		
		str.append(appendLine("// END - MONITORING", 1, 1));
		
		logger.exiting(className, "generateMonitoringDeclaration(StringBuffer str)");
	}
	
	
	/**
	 * Generates the map's <i>$xxx_map()</i> method 
	 * @return The source text of the map method
	 */
	public String generateMapWrapMethod(){
		logger.entering(className, "generateMapWrapMethod()");

		StringBuffer str = new StringBuffer();

		str.append(appendLine("// $" + mapClassName + "_map --a Wrapper for monitoring enablement",1, 1));
		str.append(appendLine("public void $" + mapClassName + "_map(",1,1));
		str.append(appendLine("HashMap inputObjects, ",1, 3));
		str.append(appendLine("HashMap outputObjects, ",1, 3));
		str.append(appendLine("ExecutionContext execContext) throws WBIMapFailureException {",1, 3));
		
		Iterator inputIt = getInBOVarNamesIterator();
		Iterator outputIt = getOutBOVarNamesIterator();
		// The names are copied into vectors because each list is walked several times by
		// getArgLineFromList, and an iterator can be consumed only once.
		Vector inputList = new Vector();
		Vector outputList = new Vector();
		while (inputIt.hasNext()){
			String name = (String)inputIt.next();
			inputList.add(name);
		}
		while (outputIt.hasNext()){
			String name = (String)outputIt.next();
			outputList.add(name);
		}
		str.append(appendLine("if (mapEntry.isEnabled()) { ",1, 2));
		// The names array starts with "mapName" and the values array with the map's full name.
		// Each following input name lines up with its inputObjects.get(...) value at the same
		// position.
		str.append(appendLine("mapEntry.fire(new String[] {" +  getQuotedArg("mapName", ", ") + getArgLineFromList(inputList, "\"" , "\"") + "}, new Object[]{" + getQuotedArg(this.getMapFullName(), ", ") + getArgLineFromList(inputList, "inputObjects.get(\"", "\")") + "}); ",1, 3));
		str.append(appendLine("}",1, 2));
		str.append(appendLine("try { ",1, 2));
		str.append(appendLine(mapClassName + "_map(inputObjects, outputObjects, execContext);", 1, 3));
		str.append(appendLine("if (mapExit.isEnabled()) ",1, 3));
		str.append(appendLine("mapExit.fire(new String[] {" +  getQuotedArg("mapName", ", ") + getArgLineFromList(outputList, "\"" , "\"") + "}, new Object[]{" + getQuotedArg(this.getMapFullName(), ", ") + getArgLineFromList(outputList, "outputObjects.get(\"", "\")") + "}); ",1, 4));
		str.append(appendLine("}",1, 2));
		// Both WBIMapFailureException and RuntimeException fire the failure event with input
		// names, output names and the failure reason, then rethrow the original exception.
		str.append(appendLine("catch (WBIMapFailureException e){ ",1, 2));
		str.append(appendLine("if (mapAbort.isEnabled())",1, 3));
		str.append(appendLine("mapAbort.fire(new String[]{" + getQuotedArg("mapName", ", ") + getArgLineFromList(inputList, "\"" , "\"") + " , " + getArgLineFromList(outputList, "\"" , "\"") + ", " + getQuotedArg("FailureReason") + "},new Object[]{" + getQuotedArg(this.getMapFullName(), ", ") + getArgLineFromList(inputList, "inputObjects.get(\"", "\")") + " , " + getArgLineFromList(outputList, "outputObjects.get(\"", "\")") + ", e}); ",1, 4));		
		str.append(appendLine("throw e; ",1, 3));
		str.append(appendLine("} catch (RuntimeException re){  ",1, 2));
		str.append(appendLine("if (mapAbort.isEnabled())",1, 3));
		str.append(appendLine("mapAbort.fire(new String[]{" + getQuotedArg("mapName", ", ") + getArgLineFromList(inputList, "\"" , "\"") + " , " + getArgLineFromList(outputList, "\"" , "\"") + ", " + getQuotedArg("FailureReason") + "},new Object[]{" + getQuotedArg(this.getMapFullName(), ", ") + getArgLineFromList(inputList, "inputObjects.get(\"", "\")") + " , " + getArgLineFromList(outputList, "outputObjects.get(\"", "\")") + ", re}); ",1, 4));
		str.append(appendLine("throw re; ",1, 3));
		str.append(appendLine("}",1, 2));
		str.append(appendLine("}",1, 1));
		// Accounts for the closing brace line in the SMAP count.
		smapGenerator.incLineCount(1);
		
		logger.exiting(className, "generateMapWrapMethod()");
		return str.toString();
	}
	

	
}
