// Stand-in for the web container's form login (j_security_check): logs the user on with the container's login service.
package com.ibm.ws.webcontainer.security;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Takes j_username and j_password (also when a servlet forwards its request here), logs the user on
 * and redirects to the page asked for before the logon (kept by the container's form authenticator
 * in the session, under the init parameter savedUriAttribute), else to the module's root; a failed
 * logon redirects to the init parameter errorPage (default /logon?login_failed=yes).
 */
public class FormLoginServlet extends HttpServlet {
    protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        String errorPage = getInitParameter("errorPage");
        try {
            request.login(request.getParameter("j_username"), request.getParameter("j_password"));
        } catch (ServletException e) {
            response.sendRedirect(request.getContextPath() + (errorPage != null ? errorPage : "/logon?login_failed=yes"));
            return;
        }
        HttpSession session = request.getSession();
        String attribute = getInitParameter("savedUriAttribute");
        Object saved = attribute == null ? null : session.getAttribute(attribute);
        response.sendRedirect(saved != null ? saved.toString() : request.getContextPath() + "/");
    }
}
