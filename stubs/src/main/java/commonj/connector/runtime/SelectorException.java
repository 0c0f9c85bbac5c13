// Stand-in for the connector runtime API: a function selector failed.
package commonj.connector.runtime;

public class SelectorException extends Exception {

    private static final long serialVersionUID = 1L;

    public SelectorException(String message) {
        super(message);
    }

    public SelectorException(Throwable cause) {
        super(cause);
    }
}
