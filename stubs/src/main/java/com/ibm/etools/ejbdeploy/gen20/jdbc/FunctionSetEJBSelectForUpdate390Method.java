// Stand-in for the EJB deploy tool / server model type FunctionSetEJBSelectForUpdate390Method: only the members the CMP deploy code calls.
package com.ibm.etools.ejbdeploy.gen20.jdbc;

public class FunctionSetEJBSelectForUpdate390Method extends com.ibm.etools.ejbdeploy.gen20.jdbc.FunctionSetBaseMethod
{
}
