// Stand-in for the connector runtime API: a data binding failed.
package commonj.connector.runtime;

public class DataBindingException extends Exception {

    private static final long serialVersionUID = 1L;

    public DataBindingException(String message) {
        super(message);
    }

    public DataBindingException(String message, Throwable cause) {
        super(message, cause);
    }
}
