// Stand-in for the application server's admin command framework: the description of a command or step.
package com.ibm.websphere.management.cmdframework.commandmetadata;

public class CommandMetadata {
    private final String name;

    public CommandMetadata(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    private final java.util.List<String> parameterNames = new java.util.ArrayList<String>();
    private final java.util.List<String> requiredParameterNames = new java.util.ArrayList<String>();

    /** Declares a parameter of the command; a required one must be given before it runs. */
    public CommandMetadata addParameter(String parameterName, boolean required) {
        parameterNames.add(parameterName);
        if (required) {
            requiredParameterNames.add(parameterName);
        }
        return this;
    }

    public java.util.List<String> getParameterNames() {
        return parameterNames;
    }

    public java.util.List<String> getRequiredParameterNames() {
        return requiredParameterNames;
    }
}
