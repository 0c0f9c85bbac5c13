// Stand-in for the connector metadata API: a binding configuration that the tooling edits through its type.
package commonj.connector.metadata;

import commonj.connector.metadata.discovery.EditableType;

public interface BindingConfigurationEdit {

    EditableType getEditableType();
}
