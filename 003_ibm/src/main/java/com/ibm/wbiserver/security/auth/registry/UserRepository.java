package com.ibm.wbiserver.security.auth.registry;

import com.ibm.websphere.security.auth.WSSubject;
import com.ibm.websphere.security.cred.WSCredential;

import java.security.Principal;
import java.util.ArrayList;
import java.util.List;

import javax.security.auth.Subject;

/**
 * The identities of the caller.
 */
public class UserRepository {

    /**
     * The unique ids of the caller of this thread: the unique security names of its credentials
     * and the names of its principals (user and groups); empty when there is no caller.
     */
    public static List<String> getCallerUniqueIdList() {
        List<String> ids = new ArrayList<String>();
        Subject caller = WSSubject.getCallerSubject();
        if (caller == null) {
            return ids;
        }
        for (WSCredential cred : caller.getPublicCredentials(WSCredential.class)) {
            if (cred.getUniqueSecurityName() != null && !ids.contains(cred.getUniqueSecurityName())) {
                ids.add(cred.getUniqueSecurityName());
            }
        }
        for (Principal p : caller.getPrincipals()) {
            if (!ids.contains(p.getName())) {
                ids.add(p.getName());
            }
        }
        return ids;
    }
}
