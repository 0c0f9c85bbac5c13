// Stand-in for the EJB deploy tool's code generation framework: the settings of one generated data access spec.
package com.ibm.etools.ejbdeploy.gen20.jdbc;

import java.util.Vector;

public class DataAccessSpecDetail
{
    private Vector queryScope = new Vector();

    /** The abstract schema names whose pending updates are flushed before the query runs. */
    public void setQueryScope(Vector queryScope)
    {
        this.queryScope = queryScope;
    }
}
