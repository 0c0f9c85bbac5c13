/*
 * Shared state that a reference walk hands to every callback: the helper holding the generated
 * compilation unit, the declaration of the method wrapping the snippet, the node being visited,
 * and where that method's body begins in the unit source. Callbacks subtract that start from node
 * positions to turn them into offsets within the snippet.
 */
package com.ibm.wbit.activity.java;

import com.ibm.wbit.activity.context.ASTHelper;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.MethodDeclaration;

public class ReferenceVisitorInfo {

    public static final String copyright = "Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft 2006, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "+"restricted by GSA ADP Schedule Contract with Examplesoft.".intern(); 

	protected ASTHelper helper = null;
    protected ASTNode currentNode;
    protected MethodDeclaration fakeMethod;
    protected int fakeMethodStartPosition;
    
    public ReferenceVisitorInfo(ASTHelper helper, MethodDeclaration fakeMethodDeclaration) {
    	this.helper = helper;
    	this.fakeMethod = fakeMethodDeclaration;
        // Computed once here, so later callbacks all share the same body offset.
        this.fakeMethodStartPosition = ASTHelper.getMethodBodyBeginning(helper.getCompilationUnitSource(), fakeMethod.getName().getIdentifier());
    }

    public CompilationUnit getCompilationUnit() {
    	return helper.getCompilationUnit();
    }

    public String getCompilationUnitSource() {
    	return helper.getCompilationUnitSource();
    }

    public ASTNode getCurrentNode() {
        return currentNode;
    }

    /**
     * The walk sets this before each callback, and the callback reads it to find the node whose
     * position it rewrites.
     */
    public void setCurrentNode(ASTNode node) {
        currentNode = node;
    }
    /**
     * Gets the offset of the current location of the method declarations body in the 
     * compilation unit source.
     * @return
     */
    public int getFakeMethodStartPosition() {
    	return fakeMethodStartPosition;
    }
    
    /**
     * Returns fake method used to house the current article being parsed.
     * @return
     */
    public MethodDeclaration getFakeMethod() {
    	return fakeMethod;
    }
}
