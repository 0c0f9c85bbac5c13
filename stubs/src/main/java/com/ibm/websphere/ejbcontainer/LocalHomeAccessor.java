// Stand-in for the EJB container's local home access: local homes are found in the server's name space.
package com.ibm.websphere.ejbcontainer;

import javax.naming.InitialContext;
import javax.naming.NamingException;

public class LocalHomeAccessor {
    public static Object lookup(String name) throws NamingException {
        return new InitialContext().lookup("local:" + name);
    }
}
