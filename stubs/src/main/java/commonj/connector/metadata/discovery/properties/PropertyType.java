// Stand-in for the connector metadata API: the type, default, valid values and flags of a property.
package commonj.connector.metadata.discovery.properties;

public interface PropertyType {

    Class getType();

    Object getDefaultValue();

    Object[] getValidValues();

    String[] getValidValuesAsStrings();

    boolean isExpert();

    boolean isHidden();

    boolean isPrimitive();

    boolean isReadOnly();

    boolean isRequired();

    boolean isSensitive();

    boolean isValidValuesEditable();
}
