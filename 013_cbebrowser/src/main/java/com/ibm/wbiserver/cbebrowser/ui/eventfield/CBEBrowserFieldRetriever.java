/*
 * Provides a family of small field extractors for Common Base Event records, each inner class
 * answering one column through the shared ICBEBrowserFieldRetriever call getValue(event). Each
 * getValue hands the event to static helpers on CBEBrowserFieldUtilities: some read a property of
 * the event directly, while others first fetch a sub-object (source or reporter component id,
 * message data element, first associated event, context or extended data element, situation) and
 * then read one attribute from it. All retrievers share one static logger and wrap construction
 * and lookup in FINER entering/exiting trace records, each labelled with its own source name. They
 * are non-static inner classes, so a CBEBrowserFieldRetriever instance must exist before any of
 * them can be created. A few keep state fixed at construction: a request locale, a field name, a
 * list of field names or an extension name, which later lookups read without changing.
 */
package com.ibm.wbiserver.cbebrowser.ui.eventfield;

import com.ibm.psw.wcl.core.AContext;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;

/**
<p> This class is used to get the value of field in a CommonBaseEvent.

 */
public class CBEBrowserFieldRetriever {

	/**
	 * Public constant holding a license notice; nothing in this class reads it, so it only matters
	 * to code outside that looks it up.
	 */
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft\n5724-L01, 5655-N53, 5724-I82, 5655-R15\n- Copyright Examplesoft 2005,2007. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Examplesoft.\n\n";

	/**
	 * Fully qualified name of the outer class; it names the shared logger and is the prefix of
	 * every per-retriever trace label below.
	 */
	public static final String CLASS_NAME = CBEBrowserFieldRetriever.class.getName();
	/**
	 * Each label is CLASS_NAME plus a dot plus an inner class name, for example CLASS_NAME +
	 * ".Version", and is passed as the sourceClass of entering/exiting so trace lines from
	 * different retrievers can be told apart; the labels are fixed strings, so renaming an inner
	 * class leaves its trace label unchanged unless the matching constant is edited too.
	 */
	private static final String CLASS_NAME_VERSION = CLASS_NAME + ".Version";
	private static final String CLASS_NAME_GLOBALINSTANCEID = CLASS_NAME + ".GlobalInstanceId";
	private static final String CLASS_NAME_EXTENSIONNAME = CLASS_NAME + ".ExtensionName";
	private static final String CLASS_NAME_LOCALINSTANCEID = CLASS_NAME + ".LocalInstanceId";
	private static final String CLASS_NAME_CREATIONTIME = CLASS_NAME + ".CreationTime";
	private static final String CLASS_NAME_SEVERITY = CLASS_NAME + ".Severity";
	private static final String CLASS_NAME_MSG = CLASS_NAME + ".Msg";
	private static final String CLASS_NAME_PRIORITY = CLASS_NAME + ".Priority";
	private static final String CLASS_NAME_FAILED = CLASS_NAME + ".Failed";
	private static final String CLASS_NAME_BUSINESSPROCESS = CLASS_NAME + ".BusinessProcess";
	private static final String CLASS_NAME_SEQUENCENUMBER = CLASS_NAME + ".SequenceNumber";
	private static final String CLASS_NAME_REPEATCOUNT = CLASS_NAME + ".RepeatCount";
	private static final String CLASS_NAME_ELAPSEDTIME = CLASS_NAME + ".ElapsedTime";
	private static final String CLASS_NAME_SOURCECOMPONENT = CLASS_NAME + ".SourceComponent";
	private static final String CLASS_NAME_SOURCESUBCOMPONENT = CLASS_NAME + ".SourceSubComponent";
	private static final String CLASS_NAME_SOURCECOMPONENTIDTYPE = CLASS_NAME + ".SourceComponentIdType";
	private static final String CLASS_NAME_SOURCEINSTANCEID = CLASS_NAME + ".SourceInstanceId";
	private static final String CLASS_NAME_SOURCEAPPLICATION = CLASS_NAME + ".SourceApplication";
	private static final String CLASS_NAME_SOURCEEXECUTIONENVIRONMENT = CLASS_NAME + ".SourceExecutionEnvironment";
	private static final String CLASS_NAME_SOURCELOCATION = CLASS_NAME + ".SourceLocation";
	private static final String CLASS_NAME_SOURCELOCATIONTYPE = CLASS_NAME + ".SourceLocationType";
	private static final String CLASS_NAME_SOURCEPROCESSID = CLASS_NAME + ".SourceProcessId";
	private static final String CLASS_NAME_SOURCETHREADID = CLASS_NAME + ".SourceThreadId";
	private static final String CLASS_NAME_SOURCECOMPONENTTYPE = CLASS_NAME + ".SourceComponentType";
	private static final String CLASS_NAME_REPORTERCOMPONENT = CLASS_NAME + ".ReporterComponent";
	private static final String CLASS_NAME_REPORTERSUBCOMPONENT = CLASS_NAME + ".ReporterSubComponent";
	private static final String CLASS_NAME_REPORTERCOMPONENTIDTYPE = CLASS_NAME + ".ReporterComponentIdType";
	private static final String CLASS_NAME_REPORTERINSTANCEID = CLASS_NAME + ".ReporterInstanceId";
	private static final String CLASS_NAME_REPORTERAPPLICATION = CLASS_NAME + ".ReporterApplication";
	private static final String CLASS_NAME_REPORTEREXECUTIONENVIRONMENT = CLASS_NAME + ".ReporterExecutionEnvironment";
	private static final String CLASS_NAME_REPORTERLOCATION = CLASS_NAME + ".ReporterLocation";
	private static final String CLASS_NAME_REPORTERLOCATIONTYPE = CLASS_NAME + ".ReporterLocationType";
	private static final String CLASS_NAME_REPORTERPROCESSID = CLASS_NAME + ".ReporterProcessId";
	private static final String CLASS_NAME_REPORTERTHREADID = CLASS_NAME + ".ReporterThreadId";
	private static final String CLASS_NAME_REPORTERCOMPONENTTYPE = CLASS_NAME + ".ReporterComponentType";
	private static final String CLASS_NAME_MSGCATALOGTOKENS = CLASS_NAME + ".MsgCatalogTokens";
	private static final String CLASS_NAME_MSGID = CLASS_NAME + ".MsgId";
	private static final String CLASS_NAME_MSGIDTYPE = CLASS_NAME + ".MsgIdType";
	private static final String CLASS_NAME_MSGCATALOGID = CLASS_NAME + ".MsgCatalogId";
	private static final String CLASS_NAME_MSGCATALOGTYPE = CLASS_NAME + ".MsgCatalogType";
	private static final String CLASS_NAME_MSGCATALOG = CLASS_NAME + ".MsgCatalog";
	private static final String CLASS_NAME_MSGLOCALE = CLASS_NAME + ".MsgLocale";
	private static final String CLASS_NAME_ASSOCINFOID = CLASS_NAME + ".AssocInfoId";
	private static final String CLASS_NAME_ASSOCINFOTYPE = CLASS_NAME + ".AssocInfoType";
	private static final String CLASS_NAME_ASSOCINFONAME = CLASS_NAME + ".AssocInfoName";
	private static final String CLASS_NAME_ASSOCENGINE = CLASS_NAME + ".AssocEngine";
	private static final String CLASS_NAME_ASSOCRESOLVEDEVENTS = CLASS_NAME + ".AssocResolvedEvents";
	private static final String CLASS_NAME_CONTEXTVALUE = CLASS_NAME + ".ContextValue";
	private static final String CLASS_NAME_EXTENDEDVALUE = CLASS_NAME + ".ExtendedValue";
	/**
	 * ExtendedValueForExtensionName has its own label, yet its lookup calls the ExtendedValue
	 * lookup, so one call can leave two nested pairs of trace records under two labels.
	 */
	private static final String CLASS_NAME_EXTENDEDVALUEFOREXTENSIONNAME = CLASS_NAME + ".ExtendedValueForExtensionName";
	private static final String CLASS_NAME_EXTENDEDVALUES = CLASS_NAME + ".ExtendedValues";
	private static final String CLASS_NAME_EXTENDEDVALUENESTED = CLASS_NAME + ".ExtendedValueNested";
	private static final String CLASS_NAME_EXTENDEDVALUEFIRST = CLASS_NAME + ".ExtendedValueFirst";
	private static final String CLASS_NAME_SITCATEGORYNAME = CLASS_NAME + ".SitCategoryName";

	/**
	 * Method labels shared by all retrievers; constructors log as "ctor" and lookups as
	 * "getValue", and only the sourceClass label tells the retrievers apart.
	 */
	private static final String METHOD_NAME_CTOR = "ctor";
	private static final String METHOD_NAME_GETVALUE = "getValue";

	/**
	 * Logger shared by every inner class; each trace call sits behind an isLoggable(FINER) check
	 * so that the entering/exiting calls, and the Object array built in one constructor, are
	 * skipped when FINER tracing is off.
	 */
	private static final Logger trcLogger = Logger.getLogger(CLASS_NAME);

	/**
	 * Retriever for the event's version property; it holds no state, so one instance can serve any
	 * number of events.
	 */
	public class Version implements ICBEBrowserFieldRetriever {
		public Version() {
			// In the no-argument retrievers the constructor does no work between the entering and
			// exiting checks; the pair only marks that an instance was built.
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_VERSION, METHOD_NAME_CTOR);
			}
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_VERSION, METHOD_NAME_CTOR);
			}
		}

		/**
		 * The entering record carries the event and the exiting record carries the result, so a
		 * FINER trace shows each input and output of a lookup, including a null result.
		 */
		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_VERSION, METHOD_NAME_GETVALUE, event);
			}

			// The helper's result is returned as is; no conversion or null check happens here, so
			// callers get exactly what getPropVersion produces.
			Object retObject = CBEBrowserFieldUtilities.getPropVersion(event);

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_VERSION, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * Retriever for the event's global instance id, read straight from the event with no
	 * intermediate object.
	 */
	public class GlobalInstanceId implements ICBEBrowserFieldRetriever {
		public GlobalInstanceId() {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_GLOBALINSTANCEID, METHOD_NAME_CTOR);
			}
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_GLOBALINSTANCEID, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_GLOBALINSTANCEID, METHOD_NAME_GETVALUE, event);
			}

			// Single direct helper call, the same shape as Version; only the helper and trace
			// label differ.
			Object retObject = CBEBrowserFieldUtilities.getPropGlobalInstanceId(event);

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_GLOBALINSTANCEID, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * Retriever for the event's extension name; ExtendedValueForExtensionName compares against the
	 * same helper, getPropExtensionName.
	 */
	public class ExtensionName implements ICBEBrowserFieldRetriever {
		public ExtensionName() {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_EXTENSIONNAME, METHOD_NAME_CTOR);
			}
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_EXTENSIONNAME, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_EXTENSIONNAME, METHOD_NAME_GETVALUE, event);
			}

			// Whatever getPropExtensionName returns is passed back unchanged, so a null or empty
			// name reaches the caller as is.
			Object retObject = CBEBrowserFieldUtilities.getPropExtensionName(event);

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_EXTENSIONNAME, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * Retriever for the event's local instance id, another direct property read.
	 */
	public class LocalInstanceId implements ICBEBrowserFieldRetriever {
		public LocalInstanceId() {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_LOCALINSTANCEID, METHOD_NAME_CTOR);
			}
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_LOCALINSTANCEID, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_LOCALINSTANCEID, METHOD_NAME_GETVALUE, event);
			}

			// No state is involved, so repeated calls with the same event give whatever
			// getPropLocalInstanceId gives each time.
			Object retObject = CBEBrowserFieldUtilities.getPropLocalInstanceId(event);

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_LOCALINSTANCEID, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * Retriever for the event's creation time; the value's type is whatever getPropCreationTime
	 * returns, which this class does not inspect.
	 */
	public class CreationTime implements ICBEBrowserFieldRetriever {
		public CreationTime() {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_CREATIONTIME, METHOD_NAME_CTOR);
			}
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_CREATIONTIME, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_CREATIONTIME, METHOD_NAME_GETVALUE, event);
			}

			// Direct property read; any formatting of the time is left to the helper or to the
			// caller.
			Object retObject = CBEBrowserFieldUtilities.getPropCreationTime(event);

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_CREATIONTIME, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * Retriever for the event's severity, read directly from the event.
	 */
	public class Severity implements ICBEBrowserFieldRetriever {
		public Severity() {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_SEVERITY, METHOD_NAME_CTOR);
			}
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_SEVERITY, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_SEVERITY, METHOD_NAME_GETVALUE, event);
			}

			// The severity value is returned without mapping to labels or ranges; that belongs to
			// the helper or caller.
			Object retObject = CBEBrowserFieldUtilities.getPropSeverity(event);

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_SEVERITY, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * Retriever for the event's message text, read directly, unlike the Msg* retrievers further
	 * down that go through the message data element.
	 */
	public class Msg implements ICBEBrowserFieldRetriever {

		public Msg() {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_MSG, METHOD_NAME_CTOR);
			}
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_MSG, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_MSG, METHOD_NAME_GETVALUE, event);
			}

			// Direct read through getPropMsg; the message data element is not consulted here.
			Object retObject = CBEBrowserFieldUtilities.getPropMsg(event);

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_MSG, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * Retriever for the event's priority property.
	 */
	public class Priority implements ICBEBrowserFieldRetriever {
		public Priority() {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_PRIORITY, METHOD_NAME_CTOR);
			}
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_PRIORITY, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_PRIORITY, METHOD_NAME_GETVALUE, event);
			}

			// Result from getPropPriority is returned unchanged, null included.
			Object retObject = CBEBrowserFieldUtilities.getPropPriority(event);

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_PRIORITY, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * Retriever whose result depends on the viewer's locale as well as the event, so it must be
	 * built with the web context of a request.
	 */
	public class Failed implements ICBEBrowserFieldRetriever {
		/**
		 * Locale captured once in the constructor and reused for every later lookup by this
		 * instance.
		 */
		private Locale locale = null;

		public Failed(AContext ac) {
			// The request is cast to HttpServletRequest, so a context whose request is of another
			// type ends construction with a ClassCastException; the locale comes from that
			// request, so an instance reused for later requests keeps the first request's locale.
			locale = ((HttpServletRequest) ac.getRequest()).getLocale();

			// Here the entering record is written after the locale is read, so a failure while
			// reading it leaves no entering record for this constructor.
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_FAILED, METHOD_NAME_CTOR);
			}

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_FAILED, METHOD_NAME_CTOR);
			}
		}

		/**
		 * Same trace pattern as the stateless retrievers, but the lookup also depends on the
		 * locale stored at construction.
		 */
		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_FAILED, METHOD_NAME_GETVALUE, event);
			}

			// Passes the stored locale along with the event so getPropFailed can shape its result
			// for that locale.
			Object retObject = CBEBrowserFieldUtilities.getPropFailed(event, locale);

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_FAILED, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * Locale-dependent retriever like Failed, built from the web context and tied to the request
	 * used at construction.
	 */
	public class BusinessProcess implements ICBEBrowserFieldRetriever {
		/**
		 * Set only in the constructor and read in getValue.
		 */
		private Locale locale = null;

		public BusinessProcess(AContext ac) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_BUSINESSPROCESS, METHOD_NAME_CTOR);
			}
			// Unlike Failed, the locale is read between the entering and exiting records, so a
			// failing cast here appears after an entering record with no matching exit.
			locale = ((HttpServletRequest) ac.getRequest()).getLocale();
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_BUSINESSPROCESS, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_BUSINESSPROCESS, METHOD_NAME_GETVALUE, event);
			}

			// The event and the stored locale go to getPropBusinessProcess; the retriever adds no
			// handling of its own.
			Object retObject = CBEBrowserFieldUtilities.getPropBusinessProcess(event, locale);

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_BUSINESSPROCESS, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * Retriever for the event's sequence number, read directly.
	 */
	public class SequenceNumber implements ICBEBrowserFieldRetriever {
		public SequenceNumber() {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_SEQUENCENUMBER, METHOD_NAME_CTOR);
			}
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_SEQUENCENUMBER, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_SEQUENCENUMBER, METHOD_NAME_GETVALUE, event);
			}

			// The number comes back as the helper's Object result, so any boxing or null for an
			// absent value is decided by getPropSequenceNumber.
			Object retObject = CBEBrowserFieldUtilities.getPropSequenceNumber(event);

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_SEQUENCENUMBER, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * Retriever for the event's repeat count property.
	 */
	public class RepeatCount implements ICBEBrowserFieldRetriever {
		public RepeatCount() {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_REPEATCOUNT, METHOD_NAME_CTOR);
			}
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_REPEATCOUNT, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_REPEATCOUNT, METHOD_NAME_GETVALUE, event);
			}

			// Direct helper call; no default is substituted when the count is absent.
			Object retObject = CBEBrowserFieldUtilities.getPropRepeatCount(event);

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_REPEATCOUNT, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * Retriever for the event's elapsed time property.
	 */
	public class ElapsedTime implements ICBEBrowserFieldRetriever {
		public ElapsedTime() {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_ELAPSEDTIME, METHOD_NAME_CTOR);
			}
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_ELAPSEDTIME, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_ELAPSEDTIME, METHOD_NAME_GETVALUE, event);
			}

			// Returned unchanged; units and formatting depend on getPropElapsedTime.
			Object retObject = CBEBrowserFieldUtilities.getPropElapsedTime(event);

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_ELAPSEDTIME, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * First of the source-component retrievers: each gets the source component id from the event
	 * and then reads one attribute of it.
	 */
	public class SourceComponent implements ICBEBrowserFieldRetriever {
		public SourceComponent() {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_SOURCECOMPONENT, METHOD_NAME_CTOR);
			}
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_SOURCECOMPONENT, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_SOURCECOMPONENT, METHOD_NAME_GETVALUE, event);
			}

			// Two steps in order: getSourceComponentId picks the sub-object, then getCidComponent
			// reads its component name; whatever the first step returns, null included, is passed
			// straight to the second.
			Object retObject = CBEBrowserFieldUtilities.getCidComponent(CBEBrowserFieldUtilities.getSourceComponentId(event));

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_SOURCECOMPONENT, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * Source-component retriever for the subcomponent attribute.
	 */
	public class SourceSubComponent implements ICBEBrowserFieldRetriever {
		public SourceSubComponent() {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_SOURCESUBCOMPONENT, METHOD_NAME_CTOR);
			}
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_SOURCESUBCOMPONENT, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_SOURCESUBCOMPONENT, METHOD_NAME_GETVALUE, event);
			}

			// Same two-step chain as SourceComponent with getCidSubComponent as the second step.
			Object retObject = CBEBrowserFieldUtilities.getCidSubComponent(CBEBrowserFieldUtilities.getSourceComponentId(event));

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_SOURCESUBCOMPONENT, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * Source-component retriever for the component id type.
	 */
	public class SourceComponentIdType implements ICBEBrowserFieldRetriever {
		public SourceComponentIdType() {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_SOURCECOMPONENTIDTYPE, METHOD_NAME_CTOR);
			}
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_SOURCECOMPONENTIDTYPE, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_SOURCECOMPONENTIDTYPE, METHOD_NAME_GETVALUE, event);
			}

			// The component id is fetched again for this call; no component id is cached between
			// retrievers or calls.
			Object retObject = CBEBrowserFieldUtilities.getCidComponentIdType(CBEBrowserFieldUtilities.getSourceComponentId(event));

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_SOURCECOMPONENTIDTYPE, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * Source-component retriever for the instance id held in the source component id, distinct
	 * from the event-level LocalInstanceId and GlobalInstanceId.
	 */
	public class SourceInstanceId implements ICBEBrowserFieldRetriever {
		public SourceInstanceId() {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_SOURCEINSTANCEID, METHOD_NAME_CTOR);
			}
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_SOURCEINSTANCEID, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_SOURCEINSTANCEID, METHOD_NAME_GETVALUE, event);
			}

			// Chain: getSourceComponentId, then getCidInstanceId on its result.
			Object retObject = CBEBrowserFieldUtilities.getCidInstanceId(CBEBrowserFieldUtilities.getSourceComponentId(event));

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_SOURCEINSTANCEID, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * Source-component retriever for the application attribute.
	 */
	public class SourceApplication implements ICBEBrowserFieldRetriever {
		public SourceApplication() {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_SOURCEAPPLICATION, METHOD_NAME_CTOR);
			}
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_SOURCEAPPLICATION, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_SOURCEAPPLICATION, METHOD_NAME_GETVALUE, event);
			}

			// Chain: getSourceComponentId, then getCidApplication on its result.
			Object retObject = CBEBrowserFieldUtilities.getCidApplication(CBEBrowserFieldUtilities.getSourceComponentId(event));

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_SOURCEAPPLICATION, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * Source-component retriever for the execution environment attribute.
	 */
	public class SourceExecutionEnvironment implements ICBEBrowserFieldRetriever {
		public SourceExecutionEnvironment() {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_SOURCEEXECUTIONENVIRONMENT, METHOD_NAME_CTOR);
			}
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_SOURCEEXECUTIONENVIRONMENT, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_SOURCEEXECUTIONENVIRONMENT, METHOD_NAME_GETVALUE, event);
			}

			// Chain: getSourceComponentId, then getCidExecutionEnvironment.
			Object retObject = CBEBrowserFieldUtilities.getCidExecutionEnvironment(CBEBrowserFieldUtilities.getSourceComponentId(event));

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_SOURCEEXECUTIONENVIRONMENT, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * Source-component retriever for the location attribute.
	 */
	public class SourceLocation implements ICBEBrowserFieldRetriever {
		public SourceLocation() {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_SOURCELOCATION, METHOD_NAME_CTOR);
			}
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_SOURCELOCATION, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_SOURCELOCATION, METHOD_NAME_GETVALUE, event);
			}

			// Chain: getSourceComponentId, then getCidLocation; SourceLocationType reads the
			// matching type from the same object.
			Object retObject = CBEBrowserFieldUtilities.getCidLocation(CBEBrowserFieldUtilities.getSourceComponentId(event));

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_SOURCELOCATION, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * Source-component retriever for the location type attribute.
	 */
	public class SourceLocationType implements ICBEBrowserFieldRetriever {
		public SourceLocationType() {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_SOURCELOCATIONTYPE, METHOD_NAME_CTOR);
			}
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_SOURCELOCATIONTYPE, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_SOURCELOCATIONTYPE, METHOD_NAME_GETVALUE, event);
			}

			// Chain: getSourceComponentId, then getCidLocationType.
			Object retObject = CBEBrowserFieldUtilities.getCidLocationType(CBEBrowserFieldUtilities.getSourceComponentId(event));

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_SOURCELOCATIONTYPE, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * Source-component retriever for the process id attribute.
	 */
	public class SourceProcessId implements ICBEBrowserFieldRetriever {
		public SourceProcessId() {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_SOURCEPROCESSID, METHOD_NAME_CTOR);
			}
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_SOURCEPROCESSID, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_SOURCEPROCESSID, METHOD_NAME_GETVALUE, event);
			}

			// Chain: getSourceComponentId, then getCidProcessId.
			Object retObject = CBEBrowserFieldUtilities.getCidProcessId(CBEBrowserFieldUtilities.getSourceComponentId(event));

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_SOURCEPROCESSID, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * Source-component retriever for the thread id attribute.
	 */
	public class SourceThreadId implements ICBEBrowserFieldRetriever {
		public SourceThreadId() {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_SOURCETHREADID, METHOD_NAME_CTOR);
			}
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_SOURCETHREADID, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_SOURCETHREADID, METHOD_NAME_GETVALUE, event);
			}

			// Chain: getSourceComponentId, then getCidThreadId.
			Object retObject = CBEBrowserFieldUtilities.getCidThreadId(CBEBrowserFieldUtilities.getSourceComponentId(event));

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_SOURCETHREADID, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * Last source-component retriever, for the component type attribute.
	 */
	public class SourceComponentType implements ICBEBrowserFieldRetriever {
		public SourceComponentType() {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_SOURCECOMPONENTTYPE, METHOD_NAME_CTOR);
			}
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_SOURCECOMPONENTTYPE, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_SOURCECOMPONENTTYPE, METHOD_NAME_GETVALUE, event);
			}

			// Chain: getSourceComponentId, then getCidComponentType.
			Object retObject = CBEBrowserFieldUtilities.getCidComponentType(CBEBrowserFieldUtilities.getSourceComponentId(event));

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_SOURCECOMPONENTTYPE, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * First of the reporter-component retrievers; they mirror the source ones attribute for
	 * attribute, and only the first step differs, getReporterComponentId instead of
	 * getSourceComponentId.
	 */
	public class ReporterComponent implements ICBEBrowserFieldRetriever {
		public ReporterComponent() {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_REPORTERCOMPONENT, METHOD_NAME_CTOR);
			}
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_REPORTERCOMPONENT, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_REPORTERCOMPONENT, METHOD_NAME_GETVALUE, event);
			}

			// The same getCidComponent reader is used for both roles, so any change to it affects
			// the Source and Reporter columns alike.
			Object retObject = CBEBrowserFieldUtilities.getCidComponent(CBEBrowserFieldUtilities.getReporterComponentId(event));

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_REPORTERCOMPONENT, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * Reporter-component retriever for the subcomponent attribute.
	 */
	public class ReporterSubComponent implements ICBEBrowserFieldRetriever {
		public ReporterSubComponent() {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_REPORTERSUBCOMPONENT, METHOD_NAME_CTOR);
			}
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_REPORTERSUBCOMPONENT, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_REPORTERSUBCOMPONENT, METHOD_NAME_GETVALUE, event);
			}

			// Chain: getReporterComponentId, then getCidSubComponent.
			Object retObject = CBEBrowserFieldUtilities.getCidSubComponent(CBEBrowserFieldUtilities.getReporterComponentId(event));

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_REPORTERSUBCOMPONENT, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * Reporter-component retriever for the component id type.
	 */
	public class ReporterComponentIdType implements ICBEBrowserFieldRetriever {
		public ReporterComponentIdType() {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_REPORTERCOMPONENTIDTYPE, METHOD_NAME_CTOR);
			}
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_REPORTERCOMPONENTIDTYPE, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_REPORTERCOMPONENTIDTYPE, METHOD_NAME_GETVALUE, event);
			}

			// Chain: getReporterComponentId, then getCidComponentIdType.
			Object retObject = CBEBrowserFieldUtilities.getCidComponentIdType(CBEBrowserFieldUtilities.getReporterComponentId(event));

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_REPORTERCOMPONENTIDTYPE, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * Reporter-component retriever for the instance id held in the reporter component id.
	 */
	public class ReporterInstanceId implements ICBEBrowserFieldRetriever {
		public ReporterInstanceId() {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_REPORTERINSTANCEID, METHOD_NAME_CTOR);
			}
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_REPORTERINSTANCEID, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_REPORTERINSTANCEID, METHOD_NAME_GETVALUE, event);
			}

			// Chain: getReporterComponentId, then getCidInstanceId.
			Object retObject = CBEBrowserFieldUtilities.getCidInstanceId(CBEBrowserFieldUtilities.getReporterComponentId(event));

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_REPORTERINSTANCEID, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * Reporter-component retriever for the application attribute.
	 */
	public class ReporterApplication implements ICBEBrowserFieldRetriever {
		public ReporterApplication() {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_REPORTERAPPLICATION, METHOD_NAME_CTOR);
			}
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_REPORTERAPPLICATION, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_REPORTERAPPLICATION, METHOD_NAME_GETVALUE, event);
			}

			// Chain: getReporterComponentId, then getCidApplication.
			Object retObject = CBEBrowserFieldUtilities.getCidApplication(CBEBrowserFieldUtilities.getReporterComponentId(event));

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_REPORTERAPPLICATION, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * Reporter-component retriever for the execution environment attribute.
	 */
	public class ReporterExecutionEnvironment implements ICBEBrowserFieldRetriever {
		public ReporterExecutionEnvironment() {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_REPORTEREXECUTIONENVIRONMENT, METHOD_NAME_CTOR);
			}
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_REPORTEREXECUTIONENVIRONMENT, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_REPORTEREXECUTIONENVIRONMENT, METHOD_NAME_GETVALUE, event);
			}

			// Chain: getReporterComponentId, then getCidExecutionEnvironment.
			Object retObject = CBEBrowserFieldUtilities.getCidExecutionEnvironment(CBEBrowserFieldUtilities.getReporterComponentId(event));

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_REPORTEREXECUTIONENVIRONMENT, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * Reporter-component retriever for the location attribute.
	 */
	public class ReporterLocation implements ICBEBrowserFieldRetriever {
		public ReporterLocation() {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_REPORTERLOCATION, METHOD_NAME_CTOR);
			}
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_REPORTERLOCATION, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_REPORTERLOCATION, METHOD_NAME_GETVALUE, event);
			}

			// Chain: getReporterComponentId, then getCidLocation.
			Object retObject = CBEBrowserFieldUtilities.getCidLocation(CBEBrowserFieldUtilities.getReporterComponentId(event));

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_REPORTERLOCATION, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * Reporter-component retriever for the location type attribute.
	 */
	public class ReporterLocationType implements ICBEBrowserFieldRetriever {
		public ReporterLocationType() {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_REPORTERLOCATIONTYPE, METHOD_NAME_CTOR);
			}
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_REPORTERLOCATIONTYPE, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_REPORTERLOCATIONTYPE, METHOD_NAME_GETVALUE, event);
			}

			// Chain: getReporterComponentId, then getCidLocationType.
			Object retObject = CBEBrowserFieldUtilities.getCidLocationType(CBEBrowserFieldUtilities.getReporterComponentId(event));

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_REPORTERLOCATIONTYPE, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * Reporter-component retriever for the process id attribute.
	 */
	public class ReporterProcessId implements ICBEBrowserFieldRetriever {
		public ReporterProcessId() {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_REPORTERPROCESSID, METHOD_NAME_CTOR);
			}
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_REPORTERPROCESSID, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_REPORTERPROCESSID, METHOD_NAME_GETVALUE, event);
			}

			// Chain: getReporterComponentId, then getCidProcessId.
			Object retObject = CBEBrowserFieldUtilities.getCidProcessId(CBEBrowserFieldUtilities.getReporterComponentId(event));

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_REPORTERPROCESSID, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * Reporter-component retriever for the thread id attribute.
	 */
	public class ReporterThreadId implements ICBEBrowserFieldRetriever {
		public ReporterThreadId() {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_REPORTERTHREADID, METHOD_NAME_CTOR);
			}
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_REPORTERTHREADID, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_REPORTERTHREADID, METHOD_NAME_GETVALUE, event);
			}

			// Chain: getReporterComponentId, then getCidThreadId.
			Object retObject = CBEBrowserFieldUtilities.getCidThreadId(CBEBrowserFieldUtilities.getReporterComponentId(event));

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_REPORTERTHREADID, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * Last reporter-component retriever, for the component type attribute.
	 */
	public class ReporterComponentType implements ICBEBrowserFieldRetriever {
		public ReporterComponentType() {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_REPORTERCOMPONENTTYPE, METHOD_NAME_CTOR);
			}
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_REPORTERCOMPONENTTYPE, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_REPORTERCOMPONENTTYPE, METHOD_NAME_GETVALUE, event);
			}

			// Chain: getReporterComponentId, then getCidComponentType.
			Object retObject = CBEBrowserFieldUtilities.getCidComponentType(CBEBrowserFieldUtilities.getReporterComponentId(event));

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_REPORTERCOMPONENTTYPE, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * First of the message-data retrievers: each fetches the event's message data element and
	 * reads one attribute from it.
	 */
	public class MsgCatalogTokens implements ICBEBrowserFieldRetriever {
		public MsgCatalogTokens() {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_MSGCATALOGTOKENS, METHOD_NAME_CTOR);
			}
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_MSGCATALOGTOKENS, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_MSGCATALOGTOKENS, METHOD_NAME_GETVALUE, event);
			}

			// Two steps: getMsgDataElement(event), then getMdeMsgCatalogTokens on that element;
			// the tokens come back as one Object, in whatever form the helper builds.
			Object retObject = CBEBrowserFieldUtilities.getMdeMsgCatalogTokens(CBEBrowserFieldUtilities.getMsgDataElement(event));

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_MSGCATALOGTOKENS, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * Message-data retriever for the message id.
	 */
	public class MsgId implements ICBEBrowserFieldRetriever {
		public MsgId() {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_MSGID, METHOD_NAME_CTOR);
			}
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_MSGID, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_MSGID, METHOD_NAME_GETVALUE, event);
			}

			// Chain: getMsgDataElement, then getMdeMsgId.
			Object retObject = CBEBrowserFieldUtilities.getMdeMsgId(CBEBrowserFieldUtilities.getMsgDataElement(event));

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_MSGID, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * Message-data retriever for the message id type.
	 */
	public class MsgIdType implements ICBEBrowserFieldRetriever {
		public MsgIdType() {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_MSGIDTYPE, METHOD_NAME_CTOR);
			}
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_MSGIDTYPE, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_MSGIDTYPE, METHOD_NAME_GETVALUE, event);
			}

			// Chain: getMsgDataElement, then getMdeMsgIdType.
			Object retObject = CBEBrowserFieldUtilities.getMdeMsgIdType(CBEBrowserFieldUtilities.getMsgDataElement(event));

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_MSGIDTYPE, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * Message-data retriever for the message catalog id.
	 */
	public class MsgCatalogId implements ICBEBrowserFieldRetriever {
		public MsgCatalogId() {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_MSGCATALOGID, METHOD_NAME_CTOR);
			}
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_MSGCATALOGID, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_MSGCATALOGID, METHOD_NAME_GETVALUE, event);
			}

			// Chain: getMsgDataElement, then getMdeMsgCatalogId.
			Object retObject = CBEBrowserFieldUtilities.getMdeMsgCatalogId(CBEBrowserFieldUtilities.getMsgDataElement(event));

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_MSGCATALOGID, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * Message-data retriever for the message catalog type.
	 */
	public class MsgCatalogType implements ICBEBrowserFieldRetriever {
		public MsgCatalogType() {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_MSGCATALOGTYPE, METHOD_NAME_CTOR);
			}
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_MSGCATALOGTYPE, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_MSGCATALOGTYPE, METHOD_NAME_GETVALUE, event);
			}

			// Chain: getMsgDataElement, then getMdeMsgCatalogType.
			Object retObject = CBEBrowserFieldUtilities.getMdeMsgCatalogType(CBEBrowserFieldUtilities.getMsgDataElement(event));

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_MSGCATALOGTYPE, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * Message-data retriever for the message catalog itself.
	 */
	public class MsgCatalog implements ICBEBrowserFieldRetriever {
		public MsgCatalog() {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_MSGCATALOG, METHOD_NAME_CTOR);
			}
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_MSGCATALOG, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_MSGCATALOG, METHOD_NAME_GETVALUE, event);
			}

			// Chain: getMsgDataElement, then getMdeMsgCatalog.
			Object retObject = CBEBrowserFieldUtilities.getMdeMsgCatalog(CBEBrowserFieldUtilities.getMsgDataElement(event));

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_MSGCATALOG, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * Message-data retriever for the message locale, taken from the event's data, not from the
	 * viewer's request as in Failed and BusinessProcess.
	 */
	public class MsgLocale implements ICBEBrowserFieldRetriever {
		public MsgLocale() {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_MSGLOCALE, METHOD_NAME_CTOR);
			}
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_MSGLOCALE, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_MSGLOCALE, METHOD_NAME_GETVALUE, event);
			}

			// Chain: getMsgDataElement, then getMdeMsgLocale.
			Object retObject = CBEBrowserFieldUtilities.getMdeMsgLocale(CBEBrowserFieldUtilities.getMsgDataElement(event));

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_MSGLOCALE, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * First of the association retrievers; they look only at the first associated event of the
	 * record, so any later associated events do not affect these columns.
	 */
	public class AssocInfoId implements ICBEBrowserFieldRetriever {
		public AssocInfoId() {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_ASSOCINFOID, METHOD_NAME_CTOR);
			}
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_ASSOCINFOID, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_ASSOCINFOID, METHOD_NAME_GETVALUE, event);
			}

			// Three steps, innermost first: getFirstAssociatedEvent(event), then
			// getAeAssociationEngineInfo on it, then getAeiId on that info.
			Object retObject = CBEBrowserFieldUtilities.getAeiId(CBEBrowserFieldUtilities.getAeAssociationEngineInfo(CBEBrowserFieldUtilities.getFirstAssociatedEvent(event)));

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_ASSOCINFOID, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}

	}

	/**
	 * Association retriever for the engine info type.
	 */
	public class AssocInfoType implements ICBEBrowserFieldRetriever {
		public AssocInfoType() {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_ASSOCINFOTYPE, METHOD_NAME_CTOR);
			}
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_ASSOCINFOTYPE, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_ASSOCINFOTYPE, METHOD_NAME_GETVALUE, event);
			}

			// Same three-step chain as AssocInfoId with getAeiType as the last step.
			Object retObject = CBEBrowserFieldUtilities.getAeiType(CBEBrowserFieldUtilities.getAeAssociationEngineInfo(CBEBrowserFieldUtilities.getFirstAssociatedEvent(event)));

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_ASSOCINFOTYPE, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}

	}

	/**
	 * Association retriever for the engine info name.
	 */
	public class AssocInfoName implements ICBEBrowserFieldRetriever {
		public AssocInfoName() {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_ASSOCINFONAME, METHOD_NAME_CTOR);
			}
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_ASSOCINFONAME, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_ASSOCINFONAME, METHOD_NAME_GETVALUE, event);
			}

			// Same three-step chain with getAeiName as the last step.
			Object retObject = CBEBrowserFieldUtilities.getAeiName(CBEBrowserFieldUtilities.getAeAssociationEngineInfo(CBEBrowserFieldUtilities.getFirstAssociatedEvent(event)));

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_ASSOCINFONAME, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}

	}

	/**
	 * Association retriever for the association engine reference of the first associated event,
	 * read without going through the engine info object.
	 */
	public class AssocEngine implements ICBEBrowserFieldRetriever {
		public AssocEngine() {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_ASSOCENGINE, METHOD_NAME_CTOR);
			}
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_ASSOCENGINE, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_ASSOCENGINE, METHOD_NAME_GETVALUE, event);
			}

			// Two steps only: getFirstAssociatedEvent, then getAeAssociationEngine.
			Object retObject = CBEBrowserFieldUtilities.getAeAssociationEngine(CBEBrowserFieldUtilities.getFirstAssociatedEvent(event));

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_ASSOCENGINE, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * Association retriever for the resolved events of the first associated event.
	 */
	public class AssocResolvedEvents implements ICBEBrowserFieldRetriever {
		public AssocResolvedEvents() {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_ASSOCRESOLVEDEVENTS, METHOD_NAME_CTOR);
			}
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_ASSOCRESOLVEDEVENTS, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_ASSOCRESOLVEDEVENTS, METHOD_NAME_GETVALUE, event);
			}

			// Two steps: getFirstAssociatedEvent, then getAeResolvedEvents; the result is one
			// Object whose shape the helper decides.
			Object retObject = CBEBrowserFieldUtilities.getAeResolvedEvents(CBEBrowserFieldUtilities.getFirstAssociatedEvent(event));

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_ASSOCRESOLVEDEVENTS, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * Retriever for the value of a named context data element; the name is set once per instance,
	 * so one instance serves one context column.
	 */
	public class ContextValue implements ICBEBrowserFieldRetriever {
		/**
		 * Name of the context data element to look up, stored as given and read on each call.
		 */
		private String fieldName_;

		public ContextValue(String fieldName) {
			if (trcLogger.isLoggable(Level.FINER)) {
				// The field name goes into the entering record so traces show which context column
				// an instance was built for.
				trcLogger.entering(CLASS_NAME_CONTEXTVALUE, METHOD_NAME_CTOR, fieldName);
			}

			fieldName_ = fieldName;

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_CONTEXTVALUE, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_CONTEXTVALUE, METHOD_NAME_GETVALUE, event);
			}

			// Two steps: getContextDataElement picks the element matching fieldName_ in the event,
			// then getCdeContextValue reads its value.
			Object retObject = CBEBrowserFieldUtilities.getCdeContextValue(CBEBrowserFieldUtilities.getContextDataElement(event, fieldName_));

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_CONTEXTVALUE, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * Retriever for a named extended data element, with a fallback to a value found by the same
	 * name through getXMLValue when the element gives nothing usable.
	 */
	public class ExtendedValue implements ICBEBrowserFieldRetriever {

		/**
		 * Name used both for the extended data element lookup and for the getXMLValue fallback.
		 */
		private String fieldName_;

		public ExtendedValue(String fieldName) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_EXTENDEDVALUE, METHOD_NAME_CTOR, fieldName);
			}

			fieldName_ = fieldName;

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_EXTENDEDVALUE, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_EXTENDEDVALUE, METHOD_NAME_GETVALUE, event);
			}

			// First attempt: find the extended data element named fieldName_ and read its value.
			Object retObject = CBEBrowserFieldUtilities.getEdeValue(CBEBrowserFieldUtilities.getExtendedDataElement(event, fieldName_));
			// A null value or one whose string form is blank after trim counts as missing; for
			// example a value of "  " trims to length 0 and triggers the fallback, while "0" has
			// length 1 and is kept.
			if (retObject==null || retObject.toString().trim().length() < 1) {
				// The fallback result replaces the first one even when it is itself null or blank,
				// so a blank first value can come back as null.
				retObject = CBEBrowserFieldUtilities.getXMLValue( event, fieldName_ );
			}
			
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_EXTENDEDVALUE, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * Extended-value retriever that only answers for events whose extension name matches the one
	 * given at construction; for other events it returns null without looking up the field.
	 */
	public class ExtendedValueForExtensionName extends ExtendedValue {
		/**
		 * Extension name the event must carry; package-private, so other classes in this package
		 * can read or change it after construction.
		 */
		String extensionName_ = null;

		public ExtendedValueForExtensionName(String fieldName, String extensionName) {
			// The superclass constructor runs first, so its entering and exiting records come
			// before this constructor's entering record in a trace.
			super(fieldName);

			if (trcLogger.isLoggable(Level.FINER)) {
				// Two arguments are traced, so they are wrapped in an Object array; this is built
				// only when FINER is enabled.
				trcLogger.entering(CLASS_NAME_EXTENDEDVALUEFOREXTENSIONNAME, METHOD_NAME_CTOR, new Object[] { fieldName, extensionName });
			}

			extensionName_ = extensionName;

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_EXTENDEDVALUEFOREXTENSIONNAME, METHOD_NAME_CTOR);
			}
		}

		@Override
		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_EXTENDEDVALUEFOREXTENSIONNAME, METHOD_NAME_GETVALUE, event);
			}

			// Starts as null, which is the result whenever the extension name check fails.
			Object retObject = null;

			// equals is called on the stored name, so a null extension name from the event just
			// fails the check; a null extensionName_ is rejected first. For example, a stored name
			// "OrderEvent" against an event whose extension name is "OtherEvent" gives null.
			if (extensionName_ != null && extensionName_.equals(CBEBrowserFieldUtilities.getPropExtensionName(event))) {
				// On a match the full ExtendedValue lookup runs, including its fallback to
				// getXMLValue for a blank value.
				retObject = super.getValue(event);
			}

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_EXTENDEDVALUEFOREXTENSIONNAME, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * Retriever for all extended data elements sharing one name, giving their values together
	 * instead of one value.
	 */
	public class ExtendedValues implements ICBEBrowserFieldRetriever {

		private String fieldName_;

		public ExtendedValues(String fieldName) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_EXTENDEDVALUES, METHOD_NAME_CTOR, fieldName);
			}

			fieldName_ = fieldName;

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_EXTENDEDVALUES, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_EXTENDEDVALUES, METHOD_NAME_GETVALUE, event);
			}

			// Two steps: getExtendedDataElements collects the elements named fieldName_, then
			// getEdeValues turns them into one result; unlike ExtendedValue there is no
			// getXMLValue fallback.
			Object retObject = CBEBrowserFieldUtilities.getEdeValues(CBEBrowserFieldUtilities.getExtendedDataElements(event, fieldName_));

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_EXTENDEDVALUES, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * Retriever for an extended data element reached by a path of names, each name selecting a
	 * child of the element found by the name before it.
	 */
	public class ExtendedValueNested implements ICBEBrowserFieldRetriever {

		/**
		 * Path of element names from the top level downwards; the array is stored by reference, so
		 * changes the caller makes to it later change the path used.
		 */
		private String[] fieldNames_;

		public ExtendedValueNested(String[] fieldNames) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_EXTENDEDVALUENESTED, METHOD_NAME_CTOR, fieldNames);
			}

			// No check is made here; a null array is only noticed when getValue reads its length,
			// which throws a NullPointerException.
			fieldNames_ = fieldNames;

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_EXTENDEDVALUENESTED, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_EXTENDEDVALUENESTED, METHOD_NAME_GETVALUE, event);
			}

			// Stays null for an empty path, since neither branch below runs when the length is 0.
			Object retObject = null;

			// The path length picks the branch: 1 means a plain top-level lookup, more than 1
			// means a descent through child elements.
			int numberFields = fieldNames_.length;

			// A one-name path gives the same value as ExtendedValue's first step but without the
			// getXMLValue fallback.
			if (numberFields == 1) {
				retObject = CBEBrowserFieldUtilities.getEdeValue(CBEBrowserFieldUtilities.getExtendedDataElement(event, fieldNames_[0]));
			} else if (numberFields > 1) {
				// The first name is looked up among the event's top-level extended data elements;
				// later names are looked up among children.
				ExtendedDataElement ede = CBEBrowserFieldUtilities.getExtendedDataElement(event, fieldNames_[0]);

				// Each step replaces ede with its child of the next name; for {"a", "b", "c"} it
				// finds a on the event, b under a, then c under b.
				for (int i = 1; i < numberFields; i++) {
					ede = CBEBrowserFieldUtilities.getExtendedDataElement(ede, fieldNames_[i]);
				}

				// Only the last element's value is returned; values of the elements passed on the
				// way are not read.
				retObject = CBEBrowserFieldUtilities.getEdeValue(ede);
			}

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_EXTENDEDVALUENESTED, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * Retriever that tries several names in order and returns the first value found, checking
	 * extended data elements first and then getXMLValue for each name.
	 */
	public class ExtendedValueFirst implements ICBEBrowserFieldRetriever {

		private String[] fieldNames_;

		public ExtendedValueFirst(String[] fieldNames) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_EXTENDEDVALUEFIRST, METHOD_NAME_CTOR, fieldNames);
			}

			// Candidate names in priority order; stored by reference like ExtendedValueNested's
			// array.
			fieldNames_ = fieldNames;

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_EXTENDEDVALUEFIRST, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_EXTENDEDVALUEFIRST, METHOD_NAME_GETVALUE, event);
			}

			// Stays null for an empty name list, since the loop body never runs.
			Object retObject = null;

			// Names are tried in array order and the loop stops at the first hit, so an earlier
			// name wins over a later one.
			for (int i = 0; i < fieldNames_.length; i++) {
				// First try looking for the fieldname amongst the Extended Data Elements

				ExtendedDataElement ede = CBEBrowserFieldUtilities.getExtendedDataElement(event, fieldNames_[i]);
				// Finding the element is enough to stop, even if its value is null or blank; the
				// blank check applies only to the getXMLValue result, unlike ExtendedValue.
				if (ede != null) {
					retObject = CBEBrowserFieldUtilities.getEdeValue(ede);
					// Stops the search so later names are never consulted once an element exists
					// for this one.
					break;
				} else {
					// Second try looking for the fieldname amongst any additional fields
					retObject = CBEBrowserFieldUtilities.getXMLValue(event, fieldNames_[i]);
					// A blank XML value moves on to the next name; if no name succeeds, the result
					// is whatever getXMLValue returned for the last name, which may be null or
					// blank. For {"x", "y"} with no element x, a blank XML x, and an element y
					// present, the value of y is returned.
					if (retObject != null && retObject.toString().trim().length() > 0) {
						break;
					}
				}

			}

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_EXTENDEDVALUEFIRST, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}

	/**
	 * Retriever for the category name of the event's situation.
	 */
	public class SitCategoryName implements ICBEBrowserFieldRetriever {
		public SitCategoryName() {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_SITCATEGORYNAME, METHOD_NAME_CTOR);
			}
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_SITCATEGORYNAME, METHOD_NAME_CTOR);
			}
		}

		public Object getValue(CommonBaseEvent event) {
			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.entering(CLASS_NAME_SITCATEGORYNAME, METHOD_NAME_GETVALUE, event);
			}

			// Two steps: getSituation(event) fetches the situation, then getSCategoryName reads
			// its category name; a null situation is passed straight to the second helper.
			Object retObject = CBEBrowserFieldUtilities.getSCategoryName(CBEBrowserFieldUtilities.getSituation(event));

			if (trcLogger.isLoggable(Level.FINER)) {
				trcLogger.exiting(CLASS_NAME_SITCATEGORYNAME, METHOD_NAME_GETVALUE, retObject);
			}
			return retObject;
		}
	}
}
