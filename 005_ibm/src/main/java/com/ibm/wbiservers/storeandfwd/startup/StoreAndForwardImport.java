package com.ibm.wbiservers.storeandfwd.startup;

import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.InterfaceSet;

/**
 * This represents an Import
 * 
 */
public class StoreAndForwardImport extends StoreAndForwardPart {

	Import imp = null;

	/**
	 * @param imp
	 * @param isESQualified
	 */
	public StoreAndForwardImport(Import imp, boolean isESQualified) {
		this.imp = imp;
		// The import name becomes componentName, which state and event sequencing lookups use.
		this.componentName = this.imp.getName();
		this.isESQualified = isESQualified;
		init();
	}

	public void init() {
		// A null interface set leaves sfQualifiers empty.
		populateConfiguration(imp.getInterfaceSet());
	}

	/**
	 * @return the import
	 */
	public Import getImport() {
		return imp;
	}

	/**
	 * @return the interfaceset for this component
	 */
	public InterfaceSet getInterfaceSet() {
		return imp.getInterfaceSet();
	}

	/**
	 * @return the SF destination name
	 */
	public String getSFDestination(String moduleName) {
		// For example, module "M" and import "I" give "sca/M/import/I".
		return "sca/" + moduleName + "/import/" + componentName;
	}

}
