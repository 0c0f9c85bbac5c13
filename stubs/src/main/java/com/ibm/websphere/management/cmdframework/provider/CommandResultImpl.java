// Stand-in for the application server's admin command framework: the result a command sets.
package com.ibm.websphere.management.cmdframework.provider;

import com.ibm.websphere.management.cmdframework.CommandResult;

public class CommandResultImpl implements CommandResult, java.io.Serializable {
    private Object result;
    private Throwable exception;

    public void reset() {
        result = null;
        exception = null;
    }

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
}
