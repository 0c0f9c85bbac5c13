/*
 * Resolves relationship service settings (database URL, user, password, data source class,
 * version, schema name and stored procedure build options) from a key=value text file, or in
 * server mode partly from RelationshipServiceConfig and CommonDBHelper. The file path is fixed
 * once when the class loads. Before reading, each file-backed getter reloads the file if nothing
 * has been loaded yet or its modification time is newer than the recorded one. It then reads the
 * shared map. Relationship and role lookups fall back from a role key to a relationship key to a
 * global key, and return null when none is set.
 */
package com.ibm.wbiserver.relationshipservice.util;

import com.ibm.wbiserver.commondb.util.CommonDBHelper;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.dblayer.RelnDataSource;
import com.ibm.wbiserver.relationshipservice.model.RelationshipServiceConfig;
import com.ibm.ws.ffdc.FFDCFilter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RelnConfigUtil implements RelationshipConstants {
	public final static String COPYRIGHT = "© Copyright IBM Corporation 2005, 2011.";

	private final static String SOURCECLASS = RelnConfigUtil.class.getName();
	@SuppressWarnings("nls")
	private static final Logger LOG = Logger.getLogger(SOURCECLASS, "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");
	/**
	 * Set only by the static block below and never changed afterwards; loadConfig builds the File
	 * from it on first use.
	 */
	private static String FILE_NAME;

	static {
		// In J2SE mode the path always comes from wbiserver.reln.config.dir. Otherwise that
		// property wins when set, and if it is not set the file is looked up under the etc
		// directory of was.install.root. For example, -Dwbiserver.reln.config.dir=/cfg gives
		// /cfg/RelnConfig.txt on Unix.
		@SuppressWarnings("nls")
		String configDir = System.getProperty("wbiserver.reln.config.dir");
		if (RUN_IN_J2SE_MODE) {
			@SuppressWarnings("nls")
			String tempFileName = configDir + File.separator + "RelnConfig.txt";
			FILE_NAME = tempFileName;
		} else {
			if (configDir != null) {
				@SuppressWarnings("nls")
				String tempFileName = configDir + File.separator + "RelnConfig.txt";
				FILE_NAME = tempFileName;
			} else {
				@SuppressWarnings("nls")
				String tempFileName = System.getProperty("was.install.root") + File.separator + "etc" + File.separator + "RelnConfig.txt";
				FILE_NAME = tempFileName;
			}
		}
	}

	/**
	 * The getters look these base keys up as they are for the global default, and with a "name."
	 * prefix for relationship or role overrides, e.g. Customer.Username.
	 */
	private static final String DATABASEURL = "DatabaseURL";
	private static final String USERNAME = "Username";
	private static final String PASSWORD = "Password";

	/**
	 * The file supplies these keys only in J2SE mode; in server mode the matching getters ask
	 * RelationshipServiceConfig instead.
	 */
	private static final String TB_DB = "create.tables.in.database";
	private static final String TB_TS = "create.tables.in.tablespace";
	private static final String USING_SG = "using.storagegroup";
	private static final String SP_COLLID = "stored.procedure.package.collection.id";
	private static final String SP_WLM_ENVIRON = "stored.procedure.wlm.environment";
	private static final String SP_BIND_OPTIONS = "stored.procedure.bind.options";
	private static final String SP_COMPILER_OPTIONS = "stored.procedure.compiler.options";
	private static final String SP_PRECOMPILER_OPTIONS = "stored.procedure.precompiler.options";
	private static final String SP_PRELINK_OPTIONS = "stored.procedure.prelink.options";
	private static final String SP_LINK_OPTIONS = "stored.procedure.link.options";
	private static final String SP_LE_RUNTIME_OPTIONS = "stored.procedure.le.runtime.options";
	private static final String SP_BUILDER_SCHEMA = "stored.procedure.builder.schema";
	private static final String SP_BUILDER = "stored.procedure.builder";

	private static final String BUILD_STORED_PROC = "build.stored.procedure";

	/**
	 * file is created lazily on the first load. lastModified is the timestamp recorded just before
	 * the last read started. loaded turns true only after a full read has succeeded.
	 */
	private static File file = null;
	private static long lastModified = 0;
	/**
	 * The map is replaced as a whole and never edited in place. It is volatile, so getters on
	 * other threads see a new map without taking the lock.
	 */
	private static volatile Properties config = new Properties();
	private static boolean loaded = false;

	/**
	 * These keys fall back only to the global DatabaseURL, Username, Password and
	 * Datasource.classname keys, never to relationship-level keys.
	 */
	private static final String COMMONDB_URL = "CommonDB.URL";
	private static final String COMMONDB_USER = "CommonDB.user";
	private static final String COMMONDB_PASSWORD = "CommonDB.password";
	private static final String COMMONDB_DATASOURCE_CLASS_NAME = "CommonDB.datasource.classname";
	private static final String DATASOURCE_CLASS_NAME = "Datasource.classname";
	private static final String VERSION = "Version";

	private static final String SCHEMANAME = "SCHEMANAME";
	/**
	 * Server-mode cache shared by getSchemaName and both hasSchema methods. It is filled by the
	 * first non-null answer from CommonDBHelper; a null answer leaves it null, so the next call
	 * asks again.
	 */
	private static String schemaName = null;

	@SuppressWarnings("nls")
	private synchronized static void loadConfig() {
		final String METHODNAME = "loadConfig";
		BufferedReader in = null;
		try {
			// Read into a new map, so keys removed from the file disappear after a reload. When the
			// file is missing, the map becomes empty.
			Properties newConfig = new Properties();
			if (null == file)
				file = new File(FILE_NAME);
			if (!file.exists()) {
				LOG.logp(Level.FINE, SOURCECLASS, METHODNAME, "Relationship service config file \"{0}\" does not exist. Make sure that you specified its directory by passing \"-Dwbiserver.reln.config.dir=<directory>\" to JVM, or put this file under WAS_HOME/etc directory if you run relationship service in WAS.", FILE_NAME);
				config = newConfig;
				return;
			}
			// The timestamp is taken before reading. If the read then fails after an earlier
			// success, the old map stays and no reload is tried until the file's time moves again.
			lastModified = file.lastModified();
			in = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
			String line = null;
			while ((line = in.readLine()) != null) {
				// Trimming first means indented comment lines are skipped too, and blank lines
				// fall out below because they have no '='.
				line = line.trim();
				if (line.startsWith("#"))
					continue;
				// The split is at the first '=' only, so a value may itself contain '='; for
				// example, Password=ab=c stores the value ab=c.
				int separatorIndex = line.indexOf("=");

				if (separatorIndex < 0)
					continue;
				String key = line.substring(0, separatorIndex).trim();
				String value = line.substring(separatorIndex + 1).trim();
				// Empty values are dropped, so a line "Customer.Username=" makes the lookup fall
				// back to the global Username instead of returning "". When a key repeats, the
				// last value read wins.
				if (value.length() > 0)
					newConfig.setProperty(key, value);
			}
			in.close();
			// The new map is published only after the whole file has been read, so getters never
			// see a half-filled map.
			config = newConfig;
			loaded = true;
		} catch (Throwable t) {
			FFDCFilter.processException(t, "com.ibm.wbiserver.relationshipservice.util.RelnConfigUtil.loadConfig", "94", new Object[] { FILE_NAME });
			LOG.logp(Level.SEVERE, SOURCECLASS, METHODNAME, "encounter.exception");
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (Throwable t) {
					FFDCFilter.processException(t, "com.ibm.wbiserver.relationshipservice.util.RelnConfigUtil.loadConfig", "106");
				}
			}
		}

	}


	public static String getDefaultDatabaseURL() {
		// Short-circuit order matters: file is null until loadConfig has run, and while loaded is
		// false the timestamp is never checked.
		if (!loaded || file.lastModified() > lastModified)
			loadConfig();
		return config.getProperty(DATABASEURL);
	}

	/**
	 * Looks up "relationshipName.DatabaseURL" first, then the global DatabaseURL.
	 */
	public static String getRelnDatabaseURL(String relationshipName) {
		if (!loaded || file.lastModified() > lastModified)
			loadConfig();
		String databaseURL = config.getProperty(relationshipName + "." + DATABASEURL);
		if (null == databaseURL)
			databaseURL = config.getProperty(DATABASEURL);
		return databaseURL;
	}

	/**
	 * Lookup order is "roleName.DatabaseURL", then "relationshipName.DatabaseURL", then
	 * DatabaseURL. The role key carries no relationship prefix, so roles with the same name in
	 * different relationships share one entry. Example: with DatabaseURL=A and
	 * Order.DatabaseURL=B, the call ("Order", "Buyer") gives B, and adding Buyer.DatabaseURL=C
	 * makes it C.
	 */
	public static String getRoleDatabaseURL(String relationshipName, String roleName) {
		if (!loaded || file.lastModified() > lastModified)
			loadConfig();
		String databaseURL = config.getProperty(roleName + "." + DATABASEURL);
		if (null == databaseURL) {
			databaseURL = config.getProperty(relationshipName + "." + DATABASEURL);
			if (null == databaseURL)
				databaseURL = config.getProperty(DATABASEURL);
		}
		return databaseURL;
	}

	public static String getDefaultDatabaseUser() {
		if (!loaded || file.lastModified() > lastModified)
			loadConfig();
		return config.getProperty(USERNAME);
	}

	/**
	 * Same two-level fallback as getRelnDatabaseURL, on the Username key.
	 */
	public static String getRelnDatabaseUser(String relationshipName) {
		if (!loaded || file.lastModified() > lastModified)
			loadConfig();
		String username = config.getProperty(relationshipName + "." + USERNAME);
		if (null == username)
			username = config.getProperty(USERNAME);
		return username;
	}

	/**
	 * Same three-level fallback as getRoleDatabaseURL, on the Username key.
	 */
	public static String getRoleDatabaseUser(String relationshipName, String roleName) {
		if (!loaded || file.lastModified() > lastModified)
			loadConfig();
		String username = config.getProperty(roleName + "." + USERNAME);
		if (null == username) {
			username = config.getProperty(relationshipName + "." + USERNAME);
			if (null == username)
				username = config.getProperty(USERNAME);
		}
		return username;
	}

	public static String getDefaultDatabasePasswd() {
		if (!loaded || file.lastModified() > lastModified)
			loadConfig();
		return config.getProperty(PASSWORD);
	}

	/**
	 * Same two-level fallback as getRelnDatabaseURL, on the Password key.
	 */
	public static String getRelnDatabasePasswd(String relationshipName) {
		if (!loaded || file.lastModified() > lastModified)
			loadConfig();
		String passwd = config.getProperty(relationshipName + "." + PASSWORD);
		if (null == passwd)
			passwd = config.getProperty(PASSWORD);
		return passwd;
	}

	/**
	 * Same three-level fallback as getRoleDatabaseURL, on the Password key.
	 */
	public static String getRoleDatabasePasswd(String relationshipName, String roleName) {
		if (!loaded || file.lastModified() > lastModified)
			loadConfig();
		String passwd = config.getProperty(roleName + "." + PASSWORD);
		if (null == passwd) {
			passwd = config.getProperty(relationshipName + "." + PASSWORD);

			if (null == passwd)
				passwd = config.getProperty(PASSWORD);
		}
		return passwd;
	}

	/**
	 * In server mode the value comes from RelationshipServiceConfig and the file is never read.
	 */
	public static String getStoredProcCollId() {
		if (RUN_IN_J2SE_MODE) {
			if (!loaded || file.lastModified() > lastModified)
				loadConfig();
			return config.getProperty(SP_COLLID);
		} else {
			return RelationshipServiceConfig.getStoredProcPackageCollectionId();
		}
	}

	public static String getStoredProcWLMEnv() {

		if (RUN_IN_J2SE_MODE) {
			if (!loaded || file.lastModified() > lastModified)
				loadConfig();
			return config.getProperty(SP_WLM_ENVIRON);
		} else {
			return RelationshipServiceConfig.getStoredProcWLMEnvironment();
		}

	}

	/**
	 * schemaQualifier must be non-null. The result always carries a PACKAGE(collection id) clause
	 * and an OWNER(schema) clause, either substituted for placeholders or prepended.
	 */
	public static String getStoredProcBindOption(String schemaQualifier) {
		String opt, collId, owner = schemaQualifier;
		if (RUN_IN_J2SE_MODE) {
			if (!loaded || file.lastModified() > lastModified)
				loadConfig();
			opt = config.getProperty(SP_BIND_OPTIONS);
			collId = config.getProperty(SP_COLLID);
		} else {
			opt = RelationshipServiceConfig.getStoredProcBindOption();
			collId = RelationshipServiceConfig.getStoredProcPackageCollectionId();
		}

		// A leading quote and a trailing quote are each removed on their own, so 'ABC', 'ABC and
		// ABC' all become ABC.
		if (owner.startsWith("'"))
			owner = owner.substring(1);
		if (owner.endsWith("'"))
			owner = owner.substring(0, owner.length() - 1);
		// A missing collection id becomes NULLID.
		collId = "PACKAGE(" + (null == collId ? "NULLID" : collId) + ")";
		owner = "OWNER(" + owner + ")";
		// Trace: qualifier 'ABC', no collection id and no configured options give "PACKAGE(NULLID)
		// OWNER(ABC)".
		if (null == opt) {
			opt = collId + " " + owner;
		} else {
			// Uppercasing first lets the placeholders match in any case, while collId and owner
			// are inserted afterwards and keep their own case. Example: "validate(bind)
			// package(##collid)" becomes "VALIDATE(BIND) PACKAGE(NULLID)", then "OWNER(ABC)
			// VALIDATE(BIND) PACKAGE(NULLID)".
			opt = opt.toUpperCase();
			// A PACKAGE clause without the ##COLLID placeholder is left as written. A clause is
			// prepended only when the word PACKAGE is absent; OWNER and ##USER work the same way
			// below.
			if (opt.indexOf("PACKAGE") >= 0)
				opt = opt.replaceAll("PACKAGE\\s*\\(\\s*##COLLID\\s*\\)", collId);
			else
				opt = collId + " " + opt;
			if (opt.indexOf("OWNER") >= 0) {
				opt = opt.replaceAll("OWNER\\s*\\(\\s*##USER\\s*\\)", owner);
			} else
				opt = owner + " " + opt;
		}
		return opt;
	}

	/**
	 * In J2SE mode this and the other build-option getters return "" for a missing key, whereas
	 * the table-location getters below return null.
	 */
	public static String getStoredProcCompilerOption() {
		if (RUN_IN_J2SE_MODE) {
			if (!loaded || file.lastModified() > lastModified)
				loadConfig();
			String opt = config.getProperty(SP_COMPILER_OPTIONS);
			return null == opt ? "" : opt;
		} else {
			return RelationshipServiceConfig.getStoredProcCompilerOption();
		}
	}

	public static String getStoredProcPreCompilerOption() {
		if (RUN_IN_J2SE_MODE) {
			if (!loaded || file.lastModified() > lastModified)
				loadConfig();
			String opt = config.getProperty(SP_PRECOMPILER_OPTIONS);
			return null == opt ? "" : opt;
		} else {
			return RelationshipServiceConfig.getStoredProcPreCompilerOption();
		}
	}

	public static String getStoredProcPreLinkOption() {
		if (RUN_IN_J2SE_MODE) {
			if (!loaded || file.lastModified() > lastModified)
				loadConfig();
			String opt = config.getProperty(SP_PRELINK_OPTIONS);
			return null == opt ? "" : opt;
		} else {
			return RelationshipServiceConfig.getStoredProcPreLinkOption();
		}
	}

	public static String getStoredProcLinkOption() {
		if (RUN_IN_J2SE_MODE) {
			if (!loaded || file.lastModified() > lastModified)
				loadConfig();
			String opt = config.getProperty(SP_LINK_OPTIONS);
			return null == opt ? "" : opt;
		} else {
			return RelationshipServiceConfig.getStoredProcLinkOption();
		}
	}

	public static String getStoredProcLERuntimeOption() {
		if (RUN_IN_J2SE_MODE) {
			if (!loaded || file.lastModified() > lastModified)
				loadConfig();
			String opt = config.getProperty(SP_LE_RUNTIME_OPTIONS);
			return null == opt ? "" : opt;
		} else {
			return RelationshipServiceConfig.getStoredProcLERuntimeOption();
		}
	}

	public static String getStoredProcBuilderSchema() {

		if (RUN_IN_J2SE_MODE) {
			if (!loaded || file.lastModified() > lastModified)
				loadConfig();
			String opt = config.getProperty(SP_BUILDER_SCHEMA);
			return null == opt ? "" : opt;
		} else {
			return RelationshipServiceConfig.getStoredProcBuilderSchema();
		}

	}

	public static String getStoredProcBuilderName() {

		if (RUN_IN_J2SE_MODE) {
			if (!loaded || file.lastModified() > lastModified)
				loadConfig();
			String opt = config.getProperty(SP_BUILDER);
			return null == opt ? "" : opt;
		} else {
			return RelationshipServiceConfig.getStoredProcBuilderName();
		}

	}

	/**
	 * In J2SE mode this returns null when the key is unset.
	 */
	public static String getZOSDatabase() {
		if (RUN_IN_J2SE_MODE) {
			if (!loaded || file.lastModified() > lastModified)
				loadConfig();
			return config.getProperty(TB_DB);
		} else {
			return RelationshipServiceConfig.getCreateTablesInDatabase();
		}
	}

	public static String getZOSTablespace() {
		if (RUN_IN_J2SE_MODE) {
			if (!loaded || file.lastModified() > lastModified)
				loadConfig();
			return config.getProperty(TB_TS);
		} else {
			return RelationshipServiceConfig.getCreateTablesInTablespace();
		}
	}

	public static String getZOSStorageGroup() {
		if (RUN_IN_J2SE_MODE) {
			if (!loaded || file.lastModified() > lastModified)
				loadConfig();
			return config.getProperty(USING_SG);
		} else {
			return RelationshipServiceConfig.getUsingStorageGroup();
		}
	}

	/**
	 * The global DatabaseURL is used when CommonDB.URL is unset.
	 */
	public static String getCommonDBURL() {
		if (!loaded || file.lastModified() > lastModified)
			loadConfig();
		String databaseURL = config.getProperty(COMMONDB_URL);
		if (databaseURL == null)
			databaseURL = config.getProperty(DATABASEURL);

		return databaseURL;
	}

	public static String getCommonDBUser() {
		if (!loaded || file.lastModified() > lastModified)
			loadConfig();
		String username = config.getProperty(COMMONDB_USER);
		if (username == null)
			username = config.getProperty(USERNAME);
		return username;
	}

	public static String getCommonDBPasswd() {
		if (!loaded || file.lastModified() > lastModified)
			loadConfig();
		String password = config.getProperty(COMMONDB_PASSWORD);

		if (password == null)
			password = config.getProperty(PASSWORD);
		return password;
	}

	/**
	 * Looks up "relationshipName.Datasource.classname" first, then the global
	 * Datasource.classname.
	 */
	public static String getRelnDataSourceClassName(String relationshipName) {

		if (!loaded || file.lastModified() > lastModified)
			loadConfig();
		String dsClassName = config.getProperty(relationshipName + "." + DATASOURCE_CLASS_NAME);
		if (dsClassName == null)
			dsClassName = config.getProperty(DATASOURCE_CLASS_NAME);
		return dsClassName;

	}

	public static String getCommonDBDataSourceClassName() {
		if (!loaded || file.lastModified() > lastModified)
			loadConfig();
		String dsClassName = config.getProperty(COMMONDB_DATASOURCE_CLASS_NAME);
		if (dsClassName == null)
			dsClassName = config.getProperty(DATASOURCE_CLASS_NAME);
		return dsClassName;
	}

	/**
	 * Same three-level fallback as getRoleDatabaseURL, on the Datasource.classname key.
	 */
	public static String getRoleDataSourceClassName(String relationshipName, String roleName) {
		if (!loaded || file.lastModified() > lastModified)
			loadConfig();
		String databaseURL = config.getProperty(roleName + "." + DATASOURCE_CLASS_NAME);
		if (null == databaseURL) {
			databaseURL = config.getProperty(relationshipName + "." + DATASOURCE_CLASS_NAME);
			if (null == databaseURL)
				databaseURL = config.getProperty(DATASOURCE_CLASS_NAME);
		}
		return databaseURL;
	}

	/**
	 * Looks up "relationshipName.Version" first, then the global Version.
	 */
	public static String getVersion(String relationshipName) {
		if (!loaded || file.lastModified() > lastModified)
			loadConfig();
		String version = config.getProperty(relationshipName + "." + VERSION);
		if (null == version)
			version = config.getProperty(VERSION);
		return version;
	}

	public static String getRoleVersion(String relationshipName, String roleName) {
		if (!loaded || file.lastModified() > lastModified)
			loadConfig();
		String version = config.getProperty(roleName + "." + VERSION);
		if (null == version) {
			version = config.getProperty(relationshipName + "." + VERSION);
			if (null == version)
				version = config.getProperty(VERSION);
		}
		return version;
	}

	@SuppressWarnings("nls")
	public static String getSchemaName() {
		final String ME = "getSchemaName";
		LOG.entering(SOURCECLASS, ME);

		if (RUN_IN_J2SE_MODE) {
			if (!loaded || file.lastModified() > lastModified)
				loadConfig();
			String schemaNameJ2SE = config.getProperty(SCHEMANAME);
			LOG.exiting(SOURCECLASS, "getSchemaName()", schemaNameJ2SE);
			return schemaNameJ2SE;
		} else {
			if (schemaName == null) {
				schemaName = CommonDBHelper.getSchemaName(null);
			}
			LOG.exiting(SOURCECLASS, "getSchemaName()", schemaName);
			return schemaName;
		}

	}

	@SuppressWarnings("nls")
	public static boolean hasSchema(Relationship reln) {
		if (RUN_IN_J2SE_MODE) {
			if (!loaded || file.lastModified() > lastModified)
				loadConfig();
			String schemaName = config.getProperty(SCHEMANAME);
			if ((schemaName != null) && (schemaName.length() != 0))
				return true;
			else
				return false;

		} else {
			boolean relUsesCommonDB = RelnDataSource.getDataSourceFor(reln).getDataSourceName().equals("jdbc/WPSDB");

			if (relUsesCommonDB) {
				if (RelnConfigUtil.schemaName == null) {
					RelnConfigUtil.schemaName = CommonDBHelper.getSchemaName(null);
				}
				if ((RelnConfigUtil.schemaName != null) && (RelnConfigUtil.schemaName.length() != 0)) {
					return true;
				}
			}
			return false;
		}
	}

	@SuppressWarnings("nls")
	public static boolean hasSchema(Role role) {
		if (RUN_IN_J2SE_MODE) {
			if (!loaded || file.lastModified() > lastModified)
				loadConfig();
			String schemaName = config.getProperty(SCHEMANAME);
			if ((schemaName != null) && (schemaName.length() != 0))
				return true;
			else
				return false;

		} else {
			boolean roleUsesCommonDB = RelnDataSource.getDataSourceFor(role).getDataSourceName().equals("jdbc/WPSDB");

			if (roleUsesCommonDB) {
				if (RelnConfigUtil.schemaName == null) {
					RelnConfigUtil.schemaName = CommonDBHelper.getSchemaName(null);
				}
				if ((RelnConfigUtil.schemaName != null) && (RelnConfigUtil.schemaName.length() != 0)) {
					return true;
				}
			}
			return false;
		}
	}

}
