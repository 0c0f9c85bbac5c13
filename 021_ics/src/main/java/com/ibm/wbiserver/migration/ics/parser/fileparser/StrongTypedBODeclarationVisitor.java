package com.ibm.wbiserver.migration.ics.parser.fileparser;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.jdt.core.dom.VariableDeclarationFragment;

/**
 * Finds the business object variables declared with their type, e.g.
 * BusObj order = new BusObj("Order"); the result maps variable name to type.
 */
public class StrongTypedBODeclarationVisitor extends JavaFileVisitor {
  protected Map<String, String> strongTypedBOVarMap = new HashMap<String, String>();

  public StrongTypedBODeclarationVisitor(URI fileURI) {
    super(fileURI);
  }

  @Override
  public boolean visit(VariableDeclarationFragment node) {
    String type = WeakTypedBOVisitor.getDeclaredBOType(node);
    if (type != null) {
      strongTypedBOVarMap.put(node.getName().getIdentifier(), type);
    }
    return true;
  }

  @Override
  public Object getResult() {
    return strongTypedBOVarMap;
  }
}
