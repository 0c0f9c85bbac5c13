/*
 * Resolves message text from one resource bundle loaded when the class initializes, and can fill
 * placeholders with MessageFormat.
 */
package com.ibm.websphere.rest.userprofile.resources;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class UserMembershipMessages {
    private static final String COPYRIGHT = "(C) Copyright IBM Corporation 2009.";

    private UserMembershipMessages() {
    }

    public static final String BUNDLE_NAME = "com.ibm.websphere.rest.userprofile.resources.userMembershipMessages";

    public static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

    public static String getString(String key) {
        try {
            return RESOURCE_BUNDLE.getString(key);
        } catch (MissingResourceException e) {
            // A missing key does not throw; it yields the key between exclamation marks, such as
            // "!INVALID_JSON_DATA!".
            return '!' + key + '!';
        }
    }

    public static String getString(String key, Object[] args) {
        String resolvedString = getString(key);
        return (resolvedString != null) ? MessageFormat.format(resolvedString, args) : null;
    }
}
