// Stand-in for the connector metadata API: what every property and property group describes.
package commonj.connector.metadata.discovery.properties;

public interface PropertyDescriptor extends Cloneable {

    String getName();

    String getDisplayName();

    String getDescription();

    String getID();

    boolean isEnabled();

    void addPropertyChangeListener(PropertyChangeListener listener);

    void removePropertyChangeListener(PropertyChangeListener listener);

    Object clone();
}
