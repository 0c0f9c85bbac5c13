// Stand-in for the server's EJB query exception.
package com.ibm.websphere.ejbquery;

public class QueryException extends Exception
{
    public QueryException(String message)
    {
        super(message);
    }
}
