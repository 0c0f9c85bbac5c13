/*
 * Holds adapters by name, plus the migration options for each connector in a single shared
 * INSTANCE. setMigrationOptions stores a MigrationOptions under the connector name, replacing any
 * earlier one. The getters look that up and return null for connectors that were never registered.
 */
package com.ibm.wbiserver.migration.ics.adapter;

import com.ibm.wbiserver.migration.ics.adapter.models.Adapter;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the registered adapters and the migration options of each connector.
 */
public class AdapterManager {

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

    /**
     * Singleton instance
     */
    public static final AdapterManager INSTANCE = new AdapterManager();

    /**
     * Raw maps, so values are cast on read; adapters holds Adapter values, and
     * connectorToMigrationOption holds MigrationOptions values.
     */
    private Map adapters;
    private Map connectorToMigrationOption;

    public AdapterManager() {
        adapters = new HashMap();
        connectorToMigrationOption = new HashMap();
    }

    /**
     * @return Returns the adapters.
     */
    public Map getAdapters() {
        return adapters;
    }

    /**
     * @param adapter The adapters to set.
     */
    public void setAdapters(Map adapter) {
        // Replaces the map reference itself, so later addAdapter calls write into the caller's
        // map.
        this.adapters = adapter;
    }
    
    /**
     * Add an adapter by name
     * @param adapterName
     * @param adapter
     */
    public void addAdapter(String adapterName, Adapter adapter) {
        adapters.put(adapterName, adapter);
    }
    
    public void setMigrationOptions( String connectorName, String bindingName, boolean generateSkeletonHandler ){
    	MigrationOptions options = new MigrationOptions( bindingName, generateSkeletonHandler );
    	connectorToMigrationOption.put( connectorName, options );
    }

    /**
     * Same as the three-argument form but also records a connector type, which getConnectorType
     * returns; the other form leaves it null.
     */
    public void setMigrationOptions( String connectorName, String bindingName, boolean generateSkeletonHandler, String connectorType ){
    	MigrationOptions options = new MigrationOptions( bindingName, generateSkeletonHandler );
    	options.setConnectorType( connectorType );
    	connectorToMigrationOption.put( connectorName, options );
    }

    public String getConnectorBindingType( String connectorName ){
    	MigrationOptions option = (MigrationOptions)connectorToMigrationOption.get( connectorName );
    	if( option != null ){
    		return option.bindingName;
    	}
    	return null;
    }

    public String getConnectorType( String connectorName ){
    	MigrationOptions option = (MigrationOptions)connectorToMigrationOption.get( connectorName );
    	if( option != null ){
    		return option.getConnectorType();
    	}
    	return null;
    }

    
    /**
     * Returns "stub" when the skeleton data handler flag was set, "handler" otherwise, or null for
     * an unknown connector.
     */
    public String getConnectorHandlerMigrationType( String connectorName ){
    	MigrationOptions option = (MigrationOptions)connectorToMigrationOption.get( connectorName );
    	if( option != null ){
    		return option.handlerMigrationType;
    	}
    	return null;
    }
    
    /**
     * Per-connector record of the binding code, the handler migration type and an optional
     * connector type.
     */
    private static class MigrationOptions{
    	public String bindingName = null;
    	public String handlerMigrationType = "handler";
    	public String connectorType = null;
    	/**
		 * @return the connectorType
		 */
		public String getConnectorType() {
			return connectorType;
		}

		/**
		 * @param connectorType the connectorType to set
		 */
		public void setConnectorType(String connectorType) {
			this.connectorType = connectorType;
		}

		public MigrationOptions( String binding, boolean generateSkeleton ){
    		bindingName = binding;
    		// The boolean flag is turned into the type string that
    		// getConnectorHandlerMigrationType returns, e.g. true gives "stub".
    		handlerMigrationType = (generateSkeleton) ? "stub" : "handler";
    	}
    }

}
