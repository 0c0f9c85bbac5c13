// Stand-in for the EJB deploy tool's code generation framework: the names of the deploy tool's EJB 2.0 generators.
package com.ibm.etools.ejbdeploy.gen20.cnr;

public interface IEJB20DeployCnrConstants
{
}
