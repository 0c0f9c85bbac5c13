/*
 * Merges two lists of failed events, each already ordered by failure time, into one list with the
 * later failure first, and then either returns a page of it or caps its length. Both public merge
 * methods first handle null and empty inputs. They then compare the boundary events with isAfter
 * to see whether one list lies wholly after the other, in which case the lists are simply
 * concatenated; otherwise they walk both lists with two cursors. The paging method passes its
 * result through subsetOfMergedList. Separately, a static table that maps SCA module names to
 * application names is filled on demand by running the listSCAModules admin command, and
 * getModuleName reads it.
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

/**
 * A class that provides various operations to merge SCA and BPC failures.
 */
public class EventMerger {

	/**
	 * Passed as the source class to every logger call in this class.
	 */
	private static final String className = EventMerger.class.getName();
	private static Logger logger = Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");

	// SCA module name -> application name
	static Properties moduleApps = new Properties();

	/**
	 * Return a subset of a List of sorted FailedEvents. The original FailedEvent lists, such as the SCA and BPC failed events,
	 * are expected to be sorted already.
	 * 
	 * @param firstList a sorted List of all SCA FailedEvents
	 * @param secondList  a sorted List of all BPC FailedEvents
	 * @param startIndex the index into the ordered mergedList at which to begin the new List.
	 * @param count the number of Event objects to return beginning at startIndex or less if not enough objects are available.
	 * @return the sublist of failed events
	 */
	public static List getMergedFailedEvent(List firstList, List secondList, int startIndex, int count) {
		String methodName = "getMergedFailedEvent()";
		logger.entering(className, methodName, new Object[] { firstList, secondList, startIndex, count });
		int j = 0;
		int y = 0;
		List mergedList = new ArrayList();

		// Only the case where both lists are null is caught here; when both lists exist, emptiness
		// is handled by the checks below.
		if (firstList == null && secondList == null) {
			logger.exiting(className, methodName, mergedList);
			return mergedList;
		}
		
		// With one list empty nothing needs merging, so the other list is paged directly; with
		// count 0 and startIndex 0 the caller gets that input list itself rather than a copy.
		if (firstList.size() == 0 && secondList.size() != 0) {
			List fl = subsetOfMergedList(secondList, startIndex, count);
			logger.exiting(className, methodName, "Returning " + fl.size() + " BPC failed events ");
			return fl;
		}

		if (firstList.size() != 0 && secondList.size() == 0) {
			List fl = subsetOfMergedList(firstList, startIndex, count);
			logger.exiting(className, methodName, "Returning " + fl.size() + " SCA failed events ");
			return fl;
		}

		if (firstList.size() == 0 && secondList.size() == 0) {
			logger.exiting(className, methodName, mergedList);
			return mergedList;
		}

		// The four boundary events decide which merge strategy is used; the casts require both
		// lists to hold FailedEventImpl objects.
		FailedEventImpl lastFirst = (FailedEventImpl) firstList.get(firstList.size() - 1);
		FailedEventImpl firstSecond = (FailedEventImpl) secondList.get(0);
		FailedEventImpl firstFirst = (FailedEventImpl) firstList.get(0);
		FailedEventImpl lastSecond = (FailedEventImpl) secondList.get(secondList.size() - 1);

		// This is the number of merged events needed before the requested page can be cut; for
		// example, startIndex 20 and count 10 need 30.
		int maxCount = count + startIndex;

		// True when the last event of the first list failed after the first event of the second
		// list, so with both lists ordered latest-first, every first-list event belongs ahead of
		// every second-list event and the lists are concatenated. Equal boundary times fail this
		// test and fall through to the interleaving branch.
		if (isAfter(lastFirst, firstSecond)) {
			logger.logp(WsLevel.FINEST, className, methodName, "All SCA failures have occurred before the BPC failures");
			for (int i = 0; i < firstList.size(); i++) {
				mergedList.add(firstList.get(i));

				// Stops as soon as the page can be filled; count 0 means no limit, so the loops
				// then run to the end.
				if (mergedList.size() >= maxCount && count != 0) {
					List fl = subsetOfMergedList(mergedList, startIndex, count);
					logger.exiting(className, methodName, fl);
					return fl;
				}
			}
			for (int i = 0; i < secondList.size(); i++) {

				mergedList.add(secondList.get(i));

				if (mergedList.size() >= maxCount && count != 0) {
					List fl = subsetOfMergedList(mergedList, startIndex, count);
					logger.exiting(className, methodName, fl);
					return fl;
				}
			}
		}

		else if (isAfter(lastSecond, firstFirst)) {
			// This is the mirror case: the second list lies wholly after the first, so it is
			// copied first.
			logger.logp(WsLevel.FINEST, className, methodName, "All BPC failures have occurred before the SCA failures");
			for (int i = 0; i < secondList.size(); i++) {

				mergedList.add(secondList.get(i));

				if (mergedList.size() >= maxCount && count != 0) {
					List fl = subsetOfMergedList(mergedList, startIndex, count);
					logger.exiting(className, methodName, fl);
					return fl;
				}
			}
			for (int i = 0; i < firstList.size(); i++) {

				mergedList.add(firstList.get(i));

				if (mergedList.size() >= maxCount && count != 0) {
					List fl = subsetOfMergedList(mergedList, startIndex, count);
					logger.exiting(className, methodName, fl);
					return fl;
				}
			}
		} else {

			logger.logp(WsLevel.FINEST, className, methodName, "The SCA and BPC failures are interleaved");

			// Here i walks the first list and j the second, and each step adds the event with the
			// later failure time; ties go to the second list because isAfter is strict. For
			// example, times [10,8,5] and [9,7] merge to [10,9,8,7,5], and with startIndex 1 and
			// count 2 the walk stops at three events and returns [9,8].
			for (int i = 0; i < firstList.size(); i++) {
				if (j < secondList.size()) {

					FailedEventImpl first = (FailedEventImpl) firstList.get(i);
					FailedEventImpl second = (FailedEventImpl) secondList.get(j);

					if (isAfter(first, second)) {
						// Here the size check comes before the add, unlike in the concatenation
						// branches, but both ways stop at exactly maxCount events.
						if (mergedList.size() >= maxCount && count != 0) {
							List fl = subsetOfMergedList(mergedList, startIndex, count);
							logger.exiting(className, methodName, fl);
							return fl;
						}
						mergedList.add(first);
					} else {
						if (mergedList.size() >= maxCount && count != 0) {
							List fl = subsetOfMergedList(mergedList, startIndex, count);
							logger.exiting(className, methodName, fl);
							return fl;
						}
						mergedList.add(second);
						// Decrementing i cancels the loop's increment, so the same first-list
						// event is compared again with the next second-list event.
						i--;
						j++;
					}
				} else {

					// Once the second list is used up, the rest of the first list from i onward is
					// appended in order and the outer loop ends.
					for (int x = i; x < firstList.size(); x++) {

						if (mergedList.size() >= maxCount && count != 0) {
							List fl = subsetOfMergedList(mergedList, startIndex, count);
							logger.exiting(className, methodName, fl);
							return fl;
						}
						mergedList.add(firstList.get(x));
					}
					break;
				}
			}

			// if there are any more BPEs add them together to the merged list
			if (j < secondList.size()) {

				for (int z = j; z < secondList.size(); z++) {

					if (mergedList.size() >= maxCount && count != 0) {
						List fl = subsetOfMergedList(mergedList, startIndex, count);
						logger.exiting(className, methodName, fl);
						return fl;
					}
					mergedList.add(secondList.get(z));
				}
			}
		}
		// This is reached when both lists ran out before maxCount, so the page can be shorter than
		// count, or empty if startIndex is past the end.
		List fl = subsetOfMergedList(mergedList, startIndex, count);
		logger.exiting(className, methodName, fl);
		return fl;
	}

	/**
	 * Return a merged List of sorted FailedEvents. The original lists are expected to be sorted already. If either of the input lists is an empty list, return the first maxCount events of the other list. If both lists are null, an empty list is returned.
	 * 
	 * @param firstList a sorted List of all SCA FailedEvents
	 * @param secondList a sorted List of all BPC FailedEvents
	 * @param maxCount - the maximum size of the merged list
	 * @return an ordered List of FailedEvent objects
	 */
	public static List getMergedFailedEvent(List firstList, List secondList, int maxCount) {
		String methodName = "getMergedFailedEvent()";
		logger.entering(className, methodName, new Object[] { firstList, secondList, new Integer(maxCount) });
		int j = 0;
		int y = 0;
		List mergedList = new ArrayList();

		if (firstList == null && secondList == null) {
			logger.exiting(className, methodName, mergedList);
			return mergedList;
		}
		// A lone non-empty list is copied into a new list, capped at maxCount, with no merging.
		if (firstList.size() == 0 && secondList.size() != 0) {
			// With maxCount 0 the subset is the input list itself, so the wrapping keeps the
			// caller from sharing the input.
			List fl = new ArrayList(subsetOfMergedList(secondList, 0, maxCount));
			logger.exiting(className, methodName, fl);
			return fl;
		}

		if (firstList.size() != 0 && secondList.size() == 0) {
			List fl = new ArrayList(subsetOfMergedList(firstList, 0, maxCount));
			logger.exiting(className, methodName, fl);
			return fl;
		}

		if (firstList.size() == 0 && secondList.size() == 0) {
			logger.exiting(className, methodName, mergedList);
			return mergedList;
		}

		FailedEventImpl lastFirst = (FailedEventImpl) firstList.get(firstList.size() - 1);
		FailedEventImpl firstSecond = (FailedEventImpl) secondList.get(0);
		FailedEventImpl firstFirst = (FailedEventImpl) firstList.get(0);
		FailedEventImpl lastSecond = (FailedEventImpl) secondList.get(secondList.size() - 1);

		// This uses the same strategy as the paging method, except that the cap is maxCount
		// itself, 0 means uncapped, and no slicing follows.
		if (isAfter(lastFirst, firstSecond)) {
			logger.logp(WsLevel.FINEST, className, methodName, "The failure time in all first list ia after the second list");
			for (int i = 0; i < firstList.size(); i++) {
				mergedList.add(firstList.get(i));

				if (mergedList.size() >= maxCount && maxCount != 0) {
					logger.exiting(className, methodName, mergedList);
					return mergedList;
				}
			}
			for (int i = 0; i < secondList.size(); i++) {

				mergedList.add(secondList.get(i));

				if (mergedList.size() >= maxCount && maxCount != 0) {
					logger.exiting(className, methodName, mergedList);
					return mergedList;
				}
			}
		}

		else if (isAfter(lastSecond, firstFirst)) {
			logger.logp(WsLevel.FINEST, className, methodName, "The failure time in all second list ia after the first list");
			for (int i = 0; i < secondList.size(); i++) {

				mergedList.add(secondList.get(i));

				if (mergedList.size() >= maxCount && maxCount != 0) {
					logger.exiting(className, methodName, mergedList);
					return mergedList;
				}
			}
			for (int i = 0; i < firstList.size(); i++) {

				mergedList.add(firstList.get(i));

				if (mergedList.size() >= maxCount && maxCount != 0) {
					logger.exiting(className, methodName, mergedList);
					return mergedList;
				}
			}
		} else {

			// This is the same two-cursor walk; with maxCount 3 and times [10,8,5] and [9,7], it
			// returns [10,9,8].
			for (int i = 0; i < firstList.size(); i++) {
				if (j < secondList.size()) {

					FailedEventImpl first = (FailedEventImpl) firstList.get(i);
					FailedEventImpl second = (FailedEventImpl) secondList.get(j);

					if (isAfter(first, second)) {
						if (mergedList.size() >= maxCount && maxCount != 0) {
							logger.exiting(className, methodName, mergedList);
							return mergedList;
						}
						mergedList.add(first);
					} else {
						if (mergedList.size() >= maxCount && maxCount != 0) {
							logger.exiting(className, methodName, mergedList);
							return mergedList;
						}
						mergedList.add(second);
						i--;
						j++;
					}
				} else {

					for (int x = i; x < firstList.size(); x++) {

						if (mergedList.size() >= maxCount && maxCount != 0) {
							logger.exiting(className, methodName, mergedList);
							return mergedList;
						}
						mergedList.add(firstList.get(x));
					}
					break;
				}
			}

			// if there are any more BPEs add them together to the merged list
			if (j < secondList.size()) {

				for (int z = j; z < secondList.size(); z++) {

					if (mergedList.size() >= maxCount && maxCount != 0) {
						logger.exiting(className, methodName, mergedList);
						return mergedList;
					}
					mergedList.add(secondList.get(z));
				}
			}
		}

		// Like every return in this method, this is a list built here, never one of the inputs.
		logger.exiting(className, methodName, mergedList);
		return mergedList;
	}

	/**
	 * Returns the elements from startIndex up to startIndex+count, with the end clamped to the
	 * list size and count 0 meaning to the end. For example, size 25, startIndex 20 and count 10
	 * give maxIndex 30, clamped to 25, so 5 elements are returned; a startIndex past the end gives
	 * an empty list.
	 */
	static List subsetOfMergedList(List list, int startIndex, int count) {
		logger.entering(className, "subsetOfMergedList", new Object[] { new Integer(list.size()), new Integer(startIndex), new Integer(count) });
		// Only in this case is the input list returned itself; every other path builds a new list.
		if (count == 0 && startIndex < 1) {
			logger.exiting(className, "subsetOfMergedList", "The entire list of failed events " + list.size() + " is returned");
			return list;
		}

		int maxIndex = startIndex + count;

		// Count 0 with a positive startIndex arrives here and takes everything from startIndex
		// onward.
		if (maxIndex > list.size() || count == 0) {
			maxIndex = list.size();
		}

		List fle = new ArrayList();

		for (int i = startIndex; i < maxIndex; i++) {
			fle.add(list.get(i));
		}
		logger.exiting(className, "subsetOfMergedList", "Failed events from " + startIndex + " to " + fle.size() + " is returned");
		return fle;

	}

	/**
	 * True only when the id begins with "_PI:", matched case-sensitively at the start.
	 */
	public static boolean isProcessInstanceId(String id) {

		logger.entering(className, "isProcessInstanceId", id);
		if (id.startsWith("_PI:")) {
			logger.exiting(className, "isProcessInstanceId", new Boolean(true));
			return true;
		}

		logger.exiting(className, "isProcessInstanceId", new Boolean(false));
		return false;
	}

	/**
	 * This is the same prefix test as above, using "_AI:".
	 */
	public static boolean isActivityInstanceId(String id) {
		logger.entering(className, "isActivityInstanceId()", id);
		if (id.startsWith("_AI:")) {
			logger.exiting(className, "isActivityInstanceId()", new Boolean(true));
			return true;
		}

		logger.exiting(className, "isActivityInstanceId()", new Boolean(false));
		return false;

	}

	/**
	 * Returns true only when first failed strictly later than second. A missing time on first
	 * counts as later than anything, while a missing time on second, when first has one, counts as
	 * not later; either way the event without a time is placed ahead in the merge.
	 */
	private static boolean isAfter(FailedEvent first, FailedEvent second) {
		logger.entering(className, "isAfter()", new Object[] { first, second });
		Date d1 = first.getFailureDateTime();
		if (d1 == null) {
			logger.exiting(className, "isAfter()", new Boolean(true));
			return true;
		}

		Date d2 = second.getFailureDateTime();
		if (d2 != null) {
			// Date.after is strict, so equal times return false and the second argument wins ties.
			boolean isAfter = d1.after(d2);
			logger.exiting(className, "isAfter()", new Boolean(isAfter));
			return isAfter;
		} else {
			logger.exiting(className, "isAfter()", new Boolean(true));
			return false;
		}
	}

	public static final String COPYRIGHT = "Copyright IBM Corporation 2007.";

	/**
	 * List module apps to obtain app name from sca module name
	 * 
	 */
	static void getSCAModuleAppMapping() {
		logger.entering(className, "getSCAModuleAppMapping()", moduleApps);
		CommandMgr cmdMgr = null;
		ConfigService configSvc = null;
		Session muCfgSession = null;

		try {
			AdminService adminService = AdminServiceFactory.getAdminService();
			String processType = adminService.getProcessType();
			// Standalone servers and the deployment manager run the command locally; a managed
			// node sends both the command and the config service through the deployment manager's
			// admin client. Any other process type leaves the table as it is.
			if ("UnManagedProcess".equals(processType) || "DeploymentManager".equals(processType)) {
				cmdMgr = CommandMgr.getCommandMgr();
				configSvc = ConfigServiceFactory.getConfigService();
			} else if ("ManagedProcess".equals(processType)) {
				AdminClient dmgrAdminClient = adminService.getDeploymentManagerAdminClient();
				cmdMgr = CommandMgr.getClientCommandMgr(dmgrAdminClient);
				configSvc = new ConfigServiceProxy(dmgrAdminClient);
			} else {
				logger.logp(WsLevel.FINER, className, "getSCAModuleAppMapping()", "The process type is {0}", processType);
				logger.exiting(className, "getSCAModuleAppMapping()", moduleApps);
				return;
			}

			String cmdName = "listSCAModules";
			AdminCommand cmd = cmdMgr.createCommand(cmdName);
			// The session is created before execute so that the finally block can discard it even
			// if the command fails.
			muCfgSession = new Session();
			cmd.setConfigSession(muCfgSession);
			cmd.execute();
			CommandResult cmdResult = cmd.getCommandResult();
			List moduleList = (List) cmdResult.getResult();
			if (null == moduleList) {
				logger.logp(WsLevel.FINER, className, "getSCAModuleAppMapping()", "The module list is null");
				logger.exiting(className, "getSCAModuleAppMapping()", moduleApps);
				return;
			}

			// each entry has the form "application:module"
			Iterator iterator = moduleList.iterator();
			while (iterator.hasNext()) {
				String s = (String) iterator.next();
				logger.logp(WsLevel.FINER, className, "getSCAModuleAppMapping()", "module: {0}", s);
				// StringTokenizer skips empty tokens and ignores anything after the second one, so
				// "a:m:x" maps m to a, while an entry with no colon or an empty side yields fewer
				// than two tokens and is skipped.
				StringTokenizer st = new StringTokenizer(s, ":");
				String app = null;
				String module = null;
				if (st.hasMoreTokens()) {
					app = st.nextToken();
				}
				if (st.hasMoreTokens()) {
					module = st.nextToken();
				}

				if (app != null && module != null) {
					// Entries build up across calls and are never removed; a module listed twice
					// keeps the application from its last entry.
					moduleApps.put(module, app);
				}
			}

		} catch (Exception e) {
			// Any failure is logged at FINER and swallowed, so entries added before the failure
			// stay, and later lookups for the rest simply return null.
			logger.logp(WsLevel.FINER, className, "getSCAModuleAppMapping()", "Errors encountered while obtaining application from sca module name.", e);
		} finally {
			// The session exists only to run the command and is discarded, not saved.
			if (muCfgSession != null) {
				try {
					configSvc.discard(muCfgSession);
				} catch (Exception e) {
					logger.logp(WsLevel.FINER, className, "getSCAModuleAppMapping()", "Errors encountered while obtaining application from sca module name.", e);
				}
			}
		}
		logger.exiting(className, "getSCAModuleAppMapping()", moduleApps);
		return;
	}

	/**
	 * @return the application
	 */
	public static String getModuleName(String module) {
		// Returns the application name mapped to the given SCA module. Every miss triggers a full
		// refresh through the admin command, so an unknown module costs one command run per call
		// and still yields null.
		logger.entering(className, "getModuleName()", module);
		if (null == moduleApps.getProperty(module)) {
			getSCAModuleAppMapping();
		}
		String app = moduleApps.getProperty(module);
		logger.exiting(className, "getModuleName()", app);
		return app;
	}

}
