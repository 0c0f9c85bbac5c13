/*
 * Collects `new BusObj(...)` expressions whose first argument is a string literal, which
 * JavaSnippetScanner reads as a business object name.
 */
package com.ibm.wbiserver.migration.ics.selective.javaparser;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.ClassInstanceCreation;
import org.eclipse.jdt.core.dom.StringLiteral;

/**
 * See {@link ListResultVisitor}.
 */
public class BusObjCreateVisitor extends ListResultVisitor {
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006."; //$NON-NLS-1$ ;

    
	protected List<ASTNode> resultList = new ArrayList<ASTNode>();

	/**
	 * See {@link org.eclipse.jdt.core.dom.ASTVisitor}
	 */
	public boolean visit(ClassInstanceCreation node) {
		// The type is compared as written in the source text, so only an unqualified BusObj
		// matches.
		if ("BusObj".equals(node.getType().toString()) &&
				node.arguments().size() >= 1) {
			if (node.arguments().get(0) instanceof StringLiteral)
				resultList.add(node);
		}
		// Returning false stops descent, so a BusObj creation nested in this one's arguments or
		// body is not collected.
		return false;
	}

	@Override
	public List<ASTNode> getResultList() {
		return this.resultList;
	}
}
