// Stand-in for the application server's authentication aliases: user and password by alias name.
package com.ibm.ws.security.auth.j2c;

import com.ibm.ws.security.cred.AuthDataCredential;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WSDefaultPrincipalMapping {
    private static final Map<String, AuthDataCredential> ALIASES = new ConcurrentHashMap<String, AuthDataCredential>();

    public static void setAuthData(String alias, AuthDataCredential data) {
        ALIASES.put(alias, data);
    }

    /** @return the alias's data, null for an alias not configured */
    public static AuthDataCredential getAuthData(String alias) {
        return ALIASES.get(alias);
    }
}
