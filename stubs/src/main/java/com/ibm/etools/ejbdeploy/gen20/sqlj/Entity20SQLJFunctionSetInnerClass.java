// Stand-in for the EJB deploy tool / server model type Entity20SQLJFunctionSetInnerClass: only the members the CMP deploy code calls.
package com.ibm.etools.ejbdeploy.gen20.sqlj;

public class Entity20SQLJFunctionSetInnerClass extends com.ibm.etools.ejbdeploy.java.codegen.JavaMemberGroupGenerator
{
}
