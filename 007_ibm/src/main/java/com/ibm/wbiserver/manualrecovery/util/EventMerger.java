/*
 * Merges two lists of failed events, labelled SCA and BPC, into one list ordered by failure time
 * with later times first, and can cut a page out of the result. It also tests message ids for
 * process or activity instance prefixes and maps application names to SCA module names. Both merge
 * overloads compare events only through isAfter, and the paged overload passes its collected list
 * to subsetOfMergedList to slice out the requested window. The result is fully ordered only when
 * each input list is already ordered latest-first, because the merge compares list heads and
 * tails. Module lookup uses a static application-to-module Properties cache, which getModuleName
 * fills on a miss by running the listSCAModules admin command through getSCAModuleAppMapping.
 */
package com.ibm.wbiserver.manualrecovery.util;

import com.ibm.wbiserver.manualrecovery.FailedEvent;
import com.ibm.wbiserver.manualrecovery.FailedEventImpl;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.AdminCommand;
import com.ibm.websphere.management.cmdframework.CommandMgr;
import com.ibm.websphere.management.cmdframework.CommandResult;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceProxy;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.logging.Logger;

public class EventMerger {

	public static final String COPYRIGHT = "Copyright IBM Corporation 2007.";
	private static final String className = EventMerger.class.getName();
	private static Logger logger = Logger.getLogger("Recovery",
			"com.ibm.wbiserver.recovery.RecoveryPIIMessages");
	/**
	 * Cache keyed by application name with the SCA module name as value; it is filled lazily by
	 * getSCAModuleAppMapping and shared by all callers, and entries are never removed.
	 */
	static Properties moduleApps = new Properties();

	/**
	 * This method merges two input lists of failed events into one list and
	 * sorts the merged list in timely order.
	 * 
	 * @param scaEventList
	 * @param bpcFailedEvent
	 * @param offset
	 * @param pagesize
	 * @return a timely ordered list of failed events
	 */
	public static List getMergedFailedEvent(List scaEventList,
			List bpcFailedEvent, int offset, int pagesize) {
		final String methodName = "getMergedFailedEvent()";

		logger.entering(className, methodName, new Object[] { scaEventList,
				bpcFailedEvent, offset, pagesize });
		FailedEventImpl fe;
		FailedEventImpl bpcFe;
		int j = 0;
		int i = 0;

		List mergerList = new ArrayList();
		// When both lists are null, an empty list returns here.
		if (scaEventList == null && bpcFailedEvent == null) {
			logger.exiting(className, methodName, mergerList);
			return mergerList;
		}

		// When exactly one list is empty, the page is cut straight from the other list; with
		// pagesize 0 and offset 0 that call returns the input list itself rather than a copy.
		if (scaEventList.size() == 0 && bpcFailedEvent.size() != 0) {
			mergerList = subsetOfMergedList(bpcFailedEvent, offset, pagesize);
			logger.exiting(className, methodName, "Returning "
					+ mergerList.size() + " BPC failed events ");
			return mergerList;
		}

		if (scaEventList.size() != 0 && bpcFailedEvent.size() == 0) {
			mergerList = subsetOfMergedList(scaEventList, offset, pagesize);
			logger.exiting(className, methodName, "Returning "
					+ mergerList.size() + " SCA failed events ");
			return mergerList;
		}

		if (scaEventList.size() == 0 && bpcFailedEvent.size() == 0) {
			logger.exiting(className, methodName, mergerList);
			return mergerList;
		}

		// The first and last elements of both lists decide whether one list lies wholly after the
		// other, so whole blocks can be appended without comparing each pair of events.
		FailedEventImpl lastscaFE = (FailedEventImpl) scaEventList.get(scaEventList.size() - 1);
		FailedEventImpl firstbpcFE = (FailedEventImpl) bpcFailedEvent.get(0);
		FailedEventImpl firstscaFE = (FailedEventImpl) scaEventList.get(0);
		FailedEventImpl lastbpcFE = (FailedEventImpl) bpcFailedEvent.get(bpcFailedEvent.size() - 1);
		
		// threshold is the number of merged events needed to cover the page: offset 20 and
		// pagesize 10 stop collection at 30 events, and subsetOfMergedList then keeps indices 20
		// to 29. With pagesize 0 the early stop is disabled, and everything is merged before the
		// final slice.
		int threshold = offset + pagesize;

		// True when the SCA list's last event is later than the BPC list's first, so with
		// latest-first inputs every SCA event precedes every BPC event in the output.
		if (isAfter(lastscaFE, firstbpcFE)) {

			logger.logp(WsLevel.FINEST, className, methodName, "All SCA failures have occurred before the BPC failures");
			for (int p = 0; p < scaEventList.size(); p++) {
				mergerList.add(scaEventList.get(p));
				// The check comes after each add, so the list holds exactly threshold events when
				// it is sliced.
				if (mergerList.size() >= threshold && pagesize != 0) {
					mergerList = subsetOfMergedList(mergerList, offset,
							pagesize);

					logger.exiting(className, methodName, mergerList);
					return mergerList;
				}
			}

			for (int p = 0; p < bpcFailedEvent.size(); p++) {
				mergerList.add(bpcFailedEvent.get(p));

				if (mergerList.size() >= threshold && pagesize != 0) {
					mergerList = subsetOfMergedList(mergerList, offset,
							pagesize);

					logger.exiting(className, methodName, mergerList);
					return mergerList;
				}
			}

		} else if (isAfter(lastbpcFE, firstscaFE)) {
			// Mirror case: the BPC list's last event is later than the SCA list's first, so the
			// BPC block goes first.
			logger.logp(WsLevel.FINEST, className, methodName, "All BPC failures have occurred before the SCA failures");
			for (int p = 0; p < bpcFailedEvent.size(); p++) {
				mergerList.add(bpcFailedEvent.get(p));

				if (mergerList.size() >= threshold && pagesize != 0) {
					mergerList = subsetOfMergedList(mergerList, offset,
							pagesize);

					logger.exiting(className, methodName, mergerList);
					return mergerList;
				}
			}

			for (int p = 0; p < scaEventList.size(); p++) {
				mergerList.add(scaEventList.get(p));
				if (mergerList.size() >= threshold && pagesize != 0) {
					mergerList = subsetOfMergedList(mergerList, offset,
							pagesize);

					logger.exiting(className, methodName, mergerList);
					return mergerList;
				}
			}

		} else {
			logger.logp(WsLevel.FINEST, className, methodName, "The SCA and BPC failures are interleaved");
			// Two-way merge that appends the later of the current SCA and BPC events. The
			// threshold check comes before each add, so collection stops at exactly threshold
			// events.
			i = 0;
			while (i < scaEventList.size()) {
				if (j < bpcFailedEvent.size()) {
					fe = (FailedEventImpl) scaEventList.get(i);
					bpcFe = (FailedEventImpl) bpcFailedEvent.get(j);
					// isAfter is strict, so equal failure times put the BPC event first; an SCA
					// event with no failure time always wins the comparison.
					if (isAfter(fe, bpcFe)) {
						if (mergerList.size() >= threshold && pagesize != 0) {
							mergerList = subsetOfMergedList(mergerList, offset,
									pagesize);

							logger.exiting(className, methodName, mergerList);
							return mergerList;
						}
						mergerList.add(fe);

					} else {
						if (mergerList.size() >= threshold && pagesize != 0) {
							mergerList = subsetOfMergedList(mergerList, offset,
									pagesize);

							logger.exiting(className, methodName, mergerList);
							return mergerList;
						}
						mergerList.add(bpcFe);
						
						// Decrementing i cancels the i++ at the loop end, so the same SCA event is
						// compared again with the next BPC event; with SCA times 5,1 and BPC times
						// 4,3 the output is 5,4,3,1.
						i--;
						j++;
					}
				} else {
					// The BPC list is exhausted, so every SCA event from index i on is appended,
					// and break ends the merge loop.
					for (int m = i; m < scaEventList.size(); m++) {
						if (mergerList.size() >= threshold && pagesize != 0) {
							mergerList = subsetOfMergedList(mergerList, offset,
									pagesize);

							logger.exiting(className, methodName, mergerList);
							return mergerList;
						}
						mergerList.add(scaEventList.get(m));
					}

					break;
				}
				i++;
			}
			
			// Reached when the SCA list runs out first; the BPC events from index j onward are
			// appended.
			if (j < bpcFailedEvent.size()) {
				for (int m = j; m < bpcFailedEvent.size(); m++) {
					if (mergerList.size() >= threshold && pagesize != 0) {
						mergerList = subsetOfMergedList(mergerList, offset,
								pagesize);

						logger.exiting(className, methodName, mergerList);
						return mergerList;
					}
					mergerList.add(bpcFailedEvent.get(m));
				}
			}

		}
		//correct too large threshold
		mergerList = subsetOfMergedList(mergerList, offset, pagesize);
		logger.exiting(className, methodName, mergerList);
		return mergerList;
	}

	/**
	 * Same merge as the paged overload, but it returns the first threshold events with no offset;
	 * threshold 0 means no limit.
	 */
	public static List getMergedFailedEvent(List scaEventList,
			List bpcFailedEvent, int threshold) {
		final String methodName = "getMergedFailedEvent()";

		logger.entering(className, methodName, new Object[] { scaEventList,
				bpcFailedEvent, new Integer(threshold) });
		FailedEventImpl fe;
		FailedEventImpl bpcFe;
		int j = 0;
		int i = 0;

		List mergerList = new ArrayList();
		if (scaEventList == null && bpcFailedEvent == null) {
			logger.exiting(className, methodName, mergerList);
			return mergerList;
		}

		// When one list is empty, the first threshold events of the other list are copied into a
		// new list.
		if (scaEventList.size() == 0 && bpcFailedEvent.size() != 0) {
			mergerList.addAll(subsetOfMergedList(bpcFailedEvent, 0, threshold));
			logger.exiting(className, methodName, mergerList);
			return mergerList;
		}

		if (scaEventList.size() != 0 && bpcFailedEvent.size() == 0) {
			mergerList.addAll(subsetOfMergedList(scaEventList, 0, threshold));
			logger.exiting(className, methodName, mergerList);
			return mergerList;
		}

		if (scaEventList.size() == 0 && bpcFailedEvent.size() == 0) {
			logger.exiting(className, methodName, mergerList);
			return mergerList;
		}

		FailedEventImpl lastscaFE = (FailedEventImpl) scaEventList.get(scaEventList.size() - 1);
		FailedEventImpl firstbpcFE = (FailedEventImpl) bpcFailedEvent.get(0);
		FailedEventImpl firstscaFE = (FailedEventImpl) scaEventList.get(0);
		FailedEventImpl lastbpcFE = (FailedEventImpl) bpcFailedEvent.get(bpcFailedEvent.size() - 1);

		// Same block test as the paged overload: SCA events go first when the SCA list's last
		// event is later than the BPC list's first.
		if (isAfter(lastscaFE, firstbpcFE)) {

			logger.logp(WsLevel.FINEST, className, methodName, "The failure time in all first list ia after the second list");
			for (int p = 0; p < scaEventList.size(); p++) {
				mergerList.add(scaEventList.get(p));
				// The count is checked after adding, so the result holds exactly threshold events
				// when the limit is reached.
				if (mergerList.size() >= threshold && threshold != 0) {
					logger.exiting(className, methodName, mergerList);
					return mergerList;
				}
			}

			for (int p = 0; p < bpcFailedEvent.size(); p++) {
				mergerList.add(bpcFailedEvent.get(p));
				if (mergerList.size() >= threshold && threshold != 0) {
					logger.exiting(className, methodName, mergerList);
					return mergerList;
				}
			}

		} else if (isAfter(lastbpcFE, firstscaFE)) {
			logger.logp(WsLevel.FINEST, className, methodName, "The failure time in all second list ia after the first list");
			for (int p = 0; p < bpcFailedEvent.size(); p++) {
				mergerList.add(bpcFailedEvent.get(p));
				if (mergerList.size() >= threshold && threshold != 0) {
					logger.exiting(className, methodName, mergerList);
					return mergerList;
				}
			}

			for (int p = 0; p < scaEventList.size(); p++) {
				mergerList.add(scaEventList.get(p));
				if (mergerList.size() >= threshold && threshold != 0) {
					logger.exiting(className, methodName, mergerList);
					return mergerList;
				}
			}

		} else {
			// Interleaved case, using the same pairwise merge as the paged overload, with
			// threshold used directly as the stop count.
			i = 0;
			while (i < scaEventList.size()) {
				if (j < bpcFailedEvent.size()) {
					fe = (FailedEventImpl) scaEventList.get(i);
					bpcFe = (FailedEventImpl) bpcFailedEvent.get(j);
					if (isAfter(fe, bpcFe)) {
						if (mergerList.size() >= threshold && threshold != 0) {
							logger.exiting(className, methodName, mergerList);
							return mergerList;
						}
						mergerList.add(fe);

					} else {
						if (mergerList.size() >= threshold && threshold != 0) {
							logger.exiting(className, methodName, mergerList);
							return mergerList;
						}
						mergerList.add(bpcFe);
						
						// Keeps i on the current SCA event while j moves to the next BPC event.
						i--;
						j++;
					}
				} else {
					for (int m = i; m < scaEventList.size(); m++) {
						if (mergerList.size() >= threshold && threshold != 0) {
							logger.exiting(className, methodName, mergerList);
							return mergerList;
						}
						mergerList.add(scaEventList.get(m));
					}

					break;
				}
				i++;
			}
			
			if (j < bpcFailedEvent.size()) {
				for (int m = j; m < bpcFailedEvent.size(); m++) {
					if (mergerList.size() >= threshold && threshold != 0) {
						logger.exiting(className, methodName, mergerList);
						return mergerList;
					}
					mergerList.add(bpcFailedEvent.get(m));
				}
			}


		}

		logger.exiting(className, methodName, mergerList);
		return mergerList;
	}
	
	/**
	 * Copies the window [offset, offset + pagesize) out of the list, clamped to its size. With 10
	 * events, offset 4 and pagesize 3 give indices 4 to 6, and offset 8 with pagesize 5 gives
	 * indices 8 and 9.
	 */
	static List subsetOfMergedList(List failedEventList, int offset, int pagesize) {
		logger.entering(className, "subsetOfMergedList", new Object[] { failedEventList.size(), offset,
				pagesize });
		
		// With no page size and no positive offset, the caller's own list object is returned, not
		// a copy.
		if (pagesize == 0 && offset < 1) {
			logger.exiting(className, "subsetOfMergedList", "The entire list of failed events "+failedEventList.size() +" is returned");
			return failedEventList;
		}
		
		// pagesize 0 means "to the end": with offset 3 on 10 events, indices 3 to 9 are copied.
		int size = offset + pagesize;
		//correct too large threshold
		if (size > failedEventList.size() || pagesize == 0) {
			size = failedEventList.size();
		}
		
		List subsetList = new ArrayList();
		
		// An offset at or beyond the list size leaves the loop empty, so an empty list returns.
		for (int i=offset; i< size; i++) {
			subsetList.add(failedEventList.get(i));
		}
		
		logger.exiting(className, "subsetOfMergedList", "Failed events from "+offset +" to "+subsetList.size() +" is returned");
		
		return subsetList;
		
		

	}

	/**
	 * A message id counts as a process instance id only when it starts with the exact prefix
	 * "_PI:".
	 */
	public static boolean isProcessInstanceId(String msgId) {
		logger.entering(className, "isProcessInstanceId", msgId);
		if (msgId.startsWith("_PI:")) {
			logger.exiting(className, "isProcessInstanceId", new Boolean(true));
			return true;
		} else {
			logger
					.exiting(className, "isProcessInstanceId", new Boolean(
							false));
			return false;
		}
	}

	/**
	 * Same prefix test as isProcessInstanceId, using the prefix "_AI:".
	 */
	public static boolean isActivityInstanceId(String msgId) {
		final String methodName = "isActivityInstanceId()";
		logger.entering(className, methodName, msgId);
		if (msgId.startsWith("_AI:")) {
			logger.exiting(className, methodName, new Boolean(true));
			return true;
		} else {
			logger.exiting(className, methodName, new Boolean(false));
			return false;
		}
	}

	/**
	 * Compares failure times strictly. A missing first time counts as later, which returns true; a
	 * missing second time with a present first time returns false. Otherwise the result is
	 * Date.after, which is false on equal times.
	 */
	private static boolean isAfter(FailedEvent firstFE, FailedEvent secondFE) {
		logger.entering(className, "isAfter()", new Object[] { firstFE,
				secondFE });
		Date firstFEDate = firstFE.getFailureDateTime();
		if (firstFEDate == null) {
			logger.exiting(className, "isAfter()", new Boolean(true));
			return true;
		}

		Date secondFEDate = secondFE.getFailureDateTime();
		if (secondFEDate != null) {
			boolean flag = firstFEDate.after(secondFEDate);
			logger.exiting(className, "isAfter()", new Boolean(flag));
			return flag;
		} else {
			logger.exiting(className, "isAfter()", new Boolean(true));
			return false;
		}
	}

	
	/**
	 * Rebuilds entries of moduleApps from the listSCAModules admin command. Entries added earlier
	 * stay, and an application listed again overwrites its old module name.
	 */
	static void getSCAModuleAppMapping() {
		logger.entering(className, "getSCAModuleAppMapping()", moduleApps);
		List modules;
		AdminClient adminClient;
		CommandMgr commandMgr = null;
		ConfigService configService = null;
		Session session = null;
						
		try {
			// Detect the current process type
			final AdminService adminService = AdminServiceFactory
					.getAdminService();
			final String processType = adminService.getProcessType();
			// A standalone server or the deployment manager runs the command through the local
			// command manager and config service.
			if ("UnManagedProcess".equals(processType)
					|| "DeploymentManager"
							.equals(processType)) {
				commandMgr = CommandMgr.getCommandMgr();
				configService = ConfigServiceFactory.getConfigService();
			} else if ("ManagedProcess"
					.equals(processType)) {
				// A managed node sends both the command and the session discard to the deployment
				// manager through its admin client.
				adminClient = adminService
						.getDeploymentManagerAdminClient();
				commandMgr = CommandMgr.getClientCommandMgr(adminClient);
				configService = new ConfigServiceProxy(adminClient);
			} else {
				// Any other process type returns with the cache unchanged.
				logger.logp(WsLevel.FINER, className, "getSCAModuleAppMapping()", "The process type is {0}",
						processType);
				logger.exiting(className, "getSCAModuleAppMapping()",moduleApps );
				return;
			}
			
			AdminCommand listSCAModulesCommand = commandMgr
					.createCommand("listSCAModules");
			// The command runs inside a new config session, which the finally block discards.
			session = new Session();
			listSCAModulesCommand
					.setConfigSession(session);

			// Execute 'listSCAModules' command to build a list of SCA Module
			// names.
			listSCAModulesCommand.execute();
			CommandResult listSCAModulesResult = listSCAModulesCommand
					.getCommandResult();
			modules = (List) listSCAModulesResult.getResult();

			// A null result leaves the cache as it was.
			if (null == modules) {
				logger.logp(WsLevel.FINER, className, "getSCAModuleAppMapping()", "The module list is null");
				logger.exiting(className, "getSCAModuleAppMapping()",moduleApps );
				return;
			}

			Iterator iter = modules.iterator();
			// Each entry has the form "module:application"
			while (iter	.hasNext()) {
				String module = (String) iter.next();
				logger.logp(WsLevel.FINER, className, "getSCAModuleAppMapping()", "module: {0}", module);
				// StringTokenizer skips empty tokens, so "m::a" still yields module m and
				// application a. Tokens after the second are ignored, and an entry with no colon
				// is skipped.
				StringTokenizer st = new StringTokenizer(module, ":");
				String moduleName = null;
				String applicationName = null;
				if (st.hasMoreTokens()) {
					moduleName = st.nextToken();
				}
				if (st.hasMoreTokens()) {
					applicationName = st.nextToken();
				}
				if (moduleName!=null && applicationName !=null) {
					moduleApps.put(applicationName, moduleName);
				}
			}
		} catch (Exception e) {
			// Failures are logged at FINER and swallowed, so entries added before the failure
			// remain and callers see only a missing mapping.
			logger.logp(WsLevel.FINER, className, "getSCAModuleAppMapping()", "Errors encountered while obtaining application from sca module name.", e);
		} finally {
			// The session exists only to run the command and is discarded, not saved.
			if (session != null) {
				try {
					configService.discard(session);
				} catch (Exception e) {
					logger.logp(WsLevel.FINER, className, "getSCAModuleAppMapping()", "Errors encountered while obtaining application from sca module name.", e);
				}
			}
		}
		logger.exiting(className, "getSCAModuleAppMapping()", moduleApps);
	}
	
	/**
	 * Returns the SCA module name for an application, or null when none is found even after a
	 * refresh.
	 */
	public static String getModuleName(String applicationName) {
		logger.entering(className, "getModuleName()", applicationName);
		String moduleName = moduleApps.getProperty(applicationName);
		if (null == moduleName) {
			// On a cache miss the whole mapping is reloaded, so each lookup of an unknown
			// application runs the admin command again.
			getSCAModuleAppMapping();
		}
		moduleName = moduleApps.getProperty(applicationName);
		logger.exiting(className, "getModuleName()", moduleName);
		return moduleName;
	}
	
}
