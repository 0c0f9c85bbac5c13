// Stand-in for the connector metadata API: a configuration bean field naming a binding configuration by QName, with the binding kinds it may name.
package commonj.connector.metadata.discovery.properties.extensions;

import java.io.Serializable;

import javax.xml.namespace.QName;

public class BindingTypeBeanProperty implements Serializable {

    private static final long serialVersionUID = 1L;

    private QName value;

    private String[] tags;

    public BindingTypeBeanProperty() {
    }

    public BindingTypeBeanProperty(String[] tags) {
        this.tags = tags;
    }

    public QName getValue() {
        return value;
    }

    public void setValue(QName value) {
        this.value = value;
    }

    public String[] getTags() {
        return tags;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }
}
