// Stand-in for the connector metadata API: a change of a property, with its old and new value.
package commonj.connector.metadata.discovery.properties;

import java.util.EventObject;

public class PropertyEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    public static final int PROPERTY_VALUE_CHANGE = 0;
    public static final int PROPERTY_ENABLED_CHANGE = 1;
    public static final int PROPERTY_GROUP_ADD_CHILD = 2;
    public static final int PROPERTY_GROUP_REMOVE_CHILD = 3;
    public static final int PROPERTY_GROUP_REMOVE_ALL = 4;
    public static final int PROPERTY_GROUP_REPLACE_ALL = 5;
    public static final int PROPERTY_TYPE_CHANGE = 6;

    private final Object oldValue;
    private final Object newValue;
    /**
     * The change type is stored but cannot be read back here: the connector metadata API's
     * PropertyEvent returns it from getPropertyChangeType(), which this stub lacks.
     */
    private final int propertyChangeType;

    public PropertyEvent(Object source, Object oldValue, Object newValue, int propertyChangeType) {
        super(source);
        this.oldValue = oldValue;
        this.newValue = newValue;
        this.propertyChangeType = propertyChangeType;
    }

    public Object getOldValue() {
        return oldValue;
    }

    public Object getNewValue() {
        return newValue;
    }
}
