// Stand-in for the console UI component library (WCL): a command fired by a component (a button or link).
package com.ibm.psw.wcl.core;

public class CommandEvent {
    private final Object source;
    private final String commandName;
    private final TriggerContext triggerContext;
    private String forwardPath;
    private boolean redirect;

    public CommandEvent(Object source, String commandName, TriggerContext triggerContext) {
        this.source = source;
        this.commandName = commandName;
        this.triggerContext = triggerContext;
    }

    public Object getSource() {
        return source;
    }

    public String getCommandName() {
        return commandName;
    }

    public TriggerContext getTriggerContext() {
        return triggerContext;
    }

    /** Where the response goes after the command: a path, forwarded to or (redirect true) redirected to. */
    public void setForwardPath(String forwardPath, boolean redirect) {
        this.forwardPath = forwardPath;
        this.redirect = redirect;
    }

    public String getForwardPath() {
        return forwardPath;
    }

    public boolean isRedirect() {
        return redirect;
    }
}
