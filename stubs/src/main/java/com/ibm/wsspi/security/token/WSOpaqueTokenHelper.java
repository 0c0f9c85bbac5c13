// Stand-in for the application server's opaque security token: the subject's principals as a token.
package com.ibm.wsspi.security.token;

import com.ibm.websphere.security.WSSecurityException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.security.Principal;
import java.util.ArrayList;

import javax.security.auth.Subject;

public class WSOpaqueTokenHelper {
    private static final WSOpaqueTokenHelper INSTANCE = new WSOpaqueTokenHelper();

    public static WSOpaqueTokenHelper getInstance() {
        return INSTANCE;
    }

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
}
