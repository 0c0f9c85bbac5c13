/*
 * Variant of FailedEventBOTypes whose SQL uses upper-case table and column names. Calling init()
 * rewrites the inherited static statements, which all FailedEventBOTypes instances share, so it
 * must run before the DAO methods are used.
 */
package com.ibm.wbiservers.manualrecovery.db;

public class FailedEventBOTypesDB2zOS extends FailedEventBOTypes {

	public static final String COPYRIGHT =
		"Copyright IBM Corporation 2004, 2007.";
		
	protected FailedEventBOTypesDB2zOS() {
		super();		
	}
	/**
	 * Returns the name of the table in upper case.
	 */	
		 static public String getTableName() 
	 {
		// Shares the cached tableName with the superclass, so whichever class sets it first
		// decides the case of the name both return.
		if (tableName != null) 
		{
			return tableName;
		}
		tableName = "FAILEDEVENTBOTYPES";
			
		String schema = FailedEventDBHelper.getSchemaName();
		if ((schema == null) || (schema.trim().length() == 0))
		{
			return tableName;
		} 
		else 
		{
			String intermediateTableName = schema.trim() + "." + tableName;
			boolean isTableInSchema = FailedEventDBHelper.isTableInSchema(intermediateTableName);
			if (isTableInSchema) 
			{
				tableName = intermediateTableName;
			}
			return tableName;
		}
	 }
	
		public void init() {
			CREATE =
				 "INSERT into " + getTableName() + " (MSGID,ARGUMENT_POSITION ,BOTYPE) values (?,?,?)";
			RETRIEVE_BOTYPES =
				"SELECT BOTYPE FROM " + getTableName();	
			DELETE =
			"DELETE FROM " + getTableName() + " WHERE MSGID = ?";
			DELETE_ALL = "DELETE FROM " + getTableName();
		}
}
