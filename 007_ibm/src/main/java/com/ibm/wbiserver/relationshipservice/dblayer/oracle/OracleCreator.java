package com.ibm.wbiserver.relationshipservice.dblayer.oracle;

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

import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Oracle SchemaCreator.
 *
 * <p> Oracle does not automatically generate/increment identities.
 * Since the Relationship service requires a monotonically increasing
 * identity, the following paradigm was selected to get the desired
 * behavior:
 * <ul>
 * <li> Create a sequence associated with a Relationship .
 * <li> Generate a stored procedure that will return a new updated
 * key from the underlying sequence.
 * </ul>
 */
public final class OracleCreator extends SchemaCreator implements RelationshipConstants {
  public static final String COPYRIGHT = "\u00a9 Copyright Example Vendor 2004, 2011.";

  private static final String SOURCECLASS = OracleCreator.class.getName();

  private static final Logger logger = Logger.getLogger(SOURCECLASS,
      "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

  private static final String PLACEHOLDER 		  = "?";

  /** Query existance of view. */
  private static final String EXISTS_VIEW_STMT_SKEL =
    "SELECT VIEW_NAME  " + NEW_LINE_FORMAT +
    "FROM USER_VIEWS " + NEW_LINE_FORMAT +
    "\tWHERE VIEW_NAME = UPPER('" + PLACEHOLDER + "')";

  /**
   * create the runtime schema for Relationship
   * @param ds datasource
   * @param teller schema info teller
   * @param reln the relationship associated with
   */
  @Override
  public void createRelnRuntimeSchema(RelnDataSource ds, SchemaInfoTeller teller, Relationship reln) throws RelationshipServiceException {
    // The teller must be an OracleTeller; any other type fails with a ClassCastException that is
    // not caught here.
    logger.entering(SOURCECLASS, "createRelnRuntimeSchema", reln);
    PersistentSession ps = ds.getConnection();
    try {
      // create sequence and stored procedure for the relationship
      createRelnBaseSchema((OracleTeller) teller, ps, reln);
      // create property table
      createRelnPropertySchema((OracleTeller) teller, ps, reln);
    }
    catch (PersistentSessionException pse) {
      FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.dblayer.oracle.OracleCreator.createRelnRuntimeSchema",
    "565", this);
      throw new RelationshipServiceException("Error in role \"" + RelationshipUtil.getFullName(reln) + "\" " + "runtime schema creation: " + pse.getMessage());
    }
    finally {
      try {
        // The session is released whether creation succeeded or failed. A failure in release is
        // rethrown as a RelationshipServiceException.
        ps.release();
      }
      catch(PersistentSessionException pse) {
        FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.dblayer.oracle.OracleCreator.createRelnRuntimeSchema",
      "574", this);

        throw new RelationshipServiceException("Error in role \"" + RelationshipUtil.getFullName(reln) + "\" " + "runtime schema creation: " + pse.getMessage());
      }
    }
    logger.exiting(SOURCECLASS, "createRelnRuntimeSchema");
  }

  /**
   * create run time table for each role in the relationship
   * @param ds datasource
   * @param teller schema info teller
   * @param reln the relationship associated with
   * @param role the role in Relationship
   */
  @Override
  public void createRoleRuntimeSchema(RelnDataSource ds, SchemaInfoTeller teller, Relationship reln, Role role)
     throws RelationshipServiceException {
  logger.entering(SOURCECLASS, "createRoleRuntimeSchema", new Object[]{reln, role});

  // nothing is created for a managed role
  if( role.isManaged() ) {
   return;
  }

  // the role may use a different datasource than the one passed in, so look it up from the relationship
   RelnDataSource rds = RelnDataSource.getDataSourceFor(reln);

    PersistentSession ps = rds.getConnection();
    try {
      // create the property table as well as the base table
      createRolePropertySchema((OracleTeller) teller, ps, reln, role);
      // The role property table and its index are created before the role base table, sequence and
      // procedure.
      createRoleBaseSchema((OracleTeller) teller, ps, reln, role);
    }
    catch (PersistentSessionException pse) {
      FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.dblayer.oracle.OracleCreator.createRoleRuntimeSchema",
      "618", this);
      throw new RelationshipServiceException("Error in role \"" + RelationshipUtil.getFullName(role) + "\" " + "runtime schema creation: " + pse.getMessage());
    }
    finally {
      try {
        ps.release();
      }
      catch(PersistentSessionException pse) {
        FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.dblayer.oracle.OracleCreator.createRoleRuntimeSchema",
      "626", this);
        throw new RelationshipServiceException("Error in role \"" + RelationshipUtil.getFullName(role) + "\" " + "runtime schema creation: " + pse.getMessage());
      }
    }

    logger.exiting(SOURCECLASS, "createRoleRuntimeSchema");
  }

  /**
   * Substitute values for placeholders
   * @param skeleton String skeleton representing statement with place holders
   * @param params values to be substituted
   * @return the statement where the placeholders are substituted
   *  with the values
   */
  @Override
  protected final String substitutePlaceHolders(
  String skeleton,
  List params
  ) {
    // Substitution uses this class's "?" placeholder.
    return SchemaInfoTeller.substitutePlaceHolders(
   skeleton,
   PLACEHOLDER,
   params
  );
  }

  /**
   * create sequence and stored procedure for the relationship
   * @param schemaInfo Oracle schema info teller
   * @param ps PersistentSession for Datasource
   * @param reln Relationship
   */
  private void createRelnBaseSchema(OracleTeller schemaInfo, PersistentSession ps, Relationship reln) throws PersistentSessionException {

    if( logger.isLoggable(Level.FINER) ) {
      logger.entering(SOURCECLASS, "createRelnBaseSchema", new Object[]{schemaInfo, ps, reln});
    }

    //     Create a sequence for this Relationship instancid if it does not exist
    String existSeqStmt = schemaInfo.tellExistsSequenceStmt(schemaInfo.getSequenceName(reln));
    // Each existence query leaves its result on the session. hasMoreElements is true when at least
    // one row came back, meaning the object exists.
    ps.executeImmediate(existSeqStmt);
    boolean sequenceExists = ps.hasMoreElements();
    if (sequenceExists) {
      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, SOURCECLASS, "createRelnBaseSchema", "Sequence already exists", schemaInfo.getSequenceName(reln));
      }
    } else {
      String createSeqStmt = schemaInfo.tellCreateRelationshipSequenceStmt(reln);
      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, SOURCECLASS, "createRelnBaseSchema", "Creating sequence", createSeqStmt);
      }
      // The create still tolerates a duplicate error, so an object created by someone else between
      // the check and the create does not cause a failure.
      try {
        ps.executeImmediate(createSeqStmt);
      } catch (PersistentSessionException pse) {
        // Ignore this exception if the sequence already exists
        if (!schemaInfo.isDuplicateException(pse)) {
          Manager.Ffdc.log(pse, this, getClass().getName(), "239", new Object[]{createSeqStmt});
          throw pse;
        }
      }
    }

    // Create a stored procedure to return next key for this relationship
    String existSeqProcedureStmt = schemaInfo.tellExistsStoredProcedureStmt(schemaInfo.getStoredProcName(reln));
    ps.executeImmediate(existSeqProcedureStmt);
    boolean sequenceProcExists = ps.hasMoreElements();
    if (sequenceProcExists) {
      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, SOURCECLASS, "createRelnBaseSchema", "Sequence stored procedure already exists",
                    schemaInfo.getStoredProcName(reln));
      }
    } else {
      String createSeqSPStmt = schemaInfo.tellCreateSequenceStoredProcedureStmt(reln);
      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, SOURCECLASS, "createRelnBaseSchema", "Creating sequence stored procedure", createSeqSPStmt);
      }
      // Any error creating the relationship procedure propagates, including a duplicate.
      ps.executeImmediate(createSeqSPStmt);
    }
  }

  /**
   * create relationship property table
   * @param schemaInfo Oracle schema info teller
   * @param ps PersistentSession for DataSource
   * @param reln Relationship
   */
  private void createRelnPropertySchema(OracleTeller schemaInfo, PersistentSession ps, Relationship reln) throws PersistentSessionException {

    if( logger.isLoggable(Level.FINER) ) {
      logger.entering(SOURCECLASS, "createRelnPropertySchema", new Object[]{schemaInfo, ps, reln});
    }

    //     Create the property table for this Relationship if it does not exist
    String existRelationshipPropertyTableStmt = schemaInfo.tellExistsTableStmt(schemaInfo.getPropertyTableName(reln));
    ps.executeImmediate(existRelationshipPropertyTableStmt);
    boolean relationshipPropertyTableExists = ps.hasMoreElements();
    if (relationshipPropertyTableExists) {
      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, SOURCECLASS, "createRelnPropertySchema", "Relationship property table already exists",
                    schemaInfo.getPropertyTableName(reln));
      }
    } else {
      String createRelationshipPropertyTableStmt = schemaInfo.tellCreateRelationshipPropertyTableStmt(reln);
      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, SOURCECLASS, "createRelnPropertySchema", "Creating relationship property table",
         createRelationshipPropertyTableStmt);
      }
      try {
        ps.executeImmediate(createRelationshipPropertyTableStmt);
      } catch (PersistentSessionException pse) {
        // Ignore this exception if the table already exists
        if (!schemaInfo.isDuplicateException(pse)) {
          Manager.Ffdc.log(pse, this, getClass().getName(), "320", new Object[]{createRelationshipPropertyTableStmt});
          throw pse;
        }
      }
    }

    // Create index for the property table
    String existInstanceidIndexStmt = schemaInfo.tellExistsIndexStmt(
      schemaInfo.getPropertyTableName(reln),
      schemaInfo.getPropertyTableIndexName(reln)
      );
    ps.executeImmediate(existInstanceidIndexStmt);
    boolean instanceidIndexExists = ps.hasMoreElements();
    if (instanceidIndexExists) {
      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, SOURCECLASS, "createRelnPropertySchema", "Relationship property table index already exists",
                    schemaInfo.getPropertyTableIndexName(reln));
      }
    } else {
      String createInstanceidIndexStmt = schemaInfo.tellCreatePropertyTableIndexStmt(reln);
      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, SOURCECLASS, "createRelnPropertySchema", "Creating index for relationship property table",
          createInstanceidIndexStmt);
      }
      try {
        ps.executeImmediate(createInstanceidIndexStmt);
      } catch (PersistentSessionException pse) {
        // Ignore this exception if the index already exists
        if (!schemaInfo.isDuplicateException(pse)) {
          Manager.Ffdc.log(pse, this, getClass().getName(), "355", new Object[]{createInstanceidIndexStmt});
          throw pse;
        }
      }
    }
    if( logger.isLoggable(Level.FINER) ) {
      logger.exiting(SOURCECLASS, "createRelnPropertySchema");
    }
  }

  /**
   * create role base table
   * @param schemaInfo Oracle schema info teller
   * @param ps PersistentSession for DataSource
   * @param reln Relationship
   * @param role Role in Relationship
   */
  private void createRoleBaseSchema(OracleTeller schemaInfo, PersistentSession ps, Relationship reln, Role role) throws PersistentSessionException,RelationshipServiceException {

    if( logger.isLoggable(Level.FINER) ) {
      logger.entering(SOURCECLASS, "createRoleBaseSchema", new Object[]{schemaInfo, ps, reln, role});
    }
    // This stays false unless an existing view is found. When it is true, the index creation below
    // is skipped, but the role sequence and stored procedure are still checked and created.
    boolean viewExists = false;
    //     Create the base table for this relationship role if it does not exist
    String existTableStmt = schemaInfo.tellExistsTableStmt(schemaInfo.getTableName(role));
    ps.executeImmediate(existTableStmt);
    boolean tableExists = ps.hasMoreElements();
    if (tableExists) {
    	//check the schema of the table to see if it matches with the current relationship definition
      String schemaName = null;
      // The schema name is upper-cased to match the owner as Oracle stores it in the dictionary.
      if(RelnConfigUtil.hasSchema(role)){
      	schemaName = RelnConfigUtil.getSchemaName().toUpperCase();
      }
    List columnInfo = this.getColumnInfo(ps, schemaInfo.getTableName(role), schemaName);
    // An existing table is reused only when its columns match the role's attribute columns. Any
    // difference aborts with an exception, and the table is left untouched.
    if(!schemaInfo.tellColumnsEqual(columnInfo, schemaInfo.getAttrColumnsInfo(reln, role))){
    	throw new RelationshipServiceException("table " + schemaInfo.getTableName(role) + " already exist," + 
    			"but the table schema is different from current role definition");
    }
      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", "table already exists", schemaInfo.getTableName(role));
      }
      // if the table exists, then we have to add the constraints do it now   
      String existsStmt = schemaInfo.tellExistsConstraintStmt(schemaInfo.getTableName(role));
      // Constraints are applied to a reused table as well. The duplicate error is tolerated below,
      // so rerunning on a table that already has them does not fail.
      String createStmt= schemaInfo.tellAlterRuntimeTableStmt(schemaInfo.getTableName(role));                 
      try{
      	alterRuntimeTableSchema(ps, existsStmt, createStmt);
      }
      catch(PersistentSessionException pse) {
        // Ignore this exception if the constraints are already
        if (!schemaInfo.isDuplicateException(pse)) {
          Manager.Ffdc.log(pse, this, getClass().getName(), "416", new Object[]{ps, existsStmt, createStmt});
          throw pse;
        }
      }                 
                      
    } else {
    	String existViewStmt = null;
    	if(RelnConfigUtil.hasSchema(role)){
    		// look the view up in the configured owner's schema
    		existViewStmt = "SELECT VIEW_NAME FROM ALL_VIEWS WHERE VIEW_NAME = UPPER('" + schemaInfo.getTableName(role) +"')" + " AND" + " OWNER= UPPER('" + RelnConfigUtil.getSchemaName() +"')";
    	}
    	else{
    		existViewStmt = substitutePlaceHolders(EXISTS_VIEW_STMT_SKEL, schemaInfo.getTableName(role));
    	}
    	ps.executeImmediate(existViewStmt);
    	viewExists = ps.hasMoreElements();
    	// An existing view with a matching shape is used as the role runtime table. No table,
    	// constraint or index is created on it.
    	if(viewExists){
    		String schemaName = null;
        if(RelnConfigUtil.hasSchema(role)){
        	schemaName = RelnConfigUtil.getSchemaName().toUpperCase();
        }
    	  List columnInfo = this.getColumnInfo(ps, schemaInfo.getTableName(role), schemaName);
    	  // A view whose columns differ from the role definition fails the whole role schema
    	  // creation rather than being replaced.
    	  if(!schemaInfo.tellColumnsEqual(columnInfo, schemaInfo.getAttrColumnsInfo(reln, role))){
    	  	throw new RelationshipServiceException("A view " + schemaInfo.getTableName(role) + " already exist, but the view schema is different from current role defintion");
    	  }
    		if (logger.isLoggable(Level.FINEST)) {  
    			logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", "a view exists for the role " + 
    					RelationshipUtil.getFullName(role) + " and will be used as the runtime table", schemaInfo.getTableName(role));
    		}
    	} 
    	else{
    	
      String createTableStmt = schemaInfo.tellCreateRoleRuntimeTalbe(reln,role);
      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", "creating table", createTableStmt);
      }
      try {
        ps.executeImmediate(createTableStmt);
      } catch (PersistentSessionException pse) {
        // Ignore this exception if the table already exists
        if (!schemaInfo.isDuplicateException(pse)) {
          Manager.Ffdc.log(pse, this, getClass().getName(), "485", new Object[]{createTableStmt});
          throw pse;
        }
      }

      // add constraints
      String existsStmt = schemaInfo.tellExistsConstraintStmt(schemaInfo.getTableName(role));
      String createStmt= schemaInfo.tellAlterRuntimeTableStmt(schemaInfo.getTableName(role));                 
      try{
      	alterRuntimeTableSchema(ps, existsStmt, createStmt);
      }
      catch(PersistentSessionException pse) {
        // Ignore this exception if the constraints are already
        if (!schemaInfo.isDuplicateException(pse)) {
          Manager.Ffdc.log(pse, this, getClass().getName(), "497", new Object[]{ps, existsStmt, createStmt});
          throw pse;
        }
      }

    	}
    }
  //     Create indices on the base table for this role instance for if one does not exist
  if(viewExists){
  	if (logger.isLoggable(Level.FINEST)) {
  	  logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", "The role runtime table for role " + RelationshipUtil.getFullName(role) + 
  	  		" is defined as a view so no indices will be created");
  	}
  }
  else {
    String existInstanceIndexStmt = schemaInfo.tellExistsIndexStmt(schemaInfo.getTableName(role), schemaInfo.getInstanceIndexName(role));
    ps.executeImmediate(existInstanceIndexStmt);
    // Both index existence checks run before either index is created, so neither result reflects
    // the other index's creation.
    boolean instanceIndexExists = ps.hasMoreElements();
    // a failure to create the key attribute index only produces a warning
    String existKeyAttrIndexStmt = schemaInfo.tellExistsIndexStmt(schemaInfo.getTableName(role), schemaInfo.getKeyAttrIndexName(role));
    ps.executeImmediate(existKeyAttrIndexStmt);
    boolean keyAttrIndexExists = ps.hasMoreElements();
    if (instanceIndexExists) {
      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", "Index for instanceid already exists",
                    schemaInfo.getInstanceIndexName(role));
      }
    } else {
      String createIndexStmt = schemaInfo.tellCreateInstanceIDIndexStmt(reln,role);
      // Unlike the other create statements, any error here, including a duplicate, propagates to
      // the caller.
      ps.executeImmediate(createIndexStmt);
      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", "Creating instanceid index", createIndexStmt);
      }
    }
    if (keyAttrIndexExists) {
      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", "Index for key attributes already exists",
                    schemaInfo.getKeyAttrIndexName(role));
      }
    } else {
      String createIndexStmt = schemaInfo.tellCreateKeyAttributeIndexStmt(reln, role);
      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", "Creating index for key attributes", createIndexStmt);
      }
      try {
        // Any failure of this statement only logs a warning. Role schema creation then completes
        // without the key attribute index.
        ps.executeImmediate(createIndexStmt);
      } catch (PersistentSessionException pse) {
        // the key attribute columns may be too long to index; just warn and continue
        logger.logp(Level.WARNING, SOURCECLASS, "createRoleBaseSchema", "key.attributes.too.long");
      }
    }
  }

    //     Create a sequence for this role if it does not exist
    String existsSequenceStmt = schemaInfo.tellExistsSequenceStmt(schemaInfo.getSequenceName(role));
    ps.executeImmediate(existsSequenceStmt);
    boolean sequenceExists = ps.hasMoreElements();
    if (!sequenceExists) {
      String createSequenceStmt = schemaInfo.tellCreateRoleSequenceStmt(role);
      try {
        ps.executeImmediate(createSequenceStmt);
      } catch (PersistentSessionException pse) {
        // Ignore this exception if the sequence is already created
        if (!schemaInfo.isDuplicateException(pse)) {
          Manager.Ffdc.log(pse, this, getClass().getName(), "600", new Object[]{createSequenceStmt});
          throw pse;
        }
      }
    }

    // Create a stored procedure to return next key for this role
    String existsStoredProcedureStmt = schemaInfo.tellExistsStoredProcedureStmt(schemaInfo.getStoredProcName(role));
    ps.executeImmediate(existsStoredProcedureStmt);
    boolean storedProcExists = ps.hasMoreElements();
    if (!storedProcExists) {
      String createStoredProcedureStmt = schemaInfo.generateStoredProcedureSQLStatement(reln, role);

      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", "Creating role stored procedure", createStoredProcedureStmt);
      }
      
      // Procedure creation has no duplicate-error tolerance, so any failure here ends role schema
      // creation.
      ps.executeImmediate(createStoredProcedureStmt);      
    } else {
    	//check the parameters of the stored procedure is equivalent with the current role definition
      String schemaName = null;
      if(RelnConfigUtil.hasSchema(role)){
      	schemaName = RelnConfigUtil.getSchemaName().toUpperCase();
      }
    	List parameterInfo = this.getSPParameterInfo(ps, schemaInfo.getStoredProcName(role), schemaName);
    	// An existing stored procedure must take parameters matching the role's attribute columns.
    	// Otherwise a localized message naming the procedure is thrown, and the procedure is not
    	// recreated.
    	if(!schemaInfo.tellSPParametersEqual(parameterInfo, schemaInfo.getAttrColumnsInfo(reln, role))){
  	  	String params[] = new String[1];
  	  	params[0] = (schemaInfo.getStoredProcName(role)).toString();
  	  	String formattedMsg=RelationshipServiceMessageUtil.getString("storedprocedure.inconsistent.parameters", params);    	  	
  	  	throw new RelationshipServiceException(formattedMsg);
    	}
    	
      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema", "procedure already exists", schemaInfo.getStoredProcName(role));
      }
    }

    if( logger.isLoggable(Level.FINER) ) {
      logger.exiting(SOURCECLASS, "createRoleBaseSchema");
    }
  }

  /**
   * create role property table
   * @param schemaInfo Oracle schema info teller
   * @param ps PersistentSession for DataSource
   * @param reln Relationship
   * @param role Role in Relationship
   */
  private void createRolePropertySchema(OracleTeller schemaInfo, PersistentSession ps, Relationship reln, Role role) throws PersistentSessionException {

    if( logger.isLoggable(Level.FINER) ) {
      logger.entering(SOURCECLASS, "createRolePropertySchema", new Object[]{schemaInfo, ps, reln, role});
    }

    //     Create the property table for this relationship role if it does not exist
    String existRolePropertyTableStmt = schemaInfo.tellExistsTableStmt(schemaInfo.getPropertyTableName(role));
    ps.executeImmediate(existRolePropertyTableStmt);
    boolean rolePropertyTableExists = ps.hasMoreElements();
    if (rolePropertyTableExists) {
      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, SOURCECLASS, "createRolePropertySchema", "Role property table already exists",
                    schemaInfo.getPropertyTableName(role));
      }
    } else {
      String createRolePropertyTableStmt = schemaInfo.tellCreateRolePropertyTable(role);
      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, SOURCECLASS, "createRolePropertySchema", "Creating role property table", createRolePropertyTableStmt);
      }
      try {
        ps.executeImmediate(createRolePropertyTableStmt);
      } catch (PersistentSessionException pse) {
        // Ignore this exception if the table already exists
        if (!schemaInfo.isDuplicateException(pse)) {
          Manager.Ffdc.log(pse, this, getClass().getName(), "703", new Object[]{createRolePropertyTableStmt});
          throw pse;
        }
      }
    }

    // Create index for roleid in the property table
    String existRoleidIndexStmt = schemaInfo.tellExistsIndexStmt(schemaInfo.getPropertyTableName(role),
                                                                 schemaInfo.getPropertyTableIndexName(role));
    ps.executeImmediate(existRoleidIndexStmt);
    boolean roleidIndexExists = ps.hasMoreElements();
    if (roleidIndexExists) {
      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, SOURCECLASS, "createRolePropertySchema", "Index for ROLEID already exists",
                    schemaInfo.getPropertyTableIndexName(role));
      }
    } else {
      String createRoleidIndexStmt = schemaInfo.tellCreatePropertyTableIndexStmt(role);
      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, SOURCECLASS, "createRolePropertySchema", "Creating role property table", createRoleidIndexStmt);
      }
      try {
        ps.executeImmediate(createRoleidIndexStmt);
      } catch (PersistentSessionException pse) {
        // Ignore this exception if the index already exists
        if (!schemaInfo.isDuplicateException(pse)) {
          Manager.Ffdc.log(pse, this, getClass().getName(), "735", new Object[]{createRoleidIndexStmt});
          throw pse;
        }
      }
    }

    if( logger.isLoggable(Level.FINER) ) {
      logger.exiting(SOURCECLASS, "createRolePropertySchema");
    }
  }

  /**
   * read the column names and data type information of a table owned by the connected user
   * @param ps PersistentSession for DataSource
   * @param tableName name of the table
   * @return list of column infos, each carrying data type, column size and decimal digits
   */
  protected List getColumnInfo(PersistentSession ps, String tableName) throws PersistentSessionException {
    // This reads columns only from the connected user's own schema.
    List columnInfos = new ArrayList<>();
    ResultSet rs = null;
    try {
      // The session is flushed before its underlying JDBC connection is used directly for
      // metadata.
      ps.flush();
      DatabaseMetaData metaData = ps.getConnection().getMetaData();
      // A null catalog and null column pattern mean no filtering on those. The schema is the
      // connected user name, and the table name is matched as stored in the dictionary.
      rs = metaData.getColumns(null, metaData.getUserName(), tableName, null);
      while (rs.next()) {
        // Column names are upper-cased so comparisons do not depend on the case the driver
        // returns.
        String columnName = rs.getString("COLUMN_NAME").toUpperCase();
        int dataType = rs.getInt("DATA_TYPE");
        int columnSize = rs.getInt("COLUMN_SIZE");
        int decimalDigits = rs.getInt("DECIMAL_DIGITS");
        // The specific info is always three integers in the order data type, size, decimal digits.
        // For example, a VARCHAR2(10) column gives [12, 10, 0], where 12 is java.sql.Types.VARCHAR
        // and a null DECIMAL_DIGITS reads as 0.
        List dataTypeInfo = new ArrayList<>();
        dataTypeInfo.add(new Integer(dataType));
        dataTypeInfo.add(new Integer(columnSize));
        dataTypeInfo.add(new Integer(decimalDigits));
        // Only the column name and the specific info are filled in; the other ColumnInfo fields
        // are left null, false or 0.
        SchemaInfoTeller.ColumnInfo columnInfo = new SchemaInfoTeller.ColumnInfo(null, false, null, null,
            columnName, 0, null);
        columnInfo.setSpecificInfo(dataTypeInfo);
        columnInfos.add(columnInfo);
      }
      return columnInfos;
    } catch (SQLException sqle) {
      FFDCFilter.processException(sqle,
        "com.ibm.wbiserver.relationshipservice.dblayer.SchemaCreator.getColumnInfo", "233", this);
      // SQL errors are wrapped so callers handle a single exception type.
      throw new PersistentSessionException(sqle);
    } finally {
      try {
        if (rs != null) {
          rs.close();
        }
      } catch (SQLException e) {
        FFDCFilter.processException(e,
          "com.ibm.wbiserver.relationshipservice.dblayer.SchemaCreator.getColumnInfo", "240", this);
      }
    }
  }

  /**
   * create a view on the existing role runtime table and register the view in the meta table.
   * @param ds DataSource
   * @param teller schema info teller
   * @param reln Relationship
   * @param role Role in Relationship
   */
  @Override
  public void createViewOnRuntimeTable(RelnDataSource ds, SchemaInfoTeller teller, Relationship reln, Role role) throws RelationshipServiceException {
    logger.entering(SOURCECLASS, "createViewOnRuntimeTable", new Object[]{reln, role});

    PersistentSession ps = ds.getConnection();
    try {
      // All three statements are built before anything runs, so createView gets the table check,
      // the view check and the create together.
      String tableExistsStmt = ((OracleTeller)teller).tellExistsTableStmt(((OracleTeller)teller).getTableName(role));
      String viewExistsStmt = ((OracleTeller)teller).tellExistsViewStmt(role);
      String createViewStmt = ((OracleTeller)teller).tellCreateRuntimeViewStmt(reln, role);

      try{
      		createView(ps, teller, viewExistsStmt, createViewStmt, tableExistsStmt);
      }
      catch (PersistentSessionException pse) {
        // Ignore this exception if the view already exists
        if (!((OracleTeller)teller).isDuplicateException(pse)) {
	      	// warn when the user lacks the privilege to create views
	     		Throwable t = pse.getCause();
	     		if(t instanceof SQLException ){
	     			SQLException sqle = (SQLException)t;
	     			String sqlState = sqle.getSQLState();
	     			int sqlCode = sqle.getErrorCode();
	    					
	    			// Oracle error code 1031 with SQLState 42000 means the connected user lacks a
	    			// privilege. It only adds a warning and an FFDC entry; the exception is still
	    			// logged again and rethrown below.
	    			if ((1031 == sqlCode ) && "42000".equals(sqlState)) {
	    					String msg = "insufficient privileges for the user to create view, please check the create view privileges has been granted to the user";
	    					logger.logp(Level.WARNING, SOURCECLASS, "createViewOnRuntimeTable", "grant.privilege.view");
	    					Manager.Ffdc.log(pse, this, getClass().getName(), "829", new Object[]{ "grant.privilege.view" });
	    			}
	    		}
          Manager.Ffdc.log(pse, this, getClass().getName(), "832", new Object[]{ps, teller, viewExistsStmt, createViewStmt, tableExistsStmt});
          throw pse;
        }
      }

      // register the view in the view meta table
      String viewName = ((OracleTeller)teller).getViewName(role);
      String relnName = RelationshipUtil.getFullName(reln);
      String roleName = RelationshipUtil.getFullName(role);
      String viewMetaExistsStmt = SchemaInfoTeller.tellExistViewMetaStmt(relnName, roleName);
      String registerViewStmt = SchemaInfoTeller.tellInsertViewMetaStmt(relnName, roleName, viewName, ((OracleTeller)teller).getVersion());
      // Registration also runs when the view already existed. The exists statement is passed along
      // with the insert for the relationship and role names.
      registerViewInMetaTable(viewMetaExistsStmt, registerViewStmt);
    }
    catch (PersistentSessionException pse) {
      FFDCFilter.processException(pse, 
        "com.ibm.wbiserver.relationshipservice.dblayer.oracle.OracleCreator.createViewOnRuntimeTable",
        "736", this);
      throw new RelationshipServiceException("Error in role \"" + 
                                             RelationshipUtil.getFullName(role) + "\" " + 
                                             "runtime view creation: " + 
                                             pse.getMessage());
    } finally {
      // The session is released on every path. A failure in release is rethrown as a
      // RelationshipServiceException.
      if (ps != null) {
        try {
          ps.release();
        } catch (PersistentSessionException pse) {
          FFDCFilter.processException(pse, 
            "com.ibm.wbiserver.relationshipservice.dblayer.oracle.OracleCreator.createWPSRuntimeView",
            "747", this);
          throw new RelationshipServiceException("Error in role \"" + 
                                                 RelationshipUtil.getFullName(role) + "\" " + 
                                                 "runtime view creation: " + 
                                                 pse.getMessage());
        }
      }
    }

    logger.exiting(SOURCECLASS, "createViewOnRuntimeTable");
  }
  
}
