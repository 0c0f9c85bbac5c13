/*
 * Converts a Java snippet by wrapping it in generated source, rewriting that source through
 * Eclipse JDT ASTs and cutting the result back out. Each static entry point builds a fresh
 * instance and calls generateWrapper, visit and unwrap in that order. The delimiter comment marks
 * where the snippet sits in the wrapper, and the installed JavaVisitor is shared by visit and
 * unwrap, collecting errors, deletion positions and the SnippetInfo. At map step level with IO
 * names, a fixed chain of incremental converters also runs. Parse failures are rethrown as
 * MigrationException carrying the original snippet.
 */
package com.ibm.wbiserver.migration.ics.parser;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.Parameters;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.parser.converters.JavaSnippetIncrementalConverter;
import com.ibm.wbiserver.migration.ics.parser.converters.RedundantParenthParser;
import com.ibm.wbiserver.migration.ics.parser.converters.RedundantVariableParser;
import com.ibm.wbiserver.migration.ics.parser.converters.RenameBOParser;
import com.ibm.wbiserver.migration.ics.parser.converters.ResolveVariablesParser;
import com.ibm.wbiserver.migration.ics.parser.converters.SkipComplexSnippet;
import com.ibm.wbiserver.migration.ics.parser.converters.SrcBoOpsParser;
import com.ibm.wbiserver.migration.ics.parser.converters.TargetBOOpsParser;
import com.ibm.wbiserver.migration.ics.parser.templates.ClassLevelSnippetJET;
import com.ibm.wbiserver.migration.ics.parser.templates.ConditionLevelSnippetJET;
import com.ibm.wbiserver.migration.ics.parser.templates.MethodLevelSnippetJET;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTParser;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.Document;
import org.eclipse.text.edits.MalformedTreeException;
import org.eclipse.text.edits.TextEdit;

/**
 * <p>
 * <b>Purpose:</b> <code>JavaSnippetParser</code> is an entry class the use
 * of java snippet AST parser.
 */
public class JavaSnippetParser {
	public static final String	COPYRIGHT	= "(C) Copyright IBM Corporation 2004, 2006.";

	/**
	 * Parse level for map instance's native java codes.
	 */ 
	public static final int     MAP_INSTANCE_LEVEL      = 0;
    
    /**
     * Parse level for map steps' native java codes.
     */ 
    public static final int     MAP_STEP_LEVEL          = 1;
    
    /**
     * Parse level for collaboration template's native
     * java codes (i.e. those in filter conditions). 
     */ 
    public static final int     COLLAB_TEMPLATE_LEVEL   = 2;
    
    /**
     * Parse level for collaboration scenario's native java code
     * under Transmission pattern's Yes/Default/Error ports. 
     */ 
    public static final int     COLLAB_SCENARIO_LEVEL   = 3;
    
    /**
     * Parse level for collaboration node's java code.
     */ 
    public static final int     COLLAB_NODE_LEVEL       = 4;
    
    /**
     * Parse level for collaboration context property filter's condition codes.
     */ 
    public static final int     COLLAB_CONDITION_LEVEL  = 5;
    
    public static final String  PROXY_VARIABLE          = "proxy";
    
    
	/**
	 * Millisecond timestamp taken at construction, as text. It names the delimiter and is handed
	 * to each JavaVisitor, so two instances built in the same millisecond get the same value.
	 */
	private String              uid                     = null;
	
	/**
	 * Built once from uid by createDelimiter. generateWrapper passes it to the template, and the
	 * code between its first two occurrences is the snippet.
	 */
	private String              delimiter               = null;
	
    /**
     * Null after construction, but visit and unwrap use it, so setVisitor must come first, as each
     * static entry point does.
     */
    private JavaVisitor         visitor                 = null;
    
	/**
	 * When non-null at MAP_STEP_LEVEL, turns on the incremental converter chain in visit. Both IO
	 * arrays are passed unchanged to every converter.
	 */
	private String[]            icsIO                   = null;
	
	private String[]            sdoIO                   = null;
	
	
	/**
	 * Leaves both IO arrays null, so visit never runs the incremental converters.
	 */
	protected JavaSnippetParser() {
		super();
		this.uid            = String.valueOf(new Date().getTime());
        this.delimiter      = this.createDelimiter(this.uid);
        this.visitor        = null;
	}
	
	protected JavaSnippetParser(final String[] inICSIO, final String[] inSDOIO) {
		super();
		this.uid            = String.valueOf(new Date().getTime());
		this.delimiter      = this.createDelimiter(this.uid);
        this.visitor        = null;
		this.icsIO          = inICSIO;
		this.sdoIO          = inSDOIO;
	}

	protected String getUid() {
		return this.uid;
	}

	protected void setUid(String uid) {
		this.uid = uid;
	}

	protected String getDelimiter() {
		return this.delimiter;
	}

	protected void setDelimiter(String delimiter) {
		this.delimiter = delimiter;
	}

	protected JavaVisitor getVisitor() {
		return this.visitor;
	}

	protected void setVisitor(JavaVisitor visitor) {
		this.visitor = visitor;
	}

	protected String createDelimiter(final String uid) {
		StringBuffer sb = new StringBuffer();
		sb.append("/* Delimiter_"); //$NON-NLS-1$
		sb.append(uid);
		sb.append(" */"); //$NON-NLS-1$
		return sb.toString();
	}
    
    /**
     * The snippet code here is started and stopped
     * with " pattern.
     * 
     * ex. java.status = "412";
     * 
     * @param scenarioCode
     * @param templateVarMap
     * @param scenarioName
     * @return
     * @throws MigrationException 
     */
    public static SnippetInfo parseScenario(final String scenarioCode, 
                                            final HashMap<String, String> templateVarMap,
                                            final String scenarioName)
    throws MigrationException {
        SnippetInfo result = null;
        JavaSnippetParser jsp = new JavaSnippetParser(null, null);
        JavaVisitor visitor = new JavaVisitor(jsp.getUid());
        visitor.setScenarioName(scenarioName);
        // Every template variable name counts as a conflict here, unlike parseCollabNode, which
        // keeps only the names it shares with the scenario.
        visitor.setConflictVarSet(templateVarMap.keySet());
        jsp.setVisitor(visitor);
        String wrapped = jsp.generateWrapper(scenarioCode, COLLAB_SCENARIO_LEVEL);
        
        try {
            // Exceptions from visit or logErrors are wrapped below. unwrap runs after the try, so
            // its exceptions pass through as they are.
            result = jsp.visit(wrapped, COLLAB_SCENARIO_LEVEL);
            result.logErrors();
        }
        catch(Exception e) {
            if( Parameters.INSTANCE.isDebug() ) {
                e.printStackTrace();
            }
            MigrationException me = new MigrationException(
                "java_parser.exception.during.parsing",
                scenarioCode,
                e);
            throw me;
        }
        jsp.unwrap(result);
        
        return result;
    }

    protected static String renameConflictSnippetVars(final String snippet, 
            final HashMap<String, String> scenarioVarMap,
            final HashMap<String, String> templateVarMap)
    throws BadLocationException 
    {
        Document doc = new Document(snippet);
        ASTParser parser = ASTParser.newParser(AST.JLS3);
        parser.setResolveBindings(false);
        parser.setSource(doc.get().toCharArray());
        parser.setKind(ASTParser.K_COMPILATION_UNIT);
        CompilationUnit cu = (CompilationUnit) parser.createAST(null);
        // Recording must start before the visitor changes the tree, otherwise rewrite cannot turn
        // those changes into text edits for doc.
        cu.recordModifications();
        
        SnippetVarRenameVisitor renameVisitor = new SnippetVarRenameVisitor();
        renameVisitor.setScenarioVar(scenarioVarMap.keySet());
        renameVisitor.setTemplateVar(templateVarMap.keySet());
        
        // The visitor receives only the two key sets, not the map values. The returned text holds
        // whatever renames it made to the tree.
        cu.accept(renameVisitor);
        TextEdit edits = cu.rewrite(doc, null);
        edits.apply(doc);
        
        return doc.get();    
    }
    
    
    /**
     * The snippet code here is started and stopped
     * with } pattern.
     * 
     * @param snippet
     * @param scenarioVarMap
     * @param templateVarMap
     * @param scenarioName
     * @return
     * @throws MigrationException 
     */
    public static SnippetInfo parseCollabNode(final String snippet, 
                                              final HashMap<String, String> scenarioVarMap,
                                              final HashMap<String, String> templateVarMap,
                                              final String scenarioName) 
    throws MigrationException {
        SnippetInfo result = null;
        JavaSnippetParser jsp = new JavaSnippetParser(null, null);
        JavaVisitor visitor = new JavaVisitor(jsp.getUid());
        
        //Get a smaller variable set, contains only conflict variable names
        Set<String> conflictVarSet = new HashSet<String>();
        // Intersection of the two key sets. For example, scenario names {a, b} and template names
        // {b, c} give {b}.
        Set<String> sceVarSet = scenarioVarMap.keySet();
        Set<String> temVarSet = templateVarMap.keySet();
        for(String sceVar : sceVarSet) {
            if(temVarSet.contains(sceVar)) {
                conflictVarSet.add(sceVar);
            }
        }
        
        visitor.setConflictVarSet(conflictVarSet);
        visitor.setScenarioName(scenarioName);
        jsp.setVisitor(visitor);
        String wrapped = jsp.generateWrapper(snippet, COLLAB_NODE_LEVEL);
        
        try {
            // Renaming runs on the wrapped text before the main visit and inside the try, so its
            // BadLocationException also becomes a MigrationException.
            String renamed = renameConflictSnippetVars(wrapped, scenarioVarMap, templateVarMap);
            
            result = jsp.visit(renamed, COLLAB_NODE_LEVEL);
            result.logErrors();
        }
        catch(Exception e) {
            if( Parameters.INSTANCE.isDebug() ) {
                e.printStackTrace();
            }
            MigrationException me = new MigrationException(
                "java_parser.exception.during.parsing",
                snippet,
                e);
            throw me;
        }
        jsp.unwrap(result);
        
        return result;
    }
    
    /**
     * Passes null IO arrays, so even at MAP_STEP_LEVEL no incremental conversion happens.
     */
    public static SnippetInfo parse(final String snippet, final int parseType) throws MigrationException {
        return parse(snippet, parseType, null, null);
    }

	public static SnippetInfo parse(final String snippet, final int parseType, final String[] inicsIO, final String[] insdoIO) throws MigrationException {
		SnippetInfo result = null;
		JavaSnippetParser jsp = new JavaSnippetParser(inicsIO, insdoIO);
		jsp.setVisitor(new JavaVisitor(jsp.getUid()));
		String wrapped = jsp.generateWrapper(snippet, parseType);
		
		try {
			result = jsp.visit(wrapped, parseType);
			result.logErrors();
		}
		catch(Exception e) {
            if( Parameters.INSTANCE.isDebug() ) {
                e.printStackTrace();
            }
            MigrationException me = new MigrationException(
                "java_parser.exception.during.parsing",
                snippet,
                e);
            throw me;
        }
		
		jsp.unwrap(result);
		return result;
	}

	protected String generateWrapper(final String snippet, final int parseType) {
		Generator jet = null;
		ArrayList args = new ArrayList();
		// Templates receive uid, delimiter and snippet as a positional list in this order.
		args.add(this.uid);
		args.add(this.delimiter);
		args.add(snippet);
		
		// Levels 0 and 2 get a class-level wrapper, levels 1, 3 and 4 a method-level one, and
		// level 5 a condition wrapper.
		switch(parseType) {
			case MAP_INSTANCE_LEVEL:
	        case COLLAB_TEMPLATE_LEVEL:
	            jet = new ClassLevelSnippetJET();
	            break;
	        case MAP_STEP_LEVEL:
	        case COLLAB_SCENARIO_LEVEL:
	        case COLLAB_NODE_LEVEL:
	            jet = new MethodLevelSnippetJET();
	            break;
	        case COLLAB_CONDITION_LEVEL:
	            jet = new ConditionLevelSnippetJET();
	            break;
	        // For example, parseType 7 throws IllegalArgumentException with the message Illegal
	        // value for parse type: "7".
	        default: {
	            StringBuffer sb = new StringBuffer();
	            sb.append("Illegal value for parse type: \"");
	            sb.append(parseType);
	            sb.append("\"");
	            throw new IllegalArgumentException(sb.toString());
	        }
		}
		
		return jet.generate(args);
	}
	
	/**
	 * Returns the visitor's SnippetInfo with its code still wrapped, so unwrap must cut the
	 * snippet out afterwards.
	 */
	protected SnippetInfo visit(final String snippet, int parseType) throws MalformedTreeException, BadLocationException {
		// doc holds the text through every pass. Each pass reparses doc.get(), so it sees the
		// edits applied by the pass before it.
		Document doc = new Document(snippet);
        //--------------------------------
		//Front placeholder fix parser
        //--------------------------------
		if(parseType == COLLAB_TEMPLATE_LEVEL) {
			//Be prepared for fixing the front place holder error
	        ASTParser fpParser = ASTParser.newParser(AST.JLS2);
	        // At COLLAB_TEMPLATE_LEVEL only, a separate visitor with the same uid rewrites the
	        // text first. Its edits go into doc so the main pass parses the changed code, and its
	        // errors are copied into the main visitor's info.
	        fpParser.setResolveBindings(false);
	        fpParser.setSource(doc.get().toCharArray());
	        fpParser.setKind(ASTParser.K_COMPILATION_UNIT);
	        CompilationUnit fpCu = (CompilationUnit) fpParser.createAST(null);
	        fpCu.recordModifications();        
	        
	        //Front Placeholder fixing parser
	        JavaVisitor fpVisitor = new JavaVisitor(this.getUid());
	        fpCu.accept(fpVisitor);
	        fpVisitor.visit(fpCu);
	        TextEdit fpEdits = fpCu.rewrite(doc, null);
	        fpEdits.apply(doc);
	        
	        //Also nothing there, but need to get the errors of the visitor 
	        this.visitor.getInfo().getErrors().addAll(fpVisitor.getInfo().getErrors());
		}
		
        //--------------------------------
        //normal parser
        //--------------------------------
		ASTParser parser = ASTParser.newParser(AST.JLS2);
        // The main pass uses the shared visitor, and its rewrite edits are applied before the code
        // is stored in info.
        parser.setResolveBindings(false);
        parser.setSource(doc.get().toCharArray());
        parser.setKind(ASTParser.K_COMPILATION_UNIT);
        CompilationUnit cu = (CompilationUnit) parser.createAST(null);
        cu.recordModifications();        
        cu.accept(this.visitor);
		this.visitor.visit(cu);
		TextEdit edits = cu.rewrite(doc, null);
		edits.apply(doc);
		
        //Create the SnippetInfo instance
        SnippetInfo info = this.visitor.getInfo();
		info.setCode(doc.get());
        
		// Stays true unless a converter returns false or the chain throws. It decides whether the
		// converted code or the backup is kept.
		boolean toContinue = true;
		
		//------------------------------------------------------------
        //Incremental Conversion using multiple snippet converters
		//------------------------------------------------------------
		if(this.icsIO != null && parseType == MAP_STEP_LEVEL) {
			// Code before conversion, restored if the chain does not finish.
			String backup = doc.get();
			//we insert the simple blockes for making the whole snippet 
			//as a Block to be accepted by AST parser.
			doc.set(this.insert_simpleblock(doc.get()));
			try{
				int i = 0;
				//iterate over all incremental converters
				for(Iterator iter=this.getIncrementalConverters(this.icsIO, this.sdoIO).iterator(); 
					iter.hasNext() && toContinue;) {
					
					// Each converter gets a fresh AST of the current document, so it sees the
					// edits of every converter before it.
					ASTParser fpParser = ASTParser.newParser(AST.JLS2);
			        fpParser.setSource(doc.get().toCharArray());
			        fpParser.setKind(ASTParser.K_COMPILATION_UNIT);
			        CompilationUnit fpCu = (CompilationUnit) fpParser.createAST(null);
			        fpCu.recordModifications(); 
			        
					JavaSnippetIncrementalConverter jsic = (JavaSnippetIncrementalConverter)iter.next();
			        toContinue = jsic.execute(fpCu, info); 
			        // A converter returning false ends the loop. Its own changes are not applied,
			        // and the chain's earlier edits are discarded below.
			        if(toContinue) {
			        	TextEdit fpEdits = fpCu.rewrite(doc, null);
			        	fpEdits.apply(doc);
			        }
			        else {
			        	//print debug information when convertion failed
			        	if( Parameters.INSTANCE.isDebug() ) {
			        		System.out.println("\nAST PARSE START:" + jsic.getClass());
					        System.out.println("Cause failed:" + jsic.getCause());
    			        }
			        }
			        
					i++;
				}
			}
			catch(Exception e){
				//print debug information when exception occurs
				if( Parameters.INSTANCE.isDebug() ) {
	                e.printStackTrace();
	            }
				// Any exception is handled like a converter returning false.
				toContinue = false;
			}
			// The braces are removed on both paths. On failure doc is then ignored in favour of
			// backup.
			doc.set(this.remove_simpleblock(doc.get()));
			// allWPSCode tells callers whether every converter succeeded.
			if(toContinue) {
				if( Parameters.INSTANCE.isDebug() && !doc.get().equals(backup)){
			    	System.out.println("\nAST PARSE CHANGES:" + this.debug_unwrap(backup) + "\n" + "NEW\n" + this.debug_unwrap(doc.get()));
				}
				info.setCode(doc.get());
				info.setAllWPSCode(true); //parse succeed
			}
			else {
				info.setCode(backup);
				info.setAllWPSCode(false); //keep for parse failed
			}	
		}
		
		return info;
	}
	
	/**
	 * Expects the delimiter twice. It puts { right after the first and } right before the second,
	 * so D x=1; D becomes D{ x=1; }D and the snippet parses as one block.
	 */
	private String insert_simpleblock(final String string) {
		StringBuffer sb = new StringBuffer(string);
		int index = -1;
		//wrap the code between the delimiters in a simple block
		index = sb.indexOf(this.delimiter);
		index += this.delimiter.length();
		sb.insert(index, '{');
		index = sb.indexOf(this.delimiter, index);
		sb.insert(index, '}');
		return sb.toString();
	}
	
	/**
	 * Undoes insert_simpleblock by deleting the character right after the first delimiter and the
	 * one right before the second. This assumes the converters left both braces next to the
	 * delimiters.
	 */
	private String remove_simpleblock(final String string) {
		StringBuffer sb = new StringBuffer(string);
		int index = -1;
		//remove the block braces next to the delimiters
		index = sb.indexOf(this.delimiter);
		index += this.delimiter.length();
		sb.deleteCharAt(index);
		index = sb.indexOf(this.delimiter, index);
		sb.deleteCharAt(index-1);
		return sb.toString();
	}
	
	/**
	 * Returns the text between the first two delimiters for debug output. Searching from
	 * startIndex + 1 keeps the first occurrence from matching again.
	 */
	private String debug_unwrap(final String backup) {
		int startIndex = 0;
		int endIndex = 0;
		
		startIndex = backup.indexOf(this.delimiter);
		endIndex = backup.indexOf(this.delimiter, startIndex + 1);
		
		return backup.substring(startIndex + this.delimiter.length(), endIndex); 
	}

	public void unwrap(SnippetInfo info) {
		StringBuffer codeBuffer = new StringBuffer(info.getCode());
		// deletes is a flat list of offset and length pairs against the code as visit left it, so
		// each next() call takes one element.
		Iterator deletes = this.visitor.getDeletes().iterator();
		int startIndex = 0;
		int length = 0;
		int endIndex = 0;
		int shift = 0;
		
		while(deletes.hasNext()) {
			// Each offset is reduced by the characters already removed. For example, pairs (10, 3)
			// and (20, 5) delete 10 to 13 and then 17 to 22. This relies on ascending,
			// non-overlapping pairs.
			startIndex = ((Integer)deletes.next()).intValue() - shift;
			length = ((Integer)deletes.next()).intValue();
			codeBuffer.delete(startIndex, startIndex+length);
			shift += length;
		}
		
		// After the deletions, the text between the first two delimiters becomes the final code.
		startIndex = codeBuffer.indexOf(this.delimiter);
		endIndex = codeBuffer.indexOf(this.delimiter, startIndex + 1);
				
		info.setCode(codeBuffer.substring(startIndex + this.delimiter.length(), endIndex));
	}

	/**
	 * The order is fixed. SkipComplexSnippet runs first, so if it returns false none of the later
	 * converters run.
	 */
	private List getIncrementalConverters(final String[] inICSIO, final String[] inSDOIO){
		List converters = new Vector();
		converters.add(new SkipComplexSnippet(inICSIO, inSDOIO));
		converters.add(new RedundantParenthParser(inICSIO, inSDOIO));
		converters.add(new RedundantVariableParser(inICSIO, inSDOIO));
		converters.add(new ResolveVariablesParser(inICSIO, inSDOIO));
		converters.add(new RenameBOParser(inICSIO, inSDOIO));
		converters.add(new SrcBoOpsParser(inICSIO, inSDOIO));
		converters.add(new TargetBOOpsParser(inICSIO, inSDOIO));
		return converters;
	}
}
