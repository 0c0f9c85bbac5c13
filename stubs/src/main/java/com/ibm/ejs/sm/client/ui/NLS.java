// Stand-in for the application server's console message bundle: a resource bundle with MessageFormat arguments.
package com.ibm.ejs.sm.client.ui;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class NLS {
    private final ResourceBundle bundle;

    public NLS(String bundleName) {
        bundle = ResourceBundle.getBundle(bundleName);
    }

    public String getString(String key) {
        try {
            return bundle.getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }

    public String getString(String key, Object arg) {
        return MessageFormat.format(getString(key), arg);
    }

    /** @param defaultText the text used when the bundle has no such key */
    public String getFormattedMessage(String key, Object[] args, String defaultText) {
        String text;
        try {
            text = bundle.getString(key);
        } catch (MissingResourceException e) {
            text = defaultText;
        }
        return text == null ? null : MessageFormat.format(text, args);
    }
}
