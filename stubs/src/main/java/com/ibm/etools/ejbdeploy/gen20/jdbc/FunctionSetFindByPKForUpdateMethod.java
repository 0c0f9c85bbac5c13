// Stand-in for the EJB deploy tool / server model type FunctionSetFindByPKForUpdateMethod: only the members the CMP deploy code calls.
package com.ibm.etools.ejbdeploy.gen20.jdbc;

public class FunctionSetFindByPKForUpdateMethod extends com.ibm.etools.ejbdeploy.gen20.jdbc.FunctionSetBaseMethod
{
}
