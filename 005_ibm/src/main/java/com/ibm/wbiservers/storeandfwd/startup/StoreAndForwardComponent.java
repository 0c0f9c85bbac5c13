package com.ibm.wbiservers.storeandfwd.startup;

import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.InterfaceSet;

/**
 * This represents a component
 * 
 */
public class StoreAndForwardComponent extends StoreAndForwardPart {

	Component component = null;

	/**
	 * @param component
	 * @param isESQualified
	 */
	public StoreAndForwardComponent(Component component, boolean isESQualified) {
		// component must be non-null, because its name is read at once.
		this.component = component;
		this.componentName = this.component.getName();
		this.isESQualified = isESQualified;
		// Fills the inherited sfQualifiers map from this component's interface set. A null
		// interface set leaves the map empty.
		init();
	}

	public void init() {
		populateConfiguration(component.getInterfaceSet());
	}

	/**
	 * @return the component
	 */
	public Component getComponent() {
		return component;
	}

	/**
	 * @return the interfaceset for this component
	 */
	public InterfaceSet getInterfaceSet() {
		return component.getInterfaceSet();
	}

	/**
	 * @return the SF destination name
	 */
	public String getSFDestination(String moduleName) {
		// For example, module "M" and component "C" give "sca/M/component/C".
		return "sca/" + moduleName + "/component/" + componentName;
	}
}
