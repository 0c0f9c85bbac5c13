package com.ibm.wbiserver.migration.ics.selective.javaparser;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.MethodInvocation;

/**
 * See {@link ListResultVisitor}.
 */
public class MapInvokeVisitor extends ListResultVisitor {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006."; //$NON-NLS-1$ ;

	public static final String CALL_MAP = "callMap";
	public static final String RUN_MAP = "runMap";
	
	protected List<ASTNode> mapInvokeList = new ArrayList<ASTNode>();

	/**
	 * See {@link org.eclipse.jdt.core.dom.ASTVisitor}
	 */
	public boolean visit(MethodInvocation node) {
		// Any receiver and argument count is accepted here; the scanner checks for a literal first
		// argument.
		if (CALL_MAP.equals(node.getName().toString()) ||
				RUN_MAP.equals(node.getName().toString())) {
			mapInvokeList.add(node);
		}
		// Returning true means calls nested in this call's arguments are visited too.
		return true;
	}

	@Override
	public List<ASTNode> getResultList() {
		return this.mapInvokeList;
	}
}
