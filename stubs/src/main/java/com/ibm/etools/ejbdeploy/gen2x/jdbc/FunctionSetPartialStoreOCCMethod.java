// Stand-in for the EJB deploy tool / server model type FunctionSetPartialStoreOCCMethod: only the members the CMP deploy code calls.
package com.ibm.etools.ejbdeploy.gen2x.jdbc;

public class FunctionSetPartialStoreOCCMethod extends com.ibm.etools.ejbdeploy.gen20.jdbc.FunctionSetBaseMethod
{
}
