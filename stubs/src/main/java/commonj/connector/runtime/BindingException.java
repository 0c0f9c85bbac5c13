// Stand-in for the connector runtime API: a binding failed.
package commonj.connector.runtime;

public class BindingException extends Exception {

    private static final long serialVersionUID = 1L;

    public BindingException(String message) {
        super(message);
    }

    public BindingException(Throwable cause) {
        super(cause);
    }
}
