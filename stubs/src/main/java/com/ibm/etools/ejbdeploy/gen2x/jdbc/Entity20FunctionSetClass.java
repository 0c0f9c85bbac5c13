// Stand-in for the EJB deploy tool / server model type Entity20FunctionSetClass: only the members the CMP deploy code calls.
package com.ibm.etools.ejbdeploy.gen2x.jdbc;

public class Entity20FunctionSetClass extends com.ibm.etools.ejbdeploy.java.codegen.JavaMemberGroupGenerator
{
}
