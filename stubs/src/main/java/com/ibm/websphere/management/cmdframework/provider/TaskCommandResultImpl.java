// Stand-in for the application server's admin command framework: the result of a task command.
package com.ibm.websphere.management.cmdframework.provider;

public class TaskCommandResultImpl implements com.ibm.websphere.management.cmdframework.CommandResult, java.io.Serializable {
    private Object result;
    private Throwable exception;

    public boolean isSuccessful() {
        return exception == null;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public Throwable getException() {
        return exception;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    public String toString() {
        return isSuccessful() ? "success: " + result : "failure: " + exception;
    }

    private final java.util.List<String> warnings = new java.util.ArrayList<String>();

    public void reset() {
        result = null;
        exception = null;
        warnings.clear();
    }

    public void addWarnings(String warning) {
        warnings.add(warning);
    }
}
