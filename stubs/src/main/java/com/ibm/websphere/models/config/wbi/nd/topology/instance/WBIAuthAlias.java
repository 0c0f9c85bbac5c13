// Stand-in for the deployment-environment topology model: an authentication alias.
package com.ibm.websphere.models.config.wbi.nd.topology.instance;

public class WBIAuthAlias {
    private final String name;
    private final String userName;
    private final String password;

    public WBIAuthAlias(String name, String userName, String password) {
        this.name = name;
        this.userName = userName;
        this.password = password;
    }

    public String getName() {
        return name;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }
}
