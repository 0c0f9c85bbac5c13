// Stand-in for the console UI component library (WCL): a link that fires a command to its listener, or goes to a URL.
package com.ibm.psw.wcl.core.markup;

import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.WComponent;

import java.util.Properties;

public class WHyperlink extends WComponent {
    private final ICommandListener listener;
    private String text;
    private String url;
    private String target;
    private boolean enabled = true;
    private Properties triggerParameters = new Properties();

    public WHyperlink(ICommandListener listener, String text) {
        this.listener = listener;
        this.text = text;
    }

    public ICommandListener getListener() {
        return listener;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getURL() {
        return url;
    }

    public void setURL(String url) {
        this.url = url;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Request parameters the link adds when it triggers. */
    public Properties getTriggerParameters() {
        return triggerParameters;
    }

    public void setTriggerParameters(Properties triggerParameters) {
        this.triggerParameters = triggerParameters;
    }
}
