/*
 * Keeps child descriptors in an ordered list and a name-keyed map, and add, remove and replace
 * update both so they stay in step. Each change to membership is reported through the inherited
 * propertyChanges. Cloning builds a deep copy, and the enabled and expert flags are pushed down to
 * the children. The child values can be written to a delimited string by walking the list in
 * order, and read back by walking it in the same order. Any nested groups are flattened into that
 * same string.
 */
package com.ibm.wbiservers.properties;

import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.properties.PropertyDescriptor;
import commonj.connector.metadata.discovery.properties.PropertyEvent;
import commonj.connector.metadata.discovery.properties.PropertyGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * A group of property descriptors, kept in insertion order and indexed by name.
 */
public class WBIPropertyGroupImpl extends WBIPropertyDescriptorImpl implements PropertyGroup {
    static String copyright() {
    	return("\n\n\ufffd\ufffd Copyright Example Vendor 2005, 2006.\n\n");
    } 

    /**
     * Properties are Grouped via this ArrayList
     */
    private ArrayList properties = new ArrayList();


    /**
     * PropertyNames map PropertyName to Descriptor, used for
     * getProperty operations
     */
    private Map propertyNames = new HashMap();
    
    public WBIPropertyGroupImpl(String groupName) throws MetadataException {
        super(groupName);
    }

    /**
     * A descriptor is ignored when it equals one already held or shares a name with one, and no
     * event is fired then; for example, a second descriptor named "Host" is dropped.
     */
    public void addProperty(PropertyDescriptor property) {
        if (!properties.contains(property) && !propertyNames.keySet().contains(
                property.getName())) {
            properties.add(property);
            propertyNames.put(property.getName(), property);
            propertyChanges.firePropertyGroupAddChild(property);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#clone()
     */
    public Object clone() {
        // The copied list and map fields are swapped for fresh ones, so the clone never shares
        // membership with this group. Each child is then cloned and added through addProperty,
        // which fires an add event on the clone for each child.
        WBIPropertyGroupImpl clone = (WBIPropertyGroupImpl) super.clone();
        // init the member fields first
        clone.properties = new ArrayList();
        clone.propertyNames = new HashMap();
        Iterator iter = this.properties.iterator();
        while (iter.hasNext()) {
            PropertyDescriptor property = (PropertyDescriptor) iter.next();
            clone.addProperty((PropertyDescriptor) property.clone());
        }
        return clone;
    }

    public PropertyDescriptor[] getProperties() {
        PropertyDescriptor[] _props;
        try {
            // Any runtime exception raised while copying the list yields an empty array instead.
            // The caller always gets a new array, so changing it does not alter the group.
            _props = (PropertyDescriptor[]) Collections.unmodifiableList(
                    this.properties).toArray(new PropertyDescriptor[0]);
        } catch (RuntimeException e) {
            _props = new PropertyDescriptor[0];
        }
        return _props;
    }

    public PropertyDescriptor getProperty(String propertyName) {
        return (PropertyDescriptor) propertyNames.get(propertyName);
    }

    /**
     * The list entry is found by equals and the map entry by name. The remove event fires whether
     * or not the descriptor was in the group.
     */
    public void remove(PropertyDescriptor property) {
        if (property != null) {
            this.properties.remove(property);
            propertyNames.remove(property.getName());
            propertyChanges.firePropertyGroupRemoveChild(property);
        }
    }

    public void removeAll() {
        // The snapshot is taken before clearing so listeners get the descriptors that were
        // removed.
        PropertyDescriptor[] oldProperties = (PropertyDescriptor[]) this.properties.toArray(new PropertyDescriptor[0]);
        this.properties.clear();
        propertyNames.clear();
        propertyChanges.firePropertyGroupRemoveAll(oldProperties);
    }

    public void replaceAll(PropertyDescriptor[] newProperties) {
        // Unlike addProperty, this does no duplicate check. Two entries with the same name both
        // stay in the list, and the map keeps the later one. newProperties and its elements must
        // not be null.
        PropertyDescriptor[] oldProperties = (PropertyDescriptor[]) this.properties.toArray(new PropertyDescriptor[0]);
        properties.clear();
        propertyNames.clear();
        int size = newProperties.length;
        for (int i = 0; i < size; i++) {
            properties.add(newProperties[i]);
            propertyNames.put(newProperties[i].getName(), newProperties[i]);
        }
        propertyChanges.firePropertyGroupReplaceAll(oldProperties, newProperties);
    }

    /**
     * Sets the enabled flag on every child descriptor and on the group itself in one call.
     * @param enabled
     */
	public void setEnabled(boolean enabled) {
		PropertyDescriptor property;
        Iterator iter = properties.iterator();
        while (iter.hasNext()) {
            property = (PropertyDescriptor) iter.next();
            // A nested group is a WBIPropertyDescriptorImpl, so its own override runs here and the
            // flag goes down through every level.
            if (property instanceof WBIPropertyDescriptorImpl){
            	((WBIPropertyDescriptorImpl)property).setEnabled(enabled) ;
            }
        }
		super.setEnabled(enabled);
	}  
	
	/**
	 * Set all child properties, recursively, to expert.
	 */
	public void setExpert(boolean enabled) {
		PropertyDescriptor property;
        Iterator iter = properties.iterator();
        while (iter.hasNext()) {
            property = (PropertyDescriptor) iter.next();
            if (property != null){
	            // Descriptors that are neither single-typed properties nor groups keep their
	            // expert setting.
	            if (property instanceof WBISingleTypedPropertyImpl){
	            	((WBISingleTypedPropertyImpl)property).setExpert(enabled) ;
	            }else if (property instanceof WBIPropertyGroupImpl){
	            	((WBIPropertyGroupImpl)property).setExpert(enabled) ;
	            }
            }
        }
	}  

	/**
	 * Accepts every change.
	 */
	public void vetoableChange(PropertyEvent evt) throws WBIPropertyVetoException{
		
	}

	private String id = null ;	
	public void setID(String id){
		this.id = id ;
	}
	/**
	 * Index 0 separates a display name from its value, index 1 ends each entry, and index 2
	 * separates the values of a multi-valued property. Any array set here needs at least three
	 * entries.
	 */
	private String[] serializationDelimiters={"=","; ",","};
	/**
	 * Convert property group to a string
	 */
	public String convertToString(){

		return getStringForPG(this);
	}
	
	/**
	 * This instance's delimiters apply to nested groups as well, since the recursion stays on this
	 * object. For example, Host with "h" and Ports with "1" and "2" give "Host=h; Ports=1,2; ".
	 * Nested entries are appended inline with no group marker, and descriptors of other types add
	 * nothing.
	 */
	private String getStringForPG(WBIPropertyGroupImpl pg){
		StringBuffer buffer = new StringBuffer();
		Iterator propertyIterator = pg.properties.iterator();
		while (propertyIterator.hasNext()) {
			Object property = propertyIterator.next();
			if (property instanceof WBIDescriptionPropertyImpl){
				continue ;
			}else if (property instanceof WBISingleValuedPropertyImpl){
				WBISingleValuedPropertyImpl p = (WBISingleValuedPropertyImpl)property ; 
				buffer.append(p.getDisplayName()) ;
				buffer.append(serializationDelimiters[0]) ;
				buffer.append(p.getValueAsString()) ;
				buffer.append(serializationDelimiters[1]) ;
			}else if (property instanceof WBIMultiValuedPropertyImpl){
				WBIMultiValuedPropertyImpl p = (WBIMultiValuedPropertyImpl)property ; 
				buffer.append(p.getDisplayName()) ;
				buffer.append(serializationDelimiters[0]) ;
				String[] values = p.getValuesAsStrings() ; 
				for (int i = 0 ; i < values.length ;i++){
					buffer.append(values[i]) ;
					if (i < values.length - 1){
						buffer.append(serializationDelimiters[2]) ;
					}
				}
				buffer.append(serializationDelimiters[1]) ;
			}else if (property instanceof WBIPropertyGroupImpl){
				buffer.append(getStringForPG((WBIPropertyGroupImpl)property)) ;
			}
		}
		return buffer.toString() ;
	}
	
	/**
	 * Populate the property group from a string
	 */
	public void populateFromString(String values) throws MetadataException{
		// Each nextToken call below passes its own delimiters, which replaces the tokenizer's
		// default whitespace set. Because StringTokenizer treats every delimiter character
		// separately, a value holding ';' is split apart.
		StringTokenizer tokenizer = new StringTokenizer(values);
		populateFromString(tokenizer, this) ;
	}

	/**
	 * With the default "; " this returns ";". A delimiter that trims to nothing, such as " ", is
	 * used as it stands.
	 */
	private String entryDelimiter(){
		String delimiter = serializationDelimiters[1].trim() ;
		return delimiter.length() > 0 ? delimiter : serializationDelimiters[1] ;
	}
	
	/**
	 * This must visit properties in the same order as getStringForPG, since each value property
	 * takes the next entry whatever name the entry holds. Running out of entries makes nextToken
	 * throw NoSuchElementException.
	 */
	private void populateFromString(StringTokenizer tokenizer, WBIPropertyGroupImpl pg)throws MetadataException{
		Iterator propertyIterator = pg.properties.iterator();
		while (propertyIterator.hasNext()) {
			Object property = propertyIterator.next();
			if (property instanceof WBIDescriptionPropertyImpl){
				continue ;
			}else if (property instanceof WBISingleValuedPropertyImpl){
				WBISingleValuedPropertyImpl p = (WBISingleValuedPropertyImpl)property ;
				// For " Ports=1,2" the text after the first '=' is "1,2", so the leading space and
				// name are dropped. A token with no '=' gives indexOf -1, and the whole token
				// becomes the value.
				String identifier = tokenizer.nextToken(entryDelimiter()) ;
				int equalsIndex = identifier.indexOf(serializationDelimiters[0]) ;
				String value = identifier.substring(equalsIndex + 1) ;
				p.setValueAsString(value) ;
			}else if (property instanceof WBIMultiValuedPropertyImpl){
				WBIMultiValuedPropertyImpl p = (WBIMultiValuedPropertyImpl)property ;
				String identifier = tokenizer.nextToken(entryDelimiter()) ;
				int equalsIndex = identifier.indexOf(serializationDelimiters[0]) ;
				String value = identifier.substring(equalsIndex + 1) ;
				// The old values are cleared first, so an empty value such as "Ports=" leaves none.
				// Each value is passed to addValue one at a time.
				p.unSet() ;
				StringTokenizer valueTokenizer = new StringTokenizer(value);
				while (valueTokenizer.hasMoreTokens()) {
					// Splitting "1,2" on "," adds "1" and then "2". Empty pieces are skipped by
					// the tokenizer.
					p.addValue(valueTokenizer.nextToken(serializationDelimiters[2])) ;
				}
			}else if (property instanceof WBIPropertyGroupImpl){
				populateFromString(tokenizer, (WBIPropertyGroupImpl)property) ;
			}
		}
	}
	
	public String getID(){
		return id ;
	}

	public String[] getSerializationDelimiters() {
		return serializationDelimiters;
	}

	public void setSerializationDelimiters(String[] serializationDelimiters) {
		this.serializationDelimiters = serializationDelimiters;
	} 
}
