// Stand-in for the EJB deploy tool / server model type CMP20InjectorInterface: only the members the CMP deploy code calls.
package com.ibm.etools.ejbdeploy.gen20.cnr;

public class CMP20InjectorInterface extends com.ibm.etools.ejbdeploy.java.codegen.JavaMemberGroupGenerator
{
}
