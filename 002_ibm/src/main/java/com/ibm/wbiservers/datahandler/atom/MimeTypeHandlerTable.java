package com.ibm.wbiservers.datahandler.atom;

import com.ibm.wbiservers.datahandler.DataBindingNonPIIMessages;

import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.properties.PropertyChangeListener;
import commonj.connector.metadata.discovery.properties.PropertyType;
import commonj.connector.metadata.discovery.properties.SingleValuedProperty;
import commonj.connector.metadata.discovery.properties.TableProperty;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 
 * This table property contains a collection of SingleValueProperties each of which 
 * consist of a mime-type and its associated data handler binding.
 * This property is structured as a table via use of the TableProperty interface.
 *
 */
public class MimeTypeHandlerTable implements TableProperty, PropertyType {
	// name of this table
	public static final String NAME = "Mime Type Handler Table";
	// represents the collection of rows (SingleValueProperty arrays) in this table
	private List<SingleValuedProperty[]> handlerTable = new ArrayList<SingleValuedProperty[]>();

	/**
	 * Constructor
	 */
	public MimeTypeHandlerTable() {
	}
	
	@Override
	public SingleValuedProperty[] createNewRow() throws MetadataException {
	
		// With no index given, the new row is appended after the current last row.
		return createNewRow(handlerTable.size());
	}

	@Override
	public SingleValuedProperty[] createNewRow(int index)
			throws MetadataException {
		
		// An index equal to the current size is allowed and means append. Anything beyond it is
		// rejected.
		if(index < 0 || index > handlerTable.size()) {
			throw new MetadataException("Invalid row index: " +index);
		}
		
		// Every row has exactly two cells, the mime type first and the binding second. isValid,
		// clone and the column descriptors all rely on this order.
		SingleValuedProperty[] row = new SingleValuedProperty[2];
		row[0] = new MimeTypeProperty();
		row[1] = new DataHandlerBindingProperty();
		
		if(index == handlerTable.size()) {
			//add a new row at the end of the list
			handlerTable.add(row);
		} else {
			//insert a row at the specified index in the list
			handlerTable.add(index, row);
		}
		
		return row;
	}

	@Override
	public void deleteRow(int index) {
		// Out-of-range indexes are ignored without an error.
		if(index >= 0 && index < handlerTable.size()) {
			handlerTable.remove(index);
		} 
	}

	@Override
	public SingleValuedProperty getCellProperty(int row, int col) {
		SingleValuedProperty property = null;
		
		// Returns null for any row or column outside the table rather than throwing.
		if(row >= 0 && row < handlerTable.size()) {
			SingleValuedProperty[] cols = handlerTable.get(row);
			if(col >= 0 && col < cols.length) {
				property = cols[col];
			}
		}
		
		return property;
	}

	/**
	 * 
	 * Column descriptor inner class for this property
	 *
	 */
	private static class ColDesc implements ColumnDescriptor {
		//represents the property value in this table
		private SingleValuedProperty prop = null;
		// column name
		private String colName;
		// column display name
		private String colDisplayName;
		// column description
		private String colDescription;
		
		/**
		 * Constructor.
		 * @param name - column name
		 * @param displayName - display name for column
		 * @param description - column description
		 * @param property - property in each cell of the column
		 */
		public ColDesc(String name, String displayName, String description, SingleValuedProperty property) {
			// A column must describe a cell property, because getType and clone both dereference
			// it.
			if(property == null) {
				throw new IllegalArgumentException("(null) property");
			}
			this.prop = property;
			this.colName = name;
			this.colDisplayName = displayName;
			this.colDescription = description;
		}
		
		/**
		 * Gets the type of the column
		 */
		@Override
		public PropertyType getType() {
			// The cell property must also implement PropertyType. Both MimeTypeProperty and
			// DataHandlerBindingProperty do.
			return (PropertyType)prop;
		}
		/**
		 * Add property change listener to the column 
		 */
		@Override
		public void addPropertyChangeListener(PropertyChangeListener listener) {
		}
		/**
		 * Returns the column description 
		 */
		@Override
		public String getDescription() {
			return colDescription;
		}
		
		/**
		 * Returns the column display name
		 */
		@Override
		public String getDisplayName() {
			return colDisplayName;
		}
		/**
		 * Gets the column id 
		 */
		@Override
		public String getID() {
			return null;
		}
		/**
		 * Gets the name of this column 
		 */
		@Override
		public String getName() {
			return colName;
		}
		
		/**
		 * Checks if this column is enabled
		 * @return whether column is enabled
		 */
		@Override
		public boolean isEnabled() {
			return true;
		}
		/**
		 * Removes property change listener 
		 */
		@Override
		public void removePropertyChangeListener(PropertyChangeListener listener) {
		}
		
		public Object clone() {
			ColDesc desc = null;
			
			try {
				desc = (ColDesc) super.clone();
				// The clone gets its own cell property, so changing one copy does not change the
				// other.
				desc.prop = (SingleValuedProperty) prop.clone();
				desc.colDescription = colDescription;
				desc.colDisplayName = colDisplayName;
				desc.colName = colName;
			} catch (CloneNotSupportedException cnsE) {
				desc = null;
			}
			
			return desc;
		}
	}
	
	/**
	 * Array storing column descriptors
	 */
	private static final ColumnDescriptor[] descriptors = new ColumnDescriptor[] {
		new ColDesc("Mime Type",
				DataBindingNonPIIMessages.getString("mimetype.field.name"), 
				DataBindingNonPIIMessages.getString("mimetype.description"),
				new MimeTypeProperty()),
		new ColDesc("Data Handler Binding", 
				DataBindingNonPIIMessages.getString("datahandler.qname.field.name"), 
				DataBindingNonPIIMessages.getString("datahandler.qname.description"),
				new DataHandlerBindingProperty()) };

	@Override
	public ColumnDescriptor[] getColumns() {
	
		// The same static array is returned for every table instance. Its message lookups run
		// once, when the class loads.
		return descriptors;
	}

	@Override
	public SingleValuedProperty[] getRowProperties(int index) {
		SingleValuedProperty[] row = null;
		if(index >= 0 && index < handlerTable.size()) {
			// Returns the stored array itself, so changes to its cells change the table.
			row = handlerTable.get(index);
		}
		
		return row;
	}

	@Override
	public int rowCount() {
		return handlerTable.size();
	}

	/**
	 * Returns the validation message of this table property.
	 * @return validation message.  Returns null if there is no validation message to report.
	 */
	public String getValidationMessage() {
		return null;
	}

	/**
	 * Checks if this table property has been set.
	 * @return whether table is set
	 */	
	public boolean isSet() {
		// if there is at least one row in the table then it is considered set
		if(handlerTable.size() > 0) {
			return true;
		}
		return false;
	}

	/**
	 * Checks if this table property is valid
	 * @return whether table property is valid
	 */	
	public boolean isValid() {
		// An empty table counts as valid.
		boolean result = true;
		// set used to test for duplicate mime-type associations
		Set<String> mimeTypeSet = new HashSet<String>();

		for(SingleValuedProperty[] row : handlerTable) {

			SingleValuedProperty mimeType = row[0];
			// Duplicates are keyed on the mime type string. An untouched row reads "text/xml", so
			// two new rows left at their default already count as duplicates.
			String propName = mimeType.getValueAsString();
			if(mimeTypeSet.contains(propName)) {
				result = false;
				break;
			}
			
			mimeTypeSet.add(propName);
			
			// test for validity of each property in the row
			for (int i = 0; i < row.length; i++) {
				SingleValuedProperty prop = row[i];
				// A row is invalid if either cell is. A binding cell stays invalid until a QName
				// is set.
				if(prop.isValid() == false) {
					result = false;
					break;
				}
			}
		}

		return result;
	}

	@Override
	public void unSet() {
		// Removes every row, so isSet then reports false.
		handlerTable.clear();
	}

	@Override
	public void addPropertyChangeListener(PropertyChangeListener arg0) {
	}

	@Override
	public String getDescription() {
		return DataBindingNonPIIMessages.getString("atomdh.handler.table.description");
	}

	@Override
	public String getDisplayName() {
		return DataBindingNonPIIMessages.getString("atomdh.handler.table.name");
	}

	@Override
	public String getID() {
		return null;
	}

	/**
	 * Gets the table property name
	 * @return property name
	 */	
	@Override
	public String getName() {
		return NAME;
	}

	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	public void removePropertyChangeListener(PropertyChangeListener arg0) {
	}

	@Override
	public Object getDefaultValue() {
		return null;
	}

	@Override
	public Class getType() {
		return SingleValuedProperty[].class;
	}

	@Override
	public Object[] getValidValues() {
		return null;
	}

	@Override
	public String[] getValidValuesAsStrings() {
		return null;
	}

	/**
	 * Checks if this table property is expert
	 * @return whether table property is expert
	 */	
	@Override
	public boolean isExpert() {
		// Marks the whole table as an expert-level property, unlike its cells.
		return true;
	}

	@Override
	public boolean isHidden() {
		return false;
	}

	@Override
	public boolean isPrimitive() {
		return false;
	}

	@Override
	public boolean isReadOnly() {
		return false;
	}

	@Override
	public boolean isRequired() {
		return true;
	}

	@Override
	public boolean isSensitive() {
		return false;
	}

	@Override
	public boolean isValidValuesEditable() {
		return false;
	}
	
	public Object clone() {
		MimeTypeHandlerTable table = null;
		
		try {
			table = (MimeTypeHandlerTable) super.clone();
			// The clone gets a fresh row list so that adding or deleting rows does not affect the
			// original.
			table.handlerTable = new ArrayList<SingleValuedProperty[]>();
			for(SingleValuedProperty[] row : handlerTable) {
				// This assumes the two-cell layout that createNewRow builds.
				SingleValuedProperty[] newRow = new SingleValuedProperty[2];
				newRow[0] = (SingleValuedProperty) row[0].clone();
				newRow[1] = (SingleValuedProperty) row[1].clone();
				table.handlerTable.add(newRow);
			}
		} catch (CloneNotSupportedException cnsE) {
			table = null;
		}	
		return table;
	}
}
