package com.ibm.wbiserver.security.auth;

/**
 * An action done on a protected resource, such as read, write or grant.
 */
public class Action {
    private final String name;

    public Action(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
