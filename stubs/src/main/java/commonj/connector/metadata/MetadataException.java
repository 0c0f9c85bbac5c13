// Stand-in for the connector metadata API: a metadata (configuration) operation failed.
package commonj.connector.metadata;

public class MetadataException extends Exception {

    private static final long serialVersionUID = 1L;

    public MetadataException(String message) {
        super(message);
    }

    public MetadataException(String message, Throwable cause) {
        super(message, cause);
    }
}
