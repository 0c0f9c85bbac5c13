// Stand-in for the connector metadata API: is told when a property changes.
package commonj.connector.metadata.discovery.properties;

public interface PropertyChangeListener {

    void propertyChange(PropertyEvent event);
}
