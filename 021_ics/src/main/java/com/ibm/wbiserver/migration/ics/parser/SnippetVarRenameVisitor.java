/*
 * Renames local variables in a parsed snippet whose names clash with template variables. As the
 * traversal meets each variable declaration fragment, the visitor records its name. Later simple
 * names matching both a recorded local and a template variable are replaced by a new node with
 * "_Local" appended. The template and scenario sets must be set before the tree accepts this
 * visitor.
 */
package com.ibm.wbiserver.migration.ics.parser;

import java.util.AbstractList;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.ASTVisitor;
import org.eclipse.jdt.core.dom.FieldAccess;
import org.eclipse.jdt.core.dom.Name;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.StructuralPropertyDescriptor;
import org.eclipse.jdt.core.dom.VariableDeclarationFragment;

public class SnippetVarRenameVisitor extends ASTVisitor{
    public static final String COPYRIGHT =
        "(C) Copyright IBM Corporation 2004, 2006.";
    /**
     * Both sets are supplied by the caller; the getters fall back to empty sets, so without a
     * template set nothing is renamed.
     */
    Set<String> templateVar;
    Set<String> scenarioVar;
    /**
     * Grows during traversal, so a name counts as local only once its fragment has been visited;
     * the fragment's own name is visited afterwards and is renamed too.
     */
    Set<String> declaredLocalVar = new HashSet();

    public boolean visit(VariableDeclarationFragment node){
        declaredLocalVar.add(node.getName().toString());
        return super.visit(node);
    }

    /**
     * Puts target at source's index when source sits in a child list, otherwise sets the
     * single-node property.
     */
    private void replace(ASTNode source, ASTNode target)
    {
         ASTNode parent = source.getParent();
         StructuralPropertyDescriptor spd = source.getLocationInParent();
         if(spd.isChildListProperty()){
              AbstractList al = (AbstractList)parent.getStructuralProperty(spd);
              al.set(al.indexOf(source), target);
         }else{
              parent.setStructuralProperty(spd, target);
         }
     }
    
    public boolean visit(SimpleName node){
        String name = node.toString();
        // A name that is the field part of a field access is never renamed.
        if(!(node.getParent() instanceof FieldAccess)){
            if(declaredLocalVar.contains(name)){
                if(getTemplateVar().contains(name)){
                    // Append suffixes until the name clashes with no template or scenario variable
                    String newNameStr = name;
                    // For example, "count" becomes "count_Local_Local" when "count_Local" is also
                    // a template variable.
                    do{
                        newNameStr=newNameStr + "_Local";
                    }while(getTemplateVar().contains(newNameStr) || getScenarioVar().contains(newNameStr));

                    Name newName = node.getAST().newSimpleName(newNameStr);
                    replace(node, newName);
                }
            }

        }
        return super.visit(node);
    }

    public Set<String> getTemplateVar() {
        if(templateVar==null){
            templateVar=new HashSet();
        }

        return templateVar;
    }

    public void setTemplateVar(Set<String> templateVar) {
        this.templateVar = templateVar;
    }

    public Set<String> getScenarioVar() {
        if(scenarioVar==null){
            scenarioVar=new HashSet();
        }
        return scenarioVar;
    }

    public void setScenarioVar(Set<String> scenarioVar) {
        this.scenarioVar = scenarioVar;
    }



}
