/*
 * Base model for a connector under migration. It holds the adapter name and a handler migration
 * type. It also gives defaults that the connector subclasses override: type "Unknown", no
 * migration options (null), and support for both sync and async.
 */
package com.ibm.wbiserver.migration.ics.adapter.models;

public class Adapter {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

	public static final String UNKNWON_ADAPTER_TYPE = "Unknown";
	public static final String STUB_MIGRATION = "stub";
	public static final String HANDLER_MIGRATION = "handler";

	/**
	 * Starts as HANDLER_MIGRATION. The setter accepts any string; STUB_MIGRATION is the other
	 * named value.
	 */
	private String handlerMigrationType = HANDLER_MIGRATION;

	// Name of adapter that is being migrated
	private String adapterName = null;

	public Adapter() {
		super();
	}

	public String getAdapterName() {
		return adapterName;
	}

	public void setAdapterName(String adapterName) {
		this.adapterName = adapterName;
	}

	public String[] getMigrationOptions() {
		return null;
	}

	public String getType() {
		return UNKNWON_ADAPTER_TYPE;
	}

	public boolean supportsSync() {
		return true;
	}

	public boolean supportsAsync() {
		return true;
	}

	public String getHandlerMigrationType() {
		return handlerMigrationType;
	}

	public void setHandlerMigrationType(String handlerMigrationType) {
		this.handlerMigrationType = handlerMigrationType;
	}

}
