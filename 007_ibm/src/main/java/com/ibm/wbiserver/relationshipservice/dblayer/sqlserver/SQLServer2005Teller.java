package com.ibm.wbiserver.relationshipservice.dblayer.sqlserver;

import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;

/**
 * SchemaInfoTeller for SQL Server 2005 data sources (database type 11). They take the same
 * statements as the other SQL Server versions.
 */
public class SQLServer2005Teller extends SQLServerTeller {

    public SQLServer2005Teller(String version, boolean isSchema)
	    throws RelationshipServiceException {
	super(version, isSchema);
    }
}
