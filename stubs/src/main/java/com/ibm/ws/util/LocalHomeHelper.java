// Stand-in for the application server's local home lookup: EJB local homes are bound in the server's name space.
package com.ibm.ws.util;

import javax.naming.InitialContext;
import javax.naming.NamingException;

public class LocalHomeHelper {
    public static Object lookup(String jndiName) throws NamingException {
        return new InitialContext().lookup(jndiName);
    }
}
