/*
 * Collects calls named dynamicSend that have exactly five arguments; JavaSnippetScanner then reads
 * the second argument as the target artifact name.
 */
package com.ibm.wbiserver.migration.ics.selective.javaparser;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.MethodInvocation;

/**
 * See {@link ListResultVisitor}.
 */
public class DynamicSendVisitor extends ListResultVisitor {
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006."; //$NON-NLS-1$ ;

    
	public static final String DYANMIC_SEND = "dynamicSend";
	
	/**
	 * Reused across code fragments; scanActionNodeCode clears it before each one.
	 */
	protected List<ASTNode> dynamicSendList = new ArrayList<ASTNode>();

	/**
	 * See {@link org.eclipse.jdt.core.dom.ASTVisitor}
	 */
	public boolean visit(MethodInvocation node) {
		// Only the method name and argument count are checked, not the receiver, so a
		// five-argument dynamicSend on any object is collected.
		if (DYANMIC_SEND.equals(node.getName().toString()) &&
				node.arguments().size() == 5) {
			dynamicSendList.add(node);
		}
		// Returning true continues descent into this call's receiver and arguments.
		return true;
	}

	@Override
	public List<ASTNode> getResultList() {
		return this.dynamicSendList;
	}	

}
