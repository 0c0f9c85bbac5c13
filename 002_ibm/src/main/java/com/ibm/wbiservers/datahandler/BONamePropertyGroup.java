/*
 * Groups two discovery property descriptors, a flag for whether the BO name is in the stream and a
 * target namespace, behind the PropertyGroup interface. The constructor creates both descriptors.
 * getProperties and getProperty hand out those same instances. clone gives a copy its own cloned
 * descriptors. The listener methods and populateFromString do nothing, so changes are neither
 * announced nor restored from a string.
 */
package com.ibm.wbiservers.datahandler;

import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.properties.PropertyChangeListener;
import commonj.connector.metadata.discovery.properties.PropertyDescriptor;
import commonj.connector.metadata.discovery.properties.PropertyGroup;

/**
 * BO name property group.
 * */
public class BONamePropertyGroup implements PropertyGroup {
	/**
	 * Each group owns its descriptor instances; clone replaces these references so a copy and its
	 * source never share a descriptor.
	 */
	IsBONameInStreamProperty isBONameInStreamProperty  = null;
	TargetNamespaceProperty  tnsProperty = null;

	public static final String name = "BONamePropertyGroup"; //$NON-NLS-1$
	
	public BONamePropertyGroup(){
		isBONameInStreamProperty  = new IsBONameInStreamProperty();	
		tnsProperty = new TargetNamespaceProperty();
	}

	public String convertToString() {
		return null;
	}
	public PropertyDescriptor[] getProperties() {
		// A new array is built on each call in a fixed order: stream flag first, target namespace
		// second.
		return  new PropertyDescriptor[] {isBONameInStreamProperty, tnsProperty};
	}
	public PropertyDescriptor getProperty(String propertyName) {
		// Matching uses each descriptor's own name, so a null or unknown name falls through both
		// checks to null.
		if (isBONameInStreamProperty.getName().equals(propertyName))
			return isBONameInStreamProperty;
		if (tnsProperty.getName().equals(propertyName))
			return tnsProperty;

		return null;
	}
	public void populateFromString(String str) throws MetadataException {
	}
	public void addPropertyChangeListener(PropertyChangeListener listener) {
	}
	public String getDescription() {
		// The description comes from the message bundle under the given key; the display name
		// below is always empty.
		String description = DataBindingNonPIIMessages.getString("boname.pg.description"); //$NON-NLS-1$
		return description;
	}
	public String getDisplayName() {
		return ""; //$NON-NLS-1$
	}
	public String getID() {
		return null;
	}
	public String getName() {
		return name;
	}
	public boolean isEnabled() {
		return true;
	}
	public void removePropertyChangeListener(PropertyChangeListener listener) {
	}
		
	/**
	 * Return a clone of this object with cloned properties
	 */
	public Object clone(){
		try {
			// super.clone copies the field references shallowly, which is why the next two lines
			// overwrite them with clones; any exception along the way yields null instead of a
			// partial copy.
			BONamePropertyGroup temp = (BONamePropertyGroup) super.clone();
			temp.isBONameInStreamProperty = (IsBONameInStreamProperty) this.isBONameInStreamProperty.clone();
			temp.tnsProperty = (TargetNamespaceProperty) this.tnsProperty.clone();
			return temp;
		} catch (Exception e) {
			return null;
		}
	}

}
