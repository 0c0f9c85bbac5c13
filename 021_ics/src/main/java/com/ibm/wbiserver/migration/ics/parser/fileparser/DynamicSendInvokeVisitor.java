package com.ibm.wbiserver.migration.ics.parser.fileparser;

import org.eclipse.emf.common.util.URI;
import org.eclipse.jdt.core.dom.MethodInvocation;

public class DynamicSendInvokeVisitor extends JavaFileVisitor {

  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

  /**
   * Once true it is never reset; getResult returns it boxed.
   */
  protected Boolean hasDynamicSend = false;
  
  public DynamicSendInvokeVisitor(URI fileURI) {
    super(fileURI);
  }
  
  @Override
  public boolean visit(MethodInvocation node) {
    // check for simple method name
    String name = node.getName().toString();
    // Only the simple name is compared, so dynamicSend on any receiver counts. Returning true
    // visits this call's children, so a call nested in its arguments or receiver is checked.
    if(name.equals("dynamicSend")) {
      this.hasDynamicSend = true;
    }
    // recur into this AST tree to find nested calls
    return true;
  }

  /* (non-Javadoc)
   * @see com.ibm.wbiserver.migration.ics.parser.fileparser.JavaFileVisitor#getResult()
   */
  @Override
  public Object getResult() {
    return this.hasDynamicSend;
  }
  
}
