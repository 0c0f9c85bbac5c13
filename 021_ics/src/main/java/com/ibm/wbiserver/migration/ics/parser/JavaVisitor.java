package com.ibm.wbiserver.migration.ics.parser;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.ASTVisitor;
import org.eclipse.jdt.core.dom.ClassInstanceCreation;
import org.eclipse.jdt.core.dom.Expression;
import org.eclipse.jdt.core.dom.FieldAccess;
import org.eclipse.jdt.core.dom.FieldDeclaration;
import org.eclipse.jdt.core.dom.ImportDeclaration;
import org.eclipse.jdt.core.dom.Initializer;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.MethodInvocation;
import org.eclipse.jdt.core.dom.Modifier;
import org.eclipse.jdt.core.dom.Name;
import org.eclipse.jdt.core.dom.QualifiedName;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.StringLiteral;
import org.eclipse.jdt.core.dom.StructuralPropertyDescriptor;
import org.eclipse.jdt.core.dom.SuperFieldAccess;
import org.eclipse.jdt.core.dom.SuperMethodInvocation;
import org.eclipse.jdt.core.dom.ThisExpression;
import org.eclipse.jdt.core.dom.TypeDeclaration;
import org.eclipse.jdt.core.dom.VariableDeclarationFragment;
import org.eclipse.jdt.core.dom.VariableDeclarationStatement;

/**
 * Custom <code>ASTVisitor</code> that replaces pertinent AST nodes with
 * WebSphere Process Server equivalents. 
 */
public class JavaVisitor extends ASTVisitor {
    
    public static final String COPYRIGHT =
        "(C) Copyright IBM Corporation 2004, 2006.";
    
    /**
     * Exception names are qualified with this class name, e.g. AppTimeOut becomes
     * BaseCollaboration.AppTimeOut.
     */
    private static final String STATIC_REFERENCE = "BaseCollaboration";
    
    /**
     * Matched exactly against simple name text. A name in this set is rewritten and never recorded
     * as a variable.
     */
    private static final HashSet exceptions = new HashSet();
    
    static {
        exceptions.add("AnyException");
        exceptions.add("BusObjDoesNotExist");
        exceptions.add("AppLogOnFailure");
        exceptions.add("AppMultipleHits");
        exceptions.add("AppRequestNotYetSent");
        exceptions.add("AppRetrieveByContentFailed");
        exceptions.add("AppTimeOut");
        exceptions.add("AppUnknown");
        exceptions.add("AttributeException");
        exceptions.add("JavaException");
        exceptions.add("ObjectException");
        exceptions.add("OperationException");
        exceptions.add("ServiceCallException");
        exceptions.add("ServiceCallTransportException");
        exceptions.add("SystemException");
        exceptions.add("TransactionException");
    }
    
    private String uid = null;
    
    private SnippetInfo info = null;
    
    private ArrayList deletes = null;
    
    private ArrayList fieldAccess = null;
    
    private Set<String> conflictVarSet=null;

    private String scenarioName;

    /* (non-Javadoc)
     * @see org.eclipse.jdt.core.dom.ASTVisitor
     */
    public JavaVisitor(String uid) {
        // Passing true makes the visitor also enter Javadoc tag nodes, so names inside doc
        // comments are recorded and rewritten as well.
        super(true);
        this.uid = uid;
        info = new SnippetInfo();
        deletes = new ArrayList();
        fieldAccess = new ArrayList();
    }

    public Set<String> getConflictVarSet() {
        return conflictVarSet;
    }

    public void setConflictVarSet(Set<String> conflictVarSet) {
        this.conflictVarSet = conflictVarSet;
    }


    public String getScenarioName() {
        return scenarioName;
    }
    
    public void setScenarioName(String name){
        this.scenarioName = name;
    }

    /**
     * @see com.ibm.wbiserver.migration.ics.parser.SnippetInfo
     */
    public SnippetInfo getInfo() {
        return info;
    }
    
    /**
     * @see com.ibm.wbiserver.migration.ics.parser.SnippetInfo
     */    
    protected void setInfo(SnippetInfo info) {
        this.info = info;
    }
    
    /**
     * Returns an <code>ArrayList</code> of <code>Integer</code>s that contain
     * information about the locations of COM conversions and import statements
     * in pairs of start positions and lengths used by the 
     * <code>ASTRewrite</code> delete methods.
     * 
     * @return An <code>ArrayList</code> of <code>Integer</code>s that contain
     * information about the locations of COM conversions and import statements
     * in pairs of start positions and lengths.
     */
    public ArrayList getDeletes() {
        return deletes;
    }    
    
    /**
     * Sets the <code>ArrayList</code> of <code>Integer</code>s that contain
     * information about the locations of COM conversions in pairs of start
     * positions and lengths.
     * 
     * @param deletes
     *              the new delete <code>ArrayList</code> of
     *              <code>Integer</code>s.
     */    
    protected void setDeletes(ArrayList deletes) {
        this.deletes = deletes;
    }
    
    /**
     * Adds the associated information for correct deletion of code during
     * <code>ASTRewrite</code> operations.
     * 
     * @param start
     *              the start index.
     * @param length
     *              the element length.
     */
    public void addDelete(int start, int length) {
        // The list is kept flat with an even size: start at even indexes and length right after
        // it. An import at 10 with length 20 appends 10, then 20.
        deletes.add(new Integer(start));
        deletes.add(new Integer(length));
    }
    
    /**
     * @return The <code>ArrayList</code> of nested <code>FieldAccess</code> nodes.
     */
    protected ArrayList getFieldAccess(){
        return fieldAccess;
    }
    
    /**
     * @param fieldAccess The <code>ArrayList</code> of nested <code>FieldAccess</code> nodes.
     */
    protected void setFieldAccess(ArrayList fieldAccess){
        this.fieldAccess = fieldAccess;
    }
    
    /**
     * Checks the specified modifiers and adds errors, if needed, to the specified
     * <code>SnippetInfo</code>.
     * 
     * @param modifier
     *              the <code>int</code> representing the modifier.
     */
    protected void addErrors(int modifier) {
        // Each modifier is checked on its own, so "static final" adds two keys. The errors set
        // drops repeated keys.
        if (Modifier.isStatic(modifier)) {
            info.addError("java_parser.static");
        } 
        
        if (Modifier.isFinal(modifier)) {
            info.addError("java_parser.final");
        }
        
        if (Modifier.isTransient(modifier)) {
            info.addError("java_parser.transient");
        }
        
        if (Modifier.isVolatile(modifier)) {
            info.addError("java_parser.volatile");
        }
    }
    
    /**
     * Replaces the specified source node with the specified target node in the
     * source node's parent.
     * 
     * @param source
     *              the source node.
     * @param target
     *              the target node.
     */
    private void replace(ASTNode source, ASTNode target) {
        // The source must have a parent. The target must be unparented and belong to the same AST,
        // or JDT rejects it. indexOf finds the exact node because ASTNode equality is identity.
        ASTNode parent = source.getParent();
        StructuralPropertyDescriptor spd = source.getLocationInParent();
        
        if (spd.isChildListProperty()) {
            AbstractList al = (AbstractList) parent.getStructuralProperty(spd);
            al.set(al.indexOf(source), target);
        } else {
            parent.setStructuralProperty(spd, target);
        }
    }
    

    /**
     * Adds the specified fragments variable definitions to the specified
     * <code>SnippetInfo</code>.
     * 
     * @param type
     *              the variable type.
     * @param fragments
     *              the list of variable definition fragments.
     */
    protected void addDefinitions(String type, List fragments) {
        // Each fragment gets the declared type plus its own extra dimensions. For "int a[][], b",
        // a maps to int[][] and b maps to int.
        Iterator fragIter = fragments.iterator();
        VariableDeclarationFragment fragment = null;
        int dimensions = 0;
        StringBuffer sb = new StringBuffer();
        
        while (fragIter.hasNext()) {
            fragment = (VariableDeclarationFragment) fragIter.next();
            dimensions = fragment.getExtraDimensions();
            sb.append(type);
            
            for (int i = 0; i < dimensions; i++) {
                sb.append("[]");
            }
                    
            info.addDefinition(fragment.getName().getFullyQualifiedName(), 
            					sb.toString());
            // Reset per fragment so one fragment's suffix never leaks into the next.
            sb.setLength(0);
            
            // Keyed by name, so a later declaration of the same name overwrites the earlier
            // initializer text.
            if(fragment.getInitializer() != null)
            	info.addVarInitialization(fragment.getName().toString(), 
            							  fragment.getInitializer().toString());
            
            if("BusObj".equals(type) && fragment.getInitializer() instanceof ClassInstanceCreation) 
            {
            	// Only a string literal first argument is recorded. For new BusObj("Customer"),
            	// Customer is stored without its quotes.
            	if( ((ClassInstanceCreation)fragment.getInitializer()).arguments().get(0) instanceof StringLiteral)
            	{
	            	ClassInstanceCreation instantiation = (ClassInstanceCreation)fragment.getInitializer();
	            	StringLiteral arg = (StringLiteral)instantiation.arguments().get(0);

	            	String boType = arg.getLiteralValue();
	            	info.addBOInitialization(fragment.getName().getFullyQualifiedName(), boType);
            	}
            }
        }
    }
    
    /**
     * Replaces this expression with a <code>SimpleName</code> of
     * <code>proxy</code>.
     * 
     * @param node
     *              the this expression.
     */
    public boolean visit(ThisExpression node) {
        SimpleName proxy = node.getAST().newSimpleName("proxy");
        replace(node, proxy);
        info.addVariable("proxy");
        return super.visit(node);
    }
    
    /**
     * Modifies any <code>Simple Name</code> representing an ICS exception.
     * 
     * @param node
     *              the <code>SimpleName</code>.
     */
    public boolean visit(SimpleName node) {
        // The grouping is (not already qualified and not under an invocation) or under a proxy
        // invocation. Calls written unqualified count as proxy calls, because
        // visit(MethodInvocation) sets proxy before their children are visited.
        if (exceptions.contains(node.toString())) {
            // Convert exception(s) to reference BaseCollaboration
            boolean isMethodInvocation = node.getParent() instanceof MethodInvocation;
            boolean isProxyMethodInvocation = false;
            
            if (isMethodInvocation) {
                MethodInvocation mi = (MethodInvocation) node.getParent();
                
                if ((mi.getExpression() != null) && ("proxy".equals(mi.getExpression().toString()))) {
                    isProxyMethodInvocation = true;
                }
            }
            
            if (!(node.getParent() instanceof QualifiedName) && 
                    !isMethodInvocation || isProxyMethodInvocation) {
                Name qName = node.getAST().newName(new String[] {STATIC_REFERENCE, node.toString()});
                replace(node, qName);
                return false;
            }
        	

        } else {
            // Every other simple name is recorded, including method and type names.
            info.addVariable(node.toString());
            // Names under a FieldAccess are skipped here because visit(FieldAccess) handles
            // this.x. With no conflict set, nothing is renamed.
            if(conflictVarSet != null && conflictVarSet.contains(node.toString())  && !(node.getParent() instanceof FieldAccess))
            {
            	// e.g. count in scenario Order becomes count_Order.
            	String qName = node.getFullyQualifiedName() + "_" + scenarioName;
                Name name = node.getAST().newName(qName.split("\\.")); 
                replace(node, name);
                info.addUsedConflictScenarioVar(node.toString());
            }
            
        }
       
        return super.visit(node);
    }
    
    /**
     * Replaces <code>this</code>-qualified <code>Field Access</code>es with
     * plain names, collecting nested field accesses to build qualified names.
     * 
     * @param node
     *              the <code>FieldAccess</code>.
     */
    public boolean visit(FieldAccess node) {
        // Visiting is top-down, so for this.a.b.c the outer accesses (c, then b) are queued before
        // the innermost this.a is reached.
        if (node.getExpression() instanceof FieldAccess) {
            fieldAccess.add(node);
            return super.visit(node);
        }
        
        // Only chains rooted at this are rewritten. Other chains are queued but never used, and
        // are cleared when their root is reached.
        if (node.getExpression() instanceof ThisExpression) {
            // this.AppTimeOut becomes BaseCollaboration.AppTimeOut by swapping the expression in
            // place.
            if (exceptions.contains(node.getName().getFullyQualifiedName())) {
                node.setExpression(node.getAST().newSimpleName(STATIC_REFERENCE));
                return false;
            }
            
            // A lone this.x becomes x. A conflicting name is only recorded as a template variable,
            // not renamed.
            if (fieldAccess.isEmpty()) {
                    String qName = node.getName().getFullyQualifiedName();
                    Name name = node.getAST().newName(qName.split("\\."));
                    replace(node, name);
                    if(conflictVarSet != null && conflictVarSet.contains(node.getName().toString())){
                    	info.addUsedConflictTemplateVar(node.getName().toString());
                    }
                    return super.visit(node);
            } else {
                // Iterate backwards to build qualified name to replace the previous QN
                Iterator iter = fieldAccess.iterator();
                FieldAccess fa = null;
                ArrayList al = new ArrayList();
                
                // Inserting at the front reverses the queue. For this.a.b.c, [c-access, b-access]
                // yields [b, c], then a is prepended to give a.b.c.
                while (iter.hasNext()) {
                    fa = (FieldAccess) iter.next();
                    al.add(0, fa.getName().getFullyQualifiedName());
                }
                        
                al.add(0, node.getName().getFullyQualifiedName());
                String[] names = new String[al.size()];
                names = (String[]) al.toArray(names);
                Name name = node.getAST().newName(names);
                // Index 0 is the outermost access, so the whole chain is replaced by the one
                // qualified name.
                fa = (FieldAccess) fieldAccess.get(0);                
                replace(fa, name);
                return super.visit(node);
            }
        }
        
        fieldAccess.clear();
        return super.visit(node);
    }
    
    /**
     * Called after every <code>Field Access</code> ends to ensure that code
     * snippets only reflect the representation occurring after a field access
     * has been processed by <code>visit</code>. Clears this class's
     * <code>fieldAccess</code> list.
     * 
     * @param node the ending <code>FieldAccess</code> node.
     */
    public void endVisit(FieldAccess node) {
        // endVisit runs innermost first, so the queue is empty again before a sibling chain
        // starts.
        fieldAccess.clear();
        super.endVisit(node);
    }
    
    /**
     * Replaces the appropriate super field access(es) with proxy access.
     * 
     * @param node
     *              the super field access.
     */
    public boolean visit(SuperFieldAccess node) {
        // super.x becomes plain x. super.AppTimeOut becomes BaseCollaboration.AppTimeOut.
        String qName = node.getName().getFullyQualifiedName();
        ASTNode replacement = null;
        
        if (exceptions.contains(qName)) {
            FieldAccess access = node.getAST().newFieldAccess();
            access.setExpression(node.getAST().newSimpleName(STATIC_REFERENCE));
            access.setName(node.getAST().newSimpleName(qName));
            replacement = access;
            replace(node, replacement);
            return false;
        }
        
        replacement = node.getAST().newName(qName.split("\\."));
        replace(node, replacement);
        
        return super.visit(node);
    }
    
    /**
     * Called after every super field access ends to ensure that code snippets
     * only reflect the representation occurring after a field access has been
     * processed by <code>visit</code>. Clears this class's 
     * <code>fieldAccess</code> list.
     * 
     * @param node
     *              the ending super field access.
     */
    public void endVisit(SuperFieldAccess node) {
        fieldAccess.clear();
        super.endVisit(node);
    }
    
    /**
     * Sets the expression of an unqualified <code>Method Invocation</code> to
     * <code>proxy</code>. Examines the <code>Method Invocation</code> to see
     * if it includes <code>maintainSimpleIdentityRelationship</code> to set the
     * <code>hasIdentityRelationship</code> flag for the
     * <code>SnippetInfo</code>.
     * 
     * @param node the <code>MethodInvocation</code>.
     */
    public boolean visit(MethodInvocation node) {
        Expression source = node.getExpression();
        
        // This runs before the arguments are visited, so f(x) becomes proxy.f(x) and its arguments
        // see the proxy expression.
        if (source == null) {
            node.setExpression(node.getAST().newSimpleName("proxy"));
            info.addVariable("proxy");
        }
        
        String name = node.getName().toString();
        
        if (name.equals("maintainSimpleIdentityRelationship")) {
            info.setHasIdentityRelationship(true);
        }
        
        return super.visit(node);
    }
    
    /**
     * Replaces a super method invocation with proxy access.
     * 
     * @param node the super method invocation.
     */
    public boolean visit(SuperMethodInvocation node) {
        // super.f(x) becomes proxy.f(x).
        MethodInvocation mi = node.getAST().newMethodInvocation();
        mi.setExpression(node.getAST().newSimpleName("proxy"));
        info.addVariable("proxy");
        mi.setName(node.getAST().newSimpleName(node.getName().getFullyQualifiedName()));
        List args = new ArrayList(node.arguments());
        node.arguments().clear();
        mi.arguments().addAll(args);
        replace(node, mi);
        for (Iterator it = args.iterator(); it.hasNext();) {
            ((ASTNode) it.next()).accept(this);
        }
        return super.visit(node);
    }

    /**
     * Flags unsupported modifiers on the local variable statement, clears
     * them, and records its variable definitions.
     * 
     * @param node
     *              the local variable statement to parse.
     */
    public boolean visit(VariableDeclarationStatement node) {
        int modifiers = node.getModifiers();
        addErrors(modifiers);
        // Errors are recorded before clearing, because after this the modifiers are lost.
        node.setModifiers(0);
        String type = node.getType().toString();        
        addDefinitions(type, node.fragments());
        return super.visit(node);
    }
    
    /**
     * Flags unsupported modifiers on the field declaration, clears them, and
     * records its variable definitions.
     * 
     * @param node
     *              the field declaration to parse.
     */
    public boolean visit(FieldDeclaration node) {
        int modifiers = node.getModifiers();
        addErrors(modifiers);     
        node.setModifiers(0);
        String type = node.getType().toString();        
        addDefinitions(type, node.fragments());
        return super.visit(node);
    }
     
    /**
     * Evaluates whether the snippet includes an inner class. If it does add
     * and error string indicating the case to the <code>SnippetInfo</code>.
     * 
     * @param node
     *              the <code>TypeDeclaration</code> to check for an inner
     *              class.
     * @return false unless the type name ends with the snippet uid.
     */
    public boolean visit(TypeDeclaration node) {
        // Only the wrapper type or method whose name ends with uid is descended into. Any other
        // declaration adds an error, and its body is neither recorded nor rewritten.
        if (node.getName().toString().endsWith(uid)) {
            return super.visit(node);
        }
        
        if (node.isInterface()) {
            info.addError("java_parser.interface");
        } else {
            info.addError("java_parser.class");
        }
        
        return false;
    }
    
    /**
     * Evaluates whether the snippet includes a method declaration. If it does,
     * add an error string indicating the case to the <code>SnippetInfo</code>.
     * 
     * @param node
     *              the <code>MethodDeclaration</code> to check.
     * @return false unless the method name ends with the snippet uid.
     */
    public boolean visit(MethodDeclaration node) {
        if (node.getName().toString().endsWith(uid)) {
            return super.visit(node);
        } 
        
        info.addError("java_parser.method");
        return false;
    }
    
    /**
     * Evaluates whether the snippet includes an initialization block. If an
     * init block is encountered, then an error string of 
     * <code>java_parser.static_initializer</code> or
     * <code>java_parser.initializer</code> is added to the <code>SnippetInfo</code>.
     * 
     * @param node
     *              the <code>Initializer</code> to check.
     */
    public boolean visit(Initializer node) {
        if (Modifier.isStatic(node.getModifiers())) {
            info.addError("java_parser.static_initializer");
        } else {
            info.addError("java_parser.initializer");
        }
        
        // Returning false skips the block, so its names are neither recorded nor rewritten.
        return false;
    }
    
    /**
     * Records the import in the <code>SnippetInfo</code> and marks the
     * import declaration for deletion.
     * 
     * @param node
     *              the <code>ImportDeclaration</code> to examine.
     */
    public boolean visit(ImportDeclaration node) {
        // An on-demand import is recorded with ".*" so it can be told apart from a single-type
        // import.
        if (node.isOnDemand()) {
            StringBuffer sb = new StringBuffer();
            sb.append(node.getName().toString());
            sb.append(".*");
            info.addImport(sb.toString());
        } else {
            info.addImport(node.getName().toString());
        }
        
        // Every import is marked for deletion after it is recorded.
        addDelete(node.getStartPosition(), node.getLength());
        return super.visit(node);
    }
}
