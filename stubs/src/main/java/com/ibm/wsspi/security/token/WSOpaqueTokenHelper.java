// Stand-in for the application server's opaque security token: the subject's principals as a token, and back.
package com.ibm.wsspi.security.token;

import com.ibm.websphere.security.WSSecurityException;

import com.sun.security.auth.UserPrincipal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Principal;
import java.util.ArrayList;
import java.util.List;

import javax.security.auth.Subject;

public class WSOpaqueTokenHelper {
    private static final WSOpaqueTokenHelper INSTANCE = new WSOpaqueTokenHelper();

    public static WSOpaqueTokenHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Only principal names go into the token, so the subject read back holds plain user principals
     * and no credentials, unlike the application server, which builds the token from the subject's
     * credentials.
     */
    public byte[] createOpaqueTokenFromSubject(Subject subject) throws WSSecurityException {
        ArrayList<String> names = new ArrayList<String>();
        for (Principal p : subject.getPrincipals()) {
            names.add(p.getName());
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(names);
            out.close();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new WSSecurityException(e);
        }
    }

    /** The subject the token stands for: a user principal of each name it carries. */
    public Subject createSubjectFromOpaqueToken(byte[] token) throws WSSecurityException {
        Subject subject = new Subject();
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(token))) {
            for (Object name : (List<?>) in.readObject()) {
                subject.getPrincipals().add(new UserPrincipal((String) name));
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new WSSecurityException(e);
        }
        return subject;
    }
}
