/*
 * Finds which map and array element each weak-typed BO variable was assigned from, in two forms.
 * Inline: `v = DtpMapService.runMap("M", ...)[2]`. Two-step: the runMap result is stored in an
 * array variable first, then `v = arr[2]`. visit(MethodInvocation) collects the runMap calls, and
 * handleTwoStepRunMap matches an element assignment only against calls already collected. For a
 * match, the runMap statement must therefore be visited before the assignment that reads the
 * array. Each match is stored with the current scenario and step, keyed by variable, and getResult
 * returns that map.
 */
package com.ibm.wbiserver.migration.ics.parser.fileparser;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.URI;
import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.ArrayAccess;
import org.eclipse.jdt.core.dom.Assignment;
import org.eclipse.jdt.core.dom.MethodInvocation;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.StringLiteral;
import org.eclipse.jdt.core.dom.VariableDeclarationFragment;

public class WeakTypedBORunMapVisitor extends WeakTypedBOVisitor {

  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

  protected Map<String, List<BORunMapInfo>> weakBORunMapInfoMap = new HashMap<String, List<BORunMapInfo>>();

  /**
   * The runMap calls seen so far, in visit order; it is never cleared, so later two-step lookups
   * scan every earlier call.
   */
  protected List<MethodInvocation> runMapInvokeList = new LinkedList<MethodInvocation>();

  protected Set<String> boArraySet = new HashSet<String>();

  public WeakTypedBORunMapVisitor(URI fileURI) {
    super(fileURI);

  }

  @Override
  public boolean visit(Assignment node) {
    super.visit(node);

    if (isWeakTypedBOAssign(node)) {
      // check for two types here
      if (isInlineRunMap(node)) {
        // one step directly access an mapping array
        String varName = node.getStructuralProperty(
            Assignment.LEFT_HAND_SIDE_PROPERTY).toString();
        // This cast holds because isInlineRunMap has already checked that the right side is an
        // ArrayAccess.
        ArrayAccess arrayAccess = (ArrayAccess) node
            .getStructuralProperty(Assignment.RIGHT_HAND_SIDE_PROPERTY);
        int  index = -1;
        try {
          // The index must be an integer literal: `[2]` gives 2, while `[i]` throws. The throw
          // skips the assignment, and returning false also skips its children.
          index = Integer.parseInt(arrayAccess.getIndex().toString());
        } catch (NumberFormatException e) {
          // the index is not a numeric literal
          return false;
        }
        
        // isInlineRunMap checked this array expression too, so it is a runMap invocation.
        MethodInvocation invoke = (MethodInvocation)arrayAccess.getStructuralProperty(ArrayAccess.ARRAY_PROPERTY);
        if((invoke.arguments().get(0) instanceof StringLiteral)) {
          StringLiteral strArg = (StringLiteral)invoke.arguments().get(0);
          String mapName = strArg.getLiteralValue();

          addBORunMap(varName, mapName, index);          
        }
      } else {
        handleTwoStepRunMap(node);
      }

    }

    // Returning true visits the children, so a runMap call on the right side reaches
    // visit(MethodInvocation) after this assignment is handled.
    return true;
  }

  protected boolean isInlineRunMap(Assignment node) {
    ASTNode rightNode = (ASTNode) node
        .getStructuralProperty(Assignment.RIGHT_HAND_SIDE_PROPERTY);

    if (rightNode instanceof ArrayAccess
        && ((ArrayAccess) rightNode)
            .getStructuralProperty(ArrayAccess.ARRAY_PROPERTY) instanceof MethodInvocation) {
      MethodInvocation invoke = (MethodInvocation) ((ArrayAccess) rightNode)
          .getStructuralProperty(ArrayAccess.ARRAY_PROPERTY);
      // The receiver must be exactly the text DtpMapService and the method runMap; any other
      // receiver text fails the match.
      if(invoke.getExpression() != null && invoke.getExpression().toString().equals("DtpMapService") && invoke.getName().toString().equals("runMap")) {
        return true;
      }
    }

    return false;
  }

  /**
   * Handles `v = arr[n]`, where arr is a plain name and n an integer literal. It pairs that line
   * with every earlier collected runMap call whose result was assigned to, or declared as, a
   * variable named arr in the same block. Each pair adds one entry, so two such calls give two
   * entries.
   */
  protected void handleTwoStepRunMap(Assignment node) {
    String varName = node.getStructuralProperty(
        Assignment.LEFT_HAND_SIDE_PROPERTY).toString();
    ASTNode rightNode = (ASTNode) node
        .getStructuralProperty(Assignment.RIGHT_HAND_SIDE_PROPERTY);

    if (rightNode instanceof ArrayAccess
        && ((ArrayAccess) rightNode)
            .getStructuralProperty(ArrayAccess.ARRAY_PROPERTY) instanceof SimpleName) {
      String arrayName = ((ArrayAccess) rightNode).getStructuralProperty(
          ArrayAccess.ARRAY_PROPERTY).toString();
      int  index = -1;
      try {
        index = Integer.parseInt(((ArrayAccess) rightNode).getIndex().toString());
      } catch (NumberFormatException e) {
        // the index is not a numeric literal
        return;
      }

      // this looks for all run maps at this stage level
      for (MethodInvocation invoke : runMapInvokeList) {
        if (invoke.getParent() instanceof Assignment) {
          // Two parents above `arr = runMap(...)` and above this assignment is the enclosing block
          // when both are expression statements. The identity test therefore keeps only calls in
          // the same block.
          if (invoke.getParent().getParent().getParent() == node.getParent()
              .getParent()) {
            Assignment assign = (Assignment) invoke.getParent();
            // this is a two statement value array assignment, store this
            // runMap invocation.
            if (assign.getStructuralProperty(
                Assignment.LEFT_HAND_SIDE_PROPERTY).toString().equals(
                arrayName)
                && (invoke.arguments().get(0) instanceof StringLiteral)) {
              StringLiteral strArg = (StringLiteral)invoke.arguments().get(0);
              String mapName = strArg.getLiteralValue();

              addBORunMap(varName, mapName, index);
            }
          }
        } else if (invoke.getParent() instanceof VariableDeclarationFragment) {
          // Here the chain is fragment, declaration statement, block, as in `Object[] arr =
          // DtpMapService.runMap(...)`.
          if (invoke.getParent().getParent().getParent() == node
              .getParent().getParent()) {
            VariableDeclarationFragment frag = (VariableDeclarationFragment) invoke
                .getParent();
            // check whether the variable name matches the
            // array name in the assignment or not
            if (frag.getName().toString().equals(arrayName) && (invoke.arguments().get(0) instanceof StringLiteral)) {
              StringLiteral strArg = (StringLiteral)invoke.arguments().get(0);
              String mapName = strArg.getLiteralValue();

              addBORunMap(varName, mapName, index);          
            }
          }
        }
      }
    }
  }

  protected void addBORunMap(String varName, String mapName, int index) {
    String sceName = getCurrScenarioName();
    String stepId = getCurrStepId();

    // As with instantiations, an entry is stored only when both a scenario and a step are current.
    if (sceName != null && stepId != null) {
      List<BORunMapInfo> list = this.weakBORunMapInfoMap.get(varName);
      if (list == null) {
        list = new LinkedList<BORunMapInfo>();
      }
      list.add(new BORunMapInfo(varName, sceName, stepId, mapName, index));
      this.weakBORunMapInfoMap.put(varName, list);
    }
  }

  @Override
  public boolean visit(MethodInvocation node) {
    // collect certain run method invocations
    if (node.getName().toString().equals("runMap")
        && node.getExpression() != null
        && node.getExpression().toString().equals("DtpMapService")) {
      this.runMapInvokeList.add(node);
    }
    
    // Returning false leaves the call's receiver and arguments unvisited, so a runMap call nested
    // inside another call's arguments is never collected.
    return false;
  }
  

  /**
   * {@inheritDoc}
   */
  @Override
  public Object getResult() {
    return this.weakBORunMapInfoMap;
  }

}
