/*
 * Wraps a repository session so that business-calendar things, stored as subject-predicate-value
 * triples, can be created, looked up, deleted and queried. Build it with a repository instance,
 * then call initializeReadSession or initializeWriteSession before any other call and
 * commitSession at the end. Or build it with an existing session, in which case the caller owns
 * that session. Each query method picks one of several fixed triple patterns according to which
 * arguments are null, binds the rest as positional parameters, and passes the query to the
 * session's find. The inner ModelFacade turns UUIDs into instance ids and calls the outer create,
 * retrieve and delete methods, so it always works on the outer object's current session.
 */
package com.ibm.wbiserver.calendar.lifecycle;

import com.ibm.bpmspi.repository.RepositoryInstance;
import com.ibm.bpmspi.repository.RepositorySession;
import com.ibm.wbiserver.calendar.impl.BusinessCalendarKeyImpl;
import com.ibm.wbiserver.calendar.lifecycle.models.ICalendarSchema;
import com.ibm.wbiserver.calendar.lifecycle.models.IEvent;
import com.ibm.wbiserver.calendar.lifecycle.models.IEventCalendar;
import com.ibm.wbiserver.calendar.lifecycle.models.IRecur;
import com.ibm.wbiserver.calendar.lifecycle.models.ITimetable;
import com.ibm.wbiserver.calendar.lifecycle.models.ITimetableReference;
import com.ibm.wbiserver.calendar.lifecycle.models.SchemeOntology;
import com.ibm.wbiserver.calendar.utils.LogUtil;
import com.webify.framework.model.ModelQuery;
import com.webify.wsf.model.IThing;
import com.webify.wsf.modelstore.InterfaceFamily;
import com.webify.wsf.support.uri.CUri;

import java.util.List;
import java.util.UUID;

public class RepositoryFacade implements LifecycleConstants {

    /**
     * Placeholders ?_0, ?_1 and ?_2 are filled in the order curiParam or literalParam is called.
     * The P1_P0 variants put ?_0 in a later triple position, so a query that binds a single value
     * can aim it at the object or predicate slot. For example, binding only an object to
     * QUERY_SUBJECT_P1_P0 places it in the object position.
     */
    private final static String QUERY_SUBJECT_P0_P1 = "SELECT ?subject " +
        "WHERE (?subject, ?_0, ?_1)";
    
    private final static String QUERY_SUBJECT_P1_P0 = "SELECT ?subject " +
        "WHERE (?subject, ?_1, ?_0)";

    private final static String QUERY_P0_PREDICATE_P1 = "SELECT ?predicate " +
        "WHERE (?_0, ?predicate, ?_1)";

    private final static String QUERY_P1_PREDICATE_P0 = "SELECT ?predicate " +
        "WHERE (?_1, ?predicate, ?_0)";
    
    private final static String QUERY_P0_P1_VALUE = "SELECT ?value " +
        "WHERE (?_0, ?_1, ?value)";

    private final static String QUERY_P1_P0_VALUE = "SELECT ?value " +
        "WHERE (?_1, ?_0, ?value)";

    private final static String QUERY_LINK = "SELECT ?subject " +
        "WHERE (?subject, ?_0, ?x), (?x, ?_1, ?_2)";
    
    /**
     * formatDescription puts this around every query description, so "Query all values" becomes "
     * *** Query all values *** ".
     */
    private final static String DESCRIPTION_SPACER = " *** "; 

    /**
     * Null when the session-only constructor is used. In that case the initialize and commit
     * methods leave repSession untouched.
     */
    private RepositoryInstance repInstance;
    
    /**
     * The session behind every create, retrieve, delete and query call, including those made
     * through ModelFacade. Each initialize call replaces it and commitSession clears it.
     */
    private RepositorySession repSession;

    private InterfaceFamily interfaceFamily;
    
    private CUri ontNamespace;
        
    private ModelFacade modelFacade;

    /**
     * No session is opened here, so one of the initialize methods must run before anything that
     * touches repSession.
     */
    public RepositoryFacade(RepositoryInstance repInstance,
                            InterfaceFamily interfaceFamily,
                            CUri ontNamespace) {
        this.repInstance = repInstance;
        this.interfaceFamily = interfaceFamily;
        this.ontNamespace = ontNamespace;
        this.modelFacade = new ModelFacade();
    }

    /**
     * Returns a new read-only session bound to interfaceFamily and using ontNamespace as its
     * instance namespace. Any previous session is replaced without being committed. With no
     * repository instance, this returns whatever session is already set, which may be null.
     */
    public RepositorySession initializeReadSession() {
        if (repInstance != null) {
            repSession = repInstance.createReadOnlySession(interfaceFamily);
            repSession.setInstanceNamespace(ontNamespace);
        }
        return repSession;
    }

    
    /**
     * Same as initializeReadSession but opens a read-write session, which the create and delete
     * methods need in order to change the store.
     */
    public RepositorySession initializeWriteSession() {
        if (repInstance != null) {
            repSession = repInstance.createReadWriteSession(interfaceFamily);
            repSession.setInstanceNamespace(ontNamespace);
        }
        return repSession;
    }


    /**
     * Needs an open session from an initialize call. After the commit the reference is cleared, so
     * calling this again without re-initializing would dereference null. With no repository
     * instance nothing is committed, so a session passed to the other constructor must be
     * committed by whoever supplied it.
     */
    public void commitSession() {
        if (repInstance != null) {
            repSession.commitSession();
            repSession = null;
        }
    }

    
    /**
     * repInstance, interfaceFamily and ontNamespace stay null here, so only the given session is
     * used and the lifecycle methods do not replace or commit it.
     */
    public RepositoryFacade(RepositorySession repSession) {
        this.repSession = repSession;
        this.modelFacade = new ModelFacade();
    }
    
    
    /**
     * The id comes from CUri.createUnique. The cast to T is unchecked, so if the caller expects a
     * type that does not match the created thing, the ClassCastException appears where the result
     * is assigned.
     */
    public <T extends IThing> T create(CUri type) {
        return (T) repSession.createThing(CUri.createUnique(), type);
    }
    

    /**
     * The caller picks the instance id; ModelFacade passes ids built by createInstanceCUri, so the
     * same UUID can later be used to retrieve the thing.
     */
    public <T extends IThing> T createById(CUri instanceId, CUri type) {
        return (T) repSession.createThing(instanceId, type);
    }
    

    /**
     * findById takes the type first and the id second, the opposite of this method's order.
     * ModelFacade treats a null result as "not found".
     */
    public <T extends IThing> T retrieveById(CUri instanceId, CUri type) {
        return (T) repSession.findById(type, instanceId);
    }
    

    public void delete(IThing thing) {
        repSession.delete(thing);
    }
    

    /**
     * Which query is built depends on what is null. With no predicate, the object is bound to ?_0
     * of QUERY_SUBJECT_P1_P0, the object position. With no object, the predicate alone is bound.
     * With both, both are bound in predicate, object order. If both are null the first branch runs
     * and binds a null object.
     */
    public List<IThing> queryForSubjects(String description,
                                         Class<? extends IThing> cls,
                                         CUri predicate,
                                         CUri object) {
        // Only a label for the query; it does not affect the pattern.
        description = formatDescription(description);
        ModelQuery<?> query;
        if (predicate == null) {
            query = repSession.createQueryInstance(description,
                                                   QUERY_SUBJECT_P1_P0);
            query.curiParam(object);
        } else if (object == null) {
            query = repSession.createQueryInstance(description,
                                                   QUERY_SUBJECT_P0_P1);
            query.curiParam(predicate);
        } else {
            query = repSession.createQueryInstance(description,
                                                   QUERY_SUBJECT_P0_P1);
            query.curiParam(predicate).curiParam(object);
        }
        
        return repSession.find(cls, query);
    }



    /**
     * Same branch logic as the CUri overload, but the object is bound with literalParam so it
     * matches a stored literal value. retrieveCalendarSchema uses this to find a schema by its
     * descriptor string.
     */
    public List<IThing> queryForSubjects(String description,
                                         Class<? extends IThing> cls,
                                         CUri predicate,
                                         Object objectValue) {
        description = formatDescription(description);
        ModelQuery<?> query;
        if (predicate == null) {
            query = repSession.createQueryInstance(description,
                                                   QUERY_SUBJECT_P1_P0);
            query.literalParam(objectValue);
        } else if (objectValue == null) {
            query = repSession.createQueryInstance(description,
                                                   QUERY_SUBJECT_P0_P1);
            query.curiParam(predicate);
        } else {
            query = repSession.createQueryInstance(description,
                                                   QUERY_SUBJECT_P0_P1);
            query.curiParam(predicate).literalParam(objectValue);
        }
        
        return repSession.find(cls, query);
    }

    

    /**
     * With no subject, the object is bound to ?_0 of QUERY_P1_PREDICATE_P0, the object position.
     * With no object, only the subject is bound. Otherwise subject and object are bound in that
     * order. The cls argument sits between subject and object.
     */
    public List<IThing> queryForPredicates(String description,
                                           CUri subject,
                                           Class<? extends IThing> cls,
                                           CUri object) {
        description = formatDescription(description);
        ModelQuery<?> query;
        if (subject == null) {
            query = repSession.createQueryInstance(description,
                                                   QUERY_P1_PREDICATE_P0);
            query.curiParam(object);
        } else if (object == null) {
            query = repSession.createQueryInstance(description,
                                                   QUERY_P0_PREDICATE_P1);
            query.curiParam(subject);
        } else {
            query = repSession.createQueryInstance(description,
                                                   QUERY_P0_PREDICATE_P1);
            query.curiParam(subject).curiParam(object);
        }
        
        return repSession.find(cls, query);
    }



    /**
     * Literal counterpart of the overload above: the object value is bound with literalParam, in
     * the object position.
     */
    public List<IThing> queryForPredicates(String description,
                                           CUri subject,
                                           Class<? extends IThing> cls,
                                           Object objectValue) {
        description = formatDescription(description);
        ModelQuery<?> query;
        if (subject == null) {
            query = repSession.createQueryInstance(description,
                                                   QUERY_P1_PREDICATE_P0);
            query.literalParam(objectValue);
        } else if (objectValue == null) {
            query = repSession.createQueryInstance(description,
                                                   QUERY_P0_PREDICATE_P1);
            query.curiParam(subject);
        } else {
            query = repSession.createQueryInstance(description,
                                                   QUERY_P0_PREDICATE_P1);
            query.curiParam(subject).literalParam(objectValue);
        }
        
        return repSession.find(cls, query);
    }



    /**
     * With no subject, the predicate is bound to ?_0 of QUERY_P1_P0_VALUE, the predicate position.
     * With no predicate, only the subject is bound. Otherwise both are bound in subject, predicate
     * order. Results are read as cls.
     */
    public List<IThing> queryForValues(String description,
                                         CUri subject,
                                         CUri predicate,
                                         Class<? extends IThing> cls) {
        description = formatDescription(description);
        ModelQuery<?> query;
        if (subject == null) {
            query = repSession.createQueryInstance(description,
                                                   QUERY_P1_P0_VALUE);
            query.curiParam(predicate);
        } else if (predicate == null) {
            query = repSession.createQueryInstance(description,
                                                   QUERY_P0_P1_VALUE);
            query.curiParam(subject);
        } else {
            query = repSession.createQueryInstance(description,
                                                   QUERY_P0_P1_VALUE);
            query.curiParam(subject).curiParam(predicate);
        }
        
        return repSession.find(cls, query);
    }



    /**
     * Same pattern choice as the typed overload, but results are found as Object.class, so they
     * are not limited to IThing.
     */
    public List<Object> queryForValues(String description,
                                       CUri subject,
                                       CUri predicate) {
        description = formatDescription(description);
        ModelQuery<?> query;
        if (subject == null) {
            query = repSession.createQueryInstance(description,
                                                   QUERY_P1_P0_VALUE);
            query.curiParam(predicate);
        } else if (predicate == null) {
            query = repSession.createQueryInstance(description,
                                                   QUERY_P0_P1_VALUE);
            query.curiParam(subject);
        } else {
            query = repSession.createQueryInstance(description,
                                                   QUERY_P0_P1_VALUE);
            query.curiParam(subject).curiParam(predicate);
        }
        
        return repSession.find(Object.class, query);
    }


    /**
     * Runs caller-written query text. The CUri parameters are bound in argument order to ?_0, ?_1
     * and so on; with none, nothing is bound.
     */
    public List<IThing> query(String description,
                              String queryText,
                              Class<? extends IThing> cls,
                              CUri... cUriParams) {
        description = formatDescription(description);
        ModelQuery<?> query = repSession.createQueryInstance(description,
                                                             queryText);
        for (CUri param : cUriParams) {
            query.curiParam(param);
        }
        
        return repSession.find(cls, query);
    }
    

    /**
     * The CUri parameters are bound first and the literal last, so the literal must be the
     * highest-numbered placeholder. For example, with two CUri parameters it fills ?_2.
     */
    public List<IThing> queryLiteral(String description,
                              String queryText,
                              Class<? extends IThing> cls,
                              Object literalParam,
                              CUri... cUriParams) {
        description = formatDescription(description);
        ModelQuery<?> query = repSession.createQueryInstance(description,
                                                             queryText);
        for (CUri param : cUriParams) {
            query.curiParam(param);
        }
        query.literalParam(literalParam);
        
        return repSession.find(cls, query);
    }
    


    /**
     * Uses QUERY_SUBJECT_P0_P1 without binding any parameters.
     */
    public List<IThing> queryAllSubjects() {
        String description = formatDescription("Query all subjects");
        ModelQuery<?> query = repSession.createQueryInstance(description,
                                                             QUERY_SUBJECT_P0_P1);
        return repSession.find(IThing.class, query);
    }
    


    /**
     * Uses QUERY_P0_PREDICATE_P1 without binding any parameters.
     */
    public List<IThing> queryAllPredicates() {
        String description = formatDescription("Query all predicates");
        ModelQuery<?> query = repSession.createQueryInstance(description,
                                                             QUERY_P0_PREDICATE_P1);
        return repSession.find(IThing.class, query);
    }


    /**
     * Uses QUERY_P0_P1_VALUE without binding any parameters and reads results as Object.
     */
    public List<Object> queryAllValues() {
        String description = formatDescription("Query all values");
        ModelQuery<?> query = repSession.createQueryInstance(description,
                                                             QUERY_P0_P1_VALUE);
        return repSession.find(Object.class, query);
    }
    
    
    /**
     * String concatenation turns a null description into " *** null *** ".
     */
    private static String formatDescription(String description) {
        return DESCRIPTION_SPACER + description + DESCRIPTION_SPACER;
    }
    

    /**
     * Always the single instance created in the constructor.
     */
    public ModelFacade modelFacade() {
        return modelFacade;
    }
    

    
    /**
     * An inner, non-static class, so every call goes through the enclosing facade's current
     * repSession. Its private constructor means the only way to get one is modelFacade().
     */
    public class ModelFacade {
        
        private ModelFacade() { }
        
        
        /**
         * The generated UUID is both the id's local part and the stored uuid. No descriptor is
         * set, so retrieveCalendarSchema(key) cannot find this schema.
         */
        public ICalendarSchema createCalendarSchema() {
            return createCalendarSchema(generateUuid());
        }
        
        
        /**
         * Rejects a key whose descriptor already exists by throwing UnsupportedOperationException
         * with a formatted message. Otherwise it creates a schema under a fresh UUID and stores
         * the descriptor, so a second call with the same key fails.
         */
        public ICalendarSchema createCalendarSchema(BusinessCalendarKeyImpl key) {
            ICalendarSchema calSchema = retrieveCalendarSchema(key);
            if (calSchema != null) {
                String message = 
                    LogUtil.getFormattedMessage("BizCal.ExistingInstance",
                                                new Object[]{key.getFullKey()});
                throw new UnsupportedOperationException(message);
            }
            // This is the exact string that retrieveCalendarSchema(key) and
            // deleteCalendarSchema(key) search for.
            String fullKey = formatCalendarKey(key);
            String uuid = generateUuid();
            calSchema = createCalendarSchema(uuid);
            calSchema.setDescriptor(fullKey);
            return calSchema;
        }

        
        /**
         * Storing the uuid lets a caller read it back from the schema and pass it to
         * retrieveCalendarSchema(String), which rebuilds the same instance id.
         */
        private ICalendarSchema createCalendarSchema(String uuid) {
            CUri instanceId = createInstanceCUri(uuid);
            ICalendarSchema calSchema = createById(instanceId, 
                                                   SchemeOntology.Classes.CALENDAR_SCHEMA_CURI);
            calSchema.setUuid(uuid);
            return calSchema;
        }

        
        public ITimetable createTimetable() {
            String uuid = generateUuid();
            return createTimetable(uuid);
        }
        
        
        /**
         * Built the same way as the schema: the UUID becomes both the id's local part and the
         * stored uuid property.
         */
        private ITimetable createTimetable(String uuid) {
            CUri instanceId = createInstanceCUri(uuid);
            ITimetable timetable = createById(instanceId, 
                                           SchemeOntology.Classes.TIMETABLE_CURI);
            timetable.setUuid(uuid);
            return timetable;
        }

        
        public ITimetableReference createTimetableReference() {
            String uuid = generateUuid();
            return createTimetableReference(uuid);
        }
        
        
        /**
         * Unlike timetables, the reference gets no uuid property and is known only by its instance
         * id.
         */
        private ITimetableReference createTimetableReference(String uuid) {
            CUri instanceId = createInstanceCUri(uuid);
            ITimetableReference ref = createById(instanceId, 
                                       SchemeOntology.Classes.TIMETABLE_REFERENCE_CURI);
            return ref;
        }

        
        public IEvent createEvent() {
            String uuid = generateUuid();
            return createEvent(uuid);
        }
        
        
        /**
         * The UUID is stored on the event so it can be passed back to retrieveEvent or
         * deleteEvent.
         */
        private IEvent createEvent(String uuid) {
            CUri instanceId = createInstanceCUri(uuid);
            IEvent event = createById(instanceId, 
                                      SchemeOntology.Classes.EVENT_CURI);
            event.setUuid(uuid);
            return event;
        }

        
        public IRecur createRecur() {
            String uuid = generateUuid();
            return createRecur(uuid);
        }
        
        
        /**
         * Like the timetable reference, a recur gets no uuid property.
         */
        private IRecur createRecur(String uuid) {
            CUri instanceId = createInstanceCUri(uuid);
            IRecur recur = createById(instanceId, 
                                      SchemeOntology.Classes.RECUR_CURI);
            return recur;
        }

        
        public IEventCalendar createEventCalendar() {
            String uuid = generateUuid();
            return createEventCalendar(uuid);
        }
        
        
        /**
         * The UUID is stored so retrieveEventCalendar and deleteEventCalendar can rebuild the id
         * from it.
         */
        private IEventCalendar createEventCalendar(String uuid) {
            CUri instanceId = createInstanceCUri(uuid);
            IEventCalendar eventCal = createById(instanceId, 
                                                 SchemeOntology.Classes.EVENT_CALENDAR_CURI);
            eventCal.setUuid(uuid);
            return eventCal;
        }
        
        
        /**
         * Looks for subjects whose descriptor property equals the formatted key as a literal, then
         * returns the first match cast to ICalendarSchema, or null if there is none.
         */
        public ICalendarSchema retrieveCalendarSchema(BusinessCalendarKeyImpl key) {
            String descriptor = formatCalendarKey(key);
            List<IThing> result =
                queryForSubjects("Find timetable " + descriptor, 
                                 IThing.class, 
                                 SchemeOntology.Properties.DESCRIPTOR_CURI, 
                                 descriptor);
            // createCalendarSchema(key) refuses duplicates, which is why at most one match is
            // expected. These asserts run only when assertions are enabled; otherwise the first
            // match is returned.
            assert (result.size() <= 1);
            if (result.size() > 0) {
                IThing thing = result.get(0);
                assert (thing instanceof ICalendarSchema);
                return (ICalendarSchema) thing;
            }
            return null;

        }

        
        /**
         * Rebuilds the instance id from the UUID the same way it was created and looks the schema
         * up directly, with no query.
         */
        public ICalendarSchema retrieveCalendarSchema(String uuid) {
            CUri instanceId = createInstanceCUri(uuid);
            return retrieveById(instanceId, SchemeOntology.Classes.CALENDAR_SCHEMA_CURI);
        }

        
        public ITimetable retrieveTimetable(String uuid) {
            CUri instanceId = createInstanceCUri(uuid);
            return retrieveById(instanceId, SchemeOntology.Classes.TIMETABLE_CURI);
        }

        
        public ITimetableReference retrieveTimetableReference(String uuid) {
            CUri instanceId = createInstanceCUri(uuid);
            return retrieveById(instanceId, SchemeOntology.Classes.TIMETABLE_REFERENCE_CURI);
        }

        
        public IEvent retrieveEvent(String uuid) {
            CUri instanceId = createInstanceCUri(uuid);
            return retrieveById(instanceId, SchemeOntology.Classes.EVENT_CURI);
        }

        
        public IRecur retrieveRecur(String uuid) {
            CUri instanceId = createInstanceCUri(uuid);
            return retrieveById(instanceId, SchemeOntology.Classes.RECUR_CURI);
        }

        
        public IEventCalendar retrieveEventCalendar(String uuid) {
            CUri instanceId = createInstanceCUri(uuid);
            return retrieveById(instanceId, SchemeOntology.Classes.EVENT_CALENDAR_CURI);
        }
        
        
        /**
         * The schema is looked up by its descriptor, as in retrieveCalendarSchema.
         */
        public void deleteCalendarSchema(BusinessCalendarKeyImpl key) {
            // A missing schema is not an error; nothing is deleted.
            ICalendarSchema calSchema = retrieveCalendarSchema(key);
            if (calSchema != null) {
                delete(calSchema);
            }
        }

        
        /**
         * This and each later delete by uuid retrieves the thing first and deletes it only when
         * found, so an unknown uuid does nothing.
         */
        public void deleteCalendarSchema(String uuid) {
            ICalendarSchema calSchema = retrieveCalendarSchema(uuid);
            if (calSchema != null) {
                delete(calSchema);
            }
        }

        
        public void deleteTimetable(String uuid) {
            ITimetable timetable = retrieveTimetable(uuid);
            if (timetable != null) {
                delete(timetable);
            }
        }

        
        public void deleteTimetableReference(String uuid) {
            ITimetableReference timetableRef = retrieveTimetableReference(uuid);
            if (timetableRef != null) {
                delete(timetableRef);
            }
        }

        
        public void deleteEvent(String uuid) {
            IEvent event = retrieveEvent(uuid);
            if (event != null) {
                delete(event);
            }
        }

        
        public void deleteRecur(String uuid) {
            IRecur recur = retrieveRecur(uuid);
            if (recur != null) {
                delete(recur);
            }
        }

        
        public void deleteEventCalendar(String uuid) {
            IEventCalendar eventCalendar = retrieveEventCalendar(uuid);
            if (eventCalendar != null) {
                delete(eventCalendar);
            }
        }

    }


  
   /**
    * Create instance-specific cUri, using instance namespace.
    * Falls back to the hash code of the local part if it is not a valid cUri part.
    */
   public static CUri createInstanceCUri(String localPart) {
       CUri result;
       try {
           // INSTANCE_NS_CURI comes from LifecycleConstants and is separate from the ontNamespace
           // field given to sessions.
           result = CUri.create(INSTANCE_NS_CURI, localPart);
       }
       catch (IllegalArgumentException e) {
           // The fallback is deterministic, so the same invalid string always gives the same id,
           // which keeps create and retrieve in step. A negative hash gives a local part starting
           // with "-". Different strings with equal hash codes share an id, and if the fallback is
           // also rejected, the exception propagates.
           localPart =  String.valueOf(localPart.hashCode());
           result = CUri.create(INSTANCE_NS_CURI, localPart);
       }
       return result;
   }
   

   /**
    * Transform the business calendar key, including its module name,
    * into a descriptor string.
    */
   public static String formatCalendarKey(BusinessCalendarKeyImpl key) {
       String moduleName = key.getFullKeyWithModuleName(); 
       // Replace first # with colon
       String descriptor = moduleName.replaceFirst("#", ":"); 
       // Replace first "://" with underscore
       descriptor = descriptor.replaceFirst("://", "_");
       // now replace any remaining slashes
       descriptor = descriptor.replace("/", "_");
       return descriptor;
   }
    
   
   /**
    * A random UUID string in the standard 36-character form. Every ModelFacade create method
    * starts from a new one.
    */
   protected static String generateUuid() {
       return UUID.randomUUID().toString();     
   }


    /**
     * Returns null after commitSession, or before any session has been set.
     */
    public RepositorySession getRepSession() {
        return repSession;
    }


    /**
     * Swaps the session used by all later operations, including those made through ModelFacade.
     * The previous session is not committed.
     */
    public void setRepSession(RepositorySession repSession) {
        this.repSession = repSession;
    }

}
