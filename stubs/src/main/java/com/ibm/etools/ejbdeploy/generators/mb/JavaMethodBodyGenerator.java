// Stand-in for the EJB deploy tool's code generation framework: writes the body of the method generator it belongs to.
package com.ibm.etools.ejbdeploy.generators.mb;

import com.ibm.etools.ejbdeploy.java.codegen.JavaMemberGroupGenerator;

public class JavaMethodBodyGenerator extends JavaMemberGroupGenerator
{
}
