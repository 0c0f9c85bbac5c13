/*
 * Creates the Derby objects that back a relationship's or a role's runtime data, skipping any that
 * already exist. Each public entry point takes a connection from the data source, casts the
 * generic teller to CloudscapeTeller101 for statement text and object names, runs the private
 * helpers in a fixed order and releases the connection in a finally block. Each helper runs a
 * catalog query on the shared PersistentSession and treats any returned row as "already exists".
 * Missing tables and indexes are created, while existing role tables and procedures are checked
 * against the current role definition. Before a stored procedure is created, a generated jar is
 * installed and put on the database classpath.
 */
package com.ibm.wbiserver.relationshipservice.dblayer.cloudscape;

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

import java.io.File;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Creates tables in Derby.
 *
 */
public final class CloudscapeCreator101
        extends SchemaCreator
        implements RelationshipConstants {

    /** The copyright statement */
    public static final String COPYRIGHT = "Copyright IBM Corporation 2007.";
    /**
     * Serves as both the logger name and the source-class argument of every logp, entering and
     * exiting call.
     */
    private static final String SOURCECLASS = CloudscapeCreator101.class.getName();
    /**
     * The logger is bound to a resource bundle, so message strings such as the key-attribute
     * warning key are looked up there when localized output is produced.
     */
    private static final Logger LOGGER = Logger.getLogger(
            SOURCECLASS,
            "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

    /** Placeholder symbol to be passed into the xsql statement */
    private static final String PLACEHOLDER = "#";

    /**
     * Implements {@link SchemaCreator#createRelnRuntimeSchema}
     */
    @Override
    public void createRelnRuntimeSchema(
            RelnDataSource ds,
            SchemaInfoTeller teller,
            Relationship reln)
            throws RelationshipServiceException {

        // Starts as null so the finally block can tell whether a connection was obtained before
        // releasing it.
        PersistentSession ps = null;

        // The teller passed in must be a CloudscapeTeller101; the casts below throw
        // ClassCastException for any other SchemaInfoTeller before any statement runs.
        try {
            ps = ds.getConnection();

            // The identity table and its stored procedure are created before the property table
            // and index, and both helpers work on the same session.
            createRelnBaseSchema((CloudscapeTeller101) teller, ps, reln);
            createRelnPropertySchema((CloudscapeTeller101) teller, ps, reln);

        } catch (PersistentSessionException pse) {
            // The session failure is recorded through FFDC before being rethrown as a
            // RelationshipServiceException that carries the relationship's full name and the
            // driver message.
            FFDCFilter.processException(
                    pse,
                    "com.ibm.wbiserver.relationshipservice.dblayer."
                    + "cloudscape.CloudscapeCreator.createRelnRuntimeSchema",
                    "725",
                    this);
            throw new RelationshipServiceException("Error in role \""
                    + RelationshipUtil.getFullName(reln) + "\" "
                    + "runtime schema creation: " + pse.getMessage());
        } finally {
            // Release runs on success and on failure; if release itself throws, that new exception
            // leaves the finally block and replaces any exception thrown by the try block.
            if (ps != null) {
                try {
                    ps.release();
                } catch (PersistentSessionException pse) {
                    FFDCFilter.processException(
                            pse,
                            "com.ibm.wbiserver.relationshipservice.dblayer."
                            + "cloudscape.CloudscapeCreator.createRelnRuntimeSchema",
                            "735",
                            this);
                    throw new RelationshipServiceException("Error in role \""
                            + RelationshipUtil.getFullName(reln) + "\" "
                            + "runtime schema creation: " + pse.getMessage());
                }
            }
        }
    }

    /**
     * Implements {@link SchemaCreator#createRoleRuntimeSchema}
     */
    @Override
    public void createRoleRuntimeSchema(
            RelnDataSource ds,
            SchemaInfoTeller teller,
            Relationship reln,
            Role role)
            throws RelationshipServiceException {

        // Managed roles return before a connection is requested, so no table, index, jar or
        // procedure is created for them.
        if (role.isManaged()) {
            /* No schema is generated for managed roles. */
            return;
        }

        PersistentSession ps = null;

        try {
            ps = ds.getConnection();

            // For roles the property table and index are created first, then the role table, its
            // indexes and its stored procedure.
            createRolePropertySchema(
                    (CloudscapeTeller101) teller,
                    ps,
                    reln,
                    role);
            createRoleBaseSchema((CloudscapeTeller101) teller, ps, reln, role);


        } catch (PersistentSessionException pse) {
            // Same handling as the relationship variant, except that the message names the role
            // rather than the relationship.
            FFDCFilter.processException(
                    pse,
                    "com.ibm.wbiserver.relationshipservice.dblayer."
                    + "cloudscape.CloudscapeCreator.createRoleRuntimeSchema",
                    "769",
                    this);
            throw new RelationshipServiceException("Error in role \""
                    + RelationshipUtil.getFullName(role) + "\" "
                    + "runtime schema creation: " + pse.getMessage());
        } finally {
            if (ps != null) {
                try {
                    // A failure while releasing is reported the same way as a failure during
                    // creation.
                    ps.release();
                } catch (PersistentSessionException pse) {
                    FFDCFilter.processException(
                            pse,
                            "com.ibm.wbiserver.relationshipservice.dblayer."
                            + "cloudscape.CloudscapeCreator.createRoleRuntimeSchema",
                            "780",
                            this);
                    throw new RelationshipServiceException("Error in role \""
                            + RelationshipUtil.getFullName(role) + "\" "
                            + "runtime schema creation: " + pse.getMessage());
                }
            }
        }
    }


    /**
     * Installs the given jar file into the database and adds it to the
     * database classpath if it is not already there.
     *
     */
    private void installJarFile(
            CloudscapeTeller101 teller,
            PersistentSession ps,
            Relationship reln,
            File jarfile)
            throws RelationshipServiceException {

        // Holds whichever statement ran last: the install or replace statement, and later the
        // classpath update.
        String stmt = null;

        // The jar name comes from the relationship alone and serves both for installing the jar
        // and for matching and updating classpath entries.
        String cloudscapeJarName = teller.cloudscapeJarName(reln);

        try {
            // Installing is tried first; any failure is taken to mean the jar is already present
            // and a replace is issued instead. If the replace also fails, its exception reaches
            // the outer catch and ends the method.
            try {
                stmt = teller.tellInstallJarFileStmt(
                        jarfile.getAbsolutePath(),
                        cloudscapeJarName);
                ps.executeImmediate(stmt);
            } catch (PersistentSessionException pse) {
                FFDCFilter.processException(
                        pse,
                        "com.ibm.wbiserver.relationshipservice.dblayer"
                        + ".cloudscape.CloudscapeCreator.installJarFile",
                        "1356",
                        this);
                /* Install jar file failed, try to replace. */
                stmt = teller.tellReplaceJarFileStmt(
                        jarfile.getAbsolutePath(),
                        cloudscapeJarName);
                ps.executeImmediate(stmt);
            }

            // get old classpath
            boolean alreadySet = false;
            // Reads the current database classpath as the first column of the first row; when no
            // row comes back the old classpath is treated as empty.
            ps.executeImmediate(teller.tellGetDatabaseClasspathStmt());
            String oldClasspath = (ps.hasMoreElements()) 
            						? (String) ps.nextElement().get(0) : "";
            
            // A null column value is normalized to the empty string so the string operations below
            // cannot hit a null.
            if(null == oldClasspath){
            	oldClasspath = "";
			}
            
            String[] paths = null;
            
            // Splits into entries only when a colon is present, e.g. "J1:J2" gives {"J1","J2"};
            // "J1" gives {"J1"} and an empty classpath gives {""}.
            if (oldClasspath.indexOf(":")!= -1) {
                paths = RelationshipUtil.splitByColon(oldClasspath);
            } else {
               	paths = new String[]{oldClasspath};
            }
            
            for (int i=0; i<paths.length; i++)
            {
               	// Entries are compared with String.equals, so the match is exact and
               	// case-sensitive; the loop stops at the first hit.
               	if (paths[i].equals(cloudscapeJarName))
                {
                	alreadySet = true;
                	break;
                }
            }
            
            // The classpath is only written when the jar name is absent, so running the method
            // again does not add duplicate entries.
            if (!alreadySet)
            {	
            	// The jar is prepended: jar "J3" with old classpath "J1:J2" gives "J3:J1:J2",
            	// while an empty old classpath gives just "J3".
            	String newClasspath = (oldClasspath.length()==0) 
                    			? cloudscapeJarName
                    			: cloudscapeJarName.concat(":").concat(oldClasspath);
            		
            	stmt = teller.tellSetDatabaseClasspathStmt(newClasspath);
            	ps.executeImmediate(stmt);
            }

        } catch (PersistentSessionException pse) {
            FFDCFilter.processException(
                    pse,
                    "com.ibm.wbiserver.relationshipservice.dblayer.cloudscape."
                    + "CloudscapeCreator.installJarFile",
                    "1398",
                    this);
            // Every session failure in this method, including a failed replace, ends up here as a
            // deploy error carrying the driver message.
            throw new RelationshipServiceException(
                    "Deploy jar file failed :" + pse.getMessage());
        }
    }

    /**
     * Substitutes the place holders in the skeleton using Derby's
     * placeholder symbol, by invoking SchemaInfoTeller's
     * substitutePlaceHolders method.
     */
    @Override
    protected final String substitutePlaceHolders(
            String skeleton,
            List parms) {
        // Delegates to the shared static routine with "#" as the marker, so skeletons used for
        // Derby must contain "#" where parameters belong.
        return SchemaInfoTeller.substitutePlaceHolders(
                skeleton,
                PLACEHOLDER,
                parms);
    }

    /**
     * Creates the identity table for the relationship
     */
    private void createRelnBaseSchema(
            CloudscapeTeller101 teller,
            PersistentSession ps,
            Relationship reln)
            throws PersistentSessionException, RelationshipServiceException {

        // Checks and creates, in order, the relationship identity table and then its stored
        // procedure. Each step is skipped when the catalog already lists the object.
        String stmt = null;
        String existsIdentityTableStmt = null;
        String schemaName = null;
        // With a configured schema, the check joins SYSTABLES to SYSSCHEMAS so that a match needs
        // both the table name and the upper-cased schema name; otherwise the teller's own
        // existence statement is used.
        if (RelnConfigUtil.hasSchema(reln)) {
            // If the column exist with its schema name, the user name
            // should be in capital letter
            schemaName = RelnConfigUtil.getSchemaName().toUpperCase();
            existsIdentityTableStmt =
                    "SELECT T.TABLENAME FROM SYS.SYSTABLES T, SYS.SYSSCHEMAS S" +
                    " WHERE T.TABLENAME = " +
                    "'" + teller.getIdentityTableName(reln) + "'" +
                    " AND S.SCHEMANAME = " +
                    "'" + schemaName + "'" +
                    " AND T.SCHEMAID = S.SCHEMAID" ;
        } else {
            existsIdentityTableStmt =
                    teller.tellExistsTableStmt(teller.getIdentityTableName(reln));
        }

        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.logp(
                    Level.FINEST,
                    SOURCECLASS,
                    "createRelnBaseSchema()",
                    existsIdentityTableStmt);
        }

        // Existence is read from the session right after the query runs: any returned row means
        // the table is there.
        ps.executeImmediate(existsIdentityTableStmt);
        final boolean identityTableExists = ps.hasMoreElements();
        if (!identityTableExists) {
            // The create statement only runs when no row was found, which makes the method
            // idempotent for the table.
            stmt = teller.tellCreateIdentityTableStmt(reln);
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(
                        Level.FINEST,
                        SOURCECLASS,
                        "createRelnBaseSchema()",
                        stmt);
            }
            ps.executeImmediate(stmt);
        }


        // The procedure check runs whether or not the table was just created, so a missing
        // procedure is also recovered when the table already exists.
        String existsIdentityTableSPStmt = null;
        if (RelnConfigUtil.hasSchema(reln)) {
            // If the column exist with its schema name, the user name
            // should be in capital letter
            schemaName = RelnConfigUtil.getSchemaName().toUpperCase();
            // In the Derby catalog, an alias with ALIASTYPE and NAMESPACE 'P' is a stored
            // procedure; joining SYSSCHEMAS limits the match to the configured schema.
            existsIdentityTableSPStmt =
                "SELECT ALIAS FROM SYS.SYSALIASES A, SYS.SYSSCHEMAS S WHERE A.ALIAS = " +
                "'" + teller.getStoredProcName(reln) + "'" +
                " AND A.ALIASTYPE = " + "'" + "P" + "'" +
                " AND A.NAMESPACE = " + "'" + "P" + "'" +
                " AND S.SCHEMANAME= " + "'" + schemaName + "'" +
                " AND A.SCHEMAID = S.SCHEMAID";
        } else {
            existsIdentityTableSPStmt =
                    teller.tellExistsStoredProcedureStmt(teller.getStoredProcName(reln));
        }

        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.logp(
                    Level.FINEST,
                    SOURCECLASS,
                    "createRelnBaseSchema()",
                    existsIdentityTableSPStmt);
        }

        ps.executeImmediate(existsIdentityTableSPStmt);
        final boolean identityTableSPExists = ps.hasMoreElements();
        // The jar is generated and installed on the database classpath before CREATE PROCEDURE, so
        // the Java class the procedure names is in place when the procedure is defined.
        if (!identityTableSPExists) {
            final File jar = teller.generateJarFile(reln);
            installJarFile(teller, ps, reln, jar);

            stmt = teller.tellCreateRelationshipStoredProcedureStmt(reln);
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(
                        Level.FINEST,
                        SOURCECLASS,
                        "createRelnBaseSchema()",
                        stmt);
            }
            ps.executeImmediate(stmt);
        }
    }

    /**
     * Adds the relationship property tables.
     */
    private void createRelnPropertySchema(
            CloudscapeTeller101 teller,
            PersistentSession ps,
            Relationship reln)
            throws PersistentSessionException {
        // Checks and creates the relationship property table and then its index. Unlike the base
        // schema, no jar or procedure is involved, and only session exceptions are declared.
        String stmt = null;

        String existRelationshipPropertyTableStmt = null;
        if (RelnConfigUtil.hasSchema(reln)) {
            // If the column exist with its schema name, the user name
            // should be in capital letter
            String schemaName = RelnConfigUtil.getSchemaName().toUpperCase();
            // This query matches the table name and the upper-cased schema name through the join
            // of SYSTABLES and SYSSCHEMAS.
            existRelationshipPropertyTableStmt =
                    "SELECT T.TABLENAME FROM SYS.SYSTABLES T, SYS.SYSSCHEMAS S" +
                    " WHERE T.TABLENAME = " +
                    "'" + teller.getPropertyTableName(reln) + "'" +
                    "AND S.SCHEMANAME = " +
                    "'" + schemaName + "'" +
                    "AND T.SCHEMAID = S.SCHEMAID";
        } else {
            existRelationshipPropertyTableStmt =
               teller.tellExistsTableStmt(teller.getPropertyTableName(reln));
        }

        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.logp(
                    Level.FINEST,
                    SOURCECLASS,
                    "createRelnPropertySchema()",
                    existRelationshipPropertyTableStmt);
        }

        // Any returned row marks the property table as present; otherwise the teller's create
        // statement is run.
        ps.executeImmediate(existRelationshipPropertyTableStmt);
        final boolean relationshipPropertyTableExists = ps.hasMoreElements();
        if (!relationshipPropertyTableExists) {
            stmt = teller.tellCreateRelationshipPropertyTableStmt(reln);
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(
                        Level.FINEST,
                        SOURCECLASS,
                        "createRelnPropertySchema()",
                        stmt);
            }
            ps.executeImmediate(stmt);
        }

        // The index check has a schema-aware and a plain variant from the teller, both keyed by
        // index name and table name.
        String existsPropertyIndexStmt = null;
        if (RelnConfigUtil.hasSchema(reln)) {
            existsPropertyIndexStmt =
                teller.tellExistsIndexStmtWithSchema(
                        teller.getPropertyTableIndexName(reln),
                        teller.getPropertyTableName(reln));
        } else {
            existsPropertyIndexStmt =
                 teller.tellExistsIndexStmt(
                         teller.getPropertyTableIndexName(reln),
                         teller.getPropertyTableName(reln));
        }

        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.logp(
                    Level.FINEST,
                    SOURCECLASS,
                    "createRelnPropertySchema()",
                    existsPropertyIndexStmt);
            }

        // The index check runs after the table step, so by this point the table exists whether or
        // not it was just created.
        ps.executeImmediate(existsPropertyIndexStmt);
        final boolean propertyIndexExists = ps.hasMoreElements();
        if (!propertyIndexExists) {
            stmt = teller.tellCreateRelationshipPropertyIndexStmt(reln);
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(
                        Level.FINEST,
                        SOURCECLASS,
                        "createRelnPropertySchema()",
                        stmt);
            }
            ps.executeImmediate(stmt);
        }
    }


    /**
     * Ensures the role table, its three indexes and its stored procedure. A table or procedure
     * that already exists is not altered; it is compared with the role's attribute columns, and a
     * mismatch aborts with an exception.
     */
    private void createRoleBaseSchema(
            CloudscapeTeller101 teller,
            PersistentSession ps,
            Relationship reln,
            Role role)
            throws PersistentSessionException, RelationshipServiceException {
        String stmt = null;
        boolean tableExists;
        boolean procedureExists;

        //---- Create Table
        String existTableStmt = null;
        // The schema-qualified check is chosen by RelnConfigUtil.hasSchema(role).
        if (RelnConfigUtil.hasSchema(role)) {
            // If the column exist with its schema name, the user name
            // should be in capital letter
            String schemaName = RelnConfigUtil.getSchemaName().toUpperCase();
            existTableStmt =
                "SELECT T.TABLENAME FROM SYS.SYSTABLES T, SYS.SYSSCHEMAS S" +
                " WHERE T.TABLENAME = " +
                    "'" + teller.getTableName(role) + "'" +
                " AND S.SCHEMANAME = " +
                "'" + schemaName + "'" +
                " AND T.SCHEMAID = S.SCHEMAID" ;
        } else {
            existTableStmt = teller.tellExistsTableStmt(teller.getTableName(role));
        }

        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.logp(
                    Level.FINEST,
                    SOURCECLASS,
                    "createRoleBaseSchema()",
                    existTableStmt);
        }

        ps.executeImmediate(existTableStmt);
        tableExists = ps.hasMoreElements();
        // An existing table is accepted only when its columns match the column info the teller
        // derives from the relationship and role; it is never dropped or altered here.
        if (tableExists) {


            String schemaName = null;
            // Here the schema name is chosen by teller.isSchema() rather than hasSchema(role), and
            // it stays null when that returns false before being passed to getColumnInfo.
            if (teller.isSchema()) {
                schemaName = RelnConfigUtil.getSchemaName().toUpperCase();
            }
            final List columnInfo = getColumnInfo(
                    ps,
                    teller.getTableName(role),
                    schemaName);
            if (!teller.tellColumnsEqual(
                    columnInfo,
                    teller.getAttrColumnsInfo(reln, role))) {
                // A table that differs from the role definition stops the whole role setup; the
                // indexes and procedure below are not touched.
                throw new RelationshipServiceException(
                        "table "
                        + teller.getTableName(role)
                        + " already exist,"
                        + "but the table schema is different from current"
                        + " role defintion");
            } else {
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.logp(
                            Level.FINEST,
                            SOURCECLASS,
                            "createRoleBaseSchema",
                            "table already exists",
                            teller.getTableName(role));
                }
            }
        } else {
            // A missing table is created from the relationship and role definitions.
            stmt = teller.tellCreateRoleRuntimeTableStmt(reln, role);
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(
                        Level.FINEST,
                        SOURCECLASS,
                        "createRoleBaseSchema()",
                        stmt);
            }
            ps.executeImmediate(stmt);
        }

        // All three index existence checks run before any index is created, and each result is
        // captured right after its own query.
        String existInstanceIndexStmt = null;
        if (RelnConfigUtil.hasSchema(role)) {
            existInstanceIndexStmt =
                    teller.tellExistsIndexStmtWithSchema(
                            teller.getInstanceIndexName(role),
                            teller.getTableName(role));
        } else {
            existInstanceIndexStmt =
                    teller.tellExistsIndexStmt(
                        teller.getInstanceIndexName(role),
                        teller.getTableName(role));
        }

        ps.executeImmediate(existInstanceIndexStmt);
        final boolean instanceIndexExists = ps.hasMoreElements();

        String existKeyAttrIndexStmt = null;
        if (RelnConfigUtil.hasSchema(role)) {
            existKeyAttrIndexStmt =
                    teller.tellExistsIndexStmtWithSchema(
                            teller.getKeyAttrIndexName(role),
                            teller.getTableName(role));
        } else {
            existKeyAttrIndexStmt =
                    teller.tellExistsIndexStmt(
                            teller.getKeyAttrIndexName(role),
                            teller.getTableName(role));
        }

        ps.executeImmediate(existKeyAttrIndexStmt);
        final boolean keyAttrIndexExists = ps.hasMoreElements();

        String existRoleIdIndexStmt = null;
        if (RelnConfigUtil.hasSchema(role)) {
            existRoleIdIndexStmt =
                    teller.tellExistsIndexStmtWithSchema(
                            teller.getRoleIdIndexName(role),
                            teller.getTableName(role));
        } else {
            existRoleIdIndexStmt =
                    teller.tellExistsIndexStmt(
                            teller.getRoleIdIndexName(role),
                            teller.getTableName(role));
        }

        ps.executeImmediate(existRoleIdIndexStmt);
        final boolean roleIdIndexExists = ps.hasMoreElements();

        // The instance index and the unique role-id index are required, and any failure creating
        // them propagates to the caller.
        if (!instanceIndexExists) {
            stmt = teller.tellCreateInstanceIDIndexStmt(reln, role);
            ps.executeImmediate(stmt);
        }

        // Only the key-attribute index is optional: if creating it throws, a warning is logged and
        // setup goes on to the role-id index and the procedure.
        if (!keyAttrIndexExists) {
            stmt = teller.tellCreateKeyAttributeIndexStmt(reln, role);

            try {
                ps.executeImmediate(stmt);
            } catch (PersistentSessionException pse) {
                /*
                 *  indexing the key attributes failed, most likely because the
                 *  length of the concatenated key attributes is too long.
                 *  But it is not a fatal error.
                 */
                LOGGER.logp(
                        Level.WARNING,
                        SOURCECLASS,
                        "createRoleBaseSchema",
                        "key.attributes.too.long");
            }
        }

        if (!roleIdIndexExists) {
            stmt = teller.tellCreateUniqueRoleIDIndexStmt(role);
            ps.executeImmediate(stmt);
        }

        //---- Create stored Procedure
        String existProcedureStmt = null;
        // The procedure check matches ALIASTYPE and NAMESPACE 'P' within the configured schema,
        // the same way as the relationship procedure check.
        if (RelnConfigUtil.hasSchema(role)) {
            // If the column exist with its schema name, the user name
            // should be in capital letter
            String schemaName = RelnConfigUtil.getSchemaName().toUpperCase();
            existProcedureStmt =
                "SELECT ALIAS FROM SYS.SYSALIASES A, SYS.SYSSCHEMAS S WHERE A.ALIAS = " +
                "'" + teller.getStoredProcName(role) + "'" +
                " \tAND A.ALIASTYPE = " + "'" + "P" + "'" +
                " AND A.NAMESPACE = " + "'" + "P" + "'" +
                " AND S.SCHEMANAME= " + "'" + schemaName + "'" +
                " AND A.SCHEMAID = S.SCHEMAID";
        } else {
            existProcedureStmt =
                    teller.tellExistsStoredProcedureStmt(teller.getStoredProcName(role));
        }

        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.logp(
                    Level.FINEST,
                    SOURCECLASS,
                    "createRoleBaseSchema()",
                    existProcedureStmt);
        }

        ps.executeImmediate(existProcedureStmt);
        procedureExists = ps.hasMoreElements();
        // An existing procedure is checked by comparing its parameter info with the same
        // attribute-column info used for the table check.
        if (procedureExists) {
            String schemaName = null;

            if (teller.isSchema()) {
                schemaName = RelnConfigUtil.getSchemaName().toUpperCase();
            }
            final List parameterInfo = getSPParameterInfo(
                    ps,
                    teller.getStoredProcName(role),
                    schemaName);
            if (!teller.tellSPParametersEqual(
                    parameterInfo,
                    teller.getAttrColumnsInfo(reln, role))) {
                // The procedure name is the only argument for the localized "inconsistent
                // parameters" message.
                final String[] params = new String[1];
                params[0] = teller.getStoredProcName(role).toString();

                final String formattedMsg =
                        RelationshipServiceMessageUtil.getString(
                                "storedprocedure.inconsistent.parameters",
                                params);
                throw new RelationshipServiceException(formattedMsg);
            } else {
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.logp(
                            Level.FINEST,
                            SOURCECLASS,
                            "createRoleBaseSchema",
                            "procedure already exists",
                            teller.getStoredProcName(role));
                }
            }
        } else {
            // A role-specific jar is generated, but installJarFile names it from the relationship
            // before creating the procedure.
            final File jar = teller.generateJarFile(reln, role);
            installJarFile(teller, ps, reln, jar);

            stmt = teller.tellCreateRoleStoredProcedureStmt(reln, role);
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(
                        Level.FINEST,
                        SOURCECLASS,
                        "createRoleBaseSchema()",
                        stmt);
            }
            ps.executeImmediate(stmt);
        }
    }

    /**
     * Checks and creates the role property table and then its index. This mirrors the relationship
     * property schema, with names taken from the role.
     */
    private void createRolePropertySchema(
            CloudscapeTeller101 teller,
            PersistentSession ps,
            Relationship reln,
            Role role)
            throws PersistentSessionException {

        String stmt = null;
        String existRolePropertyTableStmt = null;
        if (RelnConfigUtil.hasSchema(role)) {
            // If the column exist with its schema name, the user name
            // should be in capital letter
            String schemaName = RelnConfigUtil.getSchemaName().toUpperCase();
            // Spaces separate each AND clause from the quoted literal before it, so the joined
            // catalog query parses.
            existRolePropertyTableStmt = 
                    "SELECT T.TABLENAME FROM SYS.SYSTABLES T, SYS.SYSSCHEMAS S" +
                    " WHERE T.TABLENAME = " +
                    "'" + teller.getPropertyTableName(role) + "'" +
                    " AND S.SCHEMANAME = " +
                    "'" + schemaName + "'" +
                    " AND T.SCHEMAID = S.SCHEMAID" ;
        } else {
            existRolePropertyTableStmt =
                    teller.tellExistsTableStmt(teller.getPropertyTableName(role));
        }

        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.logp(
                    Level.FINEST,
                    SOURCECLASS,
                    "createRolePropertySchema()",
                    existRolePropertyTableStmt);
        }

        // Any returned row marks the role property table as present, and creation is skipped.
        ps.executeImmediate(existRolePropertyTableStmt);
        final boolean rolePropertyTableExists = ps.hasMoreElements();
        if (!rolePropertyTableExists) {
            stmt = teller.tellCreateRolePropertyTableStmt(role);
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(
                        Level.FINEST,
                        SOURCECLASS,
                        "createRolePropertySchema()",
                        stmt);
            }
            ps.executeImmediate(stmt);
        }

        String existsPropertyIndexStmt = null;
        if (RelnConfigUtil.hasSchema(role)) {
            existsPropertyIndexStmt =
                teller.tellExistsIndexStmtWithSchema(
                        teller.getPropertyTableIndexName(role),
                        teller.getPropertyTableName(role));
        } else {
            existsPropertyIndexStmt =
                 teller.tellExistsIndexStmt(
                         teller.getPropertyTableIndexName(role),
                         teller.getPropertyTableName(role));
        }

        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.logp(
                    Level.FINEST,
                    SOURCECLASS,
                    "createRolePropertySchema()",
                    existsPropertyIndexStmt);
        }

        // The index check follows the table step, so the index is always created against an
        // existing table.
        ps.executeImmediate(existsPropertyIndexStmt);
        final boolean propertyIndexExists = ps.hasMoreElements();
        if (!propertyIndexExists) {
            stmt = teller.tellCreateRolePropertyIndexStmt(role);
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(
                        Level.FINEST,
                        SOURCECLASS,
                        "createRolePropertySchema()",
                        stmt);
            }
            ps.executeImmediate(stmt);
        }
    }


    /**
     * Implements {@link SchemaCreator#createViewOnRuntimeTable}
     */
    @Override
    public void createViewOnRuntimeTable(
            final RelnDataSource ds,
            final SchemaInfoTeller teller,
            final Relationship reln,
            final Role role)
            throws RelationshipServiceException {

        // Creates the runtime view over the role table and then records the view in the view meta
        // table.
        LOGGER.entering(SOURCECLASS, "createViewOnRuntimeTable", new Object[]{reln, role});
        // The connection is obtained outside the try block, so a failure here does not go through
        // the FFDC handling or the finally release.
        final PersistentSession ps = ds.getConnection();

        try {
            String tableExistsStmt = null;
            // The table check is built as in the role table setup: a schema-qualified join when
            // hasSchema(role) is true, otherwise the teller's statement.
            if (RelnConfigUtil.hasSchema(role)) {
                // If the column exist with its schema name, the user name
                // should be in capital letter
                String schemaName = RelnConfigUtil.getSchemaName().toUpperCase();
                tableExistsStmt =
                        "SELECT T.TABLENAME FROM SYS.SYSTABLES T, SYS.SYSSCHEMAS S" +
                        " WHERE T.TABLENAME = " +
                            "'" + teller.getTableName(role) + "'" +
                        " AND S.SCHEMANAME = " +
                        "'" + schemaName + "'" +
                        " AND T.SCHEMAID = S.SCHEMAID" ;
            } else {
                tableExistsStmt = ((CloudscapeTeller101) teller).tellExistsTableStmt(((CloudscapeTeller101) teller).getTableName(role));
            }

            final String viewExistsStmt = ((CloudscapeTeller101) teller).tellExistsViewStmt(role);
            final String createViewStmt = ((CloudscapeTeller101) teller).tellCreateRuntimeViewStmt(reln, role);

            // The inherited createView receives the view-exists, create-view and table-exists
            // statements together and decides from their results what to run.
            createView(ps, teller, viewExistsStmt, createViewStmt, tableExistsStmt);

            final String viewName = teller.getViewName(role);
            // register the newly created view into SYSTEM VIEWS META TABLE
            final String relnName = RelationshipUtil.getFullName(reln);
            final String roleName = RelationshipUtil.getFullName(role);
            // The meta row is keyed by the full relationship and role names, and the insert also
            // records the view name and the teller's version.
            final String viewMetaExistsStmt =
                    SchemaInfoTeller.tellExistViewMetaStmt(relnName, roleName);

            final String registerViewStmt =
                    SchemaInfoTeller.tellInsertViewMetaStmt(
                            relnName,
                            roleName,
                            viewName,
                            ((CloudscapeTeller101) teller).getVersion());

            // Registration takes only the two statements, not this session.
            registerViewInMetaTable(viewMetaExistsStmt, registerViewStmt);

        } catch (PersistentSessionException pse) {
            FFDCFilter.processException(
                    pse,
                    "com.ibm.wbiserver.relationshipservice.dblayer"
                    + ".cloudscape.CloudscapeCreator101.createViewOnRuntimeTable",
                    "736",
                    this);
            // Creation failures are recorded through FFDC and rethrown with the role's full name
            // and the driver message.
            throw new RelationshipServiceException("Error in role \"" + RelationshipUtil.getFullName(role) + "\" "
                    + "runtime view creation: " + pse.getMessage());
        } finally {
            if (ps != null) {
                try {
                    ps.release();
                } catch (PersistentSessionException pse) {
                    FFDCFilter.processException(
                            pse,
                            "com.ibm.wbiserver.relationshipservice.dblayer"
                            + ".cloudscape.CloudscapeCreator101.createViewOnRuntimeTable",
                            "747",
                            this);
                    throw new RelationshipServiceException("Error in role \""
                            + RelationshipUtil.getFullName(role) + "\" "
                            + "runtime view creation: " + pse.getMessage());
                }
            }
        }
        // The exit trace is only written when the method completes normally; any thrown exception
        // skips it.
        LOGGER.exiting(SOURCECLASS, "createViewOnRuntimeTable");
    }
}
