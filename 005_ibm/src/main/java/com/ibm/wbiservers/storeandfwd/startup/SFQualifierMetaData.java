package com.ibm.wbiservers.storeandfwd.startup;

import com.ibm.wbiserver.storeandforward.model.StoreAndForwardQualifier;

/**
 * Holds a store-and-forward qualifier with the interface and operation it was declared on.
 * Interface and operation names stay null when the qualifier was found at interface-set or
 * interface level.
 */
public class SFQualifierMetaData {

	public static final String COPYRIGHT = "Copyright IBM Corporation 2009.";

	String interfaceName = null;
	String operationName = null;
	StoreAndForwardQualifier qualifier = null;

	/**
	 * Constructor
	 * 
	 * @param qualifier
	 */
	public SFQualifierMetaData(StoreAndForwardQualifier qualifier) {
		this.qualifier = qualifier;
	}

	/**
	 * Another constructor
	 * 
	 * @param qualifier
	 * @param interfaceName
	 */
	public SFQualifierMetaData(StoreAndForwardQualifier qualifier, String interfaceName) {
		this.qualifier = qualifier;
		this.interfaceName = interfaceName;
	}

	/**
	 * Another constructor
	 * 
	 * @param qualifier
	 * @param interfaceName
	 * @param operationName
	 */
	public SFQualifierMetaData(StoreAndForwardQualifier qualifier, String interfaceName, String operationName) {
		this.qualifier = qualifier;
		this.interfaceName = interfaceName;
		this.operationName = operationName;
	}

	/**
	 * @return the qualifier
	 */
	public StoreAndForwardQualifier getQualifier() {
		return qualifier;
	}

	/**
	 * @return the name of the interface
	 */
	public String getInterfaceName() {
		return interfaceName;
	}

	/**
	 * @return the operation/method name
	 */
	public String getOperationName() {
		return operationName;
	}
}
