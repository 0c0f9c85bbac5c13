package com.ibm.wbiserver.security.auth.internal;

import com.ibm.wbiserver.security.auth.repository.DBException;

import java.util.List;

/**
 * Finds the roles of a caller.
 */
public interface RolesManager {
    /**
     * The roles, as namespace#name, that the users and groups with the unique ids are members of,
     * in the context and in the cell.
     */
    List<String> getRolesforUser(String context, List<String> uniqueIds) throws DBException;
}
