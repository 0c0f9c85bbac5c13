package com.ibm.wbiservers.storeandfwd.startup;

import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.InterfaceSet;

/**
 * This represents an Export
 * 
 */
public class StoreAndForwardExport extends StoreAndForwardPart {

	Export export = null;

	/**
	 * @param export
	 * @param isESQualified
	 */
	public StoreAndForwardExport(Export export, boolean isESQualified) {
		this.export = export;
		// The export name becomes componentName, which the state manager and event sequencing
		// lookups use.
		this.componentName = this.export.getName();
		this.isESQualified = isESQualified;
		init();
	}

	public void init() {
		// A null interface set leaves sfQualifiers empty.
		populateConfiguration(export.getInterfaceSet());
	}

	/**
	 * @return the export
	 */
	public Export getImport() {
		return export;
	}

	/**
	 * @return the interfaceset for this component
	 */
	public InterfaceSet getInterfaceSet() {
		return export.getInterfaceSet();
	}

	/**
	 * @return the SF destination name
	 */
	public String getSFDestination(String moduleName) {
		// For example, module "M" and export "E" give "sca/M/exportlink/E".
		return "sca/" + moduleName + "/exportlink/" + componentName;
	}

}
