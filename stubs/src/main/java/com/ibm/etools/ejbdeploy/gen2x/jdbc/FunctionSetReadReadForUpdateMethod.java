// Stand-in for the EJB deploy tool / server model type FunctionSetReadReadForUpdateMethod: only the members the CMP deploy code calls.
package com.ibm.etools.ejbdeploy.gen2x.jdbc;

public class FunctionSetReadReadForUpdateMethod extends FunctionSetReadReadMethod
{
}
