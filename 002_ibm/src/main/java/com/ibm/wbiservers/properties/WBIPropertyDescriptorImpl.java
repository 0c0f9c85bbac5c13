package com.ibm.wbiservers.properties;

import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.properties.PropertyChangeListener;
import commonj.connector.metadata.discovery.properties.PropertyDescriptor;
import commonj.connector.metadata.discovery.properties.PropertyEvent;

/**
 * The general definition of a WBIPropertyDescriptorImpl.
 */
public abstract class WBIPropertyDescriptorImpl implements PropertyDescriptor, PropertyChangeListener, IVetoableChangeListenerImpl {

	static String copyright() {
		return "\n\n" +
				"\ufffd\ufffd Copyright IBM Corporation 2005, 2006.\n\n";
	}
	
	private String description; //[0..1]
	private String displayName; //[0..1]
	private boolean isDescriptionSet = false;
	private boolean isDisplayNameSet = false;
	private boolean isNameSet = false;
	private String name; //[1]

	protected boolean enabled = true;
	/**
	 * Created in initialize, which the constructor always calls, so both are non-null after
	 * construction. clone replaces them.
	 */
	protected WBIPropertyChangeSupport propertyChanges;//PropertyChangeListeners
	protected WBIPropertyChangeSupport vetoableChanges;//IVetoableChangeListenerImpls

	/**
	 * Constructor.
	 * @param propertyName
	 * @throws MetadataException if the property name is null.
	 */
	public WBIPropertyDescriptorImpl(String propertyName) throws MetadataException {
		super();
		// initialize runs first so a null name is rejected before anything else is set. The
		// display name defaults to the property name.
		initialize(propertyName);
		setDisplayName(propertyName);
	}
	
	/**
	 * Add a property change listener to this PropertyDescriptor.
	 * @param listener the property change listener to be added
	 */	
	public void addPropertyChangeListener(PropertyChangeListener listener){
		propertyChanges.addPropertyChangeListener(listener);
	}
	
	/**
	 * Add a vetoable change listener to this PropertyDescriptor. 
	 * @param listener the vetoable change listener to be added
	 */
	public void addVetoablePropertyChangeListener(IVetoableChangeListenerImpl listener){
		vetoableChanges.addVetoableChangeListener(listener);	
	}

	
	/**
	 * Returns a copy of this propertyDescriptor.
	 * 
	 * @return The copy of this propertyDescriptor. New instance and property change / vetoable listeners.
	 */
	public Object clone() {
		try {
			// super.clone copies fields shallowly, so names, description and enabled carry over.
			// Only the listener supports are new, and listeners registered on the original are not
			// carried over.
			WBIPropertyDescriptorImpl clone = (WBIPropertyDescriptorImpl) super.clone();
			/*
			 * The copy gets its own listener support instead of sharing the original's.
			 */
			clone.propertyChanges = new WBIPropertyChangeSupport(clone);
			// Each support is bound to the clone, so events fired by the copy name the copy as
			// source.
			clone.vetoableChanges = new WBIPropertyChangeSupport(clone);
			
			return clone;
		}
		catch (CloneNotSupportedException e) {
			e.printStackTrace();
			// Callers get null, not an exception, when cloning fails.
			return null;
		}
	}
	
	/**
	 * Gets the description of this property.
	 * @return The description of this property.
	 */
	public String getDescription() {
		return description;
	}
	
	/**
	 * Gets the display name of this property.
	 * @return The display name of this property.
	 */
	public String getDisplayName() {
		return displayName;
	}

	/**
	 * Gets the name of this property.
	 * @return The name of this property.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns whether this property is enabled.
	 * @return Returns the enabled. 
	 */
	public boolean isEnabled() {
		return enabled;
	}
	
	/**
	 * Remove a property change listener from this PropertyDescriptor.
	 * @param listener A PropertyChangeListener that will no longer listen.
	 */
	public void removePropertyChangeListener(PropertyChangeListener listener) {
		propertyChanges.removePropertyChangeListener(listener);
	}

	/**
	 * Remove a vetoable change listener from this PropertyDescriptor.
	 * @param listener An IVetoableChangeListener that will no longer listen.
	 */
	public void removeVetoablePropertyChangeListener(IVetoableChangeListenerImpl listener) {
		vetoableChanges.removeVetoableChangeListener(listener);	
	}

	/**
	 * Sets this.enabled and notifies the property change listeners.
	 * @param val true / false
	 */
	public void setEnabled(boolean val) {
		// The field is set before firing, so listeners reading isEnabled see the new value.
		// Listeners are notified on every call, even when the value did not change.
		enabled = val;
		propertyChanges.firePropertyEnabledChange(enabled);
	}
	
	/**
	 * Sets the Description of this property.
	 * This is a member of the PropertyDescriptor interface.
	 * @param description the new description
	 */
	public void setDescription(String description) {
		this.description = description;
	}
	
	/**
	 * Sets the display name that of this property is shown to the user.
	 * This is a member of the PropertyDescriptor interface.
	 * @param displayName
	 */
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	
	/**
	 * Sets the name of this property.
	 * This is a member of the PropertyDescriptor interface.
	 * @param name the new name
	 */
	public void setName(String name) {
		// Unlike initialize, this does not check for null.
		this.name = name;
	}
	
	/**
	 * Initializes the property descriptor.
	 * This must be called before using this instance.
	 * 
	 * @param propertyName The name of the property.
	 * @throws MetadataException if the property name is null.
	 */
	void initialize(String propertyName) throws MetadataException {
		// The check comes first, so on failure neither the name nor the listener supports are set.
		if (propertyName == null)
		{
			throw new MetadataException( WBIMessageResource.instance().getString(WBIMessageResource.ERR_PROP_NAME_NULL));
		}

		/*
		 * There is no name uniqueness check here.
		 */
		setName(propertyName);
		
		// Calling initialize again replaces both supports and drops every registered listener.
		propertyChanges = new WBIPropertyChangeSupport(this);
		vetoableChanges = new WBIPropertyChangeSupport(this);
	}

	// property change events are ignored
	public void propertyChange(PropertyEvent event) {
		
	}
	
}
