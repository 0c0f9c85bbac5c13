// Stand-in for the EJB deploy tool / server model type FunctionSetFindByFKMethod: only the members the CMP deploy code calls.
package com.ibm.etools.ejbdeploy.gen20.jdbc;

public class FunctionSetFindByFKMethod extends com.ibm.etools.ejbdeploy.gen20.jdbc.FunctionSetBaseMethod
{
}
