package com.ibm.wbiserver.migration.ics.parser.fileparser;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.util.URI;
import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.Assignment;
import org.eclipse.jdt.core.dom.ClassInstanceCreation;
import org.eclipse.jdt.core.dom.Expression;
import org.eclipse.jdt.core.dom.FieldDeclaration;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.StringLiteral;
import org.eclipse.jdt.core.dom.SwitchCase;
import org.eclipse.jdt.core.dom.SwitchStatement;
import org.eclipse.jdt.core.dom.Type;
import org.eclipse.jdt.core.dom.VariableDeclarationFragment;
import org.eclipse.jdt.core.dom.VariableDeclarationStatement;

/**
 * Base of the visitors that find what weakly typed business object variables (declared BusObj
 * without a typed creation) are assigned. In a template's Java source each scenario is a method
 * named after it, and each step of the scenario is a case of a switch in it, labelled with the
 * step's id: an assignment belongs to the scenario and step it sits in.
 */
public abstract class WeakTypedBOVisitor extends JavaFileVisitor {
  private static final String BUSOBJ = "BusObj";

  /** The names of the weakly typed business object variables declared so far. */
  protected Set<String> weakTypedBOVars = new HashSet<String>();
  protected String currScenarioName = null;
  protected String currStepId = null;
  /** The case label of the step the last visited assignment is in; null outside any step. */
  protected SwitchCase currStepCaseBlock = null;

  public WeakTypedBOVisitor(URI fileURI) {
    super(fileURI);
  }

  /** The type named by new BusObj("Type") initializing a BusObj variable, else null. */
  static String getDeclaredBOType(VariableDeclarationFragment node) {
    Type type = null;
    if (node.getParent() instanceof VariableDeclarationStatement) {
      type = ((VariableDeclarationStatement) node.getParent()).getType();
    } else if (node.getParent() instanceof FieldDeclaration) {
      type = ((FieldDeclaration) node.getParent()).getType();
    }
    Expression init = node.getInitializer();
    if (type != null && BUSOBJ.equals(type.toString()) && init instanceof ClassInstanceCreation) {
      List args = ((ClassInstanceCreation) init).arguments();
      if (args.size() == 1 && args.get(0) instanceof StringLiteral) {
        return ((StringLiteral) args.get(0)).getLiteralValue();
      }
    }
    return null;
  }

  private static boolean isBusObjDeclaration(VariableDeclarationFragment node) {
    Type type = null;
    if (node.getParent() instanceof VariableDeclarationStatement) {
      type = ((VariableDeclarationStatement) node.getParent()).getType();
    } else if (node.getParent() instanceof FieldDeclaration) {
      type = ((FieldDeclaration) node.getParent()).getType();
    }
    return type != null && BUSOBJ.equals(type.toString());
  }

  @Override
  public boolean visit(VariableDeclarationFragment node) {
    if (isBusObjDeclaration(node) && getDeclaredBOType(node) == null) {
      weakTypedBOVars.add(node.getName().getIdentifier());
    }
    return true;
  }

  @Override
  public boolean visit(MethodDeclaration node) {
    currScenarioName = node.getName().getIdentifier();
    currStepId = null;
    currStepCaseBlock = null;
    return true;
  }

  /** Finds the scenario step the assignment sits in. */
  @Override
  public boolean visit(Assignment node) {
    currStepCaseBlock = null;
    currStepId = null;
    ASTNode child = node;
    for (ASTNode parent = node.getParent(); parent != null; child = parent, parent = parent.getParent()) {
      if (parent instanceof SwitchStatement) {
        List statements = ((SwitchStatement) parent).statements();
        for (int i = statements.indexOf(child); i >= 0; i--) {
          if (statements.get(i) instanceof SwitchCase) {
            currStepCaseBlock = (SwitchCase) statements.get(i);
            Expression label = currStepCaseBlock.getExpression();
            currStepId = label == null ? null : label.toString();
            break;
          }
        }
        break;
      }
    }
    return true;
  }

  /** True when the node lies in the statements of the switch case, up to the next case. */
  protected boolean isInBranch(ASTNode node, SwitchCase caseBlock) {
    return caseBlock != null && caseBlock == currStepCaseBlock;
  }

  protected boolean isWeakTypedBOAssign(Assignment node) {
    Expression left = node.getLeftHandSide();
    return left instanceof SimpleName && weakTypedBOVars.contains(((SimpleName) left).getIdentifier());
  }

  protected String getCurrScenarioName() {
    return currScenarioName;
  }

  protected String getCurrStepId() {
    return currStepId;
  }
}
