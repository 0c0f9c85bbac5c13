/*
 * Records, per variable, each weak-typed BO assignment inside the current step branch whose right
 * side is a `new` expression with a string literal first argument. That literal is taken as the BO
 * type. Entries go into a map keyed by the left-hand side text, one list per variable in visit
 * order, each tagged with the current scenario name and step id. getResult hands back that map.
 */
package com.ibm.wbiserver.migration.ics.parser.fileparser;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.Assignment;
import org.eclipse.jdt.core.dom.ClassInstanceCreation;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.StringLiteral;

public class WeakTypedBOInstantiationVisitor extends WeakTypedBOVisitor {

  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

  /**
   * Key is the left-hand side source text; each list keeps every recorded assignment to that
   * variable in the order visited.
   */
  protected Map<String, List<BOInstantiationInfo>> weakTypedBOVarAssignMap = new HashMap<String, List<BOInstantiationInfo>>();

  public WeakTypedBOInstantiationVisitor(URI fileURI) {
    super(fileURI);

  }

  @Override
  public boolean visit(MethodDeclaration node) {
    super.visit(node);

    return true;
  }

  @Override
  public boolean visit(Assignment node) {
    super.visit(node);

    // only weak typed BO assignments within the current step branch
    if (isInBranch(node, this.currStepCaseBlock)
        && isWeakTypedBOAssign(node)) {
      ASTNode rightSideNode = (ASTNode) node
          .getStructuralProperty(Assignment.RIGHT_HAND_SIDE_PROPERTY);

      // Only a constructor call whose first argument is a string literal counts, so `v = new
      // X("Customer")` records type Customer.
      if (rightSideNode instanceof ClassInstanceCreation
          && (((ClassInstanceCreation) rightSideNode).arguments().get(0) instanceof StringLiteral)) {
        String varName = node.getStructuralProperty(
            Assignment.LEFT_HAND_SIDE_PROPERTY).toString();
        StringLiteral strArg = (StringLiteral) ((ClassInstanceCreation) rightSideNode)
            .arguments().get(0);
        // getLiteralValue strips the quotes and escapes from the literal.
        String boType = strArg.getLiteralValue();

        // store the weak typed BO
        addBOInstantiationInfo(varName, boType);
      }
    }

    // we don't need to recurse into this AST tree further
    return false;
  }

  /**
   * @param weakBOVar
   * @param boType
   */
  protected void addBOInstantiationInfo(String weakBOVar, String boType) {
    String sceName = getCurrScenarioName();
    String stepId = getCurrStepId();

    // With no current scenario or step there is nothing to tag the entry with, so it is dropped.
    if (sceName != null && stepId != null) {
      List<BOInstantiationInfo> list = this.weakTypedBOVarAssignMap
          .get(weakBOVar);
      if (list == null) {
        list = new LinkedList<BOInstantiationInfo>();
      }

      list.add(new BOInstantiationInfo(weakBOVar, sceName, stepId, boType));

      // The put is needed when the list was just created; for an existing list it stores the same
      // object again.
      this.weakTypedBOVarAssignMap.put(weakBOVar, list);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Object getResult() {
    return this.weakTypedBOVarAssignMap;
  }

}
