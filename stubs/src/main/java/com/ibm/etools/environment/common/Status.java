// Stand-in for the tooling's command status (not served by any registry): a severity, a message, a cause and child statuses.
package com.ibm.etools.environment.common;

public class Status {
    public static final int OK = 0;
    public static final int INFO = 1;
    public static final int WARNING = 2;
    public static final int ERROR = 4;

    private final int severity;
    private final String message;
    private final Throwable throwable;
    private final Status[] children;

    public Status(int severity, String message, Throwable throwable) {
        this(severity, message, throwable, new Status[0]);
    }

    public Status(int severity, String message, Throwable throwable, Status[] children) {
        this.severity = severity;
        this.message = message;
        this.throwable = throwable;
        this.children = children;
    }

    public int getSeverity() {
        return severity;
    }

    public String getMessage() {
        return message;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public boolean hasChildren() {
        return children.length > 0;
    }

    public Status[] getChildren() {
        return children;
    }
}
