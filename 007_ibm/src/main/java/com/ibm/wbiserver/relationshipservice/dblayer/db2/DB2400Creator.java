/*
 * Creates the relationship service's runtime database objects through a DB2400Teller, which
 * supplies every existence-check and creation statement; this class only runs those statements on
 * a PersistentSession and decides what to run. Each public entry point gets one session from the
 * RelnDataSource, runs its private helpers on it in a fixed order, and releases it in a finally
 * block. Every object follows the same pattern: run an existence query, treat a returned row as
 * "exists", and issue the create statement only otherwise. An existing role table or role stored
 * procedure is also compared against the role definition, and a mismatch aborts with
 * RelationshipServiceException.
 */
package com.ibm.wbiserver.relationshipservice.dblayer.db2;

import com.ibm.wbiserver.persistentservice.PersistentSession;
import com.ibm.wbiserver.persistentservice.exceptions.PersistentSessionException;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.dblayer.RelnDataSource;
import com.ibm.wbiserver.relationshipservice.dblayer.SchemaCreator;
import com.ibm.wbiserver.relationshipservice.dblayer.SchemaInfoTeller;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.model.RelationshipServiceConfig;
import com.ibm.wbiserver.relationshipservice.util.ArtifactLoaderUtility;
import com.ibm.wbiserver.relationshipservice.util.RelationshipServiceMessageUtil;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import com.ibm.wbiserver.relationshipservice.util.RelnConfigUtil;
import com.ibm.ws.ffdc.FFDCFilter;

import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * DB2400Creator creates or checks if we can create relationship database schema.
 * 
 */

public final class DB2400Creator extends SchemaCreator implements RelationshipConstants {
    
    /** Copyright statement */  public static final String COPYRIGHT = "©" + 
                                                                 " Copyright IBM Corporation 2004, 2011."; //$NON-NLS-1$

    /**
     * Class name passed as the source class to every logger.entering, exiting and logp call.
     */
    private static final String SOURCECLASS = DB2400Creator.class.getName();
    /**
     * The logger is bound to a message resource bundle, so bundle keys such as
     * "key.attributes.too.long" used in logp calls are resolved to localized text.
     */
    private static final Logger logger = Logger.getLogger(SOURCECLASS, 
	    "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

    /**
     * Generate runtime database schema for relationship.
     * 
     * @param ds data source
     * @param teller schema information data center
     * @param reln relationship schema
     * @exception RelationshipServiceException
     */
    @Override
    public void createRelnRuntimeSchema(RelnDataSource ds, SchemaInfoTeller teller, Relationship reln) throws RelationshipServiceException {
	logger.entering(SOURCECLASS, "createRelnRuntimeSchema", reln);

	// Kept outside the try so the finally block can release the session only if getConnection
	// succeeded.
	PersistentSession ps = null;

	try {
	    // One session is shared by both helpers below, so all statements for the relationship run
	    // on the same connection.
	    ps = ds.getConnection();
	    // The teller must actually be a DB2400Teller; any other SchemaInfoTeller fails this cast
	    // with ClassCastException before any SQL runs. Base objects (sequence and its stored
	    // procedure) are handled before the property table and its index.
	    createRelnBaseSchema((DB2400Teller) teller, ps, reln); 
	    createRelnPropertySchema((DB2400Teller) teller, ps, reln); 
	} catch (PersistentSessionException pse) {
	    // Any session failure in either helper is recorded with FFDCFilter and rethrown as
	    // RelationshipServiceException carrying the relationship's full name and the original
	    // message.
	    FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.dblayer.db2." +
		    "DB2400Creator.createRelnRuntimeSchema", "510", this);
	    throw new RelationshipServiceException("Error in role \"" + RelationshipUtil.getFullName(reln) +
		    "\" " + "runtime schema creation: " + pse.getMessage());
	}  finally {
	    // Skipped when getConnection itself threw, since ps is still null.
	    if (ps != null) {
	        try {
		    // Release always runs, whether the helpers completed or threw.
		    ps.release();
		} catch (PersistentSessionException pse) {
	            FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.dblayer.db2." +
	    		"DB2400Creator.createRelnRuntimeSchema", "521", this);
		    // A release failure is also converted to RelationshipServiceException; if the try
		    // block had already thrown, this exception replaces that one.
		    throw new RelationshipServiceException("Error in role \"" + RelationshipUtil.getFullName(reln) +
		        "\" " + "runtime schema creation: " + pse.getMessage());
		}
	    }
	}

	logger.exiting(SOURCECLASS, "createRelnRuntimeSchema");
    }

    /**
     * Generate runtime database schema for role.
     * 
     * @param ds data source
     * @param teller schema information data center
     * @param reln relationship schema
     * @param role role schema
     * @exception RelationshipServiceException
     */
    @Override
    public void createRoleRuntimeSchema(RelnDataSource ds, SchemaInfoTeller teller, Relationship reln, Role role) throws RelationshipServiceException {

	// Entering is logged with both artifacts before the managed check below.
	logger.entering(SOURCECLASS, "createRoleRuntimeSchema", new Object[]{reln, role}); 
	// Managed roles get no runtime schema at all: the method returns before any connection is
	// opened.
	if (role.isManaged()) {
	    return;
	}
	PersistentSession ps = null;

	try {
	    // As for relationships, a single session is used for every role statement and released in
	    // the finally block.
	    ps = ds.getConnection();
	    // For a role, the property table and its index are handled first, then the base schema
	    // (table, constraint, sequence, indexes, stored procedure). The teller must be a
	    // DB2400Teller or the cast throws.
	    createRolePropertySchema((DB2400Teller)teller, ps, reln, role); 
	    createRoleBaseSchema((DB2400Teller)teller, ps, reln, role); 
	} catch (PersistentSessionException pse) {
	    FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.dblayer.db2." +
		    "DB2400Creator.createRoleRuntimeSchema", "565", this);
	    // Errors are reported against the role's full name rather than the relationship's.
	    throw new RelationshipServiceException("Error in role \"" + RelationshipUtil.getFullName(role) +
		    "\" " + "runtime schema creation: " + pse.getMessage());
	}  finally {
	    if (ps != null) {
	        try {
		    // A failure here surfaces as RelationshipServiceException even when the schema steps
		    // succeeded.
		    ps.release();
		} catch (PersistentSessionException pse) {
	            FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.dblayer.db2." +
	    		"DB2400Creator.createRoleRuntimeSchema", "576", this);
		    throw new RelationshipServiceException("Error in role \"" + RelationshipUtil.getFullName(role) +
		        "\" " + "runtime schema creation: " + pse.getMessage());
		}
	    }
	}

	logger.exiting(SOURCECLASS, "createRoleRuntimeSchema");
    }
    
    /**
     * Placeholder substitution for SP creation.
     * 
     * @param skeleton skeleton
     * @param params parameter list
     * @return always null
     */
    @Override
    protected final String substitutePlaceHolders(String skeleton, List params) {
	// its not used for DB2 400
	return null;
    }
    
    
    /**
     * Create runtime relationship base schema.
     * 
     * @param teller schema data center
     * @param ps persistent session
     * @param reln relationship
     * @exception PersistentSessionException
     */
    private void createRelnBaseSchema(DB2400Teller teller, PersistentSession ps, Relationship reln) throws PersistentSessionException {

	// Entry and exit tracing in the private helpers is guarded so the argument array is only built
	// when FINER is enabled.
	if (logger.isLoggable(Level.FINER)) {
	    logger.entering(SOURCECLASS, "createRelnBaseSchema", new Object[]{teller, ps, reln});
	}
	
	//check and create the sequence table for the relationship
	String existsSeqStmt = teller.tellExistsSequenceStmt(teller.getSequenceName(reln));
	// Runs the existence query for the relationship's sequence; hasMoreElements then reports
	// whether it returned a row.
	ps.executeImmediate(existsSeqStmt);
	// A returned row means the sequence exists; an empty result leads to creation.
	boolean sequenceExists = ps.hasMoreElements();
	if (sequenceExists) {
	    if (logger.isLoggable(Level.FINEST)) {
		logger.logp(Level.FINEST, SOURCECLASS, "createRelnBaseSchema", "Sequence already exists", 
		teller.getSequenceName(reln));
	    }
	} else {
	    // Only reached when no sequence was found, so rerunning this method on an existing schema
	    // issues no CREATE statement.
	    String createSeqStmt = teller.tellCreateSequenceStmt(reln);
	    if (logger.isLoggable(Level.FINEST)) {
		logger.logp(Level.FINEST, SOURCECLASS, "createRelnBaseSchema", "Creating sequence", createSeqStmt);
	    }
	    // A failure here propagates as PersistentSessionException to createRelnRuntimeSchema, and
	    // the stored procedure step below is not attempted.
	    ps.executeImmediate(createSeqStmt);
	}
	
	//check and create stored procedure for relationship
	String existsSeqSPStmt = teller.tellExistsStoredProcedureStmt(teller.getStoredProcName(reln));
	// Checks for the relationship's stored procedure by the name the teller derives from the
	// relationship.
	ps.executeImmediate(existsSeqSPStmt); 
	boolean sequenceSPExists = ps.hasMoreElements();
	if (sequenceSPExists) {
	    if (logger.isLoggable(Level.FINEST)) {
		logger.logp(Level.FINEST, SOURCECLASS, "createRelnBaseSchema", "Sequence stored procedure already exists", 
		    teller.getStoredProcName(reln));
	    }
	} else {
	    // An existing procedure is accepted as is; unlike the role procedure, its parameters are
	    // not compared.
	    String createSeqSPStmt = teller.tellCreateSequenceStoredProcedureStmt(reln);
	    if (logger.isLoggable(Level.FINEST)) {
		logger.logp(Level.FINEST, SOURCECLASS, "createRelnBaseSchema", "Creating sequence stored procedure", 
		    createSeqSPStmt);
	    }
	    // The sequence is checked or created before this procedure is created.
	    ps.executeImmediate(createSeqSPStmt);
	}
	
	if (logger.isLoggable(Level.FINER)) {
	    logger.exiting(SOURCECLASS, "createRelnBaseSchema");
	}
    }

    /**
     * Create relationship property schema.
     * 
     * @param teller schema data center
     * @param ps persistent session
     * @param reln relationship
     * @exception PersistentSessionException
     */
    private void createRelnPropertySchema(DB2400Teller teller, PersistentSession ps, Relationship reln) throws PersistentSessionException {
	if (logger.isLoggable(Level.FINER)) {
	    logger.entering(SOURCECLASS, "createRelnPropertySchema", new Object[] {teller, ps, reln});
	}

        // check and create relationship property table
	String existRelationshipPropertyTableStmt = teller.tellExistsTableStmt(teller.getPropertyTableName(reln));
	// Existence query for the relationship property table; a returned row means it exists.
	ps.executeImmediate(existRelationshipPropertyTableStmt);
	boolean relationshipPropertyTableExists = ps.hasMoreElements();
	if (relationshipPropertyTableExists) {
	    if (logger.isLoggable(Level.FINEST)) {
		logger.logp(Level.FINEST, SOURCECLASS, "createRelnPropertySchema", "Relationship property table already exists", 
		    teller.getPropertyTableName(reln));
	    }
	} else {
	    // The table is created only when absent; an existing table's columns are not checked.
	    String createRelationshipPropertyTableStmt = teller.tellCreateRelationshipPropertyTableStmt(reln);
	    // The statement runs before the FINEST message, so the "Creating" trace appears only after
	    // a successful create.
	    ps.executeImmediate(createRelationshipPropertyTableStmt);
	    if (logger.isLoggable(Level.FINEST)) {
		logger.logp(Level.FINEST, SOURCECLASS, "createRelnPropertySchema", "Creating relationship property table", 
		    createRelationshipPropertyTableStmt);
	    }
	}
	    
        // check and create index on instanceid in relationship property table
	String existInstanceidIndexStmt = teller.tellExistsIndexStmt(teller.getPropertyTableName(reln), 
	    teller.getPropertyTableIndexName(reln));
	// The index check runs after the table step, so on first run the table already exists when its
	// index is looked up.
	ps.executeImmediate(existInstanceidIndexStmt);
	boolean instanceidIndexExists = ps.hasMoreElements();
	if (instanceidIndexExists) {
	    if (logger.isLoggable(Level.FINEST)) {
		logger.logp(Level.FINEST, SOURCECLASS, "createRelnPropertySchema", "Relationship property table index already exists", 
		    teller.getPropertyTableIndexName(reln));
	    }
	} else {
	    // Creates the property-table index only when the existence query returned no row.
	    String createInstanceidIndexStmt = teller.tellCreatePropertyTableIndexStmt(reln);
	    ps.executeImmediate(createInstanceidIndexStmt);
	    if (logger.isLoggable(Level.FINEST)) {
		logger.logp(Level.FINEST, SOURCECLASS, "createRelnPropertySchema", "Creating index for relationship property table", 
		    createInstanceidIndexStmt);
	    }
	}	
	
	if (logger.isLoggable(Level.FINER)) {
	    logger.exiting(SOURCECLASS, "createRelnPropertySchema");
	}
    }

    /**
     * Create role base schema.
     * 
     * @param teller schema data center
     * @param ps persistent session
     * @param reln relationship
     * @param role role
     * @exception RelationshipServiceException
     */
    private void createRoleBaseSchema(DB2400Teller teller, PersistentSession ps, Relationship reln, Role role) throws PersistentSessionException, 
                                                                                                                      RelationshipServiceException { 
	if (logger.isLoggable(Level.FINER)) {
	    logger.entering(SOURCECLASS, "createRoleBaseSchema", new Object[] {teller, ps, reln, role});
	}
	
	// check and create runtime table
	String existTableStmt = teller.tellExistsTableStmt(teller.getTableName(role));
	// Existence query for the role runtime table; the result decides between validating and
	// creating it.
	ps.executeImmediate(existTableStmt);
	boolean tableExists = ps.hasMoreElements(); 
	// An existing table is not altered to match the role; it must already have the columns the
	// role requires.
	if (tableExists) {
	    // make sure the column info is same as what is defined in role.
	    String schemaName = null;
	    // The schema used for the metadata lookup is the configured schema name upper-cased when
	    // the role has one, otherwise the qualifier derived from the relationship's data source.
	    if (RelnConfigUtil.hasSchema(role)) {
		schemaName = RelnConfigUtil.getSchemaName().toUpperCase();
	    } else {
		 // Fallback when no explicit schema is configured for the role.
		 schemaName = 
		     RelationshipServiceConfig.getSchemaQualifierFromDataSource(RelationshipUtil.getFullName(reln));
	    }
	    // Column metadata is read from the database through the inherited getColumnInfo and
	    // compared with the columns the teller computes from the relationship and role; any
	    // difference throws, which stops every later step for this role.
	    List columnInfo = getColumnInfo(ps, teller.getTableName(role), schemaName);
	    // compare column info with what is required by the role
	    if (!teller.tellColumnsEqual(columnInfo, teller.getAttrColumnsInfo(reln, role))) {
		// need to throw exception
		throw new RelationshipServiceException("table " + teller.getTableName(role) + " already exist," +
		                               "but the table schema is different from current role defintion");
	    } else {
		if (logger.isLoggable(Level.FINEST)) {
		    logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", "table already exists", teller.getTableName(role));
		}
	    }
	} else {
	    // No table was found, so it is created from the teller's definition for this relationship
	    // and role.
	    String createTableStmt = teller.tellCreateRoleRuntimeTableStmt(reln, role);
	    ps.executeImmediate(createTableStmt);
	    if (logger.isLoggable(Level.FINEST)) {
		logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", "creating table", createTableStmt);
	    }
	}
	
	String existsStmt = teller.tellExistsConstraintStmt(teller.getTableName(role));
	String createStmt = teller.tellAlterRuntimeTableStmt(teller.getTableName(role)); // check and alter runtime table
	// The constraint check and ALTER statement are both built by the teller and handed to the
	// inherited alterRuntimeTableSchema, which decides whether to run the alteration; it runs
	// after the table is known to exist.
	alterRuntimeTableSchema(ps, existsStmt, createStmt); 

	// check and create the sequence table for the relationship role
	String existsSeqStmt = teller.tellExistsSequenceStmt(teller.getSequenceName(role));
	// Role sequence handling mirrors the relationship sequence: create only when the existence
	// query returns no row.
	ps.executeImmediate(existsSeqStmt);
	boolean sequenceExists = ps.hasMoreElements();
	if (sequenceExists) {
	    if (logger.isLoggable(Level.FINEST)) {
		logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", "sequence already exists", 
		    teller.getSequenceName(role));
	    }
	} else {
	    String createSeqStmt = teller.tellCreateSequenceStmt(role);
	    ps.executeImmediate(createSeqStmt);
	    if (logger.isLoggable(Level.FINEST)) {
		logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", "Creating sequence", createSeqStmt);
	    }
	}

	// check and create indexes on instanceid, key attrbutes, roleid columns in runtime table
	
	String existInstanceIndexStmt = teller.tellExistsIndexStmt(teller.getTableName(role), teller.getInstanceIndexName(role));
	// All three index checks run before any index is created; each hasMoreElements call must
	// follow its own executeImmediate, since the session holds only the latest result.
	ps.executeImmediate(existInstanceIndexStmt);
	boolean instanceIndexExists = ps.hasMoreElements();
	String existKeyAttrIndexStmt = teller.tellExistsIndexStmt(teller.getTableName(role), teller.getKeyAttrIndexName(role));
	ps.executeImmediate(existKeyAttrIndexStmt);
	boolean keyAttrIndexExists = ps.hasMoreElements();
	
	String existsRoleIDIndexStmt = teller.tellExistsIndexStmt(teller.getTableName(role), teller.getRoleIdIndexName(role));
	ps.executeImmediate(existsRoleIDIndexStmt);
	boolean roleIdIndexExists = ps.hasMoreElements(); 
	
	// Instanceid index: created when missing; creation failure propagates.
	if (instanceIndexExists) {
	    if (logger.isLoggable(Level.FINEST)) {
		logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", "Index for instanceid already exists",
			teller.getInstanceIndexName(role));
	    }
	} else {
	    String createIndexStmt = teller.tellCreateInstanceIDIndexStmt(reln, role);
	    ps.executeImmediate(createIndexStmt);
	    if (logger.isLoggable(Level.FINEST)) {
		logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", "Creating instanceid index", createIndexStmt);
	    }
	}
	    
	// Key-attribute index is the only step whose creation failure is tolerated.
	if (keyAttrIndexExists) {
	    if (logger.isLoggable(Level.FINEST)) {
		logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", "Index for key attributes already exists",
			teller.getKeyAttrIndexName(role));
	    }
	} else {
	    String createIndexStmt = teller.tellCreateKeyAttributeIndexStmt(reln, role);
	    if (logger.isLoggable(Level.FINEST)) {
		logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", "Creating index for key attributes", createIndexStmt);
	    }
	    // If the database rejects this index, the exception is swallowed, a warning is logged, and
	    // the roleid index and stored procedure steps still run.
	    try {
		ps.executeImmediate(createIndexStmt);
	    } catch (PersistentSessionException pse) {
		// The message is a resource-bundle key, logged unconditionally at WARNING; the exception
		// itself is not logged.
		logger.logp(Level.WARNING, SOURCECLASS, "createRoleBaseSchema", "key.attributes.too.long");
	    }
	}
	
	// Roleid index: same create-if-missing rule as the instanceid index, with failures
	// propagating.
	if (roleIdIndexExists) {
	    if (logger.isLoggable(Level.FINEST)) {
		logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", "Index for roleid already exists",
			teller.getRoleIdIndexName(role));
	    }
	} else {
	    String createIndexStmt = teller.tellCreateRoleIDIndexStmt(role);
	    ps.executeImmediate(createIndexStmt);
	    if (logger.isLoggable(Level.FINEST)) {
		logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", "Creating index for roleid", createIndexStmt);
	    }
	}

	//check and create role specific stored procedure for the relationship role
	String existProcedureStmt = teller.tellExistsStoredProcedureStmt(teller.getStoredProcName(role));
	// Existence query for the role-specific stored procedure.
	ps.executeImmediate(existProcedureStmt);
	boolean procedureExists = ps.hasMoreElements();
	// An existing procedure must match the role: its parameters are read from database metadata
	// and compared with the columns computed for the role.
	if (procedureExists) {
	    //make sure parameter info in SP is same as what role defines
	    List parameterInfo = getSPParameterInfo(ps, teller.getStoredProcName(role), RelationshipUtil.getFullName(reln)); 
	    if (!teller.tellSPParametersEqual(parameterInfo, teller.getAttrColumnsInfo(reln, role))) {
		// need to throw exception
		String[] params = new String[1];
		// The procedure name is the single substitution argument for the localized
		// "storedprocedure.inconsistent.parameters" message.
		params[0] = teller.getStoredProcName(role).toString();
		String formattedMsg = RelationshipServiceMessageUtil.getString("storedprocedure.inconsistent.parameters", params);
		throw new RelationshipServiceException(formattedMsg);
	    } else {
		if (logger.isLoggable(Level.FINEST)) {
		    logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", "Role stored procedure already exists: " + 
			teller.getStoredProcName(role));
		}
	    }
	} else {
	    // The full CREATE PROCEDURE text comes from the teller and is built from the relationship
	    // and role definitions.
	    String createStoredProcedureStmt = teller.generateStoredProcedureSQLStatement(reln, role);
	    ps.executeImmediate(createStoredProcedureStmt);
	    if (logger.isLoggable(Level.FINEST)) {
		logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", "Creating role stored procedure", 
		    createStoredProcedureStmt);
	    }
	}
	
	if (logger.isLoggable(Level.FINER)) {
	    logger.exiting(SOURCECLASS, "createRoleBaseSchema");
	}
    }

    /**
     * Create role property schema.
     * 
     * @param teller schema data center
     * @param ps persistent session
     * @param reln relationship
     * @param role role
     * @exception PersistentSessionException
     */
    private void createRolePropertySchema(DB2400Teller teller, PersistentSession ps, Relationship reln, Role role) throws PersistentSessionException {
	// Role property schema: a property table and its roleid index, each created only when its
	// existence query returns no row.
	if (logger.isLoggable(Level.FINER)) {
	    logger.entering(SOURCECLASS, "createRolePropertySchema", new Object[] {teller, ps, reln, role});
	}

        //check and create role property table
	String existRolePropertyTableStmt = teller.tellExistsTableStmt(teller.getPropertyTableName(role));
	// Existence query for the role's property table; a returned row means it exists.
	ps.executeImmediate(existRolePropertyTableStmt);
	boolean rolePropertyTableExists = ps.hasMoreElements();
	if (rolePropertyTableExists) {
	    if (logger.isLoggable(Level.FINEST)) {
		logger.logp(Level.FINEST, SOURCECLASS, "createRolePropertySchema", "Role property table already exists", 
		    teller.getPropertyTableName(role));
	    }
	} else {
	    String createRolePropertyTableStmt = teller.tellCreateRolePropertyTableStmt(role);
	    ps.executeImmediate(createRolePropertyTableStmt);
	    if (logger.isLoggable(Level.FINEST)) {
		logger.logp(Level.FINEST, SOURCECLASS, "createRolePropertySchema", "Creating role property table", 
		    createRolePropertyTableStmt);
	    }
	}
	    
        // check and create index on roleid in role property table
	String existRoleidIndexStmt = teller.tellExistsIndexStmt(teller.getPropertyTableName(role), 
	    teller.getPropertyTableIndexName(role));
	// Checks the index on the role property table after the table step, so the table is present on
	// first creation.
	ps.executeImmediate(existRoleidIndexStmt);
	boolean roleidIndexExists = ps.hasMoreElements();
	if (roleidIndexExists) {
	    if (logger.isLoggable(Level.FINEST)) {
		logger.logp(Level.FINEST, SOURCECLASS, "createRolePropertySchema", "Index for roleid already exists", 
		    teller.getPropertyTableIndexName(role));
	    }
	} else {
	    String createRoleidIndexStmt = teller.tellCreatePropertyTableIndexStmt(role);
	    ps.executeImmediate(createRoleidIndexStmt);
	    if (logger.isLoggable(Level.FINEST)) {
		logger.logp(Level.FINEST, SOURCECLASS, "createRolePropertySchema", "Creating role property table", 
		    createRoleidIndexStmt);
	    }
	}
	
	if (logger.isLoggable(Level.FINER)) {
	    logger.exiting(SOURCECLASS, "createRolePropertySchema");
	}
    }
    
    /**
     * Retrieve parameter information for a stored procedure. The information includes parameter name, type, length, scale.
     * 
     * @param ps persistent session 
     * @param storedProcedureName stored procedure name
     * @param relationshipName relationship name
     * @return list of ColumnInfo which stores parameter information
     * @exception PersistentSessionException
     */
    @Override
    protected List getSPParameterInfo(PersistentSession ps, String storedProcedureName, String relationshipName) 
                                                                                       throws PersistentSessionException {
	// Declared outside the try so the finally block can close the ResultSet on both success and
	// failure.
	ResultSet rs = null;
	List parameters = new ArrayList();
	try{
	    // The relationship artifact is loaded by name only to decide which schema qualifier to
	    // search.
	    Relationship reln = ArtifactLoaderUtility.getRelationshipSchema(relationshipName);
	    String schemaName = null;
	    // Same schema choice as for role tables: configured schema upper-cased, otherwise the data
	    // source qualifier for the relationship.
	    if(RelnConfigUtil.hasSchema(reln)){
		schemaName = RelnConfigUtil.getSchemaName().toUpperCase();
	    }else{
		schemaName = RelationshipServiceConfig.getSchemaQualifierFromDataSource(relationshipName); 
	    }

	    // The session is flushed before its underlying JDBC connection is used directly for
	    // metadata.
	    ps.flush();
	    DatabaseMetaData metaData = ps.getConnection().getMetaData();  
	    // A null catalog means the catalog is not used to narrow the search; one row is returned
	    // per procedure column.
	    rs = metaData.getProcedureColumns(null, schemaName, storedProcedureName, null);
	    while (rs.next()) {
		String parameterName = rs.getString("COLUMN_NAME");
		int dataType = rs.getInt("DATA_TYPE");	
		int length;
		// VARCHAR parameters use the LENGTH column as their size, other types use PRECISION; for
		// example, a VARCHAR with LENGTH 64 yields 64 while a DECIMAL with PRECISION 10 yields 10.
		if (dataType == Types.VARCHAR) {
		    length = rs.getInt("LENGTH");
		} else {
		    length = rs.getInt("PRECISION");
		}
		// Despite the variable name, this holds the SCALE column.
		int precision= rs.getInt("SCALE");
		List parameterInfo = new ArrayList();
		// The specific info list is always three Integers in the order type, length, scale; a
		// DECIMAL(10,2) parameter becomes [Types.DECIMAL, 10, 2], which
		// teller.tellSPParametersEqual compares against the role columns.
		parameterInfo.add(new Integer(dataType));
		parameterInfo.add(new Integer(length));
		parameterInfo.add(new Integer(precision));
		
		// Only the parameter name is filled in the ColumnInfo; the other constructor arguments are
		// null, false or 0, and the type details travel in the specific info set below.
		SchemaInfoTeller.ColumnInfo columnInfo = 
		    new SchemaInfoTeller.ColumnInfo(null, 
			                            false, 
			                            null, 
			                            null, 
						    parameterName, 
						    0, 
						    null);
		columnInfo.setSpecificInfo(parameterInfo);
		parameters.add(columnInfo);
	    }
	    // An empty list is returned when metadata reports no columns for the procedure name in
	    // that schema.
	    return parameters;
        } catch (SQLException sqle) {
	    FFDCFilter.processException(sqle, "com.ibm.wbiserver.relationshipservice.dblayer." +
		    "SchemaCreator.getSPColumnInfo", "270", this);
	    // SQL errors are recorded with FFDCFilter and rethrown wrapped in
	    // PersistentSessionException, the type callers of this method already handle.
	    throw new PersistentSessionException(sqle);
	} finally {
	    try {
		if (rs != null) {
		    // The ResultSet is closed on every path once it was obtained.
		    rs.close();
		}
	    } catch (SQLException e) {
		// A close failure is only recorded and not thrown, so it cannot replace the method's
		// result or its exception.
		FFDCFilter.processException(e, "com.ibm.wbiserver.relationshipservice.dblayer." +
		    "SchemaCreator.getSPColumnInfo", "280", this);
	    }
	}
    }
    /**
     * Create a consistent view on the role runtime table. 
     * 
     * @param ds data source
     * @param teller schema information data center
     * @param reln relationship artifact
     * @param role role artifact
     * @exception RelationshipServiceException
     */
	@Override
	public void createViewOnRuntimeTable(RelnDataSource ds, SchemaInfoTeller teller, Relationship reln,
			Role role) throws RelationshipServiceException {
		
		logger.entering(SOURCECLASS, "createViewOnRuntimeTable", new Object[]{reln, role});
		// The session is obtained before the try, so the finally block releases it for every exit
		// taken after this line.
		PersistentSession ps = ds.getConnection();
		try {
			// Three statements are built first: a table existence check, a view existence check,
			// and the view creation statement; the teller must be a DB2400Teller or these casts
			// throw.
			String tableExistsStmt = ((DB2400Teller)teller).tellExistsTableStmt(((DB2400Teller)teller).getTableName(role));
			String viewExistsStmt = ((DB2400Teller)teller).tellExistsViewStmt(role);
			String createViewStmt = ((DB2400Teller)teller).tellCreateRuntimeViewStmt(reln, role);
			// The inherited createView receives all three statements and decides whether the view
			// is created.
			createView(ps, teller, viewExistsStmt, createViewStmt, tableExistsStmt);
			
			// The view name, relationship and role full names and the teller's version form the
			// entry that records this view in the meta table.
			String viewName = teller.getViewName(role);
			String relnName = RelationshipUtil.getFullName(reln);
			String roleName = RelationshipUtil.getFullName(role);

			String viewMetaExistsStmt = SchemaInfoTeller.tellExistViewMetaStmt(relnName, roleName);
			String registerViewStmt = SchemaInfoTeller.tellInsertViewMetaStmt(relnName, roleName, viewName, ((DB2400Teller)teller).getVersion());
			// The meta-table registration is given only the two statements, not the session used
			// for the view above.
			registerViewInMetaTable(viewMetaExistsStmt, registerViewStmt);
		} catch (PersistentSessionException pse) {
			FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.dblayer." +
					"db2.DB2Creator.createViewOnRuntimeTable", "736", this);
			throw new RelationshipServiceException("Error in role \"" + RelationshipUtil.getFullName(role) + "\" " +
					"runtime view creation: " + pse.getMessage());
		} finally {
			// The release in the finally block runs after both the view and meta-table steps,
			// including when they threw.
			if (ps != null) {
				try {
					ps.release();
				} catch (PersistentSessionException pse) {
					FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.dblayer." +
							"db2.DB2Creator.createWPSRuntimeView", "747", this);
					throw new RelationshipServiceException("Error in role \"" + RelationshipUtil.getFullName(role) + "\" " +
							"runtime view creation: " + pse.getMessage());
				}
			}
		}
	
		logger.exiting(SOURCECLASS, "createViewOnRuntimeTable");
	}

}
