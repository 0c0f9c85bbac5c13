// Stand-in for the EJB deploy tool / server model type FunctionSetFinderForUpdate390Method: only the members the CMP deploy code calls.
package com.ibm.etools.ejbdeploy.gen20.jdbc;

public class FunctionSetFinderForUpdate390Method extends com.ibm.etools.ejbdeploy.gen20.jdbc.FunctionSetBaseMethod
{
}
