// Stand-in for the application server's authentication data (user and password of an alias).
package com.ibm.ws.security.cred;

public class AuthDataCredential {
    private final String userName;
    private final String password;

    public AuthDataCredential(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    /** @return 0: the data is valid */
    public int getStatus() {
        return 0;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }
}
