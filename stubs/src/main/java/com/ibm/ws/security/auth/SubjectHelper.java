// Stand-in for the application server's subject helper: finds the credential in a subject.
package com.ibm.ws.security.auth;

import com.ibm.websphere.security.cred.WSCredential;

import java.util.Iterator;

import javax.security.auth.Subject;

public class SubjectHelper {
    public static WSCredential getWSCredentialFromSubject(Subject subject) {
        if (subject == null) {
            return null;
        }
        Iterator<WSCredential> it = subject.getPublicCredentials(WSCredential.class).iterator();
        return it.hasNext() ? it.next() : null;
    }
}
