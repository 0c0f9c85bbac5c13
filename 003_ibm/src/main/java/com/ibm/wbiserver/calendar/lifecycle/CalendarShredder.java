/*
 * Imports business calendar artifacts of type "CAL" into a repository. shred walks the artifact
 * list, takes the owning module from the application context, and parses each stream into an EMF
 * ICalendar. When no schema with the same scope, namespace and name key exists yet, it creates an
 * ICalendarSchema and fills it through the shredToOntology methods: events without an x-type go
 * into one event calendar, while ON and OFF events and the include and exclude references go into
 * one root timetable. Each event's recurrence rules become IRecur objects. The new schema is then
 * attached to its module or library and, unless a system property is set, gets a default security
 * policy. The facade and scope fields are shared state set by shred and findContainerFromContext,
 * so the helpers only work once shred has set them.
 */
package com.ibm.wbiserver.calendar.lifecycle;

import com.ibm.bpmspi.governance.application.model.ILibrary;
import com.ibm.bpmspi.governance.application.model.IModule;
import com.ibm.bpmspi.repository.RepositorySession;
import com.ibm.wbiserver.calendar.exceptions.BusinessCalendarException;
import com.ibm.wbiserver.calendar.impl.BusinessCalendarKeyImpl;
import com.ibm.wbiserver.calendar.lifecycle.models.ICalendarSchema;
import com.ibm.wbiserver.calendar.lifecycle.models.IEvent;
import com.ibm.wbiserver.calendar.lifecycle.models.IEventCalendar;
import com.ibm.wbiserver.calendar.lifecycle.models.IRecur;
import com.ibm.wbiserver.calendar.lifecycle.models.ITimetable;
import com.ibm.wbiserver.calendar.lifecycle.models.ITimetableReference;
import com.ibm.wbiserver.calendar.utils.LogUtil;
import com.ibm.wbiserver.calendar.xcal.DateType;
import com.ibm.wbiserver.calendar.xcal.DocumentRoot;
import com.ibm.wbiserver.calendar.xcal.FreqType;
import com.ibm.wbiserver.calendar.xcal.ICalendar;
import com.ibm.wbiserver.calendar.xcal.Recur;
import com.ibm.wbiserver.calendar.xcal.Vcalendar;
import com.ibm.wbiserver.calendar.xcal.Vevent;
import com.ibm.wbiserver.calendar.xcal.XTypeType;
import com.ibm.wbiserver.calendar.xcal.util.CalendarResourceFactoryImpl;
import com.ibm.wbiserver.security.auth.repository.DBManagerFactory;
import com.ibm.wbiserver.security.auth.repository.PolicyDBManager;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.lifecycle.shredder.ApplicationShredderContext;
import com.ibm.ws.lifecycle.shredder.ArtifactInfo;
import com.ibm.ws.lifecycle.shredder.ArtifactShredder;
import com.ibm.ws.lifecycle.shredder.ArtifactShredderContext;
import com.webify.wsf.model.IThing;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.URISyntaxException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * This class implements the ArtifactShredder interface and is invoked when a Business Calendar
 * archive is imported. It performs the following actions:
 * <ul>
 *   <li>Find the container of the Calendar, either an IModule or ILibrary.</li>
 *   <li>Load the ICalendar EMF model from the archive file.</li>
 *   <li>Shred the EMF model to the Ontology model and create an ICalendarSchema 
 *       object and related objects (IEventCalendar, etc).</li>
 *   <li>Add the ICalendarSchema object to the ITopLevelArtifact list of the IModule 
 *       or ILibrary object.</li>
 *   <li>Create the default security policy.</li>
 *  </ul>
 * 
 */
public class CalendarShredder implements ArtifactShredder, LifecycleConstants {
	/**
	 * Prefix joined with a method signature to name the failing method in each FFDCFilter report
	 * made by this class.
	 */
	private static final String SOURCEPACKAGE = "com.ibm.wbiserver.calendar.lifecycle.";
    private static final String SOURCECLASS = CalendarShredder.class.getName();
    /**
     * Class logger; every trace call passes SOURCECLASS and the full method signature explicitly
     * through logp, entering and exiting.
     */
    private static Logger LOGGER = Logger.getLogger(SOURCECLASS);
    /**
     * Read once when the class loads. While this property is unset, shred creates a default
     * security policy for each new calendar; any value, even an empty one, skips that step.
     */
    private static final String J2SE = System.getProperty("com.ibm.wbiserver.calendar.lifecycle.tests.j2se");
    
    /**
     * Created anew at the start of each shred call around the given session. Every shredToOntology
     * method creates its repository objects through it, so they may only run after shred has set
     * it.
     */
    private RepositoryFacade repf;
    /**
     * Per-artifact container found by findContainerFromContext. It stays null when none is found,
     * and the new schema is then registered with no module or library.
     */
    private IThing scopeContainer;          // IModule, ILibrary
    /**
     * Version of the container module, copied onto the new schema; null when no container is
     * found.
     */
    private String scopeVersion;
    /**
     * The module's short name, or its full name when the short name is null. It is the first part
     * of the calendar key, the schema scope and the policy scope.
     */
    private String scopeName;
    
    /**
     * Only traces entry and exit; all working state is set later by shred.
     */
    public CalendarShredder() {
        super();
        LOGGER.entering(SOURCECLASS, "CalendarShredder()");
        LOGGER.exiting(SOURCECLASS, "CalendarShredder()");
    }
    
    // Implement methods of ArtifactShredder interface...
    
    /**
     * Shreds every Calendar ("CAL") artifact in the list into the repository.
     */
    public void shred(List<ArtifactInfo> artifactInfos, RepositorySession session, ArtifactShredderContext context)
    throws BusinessCalendarException {
        LOGGER.entering(SOURCECLASS, "shred(List<ArtifactInfo> artifacts, RepositorySession repSession, "
            + "ArtifactShredderContext context)");
        // The cast requires an ApplicationShredderContext; any other context type fails here with
        // a ClassCastException before any artifact is handled.
        ApplicationShredderContext appContext = (ApplicationShredderContext) context;
        repf = new RepositoryFacade(session);

        for (ArtifactInfo artifactInfo : artifactInfos) {
            // The type match is case-sensitive, and artifacts of any other type, including a null
            // type, are skipped without a log entry.
            if ("CAL".equals(artifactInfo.getArtifactType())) {
                String artifactFileName = artifactInfo.getFileName();
                LOGGER
                .logp(Level.FINER, SOURCECLASS, "shred(List<ArtifactInfo> artifacts, RepositorySession "
                    + "repSession, ArtifactShredderContext context)", "Shredding Calendar artifact " + artifactFileName);
                LOGGER.logp(Level.FINEST, SOURCECLASS, "shred(List<ArtifactInfo> artifacts, RepositorySession " 
                	+ "repSession, ArtifactShredderContext context)", "XML content " + artifactInfo.getXMLString());
                
                try {
                    // The scope fields are instance state reused across the loop, so they are
                    // cleared first. Otherwise an artifact whose container cannot be found would
                    // inherit the previous artifact's module, version and scope name.
                    scopeContainer = null;
                    scopeVersion = null;
                    scopeName = null;
                    findContainerFromContext(artifactFileName, appContext);

                    LOGGER
                        .logp(Level.FINEST, SOURCECLASS, "shred(List<ArtifactInfo> artifacts, RepositorySession "
                            + "repSession, ArtifactShredderContext context)", "Loading Calendar artifact into EMF model");
                    // loadCalendarFile closes the artifact's stream in all cases, so the stream
                    // cannot be read again after this call.
                    ICalendar icalEmf = loadCalendarFile(artifactFileName, artifactInfo.getArtifactInputStream());
                    LOGGER.logp(Level.FINEST, SOURCECLASS, "shred(List<ArtifactInfo> artifacts, RepositorySession " 
                    	+ "repSession, ArtifactShredderContext context)", "EMF content " + iCalendarToString(icalEmf));
                    // The key is built from the scope name (null when no container was found), the
                    // target namespace and the calendar name, e.g. scope Orders, namespace ns1 and
                    // name Work.
                    BusinessCalendarKeyImpl key = new BusinessCalendarKeyImpl(scopeName, icalEmf.getTargetNamespace(), icalEmf.getName());
                    LOGGER.logp(Level.FINEST, SOURCECLASS, "shred(List<ArtifactInfo> artifacts, RepositorySession repSession, "
                    	+ "ArtifactShredderContext context)", "Key " + key.getFullKey());
                    
                    // Lookup by that full key. A schema is created only when nothing is stored
                    // yet, so importing the same scope, namespace and name a second time creates
                    // nothing new.
                    if (repf.modelFacade().retrieveCalendarSchema(key)== null) {
                        LOGGER.logp(Level.FINER, SOURCECLASS, "shred(List<ArtifactInfo> artifacts, RepositorySession "
                            + "repSession, ArtifactShredderContext context)", "Creating new Calendar object in repository");
                        ICalendarSchema icalOnt = repf.modelFacade().createCalendarSchema(key);
                        LOGGER.logp(Level.FINEST, SOURCECLASS, "shred(List<ArtifactInfo> artifacts, RepositorySession "
                        	+ "repSession, ArtifactShredderContext context)", "UUID " + icalOnt.getUuid());
                        // Scope and version come from the container; both stay null when none was
                        // found.
                        icalOnt.setScope(scopeName);
                        icalOnt.setVersion(scopeVersion);
                        LOGGER.logp(Level.FINEST, SOURCECLASS, "shred(List<ArtifactInfo> artifacts, RepositorySession " 
                        	+ "repSession, ArtifactShredderContext context)", "Shredding Calendar values");
                        // Can throw IllegalArgumentException (empty name, no available time) or
                        // URISyntaxException (malformed namespace). These reach the catch block
                        // below, which wraps them and ends the whole call.
                        shredToOntologyCalendarSchema(icalEmf, icalOnt);
                        LOGGER.logp(Level.FINEST, SOURCECLASS, "shred(List<ArtifactInfo> artifacts, RepositorySession "
                        	+ "repSession, ArtifactShredderContext context)", "Shredding completed");
                        
                        
                        // The schema is attached to its container only after shredding has
                        // returned normally, so a calendar that fails to shred is not attached.
                        if (scopeContainer != null) {
                            if (scopeContainer instanceof IModule) {
                                // A module takes the calendar as a module artifact; a library, in
                                // the branch below, takes it as a library artifact.
                                IModule modScope = (IModule) scopeContainer;
                                modScope.addModuleArtifacts(icalOnt);
                                LOGGER
                                    .logp(Level.FINEST, SOURCECLASS, "shred(List<ArtifactInfo> artifacts, "
                                        + "RepositorySession repSession, ArtifactShredderContext context)",
                                        "Top-level CalendarSchema registered with IModule {0} {1}",
                                        new Object[]{scopeName,
                                        modScope.getId()});
                            } else if (scopeContainer instanceof ILibrary) {
                                ILibrary libScope = (ILibrary) scopeContainer;
                                libScope.addLibraryArtifacts(icalOnt);
                                LOGGER
                                    .logp(Level.FINEST, SOURCECLASS, "shred(List<ArtifactInfo> artifacts, "
                                        + "RepositorySession repSession, ArtifactShredderContext context)",
                                        "Top-level CalendarSchema registered with ILibrary {0} {1}",
                                        new Object[]{scopeName,
                                        libScope.getId()});
                            }
                        }

                        // Uses a policy manager bound to the same session. The resource type
                        // "urn:businesscalendar" is paired with the scope, namespace and name, the
                        // same three parts that make up the key.
                        if (J2SE == null) {
                            PolicyDBManager em = DBManagerFactory.getInstance().getPolicyDBManager(session);
                            em.setupDefault("urn:businesscalendar", scopeName, icalEmf.getTargetNamespace(), 
                                icalEmf.getName());
                            LOGGER.logp(Level.FINEST, SOURCECLASS, "shred(List<ArtifactInfo> artifacts, RepositorySession "
                                + "repSession, ArtifactShredderContext context)", "Default security policy created for " 
                                + scopeName + " | " + icalEmf.getTargetNamespace() + " | " + icalEmf.getName());
                        }
                        
                    } else {
                        // An existing calendar is left unchanged.
                        LOGGER.logp(Level.FINER, SOURCECLASS, "shred(List<ArtifactInfo> artifacts, RepositorySession "
                            + "repSession, ArtifactShredderContext context)", "Calendar object already exists in repository");
                    }
                } catch (Exception e) {
                    // Any exception for this artifact, checked or runtime, is reported to FFDC
                    // with the artifact, its file name, its XML and the context. It is then logged
                    // as SEVERE and rethrown wrapped in BusinessCalendarException, so the
                    // remaining artifacts in the list are not processed.
                    FFDCFilter
                        .processException(
                            e,
                            SOURCEPACKAGE
                                + "shred(List<ArtifactInfo> artifacts, RepositorySession repSession, ArtifactShredderContext context)",
                            "202", new Object[]{artifactInfo, artifactFileName, artifactInfo.getXMLString(),
                                appContext});

                    // Message text is looked up under BizCal.ShredFail with the file name as its
                    // only argument.
                    String msg = LogUtil.getFormattedMessage("BizCal.ShredFail",
                        new Object[]{artifactFileName});
                    LOGGER.logp(Level.SEVERE, SOURCECLASS, "shred(List<ArtifactInfo> artifacts, RepositorySession "
                        + "repSession, ArtifactShredderContext context)", msg);
                    throw new BusinessCalendarException(msg, e);
                }
            }            
        }
        // Reached only when every CAL artifact in the list was handled without an exception.
        LOGGER.exiting(SOURCECLASS, "shred(List<ArtifactInfo> artifacts, RepositorySession repSession, "
            + "ArtifactShredderContext context)");
    }
    
    /*
     * Finds the container (IModule) from the context passed to the shredder
     * during installation.
     */
    protected void findContainerFromContext(final String artifactFilename, final ApplicationShredderContext context) {
        // Stays empty when the name has no ".jar" part.
        String scopeFilename = "";
        // The last ".jar" marks the end of the scope part. When it is absent, nothing else runs
        // and the container fields keep the nulls that shred set.
        int i = artifactFilename.lastIndexOf(".jar");
        if (i != -1) {
            // Example: "apps/Orders.jar/cal/Work.cal" gives "apps/Orders" here and "Orders" after
            // the slash step. The result only feeds the log message below.
            scopeFilename = artifactFilename.substring(0, i);
            int k = scopeFilename.lastIndexOf("/");
            // We only need the file name, not the path
            if (k != -1) {
                scopeFilename = scopeFilename.substring(k + 1, scopeFilename.length());
            }

            LOGGER.logp(Level.FINEST, SOURCECLASS, "findContainerFromContext(String artifactFilename, ArtifactShredderContext context)",
                "Scope in the filename is " + scopeFilename);

            // Use the current context to find the module to which we should commit.
            if (context != null && context.getApplication() != null) {
                // The repository module of the application's module becomes the container for this
                // artifact.
                IModule mod = context.getApplication().getModule().getRepositoryModule();
                if (mod != null) {
                    scopeContainer = mod;
                    scopeVersion = mod.getVersionValue();
                    scopeName = mod.getModuleShortName();
                    // Falls back to the full module name so the scope is not null when the module
                    // has a name but no short name.
                    if (scopeName == null) {
                        scopeName = mod.getModuleName();
                    }
                    LOGGER.logp(Level.FINEST, SOURCECLASS, "findContainerFromContext(String artifactFilename, " 
                    	+ "ArtifactShredderContext context)", "IModule container is " + scopeName + " version " + scopeVersion);
                }
            }
        }
    }
    
    /**
     * Loads the calendar archive contents from the input stream into an EMF ICalendar object.
     * The stream is closed afterwards.
     */
    protected static ICalendar loadCalendarFile(final String binDocRef, final InputStream artifactInputStream)
        throws IOException {
        final InputStream is = artifactInputStream;
        try {
            // The file name only serves as the resource URI, which the factory needs to build the
            // resource; the content itself comes from the stream.
            URI resURI = URI.createURI(binDocRef);
            final Resource resource = new CalendarResourceFactoryImpl().createResource(resURI);
    
            // The resource is loaded inside a privileged block; an IOException is handed back as the result.
            Object result = AccessController.doPrivileged(new PrivilegedAction() {
                public Object run() {
                    try {
                        resource.load(is, null);
                        // Any result that is not an IOException signals success; the object's
                        // value is not used.
                        return new Object();
                    } catch (IOException e) {
                        return e;
                    }
                }
            });
            // Rethrown outside the privileged block so the caller receives the original
            // IOException from load.
            if (result instanceof IOException) {
                throw (IOException) result;
            }
            // The first root object must be a DocumentRoot, and its ICalendar is the parsed
            // calendar. An empty resource or another root type fails here with a runtime
            // exception, which shred's catch block handles.
            ICalendar icalEmf = ((DocumentRoot) resource.getContents().get(0)).getICalendar();
            return icalEmf;
        } finally {
            // Runs on success and on failure, so the caller's stream is closed either way.
            if (artifactInputStream != null) {
                artifactInputStream.close();
            }
        }
    }
    
    /*
     * Shreds an ICalendar EMF model into an CalendarSchema Ontology model. Specifically:
     *    1. VEvents with no XType are put into an EventCalendar.
     *    2. VEvents with XType 'ON' (available) and 'OFF' (not available) are put into a Timetable,
     *       together with the VInclude and VExclude references.
     * The calendar name must not be empty. At most one Timetable hierarchy is created.
     */
    private void shredToOntologyCalendarSchema(ICalendar icalEmf, ICalendarSchema calSchemaOnt) throws URISyntaxException {
        String icalName = icalEmf.getName();
        
        // The name is checked first because it is set on the schema, the event calendar and the
        // timetable. A null or empty name stops shredding before the schema receives any value.
        if (icalName == null || "".equals(icalName)) {
            String msg = LogUtil.getFormattedMessage("BizCal.CalNameNull", new Object[] { });
            IllegalArgumentException e = new IllegalArgumentException(msg);
            FFDCFilter.processException(e, SOURCEPACKAGE + "shredToOntologyCalendarSchema(ICalendar icalEmf, ICalendarSchema calSchemaOnt)",
                "372", new Object[] { icalEmf.getTargetNamespace()});
            LOGGER.logp(Level.SEVERE, SOURCECLASS, "shredToOntologyCalendarSchema(ICalendar icalEmf, ICalendarSchema calSchemaOnt)",msg);
            throw e;            
        }
        calSchemaOnt.setName(icalName);
        String icalTargetNamespace = icalEmf.getTargetNamespace();
        // A null or empty namespace leaves the schema's target namespace unset.
        if (icalTargetNamespace != null && !"".equals(icalTargetNamespace)) {
            java.net.URI targetNamespaceURI = null;
            try {
                // A malformed namespace makes this constructor throw URISyntaxException, which the
                // method declares and shred wraps.
                targetNamespaceURI = new java.net.URI(icalTargetNamespace);
            } catch (IllegalArgumentException e) {
                FFDCFilter.processException(e, SOURCEPACKAGE + "shredToOntologyCalendarSchema(ICalendar icalEmf, ICalendarSchema calSchemaOnt)",
                    "300", new Object[] { icalTargetNamespace, icalName});
                throw e;
            }
            calSchemaOnt.setTargetNamespace(targetNamespaceURI);
        }
        
        String icalCalendarType = icalEmf.getCalendarType();
        // Calendar type and product id follow the same rule: null or empty values are left unset.
        if (icalCalendarType != null && !"".equals(icalCalendarType)) {
            calSchemaOnt.setCalendarType(icalCalendarType);
        }
        
        Vcalendar icalVcalEmf = icalEmf.getVcalendar();
        if (icalVcalEmf != null) {
            String icalProdid = icalVcalEmf.getProdid();
            if (icalProdid != null && !"".equals(icalProdid)) {
                calSchemaOnt.setProdid(icalProdid);
            }
        }
        
        // Locate calendar event
        IEventCalendar eventCal = shredToOntologyEventCalendar(icalName, icalVcalEmf);
        
        // Returns null when there is no VCALENDAR.
        Collection<ITimetable> tmtLst = shredToOntologyTimetable(icalName, icalVcalEmf);       
        
        // Each non-null result is wrapped in its own collection. A schema can therefore hold one
        // event calendar and one timetable side by side, built from the untyped and the ON/OFF
        // events respectively.
        if (eventCal != null) {
            Collection<IEventCalendar> eventCalLst = new HashSet<IEventCalendar>();
            eventCalLst.add(eventCal);
            calSchemaOnt.setEventCalendars(eventCalLst);
        }
        
        // Only one Timetable hierarchy is generated for one Calendar.
        if (tmtLst != null) {
            calSchemaOnt.setTimetables(tmtLst);
        }
    }
    
    /*
     * Shreds an ICalendar EMF model and returns an EventCalendar Ontology model. If there is something
     * invalid, the method will return null.
     * Following conditions are considered as invalid and will return a null model:
     *    1. If there is no supported VEvent present in the xcal, return null.
     *    2. If there is any VInclude or VExclude object, return null.
     */
    private IEventCalendar shredToOntologyEventCalendar(String icalName, Vcalendar icalVcalEmf) {
        // No vcalendar means no events at all, so no event calendar.
        if (icalVcalEmf == null) {
            return null;
        }
        
        List vIncludeLst = icalVcalEmf.getVinclude();
        List vExcludeLst = icalVcalEmf.getVexclude();
        // Any include or exclude reference means no event calendar. Untyped events are then not
        // placed anywhere, since the timetable takes only ON and OFF events.
        if ((vIncludeLst != null && vIncludeLst.size() > 0) 
            || (vExcludeLst != null && vExcludeLst.size() > 0)) {
            return null;
        }

        List<Vevent> normalEventLst = new ArrayList<Vevent>();
        List vEventLst = icalVcalEmf.getVevent();
        Vevent event;
        for (Iterator iter = vEventLst.iterator(); iter.hasNext(); ) {
            event = (Vevent)iter.next();
            XTypeType type = event.getXType();
            
            // Only events with no x-type are collected here; ON, OFF and any other x-type are left
            // to the timetable pass.
            if (null == type) {
                normalEventLst.add(event);
            }
        }

        IEventCalendar eventCal = null;
        
        // Example: a vcalendar with two ON events and no untyped ones returns null here, so the
        // schema holds only a timetable.
        if (normalEventLst.size() == 0) {
            return null;
        }

        // Created only once at least one qualifying event exists, so no empty event calendar is
        // created.
        eventCal = repf.modelFacade().createEventCalendar();
        assert icalName != null;
        eventCal.setName(icalName);
        
        IEvent eventOnt;
        for (Vevent eachEvent : normalEventLst) {
            // Events are added in the order they appear in the vcalendar.
            eventOnt = shredToOntologyEvent(eachEvent);
            eventCal.addEvent(eventOnt);
        }
        
        return eventCal;
    }
    
    /*
     * Shreds an ICalendar EMF model and returns a Timetable Ontology model. Note this model doesn't include the result 
     * from the EventCalendar.
     *    1. Returns null if there is no VCALENDAR.
     *    2. Throws an IllegalArgumentException if there is no VInclude and no 'ON' VEvent.
     *    3. Otherwise the Timetable holds the VInclude and VExclude references and all 'ON' and 'OFF' VEvents.
     */
    
    private Collection<ITimetable> shredToOntologyTimetable(String icalName, Vcalendar icalVcalEmf) {
        if (icalVcalEmf == null) {
            return null;
        }
        
        ITimetable timeTableOnt = null;
        IEvent event;
        // Each flag is true when its list is null or empty, meaning there are no references of
        // that kind.
        boolean allInclude = false;
        boolean allExclude = false;
        
        Collection<ITimetable> timeTableOntLst = null;
        
        List vIncludeLst = icalVcalEmf.getVinclude();
        List vExcludeLst = icalVcalEmf.getVexclude();
        if (vIncludeLst == null || vIncludeLst.size() == 0) {
            allInclude = true;
        }
        if (vExcludeLst == null || vExcludeLst.size() == 0) {
            allExclude = true;
        }
        
        List<Vevent> availableTimeLst = new ArrayList<Vevent>();
        List<Vevent> notAvailableTimeLst = new ArrayList<Vevent>();
        List vEventLst = icalVcalEmf.getVevent();
        
        Vevent vEvent;
        for (Iterator iter = vEventLst.iterator(); iter.hasNext(); ) {
            vEvent = (Vevent)iter.next();
            XTypeType type = vEvent.getXType();
            
            // Matching uses equals on the literal, so a null x-type matches neither branch and
            // untyped events stay with the event calendar.
            if (XTypeType.ON_TIME_LITERAL.equals(type)) {
                availableTimeLst.add(vEvent);
            } else if (XTypeType.OFF_TIME_LITERAL.equals(type)) {
                notAvailableTimeLst.add(vEvent);
            }
        }
        
        // A timetable needs some source of available time: an include reference or an ON event.
        // Example: one OFF event and no includes throws here; one OFF event plus one include
        // yields a timetable with one reference and one unavailable event.
        if (allInclude && availableTimeLst.size() == 0) {
            String msg = LogUtil.getFormattedMessage("BizCal.NoAvailableTime", new Object[] { icalName });
            IllegalArgumentException ie = new IllegalArgumentException(msg);
            FFDCFilter.processException(ie, SOURCEPACKAGE + "shredToOntologyTimetable(String icalName, Vcalendar vcalEmf)",
                "527", new Object[] {icalName});
            LOGGER.logp(Level.SEVERE, SOURCECLASS, "shredToOntologyTimetable(String icalName, Vcalendar vcalEmf)",msg);
            throw ie;
        }

        // The single root timetable carries the descriptor "Root" and the calendar name; every
        // reference and event is attached directly to it.
        timeTableOnt = repf.modelFacade().createTimetable();
        timeTableOnt.setDescriptor("Root");
                
        timeTableOntLst = new HashSet<ITimetable>();
        timeTableOntLst.add(timeTableOnt);
        
        assert icalName != null;
        timeTableOnt.setName(icalName);
        
        ITimetableReference ref;
        // Each include becomes a reference that is not excluded, holding the include object's
        // toString text as its QName.
        for (Object eachVInclude : vIncludeLst) {
            ref = repf.modelFacade().createTimetableReference();
            ref.setQNameRef(eachVInclude.toString());
            ref.setExcluded(false);
            timeTableOnt.addTimetableRef(ref);
        }
        
        // Excludes become references marked excluded; this step is skipped when there are none.
        if (!allExclude) {
            for (Object eachVExclude : vExcludeLst) {
                ref = repf.modelFacade().createTimetableReference();
                ref.setQNameRef(eachVExclude.toString());
                ref.setExcluded(true);
                timeTableOnt.addTimetableRef(ref);
            }
        }
        
        // ON events are added before OFF events, marked available and unavailable respectively,
        // and each group keeps its list order.
        if (availableTimeLst.size() > 0) {
            for (Vevent normalEvent : availableTimeLst) {
                event = shredToOntologyEvent(normalEvent);
                event.setAvailable(true);
                timeTableOnt.addEvent(event);
            }
        }
        
        if (notAvailableTimeLst.size() > 0) {
            for (Vevent normalEvent : notAvailableTimeLst) {
                event = shredToOntologyEvent(normalEvent);
                event.setAvailable(false);
                timeTableOnt.addEvent(event);
            }
        }
        return timeTableOntLst;
    }
    
    /*
     * Shreds an ICalendar EMF Vevent object, including its recurrence rules, to an IEvent ont object.
     */
    private IEvent shredToOntologyEvent(Vevent normalEventVEMF) {
        // Returns null for null input; callers pass elements of the vcalendar's event lists.
        if (normalEventVEMF == null) {
            return null;
        }
        
        IEvent eventOnt = repf.modelFacade().createEvent();        
        String summary = normalEventVEMF.getSummary();
        
        // A missing summary is replaced by "Event" plus the current millisecond clock, so two
        // events shredded in the same millisecond get the same name.
        if (summary == null || "".equals(summary)) {
            summary = "Event" + System.currentTimeMillis();
        } 
        eventOnt.setName(summary);
        
        String description = normalEventVEMF.getDescription();
        if (description != null && !"".equals(description)) {
            eventOnt.setDescription(description);
        }
        
        DateType dtStartObj = normalEventVEMF.getDtstart();
        // Only the start date's time zone id is kept; the end date's time zone is not read.
        String tzid = dtStartObj != null ? dtStartObj.getTzid() : null;
        DateType dtEndObj = normalEventVEMF.getDtend();
        Object durationObj = normalEventVEMF.getDuration();
        
        // Start, end and duration are copied independently with no cross-check, so any combination
        // of them may be set.
        if (dtStartObj != null) {
            eventOnt.setStartTime(dtStartObj.getValue());
        }
        if (dtEndObj != null) {
            eventOnt.setEndTime(dtEndObj.getValue());
        }
        if (durationObj != null) {
            eventOnt.setDuration(durationObj.toString());
        }
        if (tzid != null && !"".equals(tzid)) {
            eventOnt.setOriginalTimeZone(tzid);
        }
        
        // Each rrule becomes one IRecur, added in list order.
        List rruleLst = normalEventVEMF.getRrule();
        for (Iterator iter = rruleLst.iterator(); iter.hasNext(); ) {
            eventOnt.addRrule(shredToOntologyRecur((Recur)iter.next()));
        }
        return eventOnt;
    }
    
    /**
     * Copies each recurrence part that is present; null values and empty strings are left unset.
     * The frequency is stored as its enum literal text.
     */
    private IRecur shredToOntologyRecur(Recur recur) {
        IRecur recurOnt = repf.modelFacade().createRecur();
                
        FreqType freq = recur.getFreq();
        DateType until = recur.getUntil();
        BigInteger count = recur.getCount();
        BigInteger interval = recur.getInterval();
        String byday = recur.getByday();
        String bymonthday = recur.getBymonthday();
        String byyearday = recur.getByyearday();
        String byweekno = recur.getByweekno();
        String bymonth = recur.getBymonth();
        String bysetpos = recur.getBysetpos();
        String wkst = recur.getWkst();
        
        if (freq != null) {
            recurOnt.setFreq(freq.getLiteral());
        }
        // The until date is copied only when both the date object and its value exist.
        if (until != null && until.getValue() != null) {
            recurOnt.setUntil(until.getValue());
        }
        // intValue keeps only the low 32 bits, so a count or interval beyond int range comes out
        // changed; a count of 10 stays 10.
        if (count != null) {
            recurOnt.setCount(count.intValue());
        }
        if (interval != null) {
            recurOnt.setInterval(interval.intValue());
        }
        if (byday != null && !"".equals(byday)) {
            recurOnt.setByday(byday);
        }
        if (bymonthday != null && !"".equals(bymonthday)) {
            recurOnt.setBymonthday(bymonthday);
        }
        if (byyearday != null && !"".equals(byyearday)) {
            recurOnt.setByyearday(byyearday);
        }
        if (byweekno != null && !"".equals(byweekno)) {
            recurOnt.setByweekno(byweekno);
        }
        if (bymonth != null && !"".equals(bymonth)) {
            recurOnt.setBymonth(bymonth);
        }
        if (bysetpos != null && !"".equals(bysetpos)) {
            recurOnt.setBysetpos(bysetpos);
        }
        if (wkst != null && !"".equals(wkst)) {
            recurOnt.setWkst(wkst);
        }
        return recurOnt;
    }
    
    /**
     * Builds text for the FINEST log: the ICalendar's toString, then the vcalendar's, each
     * followed by the platform line separator. String.valueOf writes "null" when there is no
     * vcalendar.
     */
    private String iCalendarToString(ICalendar iCalEmf) {
        String lSep = System.getProperty("line.separator");
        StringBuilder iCalStr = new StringBuilder();
        iCalStr.append(iCalEmf.toString());
        iCalStr.append(lSep);
        iCalStr.append(String.valueOf(iCalEmf.getVcalendar()));
        iCalStr.append(lSep);
        return iCalStr.toString();
    }
           
}
