/*
 * Builds the Sybase objects that store relationships and their roles. Per relationship it creates
 * a sequence table, a sequence stored procedure, and a property table with an index. Per
 * non-managed role it creates a property table, a backing table with two indexes, and one stored
 * procedure that dispatches on an operation code. Each public create method takes a session from
 * the data source, runs helpers that probe the system catalog before issuing a CREATE, and
 * releases the session in a finally block. All SQL comes from string skeletons whose '?' markers
 * are filled in order by substitutePlaceHolders, so every parameter list must follow the marker
 * order of its skeleton.
 */
package com.ibm.wbiserver.relationshipservice.dblayer.sybase;

import com.ibm.wbiserver.persistentservice.PersistentSession;
import com.ibm.wbiserver.persistentservice.exceptions.PersistentSessionException;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.dblayer.RelnDataSource;
import com.ibm.wbiserver.relationshipservice.dblayer.SchemaCreator;
import com.ibm.wbiserver.relationshipservice.dblayer.SchemaInfoTeller;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import com.ibm.ws.ffdc.FFDCFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Create database tables, based on the role metadata.
 */
public final class SybaseCreator extends SchemaCreator implements RelationshipConstants {

    public static final String COPYRIGHT = "\u00a9 Copyright IBM Corporation 2004, 2011.";

    /** Class name for logging. */
    private static final String SOURCECLASS = SybaseCreator.class.getName();

    /** Trace log xlation support. */
    private static final Logger logger = Logger.getLogger(SOURCECLASS,
                                                          "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

    /** Place holder to be substituted with actual value */
    private static final String PLACEHOLDER = "?";

    /** New line */
    private static final String NEW_LINE_FORMAT = " \n";

    /** Condition for an entry in the table to be considered as deleted */
    private static final String IS_DEACTIVATED = "LOGICAL_STATE = 1";

    /** Condition for an entry in the table to be considered as NOT deleted */
    private static final String IS_NOT_DEACTIVATED = "LOGICAL_STATE != 1";

    /** Assignment marking an entry in the table as not deleted */
    private static final String ACTIVATE = "LOGICAL_STATE = 0";

    /** Assignment marking an entry in the table as deleted */
    private static final String DEACTIVATE = "LOGICAL_STATE = 1";

    /** Condition for instance qualification */
    private static final String INSTANCEID_QUALIFICATION = "INSTANCEID = @instanceid";

    /** Name & return value of the stored procedure used for successful return */
    private static final String SUCCESS_RETURN_VALUE = "@result = " + String.valueOf(0);

    /** Name & return value of the stored procedure used to check for invalid operation */
    private static final String INVALID_OPERATION_RETURN_VALUE = "@result = " + String.valueOf(1);

    /** Name & return value of the stored procedure used to check for non existent participant */
    private static final String PARTICIPANT_NOT_FOUND_VALUE = "@result =" + String.valueOf(3);

    /** Name & return value of the stored procedure used to check for duplicate participant */
    private static final String DUP_PARTICIPANT_RETURN_VALUE = "@result = " + String.valueOf(2);

    /** Name & return value of the stored procedure used to check for duplicate participant in identity relationhsip */
    private static final String DUPLICATE_PARTICIPANTS_IN_IDENTITY_RELATIONSHIP_RETURN_VALUE =
                    "@result = " + String.valueOf(4);

    /** Column name for the conventional attribute column of static relationships */
    private static final String LOOKUP_RELN_ROLE_ATTR_COLUMN = "DATA";

    /** Column definition for the conventional attribute column of static relationships */
    private static final String LOOKUP_RELN_ROLE_ATTR_COLUMN_DEFINITION = "\tDATA VARCHAR(255)";

    /** Stored procedure param declaration for the conventional attribute column of static relationships */
    private static final String LOOKUP_RELN_ROLE_ATTR_PARAM_DECLARATION = "\t@DATA VARCHAR(255) out";

    /** Name & return value of the stored procedure used to check for more than one participant in non-identity relationhsip */
    private static final String DUPLICATE_PARTICIPANTS_IN_NON_IDENTITY_RELATIONSHIP_RETURN_VALUE =
                    "@result = " + String.valueOf(5);

    /**
     * Skeleton of SQL statement template used to check for the existence of a database table in the database; single parameter is
     * (UPPERCASE) table name
     */
    private static final String EXISTS_TABLE_STMT_SKEL = "SELECT name " + NEW_LINE_FORMAT + "FROM sysindexes "
                                                         + NEW_LINE_FORMAT + "WHERE  name= UPPER('" + PLACEHOLDER + "')";

    /**
     * Skeleton of SQL statement template used to create a database table to store the sequence number in the database; single
     * parameter is table name
     */
    private static final String CREATE_SEQUENCE_TABLE_STMT_SKEL = "CREATE TABLE " + PLACEHOLDER + " ( " + NEW_LINE_FORMAT
                                                                   + "id numeric(10,0) identity, " + NEW_LINE_FORMAT
                                                                   + "content varchar(80) not null) " + NEW_LINE_FORMAT;

    /**
     * Skeleton of SQL statement template used to initialize starting value of the sequence table.
     */
    private static final String INSERT_START_VALUE_STMT_SKEL = " INSERT INTO " + PLACEHOLDER + " (content) VALUES ('test')";

    /**
     * Skeleton of SQL statement template used to create a stored procedure. Three parameters are stored proc name and twice the
     * sequence table name
     */
    private static final String CREATE_SEQUENCE_STORED_PROC_STMT_SKEL = "CREATE PROCEDURE "
                                                                        + PLACEHOLDER
                                                                        + " @newId int out "
                                                                        + NEW_LINE_FORMAT
                                                                        + "as "
                                                                        + NEW_LINE_FORMAT
                                                                        + "   SELECT @newId=max(id) from "
                                                                        + PLACEHOLDER
                                                                        + NEW_LINE_FORMAT
                                                                        + "   INSERT INTO "
                                                                        + PLACEHOLDER
                                                                        + " (content) VALUES ('test') "
                                                                        + NEW_LINE_FORMAT
                                                                        + "  return @newId "
                                                                        + NEW_LINE_FORMAT;

    /**
     * Skeleton of SQL statement template used to create a database table to store relationship properties in the database; single
     * parameter is table name
     */
    private static final String CREATE_RELN_PROP_TABLE_STMT_SKEL = " CREATE TABLE " + PLACEHOLDER + "( " + NEW_LINE_FORMAT
                                                                   + "NAME VARCHAR(255), " + NEW_LINE_FORMAT + "UPDT_TSTAMP DATETIME, "
                                                                   + NEW_LINE_FORMAT + "INSTANCEID INTEGER, " + NEW_LINE_FORMAT
                                                                   + "INTEGER_VALUE INTEGER NULL, " + NEW_LINE_FORMAT
                                                                   + "BIGINT_VALUE NUMERIC(20,0) NULL, " + NEW_LINE_FORMAT
                                                                   + "REAL_VALUE REAL NULL, " + NEW_LINE_FORMAT
                                                                   + "DOUBLE_VALUE DOUBLE PRECISION NULL, " + NEW_LINE_FORMAT
                                                                   + "NUMERIC_VALUE NUMERIC(38,11) NULL, " + NEW_LINE_FORMAT
                                                                   + "DATE_VALUE DATETIME NULL, " + NEW_LINE_FORMAT
                                                                   + "TIME_VALUE DATETIME NULL, " + NEW_LINE_FORMAT
                                                                   + "TIMESTAMP_VALUE DATETIME NULL, " + NEW_LINE_FORMAT
                                                                   + "VARCHAR_VALUE VARCHAR(255) NULL )";

    /**
     * Skeletion of SQL statement template used to create a database table in the database; two parameters are table name and
     * comma separated column definitions appended to fixed set of system columns
     */
    private static final String CREATE_TABLE_STMT_SKEL = "CREATE TABLE " + PLACEHOLDER + " ( " + NEW_LINE_FORMAT
                                                         + "ROLEID NUMERIC(10,0) IDENTITY, " + NEW_LINE_FORMAT
                                                         + "INSTANCEID INTEGER, " + NEW_LINE_FORMAT + "STATUS INTEGER NULL, "
                                                         + NEW_LINE_FORMAT + "LOGICAL_STATE INTEGER, " + NEW_LINE_FORMAT
                                                         + "LSTATE_TSTAMP DATETIME NULL, " + NEW_LINE_FORMAT
                                                         + "UPDT_TSTAMP DATETIME NULL, " + NEW_LINE_FORMAT
                                                         + "TSTAMP DATETIME NULL, " + NEW_LINE_FORMAT + PLACEHOLDER + " )";

    /**
     * Skeleton of SQL statement template used to check for the existence of a database index in the database; single parameter is
     * (UPPERCASE) index name
     */
    private static final String EXISTS_INDEX_STMT_SKEL = "SELECT name " + NEW_LINE_FORMAT + "FROM sysindexes " + NEW_LINE_FORMAT
                                                         + "\tWHERE  name= UPPER('" + PLACEHOLDER + "')";

    /**
     * Skeleton of SQL statement template used to create a database index in the database; four parameters are index modifier,
     * index name, table name and comma separated column list
     */
    private static final String CREATE_INDEX_STMT_SKEL = "CREATE " + PLACEHOLDER + " INDEX " + NEW_LINE_FORMAT + PLACEHOLDER
                                                         + " ON " + PLACEHOLDER + NEW_LINE_FORMAT + "("
                                                         + PLACEHOLDER + ", LOGICAL_STATE, LSTATE_TSTAMP)";

    /**
     * Skeleton of SQL statement template used to create an index over a column in a properties table; three parameters are table
     * index name, table name and column name
     */
    private static final String CREATE_PROP_TABLE_INDEX_SKEL = "CREATE INDEX " + NEW_LINE_FORMAT + PLACEHOLDER + " ON "
                                                               + PLACEHOLDER + NEW_LINE_FORMAT + "(" + PLACEHOLDER + ")";

    /**
     * Skeleton of SQL statement template used to create a database table in the database, where the table is used to store role
     * properties database; single parameter is table name
     */
    private static final String CREATE_ROLE_PROP_TABLE_STMT_SKEL = " CREATE TABLE " + PLACEHOLDER + "( " + NEW_LINE_FORMAT
                                                                   + "NAME VARCHAR(255), " + NEW_LINE_FORMAT + "UPDT_TSTAMP DATETIME, "
                                                                   + NEW_LINE_FORMAT + "ROLEID INTEGER, " + NEW_LINE_FORMAT
                                                                   + "INSTANCEID INTEGER NULL, " + NEW_LINE_FORMAT
                                                                   + "INTEGER_VALUE INTEGER NULL, " + NEW_LINE_FORMAT
                                                                   + "BIGINT_VALUE NUMERIC(20,0) NULL, " + NEW_LINE_FORMAT
                                                                   + "REAL_VALUE REAL NULL, " + NEW_LINE_FORMAT
                                                                   + "DOUBLE_VALUE DOUBLE PRECISION NULL, " + NEW_LINE_FORMAT
                                                                   + "NUMERIC_VALUE NUMERIC(38,11) NULL, " + NEW_LINE_FORMAT
                                                                   + "DATE_VALUE DATETIME NULL, " + NEW_LINE_FORMAT
                                                                   + "TIME_VALUE DATETIME NULL, " + NEW_LINE_FORMAT
                                                                   + "TIMESTAMP_VALUE DATETIME NULL, " + NEW_LINE_FORMAT
                                                                   + "VARCHAR_VALUE VARCHAR(255) NULL )";

    /**
     * Skeleton of SQL statement template used to check for the existence of a stored procedure; single parameter is (UPPERCASE)
     * procedure name.
     */
    private static final String EXISTS_STORED_PROC_STMT_SKEL = "SELECT name " + NEW_LINE_FORMAT + "FROM sysobjects " + NEW_LINE_FORMAT
                                                               + "\tWHERE name = UPPER('" + PLACEHOLDER + "') " + NEW_LINE_FORMAT;

    /**
     * Skeleton of SQL statement template used to create the role stored procedure, which dispatches on the operation code to the
     * exists, add, delete, soft delete, un-soft delete and update participant code.
     */
    private static final String CREATE_STORED_PROC_STMT_SKEL = "CREATE PROC "
                                                               + PLACEHOLDER
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + " \t@operation int, "
                                                               + NEW_LINE_FORMAT
                                                               + "   @flag int,"
                                                               + NEW_LINE_FORMAT
                                                               + "\t@instanceid int out, "
                                                               + NEW_LINE_FORMAT
                                                               + "\t@status int out, "
                                                               + NEW_LINE_FORMAT
                                                               + "\t@lstate_tstamp varchar(80) out, "
                                                               + NEW_LINE_FORMAT
                                                               + PLACEHOLDER
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + "    AS "
                                                               + NEW_LINE_FORMAT
                                                               + "    BEGIN    "
                                                               + NEW_LINE_FORMAT
                                                               + "     declare  @countrow  int "
                                                               + NEW_LINE_FORMAT
                                                               + "     declare  @result int"
                                                               + NEW_LINE_FORMAT
                                                               + "     declare  @errc int "
                                                               + NEW_LINE_FORMAT
                                                               + "     declare  @errm varchar(80)"
                                                               + NEW_LINE_FORMAT
                                                               + "  \t  SELECT @errc=0 "
                                                               + NEW_LINE_FORMAT
                                                               + "     SELECT @result=0 "
                                                               + NEW_LINE_FORMAT
                                                               + "     SELECT @errm='' "
                                                               + NEW_LINE_FORMAT
                                                               + "-- Exists participant code  "
                                                               + NEW_LINE_FORMAT
                                                               + "-- Check to see if a participant exists given the key values "
                                                               + NEW_LINE_FORMAT
                                                               + "\tIF @operation = "
                                                               + 10
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + "     BEGIN "
                                                               + NEW_LINE_FORMAT
                                                               + "      BEGIN"
                                                               + NEW_LINE_FORMAT
                                                               + "\t\tIF (1 = @flag) "
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + "           SELECT @countrow=count(*) FROM "
                                                               + PLACEHOLDER
                                                               + NEW_LINE_FORMAT
                                                               + "\t\t\tWHERE "
                                                               + PLACEHOLDER
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + "       ELSE "
                                                               + NEW_LINE_FORMAT
                                                               + "           SELECT @countrow=count(*) FROM "
                                                               + PLACEHOLDER
                                                               + NEW_LINE_FORMAT
                                                               + "\t\t\tWHERE "
                                                               + PLACEHOLDER
                                                               + " AND "
                                                               + IS_NOT_DEACTIVATED
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + "      END "
                                                               + NEW_LINE_FORMAT
                                                               + "      BEGIN "
                                                               + NEW_LINE_FORMAT
                                                               + "      --participant not found "
                                                               + NEW_LINE_FORMAT
                                                               + "      IF @countrow=0 "
                                                               + NEW_LINE_FORMAT
                                                               + "         BEGIN "
                                                               + NEW_LINE_FORMAT
                                                               + "           SELECT "
                                                               + PARTICIPANT_NOT_FOUND_VALUE
                                                               + ""
                                                               + NEW_LINE_FORMAT
                                                               + "           SELECT @instanceid=-1"
                                                               + NEW_LINE_FORMAT
                                                               + "         END  "
                                                               + NEW_LINE_FORMAT
                                                               + "      "
                                                               + "--Duplicate participant found "
                                                               + NEW_LINE_FORMAT
                                                               + "      ELSE IF @countrow>1 "
                                                               + NEW_LINE_FORMAT
                                                               + "         BEGIN "
                                                               + NEW_LINE_FORMAT
                                                               + "           SELECT "
                                                               + DUPLICATE_PARTICIPANTS_IN_IDENTITY_RELATIONSHIP_RETURN_VALUE
                                                               + ""
                                                               + NEW_LINE_FORMAT
                                                               + "         END "
                                                               + NEW_LINE_FORMAT
                                                               + "      "
                                                               + "--Single participant found "
                                                               + NEW_LINE_FORMAT
                                                               + "      ELSE "
                                                               + NEW_LINE_FORMAT
                                                               + "         BEGIN "
                                                               + NEW_LINE_FORMAT
                                                               + "\t\t    IF ("
                                                               + 1
                                                               + " = @flag) "
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + "\t\t\t\tSELECT @instanceid=INSTANCEID "
                                                               + PLACEHOLDER
                                                               + ""
                                                               + NEW_LINE_FORMAT
                                                               + "\t\t\t\tFROM "
                                                               + PLACEHOLDER
                                                               + ""
                                                               + NEW_LINE_FORMAT
                                                               + "\t\t\t\tWHERE "
                                                               + PLACEHOLDER
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + "       \tELSE "
                                                               + NEW_LINE_FORMAT
                                                               + "\t\t\t\tSELECT @instanceid=INSTANCEID "
                                                               + PLACEHOLDER
                                                               + ""
                                                               + NEW_LINE_FORMAT
                                                               + "\t\t\t\tFROM "
                                                               + PLACEHOLDER
                                                               + ""
                                                               + NEW_LINE_FORMAT
                                                               + "\t\t\t\tWHERE "
                                                               + PLACEHOLDER
                                                               + " AND "
                                                               + IS_NOT_DEACTIVATED
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + "         END"
                                                               + NEW_LINE_FORMAT
                                                               + "      END "
                                                               + NEW_LINE_FORMAT
                                                               + ""
                                                               + getExceptionStatements(10)
                                                               + "     END "
                                                               + NEW_LINE_FORMAT
                                                               + "     "
                                                               + NEW_LINE_FORMAT
                                                               + "-- Exists participant code  "
                                                               + NEW_LINE_FORMAT
                                                               + "-- Check to see if a participant exists given the instanceid "
                                                               + NEW_LINE_FORMAT
                                                               + "\tELSE IF @operation = "
                                                               + 11
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + "     BEGIN "
                                                               + NEW_LINE_FORMAT
                                                               + "       BEGIN "
                                                               + NEW_LINE_FORMAT
                                                               + "\t\tIF ("
                                                               + 1
                                                               + " = @flag) "
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + "           SELECT @countrow=count(*) FROM "
                                                               + PLACEHOLDER
                                                               + ""
                                                               + NEW_LINE_FORMAT
                                                               + "\t\t\tWHERE "
                                                               + INSTANCEID_QUALIFICATION
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + "       ELSE "
                                                               + NEW_LINE_FORMAT
                                                               + "           SELECT @countrow=count(*) FROM "
                                                               + PLACEHOLDER
                                                               + ""
                                                               + NEW_LINE_FORMAT
                                                               + "           WHERE "
                                                               + INSTANCEID_QUALIFICATION
                                                               + " "
                                                               + "AND "
                                                               + IS_NOT_DEACTIVATED
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + "       END "
                                                               + NEW_LINE_FORMAT
                                                               + "       BEGIN "
                                                               + NEW_LINE_FORMAT
                                                               + "         --participant not found "
                                                               + NEW_LINE_FORMAT
                                                               + "      \t\tIF @countrow=0 "
                                                               + NEW_LINE_FORMAT
                                                               + "         \t\tBEGIN "
                                                               + NEW_LINE_FORMAT
                                                               + "           \t\tSELECT "
                                                               + PARTICIPANT_NOT_FOUND_VALUE
                                                               + ""
                                                               + NEW_LINE_FORMAT
                                                               + "           \t\tSELECT @instanceid=-1"
                                                               + NEW_LINE_FORMAT
                                                               + "         \t\tEND  "
                                                               + NEW_LINE_FORMAT
                                                               + "      "
                                                               + "\t --Duplicate participant found "
                                                               + NEW_LINE_FORMAT
                                                               + "      \t\tELSE IF @countrow>1 "
                                                               + NEW_LINE_FORMAT
                                                               + "         \t\tBEGIN "
                                                               + NEW_LINE_FORMAT
                                                               + "           \t\tSELECT "
                                                               + DUPLICATE_PARTICIPANTS_IN_IDENTITY_RELATIONSHIP_RETURN_VALUE
                                                               + ""
                                                               + NEW_LINE_FORMAT
                                                               + "         \t\tEND "
                                                               + NEW_LINE_FORMAT
                                                               + "           ELSE "
                                                               + NEW_LINE_FORMAT
                                                               + "           \tBEGIN "
                                                               + NEW_LINE_FORMAT
                                                               + "\t\t\t\t\tIF ("
                                                               + 1
                                                               + " = @flag) "
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + "\t\t\t\t\t\tSELECT "
                                                               + PLACEHOLDER
                                                               + ""
                                                               + NEW_LINE_FORMAT
                                                               + "\t\t\t\t\t\tFROM "
                                                               + PLACEHOLDER
                                                               + ""
                                                               + NEW_LINE_FORMAT
                                                               + "\t\t\t\t\t\tWHERE "
                                                               + INSTANCEID_QUALIFICATION
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + "       \t\t\tELSE "
                                                               + NEW_LINE_FORMAT
                                                               + "\t\t\t\t\t\tSELECT "
                                                               + PLACEHOLDER
                                                               + ""
                                                               + NEW_LINE_FORMAT
                                                               + "\t\t\t\t\t\tFROM "
                                                               + PLACEHOLDER
                                                               + ""
                                                               + NEW_LINE_FORMAT
                                                               + "\t\t\t\t\t\tWHERE "
                                                               + INSTANCEID_QUALIFICATION
                                                               + " AND "
                                                               + IS_NOT_DEACTIVATED
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + "           \tEND "
                                                               + NEW_LINE_FORMAT
                                                               + "       END "
                                                               + NEW_LINE_FORMAT
                                                               + ""
                                                               + getExceptionStatements(11)
                                                               + "     END "
                                                               + NEW_LINE_FORMAT
                                                               + "     "
                                                               + NEW_LINE_FORMAT
                                                               + PLACEHOLDER
                                                               + "-- Delete participant code "
                                                               + NEW_LINE_FORMAT
                                                               + "-- Delete the participant given the key values "
                                                               + NEW_LINE_FORMAT
                                                               + "\tELSE IF @operation = "
                                                               + 30
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + "     BEGIN "
                                                               + NEW_LINE_FORMAT
                                                               + "\t\tIF ("
                                                               + 1
                                                               + " = @flag) "
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + "        BEGIN "
                                                               + NEW_LINE_FORMAT
                                                               + "\t\t\tDELETE FROM "
                                                               + PLACEHOLDER
                                                               + ""
                                                               + NEW_LINE_FORMAT
                                                               + "\t\t\tWHERE ROLEID IN ( SELECT ROLEID FROM "
                                                               + PLACEHOLDER
                                                               + " WHERE "
                                                               + PLACEHOLDER
                                                               + ") "
                                                               + NEW_LINE_FORMAT
                                                               + "\t\t\tDELETE FROM "
                                                               + PLACEHOLDER
                                                               + ""
                                                               + NEW_LINE_FORMAT
                                                               + "\t\t\tWHERE "
                                                               + PLACEHOLDER
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + "        END "
                                                               + NEW_LINE_FORMAT
                                                               + "       ELSE "
                                                               + NEW_LINE_FORMAT
                                                               + "        BEGIN "
                                                               + NEW_LINE_FORMAT
                                                               + "\t\t\tDELETE FROM "
                                                               + PLACEHOLDER
                                                               + ""
                                                               + NEW_LINE_FORMAT
                                                               + "\t\t\tWHERE ROLEID IN ( SELECT ROLEID FROM "
                                                               + PLACEHOLDER
                                                               + " WHERE "
                                                               + PLACEHOLDER
                                                               + " AND "
                                                               + IS_NOT_DEACTIVATED
                                                               + ") "
                                                               + NEW_LINE_FORMAT
                                                               + "\t\t\tDELETE FROM "
                                                               + PLACEHOLDER
                                                               + ""
                                                               + NEW_LINE_FORMAT
                                                               + "\t\t\tWHERE "
                                                               + PLACEHOLDER
                                                               + " AND "
                                                               + IS_NOT_DEACTIVATED
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + "        END "
                                                               + NEW_LINE_FORMAT
                                                               + ""
                                                               + getExceptionStatements(30)
                                                               + "     END "
                                                               + NEW_LINE_FORMAT
                                                               + "     "
                                                               + NEW_LINE_FORMAT
                                                               + "-- Soft Delete participant code "
                                                               + NEW_LINE_FORMAT
                                                               + "-- Mark the participant as deleted given the key values "
                                                               + NEW_LINE_FORMAT
                                                               + "\tELSE IF @operation = "
                                                               + 35
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + "     BEGIN "
                                                               + NEW_LINE_FORMAT
                                                               + "\t\tUPDATE "
                                                               + PLACEHOLDER
                                                               + ""
                                                               + NEW_LINE_FORMAT
                                                               + "\t\tSET "
                                                               + DEACTIVATE
                                                               + ", "
                                                               + "LSTATE_TSTAMP = GETDATE(), STATUS = "
                                                               + 4
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + "\t\tWHERE "
                                                               + PLACEHOLDER
                                                               + " AND "
                                                               + IS_NOT_DEACTIVATED
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + ""
                                                               + getExceptionStatements(35)
                                                               + "     END "
                                                               + NEW_LINE_FORMAT
                                                               + "     "
                                                               + NEW_LINE_FORMAT
                                                               + "-- Delete participant code "
                                                               + NEW_LINE_FORMAT
                                                               + "-- Delete the participant given the instance id "
                                                               + NEW_LINE_FORMAT
                                                               + "\tELSE IF @operation = "
                                                               + 31
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + "     BEGIN "
                                                               + NEW_LINE_FORMAT
                                                               + "\t\tIF ("
                                                               + 1
                                                               + " = @flag) "
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + "         BEGIN "
                                                               + NEW_LINE_FORMAT
                                                               + "           DELETE FROM "
                                                               + PLACEHOLDER
                                                               + ""
                                                               + NEW_LINE_FORMAT
                                                               + "\t\t\tWHERE "
                                                               + INSTANCEID_QUALIFICATION
                                                               + ""
                                                               + NEW_LINE_FORMAT
                                                               + "\t\t\tDELETE FROM "
                                                               + PLACEHOLDER
                                                               + ""
                                                               + NEW_LINE_FORMAT
                                                               + "\t\t\tWHERE "
                                                               + INSTANCEID_QUALIFICATION
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + "         END "
                                                               + NEW_LINE_FORMAT
                                                               + "       ELSE "
                                                               + NEW_LINE_FORMAT
                                                               + "         BEGIN "
                                                               + NEW_LINE_FORMAT
                                                               + "           DELETE FROM "
                                                               + PLACEHOLDER
                                                               + ""
                                                               + NEW_LINE_FORMAT
                                                               + "\t\t\tWHERE "
                                                               + INSTANCEID_QUALIFICATION
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + "\t\t\tDELETE FROM "
                                                               + PLACEHOLDER
                                                               + ""
                                                               + NEW_LINE_FORMAT
                                                               + "\t\t\tWHERE "
                                                               + INSTANCEID_QUALIFICATION
                                                               + " AND "
                                                               + IS_NOT_DEACTIVATED
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + "         END "
                                                               + NEW_LINE_FORMAT
                                                               + ""
                                                               + getExceptionStatements(31)
                                                               + "     END "
                                                               + NEW_LINE_FORMAT
                                                               + "     "
                                                               + NEW_LINE_FORMAT
                                                               + "-- Soft Delete participant code "
                                                               + NEW_LINE_FORMAT
                                                               + "-- Mark the participant as deleted given the instance id "
                                                               + NEW_LINE_FORMAT
                                                               + "\tELSE IF @operation = "
                                                               + 36
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + "     BEGIN "
                                                               + NEW_LINE_FORMAT
                                                               + "\t\tUPDATE "
                                                               + PLACEHOLDER
                                                               + ""
                                                               + NEW_LINE_FORMAT
                                                               + "\t\tSET "
                                                               + DEACTIVATE
                                                               + ", "
                                                               + "LSTATE_TSTAMP = GETDATE(), STATUS = "
                                                               + 4
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + "\t\tWHERE "
                                                               + INSTANCEID_QUALIFICATION
                                                               + " AND "
                                                               + IS_NOT_DEACTIVATED
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + ""
                                                               + getExceptionStatements(36)
                                                               + "     END "
                                                               + NEW_LINE_FORMAT
                                                               + "     "
                                                               + NEW_LINE_FORMAT
                                                               + "-- Delete participant code "
                                                               + NEW_LINE_FORMAT
                                                               + "-- Delete the participant given the instance id and key values "
                                                               + NEW_LINE_FORMAT
                                                               + "\tELSE IF @operation = "
                                                               + 32
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + "     BEGIN "
                                                               + NEW_LINE_FORMAT
                                                               + "\t\tIF ("
                                                               + 1
                                                               + " = @flag) "
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + "         BEGIN "
                                                               + NEW_LINE_FORMAT
                                                               + "\t\t\tDELETE FROM "
                                                               + PLACEHOLDER
                                                               + ""
                                                               + NEW_LINE_FORMAT
                                                               + "\t\t\tWHERE ROLEID IN ( SELECT ROLEID FROM "
                                                               + PLACEHOLDER
                                                               + " WHERE "
                                                               + INSTANCEID_QUALIFICATION
                                                               + " AND "
                                                               + PLACEHOLDER
                                                               + ") "
                                                               + NEW_LINE_FORMAT
                                                               + "\t\t\tDELETE FROM "
                                                               + PLACEHOLDER
                                                               + ""
                                                               + NEW_LINE_FORMAT
                                                               + "\t\t\tWHERE "
                                                               + INSTANCEID_QUALIFICATION
                                                               + " AND "
                                                               + PLACEHOLDER
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + "         END "
                                                               + NEW_LINE_FORMAT
                                                               + "       ELSE "
                                                               + NEW_LINE_FORMAT
                                                               + "         BEGIN "
                                                               + NEW_LINE_FORMAT
                                                               + "\t\t\tDELETE FROM "
                                                               + PLACEHOLDER
                                                               + ""
                                                               + NEW_LINE_FORMAT
                                                               + "\t\t\tWHERE ROLEID IN ( SELECT ROLEID FROM "
                                                               + PLACEHOLDER
                                                               + " WHERE "
                                                               + INSTANCEID_QUALIFICATION
                                                               + " AND "
                                                               + PLACEHOLDER
                                                               + " AND "
                                                               + IS_NOT_DEACTIVATED
                                                               + ") "
                                                               + NEW_LINE_FORMAT
                                                               + "\t\t\tDELETE FROM "
                                                               + PLACEHOLDER
                                                               + ""
                                                               + NEW_LINE_FORMAT
                                                               + "\t\t\tWHERE "
                                                               + INSTANCEID_QUALIFICATION
                                                               + " AND "
                                                               + PLACEHOLDER
                                                               + " AND "
                                                               + IS_NOT_DEACTIVATED
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + "         END "
                                                               + NEW_LINE_FORMAT
                                                               + ""
                                                               + getExceptionStatements(32)
                                                               + "     END "
                                                               + NEW_LINE_FORMAT
                                                               + "     "
                                                               + NEW_LINE_FORMAT
                                                               + "-- Soft Delete participant code "
                                                               + NEW_LINE_FORMAT
                                                               + "-- Mark the participant as deleted given the instance id and key values "
                                                               + NEW_LINE_FORMAT
                                                               + "\tELSE IF @operation = "
                                                               + 37
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + "     BEGIN "
                                                               + NEW_LINE_FORMAT
                                                               + "\t\tUPDATE "
                                                               + PLACEHOLDER
                                                               + ""
                                                               + NEW_LINE_FORMAT
                                                               + "\t\tSET "
                                                               + DEACTIVATE
                                                               + ", "
                                                               + "LSTATE_TSTAMP = GETDATE() ,"
                                                               + "STATUS = "
                                                               + 4
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + "\t\tWHERE "
                                                               + INSTANCEID_QUALIFICATION
                                                               + " AND "
                                                               + PLACEHOLDER
                                                               + " AND "
                                                               + IS_NOT_DEACTIVATED
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + ""
                                                               + getExceptionStatements(37)
                                                               + "     END "
                                                               + NEW_LINE_FORMAT
                                                               + "     "
                                                               + NEW_LINE_FORMAT
                                                               + "-- UN-Soft Delete participant code "
                                                               + NEW_LINE_FORMAT
                                                               + "-- Reset the logical delete flag and reset the logical time timestamp to NULL "
                                                               + NEW_LINE_FORMAT
                                                               + "\tELSE IF @operation = "
                                                               + 39
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + "     BEGIN "
                                                               + NEW_LINE_FORMAT
                                                               + "\t\tUPDATE "
                                                               + PLACEHOLDER
                                                               + ""
                                                               + NEW_LINE_FORMAT
                                                               + "\t\tSET "
                                                               + ACTIVATE
                                                               + ", "
                                                               + "LSTATE_TSTAMP = NULL , STATUS = "
                                                               + 3
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + "\t\tWHERE "
                                                               + INSTANCEID_QUALIFICATION
                                                               + " AND "
                                                               + PLACEHOLDER
                                                               + " AND LSTATE_TSTAMP IS NOT NULL AND "
                                                               + IS_DEACTIVATED
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + ""
                                                               + getExceptionStatements(39)
                                                               + "     END "
                                                               + NEW_LINE_FORMAT
                                                               + "     "
                                                               + NEW_LINE_FORMAT
                                                               + "-- Delete all participants instances "
                                                               + NEW_LINE_FORMAT
                                                               + "\tELSE IF @operation = "
                                                               + 33
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + "     BEGIN "
                                                               + NEW_LINE_FORMAT
                                                               + "\t\tDELETE FROM "
                                                               + PLACEHOLDER
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + "\t\tDELETE FROM "
                                                               + PLACEHOLDER
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + ""
                                                               + getExceptionStatements(33)
                                                               + "     END "
                                                               + NEW_LINE_FORMAT
                                                               + "     "
                                                               + NEW_LINE_FORMAT
                                                               + "-- Soft Delete all participants instances "
                                                               + NEW_LINE_FORMAT
                                                               + "\tELSE IF @operation = "
                                                               + 38
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + "     BEGIN "
                                                               + NEW_LINE_FORMAT
                                                               + "\t\tUPDATE "
                                                               + PLACEHOLDER
                                                               + ""
                                                               + NEW_LINE_FORMAT
                                                               + "\t\tSET "
                                                               + DEACTIVATE
                                                               + ", "
                                                               + "LSTATE_TSTAMP = GETDATE(), STATUS = "
                                                               + 4
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + "\t\tWHERE "
                                                               + IS_NOT_DEACTIVATED
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + ""
                                                               + getExceptionStatements(38)
                                                               + "     END "
                                                               + NEW_LINE_FORMAT
                                                               + "     "
                                                               + NEW_LINE_FORMAT
                                                               + "-- Update participant code "
                                                               + NEW_LINE_FORMAT
                                                               + "-- Update the participant given key values "
                                                               + NEW_LINE_FORMAT
                                                               + "\tELSE IF @operation = "
                                                               + 40
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + "     BEGIN "
                                                               + NEW_LINE_FORMAT
                                                               + PLACEHOLDER
                                                               + ""
                                                               + getExceptionStatements(40)
                                                               + "     END "
                                                               + NEW_LINE_FORMAT
                                                               + "     "
                                                               + NEW_LINE_FORMAT
                                                               + "-- Update participant code "
                                                               + NEW_LINE_FORMAT
                                                               + "-- Update the participant given instance id "
                                                               + NEW_LINE_FORMAT
                                                               + "\tELSE IF @operation = "
                                                               + 41
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + "     BEGIN "
                                                               + NEW_LINE_FORMAT
                                                               + PLACEHOLDER
                                                               + ""
                                                               + getExceptionStatements(41)
                                                               + "     END "
                                                               + NEW_LINE_FORMAT
                                                               + "     "
                                                               + NEW_LINE_FORMAT
                                                               + "-- Update participant code "
                                                               + NEW_LINE_FORMAT
                                                               + "-- Update the participant given key values and instance id "
                                                               + NEW_LINE_FORMAT
                                                               + "\tELSE IF @operation = "
                                                               + 42
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + "     BEGIN "
                                                               + NEW_LINE_FORMAT
                                                               + PLACEHOLDER
                                                               + ""
                                                               + getExceptionStatements(42)
                                                               + "     END "
                                                               + NEW_LINE_FORMAT
                                                               + "     "
                                                               + NEW_LINE_FORMAT
                                                               + "-- Invaid operation "
                                                               + NEW_LINE_FORMAT
                                                               + "\tELSE "
                                                               + NEW_LINE_FORMAT
                                                               + "\t\tSELECT "
                                                               + INVALID_OPERATION_RETURN_VALUE
                                                               + " "
                                                               + NEW_LINE_FORMAT
                                                               + "   END "
                                                               + NEW_LINE_FORMAT
                                                               + "  return @result " + NEW_LINE_FORMAT;

    /**
     * Skeleton of SQL statement fragment used on the stored procedure to insert a participant for identity relationship. Takes 13
     * arguments: four pairs of role table name and key column qualification, two sequence table names, the role table name, the
     * role table attribute columns and the matching procedure parameters.
     */
    private static final String IDENTITY_RELN_ADD_PARTICIPANT_OPERATION_STMT_SKEL = "-- Add participant code "
                                                                                     + NEW_LINE_FORMAT
                                                                                     + "\tELSE IF @operation = "
                                                                                     + 20
                                                                                     + " OR "
                                                                                     + "@operation = "
                                                                                     + 21
                                                                                     + " "
                                                                                     + NEW_LINE_FORMAT
                                                                                     + "BEGIN "
                                                                                     + NEW_LINE_FORMAT
                                                                                     + "   "
                                                                                     + "BEGIN "
                                                                                     + NEW_LINE_FORMAT
                                                                                     + "\t  IF ("
                                                                                     + 1
                                                                                     + " = @flag) "
                                                                                     + " "
                                                                                     + NEW_LINE_FORMAT
                                                                                     + "\t  \tSELECT @countrow=count(*) "
                                                                                     + NEW_LINE_FORMAT
                                                                                     + "\t  \tFROM "
                                                                                     + PLACEHOLDER
                                                                                     + NEW_LINE_FORMAT
                                                                                     + "\t  \tWHERE "
                                                                                     + PLACEHOLDER
                                                                                     + " "
                                                                                     + NEW_LINE_FORMAT
                                                                                     + "     ELSE "
                                                                                     + NEW_LINE_FORMAT
                                                                                     + "\t  \tSELECT @countrow=count(*)"
                                                                                     + NEW_LINE_FORMAT
                                                                                     + "\t  \tFROM "
                                                                                     + PLACEHOLDER
                                                                                     + NEW_LINE_FORMAT
                                                                                     + "\t  \tWHERE "
                                                                                     + PLACEHOLDER
                                                                                     + " AND "
                                                                                     + IS_NOT_DEACTIVATED
                                                                                     + " "
                                                                                     + NEW_LINE_FORMAT
                                                                                     + "   END "
                                                                                     + NEW_LINE_FORMAT
                                                                                     + "   IF @countrow>1 "
                                                                                     + NEW_LINE_FORMAT
                                                                                     + "   "
                                                                                     + "\tSELECT "
                                                                                     + DUPLICATE_PARTICIPANTS_IN_IDENTITY_RELATIONSHIP_RETURN_VALUE
                                                                                     + ""
                                                                                     + NEW_LINE_FORMAT
                                                                                     + "   ELSE IF @countrow=1 "
                                                                                     + NEW_LINE_FORMAT
                                                                                     + "     BEGIN "
                                                                                     + NEW_LINE_FORMAT
                                                                                     + "       SELECT "
                                                                                     + DUP_PARTICIPANT_RETURN_VALUE
                                                                                     + ""
                                                                                     + NEW_LINE_FORMAT
                                                                                     + "\t\tIF ("
                                                                                     + 1
                                                                                     + " = @flag) "
                                                                                     + NEW_LINE_FORMAT
                                                                                     + "\t    \tSELECT @instanceid=INSTANCEID "
                                                                                     + NEW_LINE_FORMAT
                                                                                     + "\t       \tFROM "
                                                                                     + PLACEHOLDER
                                                                                     + ""
                                                                                     + NEW_LINE_FORMAT
                                                                                     + "\t       \tWHERE "
                                                                                     + PLACEHOLDER
                                                                                     + " "
                                                                                     + NEW_LINE_FORMAT
                                                                                     + "  \t\tELSE "
                                                                                     + NEW_LINE_FORMAT
                                                                                     + "\t    \tSELECT @instanceid=INSTANCEID  "
                                                                                     + NEW_LINE_FORMAT
                                                                                     + "\t       \tFROM "
                                                                                     + PLACEHOLDER
                                                                                     + ""
                                                                                     + NEW_LINE_FORMAT
                                                                                     + "\t       \tWHERE "
                                                                                     + PLACEHOLDER
                                                                                     + " AND "
                                                                                     + IS_NOT_DEACTIVATED
                                                                                     + " "
                                                                                     + NEW_LINE_FORMAT
                                                                                     + "     END "
                                                                                     + NEW_LINE_FORMAT
                                                                                     + "\t"
                                                                                     + "ELSE "
                                                                                     + NEW_LINE_FORMAT
                                                                                     + "            BEGIN "
                                                                                     + NEW_LINE_FORMAT
                                                                                     + "\t\t\t\tIF @operation = "
                                                                                     + 21
                                                                                     + "  "
                                                                                     + NEW_LINE_FORMAT
                                                                                     + "                BEGIN "
                                                                                     + NEW_LINE_FORMAT
                                                                                     + "           \t\tselect @instanceid=max(id) from "
                                                                                     + PLACEHOLDER
                                                                                     + ""
                                                                                     + NEW_LINE_FORMAT
                                                                                     + "                   INSERT INTO "
                                                                                     + PLACEHOLDER
                                                                                     + " (content) VALUES ('test') "
                                                                                     + NEW_LINE_FORMAT
                                                                                     + "                END "
                                                                                     + NEW_LINE_FORMAT
                                                                                     + "\t\t\t\t INSERT INTO "
                                                                                     + PLACEHOLDER
                                                                                     + " "
                                                                                     + NEW_LINE_FORMAT
                                                                                     + "\t\t\t\t (INSTANCEID, STATUS, LOGICAL_STATE, LSTATE_TSTAMP, UPDT_TSTAMP, TSTAMP, "
                                                                                     + PLACEHOLDER
                                                                                     + ") "
                                                                                     + NEW_LINE_FORMAT
                                                                                     + "\t\t\t\t VALUES (@instanceid, 0, 0, NULL, NULL, GETDATE(), "
                                                                                     + PLACEHOLDER + ") "
                                                                                     + NEW_LINE_FORMAT
                                                                                     + "            END "
                                                                                     + NEW_LINE_FORMAT
                                                                                     + ""
                                                                                     + getExceptionStatements(20)
                                                                                     + "END "
                                                                                     + NEW_LINE_FORMAT;

    // Inserts a participant into a non-identity relationship, drawing a new instanceid from the sequence if requested.
    private static final String NON_IDENTITY_RELN_ADD_PARTICIPANT_OPERATION_STMT_SKEL = "-- Add participant code "
                                                                                        + NEW_LINE_FORMAT
                                                                                        + "\tELSE IF @operation = "
                                                                                        + 20
                                                                                        + " OR "
                                                                                        + "@operation = "
                                                                                        + 21
                                                                                        + " "
                                                                                        + NEW_LINE_FORMAT
                                                                                        + "      BEGIN "
                                                                                        + NEW_LINE_FORMAT
                                                                                        + "\t\t IF @operation = "
                                                                                        + 21
                                                                                        + " "
                                                                                        + NEW_LINE_FORMAT
                                                                                        + "        \tBEGIN "
                                                                                        + NEW_LINE_FORMAT
                                                                                        + "           \tselect @instanceid=max(id) from "
                                                                                        + PLACEHOLDER
                                                                                        + NEW_LINE_FORMAT
                                                                                        + "           \tINSERT INTO "
                                                                                        + PLACEHOLDER
                                                                                        + " (content) VALUES ('test') "
                                                                                        + NEW_LINE_FORMAT
                                                                                        + "       \tEND "
                                                                                        + NEW_LINE_FORMAT
                                                                                        + "        IF ("
                                                                                        + 1
                                                                                        + " = @flag)  "
                                                                                        + NEW_LINE_FORMAT
                                                                                        + "\t\t\t\tSELECT @countrow=COUNT(*) "
                                                                                        + NEW_LINE_FORMAT
                                                                                        + "\t\t\t\tFROM "
                                                                                        + PLACEHOLDER
                                                                                        + NEW_LINE_FORMAT
                                                                                        + "\t\t\t\tWHERE "
                                                                                        + PLACEHOLDER
                                                                                        + " AND "
                                                                                        + INSTANCEID_QUALIFICATION
                                                                                        + " "
                                                                                        + NEW_LINE_FORMAT
                                                                                        + "        ELSE "
                                                                                        + NEW_LINE_FORMAT
                                                                                        + "\t\t\t\tSELECT @countrow=COUNT(*) "
                                                                                        + NEW_LINE_FORMAT
                                                                                        + "\t\t\t\tFROM "
                                                                                        + PLACEHOLDER
                                                                                        + NEW_LINE_FORMAT
                                                                                        + "\t\t\t\tWHERE "
                                                                                        + PLACEHOLDER
                                                                                        + " AND "
                                                                                        + INSTANCEID_QUALIFICATION
                                                                                        + " AND "
                                                                                        + IS_NOT_DEACTIVATED
                                                                                        + " "
                                                                                        + NEW_LINE_FORMAT
                                                                                        + "        IF (@countrow>1) "
                                                                                        + NEW_LINE_FORMAT
                                                                                        + "           \tSELECT "
                                                                                        + DUPLICATE_PARTICIPANTS_IN_NON_IDENTITY_RELATIONSHIP_RETURN_VALUE
                                                                                        + ""
                                                                                        + NEW_LINE_FORMAT
                                                                                        + "        ELSE IF (@countrow=1) "
                                                                                        + NEW_LINE_FORMAT
                                                                                        + "           \tSELECT "
                                                                                        + DUP_PARTICIPANT_RETURN_VALUE
                                                                                        + ""
                                                                                        + NEW_LINE_FORMAT
                                                                                        + "        ELSE "
                                                                                        + NEW_LINE_FORMAT
                                                                                        + "\t\t\tINSERT INTO "
                                                                                        + PLACEHOLDER
                                                                                        + " "
                                                                                        + NEW_LINE_FORMAT
                                                                                        + "\t\t\t(INSTANCEID, STATUS, LOGICAL_STATE, LSTATE_TSTAMP, UPDT_TSTAMP, TSTAMP, "
                                                                                        + PLACEHOLDER
                                                                                        + ") "
                                                                                        + NEW_LINE_FORMAT
                                                                                        + "\t\t\tVALUES (@instanceid, 0, 0, NULL, NULL, GETDATE(), "
                                                                                        + PLACEHOLDER
                                                                                        + ") "
                                                                                        + NEW_LINE_FORMAT
                                                                                        + ""
                                                                                        + getExceptionStatements(20)
                                                                                        + "      END "
                                                                                        + NEW_LINE_FORMAT;

    private static final String RETURN_SUCCESS_CODE_STMT = "\t\tSELECT " + SUCCESS_RETURN_VALUE + " "
                                                           + NEW_LINE_FORMAT;

    /**
     * Skeleton of SQL statement fragment used in the stored procedure to update non-key attributes columns for the participant on
     * the role table based on flag value; six arguments are role table name, non-key attribute column assignment and the
     * qualification, given once for each branch of the flag check
     */
    private static final String UPDATE_NON_KEY_ATTR_COLUMNS_STMT_SKEL = "\t  IF ("
                                                                        + 1
                                                                        + " = @flag)  "
                                                                        + NEW_LINE_FORMAT
                                                                        + "\t\tUPDATE "
                                                                        + PLACEHOLDER
                                                                        + NEW_LINE_FORMAT
                                                                        + "\t\tSET UPDT_TSTAMP = GETDATE(), STATUS = 1, "
                                                                        + PLACEHOLDER
                                                                        + NEW_LINE_FORMAT
                                                                        + "\t\tWHERE "
                                                                        + PLACEHOLDER
                                                                        + " "
                                                                        + NEW_LINE_FORMAT
                                                                        + "     ELSE "
                                                                        + NEW_LINE_FORMAT
                                                                        + "\t\tUPDATE "
                                                                        + PLACEHOLDER
                                                                        + NEW_LINE_FORMAT
                                                                        + "\t\tSET UPDT_TSTAMP = GETDATE(), STATUS = 1, "
                                                                        + PLACEHOLDER
                                                                        + NEW_LINE_FORMAT
                                                                        + "\t\tWHERE "
                                                                        + PLACEHOLDER
                                                                        + " AND "
                                                                        + IS_NOT_DEACTIVATED
                                                                        + " "
                                                                        + NEW_LINE_FORMAT;

    /**
     * Create runtime schema for the relationship based on the relationship schema metadata.
     * 
     * @param rds
     * @param schemaInfo
     * @param reln
     * @throws RelationshipServiceException
     */
    @Override
    public void createRelnRuntimeSchema(RelnDataSource rds, final SchemaInfoTeller schemaInfo, final Relationship reln)
                    throws RelationshipServiceException
    {
        // Tag used both in trace records and in the FFDC source string, so failures from this
        // method can be told apart from the role-level entry point.
        final String METHOD_NAME = "createRelnRuntimeSchema";
        // The matching exiting record is written only when the method completes normally; a thrown
        // RelationshipServiceException leaves the trace with an entry and no exit.
        logger.entering(SOURCECLASS, METHOD_NAME, reln);
        // The session is taken before the try block. If getConnection itself throws, there is
        // nothing to release and the finally block is never reached.
        PersistentSession ps = rds.getConnection();
        // One session serves every statement of this call, so each catalog probe and its following
        // hasMoreElements read refer to the same connection.
        try {
            // The cast makes a SybaseTeller a precondition; any other SchemaInfoTeller fails with
            // ClassCastException before any SQL runs. The sequence table and its procedure come
            // first. The role procedures that createRoleRuntimeSchema builds read max(id) from
            // this same sequence table and insert into it when an operation asks for a new
            // instance id.
            createRelnBaseSchema((SybaseTeller)schemaInfo, ps, reln);
            // Creates the relationship-level property table and its INSTANCEID index. This runs
            // only after the sequence objects were created or found without a database error.
            createRelnPropertySchema((SybaseTeller)schemaInfo, ps, reln);
        } catch (PersistentSessionException pse) {
            // The database error is recorded through FFDCFilter and then rethrown as the service's
            // own checked exception. The new exception keeps only the original message text,
            // prefixed with the relationship's full name.
            FFDCFilter.processException(pse, SOURCECLASS + "." + METHOD_NAME, "611", this);
            // Callers see a single exception type whether the failure came from a probe, a CREATE,
            // or an INSERT that seeds the sequence.
            throw new RelationshipServiceException("Error in role " + "\"" + RelationshipUtil.getFullName(reln) + "\" "
                                                   + "runtime schema creation: " + pse.getMessage());
        } finally {
            // Release runs on both the success and the failure path, so the session goes back to
            // the data source even when schema creation throws.
            try {
                // If release throws while an exception from the try block is already propagating,
                // Java discards that first exception. The caller then sees only the release
                // failure.
                ps.release();
            } catch (PersistentSessionException pse) {
                // Same handling as the creation failure but with its own FFDC tag, so a failed
                // release can be told apart from a failed CREATE.
                FFDCFilter.processException(pse, SOURCECLASS + "." + METHOD_NAME, "620", this);
                // The message text matches the creation-failure message; only the FFDC record
                // shows which of the two steps failed.
                throw new RelationshipServiceException("Error in role " + "\"" + RelationshipUtil.getFullName(reln) + "\" "
                                                       + "runtime schema creation: " + pse.getMessage());
            }
        }
        // Reached only after the session was released without error.
        logger.exiting(SOURCECLASS, METHOD_NAME);
    }

    /**
     * Create a "spoke" in the hub-and-spoke model of relationship representation. Managed roles are skipped.
     * 
     * @param rds
     *        Datasource to use.
     * @param schemaInfo
     *        The information teller which knows where the rels reside in the db.
     * @param reln
     *        Relationship we are working on
     * @param role
     *        The specific role
     * @throws RelationshipServiceException
     */
    @Override
    public void createRoleRuntimeSchema(RelnDataSource rds, final SchemaInfoTeller schemaInfo, final Relationship reln,
                                        final Role role)
                    throws RelationshipServiceException
    {
        // Name used in the trace records and in the FFDC source string for role-level failures.
        final String METHOD_NAME = "createRoleRuntimeSchema";
        // Traces both the relationship and the role, because the table, index and procedure names
        // below are derived from the pair.
        logger.entering(SOURCECLASS, METHOD_NAME, new Object[] { reln, role });
        // Managed roles return here before a session is taken, so no table, index or procedure is
        // created for them and nothing needs releasing.
        if (role.isManaged())
        {
            return;
        }
        // As in the relationship-level method, the session is taken outside the try block and
        // released in the finally block.
        PersistentSession ps = rds.getConnection();
        try {
            // The role property table is created before the role backing table and procedure. The
            // procedure's delete branches name this property table, so when the procedure is
            // created the table it deletes from already exists.
            createRolePropertySchema((SybaseTeller)schemaInfo, ps, reln, role);
            // Creates the backing table, both indexes and the dispatching stored procedure. It can
            // also throw RelationshipServiceException directly, for example when an existing
            // table's columns differ from the role definition. That exception is not caught below,
            // but the finally block still releases the session.
            createRoleBaseSchema((SybaseTeller)schemaInfo, ps, reln, role);
        } catch (PersistentSessionException pse) {
            // Only PersistentSessionException is translated here. The message carries the role's
            // full name, not the relationship's, to point at the failing role.
            FFDCFilter.processException(pse, SOURCECLASS + "." + METHOD_NAME, "666", this);
            throw new RelationshipServiceException("Error in role " + "\"" + RelationshipUtil.getFullName(role) + "\" "
                                                   + "runtime schema creation: " + pse.getMessage());
        } finally {
            try {
                // Runs whether creation succeeded, failed with a database error, or failed with a
                // role-definition RelationshipServiceException.
                ps.release();
            } catch (PersistentSessionException pse) {
                // A release failure replaces any exception already propagating from the try block,
                // as in the relationship-level method.
                FFDCFilter.processException(pse, SOURCECLASS + "." + METHOD_NAME, "675", this);
                throw new RelationshipServiceException("Error in role " + "\"" + RelationshipUtil.getFullName(role) + "\" "
                                                       + "runtime schema creation: " + pse.getMessage());
            }
        }
        // Skipped for managed roles because they return before reaching here, and skipped whenever
        // an exception leaves the method.
        logger.exiting(SOURCECLASS, METHOD_NAME);
    }

    /**
     * Generate SQL statement string for all role stored procedures.
     * 
     * @return String the SQL statement string to define the procedure.
     */
    private String generateStoredProcedureSQLStatement(SybaseTeller schemaInfo, final Relationship reln, final Role role)
                    throws RelationshipServiceException
    {
        // Collects, in placeholder order, the values that fill CREATE_STORED_PROC_STMT_SKEL. That
        // skeleton has 56 '?' markers, and this list receives exactly 56 entries below. Adding,
        // removing or reordering one entry shifts every later value into the wrong clause of the
        // generated procedure.
        List params;
        // generate boilerplate statement
        String attributeColumnsList;
        String procParametersListForAttributeColumns; // @columnName terminated with commas.
        String storedProcParametersDeclaration; // @columnName old_java_type out terminated with commas.
        String atttibuteAssignmentColumn; // @columnName=columnName terminated with commas.
        String keyAttributeColumnsList; // columnName terminated with commas.
        String keyAttributeColumnsQualification; // columnName = @columnName joined with AND.
        String nonKeyAttributeColumnsList; // columnName terminated with commas.
        String nonKeyAttributeColumnAssignment; // @columnName=columnName preceded by commas.
        String procParametersListForNonKeyAttributeColumns; // @columnName terminated with commas.
        String nonKeyAttributeColumnsAssignment; // columnName = @columnName terminated with commas.
        // Kept outside the branches because the update-operation section below uses its emptiness
        // to choose between real UPDATE statements and the plain success statement.
        List nonKeyAttrColumns;

        // Static relationships have no per-attribute columns. Every role table instead has one
        // DATA VARCHAR(255) column, which serves as both the only attribute and the only key.
        if (reln.isStatic()) {
            // static relationships have different schema use this instead
            attributeColumnsList = LOOKUP_RELN_ROLE_ATTR_COLUMN;
            // Parameter form of the DATA column, used as the VALUES list of the add-participant
            // INSERT.
            procParametersListForAttributeColumns = "@" + LOOKUP_RELN_ROLE_ATTR_COLUMN;
            // Declares @DATA as an output parameter, so callers both pass the value in and read it
            // back from the existence branch that works by instance id.
            storedProcParametersDeclaration = LOOKUP_RELN_ROLE_ATTR_PARAM_DECLARATION;
            // Assignment form, @DATA=DATA. The existence-by-instance-id branch uses it to copy the
            // stored value into the output parameter.
            atttibuteAssignmentColumn = "@" + LOOKUP_RELN_ROLE_ATTR_COLUMN + "=" + LOOKUP_RELN_ROLE_ATTR_COLUMN;

            keyAttributeColumnsList = LOOKUP_RELN_ROLE_ATTR_COLUMN;
            // Qualification DATA = @DATA. It fills every WHERE clause that selects a participant
            // by key.
            keyAttributeColumnsQualification = LOOKUP_RELN_ROLE_ATTR_COLUMN + " = @" + LOOKUP_RELN_ROLE_ATTR_COLUMN;

            // leave the other values set to null as they won't be used.
            nonKeyAttributeColumnsList = null;
            nonKeyAttributeColumnAssignment = null;
            procParametersListForNonKeyAttributeColumns = null;
            nonKeyAttributeColumnsAssignment = null;

            // An empty list means the existence-by-key branches get null instead of a non-key
            // assignment, and the three update operations get RETURN_SUCCESS_CODE_STMT instead of
            // UPDATE statements.
            nonKeyAttrColumns = new ArrayList();

        } else {

            // Column metadata for the role's attributes comes from the teller. The key and non-key
            // lists are derived from this single list, so they describe the same columns in their
            // listed order.
            List attrColumns = schemaInfo.getAttrColumnsInfo(reln, role);
            List keyAttrColumns = SchemaInfoTeller.getKeyAttrColumns(attrColumns);
            // Non-key columns are the attributes the update operations may change. Key columns are
            // used only to find rows, never in a SET clause.
            nonKeyAttrColumns = SchemaInfoTeller.getNonKeyAttrColumns(attrColumns);

            // With no attribute columns, every attribute-derived string is null, and
            // substitutePlaceHolders decides how null is written into the procedure.
            // createRoleBaseSchema refuses to create a table with no attribute columns for a
            // non-static relationship.
            if (attrColumns.isEmpty()) {
                attributeColumnsList = null; // such as "columnName1, columnName2"
                procParametersListForAttributeColumns = null; // such as "@columnName1, @columnName2"
                storedProcParametersDeclaration = null; // such as "@columnName1 old_java_type out, @columnName2 old_java_type out"
                atttibuteAssignmentColumn = null; // such as "@columnName1=columnName1,@columnName2=columnName2"
            } else {
                // calculate attributeColumnsList
                StringBuffer buf = new StringBuffer();
                // The first column is written without a separator and later ones with a leading ",
                // ". This avoids a trailing comma. For columns ID and NAME the result is "ID,
                // NAME", which becomes the column list of the add-participant INSERT after the
                // fixed system columns.
                SchemaInfoTeller.ColumnInfo column = (SchemaInfoTeller.ColumnInfo)attrColumns.get(0);
                buf.append(column.getColumnName());
                for (int i = 1; i < attrColumns.size(); i++) {
                    column = (SchemaInfoTeller.ColumnInfo)attrColumns.get(i);
                    buf.append(", ");
                    buf.append(column.getColumnName());
                }
                attributeColumnsList = buf.toString();

                // calculate procParametersListForAttributeColumns
                buf = new StringBuffer();
                // Same pattern with '@' prefixes. For ID and NAME the result is "@ID, @NAME",
                // which becomes the VALUES list of the add-participant INSERT. Its order must
                // match the column list above, and it does because both walk attrColumns in the
                // same order.
                column = (SchemaInfoTeller.ColumnInfo)attrColumns.get(0);
                buf.append("@");
                buf.append(column.getColumnName());
                for (int i = 1; i < attrColumns.size(); i++) {
                    column = (SchemaInfoTeller.ColumnInfo)attrColumns.get(i);
                    buf.append(", @");
                    buf.append(column.getColumnName());
                }
                procParametersListForAttributeColumns = buf.toString();

                // calculate storedProcParametersDeclaration
                buf = new StringBuffer();
                // Builds the procedure's extra parameter declarations, one "@column datatype out"
                // per attribute, separated by ", \n\t". For ID and NAME with datatypes T1 and T2
                // this gives "\t @ID T1 out, \n\t @NAME T2 out". The string is placed right after
                // the @lstate_tstamp declaration in the procedure header.
                column = (SchemaInfoTeller.ColumnInfo)attrColumns.get(0);
                buf.append("\t");
                buf.append(" @");
                buf.append(column.getColumnName());
                buf.append(" ");
                // The parameter's type is taken from the same column metadata used for the table's
                // column definition, so a parameter matches its column's declared type.
                buf.append(column.getDBDatatype());
                buf.append(" ");
                buf.append("out");
                for (int i = 1; i < attrColumns.size(); i++) {
                    column = (SchemaInfoTeller.ColumnInfo)attrColumns.get(i);
                    buf.append(", \n\t");
                    buf.append(" @");
                    buf.append(column.getColumnName());
                    buf.append(" ");
                    buf.append(column.getDBDatatype());
                    buf.append(" ");
                    buf.append("out");
                }
                storedProcParametersDeclaration = buf.toString();

                // calculate atttibuteAssignmentColumn
                buf = new StringBuffer();
                // Comma-joined @column=column pairs, for example "@ID=ID,@NAME=NAME". In the
                // existence-by-instance-id branch they follow SELECT, so the found row's attribute
                // values are copied into the output parameters.
                column = (SchemaInfoTeller.ColumnInfo)attrColumns.get(0);
                buf.append("@");
                buf.append(column.getColumnName());
                buf.append("=");
                buf.append(column.getColumnName());
                for (int i = 1; i < attrColumns.size(); i++) {
                    column = (SchemaInfoTeller.ColumnInfo)attrColumns.get(i);
                    buf.append(",");
                    buf.append("@");
                    buf.append(column.getColumnName());
                    buf.append("=");
                    buf.append(column.getColumnName());
                }
                atttibuteAssignmentColumn = buf.toString();

            }

            // With no key columns the qualification is null. Every key-based WHERE clause in the
            // procedure and in both add-participant fragments then gets whatever
            // substitutePlaceHolders makes of null.
            if (keyAttrColumns.isEmpty()) {
                keyAttributeColumnsList = null;// such as "columnName1, columnName2."
                keyAttributeColumnsQualification = null;// such as "columnName1 = @columnName1 AND columnName2 = @columnName2"
            } else {
                // calculate keyAttributeColumnsList
                StringBuffer buf = new StringBuffer();
                SchemaInfoTeller.ColumnInfo column = (SchemaInfoTeller.ColumnInfo)keyAttrColumns.get(0);
                buf.append(column.getColumnName());
                for (int i = 1; i < keyAttrColumns.size(); i++) {
                    column = (SchemaInfoTeller.ColumnInfo)keyAttrColumns.get(i);
                    buf.append(", ");
                    buf.append(column.getColumnName());
                }
                keyAttributeColumnsList = buf.toString();

                // calculate keyAttributeColumnsQualification
                buf = new StringBuffer();
                // Joins column = @column terms with AND, so a participant matches only when every
                // key column equals its parameter. Keys K1 and K2 give "K1 = @K1 AND K2 = @K2",
                // and a single key ID gives "ID = @ID".
                column = (SchemaInfoTeller.ColumnInfo)keyAttrColumns.get(0);
                buf.append(column.getColumnName());
                buf.append(" = @");
                buf.append(column.getColumnName());
                for (int i = 1; i < keyAttrColumns.size(); i++) {
                    buf.append(" AND ");
                    column = (SchemaInfoTeller.ColumnInfo)keyAttrColumns.get(i);
                    buf.append(column.getColumnName());
                    buf.append(" = @");
                    buf.append(column.getColumnName());
                }
                keyAttributeColumnsQualification = buf.toString();
            }

            // An empty non-key list leaves all four non-key strings null. The checks further down
            // avoid passing the assignment strings into the existence and update skeletons in that
            // case.
            if (nonKeyAttrColumns.isEmpty()) {
                nonKeyAttributeColumnsList = null; // such as "columnName1, columnName2"
                nonKeyAttributeColumnAssignment = null;// such as ",@columnName1=columnName1,@columnName2=columnName2"
                procParametersListForNonKeyAttributeColumns = null; // such as "@columnName1, @columnName2"
                nonKeyAttributeColumnsAssignment = null;// such as "columnName1 = @columnName1, columnName2 = @columnName2"
            } else {
                // calculate nonKeyAttributeColumnsList
                StringBuffer buf = new StringBuffer();
                SchemaInfoTeller.ColumnInfo column = (SchemaInfoTeller.ColumnInfo)nonKeyAttrColumns.get(0);
                buf.append(column.getColumnName());
                for (int i = 1; i < nonKeyAttrColumns.size(); i++) {
                    buf.append(", ");
                    column = (SchemaInfoTeller.ColumnInfo)nonKeyAttrColumns.get(i);
                    buf.append(column.getColumnName());
                }
                nonKeyAttributeColumnsList = buf.toString();

                // calculate nonKeyAttributeColumnAssignment
                buf = new StringBuffer();
                // Unlike the other lists, every element here, including the first, gets a leading
                // comma. The string is placed right after "SELECT @instanceid=INSTANCEID " in the
                // existence-by-key branch. For non-key NAME this yields "SELECT
                // @instanceid=INSTANCEID ,@NAME=NAME", returning the instance id and the non-key
                // values in one select.
                for (int i = 0; i < nonKeyAttrColumns.size(); i++) {
                    column = (SchemaInfoTeller.ColumnInfo)nonKeyAttrColumns.get(i);
                    buf.append(",");
                    buf.append("@");
                    buf.append(column.getColumnName());
                    buf.append("=");
                    buf.append(column.getColumnName());
                }
                nonKeyAttributeColumnAssignment = buf.toString();

                // calculate procParametersListForNonKeyAttributeColumns
                buf = new StringBuffer();
                column = (SchemaInfoTeller.ColumnInfo)nonKeyAttrColumns.get(0);
                buf.append("@");
                buf.append(column.getColumnName());
                for (int i = 1; i < nonKeyAttrColumns.size(); i++) {
                    buf.append(", ");
                    column = (SchemaInfoTeller.ColumnInfo)nonKeyAttrColumns.get(i);
                    buf.append("@");
                    buf.append(column.getColumnName());
                }
                procParametersListForNonKeyAttributeColumns = buf.toString();

                // calculate nonKeyAttributeColumnsAssignment
                buf = new StringBuffer();
                // Builds the SET list for the update branches, for example "NAME = @NAME" or "NAME
                // = @NAME, NOTE = @NOTE". It follows "SET UPDT_TSTAMP = GETDATE(), STATUS = 1, "
                // in UPDATE_NON_KEY_ATTR_COLUMNS_STMT_SKEL, so it must not start with a comma.
                column = (SchemaInfoTeller.ColumnInfo)nonKeyAttrColumns.get(0);
                buf.append(column.getColumnName());
                buf.append(" = @");
                buf.append(column.getColumnName());
                for (int i = 1; i < nonKeyAttrColumns.size(); i++) {
                    column = (SchemaInfoTeller.ColumnInfo)nonKeyAttrColumns.get(i);
                    buf.append(", ");
                    buf.append(column.getColumnName());
                    buf.append(" = @");
                    buf.append(column.getColumnName());
                }
                nonKeyAttributeColumnsAssignment = buf.toString();
            }
        }

        // parameters for the stored procedure skeleton
        params = new ArrayList();
        // Fills the name after CREATE PROC. This is the same name that createRoleBaseSchema probes
        // in sysobjects before deciding to call this method.
        params.add(schemaInfo.getStoredProcName(role));
        // Extra output parameters follow the fixed @operation, @flag, @instanceid, @status and
        // @lstate_tstamp parameters. Callers of the procedure must therefore pass the five fixed
        // arguments first and then one argument per attribute column, in attribute order.
        params.add(storedProcParametersDeclaration);
        // Start of the existence-by-key branch (operation 10). The first two values fill the count
        // query used when @flag is 1, which counts matching rows whatever their logical state. The
        // next two fill the count query used otherwise, which adds LOGICAL_STATE != 1 so
        // soft-deleted rows are ignored.
        params.add(schemaInfo.getTableName(role));
        params.add(keyAttributeColumnsQualification);
        params.add(schemaInfo.getTableName(role));
        params.add(keyAttributeColumnsQualification);
        // The existence branch reads non-key values only when non-key columns exist. Otherwise
        // null takes the assignment's place, and the SELECT returns just the instance id. The same
        // choice is repeated for the branch that ignores soft-deleted rows.
        if (nonKeyAttrColumns.isEmpty()) {
            params.add(null);
        } else {
            params.add(nonKeyAttributeColumnAssignment);
        }
        // Table and key qualification for the single-row select taken when exactly one participant
        // matches. A count of zero sets @instanceid to -1 with the not-found result, and a count
        // above one sets the duplicate result without reading any row.
        params.add(schemaInfo.getTableName(role));
        params.add(keyAttributeColumnsQualification);
        if (nonKeyAttrColumns.isEmpty()) {
            params.add(null);
        } else {
            params.add(nonKeyAttributeColumnAssignment);
        }
        // Table and qualification for the variant of that select that skips soft-deleted rows. The
        // procedure tests @flag a second time here, so the row read agrees with the row counted.
        params.add(schemaInfo.getTableName(role));
        params.add(keyAttributeColumnsQualification);
        // Start of the existence-by-instance-id branch (operation 11). Its two count queries take
        // only a table name, because the qualification is the fixed INSTANCEID = @instanceid
        // rather than the key columns.
        params.add(schemaInfo.getTableName(role));
        params.add(schemaInfo.getTableName(role));
        // When exactly one row has the instance id, all attribute columns, key and non-key, are
        // copied into the output parameters. This lets a caller holding only an instance id
        // recover the full key.
        params.add(atttibuteAssignmentColumn);
        params.add(schemaInfo.getTableName(role));
        params.add(atttibuteAssignmentColumn);
        // Last table name of the existence-by-instance-id branch, used by its variant that skips
        // soft-deleted rows.
        params.add(schemaInfo.getTableName(role));

        // generate add participant operation statement
        String addParticipantOperationStr = null;
        // Identity and non-identity relationships differ in how they detect duplicates on insert.
        // The identity fragment counts rows by key alone, so a key already present anywhere yields
        // the duplicate result and the existing instance id. The non-identity fragment counts rows
        // matching both key and instance id, so the same key may appear under different instances.
        if (reln.isIdentity()) {
            List args = new ArrayList();
            // The identity fragment has 13 markers. The first four values fill the two
            // duplicate-count queries: with @flag 1 they count all rows, otherwise only active
            // ones. More than one match yields result 4, and exactly one yields result 2 with the
            // existing instance id returned.
            args.add(schemaInfo.getTableName(role));  
            args.add(keyAttributeColumnsQualification); 
            args.add(schemaInfo.getTableName(role));  
            args.add(keyAttributeColumnsQualification); 
            // These two pairs fill the selects that read the existing row's INSTANCEID when
            // exactly one participant matches. They are split on @flag the same way as the counts,
            // so the row read is the row counted.
            args.add(schemaInfo.getTableName(role));  
            args.add(keyAttributeColumnsQualification); 
            args.add(schemaInfo.getTableName(role));  
            args.add(keyAttributeColumnsQualification); 
            // Used only by operation 21. The procedure reads max(id) from the sequence table as
            // the new instance id, then inserts a filler row so the next caller gets a higher
            // value. If the largest id is N, this participant gets N and the sequence table's
            // maximum becomes N+1. Operation 20 keeps the @instanceid the caller passed in.
            args.add(schemaInfo.getSequenceName(reln));
            args.add(schemaInfo.getSequenceName(reln));
            // The insert writes the instance id, STATUS 0, LOGICAL_STATE 0, a null LSTATE_TSTAMP,
            // a null UPDT_TSTAMP and TSTAMP set to the current time. The attribute columns and
            // their parameters follow in the same order.
            args.add(schemaInfo.getTableName(role));
            args.add(attributeColumnsList);
            args.add(procParametersListForAttributeColumns);
            
            // The result is not a complete statement. It is an ELSE IF branch spliced into the
            // main procedure skeleton just before the delete branches, so it joins the chain of
            // operation tests.
            addParticipantOperationStr = substitutePlaceHolders(IDENTITY_RELN_ADD_PARTICIPANT_OPERATION_STMT_SKEL,
                                                                args);
        } else {
            // The non-identity fragment has nine markers and puts the sequence table first,
            // because it draws the instance id for operation 21 before counting duplicates. The
            // count then includes that new instance id, and a freshly drawn id normally matches no
            // existing row.
            List args = new ArrayList();
            args.add(schemaInfo.getSequenceName(reln));
            args.add(schemaInfo.getSequenceName(reln));
            args.add(schemaInfo.getTableName(role));
            // The key qualification is combined with INSTANCEID = @instanceid in both count
            // queries. Exactly one matching row yields result 2, more than one yields result 5,
            // and zero leads to the insert.
            args.add(keyAttributeColumnsQualification); 
            args.add(schemaInfo.getTableName(role));  
            args.add(keyAttributeColumnsQualification);
            // Same INSERT shape as in the identity fragment: system columns first, then the
            // attribute columns and the matching parameters in attribute order.
            args.add(schemaInfo.getTableName(role));
            args.add(attributeColumnsList);
            args.add(procParametersListForAttributeColumns);
            addParticipantOperationStr = substitutePlaceHolders(NON_IDENTITY_RELN_ADD_PARTICIPANT_OPERATION_STMT_SKEL,
                                                                args);
        }
        // Spliced in place of the marker that sits between the existence-by-instance-id branch and
        // the delete-by-key branch.
        params.add(addParticipantOperationStr);
        // Start of the delete-by-key branch (operation 30). Property rows are deleted first,
        // selected through a subquery on the ROLEID values of the matching role rows. The role
        // rows are deleted afterwards; deleting them first would leave that subquery with nothing
        // to find and the property rows in place.
        params.add(schemaInfo.getPropertyTableName(role)); // delete participant code.
        params.add(schemaInfo.getTableName(role));
        params.add(keyAttributeColumnsQualification);
        params.add(schemaInfo.getTableName(role));
        params.add(keyAttributeColumnsQualification);
        // Same pair of deletes for the case where @flag is not 1. Both the subquery and the role
        // delete add LOGICAL_STATE != 1, so soft-deleted participants and their properties are
        // kept.
        params.add(schemaInfo.getPropertyTableName(role));
        params.add(schemaInfo.getTableName(role));
        params.add(keyAttributeColumnsQualification);
        params.add(schemaInfo.getTableName(role));
        params.add(keyAttributeColumnsQualification);
        // Soft delete by key (operation 35) sets LOGICAL_STATE to 1, stamps LSTATE_TSTAMP with the
        // current time and sets STATUS to 4. Only rows still active are changed, so a second call
        // does not move the timestamp.
        params.add(schemaInfo.getTableName(role));
        params.add(keyAttributeColumnsQualification);
        // Delete by instance id (operation 31) removes property rows by their INSTANCEID column
        // and then role rows by theirs. No subquery is needed because both tables carry the
        // instance id.
        params.add(schemaInfo.getPropertyTableName(role));
        params.add(schemaInfo.getTableName(role));
        // Property and role table for the branch taken when @flag is not 1. Here only the role
        // delete adds the active-row condition; the property delete still matches every property
        // row with the instance id.
        params.add(schemaInfo.getPropertyTableName(role));
        params.add(schemaInfo.getTableName(role));
        // Soft delete by instance id (operation 36) applies the same state change as the key-based
        // soft delete, selecting rows by INSTANCEID = @instanceid.
        params.add(schemaInfo.getTableName(role));
        // Delete by instance id and key (operation 32) combines both qualifications. A row must
        // match the instance id and every key column, which narrows the delete to one participant
        // within one instance.
        params.add(schemaInfo.getPropertyTableName(role));
        params.add(schemaInfo.getTableName(role));
        params.add(keyAttributeColumnsQualification);
        params.add(schemaInfo.getTableName(role));
        params.add(keyAttributeColumnsQualification);
        // Same pair for the branch taken when @flag is not 1, where both the subquery and the role
        // delete also require LOGICAL_STATE != 1.
        params.add(schemaInfo.getPropertyTableName(role));
        params.add(schemaInfo.getTableName(role));
        params.add(keyAttributeColumnsQualification);
        params.add(schemaInfo.getTableName(role));
        params.add(keyAttributeColumnsQualification);
        // Soft delete by instance id and key (operation 37), using the same qualification as the
        // matching hard delete.
        params.add(schemaInfo.getTableName(role));
        params.add(keyAttributeColumnsQualification);
        // Un-soft delete (operation 39) sets LOGICAL_STATE back to 0, clears LSTATE_TSTAMP and
        // sets STATUS to 3. It changes only rows that are soft-deleted and have a non-null
        // LSTATE_TSTAMP and that match both instance id and key.
        params.add(schemaInfo.getTableName(role));
        params.add(keyAttributeColumnsQualification);
        // Delete-all (operation 33) issues unqualified deletes, clearing every property row and
        // then every role row for the role.
        params.add(schemaInfo.getPropertyTableName(role));
        params.add(schemaInfo.getTableName(role));   
        // Soft-delete-all (operation 38) marks every active row of the role table as deleted. Its
        // property rows are left in place.
        params.add(schemaInfo.getTableName(role));   

        // The three update operations (40 by key, 41 by instance id, 42 by both) always take three
        // values here, one statement each, in that order.
        if (nonKeyAttrColumns.isEmpty()) {
            // no non-key attributes to update: the update operations just return success (0)
            params.add(RETURN_SUCCESS_CODE_STMT);
            params.add(RETURN_SUCCESS_CODE_STMT);
            params.add(RETURN_SUCCESS_CODE_STMT);
        } else {
            // udpate participant
            List args = new ArrayList(); // update participant given the key values and conditions
            // Update by key. When @flag is 1 it changes any matching row; otherwise the skeleton
            // appends LOGICAL_STATE != 1 so soft-deleted rows stay unchanged. Every updated row
            // also gets UPDT_TSTAMP set to the current time and STATUS set to 1.
            args.add(schemaInfo.getTableName(role));   
            args.add(nonKeyAttributeColumnsAssignment);
            args.add(keyAttributeColumnsQualification);
            args.add(schemaInfo.getTableName(role));   
            args.add(nonKeyAttributeColumnsAssignment);
            args.add(keyAttributeColumnsQualification);   
            params.add(substitutePlaceHolders(UPDATE_NON_KEY_ATTR_COLUMNS_STMT_SKEL, args));

            // update participant given the *instance id* and conditions
            args.clear();
            // Update by instance id uses the fixed INSTANCEID = @instanceid qualification in both
            // the flag-1 and the active-only variant.
            args.add(schemaInfo.getTableName(role));   
            args.add(nonKeyAttributeColumnsAssignment);
            args.add(INSTANCEID_QUALIFICATION);
            args.add(schemaInfo.getTableName(role));   
            args.add(nonKeyAttributeColumnsAssignment);
            args.add(INSTANCEID_QUALIFICATION);   
            params.add(substitutePlaceHolders(UPDATE_NON_KEY_ATTR_COLUMNS_STMT_SKEL, args));

            // update participant given *both instance id and keys* and conditions
            args.clear();
            // Update by instance id and key joins both qualifications with AND. Key ID gives
            // "INSTANCEID = @instanceid AND ID = @ID".
            args.add(schemaInfo.getTableName(role));   
            args.add(nonKeyAttributeColumnsAssignment);
            args.add(INSTANCEID_QUALIFICATION + " AND " + keyAttributeColumnsQualification);
            args.add(schemaInfo.getTableName(role));   
            args.add(nonKeyAttributeColumnsAssignment);
            args.add(INSTANCEID_QUALIFICATION + " AND " + keyAttributeColumnsQualification);   
            params.add(substitutePlaceHolders(UPDATE_NON_KEY_ATTR_COLUMNS_STMT_SKEL, args));

        }

        // generate SQLStatement using param
        return substitutePlaceHolders(CREATE_STORED_PROC_STMT_SKEL, params);
    }

    /**
     * Substitutes the skeleton statement with the actual parameters.
     * 
     * @param skeleton the skeleton statement
     * @param params the list of parameters
     * 
     * @return the skeleton char sequence with the place holders substituted by parameter values.
     */
    @Override
    protected final String substitutePlaceHolders(final String skeleton, final List params) {
        // Every skeleton here uses "?" as its marker, so this override fixes the marker and
        // delegates to SchemaInfoTeller. Values are consumed in list order, one per marker. That
        // is why every list in this class is built in the exact order the markers appear in its
        // skeleton.
        return SchemaInfoTeller.substitutePlaceHolders(skeleton, PLACEHOLDER, params);
    }

    /**
     * Get statements to catch exception statetments
     * 
     * @param ReturnCode - return value
     */
    private static String getExceptionStatements(int ReturnCode) {
        // Produces the error-handling tail appended to each operation branch. It reads @@ERROR,
        // the status of the statement that ran just before, into @errc. When that status is
        // non-zero, it looks up the message text in master..sysmessages into @errm and sets
        // @result to the given code. The codes passed are the operation numbers, so a failed
        // statement in the soft-delete-by-key branch returns 35, and the shared add branch reports
        // failures as 20 for both add operations.
        return ("        SELECT @errc=@@ERROR "
                                      + NEW_LINE_FORMAT
                                      + "          IF(@errc<>0) "
                                      + NEW_LINE_FORMAT
                                      + "          BEGIN "
                                      + NEW_LINE_FORMAT
                                      + "            SELECT @errm=description FROM "
                                      + NEW_LINE_FORMAT
                                      + "            master..sysmessages WHERE error=@errc "
                                      + NEW_LINE_FORMAT
                                      + "            SELECT @result="
                                      + ReturnCode
                                      + " " + NEW_LINE_FORMAT + "          END " + NEW_LINE_FORMAT);
    }
    
    /**
     * Create sequence generator schema using a Java sequence defined in the relationship
     * 
     * @param schemaInfo
     *        The information teller which knows where the tables reside in the database
     * @param ps
     *        The Persistent Session we are working on
     * @param reln
     *        The Relationship we are working on
     * @throws PersistentSessionException
     */
    private void createRelnBaseSchema(SybaseTeller schemaInfo, PersistentSession ps, final Relationship reln) throws PersistentSessionException
    {
        // Name used in trace records for this helper. Entry and exit are traced only at FINER, so
        // the parameter array is built only when that level is enabled.
        final String METHOD_NAME = "createRelnBaseSchema";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(SOURCECLASS, METHOD_NAME, new Object[] { schemaInfo, ps, reln });
        }
        // create the exists table statement.
        String existsSeqTableStmt = substitutePlaceHolders(EXISTS_TABLE_STMT_SKEL, schemaInfo.getSequenceName(reln));
        // Each probe is executed and its answer read with hasMoreElements right after, before the
        // next statement runs on the same session, so the answer refers to this probe.
        ps.executeImmediate(existsSeqTableStmt);
        
        // hasMoreElements is true when the probe returned at least one row. Repeated runs
        // therefore skip objects already created, and the method can be called again for the same
        // relationship.
        boolean sequenceTableExists = ps.hasMoreElements();

        if (sequenceTableExists) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, SOURCECLASS, METHOD_NAME, "Sequence already exists", schemaInfo.getSequenceName(reln));
            }
        } else {
            // create the create table statement.
            String createSeqTableStmt = substitutePlaceHolders(CREATE_SEQUENCE_TABLE_STMT_SKEL,
                                                               schemaInfo.getSequenceName(reln));
            // Creates the sequence table with an identity id column and a non-null content column.
            // Its id values are generated by the database as rows are inserted.
            ps.executeImmediate(createSeqTableStmt);
            // initialize value for the sequence
            String insertDataStmt = substitutePlaceHolders(INSERT_START_VALUE_STMT_SKEL,
                    schemaInfo.getSequenceName(reln));
            // Seeds the table with one row, so the first max(id) read by the sequence procedure or
            // by an add-participant branch returns a number instead of null. The seed runs only
            // when the table was just created, so an existing sequence keeps its current maximum.
            ps.executeImmediate(insertDataStmt);
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, SOURCECLASS, METHOD_NAME, "Creating sequence", createSeqTableStmt);
            }
        }

        // add the stored procedure to increment the counter and return the current value
        String existsSeqSPStmt = substitutePlaceHolders(EXISTS_STORED_PROC_STMT_SKEL, schemaInfo.getStoredProcName(reln));
        // The procedure is probed separately from the table. A missing procedure is created even
        // when the table already existed, and the reverse also holds.
        ps.executeImmediate(existsSeqSPStmt);
        boolean sequenceSPExists = ps.hasMoreElements();
        if (sequenceSPExists) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, SOURCECLASS, METHOD_NAME, "Sequence stored procedure already exists", schemaInfo
                    .getStoredProcName(reln));
            }
        } else {
            // Three markers: procedure name, then the sequence table name twice. The first use
            // reads max(id) into @newId, and the second inserts a filler row so the maximum grows
            // by one for the next call.
            List params = new ArrayList(3);
            params.add(schemaInfo.getStoredProcName(reln));
            params.add(schemaInfo.getSequenceName(reln));
            params.add(schemaInfo.getSequenceName(reln)); 
            String createSeqSPStmt = substitutePlaceHolders(CREATE_SEQUENCE_STORED_PROC_STMT_SKEL, params);
            // For a sequence table whose largest id is N, the created procedure returns N and
            // leaves N+1 as the new maximum. Two consecutive calls therefore return N and N+1.
            ps.executeImmediate(createSeqSPStmt);
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, SOURCECLASS, METHOD_NAME, "Creating sequence stored procedure", createSeqSPStmt);
            }
        }
        // FINER exit record, written only when every statement above succeeded.
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(SOURCECLASS, METHOD_NAME);
        }
    }

    /**
     * Create relationship property relation schema using a Java sequence defined in the relationship
     * 
     * @param schemaInfo
     *        The information teller which knows where the tables reside in the database
     * @param ps
     *        The Persistent Session we are working on
     * @param reln
     *        The Relationship we are working on
     * @throws PersistentSessionException
     */
    private void createRelnPropertySchema(SybaseTeller schemaInfo, PersistentSession ps, final Relationship reln)
                    throws PersistentSessionException
    {
        // Trace name for the relationship property helper. It runs after createRelnBaseSchema on
        // the same session.
        final String METHOD_NAME = "createRelnPropertySchema";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(SOURCECLASS, METHOD_NAME, new Object[] { schemaInfo, ps, reln });
        }
        // create the exists table statement.
        String existRelationshipPropertyTableStmt = substitutePlaceHolders(EXISTS_TABLE_STMT_SKEL, schemaInfo
            .getPropertyTableName(reln));
        // Probes for the relationship property table by its upper-cased name in the same catalog
        // table used for the sequence probe.
        ps.executeImmediate(existRelationshipPropertyTableStmt);
        // A table that already exists is kept as is. This method does not compare its columns,
        // unlike createRoleBaseSchema for role tables.
        boolean relationshipPropertyTableExists = ps.hasMoreElements();
        
        // create the table.
        if (relationshipPropertyTableExists) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, SOURCECLASS, METHOD_NAME, "Relationship property table already exists", schemaInfo
                    .getPropertyTableName(reln));
            }
        } else {
            // create the create table statement.
            String createRelationshipPropertyTableStmt = substitutePlaceHolders(CREATE_RELN_PROP_TABLE_STMT_SKEL,
                                                                                schemaInfo.getPropertyTableName(reln));
            // Creates a name/value table keyed by INSTANCEID. It has one nullable column per value
            // type, from INTEGER to VARCHAR(255), plus NAME and an update timestamp. The columns
            // used for a property depend on its type as decided by the code that writes it.
            ps.executeImmediate(createRelationshipPropertyTableStmt);
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, SOURCECLASS, METHOD_NAME, "Creating relationship property table",
                            createRelationshipPropertyTableStmt);
            }
        }

        // Create index on the table.
        // create the exists index statement.
        String existInstanceidIndexStmt = substitutePlaceHolders(EXISTS_INDEX_STMT_SKEL, schemaInfo
            .getPropertyTableIndexName(reln));
        // The index is probed on its own, so an index dropped from an existing table is recreated
        // on the next call.
        ps.executeImmediate(existInstanceidIndexStmt);
        boolean instanceidIndexExists = ps.hasMoreElements();

        if (instanceidIndexExists) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, SOURCECLASS, METHOD_NAME, "Relationship property table index already exists",
                            schemaInfo.getPropertyTableIndexName(reln));
            }
        } else {
            // create the create index statement.
            List params = new ArrayList(3);
            // CREATE_PROP_TABLE_INDEX_SKEL takes index name, table name and column list in that
            // order. The single column INSTANCEID gives "CREATE INDEX \n <index> ON <table>
            // \n(INSTANCEID)".
            params.add(schemaInfo.getPropertyTableIndexName(reln));
            params.add(schemaInfo.getPropertyTableName(reln));
            params.add("INSTANCEID");
            String createInstanceidIndexStmt = substitutePlaceHolders(CREATE_PROP_TABLE_INDEX_SKEL, params);
            // Unlike the key attribute index in createRoleBaseSchema, a failure here is not
            // caught, so it propagates and aborts the relationship schema creation.
            ps.executeImmediate(createInstanceidIndexStmt);
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, SOURCECLASS, METHOD_NAME, "Creating index for relationship property table",
                            createInstanceidIndexStmt);
            }
        }
        // FINER exit record for the relationship property helper.
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(SOURCECLASS, METHOD_NAME);
        }
    }

    /**
     * Create role backing table schema using the role metadata defined on the role
     * 
     * @param schemaInfo
     *            The information teller which knows where the tables reside in the db.
     * @param ps
     *            The Persistent Session we are working on
     * @param reln
     *            The Relationship we are working on
     * @param role
     *            describing the RE the role is attached to
     * @throws PersistentSessionException
     * @throws RelationshipServiceException
     */
    private void createRoleBaseSchema(SybaseTeller schemaInfo, PersistentSession ps, final Relationship reln, final Role role)
                    throws PersistentSessionException, RelationshipServiceException
    {
        // Trace name for the role backing-table helper. It runs after createRolePropertySchema on
        // the same session.
        final String METHOD_NAME = "createRoleBaseSchema";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(SOURCECLASS, METHOD_NAME, new Object[] { schemaInfo, ps, reln, role });
        }
        // create the exists table statement.
        String existTableStmt = substitutePlaceHolders(EXISTS_TABLE_STMT_SKEL, schemaInfo.getTableName(role));
        ps.executeImmediate(existTableStmt);

        boolean tableExists = ps.hasMoreElements();
        // create the table.
        if (tableExists) {

            // Reads the existing table's column metadata through the inherited getColumnInfo. The
            // third argument is passed as null.
            List columnInfo = getColumnInfo(ps, schemaInfo.getTableName(role), null);
            // An existing table is accepted only if the teller judges its columns equal to the
            // columns the current role definition would produce. A mismatch aborts role schema
            // creation rather than reusing a table with the wrong shape.
            if (!schemaInfo.tellColumnsEqual(columnInfo, schemaInfo.getAttrColumnsInfo(reln, role))) {
                // the table exist, but the schema is different, then throw exception
                throw new RelationshipServiceException("table " + schemaInfo.getTableName(role) + " already exist,"
                                                       + "but the table schema is different from current role defintion");
            } else {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, SOURCECLASS, METHOD_NAME, "table already exists", schemaInfo.getTableName(role));
                }
            }
        } else {
            // Text that replaces the last marker of CREATE_TABLE_STMT_SKEL, right after the fixed
            // ROLEID, INSTANCEID, STATUS, LOGICAL_STATE and timestamp columns.
            String attributeColumnsDefinition;
            if (!reln.isStatic()) {
                List attrColumns = schemaInfo.getAttrColumnsInfo(reln, role);
                StringBuffer buf = new StringBuffer();
                // A non-static role with no attribute columns cannot get a table. The check runs
                // before any CREATE, so nothing is left half-built.
                if (attrColumns.isEmpty()) {
                    throw new RelationshipServiceException("No BO attribute referenced in role " + "\""
                                                           + RelationshipUtil.getFullName(role) + "\"");
                }
                // Writes column datatype pairs separated by ", \n\t" with a leading tab. Columns
                // ID and NAME with datatypes T1 and T2 give "\tID T1, \n\tNAME T2". The resulting
                // table then has the system columns followed by ID and NAME.
                SchemaInfoTeller.ColumnInfo column = (SchemaInfoTeller.ColumnInfo)attrColumns.get(0);
                buf.append("\t");
                buf.append(column.getColumnName());
                buf.append(" ");
                buf.append(column.getDBDatatype());
                for (int i = 1; i < attrColumns.size(); i++) {
                    column = (SchemaInfoTeller.ColumnInfo)attrColumns.get(i);
                    buf.append(", \n\t");
                    buf.append(column.getColumnName());
                    buf.append(" ");
                    buf.append(column.getDBDatatype());
                }
                attributeColumnsDefinition = buf.toString();
            } else {
                // Static relationships always get the single DATA VARCHAR(255) column, which
                // matches the DATA parameter declared in the role procedure.
                attributeColumnsDefinition = LOOKUP_RELN_ROLE_ATTR_COLUMN_DEFINITION;
            }

            // Uses the two-value form of substitutePlaceHolders: table name first, then the
            // attribute column definitions.
            String createTableStmt = substitutePlaceHolders(CREATE_TABLE_STMT_SKEL, schemaInfo.getTableName(role),
                                                            attributeColumnsDefinition);
            // ROLEID is declared as an identity column, so the database assigns it on insert. That
            // is why the add-participant INSERT does not list it.
            ps.executeImmediate(createTableStmt);
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, SOURCECLASS, METHOD_NAME, "creating table", createTableStmt);
            }
        }

        // create instanceid index
        // create the exists index statement.
        String existInstanceIndexStmt = substitutePlaceHolders(EXISTS_INDEX_STMT_SKEL, schemaInfo.getInstanceIndexName(role));
        // Both index probes run before either index is created, so each answer reflects the
        // catalog state from before this step.
        ps.executeImmediate(existInstanceIndexStmt);

        boolean instanceIndexExists = ps.hasMoreElements();

        // create key attr index
        // create the exists index statement.
        String existKeyAttrIndexStmt = substitutePlaceHolders(EXISTS_INDEX_STMT_SKEL, schemaInfo.getKeyAttrIndexName(role));
        // Second probe, run and read immediately in the same way, for the key attribute index.
        ps.executeImmediate(existKeyAttrIndexStmt);

        boolean keyAttrIndexExists = ps.hasMoreElements();

        // The instanceid index is created only when missing. An existing index is not checked for
        // uniqueness or columns.
        if (instanceIndexExists) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, SOURCECLASS, METHOD_NAME, "Index for instanceid already exists", schemaInfo
                    .getInstanceIndexName(role));
            }
        } else {
            List params = new ArrayList(4);
            // Identity relationships get a UNIQUE index; others pass null as the modifier, and
            // substitutePlaceHolders decides how null is written. CREATE_INDEX_STMT_SKEL always
            // appends LOGICAL_STATE and LSTATE_TSTAMP to the given columns. So for an identity
            // relationship the unique combination is INSTANCEID, LOGICAL_STATE, LSTATE_TSTAMP,
            // which lets soft-deleted copies with different timestamps coexist.
            params.add(reln.isIdentity() ? "UNIQUE" : null);
            params.add(schemaInfo.getInstanceIndexName(role));
            params.add(schemaInfo.getTableName(role));
            params.add("INSTANCEID");
            // Four markers: modifier, index name, table name, leading column list. An identity
            // role yields "CREATE UNIQUE INDEX \n <index> ON <table> \n(INSTANCEID, LOGICAL_STATE,
            // LSTATE_TSTAMP)".
            String createIndexStmt = substitutePlaceHolders(CREATE_INDEX_STMT_SKEL, params);
            ps.executeImmediate(createIndexStmt);
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, SOURCECLASS, METHOD_NAME, "Creating instanceid index", createIndexStmt);
            }
        }

        // Key attribute index, built the same way as the instanceid index but over the role's key
        // columns.
        if (keyAttrIndexExists) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, SOURCECLASS, METHOD_NAME, "Index for key attributes already exists", schemaInfo
                    .getKeyAttrIndexName(role));
            }
        } else {
            List params = new ArrayList(4);

            // The same UNIQUE rule applies. For an identity relationship, two active rows with the
            // same key would violate this index when it exists.
            params.add(reln.isIdentity() ? "UNIQUE" : null);
            params.add(schemaInfo.getKeyAttrIndexName(role));
            params.add(schemaInfo.getTableName(role));
            String keyAttributeColumnsList;
            if (!reln.isStatic()) {
                List keyAttrColumns = schemaInfo.getKeyAttrColumnsInfo(reln, role);
                StringBuffer buf = new StringBuffer();
                // A non-static role without key attributes is rejected here. The backing table may
                // already have been created by this point, and it is left in place.
                if (keyAttrColumns.isEmpty()) {
                    throw new RelationshipServiceException("No key attribute referenced in role " + "\""
                                                           + RelationshipUtil.getFullName(role) + "\"");
                }
                // Joins the key column names with ", ". Keys K1 and K2 give "K1, K2", so the index
                // covers K1, K2, LOGICAL_STATE and LSTATE_TSTAMP.
                SchemaInfoTeller.ColumnInfo column = (SchemaInfoTeller.ColumnInfo)keyAttrColumns.get(0);
                buf.append(column.getColumnName());
                for (int i = 1; i < keyAttrColumns.size(); i++) {
                    column = (SchemaInfoTeller.ColumnInfo)keyAttrColumns.get(i);
                    buf.append(", ");
                    buf.append(column.getColumnName());
                }
                keyAttributeColumnsList = buf.toString();
            } else {
                // Static relationships index their single DATA column.
                keyAttributeColumnsList = LOOKUP_RELN_ROLE_ATTR_COLUMN;
            }

            params.add(keyAttributeColumnsList);
            String createIndexStmt = substitutePlaceHolders(CREATE_INDEX_STMT_SKEL, params);
            // The statement is traced before it runs, so it appears in the FINEST trace even if
            // the CREATE fails.
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, SOURCECLASS, METHOD_NAME, "Creating index for key attributes", createIndexStmt);
            }
            // A failed key index is not fatal. The exception is swallowed and logged at WARNING
            // under the message key "key.attributes.too.long", and role schema creation continues
            // to the stored procedure without that index.
            try {
                ps.executeImmediate(createIndexStmt);
            } catch (PersistentSessionException pse) {
                // a failed key attribute index is only reported as a warning
                logger.logp(Level.WARNING, SOURCECLASS, METHOD_NAME, "key.attributes.too.long");
            }
        }
        // create the exists stored procedure statement.
        String existProcedureStmt = substitutePlaceHolders(EXISTS_STORED_PROC_STMT_SKEL, schemaInfo
                        .getStoredProcName(role));
        // Probes sysobjects for the role procedure by its upper-cased name. Procedures are looked
        // up in sysobjects, while tables and indexes are probed in sysindexes.
        ps.executeImmediate(existProcedureStmt);
        // An existing procedure is kept unchanged. A new procedure text is generated only when no
        // procedure with that name is found.
        boolean procedureExists = ps.hasMoreElements();

        // create the role stored procedure if needed.
        if (procedureExists) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, SOURCECLASS, METHOD_NAME, "Role stored procedure already exists", schemaInfo
                    .getStoredProcName(role));
            }
        } else {
            // The full procedure text is generated only when needed. Generation reads the role's
            // attribute metadata again and can throw RelationshipServiceException.
            String createStoredProcedureStmt = generateStoredProcedureSQLStatement(schemaInfo, reln, role);
            // The whole CREATE PROC text is sent as one statement. Its branches refer to the
            // backing table created above and to the role property table created earlier on this
            // session.
            ps.executeImmediate(createStoredProcedureStmt);
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, SOURCECLASS, METHOD_NAME, "Creating role stored procedure", createStoredProcedureStmt);
            }
        }
        // FINER exit record for the role backing-table helper.
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(SOURCECLASS, METHOD_NAME);
        }
    }

    /**
     * Create role property relation schema using the role metadata defined on the role
     * 
     * @param schemaInfo
     * @param ps
     *        The Persistent Session we are working on
     * @param reln
     *        The Relationship we are working on
     * @param role
     *        describing the RE the role is attached to
     * @throws PersistentSessionException
     */
    private void createRolePropertySchema(SybaseTeller schemaInfo, PersistentSession ps, final Relationship reln, final Role role)
                    throws PersistentSessionException
    {
        // Trace name for the role property helper. It runs first for each role, before the backing
        // table and procedure exist.
        final String METHOD_NAME = "createRolePropertySchema";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(SOURCECLASS, METHOD_NAME, new Object[] { schemaInfo, ps, reln, role });
        }
        // create the exists table statement.
        String existRolePropertyTableStmt = substitutePlaceHolders(EXISTS_TABLE_STMT_SKEL, schemaInfo
            .getPropertyTableName(role));
        // Probes for the role property table by upper-cased name. An existing table is kept
        // without checking its columns.
        ps.executeImmediate(existRolePropertyTableStmt);
        boolean rolePropertyTableExists = ps.hasMoreElements();
        // create the table.
        if (rolePropertyTableExists) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, SOURCECLASS, METHOD_NAME, "Role property table already exists", schemaInfo
                    .getPropertyTableName(role));
            }
        } else {
            // create the create table statement.
            String createRolePropertyTableStmt = substitutePlaceHolders(CREATE_ROLE_PROP_TABLE_STMT_SKEL,
                                                                        schemaInfo.getPropertyTableName(role));
            // Creates a name/value table like the relationship property table but keyed by ROLEID,
            // with a nullable INSTANCEID. The role procedure's delete branches select its rows by
            // ROLEID subqueries or by INSTANCEID.
            ps.executeImmediate(createRolePropertyTableStmt);
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, SOURCECLASS, METHOD_NAME, "Creating role property table",
                            createRolePropertyTableStmt);
            }
        }

        // Create index on the table.
        // create the exists index statement.
        String existRoleidIndexStmt = substitutePlaceHolders(EXISTS_INDEX_STMT_SKEL, schemaInfo
            .getPropertyTableIndexName(role));
        // The index probe is independent of the table probe, so a missing index on an existing
        // table is still created.
        ps.executeImmediate(existRoleidIndexStmt);
        boolean roleidIndexExists = ps.hasMoreElements();

        if (roleidIndexExists) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, SOURCECLASS, METHOD_NAME, "Index for roleid already exists", schemaInfo
                    .getPropertyTableIndexName(role));
            }
        } else {
            // create the create index statement.
            List params = new ArrayList(3);
            // Same three-marker skeleton as the relationship property index, here over ROLEID. The
            // delete-by-key branches of the role procedure delete from this table using ROLEID IN
            // (subquery).
            params.add(schemaInfo.getPropertyTableIndexName(role));
            params.add(schemaInfo.getPropertyTableName(role));
            params.add("ROLEID");
            String createRoleidIndexStmt = substitutePlaceHolders(CREATE_PROP_TABLE_INDEX_SKEL, params);
            // Not caught here. A failure propagates through createRoleRuntimeSchema as a
            // RelationshipServiceException before the backing table is attempted.
            ps.executeImmediate(createRoleidIndexStmt);
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, SOURCECLASS, METHOD_NAME, "Creating role property table", createRoleidIndexStmt);
            }
        }
        // FINER exit record for the role property helper.
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(SOURCECLASS, METHOD_NAME);
        }
    }

    /**
     * No view is created on the runtime table for Sybase; this does nothing.
     * 
     * @param ds
     * @param teller
     * @param reln
     * @param role
     * 
     */
    @Override
    public void createViewOnRuntimeTable(RelnDataSource ds, final SchemaInfoTeller teller, final Relationship reln,
                                         final Role role)
    {

    }

}
