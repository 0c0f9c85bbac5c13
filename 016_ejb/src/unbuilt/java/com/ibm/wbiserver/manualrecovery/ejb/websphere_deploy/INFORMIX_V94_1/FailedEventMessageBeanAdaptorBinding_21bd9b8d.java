/*
 * Describes how the FailedEventMessage bean is stored in an INFORMIX table and which operations
 * run against it. getMetadata supplies catalog entries that tie the table columns MSGID and
 * JSERVICEMESSAGE to the bean attributes msgId and jServiceMessage through an alias and a select
 * view. createDataAccessSpecs lists twelve operations, each naming a function in the
 * FailedEventMessageBeanFunctionSet_21bd9b8d class. The finder operations among them decode rows
 * through extractors obtained from getExtractor. getInjector and getAdapter hand out the injector
 * and the relational adapter, while getProperties reports flags kept in one map that the
 * constructor seeds with a version string.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1;

import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogEntry;
import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogRDBAlias;
import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogType;
import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogView;
import com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef;
import com.ibm.ObjectQuery.metadata.OSQLExternalSysApplOptions;
import com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory;
import com.ibm.ws.ejbpersistence.beanextensions.EJBAdapterBinding;
import com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec;
import com.ibm.ws.ejbpersistence.beanextensions.EJBInjector;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.CompleteAssociationList;
import com.ibm.ws.ejbpersistence.dataaccess.EJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor;
import com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl;
import com.ibm.ws.rsadapter.cci.WSRelationalRAAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.resource.ResourceException;

/**
 * Apart from the properties map, no state is kept. Each call to getExtractor, getInjector,
 * getMetadata or createDataAccessSpecs builds new objects, so callers never share instances from
 * these methods.
 */
public class FailedEventMessageBeanAdaptorBinding_21bd9b8d implements EJBAdapterBinding {

    /**
     * The constructor adds VERSION to this map and getProperties adds two flags. The same instance
     * is handed to callers, so entries they put or remove are still there on later calls.
     */
    private HashMap properties = new java.util.HashMap(); 

    /**
     * A new extractor is built on every call. Each finder spec in createDataAccessSpecs wraps its
     * own instance in a WholeRowExtractor.
     */
    public EJBExtractor getExtractor() {
        AbstractEJBExtractor extractor_ = new FailedEventMessageBeanExtractor_21bd9b8d();
        // This replaces the primary-key list the extractor's constructor already set.
        // extractPrimaryKey reads position 0, so the key's msgId comes from result column 1.
        extractor_.setPrimaryKeyColumns(new int[] {
                1
        });
        // This replaces the constructor's data-column list. extractData reads positions 0 and 1,
        // so with these values MSGID is taken from column 1 and JSERVICEMESSAGE from column 2.
        // That is the same order as the columns in the select text of the view built by
        // getMetadata.
        extractor_.setDataColumns(new int[] {
                1, 
                2, 
                1
        });
        return extractor_;
    }

    /**
     * Every call returns a new injector instance.
     */
    public EJBInjector getInjector() {
        return new FailedEventMessageBeanInjectorImpl_21bd9b8d();
    }

    /**
     * This delegates to the relational adapter's factory method, and the binding keeps no
     * reference to the result.
     */
    public com.ibm.websphere.ejbpersistence.EJBToRAAdapter getAdapter() {
        return WSRelationalRAAdapter.createAdapter();
    }

    /**
     * Returns five entries in a fixed order: the alias over the INFORMIX table, the table type,
     * the bean type, the view joining the bean type to the alias, and the system options. The
     * entries refer to each other by qualified names built as the home name, an underscore and the
     * entry name. For example, the view's alias argument
     * FailedEventMessage_FailedEventMessage1_Alias is "FailedEventMessage" plus "_" plus the alias
     * name given at index 0.
     */
    public Object[] getMetadata() {
        // holds catalog entries plus the system application options
        Object[] metaArray = new OSQLExternalCatalogEntry[5];
        // The array's runtime element type is OSQLExternalCatalogEntry even though the variable is
        // declared Object[], so storing anything that is not a catalog entry raises
        // ArrayStoreException. The alias points at the physical table FAILEDEVENTMESSAGE. It names
        // the table type as FailedEventMessage_FailedEventMessage1_Table, which is the home name,
        // an underscore and the type name used at index 1.
        metaArray[0] = new OSQLExternalCatalogRDBAlias("FailedEventMessage",
                                                       "FailedEventMessage1_Alias",
                                                       "INFORMIX",
                                                       "FAILEDEVENTMESSAGE",
                                                       "FailedEventMessage_FailedEventMessage1_Table",
                                                       0,
                                                       0,
                                                       0);
        // Column definitions for the physical table use the upper-case names that appear in the
        // view's select text. The bean-side list built below also puts the message id first and
        // the message body second, with the same values 25 and 27. It passes 0 where these pass
        // 100 or -1, and false where these pass true, in later arguments.
        OSQLExternalColumnDef[] columnDefArray = new OSQLExternalColumnDef[2];
        columnDefArray[0] = new OSQLExternalColumnDef("MSGID",
                                                      new String(),
                                                      0,
                                                      new String(),
                                                      0,
                                                      true,
                                                      25,
                                                      100,
                                                      500,
                                                      true,
                                                      0,
                                                      -1,
                                                      0,
                                                      false);
        columnDefArray[1] = new OSQLExternalColumnDef("JSERVICEMESSAGE",
                                                      new String(),
                                                      0,
                                                      new String(),
                                                      0,
                                                      true,
                                                      27,
                                                      -1,
                                                      500,
                                                      true,
                                                      0,
                                                      -1,
                                                      0,
                                                      false);
        // The table type's key list names its column exactly as spelled in columnDefArray. The
        // bean type at index 2 names its key by the mixed-case attribute msgId instead.
        String[] catalog8PKColumnArray = new String[1];
        catalog8PKColumnArray[0] = "MSGID";
        metaArray[1] = new OSQLExternalCatalogType("FailedEventMessage",
                                                   "FailedEventMessage1_Table",
                                                   null,
                                                   columnDefArray,
                                                   catalog8PKColumnArray);
        // These definitions describe the bean type, so they use the bean's attribute names rather
        // than the table's column names.
        OSQLExternalColumnDef[] columnDefArray_1 = new OSQLExternalColumnDef[2];
        columnDefArray_1[0] = new OSQLExternalColumnDef("msgId",
                                                        new String(),
                                                        0,
                                                        new String(),
                                                        0,
                                                        true,
                                                        25,
                                                        0,
                                                        500,
                                                        false,
                                                        0,
                                                        -1,
                                                        0,
                                                        false);
        columnDefArray_1[1] = new OSQLExternalColumnDef("jServiceMessage",
                                                        new String(),
                                                        0,
                                                        new String(),
                                                        0,
                                                        true,
                                                        27,
                                                        0,
                                                        500,
                                                        false,
                                                        0,
                                                        -1,
                                                        0,
                                                        false);
        String[] catalog8PKColumnArray_1 = new String[1];
        catalog8PKColumnArray_1[0] = "msgId";
        // The third argument names the bean class this type describes; the table type at index 1
        // passes null in that position.
        metaArray[2] = new OSQLExternalCatalogType("FailedEventMessage",
                                                   "FailedEventMessage_BO",
                                                   "com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageBean",
                                                   columnDefArray_1,
                                                   catalog8PKColumnArray_1);
        String[] catalogEntryView1TableArray_1 = null;
        String[] catalogEntryView1TableArray_2 = null;
        String[] catalogEntryView1TableArray_3 = null;
        // Maps the bean type onto the alias through the select text. The view's own name,
        // FailedEventMessage_FailedEventMessage_BO, is the home name joined by an underscore to
        // the type name used at index 2. The three table-name arrays are all passed as null.
        metaArray[3] = new OSQLExternalCatalogView("FailedEventMessage",
                                                   "FailedEventMessage_FailedEventMessage_BO",
                                                   "FailedEventMessage_FailedEventMessage1_Alias",
                                                   catalogEntryView1TableArray_1,
                                                   catalogEntryView1TableArray_2,
                                                   "select t1.MSGID,t1.JSERVICEMESSAGE from _this t1",
                                                   null,
                                                   catalogEntryView1TableArray_3,
                                                   0,
                                                   null);
        metaArray[4] = new OSQLExternalSysApplOptions(14, false);
        return metaArray;
    }

    /**
     * Builds twelve operation specs. Several of them are variants that share a spec name and input
     * record name but call different functions: four are named Store, two FindByPrimaryKey, two
     * are named after the inverse-key finder and two ReadReadChecking. Within each group the
     * variants differ by the optimistic flag, by the read-access flag or, for the partial stores,
     * by type 0 and the IS_PARTIAL_UPDATE property. Every spec is scoped to the FailedEventMessage
     * home, the same name the extractor's getHomeName returns.
     */
    public Collection createDataAccessSpecs() throws ResourceException {
        // The initial capacity matches the twelve specs added below.
        Collection dasSpecs = new ArrayList(12);
        // Each spec comes fresh from the factory and gets its own interaction spec. All of them
        // name the same function-set class, and only the function name varies.
        EJBDataAccessSpec dasSpec0 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl is0 = new WSInteractionSpecImpl();
        is0.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
        is0.setFunctionName("Create");
        dasSpec0.setInteractionSpec(is0);
        dasSpec0.setSpecName("Create");
        dasSpec0.setInputRecordName("Create");
        dasSpec0.setOptimistic(false);
        dasSpec0.setType(1);
        dasSpec0.setQueryScope (new String[]{"FailedEventMessage"});
        dasSpecs.add(dasSpec0);
        EJBDataAccessSpec dasSpec01 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl is01 = new WSInteractionSpecImpl();
        is01.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
        is01.setFunctionName("Remove");
        dasSpec01.setInteractionSpec(is01);
        dasSpec01.setSpecName("Remove");
        dasSpec01.setInputRecordName("Remove");
        dasSpec01.setOptimistic(false);
        dasSpec01.setType(3);
        dasSpec01.setQueryScope (new String[]{"FailedEventMessage"});
        dasSpecs.add(dasSpec01);
        EJBDataAccessSpec dasSpec02 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl is02 = new WSInteractionSpecImpl();
        is02.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
        is02.setFunctionName("Store");
        dasSpec02.setInteractionSpec(is02);
        dasSpec02.setSpecName("Store");
        dasSpec02.setInputRecordName("Store");
        dasSpec02.setOptimistic(false);
        dasSpec02.setType(2);
        dasSpec02.setQueryScope (new String[]{"FailedEventMessage"});
        dasSpecs.add(dasSpec02);
        EJBDataAccessSpec dasSpec03 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl is03 = new WSInteractionSpecImpl();
        is03.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
        // This spec has the same spec name and input record name as the plain Store above. Only
        // the function name and the optimistic flag set to true differ.
        is03.setFunctionName("StoreUsingOCC");
        dasSpec03.setInteractionSpec(is03);
        dasSpec03.setSpecName("Store");
        dasSpec03.setInputRecordName("Store");
        dasSpec03.setOptimistic(true);
        dasSpec03.setType(2);
        dasSpec03.setQueryScope (new String[]{"FailedEventMessage"});
        dasSpecs.add(dasSpec03);
        EJBDataAccessSpec dasSpec04 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl is04 = new WSInteractionSpecImpl();
        is04.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
        is04.setFunctionName("FindByPrimaryKey");
        dasSpec04.setInteractionSpec(is04);
        dasSpec04.setSpecName("FindByPrimaryKey");
        dasSpec04.setInputRecordName("FindByPrimaryKey");
        dasSpec04.setOptimistic(false);
        dasSpec04.setType(8);
        dasSpec04.setQueryScope (new String[]{"FailedEventMessage"});
        // This is the read-only lookup. The FindByPrimaryKey444Update spec below is identical
        // except for its function name and read access set to false. Both finders are
        // single-result with no duplicates, and both decode rows with a WholeRowExtractor around a
        // new extractor from getExtractor.
        dasSpec04.setReadAccess(true);
        dasSpec04.setAllowDuplicates(false);
        dasSpec04.setContainsDuplicates(false);
        dasSpec04.setSingleResult(true);
        dasSpec04.setExtractor(new WholeRowExtractor(this.getExtractor()));
        dasSpecs.add(dasSpec04);
        EJBDataAccessSpec dasSpec05 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl is05 = new WSInteractionSpecImpl();
        is05.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
        is05.setFunctionName("FindByPrimaryKey444Update");
        dasSpec05.setInteractionSpec(is05);
        dasSpec05.setSpecName("FindByPrimaryKey");
        dasSpec05.setInputRecordName("FindByPrimaryKey");
        dasSpec05.setOptimistic(false);
        dasSpec05.setType(8);
        dasSpec05.setQueryScope (new String[]{"FailedEventMessage"});
        dasSpec05.setReadAccess(false);
        dasSpec05.setAllowDuplicates(false);
        dasSpec05.setContainsDuplicates(false);
        dasSpec05.setSingleResult(true);
        dasSpec05.setExtractor(new WholeRowExtractor(this.getExtractor()));
        dasSpecs.add(dasSpec05);
        EJBDataAccessSpec dasSpec06 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl is06 = new WSInteractionSpecImpl();
        is06.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
        is06.setFunctionName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
        dasSpec06.setInteractionSpec(is06);
        dasSpec06.setSpecName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
        dasSpec06.setInputRecordName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
        dasSpec06.setOptimistic(false);
        dasSpec06.setType(4);
        // Names the one association this finder fully covers. The string matches the only
        // foreign-key name that the cache entry's getForeignKey recognizes.
        CompleteAssociationList cal0 = new com.ibm.ws.ejbpersistence.dataaccess.CompleteAssociationList(1);
        cal0.add(new String[] {
          "failedeventmessageFailedEventsInverse"
        });
        dasSpec06.setCompleteAssociationList(cal0);
        dasSpec06.setQueryScope (new String[]{"FailedEventMessage"});
        dasSpec06.setReadAccess(true);
        dasSpec06.setAllowDuplicates(false);
        dasSpec06.setContainsDuplicates(false);
        dasSpec06.setSingleResult(true);
        dasSpec06.setExtractor(new WholeRowExtractor(this.getExtractor()));
        dasSpecs.add(dasSpec06);
        EJBDataAccessSpec dasSpec07 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl is07 = new WSInteractionSpecImpl();
        is07.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
        is07.setFunctionName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local444Update");
        dasSpec07.setInteractionSpec(is07);
        dasSpec07.setSpecName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
        dasSpec07.setInputRecordName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
        dasSpec07.setOptimistic(false);
        dasSpec07.setType(4);
        // The update variant gets its own list instance holding the same single association name.
        CompleteAssociationList cal1 = new com.ibm.ws.ejbpersistence.dataaccess.CompleteAssociationList(1);
        cal1.add(new String[] {
          "failedeventmessageFailedEventsInverse"
        });
        dasSpec07.setCompleteAssociationList(cal1);
        dasSpec07.setQueryScope (new String[]{"FailedEventMessage"});
        dasSpec07.setReadAccess(false);
        dasSpec07.setAllowDuplicates(false);
        dasSpec07.setContainsDuplicates(false);
        dasSpec07.setSingleResult(true);
        dasSpec07.setExtractor(new WholeRowExtractor(this.getExtractor()));
        dasSpecs.add(dasSpec07);
        EJBDataAccessSpec dasSpec08 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl is08 = new WSInteractionSpecImpl();
        is08.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
        is08.setFunctionName("ReadReadChecking");
        dasSpec08.setInteractionSpec(is08);
        dasSpec08.setSpecName("ReadReadChecking");
        dasSpec08.setInputRecordName("ReadReadChecking");
        dasSpec08.setOptimistic(true);
        // ReadReadChecking runs with the optimistic flag on, while its ForUpdate variant below
        // turns it off. Neither spec is given an extractor.
        dasSpec08.setType(10);
        dasSpec08.setQueryScope (new String[]{"FailedEventMessage"});
        dasSpecs.add(dasSpec08);
        EJBDataAccessSpec dasSpec09 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl is09 = new WSInteractionSpecImpl();
        is09.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
        is09.setFunctionName("ReadReadCheckingForUpdate");
        dasSpec09.setInteractionSpec(is09);
        dasSpec09.setSpecName("ReadReadChecking");
        dasSpec09.setInputRecordName("ReadReadChecking");
        dasSpec09.setOptimistic(false);
        dasSpec09.setType(10);
        dasSpec09.setQueryScope (new String[]{"FailedEventMessage"});
        dasSpecs.add(dasSpec09);
        EJBDataAccessSpec dasSpec010 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl is010 = new WSInteractionSpecImpl();
        is010.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
        is010.setFunctionName("PartialStore");
        dasSpec010.setInteractionSpec(is010);
        dasSpec010.setSpecName("Store");
        dasSpec010.setInputRecordName("Store");
        dasSpec010.setOptimistic(false);
        dasSpec010.setType(0);
        // The two partial-store variants share the Store spec name with the full stores, but they
        // use type 0 and carry IS_PARTIAL_UPDATE set to TRUE.
        dasSpec010.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
        dasSpec010.setQueryScope (new String[]{"FailedEventMessage"});
        dasSpecs.add(dasSpec010);
        EJBDataAccessSpec dasSpec011 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl is011 = new WSInteractionSpecImpl();
        is011.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
        is011.setFunctionName("PartialStoreUsingOCC");
        dasSpec011.setInteractionSpec(is011);
        dasSpec011.setSpecName("Store");
        dasSpec011.setInputRecordName("Store");
        dasSpec011.setOptimistic(true);
        dasSpec011.setType(0);
        dasSpec011.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
        dasSpec011.setQueryScope (new String[]{"FailedEventMessage"});
        dasSpecs.add(dasSpec011);
        return dasSpecs;
    }

    /**
     * Writes both flags on every call, overwriting any value a caller stored under those keys. It
     * then returns the shared map, which also holds VERSION from the constructor.
     */
    public java.util.HashMap getProperties() {
        properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);
        properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);
        return properties;
    }

    /**
     * Seeds the map with VERSION so the key is present before the first getProperties call;
     * getProperties never changes it.
     */
    public FailedEventMessageBeanAdaptorBinding_21bd9b8d() {
        properties.put("VERSION", "7.0.0.0");
    }

}
