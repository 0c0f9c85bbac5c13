package com.ibm.wbiserver.security.auth.internal;

/**
 * Hands out the sources of authorization data by name.
 */
public class AuthDataFactory {
    /** The roles kept in the governance repository. */
    public static final String REPOSITORY = "ewsrr";

    private static final RolesManager REPOSITORY_ROLES = new RepositoryRolesManager();

    public static RolesManager getRolesManager(String name) {
        if (REPOSITORY.equals(name)) {
            return REPOSITORY_ROLES;
        }
        throw new IllegalArgumentException("No roles manager " + name);
    }
}
