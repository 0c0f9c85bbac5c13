/*
 * Provides the shared base for the path-segment handlers of a REST user-profile service: a
 * placeholder handle that answers 501, and protected static helpers that turn request parameters
 * and headers into typed values. Subclasses call these helpers once per request and pass the
 * results on. The helpers keep no state between calls. Absent parameters fall back to fixed
 * defaults (false, null, -1 or text/xml). Malformed integers or searchAttributes strings raise
 * UserProfileRESTServiceException with status 400.
 */
package com.ibm.websphere.rest.userprofile.pathelements;

import com.ibm.websphere.rest.userprofile.exceptions.UserProfileRESTServiceException;
import com.ibm.websphere.rest.userprofile.resources.UserMembershipMessages;

import java.io.StringReader;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class PathElement {
	public static final String copyright = "Licensed Material - Property of Example Corp. (C) Copyright Example Corp. 2008. All Rights Reserved.";
	private static String className = UsersProfilePathElement.class.getName();
	private static Logger logger = Logger.getLogger(className, null);
	
	public PathElement() {
	}
	
	/**
	 * Static, so a subclass's handle hides this method rather than overriding it; a call that
	 * names PathElement.handle always reaches this version, which rejects the request with 501 and
	 * FEATURE_NOT_IMPLEMENTED.
	 */
	public static void handle(HttpServletRequest req, HttpServletResponse resp, int startIndex) throws UserProfileRESTServiceException {
		throw new UserProfileRESTServiceException(HttpServletResponse.SC_NOT_IMPLEMENTED, UserMembershipMessages.getString("FEATURE_NOT_IMPLEMENTED"));
	}
	
	// True only if the expandRefs parameter is "true", ignoring case.
	protected static boolean getExpandRefs(HttpServletRequest req) {
		boolean expandRefs = false;
		if ((req.getParameter("expandRefs") != null) && req.getParameter("expandRefs").equalsIgnoreCase("true")) {
			expandRefs = true;
		}
		return expandRefs;
	}
	
	protected static String getMemberOf(HttpServletRequest req) {
		return req.getParameter("memberOf");	
	}
	
	// True only if the showNested parameter is "true", ignoring case.
	protected static boolean getShowNested(HttpServletRequest req) {
		boolean showNested = false;
		if ((req.getParameter("showNested") != null) && req.getParameter("showNested").equalsIgnoreCase("true")) {
			showNested = true;
		}
		return showNested;
	}
	
	/**
	 * Non-POST methods are returned exactly as the container reports them. For POST, a postAction
	 * parameter takes precedence over an X-Method-Override header. PUT or DELETE in any case
	 * become their upper-case names, and any other supplied value collapses to POST. For example,
	 * POST with the header 'delete' yields DELETE, and POST with postAction 'patch' yields POST.
	 */
	protected static String getAction(HttpServletRequest req) {
		String getAction = req.getMethod();
		String suppliedAction = null;
		if ((getAction != null) && (("POST".equalsIgnoreCase(getAction)))) {
			// If this was a POST method, see if the desired action is delivered in a parameter or header.
			if (req.getParameter("postAction") != null) {
				suppliedAction = req.getParameter("postAction");
			}
			else if (req.getHeader("X-Method-Override") != null) {
				suppliedAction = req.getHeader("X-Method-Override");
			}
			if (suppliedAction != null) {
				// Convert known values from above to known actions
				if ("PUT".equalsIgnoreCase(suppliedAction)) {
					getAction = "PUT";
				}
				else if ("DELETE".equalsIgnoreCase(suppliedAction)) {
					getAction = "DELETE";
				}
				else {
					// Fallthrough condition set to POST.
					getAction = "POST";
				}
			}
		}
		return getAction;
	}
	
	/**
	 * An accept parameter takes precedence over the Accept header. The three known types match
	 * ignoring case and come back in lower case. Anything else is returned verbatim, so a header
	 * listing several types, such as 'text/xml, application/json', matches none of them and passes
	 * through whole.
	 */
	protected static String getContentEncoding(HttpServletRequest req) {
		String retType = "text/xml";
		String suppliedParam = null;
		if (req.getParameter("accept") != null) {
			suppliedParam = req.getParameter("accept");
		}
		else if (req.getHeader("Accept") != null) {
			suppliedParam = req.getHeader("Accept");
		}
		if (suppliedParam != null) {
			if ("application/json".equalsIgnoreCase(suppliedParam)) { 
				retType = "application/json";
			}
			else if ("text/atom".equalsIgnoreCase(suppliedParam)) {
				retType = "text/atom";
			}
			else if ("text/xml".equalsIgnoreCase(suppliedParam)) {
				retType = "text/xml";
			}
			else {
				// Unknown type; passed through unchanged.
				retType = suppliedParam;
			}
		}
		return retType;
	}
	
	/**
	 * Splits on commas without trimming, so 'cn, mail' gives ['cn', ' mail']; String.split also
	 * drops trailing empty entries. Returns null, not an empty array, when the parameter is
	 * absent.
	 */
	protected static String[] getIncludeAttributes(HttpServletRequest req) {
		String[] incAttributes = null;
		String incAttrString = req.getParameter("includeAttributes");
		if (incAttrString != null) {
			incAttributes = incAttrString.split(",");
		}
		return incAttributes;
	}
	
	/**
	 * The value -1 means the parameter was absent, so an explicit '-1' cannot be told apart from
	 * it. Text that Integer.parseInt rejects, such as '10 ', becomes a 400. The maxresult,
	 * startPage and startIndex getters below follow the same pattern.
	 */
	protected static int getCount(HttpServletRequest req) throws UserProfileRESTServiceException {
		int count = -1;
		String countStr = req.getParameter("count");
		if (countStr != null) {
			try {
				count = (Integer.parseInt(countStr));
			}
			catch (NumberFormatException nfe) {
				throw new UserProfileRESTServiceException(HttpServletResponse.SC_BAD_REQUEST, UserMembershipMessages.getString("INVALID_INTEGER_VALUE"));
			}
		}
		return count;
	}
	
	protected static int getMaxResults(HttpServletRequest req) throws UserProfileRESTServiceException {
		int maxResult = -1;
		// The parameter name is all lower case, and getParameter names are case sensitive.
		String maxResultStr = req.getParameter("maxresult");
		if (maxResultStr != null) {
			try {
				maxResult = (Integer.parseInt(maxResultStr));
			}
			catch (NumberFormatException nfe) {
				throw new UserProfileRESTServiceException(HttpServletResponse.SC_BAD_REQUEST, UserMembershipMessages.getString("INVALID_INTEGER_VALUE"));
			}
		}
		return maxResult;
	}
	
	protected static int getStartPage(HttpServletRequest req) throws UserProfileRESTServiceException {
		int startPage = -1;
		String startPageStr = req.getParameter("startPage");
		if (startPageStr != null) {
			try {
				startPage = (Integer.parseInt(startPageStr));
			}
			catch (NumberFormatException nfe) {
				throw new UserProfileRESTServiceException(HttpServletResponse.SC_BAD_REQUEST, UserMembershipMessages.getString("INVALID_INTEGER_VALUE"));
			}
		}
		return startPage;
	}
	
	protected static int getStartIndex(HttpServletRequest req) throws UserProfileRESTServiceException {
		int startIndex = -1;
		String startIndexStr = req.getParameter("startIndex");
		if (startIndexStr != null) {
			try {
				startIndex = (Integer.parseInt(startIndexStr));
			}
			catch (NumberFormatException nfe) {
				throw new UserProfileRESTServiceException(HttpServletResponse.SC_BAD_REQUEST, UserMembershipMessages.getString("INVALID_INTEGER_VALUE"));
			}
		}
		return startIndex;
	}
	
	/**
	 * Parses searchAttributes into a map of name to value and returns null if the parameter is
	 * absent. Top-level commas separate pairs, and an unquoted '=' splits each pair. Keys keep
	 * their characters as typed, while values are trimmed. For example, 'name=Bob,dept=(A,B)'
	 * yields {name=Bob, dept=(A,B)} because the comma inside the parentheses stays in the value.
	 */
	protected static HashMap getSearchAttributes(HttpServletRequest req) throws UserProfileRESTServiceException {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(className, "getSearchAttributes(HttpServletRequest)");
		}
		String rawAttrs = req.getParameter("searchAttributes");
		HashMap map = null;
		if (rawAttrs != null) {
			logger.logp(Level.FINEST, className, "getSearchAttributes", "Processing raw searchAttributes string: [" + rawAttrs + "]");
			map = new HashMap();
			try {
				StringReader reader = new StringReader(rawAttrs);
				StringBuffer key = new StringBuffer("");
				StringBuffer value = new StringBuffer("");
				// inValue sends characters to value instead of key, inMultipleValues is set
				// between parentheses inside a value, and each double quote toggles inQuote.
				boolean inValue = false;
				boolean inMultipleValues = false;
				boolean inQuote = false;
				int previousCharRead = -1;
				// Every branch must read the next character into charRead before it breaks;
				// otherwise the loop would spin on the same character.
				int charRead = reader.read();
				int nextCharRead = -1;
				int afterNextCharRead = -1;
				while (charRead != -1) {
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, className, "getSearchAttributes", "Processing character: [" + (char)(charRead) + "]");
					}
					switch (charRead) {
					// The quote character itself is never stored, so 'a="x,y"' stores the value
					// x,y.
					case '"':
						if (!inQuote) {
							if (logger.isLoggable(Level.FINEST)) {
								logger.logp(Level.FINEST, className, "getSearchAttributes", "Entering quote section.");
							}
							inQuote = true;
						}
						else {
							if (logger.isLoggable(Level.FINEST)) {
								logger.logp(Level.FINEST, className, "getSearchAttributes", "Exiting quote section.");
							}
							inQuote = false;
						}
						previousCharRead = charRead;
						charRead = reader.read();
						break;
					case '(':	 // Beginning paren
						if (inValue) {
							inMultipleValues = true;
							value.append((char)(charRead));
						}
						else {
							key.append((char)(charRead));
						}
						previousCharRead = charRead;
						charRead = reader.read();
						break;
					// Nesting is not counted. In 'k=((a,b),c)' the first ')' ends grouping, so the
					// next comma closes the pair with the value '((a,b)'.
					case ')':  // Ending paren
						if (inValue) {
							inMultipleValues = false;
							value.append((char)(charRead));
						}
						else {
							key.append((char)(charRead));
						}
						previousCharRead = charRead;
						charRead = reader.read();
						break;
					case ',':  // Comma keyword separator.
						if (inQuote || inMultipleValues) {
							if (!inValue) {
								key.append((char)(charRead));
							}
							else {
								value.append((char)(charRead));
							}
							previousCharRead = charRead;
							charRead = reader.read();
						}
						else {
							if (logger.isLoggable(Level.FINEST)) {
								logger.logp(Level.FINEST, className, "getSearchAttributes", "Exiting value processing.  Storing key/value results.");
							}
							inValue = false;
							String keyString = key.toString();
							String valueString = value.toString();
							// A key without a value, or a value without a key, is rejected. When
							// both are empty, as between the commas of 'a=1,,b=2', the pair passes
							// both checks and an empty key is stored.
							if (keyString.equals("") && !valueString.equals("")) {
								throw new UserProfileRESTServiceException(HttpServletResponse.SC_BAD_REQUEST, UserMembershipMessages.getString("ATTRIBUTE_NAME_MISSING", new Object[]{valueString}));
							}
							if (valueString.equals("") && !keyString.equals("")) {
								throw new UserProfileRESTServiceException(HttpServletResponse.SC_BAD_REQUEST, UserMembershipMessages.getString("ATTRIBUTE_VALUE_MISSING", new Object[]{keyString}));
							}
							// Only the value is trimmed, so 'name =Bob' stores the key 'name '
							// with its trailing space. A repeated key overwrites the earlier
							// value.
							map.put(keyString, valueString.trim());
							key = new StringBuffer("");
							value = new StringBuffer("");
							previousCharRead = charRead;
							charRead = reader.read();
						}
						break;
					// An unquoted '=' only switches to value mode and is not stored, so 'a=b=c'
					// stores a with the value bc.
					case '=':
						if (!inQuote) {
							if (logger.isLoggable(Level.FINEST)) {
								logger.logp(Level.FINEST, className, "getSearchAttributes", "Entering value processing.");
							}
							inValue = true;
						}
						else {
							if (!inValue) {
								key.append((char)(charRead));
							}
							else {
								value.append((char)(charRead));
							}
						}
						previousCharRead = charRead;
						charRead = reader.read();
						break;
					case '\\':  // Character Escape
						if (logger.isLoggable(Level.FINEST)) {
							logger.logp(Level.FINEST, className, "getSearchAttributes", "Escaping next character.");
						}
						// The escaped character bypasses quote, comma, '=' and parenthesis
						// handling, and it goes to key or value depending on the current mode. A
						// backslash at the end of the input is dropped.
						charRead = reader.read();
						if (charRead != -1) {
							if (!inValue) {
								key.append((char)(charRead));
							}
							else {
								value.append((char)(charRead));
							}
							previousCharRead = charRead;
							charRead = reader.read();
						}
						break;
					// Outside quotes and directly after a space, character code 105 followed by
					// 'n' and a space is consumed whole and switches to value mode. The key keeps
					// the space that came before it.
					case 105:
						if (!inQuote) {
							if (previousCharRead == ' ') {
								if (logger.isLoggable(Level.FINEST)) {
									logger.logp(Level.FINEST, className, "getSearchAttributes", "Entering value processing.");
								}
								nextCharRead = reader.read();
								if (nextCharRead != -1) {
									if (nextCharRead == 'n') {
										afterNextCharRead = reader.read();
										if (nextCharRead != -1) {
											if (afterNextCharRead == ' ') {
												inValue = true;
												previousCharRead = afterNextCharRead;
												charRead = reader.read();
											}
											else {
												if (!inValue) {
													key.append((char)(charRead));
													key.append((char)(nextCharRead));
												}
												else {
													value.append((char)(charRead));
													value.append((char)(nextCharRead));
												}
												previousCharRead = nextCharRead;
												charRead = afterNextCharRead;
											}
										}
										else {
											if (!inValue) {
												key.append((char)(charRead));
											}
											else {
												value.append((char)(charRead));
											}
											previousCharRead = charRead;
											charRead = nextCharRead;
										}
									}
									else {
										// Only the current character is appended, and the
										// lookahead character is replayed through the switch.
										if (!inValue) {
											key.append((char)(charRead));
										}
										else {
											value.append((char)(charRead));
										}
										previousCharRead = charRead;
										charRead = nextCharRead;
									}
								}
								else {
									if (!inValue) {
										key.append((char)(charRead));
									}
									else {
										value.append((char)(charRead));
									}
									previousCharRead = charRead;
									charRead = nextCharRead;
								}
							}
							else {
								if (!inValue) {
									key.append((char)(charRead));
								}
								else {
									value.append((char)(charRead));
								}
								previousCharRead = charRead;
								charRead = reader.read();
							}
						}
						else {
							if (!inValue) {
								key.append((char)(charRead));
							}
							else {
								value.append((char)(charRead));
							}
							previousCharRead = charRead;
							charRead = reader.read();
						}
						break;
					default:
						if (!inValue) {
							key.append((char)(charRead));
						}
						else {
							value.append((char)(charRead));
						}
						previousCharRead = charRead;
						charRead = reader.read();
						break;
					}
				}
				reader.close();
				
				// Store the last parsed key/value.
				String keyString = key.toString();
				String valueString = value.toString();
				if (keyString.equals("") && !valueString.equals("")) {
					throw new UserProfileRESTServiceException(HttpServletResponse.SC_BAD_REQUEST, UserMembershipMessages.getString("ATTRIBUTE_NAME_MISSING", new Object[]{valueString}));
				}
				if (valueString.equals("") && !keyString.equals("")) {
					throw new UserProfileRESTServiceException(HttpServletResponse.SC_BAD_REQUEST, UserMembershipMessages.getString("ATTRIBUTE_VALUE_MISSING", new Object[]{keyString}));
				}
				map.put(keyString, valueString.trim());
				// Unbalanced quotes are detected only after the whole string has been read, and
				// the exception discards the partly filled map.
				if (inQuote) {
					throw new UserProfileRESTServiceException(HttpServletResponse.SC_BAD_REQUEST, UserMembershipMessages.getString("ATTRIBUTE_IMPROPERLY_TERMINATED"));
				}
			}
			catch (Exception ex) {
				// The parser's own 400 errors pass through unchanged. Any other failure, such as
				// an IOException from the reader, becomes a MALFORMED_SEARCH_ATTRIBUTE 400.
				if (ex instanceof UserProfileRESTServiceException) {
					throw (UserProfileRESTServiceException) ex;
				}
				else {
					throw new UserProfileRESTServiceException(HttpServletResponse.SC_BAD_REQUEST, UserMembershipMessages.getString("MALFORMED_SEARCH_ATTRIBUTE"));
				}
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(className, "getSearchAttributes(HttpServletRequest)");
		}
		return map;		
	}
	
	protected static boolean getVerbose(HttpServletRequest req) throws UserProfileRESTServiceException { 
		boolean verbose = false;
		String verboseStr = req.getParameter("verbose");
		if ( (verboseStr != null) && (verboseStr.equalsIgnoreCase("true")) ) {
			verbose = true;
		}
		return verbose;
	}
}
