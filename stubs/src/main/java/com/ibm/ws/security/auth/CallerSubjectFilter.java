// Stand-in for the application server's web security hand-over: puts the container-authenticated user on the thread as caller subject.
package com.ibm.ws.security.auth;

import com.ibm.websphere.security.auth.WSSubject;
import com.ibm.websphere.security.cred.WSCredential;
import com.ibm.websphere.wim.client.LocalServiceProvider;

import java.io.IOException;

import javax.security.auth.Subject;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

public class CallerSubjectFilter implements Filter {
    public void init(FilterConfig config) {
    }

    public void doFilter(ServletRequest req, ServletResponse resp, FilterChain chain) throws IOException, ServletException {
        String user = ((HttpServletRequest) req).getRemoteUser();
        if (user != null) {
            Subject subject = new Subject();
            // The unique security name is the member manager's unique name of the user (or the login name if unknown there).
            subject.getPublicCredentials().add(new WSCredential(LocalServiceProvider.uniqueNameOfLogin(user)));
            WSSubject.setCallerSubject(subject);
        }
        try {
            chain.doFilter(req, resp);
        } finally {
            WSSubject.setCallerSubject(null);
        }
    }

    public void destroy() {
    }
}
