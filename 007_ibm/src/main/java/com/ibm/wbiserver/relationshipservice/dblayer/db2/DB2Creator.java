/*
 * Builds the DB2 objects behind a relationship and its roles, creating each one only when a
 * catalog query finds it missing. Each public entry point takes a session from the data source and
 * passes it to private helpers. A helper runs an existence query, reads hasMoreElements() on the
 * same session to see whether a row came back, and runs the teller's create statement when none
 * did. Some create errors are tolerated (an object that already exists, and for indexes a
 * deadlock); other failures are logged for first-failure data capture and rethrown, and the entry
 * point wraps them as RelationshipServiceException and releases the session in its finally block.
 * All SQL text, object names and error tests come from the teller, which must be a DB2Teller
 * because every entry point casts it.
 */
package com.ibm.wbiserver.relationshipservice.dblayer.db2;

import com.ibm.ffdc.Manager;
import com.ibm.wbiserver.persistentservice.PersistentSession;
import com.ibm.wbiserver.persistentservice.exceptions.PersistentSessionException;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.dblayer.RelnDataSource;
import com.ibm.wbiserver.relationshipservice.dblayer.SchemaCreator;
import com.ibm.wbiserver.relationshipservice.dblayer.SchemaInfoTeller;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.util.RelationshipServiceMessageUtil;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import com.ibm.wbiserver.relationshipservice.util.RelnConfigUtil;
import com.ibm.ws.ffdc.FFDCFilter;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The <code>DB2Creator</code> creates relationship schema for DB2 DBMS.
 */
public final class DB2Creator extends SchemaCreator implements RelationshipConstants {
    public static final String COPYRIGHT = "\u00a9 Copyright IBM Corporation 2004, 2011.";

    /**
     * Passed as the source class to every entering, exiting and logp call below, so all trace
     * records from these methods carry this class name.
     */
    private static final String SOURCECLASS = DB2Creator.class.getName();
    /**
     * The logger is bound to a message bundle, so the WARNING record in createRoleBaseSchema
     * passes a bundle key, while the FINEST traces pass literal text and statements.
     */
    private static final Logger logger = Logger.getLogger(SOURCECLASS, "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

    /**
     * The marker that substitutePlaceHolders hands to the shared helper, so DB2 statement
     * skeletons use a question mark wherever a parameter value is to be inserted.
     */
    private static final String PLACEHOLDER = "?";

    /**
     * Create corresponding relationship runtime schema for a relationship.
     * 
     * @param ds runtime datasource
     * @param teller schema info teller
     * @param reln Relationship for which the schema corresponds
     * @throws RelationshipServiceException
     */
    public void createRelnRuntimeSchema(RelnDataSource ds, SchemaInfoTeller teller, Relationship reln) throws RelationshipServiceException {        
        logger.entering(SOURCECLASS, "createRelnRuntimeSchema", reln);
        
    	// Declared outside the try so that the finally block can tell whether a session was
    	// obtained; if getConnection fails, ps stays null and nothing is released.
    	PersistentSession ps = null;
    	try {
        	// Both helpers share this one session; the sequence and its stored procedure are
        	// ensured first, then the relationship property table and its index.
        	ps = ds.getConnection();

        	/*
        	 * Check base sequence table/stored procedure exists
        	 */
        	createRelnBaseSchema((DB2Teller)teller, ps, reln);
        	/*
        	 * Check Relationship Property table/index exists
        	 */
        	createRelnPropertySchema((DB2Teller)teller, ps, reln);
            
    	} catch(PersistentSessionException pse){
        	// Only the message text of the session exception goes into the new exception, prefixed
        	// with the relationship's full name from RelationshipUtil.
        	FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2Creator.createRelnRuntimeSchema", "510", this);

    		throw new RelationshipServiceException("Error in role \"" + RelationshipUtil.getFullName(reln) + "\" "
    		                                + "runtime schema creation: " + pse.getMessage());
    	}finally{
            // If release fails, the exception thrown here replaces any exception already leaving
            // the try block, as Java does for a throw inside finally.
            if(ps != null){
            	try {
            		ps.release();
            	} catch(PersistentSessionException pse){
                	FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2Creator.createRelnRuntimeSchema", "521", this);

            		throw new RelationshipServiceException("Error in role \"" + RelationshipUtil.getFullName(reln) + "\" "
    		                                + "runtime schema creation: " + pse.getMessage());
            	}
            }             
        }
    	
        logger.exiting(SOURCECLASS, "createRelnRuntimeSchema");
    }
    
    /**
     * Create corresponding role runtime schema for a role. Schema corresponding to a role
     * consists of a role property table with its index, a runtime table with its key
     * constraint and indexes, a sequence and a stored procedure for querying roles.
     * Only the parts of the schema that are missing are created.
     * 
     * @param ds runtime datasource
     * @param teller schema info teller
     * @param reln Relationship for which the schema corresponds
     * @param role the role to be created
     * @throws RelationshipServiceException
     */
    public void createRoleRuntimeSchema(RelnDataSource ds, SchemaInfoTeller teller, Relationship reln, Role role) throws RelationshipServiceException {        
        logger.entering(SOURCECLASS, "createRoleRuntimeSchema", new Object[] { reln, role });

    	
        // A managed role returns before any session is taken, so no schema objects are checked or
        // created for it and the exiting trace is not logged.
        if(role.isManaged()){
            // managed roles are skipped
            return;
        }


        PersistentSession ps = null;
        try {
        	// The property table and its index are ensured before the base schema, which covers
        	// the runtime table, key constraint, sequence, three indexes and query stored
        	// procedure. A RelationshipServiceException raised by createRoleBaseSchema for a
        	// mismatched table or procedure is not caught here, so it reaches the caller unwrapped
        	// after finally releases the session.
        	ps = ds.getConnection();
        	
        	/*
        	 * Check roleproperty table/index exists
        	 */
        	createRolePropertySchema((DB2Teller)teller, ps, reln, role);

        	/*
        	 * Check base table/constraint/sequence/indexes/stored procedure exists
        	 */
        	createRoleBaseSchema((DB2Teller)teller, ps,reln, role);
    	} catch(PersistentSessionException pse){
        	// The message names the role, not the relationship, using the role's full name.
        	FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2Creator.createRoleRuntimeSchema", "565", this);

    		throw new RelationshipServiceException("Error in role \"" + RelationshipUtil.getFullName(role) + "\" "
		                                + "runtime schema creation: " + pse.getMessage());
    	}finally{
            // Same release rule as in createRelnRuntimeSchema: a release failure is logged and
            // wrapped, and replaces any exception already propagating.
            if(ps != null){
            	try {
            		ps.release();
            	} catch(PersistentSessionException pse){
                	FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2Creator.createRoleRuntimeSchema", "576", this);

            		throw new RelationshipServiceException("Error in role \"" + RelationshipUtil.getFullName(role) + "\" "
    		                                + "runtime schema creation: " + pse.getMessage());
            	}
            }             
        }
        logger.exiting(SOURCECLASS, "createRoleRuntimeSchema");
    }

    /* (non-Javadoc)
     * @see com.ibm.wbiserver.relationshipservice.dblayer.SchemaCreator#substitutePlaceHolders(java.lang.String, java.util.List)
     */
    protected final String substitutePlaceHolders(String skeleton, List params) {
        // Delegates to the shared static helper with the DB2 marker; how the parameters in the raw
        // list are matched to the markers is decided by SchemaInfoTeller.
        return SchemaInfoTeller.substitutePlaceHolders(skeleton, PLACEHOLDER, params);
    }
    
    /** 
     * Create base schema for a relationship. Base schema includes: a sequence
     * and a corresponding stored procedure.
     * 
     * @param teller schema info teller
     * @param ps An open persistent session
     * @param reln Relationship for which the schema corresponds
     * @throws PersistentSessionException 
     */
    private void createRelnBaseSchema(DB2Teller teller, PersistentSession ps, Relationship reln) throws PersistentSessionException {
        // The FINER check keeps the argument array from being built when entry tracing is off.
        if(logger.isLoggable(Level.FINER)){
            logger.entering(SOURCECLASS, "createRelnBaseSchema", new Object[] { teller, ps, reln });
        }

        // The teller builds a catalog query for the relationship's sequence name; after
        // executeImmediate, hasMoreElements() is true when the query returned at least one row,
        // which is taken to mean the sequence exists.
        String existsSeqStmt = teller.tellExistsSequenceStmt(teller.getSequenceName(reln));
        ps.executeImmediate(existsSeqStmt);
        boolean sequenceExists = ps.hasMoreElements();
        
        if(sequenceExists){
            if(logger.isLoggable(Level.FINEST)){
                logger.logp(Level.FINEST, SOURCECLASS, "createRelnBaseSchema",
                        "Sequence already exists", teller.getSequenceName(reln));
            }
        }else{
            // Only reached when the catalog query returned no row for the sequence.
            String createSeqStmt = teller.tellCreateSequenceStmt(reln);

            if(logger.isLoggable(Level.FINEST)){
                logger.logp(Level.FINEST, SOURCECLASS, "createRelnBaseSchema",
                        "Creating sequence", createSeqStmt);
            }
            
            // A duplicate-object error means the sequence appeared between the check and this
            // create, so it counts as present; any other error is logged with the statement text
            // and rethrown to createRelnRuntimeSchema.
            try {
                ps.executeImmediate(createSeqStmt);
            } catch(PersistentSessionException pse){
                if (!teller.isDuplicateException(pse)){
                    Manager.Ffdc.log(pse, this, this.getClass().getName(),"241", new Object [] {createSeqStmt});
                    throw pse;
                }
            } 
        }
        
        // The stored procedure check runs whatever the sequence step found, so a missing procedure
        // is created even when the sequence already existed.
        String existsSeqSPStmt = teller.tellExistsStoredProcedureStmt(teller.getStoredProcName(reln));
        ps.executeImmediate(existsSeqSPStmt);
        boolean sequenceSPExists = ps.hasMoreElements();
        
        if(sequenceSPExists){
            if(logger.isLoggable(Level.FINEST)){
                logger.logp(Level.FINEST, SOURCECLASS, "createRelnBaseSchema",
                        "Sequence stored procedure already exists", teller.getStoredProcName(reln));
            }            
        }else{
            // Reached after the sequence step has finished, so by now the sequence existed, was
            // created, or was reported as a duplicate.
            String createSeqSPStmt = teller.tellCreateSequenceStoredProcedureStmt(reln);

            if(logger.isLoggable(Level.FINEST)){
                logger.logp(Level.FINEST, SOURCECLASS, "createRelnBaseSchema",
                        "Creating sequence stored procedure", createSeqSPStmt);
            }
            // Same rule as the sequence: a duplicate error is ignored, anything else is logged
            // with the statement and rethrown.
            try {
                ps.executeImmediate(createSeqSPStmt);
            } catch(PersistentSessionException pse){
                if(!teller.isDuplicateException(pse)){
                    Manager.Ffdc.log(pse, this, this.getClass().getName(),"277",new Object[]{createSeqSPStmt});
                    throw pse;
                }
            }            
        }
        
        if(logger.isLoggable(Level.FINER)){
            logger.exiting(SOURCECLASS, "createRelnBaseSchema");
        }
    }
    
    /**
     * Create properties schema for a relationship. Properties schema includes: a relationship
     * level property table and corresponding index.
     *  
     * @param teller schema info teller
     * @param ps An open persistent session
     * @param reln Relationship for which the schema corresponds
     * @throws PersistentSessionException
     */
    private void createRelnPropertySchema(DB2Teller teller, PersistentSession ps, Relationship reln) throws PersistentSessionException {
        if(logger.isLoggable(Level.FINER)){
            logger.entering(SOURCECLASS, "createRelnPropertySchema", 
                    new Object[] { teller, ps, reln });
        }
                
        // check relationship property table
        String existRelationshipPropertyTableStmt = teller.tellExistsTableStmt(teller.getPropertyTableName(reln));
        // The table name comes from getPropertyTableName(reln), the same name used below as the
        // table of the property index.
        ps.executeImmediate(existRelationshipPropertyTableStmt);
        boolean relationshipPropertyTableExists = ps.hasMoreElements();
        
        if(relationshipPropertyTableExists){
            if(logger.isLoggable(Level.FINEST)){
                logger.logp(Level.FINEST, SOURCECLASS, "createRelnPropertySchema",
                        "Relationship property table already exists", teller.getPropertyTableName(reln));
            }
        } else {
            String createRelationshipPropertyTableStmt = teller.tellCreateRelationshipPropertyTableStmt(reln);
            if(logger.isLoggable(Level.FINEST)){
                logger.logp(Level.FINEST, SOURCECLASS, "createRelnPropertySchema",
                                            "Creating relationship property table", createRelationshipPropertyTableStmt);
            }
            // A duplicate-object error is treated as the table already existing; other errors are
            // logged and rethrown.
            try {
                ps.executeImmediate(createRelationshipPropertyTableStmt);
            } catch(PersistentSessionException pse){
                if (!teller.isDuplicateException(pse)){
                    Manager.Ffdc.log(pse, this, this.getClass().getName(),"336", new Object[]{createRelationshipPropertyTableStmt});
                    throw pse;                    
                }
            }
        }
        
        // check relationship property table instanceid index
        String existInstanceidIndexStmt = teller.tellExistsIndexStmt(teller.getPropertyTableName(reln), teller.getPropertyTableIndexName(reln));
        // Runs only once the table step has finished without error, so the index check targets a
        // table that existed, was just created, or was reported as a duplicate.
        ps.executeImmediate(existInstanceidIndexStmt);
        boolean instanceidIndexExists = ps.hasMoreElements();

        if(instanceidIndexExists){
            if(logger.isLoggable(Level.FINEST)){
                logger.logp(Level.FINEST, SOURCECLASS, "createRelnPropertySchema",
                        "Relationship property table index already exists", teller.getPropertyTableIndexName(reln));
            }
        } else {
            String createInstanceidIndexStmt = teller.tellCreatePropertyTableIndexStmt(reln);
            if(logger.isLoggable(Level.FINEST)){
                logger.logp(Level.FINEST, SOURCECLASS, "createRelnPropertySchema",
                                            "Creating index for relationship property table", createInstanceidIndexStmt);
            }
            // For this index only a deadlock error is ignored; a duplicate-object error is logged
            // and rethrown, unlike in the table step above.
            try {
                ps.executeImmediate(createInstanceidIndexStmt);
            } catch(PersistentSessionException pse){
                if (!teller.isDeadlockException(pse)){
                    Manager.Ffdc.log(pse, this, this.getClass().getName(),"371", new Object[]{createInstanceidIndexStmt});
                    throw pse;
                }
            }
        }
           
        if(logger.isLoggable(Level.FINER)){
            logger.exiting(SOURCECLASS, "createRelnPropertySchema");
        }
    }
        
    /**
     * Create role base schema. Role base schema includes: a role
     * table with corresponding key constraints, indexes on instanceid,
     * key attributes and roleid, the sequence on the role, and a
     * query roles stored procedure
     * 
     * @param teller schema info teller
     * @param ps An open persistent session
     * @param reln relationship for which the schema correspondes
     * @param role Role for which the schema corresponds
     * @throws PersistentSessionException 
     * @throws RelationshipServiceException if an existing table or stored procedure does not match the role definition
     */
    private void createRoleBaseSchema(DB2Teller teller, PersistentSession ps, Relationship reln, Role role) throws PersistentSessionException, RelationshipServiceException {
        if(logger.isLoggable(Level.FINER)){
            logger.entering(SOURCECLASS, "createRoleBaseSchema", 
                    new Object[] { teller, ps, reln, role });
        }

        // check runtime table
        String existTableStmt = teller.tellExistsTableStmt(teller.getTableName(role));
        // The runtime table is checked by the role's table name; both later steps, the key
        // constraint and the three indexes, name this same table.
        ps.executeImmediate(existTableStmt);
        boolean tableExists = ps.hasMoreElements();
        
        if(tableExists){
            // Stays null when the teller does not use a schema, and that null is passed on to
            // getColumnInfo as the schema.
            String schemaName = null;
            if(teller.isSchema()){
                // The configured schema name is folded to upper case, the form DB2 keeps for
                // unquoted identifiers in its catalog.
                schemaName = RelnConfigUtil.getSchemaName().toUpperCase();
            }
            // An existing table is not trusted as is: its column metadata is read back and
            // compared with the columns the role's attributes call for. A mismatch throws
            // RelationshipServiceException straight away, so the constraint, sequence, indexes and
            // stored procedure are not checked or created.
            List columnInfo = getColumnInfo(ps, teller.getTableName(role), schemaName);
            if (!teller.tellColumnsEqual(columnInfo, teller.getAttrColumnsInfo(reln, role))) {
            	throw new RelationshipServiceException("table " + teller.getTableName(role) + " already exist,"
            										   + "but the table schema is different from current role defintion");
            }
            
            if(logger.isLoggable(Level.FINEST)){
                logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", "table already exists", teller.getTableName(role));
            }

        } else {
            // The create statement is built from both the relationship and the role.
            String createTableStmt = teller.tellCreateRoleRuntimeTableStmt(reln, role);
            if(logger.isLoggable(Level.FINEST)){
                logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema",
                                            "creating table: " + createTableStmt);
            }
            try {
                ps.executeImmediate(createTableStmt);
            }catch(PersistentSessionException pse){
                // A duplicate-object error means the table appeared after the existence check and
                // is ignored; other errors are logged with the statement and rethrown.
                if(!teller.isDuplicateException(pse)){
                    Manager.Ffdc.log(pse, this, this.getClass().getName(),"446",new Object[]{createTableStmt});
                    throw pse;
                }
            } 
        }

        /*
         * Add the key constraint to the runtime table
         */

        String existsStmt = teller.tellExistsConstraintStmt(teller.getTableName(role));
        // The constraint's existence query and the ALTER statement are both handed to the
        // inherited alterRuntimeTableSchema. The step comes after the table step because the ALTER
        // names that table.
        String createStmt = teller.tellAlterRuntimeTableStmt(teller.getTableName(role));
        try {
            alterRuntimeTableSchema(ps, existsStmt, createStmt);
        }catch(PersistentSessionException pse){
            // Here both a duplicate-object error and a deadlock are ignored; only other errors are
            // logged, with the session and both statements, and rethrown.
            if((!teller.isDuplicateException(pse)) && (!teller.isDeadlockException(pse))){
                Manager.Ffdc.log(pse, this, this.getClass().getName(),"459", new Object[]{ps, existsStmt, createStmt});
                throw pse;
            }
        } 
        
        /*
         * Create sequence table
         */
        String existsSeqStmt = teller.tellExistsSequenceStmt(teller.getSequenceName(role));
        // The role has its own sequence, named from the role, separate from the relationship
        // sequence made in createRelnBaseSchema.
        ps.executeImmediate(existsSeqStmt);

        boolean sequenceExists = ps.hasMoreElements();
        
        if(sequenceExists){
            if(logger.isLoggable(Level.FINEST)){
                logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema",
                                            "sequence already exists: " + teller.getSequenceName(role));
            }
        }else{
            // Only reached when the catalog query returned no row for the role's sequence.
            String createSeqStmt = teller.tellCreateSequenceStmt(role);
            if(logger.isLoggable(Level.FINEST)){
                logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", 
                                            "Creating sequence: " + createSeqStmt);
            }
            try {
                ps.executeImmediate(createSeqStmt);
            } catch(PersistentSessionException pse){
                // A duplicate error is treated as the sequence already existing; other errors are
                // logged and rethrown.
                if(!teller.isDuplicateException(pse)){
                    Manager.Ffdc.log(pse, this, this.getClass().getName(),"491",new Object[]{createSeqStmt});
                    throw pse;
                }
            }
        } 


        /*
         * Check which of the instanceid, key attribute and roleid indexes exist,
         * then create the missing ones.
         */
        
        String existInstanceIndexStmt = teller.tellExistsIndexStmt(teller.getTableName(role),
                teller.getInstanceIndexName(role));
        // All three index queries run before any index is created. Each hasMoreElements() result
        // is read straight after its own query, before the next query runs on the same session.
        ps.executeImmediate(existInstanceIndexStmt);
        boolean instanceIndexExists = ps.hasMoreElements();

        String existKeyAttrIndexStmt = teller.tellExistsIndexStmt(teller.getTableName(role),
                teller.getKeyAttrIndexName(role));
        ps.executeImmediate(existKeyAttrIndexStmt);
        boolean keyAttrIndexExists = ps.hasMoreElements();

        String existRoleIdIndexStmt = teller.tellExistsIndexStmt(teller.getTableName(role),
                teller.getRoleIdIndexName(role));
        ps.executeImmediate(existRoleIdIndexStmt);
        boolean roleIdIndexExists = ps.hasMoreElements();

        if(instanceIndexExists){
            if(logger.isLoggable(Level.FINEST)){
                logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema",
                        "Index for instanceid already exists: " + teller.getInstanceIndexName(role));
            }
        } else {
            // The instanceid index statement is built from both the relationship and the role; for
            // this index only a deadlock error is ignored.
            String createIndexStmt = teller.tellCreateInstanceIDIndexStmt(reln, role);
            if(logger.isLoggable(Level.FINEST)){
                logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema",
                                            "Creating instanceid index: " + createIndexStmt);
            }
            try {
                ps.executeImmediate(createIndexStmt);
            } catch(PersistentSessionException pse){
                if(!teller.isDeadlockException(pse)){
                    Manager.Ffdc.log(pse, this, this.getClass().getName(),"538",new Object[]{createIndexStmt});
                    throw pse;
                }
            }
        }
        if(keyAttrIndexExists){
            if(logger.isLoggable(Level.FINEST)){
                logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema",
                        "Index for key attributes already exists: " + teller.getKeyAttrIndexName(role));
            }
        } else {
            // The key attribute index statement is built from both the relationship and the role.
            String createIndexStmt = teller.tellCreateKeyAttributeIndexStmt(reln, role);
            if(logger.isLoggable(Level.FINEST)){
                logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema",
                                            "Creating index for key attributes: " + createIndexStmt);
            }
            try {
                // Nothing is rethrown, so the method goes on to the roleid index and stored
                // procedure and leaves the table without this index; the exception itself is not
                // passed to the logger, only the bundle key.
                ps.executeImmediate(createIndexStmt);
            } catch(PersistentSessionException pse){
                // a failure to create the key attribute index is only logged as a warning
                logger.logp(Level.WARNING, SOURCECLASS, "createRoleBaseSchema", "key.attributes.too.long");
            }
        }
        if(roleIdIndexExists){
            if(logger.isLoggable(Level.FINEST)){
                logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema",
                        "Index for roleid already exists: " + teller.getRoleIdIndexName(role));
            }
        } else {
            // Unlike the other two indexes, this statement is built from just the index name and
            // table name.
            String createIndexStmt = teller.tellCreateRoleIDIndexStmt(teller.getRoleIdIndexName(role), 
                          teller.getTableName(role));
            if(logger.isLoggable(Level.FINEST)){
                logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema",
                                            "Creating index for roleid: " + createIndexStmt);
            }
            try {
                ps.executeImmediate(createIndexStmt);
            } catch(PersistentSessionException pse){
                // As with the instanceid index, only a deadlock error is ignored; any other error
                // is logged with the statement and rethrown.
                if(!teller.isDeadlockException(pse)){
                    Manager.Ffdc.log(pse, this, this.getClass().getName(),"607",new Object[]{createIndexStmt});
                    throw pse;
                }
            }
        }

        /*
         * Create stored procedure for querying roles.
         */
            
        // check stored procedures
        String existProcedureStmt = teller.tellExistsStoredProcedureStmt(teller.getStoredProcName(role));
        // The stored procedure is checked last, after the table, constraint, sequence and indexes.
        ps.executeImmediate(existProcedureStmt);
        boolean procedureExists = ps.hasMoreElements();
        
        if(procedureExists){
            // an existing stored procedure must have parameters matching the role definition
            String schemaName = null;
            // The schema is qualified the same way as in the table check: the upper-cased
            // configured name, or null when the teller does not use a schema.
            if(teller.isSchema()){
                schemaName = RelnConfigUtil.getSchemaName().toUpperCase();
            }
            // The procedure's parameter metadata is compared with the same attribute column list
            // used for the table check, so a table and procedure built for an older role
            // definition are both rejected.
            List parameterInfo = getSPParameterInfo(ps, teller.getStoredProcName(role), schemaName);
            if (!teller.tellSPParametersEqual(parameterInfo, teller.getAttrColumnsInfo(reln, role))) {
                String []params = new String[1];
                params[0] = teller.getStoredProcName(role).toString(); 
                // The message comes from the bundle key with the stored procedure name as its only
                // argument.
                String formattedMsg = RelationshipServiceMessageUtil.getString("storedprocedure.inconsistent.parameters", params);

                throw new RelationshipServiceException(formattedMsg);
            }
            
            if(logger.isLoggable(Level.FINEST)){
                logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema",
                                            "Role stored procedure already exists: " + teller.getStoredProcName(role));
            }
            
        }else{
            // Reached only when no procedure row was found; the statement is built from both the
            // relationship and the role.
            String createStoredProcedureStmt = teller.generateStoredProcedureSQLStatement(reln, role);

            if(logger.isLoggable(Level.FINEST)){
                logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema",
                                            "Creating role stored procedure: ", createStoredProcedureStmt);
            }
            try {
                ps.executeImmediate(createStoredProcedureStmt);
            } catch(PersistentSessionException pse){
                // A duplicate error means the procedure appeared after the check and is ignored;
                // other errors are logged and rethrown.
                if(!teller.isDuplicateException(pse)){
                    Manager.Ffdc.log(pse, this, this.getClass().getName(),"663", new Object[]{createStoredProcedureStmt});
                    throw pse;
                }
            } 
        }
      
        if(logger.isLoggable(Level.FINER)){
            logger.exiting(SOURCECLASS, "createRoleBaseSchema");
        }
    }
    
    /**
     * Create role property schema. Role propertyschema includes: a role
     * level property table with corresponding index.
     *  
     * @param teller schema info teller
     * @param ps An open persistent session
     * @param reln Relationship for which the schema corresponds
     * @param role Role for which the schema corresponds
     * @throws PersistentSessionException
     */
    private void createRolePropertySchema(DB2Teller teller, PersistentSession ps, Relationship reln, Role role) throws PersistentSessionException {
        if(logger.isLoggable(Level.FINER)){
            logger.entering(SOURCECLASS, "createRolePropertySchema", 
                    new Object[] { teller, ps, reln, role });
        }

        // check role property table
        String existRolePropertyTableStmt = teller.tellExistsTableStmt(teller.getPropertyTableName(role));

        // The role property table is named from the role alone, and that name is reused below for
        // the index check.
        ps.executeImmediate(existRolePropertyTableStmt);
        boolean rolePropertyTableExists = ps.hasMoreElements();
        
        if(rolePropertyTableExists){
            if(logger.isLoggable(Level.FINEST)){
                logger.logp(Level.FINEST, SOURCECLASS, "createRolePropertySchema",
                        "Role property table already exists", teller.getPropertyTableName(role));
            }
        } else {
            String createRolePropertyTableStmt = teller.tellCreateRolePropertyTableStmt(role);
            if(logger.isLoggable(Level.FINEST)){
                logger.logp(Level.FINEST, SOURCECLASS, "createRolePropertySchema",
                                            "Creating role property table", createRolePropertyTableStmt);
            }
            try {
                ps.executeImmediate(createRolePropertyTableStmt);
            } catch(PersistentSessionException pse){
                // A duplicate error is treated as the table already existing; other errors are
                // logged and rethrown.
                if (!teller.isDuplicateException(pse)){
                    Manager.Ffdc.log(pse, this, this.getClass().getName(),"721", new Object[]{createRolePropertyTableStmt});
                    throw pse;
                }
            }

        }
        
        // check role property table roleid index
        String existRoleidIndexStmt = teller.tellExistsIndexStmt(teller.getPropertyTableName(role), teller.getPropertyTableIndexName(role));

        // Runs only once the table step has finished without error, so the index check targets a
        // table that is present.
        ps.executeImmediate(existRoleidIndexStmt);
        boolean roleidIndexExists = ps.hasMoreElements();

        if(roleidIndexExists){
            if(logger.isLoggable(Level.FINEST)){
                logger.logp(Level.FINEST, SOURCECLASS, "createRolePropertySchema",
                        "Index for roleid already exists", teller.getPropertyTableIndexName(role));
            }
        } else {
            String createRoleidIndexStmt = teller.tellCreatePropertyTableIndexStmt(role);
            if(logger.isLoggable(Level.FINEST)){
                logger.logp(Level.FINEST, SOURCECLASS, "createRolePropertySchema",
                                            "Creating role property table", createRoleidIndexStmt);
            }
            try {
                ps.executeImmediate(createRoleidIndexStmt);
            } catch(PersistentSessionException pse){
                // For this index only a deadlock error is ignored; a duplicate error is logged and
                // rethrown.
                if(!teller.isDeadlockException(pse)){
                    Manager.Ffdc.log(pse, this, this.getClass().getName(),"754", new Object[]{createRoleidIndexStmt});
                    throw pse;
                }
            }
        }
           
        if(logger.isLoggable(Level.FINER)){
            logger.exiting(SOURCECLASS, "createRolePropertySchema");
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.wbiserver.relationshipservice.dblayer.SchemaCreator#createViewOnRuntimeTable(com.ibm.wbiserver.relationshipservice.dblayer.RelnDataSource, com.ibm.wbiserver.relationshipservice.dblayer.SchemaInfoTeller, com.ibm.wbiserver.relationship.Relationship, com.ibm.wbiserver.relationship.Role)
     */
    public void createViewOnRuntimeTable(RelnDataSource ds, SchemaInfoTeller teller, 
            Relationship reln, Role role) throws RelationshipServiceException {
        logger.entering(SOURCECLASS, "createViewOnRuntimeTable", new Object[] { reln, role });
        
        // Taken before the try, so the catch and finally below only cover work done once a session
        // exists.
        PersistentSession ps = ds.getConnection();
        
        try {
            // Three statements are prepared up front: the runtime table existence query, the view
            // existence query and the view creation statement; createView receives them in the
            // order view exists, create view, table exists.
            String tableExistsStmt = ((DB2Teller)teller).tellExistsTableStmt(((DB2Teller)teller).getTableName(role));
            String viewExistsStmt = ((DB2Teller)teller).tellExistsViewStmt(role);
            String createViewStmt = ((DB2Teller)teller).tellCreateRuntimeViewStmt(reln, role);
            try {
                createView(ps, teller, viewExistsStmt, createViewStmt, tableExistsStmt);
            } catch (PersistentSessionException pse) {
                // A duplicate error from view creation is ignored so that metadata registration
                // below still runs; other errors are logged and rethrown.
                if (!teller.isDuplicateException(pse)){
                    Manager.Ffdc.log(pse, this, this.getClass().getName(),"799", new Object[]{ps, teller, viewExistsStmt, createViewStmt, tableExistsStmt});
                    throw pse;
                }
            }

            // The view name, the full relationship and role names, and the teller's version go
            // into the metadata existence query and insert statement.
            String viewName = teller.getViewName(role);
            String relnName = RelationshipUtil.getFullName(reln);
            String roleName = RelationshipUtil.getFullName(role);

            String viewMetaExistsStmt = SchemaInfoTeller.tellExistViewMetaStmt(relnName, roleName);
            String registerViewStmt = SchemaInfoTeller.tellInsertViewMetaStmt(relnName, roleName, viewName, ((DB2Teller)teller).getVersion());
            
            try {
                // Only the two metadata statements are passed, not the session; here a deadlock is
                // ignored, but a duplicate error is logged and rethrown.
                registerViewInMetaTable(viewMetaExistsStmt, registerViewStmt);
            } catch (PersistentSessionException pse){
                // deadlocks while registering the view are ignored
                if (!teller.isDeadlockException(pse)){
                    Manager.Ffdc.log(pse, this, this.getClass().getName(),"818", new Object[]{viewMetaExistsStmt, registerViewStmt});
                    throw pse;      
                }
            }

        }catch(PersistentSessionException pse){
            // Failures from view creation or registration end up here and are wrapped with the
            // role's full name; only the message text of the session exception is kept.
            FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2Creator.createViewOnRuntimeTable", "786", this);

            throw new RelationshipServiceException("Error in role \"" + RelationshipUtil.getFullName(role) + "\" "
                                            + "runtime view creation: " + pse.getMessage());
        }finally{
            // Release mirrors the other entry points: a failure is logged and wrapped, and it
            // replaces any exception already leaving the try block.
            if(ps != null){
            	try {
            		ps.release();
            	} catch(PersistentSessionException pse){
                	FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.dblayer.db2.DB2Creator.createViewOnRuntimeTable", "747", this);

            		throw new RelationshipServiceException("Error in role \"" + RelationshipUtil.getFullName(role) + "\" "
		                                + "runtime view creation: " + pse.getMessage());
            	}
            }             
        }

        logger.exiting(SOURCECLASS, "createViewOnRuntimeTable");
    }


} //end DB2Creator
