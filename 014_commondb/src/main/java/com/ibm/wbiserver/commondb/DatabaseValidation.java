package com.ibm.wbiserver.commondb;

import com.ibm.wbiserver.commondb.util.CommonDBHelper;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Checks that the tables of a component are present in the common database. The tables and the data
 * source of each component are listed in DatabaseValidation.properties beside this class; what is
 * missing is logged with the messages of CommonDBValidators in the locale of the server.
 */
public class DatabaseValidation {

    private static final String CLASSNAME = DatabaseValidation.class.getName();

    private static final Logger logger = Logger.getLogger("com.ibm.wbiserver.commondb",
            "com.ibm.wbiserver.commondb.CommonDBValidators");

    public static final DatabaseValidation INSTANCE = new DatabaseValidation();

    private final Properties components = new Properties();

    protected DatabaseValidation() {
        try (InputStream in = DatabaseValidation.class.getResourceAsStream("DatabaseValidation.properties")) {
            if (in != null) {
                components.load(in);
            }
        } catch (IOException e) {
            logger.logp(Level.FINE, CLASSNAME, "<init>", "DatabaseValidation.properties not read", e);
        }
    }

    /**
     * @param component the component name, as its DatabaseValidationHandler gives it
     * @return true when every table of the component is in the schema of the common database
     */
    public boolean checkSchema(String component) {
        String tables = components.getProperty(component + ".tables");
        if (tables == null) {
            logger.logp(Level.SEVERE, CLASSNAME, "checkSchema", "Validator.isNull", component + ".tables");
            return false;
        }
        String jndiName = components.getProperty(component + ".dataSource", components.getProperty("dataSource"));
        String schema = CommonDBHelper.getSchemaName(null);
        boolean result = true;
        try (Connection connection = ((DataSource) new InitialContext().lookup(jndiName)).getConnection()) {
            DatabaseMetaData metaData = connection.getMetaData();
            for (String table : tables.split(",")) {
                table = table.trim();
                if (!hasTable(metaData, schema, table)) {
                    String name = schema == null ? table : schema + "." + table;
                    logger.logp(Level.SEVERE, CLASSNAME, "checkSchema", "Validator.invalidDir",
                            new Object[] { component, name });
                    result = false;
                }
            }
        } catch (NamingException | SQLException e) {
            logger.logp(Level.SEVERE, CLASSNAME, "checkSchema", "DbConnectionValidator.dbNotAvailable");
            logger.logp(Level.FINE, CLASSNAME, "checkSchema", jndiName, e);
            return false;
        }
        return result;
    }

    private static boolean hasTable(DatabaseMetaData metaData, String schema, String table) throws SQLException {
        String schemaPattern = schema == null ? null : toStoredCase(metaData, schema);
        try (ResultSet rs = metaData.getTables(null, schemaPattern, toStoredCase(metaData, table), null)) {
            return rs.next();
        }
    }

    private static String toStoredCase(DatabaseMetaData metaData, String name) throws SQLException {
        if (metaData.storesUpperCaseIdentifiers()) {
            return name.toUpperCase();
        }
        if (metaData.storesLowerCaseIdentifiers()) {
            return name.toLowerCase();
        }
        return name;
    }
}
