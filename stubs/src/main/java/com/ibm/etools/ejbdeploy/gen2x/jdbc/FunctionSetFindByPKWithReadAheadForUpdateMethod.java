// Stand-in for the EJB deploy tool / server model type FunctionSetFindByPKWithReadAheadForUpdateMethod: only the members the CMP deploy code calls.
package com.ibm.etools.ejbdeploy.gen2x.jdbc;

public class FunctionSetFindByPKWithReadAheadForUpdateMethod extends com.ibm.etools.ejbdeploy.gen20.jdbc.FunctionSetBaseMethod
{
}
