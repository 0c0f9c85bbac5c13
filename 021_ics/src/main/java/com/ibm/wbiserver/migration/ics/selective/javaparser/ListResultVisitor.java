package com.ibm.wbiserver.migration.ics.selective.javaparser;

import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.ASTVisitor;

/**
 * An ASTVisitor that collects its results in a list.
 */
public abstract class ListResultVisitor extends ASTVisitor {
    /**
     * getResultList() must return the live list the visitor fills, because the scanner clears and
     * reads it between snippets.
     */
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006."; //$NON-NLS-1$ ;

    
    /**
     * The implements of ListResultVisitor should return a list of result, which
     * could be fetched by this method.
     * 
     * @return
     */
    public abstract List<ASTNode> getResultList();
}
