// Stand-in for the connector metadata API: a property made of rows of single-valued cells.
package commonj.connector.metadata.discovery.properties;

import commonj.connector.metadata.MetadataException;

public interface TableProperty extends Property {

    interface ColumnDescriptor extends PropertyDescriptor {

        PropertyType getType();
    }

    ColumnDescriptor[] getColumns();

    SingleValuedProperty[] createNewRow() throws MetadataException;

    SingleValuedProperty[] createNewRow(int index) throws MetadataException;

    void deleteRow(int index);

    SingleValuedProperty getCellProperty(int row, int column);

    SingleValuedProperty[] getRowProperties(int index);

    int rowCount();
}
