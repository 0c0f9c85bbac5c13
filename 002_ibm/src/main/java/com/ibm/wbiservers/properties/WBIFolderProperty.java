package com.ibm.wbiservers.properties;

import commonj.connector.metadata.MetadataException;

/**
 * A WBIFolderProperty represents a user defined folder to be used in a specialized PropertyGroup for the Discovery Dialog.
 *
 */
public class WBIFolderProperty extends com.ibm.wbiservers.properties.extensions.WBIFolderProperty {

    /**
     * Constructor.
     * @param name
     * @param c
     * @throws MetadataException
     */
    public WBIFolderProperty(String name, Class c) throws MetadataException {
        super(name, c);
    }

    /**
     * mustExist is inherited. This class only exposes it through this getter and setter.
     */
    public boolean mustExist() {
		return mustExist;
	}
    
    public void setMustExist(boolean value) {
        this.mustExist = value;
    }
}
