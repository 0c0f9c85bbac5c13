// Stand-in for the connector runtime API: a data handler failed.
package commonj.connector.runtime;

public class DataHandlerException extends Exception {

    private static final long serialVersionUID = 1L;

    public DataHandlerException(String message) {
        super(message);
    }

    public DataHandlerException(Throwable cause) {
        super(cause);
    }

    public DataHandlerException(String message, Throwable cause) {
        super(message, cause);
    }
}
