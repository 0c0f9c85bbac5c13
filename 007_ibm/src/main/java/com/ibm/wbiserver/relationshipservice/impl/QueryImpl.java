/*
 * Runs relationship instance queries against the relationship database and returns the matches as
 * SDO business objects. Each query's relationship clause and role clauses are parsed into flat
 * lists: five slots per condition for the relationship (six with the logical operator between
 * conditions) and six for a role (seven with the operator). Per-role SELECTs merge their rows into
 * one list kept in ascending instance-ID order, and a later relationship SELECT can cut that list
 * down. queryCount walks the same path but collects only distinct IDs. A synchronized static
 * registry maps generated integer IDs to result-set objects.
 */
package com.ibm.wbiserver.relationshipservice.impl;

import com.ibm.ffdc.Manager;
import com.ibm.wbiserver.persistentservice.PersistentSession;
import com.ibm.wbiserver.persistentservice.exceptions.PersistentSessionException;
import com.ibm.wbiserver.relationship.KeyAttribute;
import com.ibm.wbiserver.relationship.Property;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.dblayer.RelnDataSource;
import com.ibm.wbiserver.relationshipservice.dblayer.SchemaInfoTeller;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbiserver.relationshipservice.management.RelationshipManagerImpl;
import com.ibm.wbiserver.relationshipservice.management.RelationshipManagerStartup;
import com.ibm.wbiserver.relationshipservice.model.RelationshipServiceConfig;
import com.ibm.wbiserver.relationshipservice.util.RelationshipServiceMessageUtil;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import com.ibm.wbiserver.relationshipservice.util.RoleObjectTypeCache;
import com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.ws.ffdc.FFDCFilter;

import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * All behaviour is in static methods; the only mutable state is the static result-set registry and
 * its ID counter, both reached only through the synchronized methods at the end of the class.
 */
public class QueryImpl implements RelationshipConstants,
		RelationshipConstants.RelationshipQuery,
		RelationshipConstants.DatabaseSchemaInfo,
		RelationshipConstants.InstanceSchema {

	public static final String COPYRIGHT = "\u00a9 Copyright Example Vendor 2004, 2011.";

	// tracing
	private static final String SOURCECLASS = QueryImpl.class.getName();
	/**
	 * Log messages passed through this logger are resolved against the named resource bundle; logp
	 * calls with "{0}" patterns get the trailing argument substituted.
	 */
	private static final Logger logger = Logger.getLogger(SOURCECLASS,
			"com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

	/**
	 * Raw map from Integer IDs handed out by addRelResultSet to caller-supplied objects; it is
	 * only read or changed inside static synchronized methods, so all access shares the lock on
	 * the class object.
	 */
	private static final HashMap idToResultSetMap = new HashMap();

	/**
	 * Last id handed out by addRelResultSet.
	 */
	private static int lastResultSetId = 0;

	/**
	 * Runs each query DataObject in turn and wraps the per-relationship results in one
	 * business-graph object, adding entries to the root's list in the same order as the input
	 * queries. The first exception from any query stops the loop and propagates unchanged, so
	 * instances already built for earlier queries are not returned.
	 */
	public static final DataObject performQuery(List queries)
			throws RelationshipServiceException, RelationshipUserException,
			IOException {
		logger.entering(SOURCECLASS, "performQuery(List queries)");

		BOFactory bosBOFactory = RelationshipManagerStartup
				.getBOFactoryService();
		// The business graph and the root are created separately and then linked, so even an empty
		// or null query list yields a graph whose root is present but holds no instances.
		DataObject bg = bosBOFactory
				.create(
						"http://www.ibm.com/xmlns/prod/websphere/wbiserver/relibg/6.0.0",
						"RelationshipInstanceBG");
		DataObject root = (DataObject) bosBOFactory
				.create(
						"http://www.ibm.com/xmlns/prod/websphere/wbiserver/reliroot/6.0.0",
						"RelationshipInstanceRoot");

		bg.set("relationshipInstanceRoot", root);

		// Null and empty lists are treated alike: the graph built above is returned with an empty
		// instance list and no database work is done.
		if (null == queries || 0 == queries.size()) {
			// No queries, return empty BG
			return bg;
		}

		DataObject instance = null;
		// For a many-valued SDO property, get returns the object's live list, so adding to this
		// list fills the root that is already attached to the graph being returned.
		List instances = (List) root
				.get("relationshipInstance");
		for (int i = 0, num = queries.size(); i < num; i++) {
			DataObject query = (DataObject) queries.get(i);
			String relationshipName = null;
			try {
				relationshipName = RelationshipUtil.getFullName((String) query
						.get("targetNamespace"),
						(String) query
								.get("name"));
				// The relationship's full name is registered as context before the single-query
				// call and removed in finally, so the context is cleared whether the query returns
				// or throws.
				RelationshipManagerImpl.setALContext(relationshipName);
				instance = performQuery(query);
			} catch (RelationshipServiceException rsex) {
				// Each catch records the failing relationship name and query with FFDC and
				// rethrows the same exception object, so callers see the original type and
				// message.
				Object[] ffdcParams = { relationshipName, query };
				FFDCFilter
						.processException(
								rsex,
								"com.ibm.wbiserver.relationshipservice.impl.QueryImpl.performQuery",
								"119", ffdcParams);
				throw rsex;
			} catch (RelationshipUserException ruex) {
				Object[] ffdcParams = { relationshipName, query };
				FFDCFilter
						.processException(
								ruex,
								"com.ibm.wbiserver.relationshipservice.impl.QueryImpl.performQuery",
								"124", ffdcParams);
				throw ruex;
			} catch (IOException ioex) {
				Object[] ffdcParams = { relationshipName, query };
				FFDCFilter
						.processException(
								ioex,
								"com.ibm.wbiserver.relationshipservice.impl.QueryImpl.performQuery",
								"129", ffdcParams);
				throw ioex;
			} finally {
				RelationshipManagerImpl.removeALContext(relationshipName);
			}

			// One entry per query is appended, even when two queries name the same relationship;
			// nothing is merged across queries.
			instances.add(instance);
		}

		logger.exiting(SOURCECLASS, "performQuery(List queries)");
		return bg;
	}

	/*
	 * Managed roles are skipped, so the query does not depend on the
	 * "LogicalState" column.
	 */
	public static final DataObject performQuery(DataObject query)
			throws RelationshipServiceException, RelationshipUserException,
			IOException {
		// The query dump is only built when FINER tracing is enabled, so the cost of formatting
		// the whole DataObject is avoided otherwise.
		if (logger.isLoggable(Level.FINER)) {
			String queryString = RelationshipUtil.dump(query);
			logger.entering(SOURCECLASS, "performQuery", queryString);
		}

		// Check relationship existence
		String relationshipName = RelationshipUtil
				.getFullName(
						(String) query
								.get("targetNamespace"),
						(String) query.get("name"));
		// An unknown relationship name is reported as a user error with the localized
		// "relationship.def.not.found" message, before any data source is touched.
		Relationship reln = RelationshipUtil
				.getRelationshipSchema(relationshipName);
		if (null == reln) {
			String[] params = new String[1];
			params[0] = relationshipName;
			String formattedMsg = RelationshipServiceMessageUtil.getString(
					"relationship.def.not.found", params);
			throw new RelationshipUserException(formattedMsg);
		}

		// Get query parameters
		DataObject relnClause = (DataObject) query
				.get("relWhereClause");
		List roleClauses = (List) query
				.get("roleWhereClause");

		List relnInstances = new ArrayList();
		boolean relationshipInstancesRequired = false;
		// With neither kind of clause, every unmanaged role is queried with no filter, and
		// putInstanceIntoList merges the rows so the result is every instance that has a
		// participant in any of those roles.
		if (null == relnClause && 0 == roleClauses.size()) {
			// no qualifiers, include all instances
			logger.logp(Level.FINER, SOURCECLASS, "performQuery",
					"no qualifiers");
			relationshipInstancesRequired = true;
			List roles = reln.getRole();
			for (Iterator it = roles.iterator(); it.hasNext();) {
				Role role = (Role) it.next();
				if (role.isManaged()) {
					continue;
				}
				processRoleQuery(reln, role, null, null, relnInstances);
			}
		} else {
			// perform all relationship query
			List universalQualifiers = null;
			if (null != relnClause) {
				relationshipInstancesRequired = true;
				universalQualifiers = extractUniversalQualifiers(reln,
						relnClause);
			}

			// pendingRoles starts as the full names of all unmanaged roles; each role clause
			// removes its own name, so what remains afterwards are roles no clause mentioned.
			List pendingRoles = new ArrayList();

			List roles = reln.getRole();
			for (Iterator it = roles.iterator(); it.hasNext();) {
				Role role = (Role) it.next();
				if (role.isManaged()) {
					continue;
				}
				pendingRoles.add(RelationshipUtil.getFullName(role));
			}
			for (Iterator it = roleClauses.iterator(); it.hasNext();) {
				DataObject roleQuery = (DataObject) it.next();
				String roleName = (String) roleQuery
						.get("roleName");

				// A role name written as namespace#local, for example "ns#RoleA", is rewritten to
				// "ns/RoleA" so it can be compared with the full names stored in pendingRoles.
				int index = roleName.indexOf("#");
				if (index != -1) {
					String namespaceUri = roleName.substring(0, index);
					String localPart = roleName.substring(index + 1, roleName
							.length());
					roleName = namespaceUri + "/" + localPart;
				}

				// Because processed names are removed, this test fails for a second clause on the
				// same role as well as for a role that is unknown or managed; all three give the
				// same user exception.
				if (!pendingRoles.contains(roleName)) {
					throw new RelationshipUserException(
							"There are 2 or more role clauses in the query with same role name \""
									+ roleName
									+ "\". If there is only one role clause with this role name, maybe "
									+ "this role doesn't exist in the relationship, or it's a generic role");
				}

				Role role = RelationshipUtil.getRole(reln, roleName);
				DataObject expression = (DataObject) roleQuery
						.get("expression");
				// Rows matching this role clause are merged into relnInstances by instance ID.
				// Without a relationship clause, results from several role clauses form a union:
				// an instance matching only role A's clause still appears, holding just its A
				// participants.
				processRoleQuery(reln, role, expression, universalQualifiers,
						relnInstances);
				// remove the processed role from pendingRoles
				pendingRoles.remove(roleName);
			}

			// Only with a relationship clause are the unmentioned roles also queried, filtered by
			// universalQualifiers when present, so the returned instances carry participants for
			// every unmanaged role before the relationship clause is applied.
			if (relationshipInstancesRequired) {
				for (Iterator it = pendingRoles.iterator(); it.hasNext();) {
					Role role = RelationshipUtil.getRole(reln, (String) it
							.next());
					processRoleQuery(reln, role, null, universalQualifiers,
							relnInstances);
				}
				// processRelnQuery runs after all role queries because it keeps only instances
				// already in relnInstances whose IDs the relationship SELECT returns; it returns
				// early when the clause was all InstanceID conditions.
				processRelnQuery(reln, relnClause, relnInstances);
			}

		}

		// Property data for the relationship and its participants is read for every configured
		// version except the literal "4.3"; for that version the instances are returned without
		// that extra read.
		if (!"4.3".equals(
				RelationshipServiceConfig
						.getVersion(relationshipName))) {
			populatePropertyData(relnInstances, true);
		}

		// relnInstances is in ascending instance-ID order at this point, so the external
		// representation lists instances in that order.
		DataObject result = externalRepresent(reln, relnInstances);

		logger.exiting(SOURCECLASS, "performQuery(DataObject query)");
		return result;
	}

	/**
	 * Get count of instances of a relationship against a query.
	 */
	public static final int queryCount(DataObject query)
			throws RelationshipServiceException, RelationshipUserException {
		logger.entering(SOURCECLASS, "queryCount(DataObject query)");

		String relationshipName = RelationshipUtil
				.getFullName(
						(String) query
								.get("targetNamespace"),
						(String) query
								.get("name"));
		Relationship reln = RelationshipUtil
				.getRelationshipSchema(relationshipName);

		// Unlike performQuery, this message is built inline rather than taken from the localized
		// message bundle.
		if (null == reln) {
			throw new RelationshipUserException(
					"Relationship definition \"" + relationshipName
							+ "\" not found");
		}

		DataObject relnClause = (DataObject) query
				.get("relWhereClause");
		List roleClauses = (List) query
				.get("roleWhereClause");

		// Kept sorted ascending and free of duplicates by putInstanceIdIntoList, which
		// joinRelnIdQueryResult's binary search relies on.
		List instanceIds = new ArrayList();
		if (null == relnClause && 0 == roleClauses.size()) {
			// no qualifiers, include all instances
			logger.logp(Level.FINER, SOURCECLASS, "queryCount",
					"no qualifiers");
			List roles = reln.getRole();
			for (Iterator it = roles.iterator(); it.hasNext();) {
				Role role = (Role) it.next();
				if (role.isManaged()) {
					continue;
				}
				// Each unmanaged role is queried unfiltered, so the count becomes the number of
				// distinct instance IDs found across all those roles.
				processRoleIdQuery(reln, role, null, null, instanceIds);
			}
		} else {
			boolean relationshipInstancesRequired = false;
			List universalQualifiers = null;
			if (null != relnClause) {
				relationshipInstancesRequired = true;
				universalQualifiers = extractUniversalQualifiers(reln,
						relnClause);
			}

			List pendingRoles = new ArrayList();

			List roles = reln.getRole();
			for (Iterator it = roles.iterator(); it.hasNext();) {
				Role role = (Role) it.next();
				if (role.isManaged()) {
					continue;
				}
				pendingRoles.add(RelationshipUtil.getFullName(role));
			}

			for (Iterator it = roleClauses.iterator(); it.hasNext();) {
				DataObject roleQuery = (DataObject) it.next();
				String roleName = (String) roleQuery
						.get("roleName");

				int index = roleName.indexOf("#");
				if (index != -1) {
					String namespaceUri = roleName.substring(0, index);
					String localPart = roleName.substring(index + 1, roleName
							.length());
					roleName = namespaceUri + "/" + localPart;
				}

				if (!pendingRoles.contains(roleName)) {
					throw new RelationshipUserException(
							"There are 2 or more role clauses in the query with same role name \""
									+ roleName
									+ "\". If there is only one role clause with this role name, maybe "
									+ "this role doesn't exist in the relationship, or it's a generic role");
				}

				Role role = RelationshipUtil.getRole(reln, roleName);
				DataObject expression = (DataObject) roleQuery
						.get("expression");
				// IDs from this role clause are added to the shared set; as in performQuery,
				// several role clauses give a union of IDs, not an intersection.
				processRoleIdQuery(reln, role, expression,
						universalQualifiers, instanceIds);
				// remove the processed role from pendingRoles
				pendingRoles.remove(roleName);
			}

			// As in performQuery, the relationship clause only takes effect after all role ID
			// queries have filled instanceIds.
			if (relationshipInstancesRequired) {
				for (Iterator it = pendingRoles.iterator(); it.hasNext();) {
					Role role = RelationshipUtil.getRole(reln, (String) it
							.next());
					processRoleIdQuery(reln, role, null, universalQualifiers,
							instanceIds);
				}
				processRelnIdQuery(reln, relnClause, instanceIds);
			}
		}
		logger.exiting(SOURCECLASS, "queryCount(DataObject query)");
		// Example: role A rows give IDs 3 and 5, role B rows give 5 and 9, and the relationship
		// SELECT returns 5, 9 and 12, so instanceIds ends as [5, 9] and the count is 2.
		return instanceIds.size();
	}

	/**
	 * Applies a relationship clause as a filter on currResult. It parses the expression twice,
	 * once for the statement and once to see whether it is all InstanceID conditions. In that case
	 * it returns without querying, because those conditions were already added to every role
	 * SELECT. Otherwise it runs the relationship SELECT and intersects currResult with the
	 * returned IDs. expression must be non-null, since parsing reads it directly.
	 */
	private static final void processRelnQuery(Relationship reln,
			DataObject expression, List currResult)
			throws RelationshipServiceException, RelationshipUserException {
		logger.entering(SOURCECLASS, "processRelnQuery");

		if (logger.isLoggable(Level.FINE)) {
			logger.logp(Level.FINE, SOURCECLASS, "processRelnQuery",
					"Perform query on relationship \"{0}\"", RelationshipUtil
							.getFullName(reln));
		}

		// The data source is looked up for the relationship itself here, while the role variants
		// look it up per role.
		RelnDataSource ds = RelnDataSource.getDataSourceFor(reln);
		SchemaInfoTeller teller = SchemaInfoTeller
				.getSchemaInfoTeller(ds, reln);
		List parsedExpression = parseRelnQueryExpression(reln, expression);
		List universalQualifiers = extractUniversalQualifiers(reln, expression);

		if (universalQualifiers != null && universalQualifiers.size() > 0) {
			logger.exiting(SOURCECLASS, "processRelnQuery");
			return;
		}

		// The teller builds the statement text from the parsed list; getRelnQueryStmtParams takes
		// the values from the same list, so placeholders and parameters come from one parse.
		String selectStmt = teller.tellQueryStmtForReln(reln,
				parsedExpression);
		logger.logp(Level.FINER, SOURCECLASS, "processRelnQuery", selectStmt);
		List stmtParams = getRelnQueryStmtParams(parsedExpression);

		PersistentSession ps = null;
		try {
			ps = ds.getConnection();
			// The cast holds because getRelnQueryStmtParams always builds an ArrayList; unlike the
			// role variants, this path always passes parameters, since a parsed relationship
			// clause has at least one value.
			ps.executePreparedQuery(selectStmt, (ArrayList) stmtParams);

			joinRelnQueryResultInto(reln, ps, currResult);
		} catch (PersistentSessionException pse) {
			Object[] ffdcParams = { selectStmt, stmtParams, expression };
			FFDCFilter
					.processException(
							pse,
							"com.ibm.wbiserver.relationshipservice.impl.QueryImpl.processRelnQuery",
							"434", ffdcParams);
			throw new RelationshipServiceException(
					"Fail to perform query for relationship \""
							+ RelationshipUtil.getFullName(reln) + "\"", pse);
		} finally {
			// Release failures are logged to FFDC and swallowed, so they do not replace an
			// exception already thrown from the try block or turn a finished query into a failure.
			if (ps != null) {
				try {
					ps.release();
				} catch (Exception ex) {
					FFDCFilter
							.processException(
									ex,
									"com.ibm.wbiserver.relationshipservice.impl.QueryImpl.processRelnQuery",
									"446");
				}
			}
			logger.exiting(SOURCECLASS, "processRelnQuery");
		}
	}

	/**
	 * Same flow as processRelnQuery, but the filter applies to a sorted list of Integer IDs
	 * through joinRelnIdQueryResult. An all-InstanceID clause again returns without a query,
	 * because those conditions were already sent to each role ID query.
	 */
	private static final void processRelnIdQuery(Relationship reln,
			DataObject expression, List currResult)
			throws RelationshipServiceException, RelationshipUserException {
		logger.entering(SOURCECLASS, "processRelnIdQuery");

		if (logger.isLoggable(Level.FINE)) {
			logger.logp(Level.FINE, SOURCECLASS, "processRelnIdQuery",
					"Perform query on relationship \"{0}\"", RelationshipUtil
							.getFullName(reln));
		}

		RelnDataSource ds = RelnDataSource.getDataSourceFor(reln);
		SchemaInfoTeller teller = SchemaInfoTeller
				.getSchemaInfoTeller(ds, reln);
		List parsedExpression = parseRelnQueryExpression(reln, expression);
		List universalQualifiers = extractUniversalQualifiers(reln, expression);

		if (universalQualifiers != null && universalQualifiers.size() > 0) {
			logger.exiting(SOURCECLASS, "processRelnIdQuery");
			return;
		}

		String selectStmt = teller.tellQueryStmtForReln(reln,
				parsedExpression);
		logger.logp(Level.FINER, SOURCECLASS, "processRelnIdQuery", selectStmt);
		List stmtParams = getRelnQueryStmtParams(parsedExpression);

		PersistentSession ps = null;
		try {
			ps = ds.getConnection();
			ps.executePreparedQuery(selectStmt, (ArrayList) stmtParams);

			joinRelnIdQueryResult(reln, ps, currResult);
		} catch (PersistentSessionException pse) {
			Object[] ffdcParams = { selectStmt, reln, expression };
			FFDCFilter
					.processException(
							pse,
							"com.ibm.wbiserver.relationshipservice.impl.QueryImpl.processRelnIdQuery",
							"521", ffdcParams);
			throw new RelationshipServiceException(
					"Fail to perform query for relationship \""
							+ RelationshipUtil.getFullName(reln) + "\"", pse);
		} finally {
			if (ps != null) {
				try {
					ps.release();
				} catch (Exception ex) {
					FFDCFilter
							.processException(
									ex,
									"com.ibm.wbiserver.relationshipservice.impl.QueryImpl.processRelnIdQuery",
									"533");
				}
			}
			logger.exiting(SOURCECLASS, "processRelnIdQuery");
		}
	}

	/**
	 * Flattens a relationship clause into a list: five slots per condition (opening bracket,
	 * column, operator, typed value, closing bracket), with an "AND" or "OR" string between
	 * conditions. For two conditions that gives 11 entries, with brackets at 0, 4, 6 and 10,
	 * values at 3 and 9, and the logical operator at 5.
	 */
	public static final List parseRelnQueryExpression(Relationship reln,
			DataObject expression) throws RelationshipUserException {
		List parsedExpr = new ArrayList();

		DataObject expr1 = (DataObject) expression
				.get("expression1");
		parseRelnBasicExpression(reln, expr1, parsedExpr);

		List otherExprs = (List) expression
				.get("expression2");

		// expression2 holds the conditions after the first, each carrying the logical operator
		// that joins it to what precedes it.
		for (Iterator it = otherExprs.iterator(); it.hasNext();) {
			DataObject expr = (DataObject) it.next();
			Object logicalOperator = expr
					.get("operator");
			String logicalOperatorName = null;
			if (logicalOperator != null) {
				logicalOperatorName = logicalOperator.toString();
			}

			// The operator is matched case-insensitively but stored as given, so "and" is kept in
			// lower case.
			if (!"AND".equalsIgnoreCase(logicalOperatorName)
					&& !"OR".equalsIgnoreCase(logicalOperatorName)) {
				throw new RelationshipUserException(
						"Unrecognized logical operator: " + logicalOperatorName);
			}

			parsedExpr.add(logicalOperatorName);

			DataObject expr3 = (DataObject) expr
					.get("expression3");
			parseRelnBasicExpression(reln, expr3, parsedExpr);
		}

		// Counts bracket slots per condition, not bracket characters. Example with two conditions:
		// "(" at 0 raises the count to 1, nothing at 4, nothing at 6, ")" at 10 lowers it to 0, so
		// the clause passes. A ")" on the first condition drives the count to -1 and throws at
		// once.
		int unmatchedPairs = 0;
		int i = 0;
		int size = parsedExpr.size();
		for (int j = 4; j < size; j = j + 6) {
			String leftParenthesis = (String) parsedExpr.get(i);
			if (leftParenthesis != null) {
				unmatchedPairs++;
			}
			String rightParenthesis = (String) parsedExpr.get(j);
			if (rightParenthesis != null) {
				unmatchedPairs--;
			}
			if (unmatchedPairs < 0) {
				throw new RelationshipUserException(
						"Malformed query expression, parenthesises unmatch");
			}
			// A condition with both brackets is wrapped on its own, so both slots are cleared and
			// the statement builder sees no brackets for it.
			if (leftParenthesis != null && rightParenthesis != null) {
				parsedExpr.set(i, null);
				parsedExpr.set(j, null);
			}
			i = i + 6;
		}

		// A count still above zero means an opening bracket was never closed.
		if (unmatchedPairs != 0) {
			throw new RelationshipUserException(
					"Malformed query expression, parenthesises unmatch");
		}

		return parsedExpr;
	}

	/**
	 * Returns the parsed clause only if every condition's column is InstanceID (case-insensitive),
	 * otherwise null; column slots sit at 1, 7, 13 and so on. Any parse error propagates as a user
	 * exception.
	 */
	public static final List extractUniversalQualifiers(Relationship reln,
			DataObject expression) throws RelationshipUserException {
		List parsedExpr = parseRelnQueryExpression(reln, expression);
		boolean isUniversal = true;
		for (int index = 1, size = parsedExpr.size(); index < size; index = index + 6) {
			String columnName = (String) parsedExpr.get(index);
			if (!"InstanceID"
					.equalsIgnoreCase(columnName)) {
				isUniversal = false;
			}
		}

		if (isUniversal) {
			return parsedExpr;
		}
		return null;
	}

	/**
	 * The mirror of extractUniversalQualifiers: returns the parsed clause only if no condition
	 * uses InstanceID, and null as soon as one does.
	 */
	public static final List extractRelnQualifiers(Relationship reln,
			DataObject expression) throws RelationshipUserException {
		List parsedExpr = parseRelnQueryExpression(reln, expression);
		boolean isPropQualifier = true;
		for (int index = 1, size = parsedExpr.size(); index < size; index = index + 6) {
			String columnName = (String) parsedExpr.get(index);
			if ("InstanceID"
					.equalsIgnoreCase(columnName)) {
				isPropQualifier = false;
			}
		}

		if (isPropQualifier) {
			return parsedExpr;
		}
		return null;
	}

	/**
	 * Converts one relationship condition into its five slots and appends them to result. The
	 * value string becomes a typed object whose class decides, in checkOperator, which operators
	 * are allowed.
	 */
	private static final void parseRelnBasicExpression(Relationship reln,
			DataObject expression, List result)
			throws RelationshipUserException {
		logger.entering(SOURCECLASS, "parseRelnQueryExpression");

		String leftParenthesis = null;
		// Brackets are read only when explicitly set, so an unset bracket is stored as null, which
		// is what the bracket matching in parseRelnQueryExpression tests for.
		if (expression
				.isSet("openingBracket")) {
			leftParenthesis = (String) expression
					.get("openingBracket");
		}

		String columnName = (String) expression
				.get("columnName");
		// The operator is taken through toString so any object type stored in the property can be
		// used; a missing operator stays null and is rejected by checkOperator.
		Object operator = expression
				.get("operator");
		String operatorName = null;
		if (operator != null) {
			operatorName = operator.toString();
		}

		String value = null;
		Object valueObject = expression
				.get("value");
		if (valueObject != null) {
			value = valueObject.toString();
		}

		String rightParenthesis = null;
		if (expression
				.isSet("closingBracket")) {
			rightParenthesis = (String) expression
					.get("closingBracket");
		}

		Object val = null;
		Class klass = null;

		// InstanceID values must parse as a decimal int; a null, empty or non-numeric value raises
		// NumberFormatException, reported as a user exception naming the value and column.
		if ("InstanceID"
				.equalsIgnoreCase(columnName)) {
			// instance id column
			try {
				val = new Integer(value);
				klass = Integer.class;
			} catch (NumberFormatException nfe) {
				FFDCFilter
						.processException(
								nfe,
								"com.ibm.wbiserver.relationshipservice.impl.QueryImpl.parseRelnBasicExpression",
								"670");
				throw new RelationshipUserException(
						"wrong type of value " + value + " for columnName "
								+ columnName, nfe);
			}
		} else if ("PropertyName"
				.equalsIgnoreCase(columnName)) {
			// reln property name column
			boolean found = false;
			// For a PropertyName condition the value, not the column, names a property; it is
			// matched case-insensitively and replaced by the declared spelling, so "COLOR" becomes
			// "Color" if that is how the property is declared.
			List props = reln.getProperty();
			for (Iterator it = props.iterator(); it.hasNext();) {
				String propName = ((Property) it.next()).getName();
				if (propName.equalsIgnoreCase(value)) {
					val = propName;
					klass = String.class;
					found = true;
					break;
				}
			}
			if (!found) {
				throw new RelationshipUserException(
						"Unrecognized property name \"" + value
								+ "\" for relationship \""
								+ RelationshipUtil.getFullName(reln) + "\"");
			}
		} else {
			// reln property column
			List props = reln.getProperty();
			// Any other column must case-insensitively name a relationship property; the raw value
			// is converted by that property's XSD QName type, and the matching internal class is
			// kept for operator checking.
			boolean found = false;
			for (Iterator it = props.iterator(); it.hasNext();) {
				Property prop = (Property) it.next();
				String propName = prop.getName();
				if (propName.equalsIgnoreCase(columnName)) {
					try {
						Object propType = prop.getPropertyType();
						val = XSDTypeUtil.convertFromRawString(XSDTypeUtil
								.getQNameNamespaceURI(propType), XSDTypeUtil
								.getQNameLocalPart(propType), value);
						klass = XSDTypeUtil.getInternalClass(XSDTypeUtil
								.getQNameNamespaceURI(propType), XSDTypeUtil
								.getQNameLocalPart(propType));
						found = true;
					} catch (Exception ex) {
						Object[] ffdcParams = { propName,
								prop.getPropertyType() };
						FFDCFilter
								.processException(
										ex,
										"com.ibm.wbiserver.relationshipservice.impl.QueryImpl.parseRelnBasicExpression",
										"704", ffdcParams);
						throw new RelationshipUserException(
								"wrong type of value " + value
										+ " for columnName " + columnName, ex);
					}
				}
			}
			// Reached when no property name matches the column.
			if (!found) {
				throw new RelationshipUserException(
						"Unrecognized property name \"" + value
								+ "\" for relationship \""
								+ RelationshipUtil.getFullName(reln) + "\"");
			}
		}

		// Runs after conversion, so a bad value is reported before a bad operator.
		checkOperator(columnName, operatorName, klass);

		// The order of these five adds fixes the offsets that the bracket check and
		// getRelnQueryStmtParams rely on.
		result.add(leftParenthesis);
		result.add(columnName);
		result.add(operatorName);
		result.add(val);
		result.add(rightParenthesis);

		logger.exiting(SOURCECLASS, "parseRelnQueryExpression");
	}

	/**
	 * Runs one SELECT for a role, built from the role's parsed clause (empty when expression is
	 * null) and any InstanceID-only relationship qualifiers, then merges each row into currResult
	 * as a participant of the instance with the row's ID. The final null tells both the teller and
	 * getRoleQueryStmtParams that there is no list of instance-ID qualifiers.
	 */
	private static final void processRoleQuery(Relationship reln, Role role,
			DataObject expression, List universalQualifiers, List currResult)
			throws RelationshipServiceException, RelationshipUserException {

		logger.entering(SOURCECLASS, "processRoleQuery");

		if (logger.isLoggable(Level.FINE)) {
			logger.logp(Level.FINE, SOURCECLASS, "processRoleQuery",
					"Perform query for role \"{0}\"", RelationshipUtil
							.getFullName(role));
		}

		// The connection comes from the data source for this role, while the teller is obtained
		// from that source and the relationship.
		RelnDataSource ds = RelnDataSource.getDataSourceFor(role);
		SchemaInfoTeller teller = SchemaInfoTeller
				.getSchemaInfoTeller(ds, reln);
		List parsedExpression = parseRoleQueryExpression(reln, role, expression);

		String selectStmt = teller.tellQueryStmtForRole(reln, role,
				parsedExpression, universalQualifiers, null);
		logger.logp(Level.FINER, SOURCECLASS, "processRoleQuery", selectStmt);
		List stmtParams = getRoleQueryStmtParams(parsedExpression,
				universalQualifiers, null);

		PersistentSession ps = null;
		try {
			ps = ds.getConnection();
			// With neither a role expression nor universal qualifiers there are no parameters, so
			// the statement is run without a parameter list.
			if (null != stmtParams && 0 != stmtParams.size()) {
				ps.executePreparedQuery(selectStmt, (ArrayList) stmtParams);
			} else {
				ps.executePreparedQuery(selectStmt);
			}

			// The teller passed on here post-processes each row before it is read, which the
			// ID-only variant does not need.
			joinRoleQueryResultInto(reln, role, teller, ps, currResult);
		} catch (PersistentSessionException pse) {
			Object[] ffdcParams = { reln, role, expression, selectStmt };
			FFDCFilter
					.processException(
							pse,
							"com.ibm.wbiserver.relationshipservice.impl.QueryImpl.processRoleQuery",
							"805", ffdcParams);
			throw new RelationshipServiceException(
					"Fail to perform query for role \""
							+ RelationshipUtil.getFullName(role) + "\"", pse);
		} finally {
			// As in processRelnQuery, release errors are logged and swallowed so they cannot mask
			// the query outcome.
			if (ps != null) {
				try {
					ps.release();
				} catch (Exception ex) {
					FFDCFilter
							.processException(
									ex,
									"com.ibm.wbiserver.relationshipservice.impl.QueryImpl.processRoleQuery",
									"817");
				}
			}
			logger.exiting(SOURCECLASS, "processRoleQuery");
		}
	}

	/**
	 * Same statement and parameters as processRoleQuery, but only the instance ID from each row is
	 * kept, added to the sorted, duplicate-free currResult.
	 */
	private static final void processRoleIdQuery(Relationship reln, Role role,
			DataObject expression, List universalQualifiers, List currResult)
			throws RelationshipServiceException, RelationshipUserException {

		logger.entering(SOURCECLASS, "processRoleIdQuery");

		if (logger.isLoggable(Level.FINE)) {
			logger.logp(Level.FINE, SOURCECLASS, "processRoleIdQuery",
					"Perform query for role \"{0}\"", RelationshipUtil
							.getFullName(role));
		}

		RelnDataSource ds = RelnDataSource.getDataSourceFor(role);
		SchemaInfoTeller teller = SchemaInfoTeller
				.getSchemaInfoTeller(ds, reln);
		List parsedExpression = parseRoleQueryExpression(reln, role, expression);

		String selectStmt = teller.tellQueryStmtForRole(reln, role,
				parsedExpression, universalQualifiers, null);
		logger.logp(Level.FINER, SOURCECLASS, "processRoleIdQuery", selectStmt);
		List stmtParams = getRoleQueryStmtParams(parsedExpression,
				universalQualifiers, null);

		PersistentSession ps = null;
		try {
			ps = ds.getConnection();
			if (null != stmtParams && 0 != stmtParams.size()) {
				ps.executePreparedQuery(selectStmt, (ArrayList) stmtParams);
			} else {
				ps.executePreparedQuery(selectStmt);
			}

			joinRoleIdQueryResult(reln, role, ps, currResult);
		} catch (PersistentSessionException pse) {
			Object[] ffdcParams = { selectStmt, reln, role, expression };
			FFDCFilter
					.processException(
							pse,
							"com.ibm.wbiserver.relationshipservice.impl.QueryImpl.processRoleIdQuery",
							"898", ffdcParams);
			throw new RelationshipServiceException(
					"Fail to perform query for role \""
							+ RelationshipUtil.getFullName(role) + "\"", pse);
		} finally {
			if (ps != null) {
				try {
					ps.release();
				} catch (Exception ex) {
					FFDCFilter
							.processException(
									ex,
									"com.ibm.wbiserver.relationshipservice.impl.QueryImpl.processRoleIdQuery",
									"910");
				}
			}
			logger.exiting(SOURCECLASS, "processRoleIdQuery");
		}
	}

	/**
	 * Flattens a role clause into six slots per condition (opening bracket, column, key flag,
	 * operator, typed value, closing bracket), with "AND" or "OR" between conditions, giving a
	 * stride of seven. A null expression yields an empty list, so the role SELECT gets no role
	 * filter.
	 */
	public static final List parseRoleQueryExpression(Relationship reln,
			Role role, DataObject expression) throws RelationshipUserException {

		logger.entering(SOURCECLASS, "parseRoleQueryExpression");

		List parsedExpr = new ArrayList();

		if (null == expression) {
			return parsedExpr;
		}

		DataObject expr1 = (DataObject) expression
				.get("expression1");
		parseRoleBasicExpression(reln, role, expr1, parsedExpr);

		List otherExprs = (List) expression
				.get("expression2");

		for (Iterator it = otherExprs.iterator(); it.hasNext();) {
			DataObject expr = (DataObject) it.next();
			// Unlike the relationship variant, the logical operator is cast straight to String.
			String logicalOperatorName = (String) expr
					.get("operator");

			if (!"AND".equalsIgnoreCase(logicalOperatorName)
					&& !"OR".equalsIgnoreCase(logicalOperatorName)) {
				throw new RelationshipUserException(
						"Unrecognized logical operator: " + logicalOperatorName);
			}
			parsedExpr.add(logicalOperatorName);

			DataObject expr3 = (DataObject) expr
					.get("expression3");
			parseRoleBasicExpression(reln, role, expr3, parsedExpr);
		}

		int unmatchedPairs = 0;
		int i = 0;
		int size = parsedExpr.size();
		// The same bracket balancing as for relationship clauses, but with opening brackets at 0,
		// 7, 14 and closing brackets at 5, 12, 19 because of the extra key-flag slot.
		for (int j = 5; j < size; j = j + 7) {
			String leftParenthesis = (String) parsedExpr.get(i);
			if (leftParenthesis != null) {
				unmatchedPairs++;
			}
			String rightParenthesis = (String) parsedExpr.get(j);
			if (rightParenthesis != null) {
				unmatchedPairs--;
			}
			if (unmatchedPairs < 0) {
				throw new RelationshipUserException(
						"Malformed query expression, parenthesises unmatch");
			}
			if (leftParenthesis != null && rightParenthesis != null) {
				parsedExpr.set(i, null);
				parsedExpr.set(j, null);
			}
			i = i + 7;
		}

		if (unmatchedPairs != 0) {
			throw new RelationshipUserException(
					"Malformed query expression, parenthesises unmatch");
		}

		logger.exiting(SOURCECLASS, "parseRoleQueryExpression");

		return parsedExpr;
	}

	/**
	 * Parse a basic role expression and append its opening bracket, column
	 * name, key flag, operator, value and closing bracket to the result.
	 */
	private static final void parseRoleBasicExpression(Relationship reln,
			Role role, DataObject expression, List result)
			throws RelationshipUserException {
		logger.entering(SOURCECLASS, "parseRoleBasicExpression");

		String leftParenthesis = null;
		if (expression
				.isSet("openingBracket")) {
			leftParenthesis = (String) expression
					.get("openingBracket");
		}
		String columnName = (String) expression
				.get("columnName");
		// A null keyColumn is treated like false, since only Boolean.TRUE selects the
		// key-attribute branch.
		Boolean isKeyAttribute = (Boolean) expression
				.get("keyColumn");
		String operatorName = (String) expression
				.get("operator");

		String value = null;
		Object valueObject = expression
				.get("value");
		if (valueObject != null) {
			value = valueObject.toString();
		}

		String rightParenthesis = null;
		if (expression
				.isSet("closingBracket")) {
			rightParenthesis = (String) expression
					.get("closingBracket");
		}

		Object val = null;
		Class klass = null;

		// Key-attribute conditions are resolved differently for dynamic and static relationships:
		// dynamic ones keep the attribute path as the column and a typed value, while static ones
		// are mapped onto the single DATA column with a string value.
		if (Boolean.TRUE.equals(isKeyAttribute)) {
			// Key attrib
			if (!reln.isStatic()) {
				// dynamic relationship
				boolean found = false;
				List keyAttrs = role.getKeyAttribute();
				for (Iterator it = keyAttrs.iterator(); it.hasNext();) {
					String path = ((KeyAttribute) it.next()).getPath();
					// The path comparison is exact and case-sensitive, unlike the case-insensitive
					// matching of property columns below.
					if (path.equals(columnName)) {
						Type attrType = RelationshipUtil.getBOAttrType(role,
								path);
						val = XSDTypeUtil.convertFromRawString(attrType, value);
						klass = XSDTypeUtil.getInternalClass(attrType);
						found = true;
						break;
					}
				}

				if (!found) {
					throw new RelationshipUserException(
							"Unrecognized key attribute \"" + columnName
									+ "\" for role \""
									+ RelationshipUtil.getFullName(role) + "\"");
				}
			} else {
				// Static relationship
				List keyAttrs = role.getKeyAttribute();
				// For a static relationship whose role has no key attributes, only "DATA" (any
				// case) is accepted as the column.
				if (keyAttrs.isEmpty()) {
					if (!"DATA".equalsIgnoreCase(columnName))
							{
						throw new RelationshipUserException(
								"Unrecognized key attribute \""
										+ columnName
										+ "\" for role \""
										+ RelationshipUtil.getFullName(role)
										+ "\" in static reltionship \""
										+ RelationshipUtil.getFullName(reln)
										+ "\". The column name should be \"DATA\"");
					}
				} else {
					String path = ((KeyAttribute) keyAttrs
							.get(0)).getPath();
					// Otherwise either the first key attribute's path or "DATA" is accepted; key
					// attributes after the first are not considered.
					if (!(path.equals(columnName) || "DATA"
							.equalsIgnoreCase(columnName))) {
						throw new RelationshipUserException(
								"Unrecognized key attribute \"" + columnName
										+ "\" for role \""
										+ RelationshipUtil.getFullName(role)
										+ "\" in static reltionship \""
										+ RelationshipUtil.getFullName(reln)
										+ "\". The column name should be \""
										+ path + "\" or \"DATA\"");
					}
				}

				// Whatever name was given, static key conditions are stored against DATA, so the
				// first key path and "DATA" end up as the same condition.
				columnName = "DATA";

				String dataAttrName = null;
				Type dataAttrType = null;

				try {
					// The value's type comes from the first key attribute's business-object type
					// when the role object type is not simple, and from the cached role object
					// type when it is. The converted raw object is then turned back into a string
					// to compare against DATA.
					if (!RelationshipUtil.isSimpleRoleObjectType(role)) {
						dataAttrName = ((KeyAttribute) keyAttrs
								.get(0)).getPath();
						dataAttrType = RelationshipUtil.getBOAttrType(role,
								dataAttrName);
						val = String.valueOf(XSDTypeUtil.convertFromRawStringToRawObject(
								dataAttrType, value));
					} else {
						dataAttrType = RoleObjectTypeCache
								.getRoleObjectType(role);
						val = String.valueOf(XSDTypeUtil.convertFromRawStringToRawObject(dataAttrType, value));
					}
				} catch (RelationshipServiceException e) {
					// A conversion failure is reported with the localized
					// "invalid.key.attribute.value" message, carrying the raw value and the type
					// name, and is logged to FFDC.
					String[] params = new String[2];
					params[0] = value;
					params[1] = dataAttrType.getName();
					String formattedMsg = RelationshipServiceMessageUtil
							.getString("invalid.key.attribute.value",
									params);
					Manager.Ffdc
							.log(
									e,
									null,
									"com.ibm.wbiserver.relationshipservice.impl.QueryImpl.parseRoleBasicExpression",
									"1171", new Object[] { formattedMsg });
					throw new RelationshipUserException(formattedMsg);
				}

				// Because static key values are strings, checkOperator then allows only equals,
				// notequals and like for them.
				klass = String.class;
			}
		} else if ("InstanceID"
				.equalsIgnoreCase(columnName)
				|| "LogicalState"
						.equalsIgnoreCase(columnName)) {
			// InstanceID and LogicalState both take integer values; Integer.valueOf rejects null
			// or non-numeric text with NumberFormatException, reported as a user exception.
			try {
				val = Integer.valueOf(value);
				klass = Integer.class;
			} catch (NumberFormatException nfe) {
				FFDCFilter
						.processException(
								nfe,
								"com.ibm.wbiserver.relationshipservice.impl.QueryImpl.parseRoleBasicExpression",
								"1065");
				throw new RelationshipUserException(
						"invalid value " + value + " specified for columnName "
								+ columnName, nfe);
			}
		} else if ("CreatedDate"
				.equalsIgnoreCase(columnName)) {
			Object dateTimeType = null;
			try {
				// CreatedDate values are converted as XSD dateTime, so the text must be in a form
				// that conversion accepts; any failure becomes a user exception naming the value.
				dateTimeType = XSDTypeUtil.createQName(
						"http://www.w3.org/2001/XMLSchema", "dateTime",
						"xml.type");
				val = XSDTypeUtil.convertFromRawString(XSDTypeUtil
						.getQNameNamespaceURI(dateTimeType), XSDTypeUtil
						.getQNameLocalPart(dateTimeType), value);
				klass = XSDTypeUtil.getInternalClass(XSDTypeUtil
						.getQNameNamespaceURI(dateTimeType), XSDTypeUtil
						.getQNameLocalPart(dateTimeType));
			} catch (Exception ex) {
				Object[] ffdcParams = { dateTimeType };
				FFDCFilter
						.processException(
								ex,
								"com.ibm.wbiserver.relationshipservice.impl.QueryImpl.parseRoleBasicExpression",
								"1078", ffdcParams);
				throw new RelationshipUserException(
						"invalid value " + value + " specified for columnName "
								+ columnName, ex);
			}
		} else if ("PropertyName"
				.equalsIgnoreCase(columnName)) {
			boolean found = false;
			// As on the relationship side, a PropertyName value is matched case-insensitively
			// against the role's properties and replaced by the declared name.
			List props = role.getProperty();
			for (Iterator it = props.iterator(); it.hasNext();) {
				String propName = ((Property) it.next()).getName();
				if (propName.equalsIgnoreCase(value)) {
					val = propName;
					klass = String.class;
					found = true;
					break;
				}
			}
			if (!found) {
				throw new RelationshipUserException(
						"Unrecognized property name \"" + value
								+ "\" for role \""
								+ RelationshipUtil.getFullName(role) + "\"");
			}
		} else {
			// role property column
			List props = role.getProperty();
			boolean found = false;
			for (Iterator it = props.iterator(); it.hasNext();) {
				Property prop = (Property) it.next();
				String propName = prop.getName();
				// Other columns must name a role property; the value is converted through that
				// property's XSD type, and conversion errors are logged with the property name and
				// type.
				if (propName.equalsIgnoreCase(columnName)) {
					try {
						Object propType = prop.getPropertyType();
						val = XSDTypeUtil.convertFromRawString(XSDTypeUtil
								.getQNameNamespaceURI(propType), XSDTypeUtil
								.getQNameLocalPart(propType), value);
						klass = XSDTypeUtil.getInternalClass(XSDTypeUtil
								.getQNameNamespaceURI(propType), XSDTypeUtil
								.getQNameLocalPart(propType));
						found = true;
					} catch (Exception ex) {
						Object[] ffdcParams = { propName,
								prop.getPropertyType() };
						FFDCFilter
								.processException(
										ex,
										"com.ibm.wbiserver.relationshipservice.impl.QueryImpl.parseRoleBasicExpression",
										"1112", ffdcParams);
						throw new RelationshipUserException(
								"wrong type of value " + value
										+ " for columnName " + columnName, ex);
					}
				}
			}
			if (!found) {
				throw new RelationshipUserException(
						"Unrecognized property name \"" + value
								+ "\" for role \""
								+ RelationshipUtil.getFullName(role) + "\"");
			}
		}

		// Uses the class chosen above, so operator rules follow the column's resolved type.
		checkOperator(columnName, operatorName, klass);

		// The order of these six adds fixes the stride-seven offsets used by the bracket check and
		// getRoleQueryStmtParams.
		result.add(leftParenthesis);
		result.add(columnName);
		result.add(isKeyAttribute);
		result.add(operatorName);
		result.add(val);
		result.add(rightParenthesis);

		logger.exiting(SOURCECLASS, "parseRoleBasicExpression");
	}

	/**
	 * Pulls the typed values out of a parsed relationship clause in order, for binding to the
	 * statement's placeholders.
	 */
	public static final List getRelnQueryStmtParams(List parsedExpression)
			throws RelationshipUserException {
		List params = new ArrayList();

		int size = parsedExpression.size();
		// Fewer than five entries means not even one condition was parsed; a list from
		// parseRelnQueryExpression on a non-null expression always has at least five.
		if (size < 5) {
			throw new RelationshipUserException("malformed expression");
		}

		// Values sit at index 3 of each six-entry group, for example 3 and 9 for two conditions.
		for (int index = 3; index < size; index = index + 6) {
			params.add(parsedExpression.get(index));
		}

		return params;
	}

	/**
	 * Builds the parameter list for a role statement in a fixed order: role condition values, then
	 * universal-qualifier values, then raw instance-ID qualifiers. Parameters are bound by
	 * position, so this order has to match the placeholders the teller emits for the same three
	 * inputs.
	 */
	public static final List getRoleQueryStmtParams(List parsedExpression,
			List universalQualifiers, List relnInstanceIdQualifiers) {
		List params = new ArrayList();

		// Role values sit at index 4 of each seven-entry group; an empty or null parsed list
		// contributes nothing.
		if (parsedExpression != null && parsedExpression.size() > 0) {
			for (int index = 4, size = parsedExpression.size(); index < size; index = index + 7) {
				params.add(parsedExpression.get(index));
			}
		}

		// Universal qualifiers use the relationship layout, so their values sit at index 3 of each
		// six-entry group.
		if (universalQualifiers != null && universalQualifiers.size() > 0) {
			for (int index = 3, size = universalQualifiers.size(); index < size; index = index + 6) {
				params.add(universalQualifiers.get(index));
			}
		}

		// These qualifiers are taken as they are, with no stride.
		if (relnInstanceIdQualifiers != null
				&& relnInstanceIdQualifiers.size() > 0) {
			for (int index = 0, size = relnInstanceIdQualifiers.size(); index < size; index++) {
				params.add(relnInstanceIdQualifiers.get(index));
			}
		}

		return params;
	}

	/**
	 * Populate data for reln (optional) and roles.
	 */
	public static final void populatePropertyData(List relnInstances,
			boolean relationshipPropertyRequired)
			throws RelationshipServiceException {
		// Reads relationship property data first, when asked, then property data for every
		// participant of each unmanaged role, instance by instance.
		for (Iterator it = relnInstances.iterator(); it.hasNext();) {
			RelationshipInstance instance = (RelationshipInstance) it.next();

			if (relationshipPropertyRequired) {
				instance.readPropertyData();
			}

			Relationship reln = instance.getRelationship();
			List roles = reln.getRole();
			for (Iterator roleIt = roles.iterator(); roleIt.hasNext();) {
				Role role = (Role) roleIt.next();
				// Managed roles are skipped here as they are in the queries, so participants of
				// managed roles get no property read.
				if (role.isManaged()) {
					continue;
				}
				String roleName = RelationshipUtil.getFullName(role);

				List parts = instance.getParticipants(roleName);
				// A role with no participants list for this instance is skipped rather than
				// treated as an error.
				if (null == parts) {
					continue;
				}

				for (int i = 0; i < parts.size(); i++) {
					Participant part = (Participant) parts.get(i);
					part.readPropertyData();
				}
			}
		}
	}

	/**
	 * Builds the external result object for one relationship: its name and target namespace come
	 * from the schema, and each instance contributes its own representation in list order.
	 */
	public static final DataObject externalRepresent(Relationship reln,
			List relnInstances) throws RelationshipUserException {
		BOFactory bosBOFactory = RelationshipManagerStartup
				.getBOFactoryService();
		DataObject result = bosBOFactory
				.create(
						"http://www.ibm.com/xmlns/prod/websphere/wbiserver/reli/6.0.0",
						"RelationshipInstance");

		result
				.set("name",
						reln.getName());
		result
				.set(
						"targetNamespace",
						reln.getTargetNamespace());

		// instanceData is the live SDO list of the new object, so adding to it fills the result.
		List instanceData = (List) result
				.get("instanceData");
		for (Iterator it = relnInstances.iterator(); it.hasNext();) {
			RelationshipInstance data = (RelationshipInstance) it.next();
			DataObject rep = data.represent();
			instanceData.add(rep);
		}

		return result;
	}

	/**
	 * Merges role rows into currResult. Each row becomes a one-participant instance, which
	 * putInstanceIntoList either inserts at its sorted position or merges into the existing
	 * instance with the same ID. A read error from the session is wrapped in a service exception
	 * naming the relationship and role.
	 */
	private static final void joinRoleQueryResultInto(Relationship reln,
			Role role, SchemaInfoTeller teller, PersistentSession ps,
			List currResult) throws RelationshipServiceException,
			RelationshipUserException {
		try {
			while (ps.hasMoreElements()) {
				List row = (List) ps.nextElement();
				// The teller adjusts each row in place before any value is read from it.
				teller.postProcessResult(row);
				// In role rows the instance ID is in the second column (index 1); relationship
				// rows carry it in the first.
				int instanceId = ((Integer) row.get(1)).intValue();
				Participant part = new Participant(reln, role);
				part.readCurrentRow(row);

				RelationshipInstance instance = new RelationshipInstance(reln);
				instance.setInstanceId(instanceId);
				instance.addParticipant(part);

				putInstanceIntoList(currResult, instance);
			}
		} catch (PersistentSessionException pse) {
			FFDCFilter
					.processException(
							pse,
							"com.ibm.wbiserver.relationshipservice.impl.QueryImpl.joinRoleQueryResultInto",
							"1343");
			throw new RelationshipServiceException(
					"Cannot retrieve instances for relationship \""
							+ RelationshipUtil.getFullName(reln)
							+ "\", role \"" + RelationshipUtil.getFullName(role)
							+ "\"", pse);
		}
	}

	/**
	 * Preconditions: - `currResult` is ordered
	 */
	private static final void joinRoleIdQueryResult(Relationship reln,
			Role role, PersistentSession ps, List currResult)
			throws RelationshipServiceException {
		// Adds the instance ID from each role row to the sorted set, ignoring IDs already present;
		// for example, rows with IDs 5, 3 and 5 added to [] leave [3, 5].
		try {
			while (ps.hasMoreElements()) {
				List row = (List) ps.nextElement();
				Integer id = (Integer) row.get(1);

				putInstanceIdIntoList(currResult, id);
			}
		} catch (PersistentSessionException pse) {
			FFDCFilter
					.processException(
							pse,
							"com.ibm.wbiserver.relationshipservice.impl.QueryImpl.joinRoleIdQueryResult",
							"1404");
			throw new RelationshipServiceException(
					"Cannot retrieve instances for relationship \""
							+ RelationshipUtil.getFullName(reln)
							+ "\", role \"" + RelationshipUtil.getFullName(role)
							+ "\"", pse);
		}
	}

	/*
	 * FIXME Should avoid this copy by implementing iterator for List
	 */
	private static final void joinRelnQueryResultInto(Relationship reln,
			PersistentSession ps, List currResult)
			throws RelationshipServiceException {
		try {
			// Builds the kept instances in a separate list, since currResult must stay sorted and
			// unchanged while getInstanceWithId searches it.
			List temp = new ArrayList();
			while (ps.hasMoreElements()) {
				List row = (List) ps.nextElement();
				int instanceId = ((Integer) row.get(0)).intValue();

				// Only instances already present in currResult are kept, so this is an
				// intersection: currResult IDs [3, 5, 9] with rows 5, 9 and 12 give [5, 9], and 12
				// is dropped.
				RelationshipInstance instance = getInstanceWithId(currResult,
						instanceId);
				if (instance != null) {
					putInstanceIntoList(temp, instance);
				}
			}

			// currResult is refilled in place rather than replaced, so the list the caller holds
			// shows the filtered result.
			currResult.clear();
			for (Iterator it = temp.iterator(); it.hasNext();) {
				currResult.add(it.next());
			}

		} catch (PersistentSessionException pse) {
			FFDCFilter
					.processException(
							pse,
							"com.ibm.wbiserver.relationshipservice.impl.QueryImpl.joinRelnQueryResultInto",
							"1467");
			throw new RelationshipServiceException(
					"Cannot retrieve instances for relationship \""
							+ RelationshipUtil.getFullName(reln) + "\"", pse);
		}
	}

	/*
	 * FIXME Should avoid this copy by implementing iterator for List
	 */
	private static final void joinRelnIdQueryResult(Relationship reln,
			PersistentSession ps, List currResult)
			throws RelationshipServiceException {
		// Intersects the sorted ID list with the relationship rows, reading each ID from column 0
		// and refilling currResult in place, exactly as joinRelnQueryResultInto does for
		// instances.
		try {
			List temp = new ArrayList();
			while (ps.hasMoreElements()) {
				List row = (List) ps.nextElement();
				int instanceId = ((Integer) row.get(0)).intValue();

				Integer id = getInstanceId(currResult, instanceId);
				if (id != null) {
					putInstanceIdIntoList(temp, id);
				}
			}

			currResult.clear();
			for (Iterator it = temp.iterator(); it.hasNext();) {
				currResult.add(it.next());
			}

		} catch (PersistentSessionException pse) {
			FFDCFilter
					.processException(
							pse,
							"com.ibm.wbiserver.relationshipservice.impl.QueryImpl.joinRelnIdQueryResult",
							"1519");
			throw new RelationshipServiceException(
					"Cannot retrieve instances for relationship \""
							+ RelationshipUtil.getFullName(reln) + "\"", pse);
		}
	}

	/**
	 * Binary search on a list sorted ascending by instance ID; it returns null for an empty list
	 * (high starts at -1) or when the ID is absent, and gives wrong misses if the list is not
	 * sorted.
	 */
	private static final RelationshipInstance getInstanceWithId(
			List relnInstances, int instanceId) {
		// binary search
		int low = 0;
		int high = relnInstances.size() - 1;
		int middle = (low + high) / 2;
		while (low <= high) {
			middle = (low + high) / 2;
			RelationshipInstance inst = (RelationshipInstance) relnInstances
					.get(middle);
			int instId = inst.getInstanceId();
			if (instId > instanceId) {
				high = middle - 1;
			} else if (instId < instanceId) {
				low = middle + 1;
			} else {
				return inst;
			}
		}
		return null;
	}

	/**
	 * Binary search on an ascending list of Integer IDs, returning the stored Integer or null when
	 * absent.
	 */
	private static final Integer getInstanceId(List ids, int instanceId) {
		// binary search
		int low = 0;
		int high = ids.size() - 1;
		int middle = (low + high) / 2;
		while (low <= high) {
			middle = (low + high) / 2;
			Integer id = (Integer) ids.get(middle);
			int instId = id.intValue();
			if (instId > instanceId) {
				high = middle - 1;
			} else if (instId < instanceId) {
				low = middle + 1;
			} else {
				return id;
			}
		}
		return null;
	}

	/**
	 * Preconditions: - `relnInstances` is ordered
	 */
	public static final void putInstanceIntoList(List relnInstances,
			RelationshipInstance instance) {
		// Keeps relnInstances sorted ascending by instance ID: the search either finds an equal ID
		// and merges participants into that instance, or ends with low = high + 1 and inserts next
		// to the last probed middle.
		int instanceId = instance.getInstanceId();
		int index = 0;

		// binary search
		int low = 0;
		int high = relnInstances.size() - 1;
		// middle is set before the loop so the empty-list case works: low 0 and high -1 give
		// middle 0 (Java division truncates -1/2 to 0), and the insert below puts the instance at
		// index 0.
		int middle = (low + high) / 2;
		while (low <= high) {
			middle = (low + high) / 2;
			RelationshipInstance inst = (RelationshipInstance) relnInstances
					.get(middle);
			int instId = inst.getInstanceId();
			if (instId > instanceId) {
				high = middle - 1;
			} else if (instId < instanceId) {
				low = middle + 1;
			} else {
				index = middle;
				break;
			}
		}

		// Example: IDs [2, 5, 8], inserting 6. middle 1 (5 < 6) sets low 2; middle 2 (8 > 6) sets
		// high 1; the loop ends with middle - 1 == high, so 6 goes in at index 2, giving [2, 5, 6,
		// 8].
		if (low > high) {
			// not found
			if (middle - 1 == high) {
				relnInstances.add(middle, instance); // instance to be inserted
														// before middle
			} else if (middle + 1 == low) {
				// Example: inserting 9 into [2, 5, 8] ends with middle 2 and low 3, and since
				// middle is the last index the instance is appended.
				if (relnInstances.size() - 1 == middle) {
					relnInstances.add(instance);
				} else {
					relnInstances.add(middle + 1, instance); // instance to be
																// inserted after
																// middle
				}
			}
		} else {
			// An instance with the same ID already exists; its participants absorb the new ones,
			// so the list never holds two instances with one ID.
			RelationshipInstance inst = (RelationshipInstance) relnInstances
					.get(index);
			inst.mergeParticipants(instance);
		}
	}

	/**
	 * Same sorted insertion as putInstanceIntoList, applied to Integer IDs; an ID already present
	 * is left alone, so the list acts as a sorted set.
	 */
	private static final void putInstanceIdIntoList(List ids, Integer instanceId) {
		int index = 0;
		// binary search
		int low = 0;
		int high = ids.size() - 1;
		int middle = (low + high) / 2;
		while (low <= high) {
			middle = (low + high) / 2;
			Integer id = (Integer) ids.get(middle);
			if (id.intValue() > instanceId.intValue()) {
				high = middle - 1;
			} else if (id.intValue() < instanceId.intValue()) {
				low = middle + 1;
			} else {
				index = middle;
				break;
			}
		}

		// Same placement rule: insert before middle when the search last moved left, after it when
		// it last moved right, appending when middle is the final index.
		if (low > high) {
			// not found
			if (middle - 1 == high) {
				ids.add(middle, instanceId); // insert this instance before
												// middle
			} else if (middle + 1 == low) {
				if (ids.size() - 1 == middle) {
					ids.add(instanceId);
				} else {
					ids.add(middle + 1, instanceId); // insert this instance
														// after middle
				}
			}
		} else {
			// found, nothing to do here
		}
	}

	/**
	 * Checks an operator name case-insensitively against the seven supported names, then against
	 * the value's class: String columns allow only equals, notequals and like, and every other
	 * class allows all but like.
	 */
	private static final void checkOperator(String column, String operator,
			Class klass) throws RelationshipUserException {
		// A null operator fails every comparison and is reported as "Unrecognized operator: null".
		if (!"equals".equalsIgnoreCase(operator)
				&& !"notequals".equalsIgnoreCase(operator)
				&& !"lessthan".equalsIgnoreCase(operator)
				&& !"lessthanequals".equalsIgnoreCase(operator)
				&& !"greaterthan".equalsIgnoreCase(operator)
				&& !"greaterthanequals".equalsIgnoreCase(operator)
				&& !"like".equalsIgnoreCase(operator)) {
			throw new RelationshipUserException("Unrecognized operator: "
					+ operator);
		}

		// For example, lessthan on a PropertyName condition, whose class is String, is rejected,
		// while lessthan on an InstanceID condition, whose class is Integer, passes.
		if (String.class.equals(klass)) {
			if (!"equals".equalsIgnoreCase(operator)
					&& !"notequals".equalsIgnoreCase(operator)
					&& !"like".equalsIgnoreCase(operator)) {
				throw new RelationshipUserException("Unsupported operator "
						+ operator + " for columnName " + column);
			}
		} else {
			if ("like".equalsIgnoreCase(operator)) {
				throw new RelationshipUserException("Unsupported operator "
						+ operator + " for columnName " + column);
			}
		}
	}

	/**
	 * Returns the object registered under id, or null if the registry is empty or the ID is not
	 * registered; the empty check only skips boxing the key.
	 */
	public static final synchronized Object getRelResultSet(int id) {
		if (idToResultSetMap.size() == 0) {
			return null;
		}
		return idToResultSetMap.get(new Integer(id));
	}

	/**
	 * Each call takes the next id in sequence, so the first id is 1.
	 */
	public static final synchronized int addRelResultSet(Object rrs) {
		// The counter is incremented before use and shared by all callers under the class lock, so
		// concurrent callers never get the same ID; after Integer.MAX_VALUE the int increment
		// wraps to negative values.
		Integer id = new Integer(++lastResultSetId);
		idToResultSetMap.put(id, rrs);
		return id;
	}

	/**
	 * Removing an ID that is not registered does nothing.
	 */
	public static final synchronized void removeRelResultSet(int id) {
		if (idToResultSetMap.size() > 0) {
			idToResultSetMap.remove(new Integer(id));
		}
	}

	/**
	 * Empties the registry one entry at a time through the key-set iterator, which removes each
	 * mapping from the map; the ID counter is not reset, so later IDs keep counting up.
	 */
	public static final synchronized void removeAllRelResultSets() {
		if (idToResultSetMap.size() > 0) {
			for (Iterator it = idToResultSetMap.keySet().iterator(); it
					.hasNext();) {
				it.next();
				it.remove();
			}
		}

	}
}
