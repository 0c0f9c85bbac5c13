package com.ibm.wbiserver.calendar.xcal.impl;

import com.ibm.wbiserver.calendar.xcal.CalendarFactory;
import com.ibm.wbiserver.calendar.xcal.CalendarPackage;
import com.ibm.wbiserver.calendar.xcal.DateType;
import com.ibm.wbiserver.calendar.xcal.DocumentRoot;
import com.ibm.wbiserver.calendar.xcal.FreqType;
import com.ibm.wbiserver.calendar.xcal.ICalendar;
import com.ibm.wbiserver.calendar.xcal.Recur;
import com.ibm.wbiserver.calendar.xcal.ValueType;
import com.ibm.wbiserver.calendar.xcal.Vcalendar;
import com.ibm.wbiserver.calendar.xcal.Vevent;
import com.ibm.wbiserver.calendar.xcal.XTypeType;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Package</b>.
 */
public class CalendarPackageImpl extends EPackageImpl implements
        CalendarPackage {
    /**
     * All classifier fields stay null until createPackageContents runs, and the getters return
     * them as they are, so they yield null before that.
     */
    private EClass dateTypeEClass = null;

    private EClass documentRootEClass = null;

    private EClass iCalendarEClass = null;

    private EClass recurEClass = null;

    private EClass vcalendarEClass = null;

    private EClass veventEClass = null;

    private EEnum freqTypeEEnum = null;

    private EEnum valueTypeEEnum = null;

    private EEnum xTypeTypeEEnum = null;

    private EDataType freqTypeObjectEDataType = null;

    private EDataType tzidTypeEDataType = null;

    private EDataType valueTypeObjectEDataType = null;

    private EDataType xTypeTypeObjectEDataType = null;

    /**
     * Creates an instance of the model <b>Package</b>, registered with
     * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the
     * package URI value.
     * <p>
     * Note: the correct way to create the package is via the static factory
     * method {@link #init init()}, which also performs initialization of the
     * package, or returns the registered package, if one already exists.
     * @see org.eclipse.emf.ecore.EPackage.Registry
     * @see #init()
     */
    private CalendarPackageImpl() {
        // Registers the package under this namespace URI together with the factory instance. The
        // same URI string appears in init(), setNsURI and createResource, and all of them must
        // stay identical.
        super("http://www.ibm.com/xmlns/prod/websphere/wbiserver/businesscalendar/6.1.2", CalendarFactory.eINSTANCE);
    }

    /**
     * This flag is shared by every caller of init() and is set once init() has begun.
     */
    private static boolean isInited = false;

    /**
     * Returns the registered package, creating and initializing it on the
     * first call.
     * @see #createPackageContents()
     * @see #initializePackageContents()
     */
    public static CalendarPackage init() {
        // Once initialized, every call returns the registry entry for the namespace URI. On the
        // first call, an existing CalendarPackageImpl in the registry is reused; otherwise a new
        // one is constructed.
        if (isInited)
            return (CalendarPackage) EPackage.Registry.INSTANCE
                    .getEPackage("http://www.ibm.com/xmlns/prod/websphere/wbiserver/businesscalendar/6.1.2");

        // Obtain or create and register package
        CalendarPackageImpl theCalendarPackage = (CalendarPackageImpl) (EPackage.Registry.INSTANCE
                .getEPackage("http://www.ibm.com/xmlns/prod/websphere/wbiserver/businesscalendar/6.1.2") instanceof CalendarPackageImpl ? EPackage.Registry.INSTANCE
                .getEPackage("http://www.ibm.com/xmlns/prod/websphere/wbiserver/businesscalendar/6.1.2")
                : new CalendarPackageImpl());

        // The flag is set before the contents are created and initialized. A call to init() made
        // while those steps are still running therefore returns the registry entry and does not
        // build a second package.
        isInited = true;

        // Initialize simple dependencies
        XMLTypePackage.eINSTANCE.eClass();

        // Create package meta-data objects
        theCalendarPackage.createPackageContents();

        // Initialize created meta-data
        theCalendarPackage.initializePackageContents();

        // Mark meta-data to indicate it can't be changed
        theCalendarPackage.freeze();

        // The returned package has been frozen, so its meta-data can no longer be changed.
        return theCalendarPackage;
    }

    /**
     * Returns the meta object for class '{@link com.ibm.wbiserver.calendar.xcal.DateType <em>Date Type</em>}'.
     * @return the meta object for class '<em>Date Type</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.DateType
     */
    @Override
    public EClass getDateType() {
        return dateTypeEClass;
    }

    /**
     * Returns the meta object for the attribute '{@link com.ibm.wbiserver.calendar.xcal.DateType#getValue <em>Value</em>}'.
     * @return the meta object for the attribute '<em>Value</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.DateType#getValue()
     * @see #getDateType()
     */
    @Override
    public EAttribute getDateType_Value() {
        // This is index 0 in DateType's creation order. This getter and every other feature getter
        // depend on the order of the create calls in createPackageContents.
        return (EAttribute) dateTypeEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the meta object for the attribute '{@link com.ibm.wbiserver.calendar.xcal.DateType#getTzid <em>Tzid</em>}'.
     * @return the meta object for the attribute '<em>Tzid</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.DateType#getTzid()
     * @see #getDateType()
     */
    @Override
    public EAttribute getDateType_Tzid() {
        return (EAttribute) dateTypeEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Returns the meta object for the attribute '{@link com.ibm.wbiserver.calendar.xcal.DateType#getValue1 <em>Value1</em>}'.
     * @return the meta object for the attribute '<em>Value1</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.DateType#getValue1()
     * @see #getDateType()
     */
    @Override
    public EAttribute getDateType_Value1() {
        return (EAttribute) dateTypeEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Returns the meta object for class '{@link com.ibm.wbiserver.calendar.xcal.DocumentRoot <em>Document Root</em>}'.
     * @return the meta object for class '<em>Document Root</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.DocumentRoot
     */
    @Override
    public EClass getDocumentRoot() {
        return documentRootEClass;
    }

    /**
     * Returns the meta object for the attribute list '{@link com.ibm.wbiserver.calendar.xcal.DocumentRoot#getMixed <em>Mixed</em>}'.
     * @return the meta object for the attribute list '<em>Mixed</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.DocumentRoot#getMixed()
     * @see #getDocumentRoot()
     */
    @Override
    public EAttribute getDocumentRoot_Mixed() {
        return (EAttribute) documentRootEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the meta object for the map '{@link com.ibm.wbiserver.calendar.xcal.DocumentRoot#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}'.
     * @return the meta object for the map '<em>XMLNS Prefix Map</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.DocumentRoot#getXMLNSPrefixMap()
     * @see #getDocumentRoot()
     */
    @Override
    public EReference getDocumentRoot_XMLNSPrefixMap() {
        // Index 1 was created with createEReference, which is why the cast to EReference holds.
        return (EReference) documentRootEClass.getEStructuralFeatures()
                .get(1);
    }

    /**
     * Returns the meta object for the map '{@link com.ibm.wbiserver.calendar.xcal.DocumentRoot#getXSISchemaLocation <em>XSI Schema Location</em>}'.
     * @return the meta object for the map '<em>XSI Schema Location</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.DocumentRoot#getXSISchemaLocation()
     * @see #getDocumentRoot()
     */
    @Override
    public EReference getDocumentRoot_XSISchemaLocation() {
        return (EReference) documentRootEClass.getEStructuralFeatures()
                .get(2);
    }

    /**
     * Returns the meta object for the containment reference '{@link com.ibm.wbiserver.calendar.xcal.DocumentRoot#getICalendar <em>ICalendar</em>}'.
     * @return the meta object for the containment reference '<em>ICalendar</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.DocumentRoot#getICalendar()
     * @see #getDocumentRoot()
     */
    @Override
    public EReference getDocumentRoot_ICalendar() {
        return (EReference) documentRootEClass.getEStructuralFeatures()
                .get(3);
    }

    /**
     * Returns the meta object for class '{@link com.ibm.wbiserver.calendar.xcal.ICalendar <em>ICalendar</em>}'.
     * @return the meta object for class '<em>ICalendar</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.ICalendar
     */
    @Override
    public EClass getICalendar() {
        return iCalendarEClass;
    }

    /**
     * Returns the meta object for the containment reference '{@link com.ibm.wbiserver.calendar.xcal.ICalendar#getVcalendar <em>Vcalendar</em>}'.
     * @return the meta object for the containment reference '<em>Vcalendar</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.ICalendar#getVcalendar()
     * @see #getICalendar()
     */
    @Override
    public EReference getICalendar_Vcalendar() {
        return (EReference) iCalendarEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the meta object for the attribute '{@link com.ibm.wbiserver.calendar.xcal.ICalendar#getCalendarType <em>Calendar Type</em>}'.
     * @return the meta object for the attribute '<em>Calendar Type</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.ICalendar#getCalendarType()
     * @see #getICalendar()
     */
    @Override
    public EAttribute getICalendar_CalendarType() {
        return (EAttribute) iCalendarEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Returns the meta object for the attribute '{@link com.ibm.wbiserver.calendar.xcal.ICalendar#getName <em>Name</em>}'.
     * @return the meta object for the attribute '<em>Name</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.ICalendar#getName()
     * @see #getICalendar()
     */
    @Override
    public EAttribute getICalendar_Name() {
        return (EAttribute) iCalendarEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Returns the meta object for the attribute '{@link com.ibm.wbiserver.calendar.xcal.ICalendar#getTargetNamespace <em>Target Namespace</em>}'.
     * @return the meta object for the attribute '<em>Target Namespace</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.ICalendar#getTargetNamespace()
     * @see #getICalendar()
     */
    @Override
    public EAttribute getICalendar_TargetNamespace() {
        return (EAttribute) iCalendarEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Returns the meta object for class '{@link com.ibm.wbiserver.calendar.xcal.Recur <em>Recur</em>}'.
     * @return the meta object for class '<em>Recur</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.Recur
     */
    @Override
    public EClass getRecur() {
        return recurEClass;
    }

    /**
     * Returns the meta object for the attribute list '{@link com.ibm.wbiserver.calendar.xcal.Recur#getMixed <em>Mixed</em>}'.
     * @return the meta object for the attribute list '<em>Mixed</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.Recur#getMixed()
     * @see #getRecur()
     */
    @Override
    public EAttribute getRecur_Mixed() {
        return (EAttribute) recurEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the meta object for the attribute '{@link com.ibm.wbiserver.calendar.xcal.Recur#getFreq <em>Freq</em>}'.
     * @return the meta object for the attribute '<em>Freq</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.Recur#getFreq()
     * @see #getRecur()
     */
    @Override
    public EAttribute getRecur_Freq() {
        return (EAttribute) recurEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Returns the meta object for the containment reference '{@link com.ibm.wbiserver.calendar.xcal.Recur#getUntil <em>Until</em>}'.
     * @return the meta object for the containment reference '<em>Until</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.Recur#getUntil()
     * @see #getRecur()
     */
    @Override
    public EReference getRecur_Until() {
        // Index 2 of Recur is its only reference; the indexes before and after it are attributes.
        return (EReference) recurEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Returns the meta object for the attribute '{@link com.ibm.wbiserver.calendar.xcal.Recur#getCount <em>Count</em>}'.
     * @return the meta object for the attribute '<em>Count</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.Recur#getCount()
     * @see #getRecur()
     */
    @Override
    public EAttribute getRecur_Count() {
        return (EAttribute) recurEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Returns the meta object for the attribute '{@link com.ibm.wbiserver.calendar.xcal.Recur#getInterval <em>Interval</em>}'.
     * @return the meta object for the attribute '<em>Interval</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.Recur#getInterval()
     * @see #getRecur()
     */
    @Override
    public EAttribute getRecur_Interval() {
        return (EAttribute) recurEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Returns the meta object for the attribute '{@link com.ibm.wbiserver.calendar.xcal.Recur#getByday <em>Byday</em>}'.
     * @return the meta object for the attribute '<em>Byday</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.Recur#getByday()
     * @see #getRecur()
     */
    @Override
    public EAttribute getRecur_Byday() {
        return (EAttribute) recurEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Returns the meta object for the attribute '{@link com.ibm.wbiserver.calendar.xcal.Recur#getBymonthday <em>Bymonthday</em>}'.
     * @return the meta object for the attribute '<em>Bymonthday</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.Recur#getBymonthday()
     * @see #getRecur()
     */
    @Override
    public EAttribute getRecur_Bymonthday() {
        return (EAttribute) recurEClass.getEStructuralFeatures().get(6);
    }

    /**
     * Returns the meta object for the attribute '{@link com.ibm.wbiserver.calendar.xcal.Recur#getByyearday <em>Byyearday</em>}'.
     * @return the meta object for the attribute '<em>Byyearday</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.Recur#getByyearday()
     * @see #getRecur()
     */
    @Override
    public EAttribute getRecur_Byyearday() {
        return (EAttribute) recurEClass.getEStructuralFeatures().get(7);
    }

    /**
     * Returns the meta object for the attribute '{@link com.ibm.wbiserver.calendar.xcal.Recur#getByweekno <em>Byweekno</em>}'.
     * @return the meta object for the attribute '<em>Byweekno</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.Recur#getByweekno()
     * @see #getRecur()
     */
    @Override
    public EAttribute getRecur_Byweekno() {
        return (EAttribute) recurEClass.getEStructuralFeatures().get(8);
    }

    /**
     * Returns the meta object for the attribute '{@link com.ibm.wbiserver.calendar.xcal.Recur#getBymonth <em>Bymonth</em>}'.
     * @return the meta object for the attribute '<em>Bymonth</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.Recur#getBymonth()
     * @see #getRecur()
     */
    @Override
    public EAttribute getRecur_Bymonth() {
        return (EAttribute) recurEClass.getEStructuralFeatures().get(9);
    }

    /**
     * Returns the meta object for the attribute '{@link com.ibm.wbiserver.calendar.xcal.Recur#getBysetpos <em>Bysetpos</em>}'.
     * @return the meta object for the attribute '<em>Bysetpos</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.Recur#getBysetpos()
     * @see #getRecur()
     */
    @Override
    public EAttribute getRecur_Bysetpos() {
        return (EAttribute) recurEClass.getEStructuralFeatures().get(10);
    }

    /**
     * Returns the meta object for the attribute '{@link com.ibm.wbiserver.calendar.xcal.Recur#getWkst <em>Wkst</em>}'.
     * @return the meta object for the attribute '<em>Wkst</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.Recur#getWkst()
     * @see #getRecur()
     */
    @Override
    public EAttribute getRecur_Wkst() {
        return (EAttribute) recurEClass.getEStructuralFeatures().get(11);
    }

    /**
     * Returns the meta object for class '{@link com.ibm.wbiserver.calendar.xcal.Vcalendar <em>Vcalendar</em>}'.
     * @return the meta object for class '<em>Vcalendar</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.Vcalendar
     */
    @Override
    public EClass getVcalendar() {
        return vcalendarEClass;
    }

    /**
     * Returns the meta object for the containment reference list '{@link com.ibm.wbiserver.calendar.xcal.Vcalendar#getVevent <em>Vevent</em>}'.
     * @return the meta object for the containment reference list '<em>Vevent</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.Vcalendar#getVevent()
     * @see #getVcalendar()
     */
    @Override
    public EReference getVcalendar_Vevent() {
        return (EReference) vcalendarEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the meta object for the attribute list '{@link com.ibm.wbiserver.calendar.xcal.Vcalendar#getVinclude <em>Vinclude</em>}'.
     * @return the meta object for the attribute list '<em>Vinclude</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.Vcalendar#getVinclude()
     * @see #getVcalendar()
     */
    @Override
    public EAttribute getVcalendar_Vinclude() {
        return (EAttribute) vcalendarEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Returns the meta object for the attribute list '{@link com.ibm.wbiserver.calendar.xcal.Vcalendar#getVexclude <em>Vexclude</em>}'.
     * @return the meta object for the attribute list '<em>Vexclude</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.Vcalendar#getVexclude()
     * @see #getVcalendar()
     */
    @Override
    public EAttribute getVcalendar_Vexclude() {
        return (EAttribute) vcalendarEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Returns the meta object for the attribute '{@link com.ibm.wbiserver.calendar.xcal.Vcalendar#getMethod <em>Method</em>}'.
     * @return the meta object for the attribute '<em>Method</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.Vcalendar#getMethod()
     * @see #getVcalendar()
     */
    @Override
    public EAttribute getVcalendar_Method() {
        return (EAttribute) vcalendarEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Returns the meta object for the attribute '{@link com.ibm.wbiserver.calendar.xcal.Vcalendar#getProdid <em>Prodid</em>}'.
     * @return the meta object for the attribute '<em>Prodid</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.Vcalendar#getProdid()
     * @see #getVcalendar()
     */
    @Override
    public EAttribute getVcalendar_Prodid() {
        return (EAttribute) vcalendarEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Returns the meta object for the attribute '{@link com.ibm.wbiserver.calendar.xcal.Vcalendar#getVersion <em>Version</em>}'.
     * @return the meta object for the attribute '<em>Version</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.Vcalendar#getVersion()
     * @see #getVcalendar()
     */
    @Override
    public EAttribute getVcalendar_Version() {
        return (EAttribute) vcalendarEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Returns the meta object for the attribute '{@link com.ibm.wbiserver.calendar.xcal.Vcalendar#getXCalname <em>XCalname</em>}'.
     * @return the meta object for the attribute '<em>XCalname</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.Vcalendar#getXCalname()
     * @see #getVcalendar()
     */
    @Override
    public EAttribute getVcalendar_XCalname() {
        return (EAttribute) vcalendarEClass.getEStructuralFeatures().get(6);
    }

    /**
     * Returns the meta object for class '{@link com.ibm.wbiserver.calendar.xcal.Vevent <em>Vevent</em>}'.
     * @return the meta object for class '<em>Vevent</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.Vevent
     */
    @Override
    public EClass getVevent() {
        return veventEClass;
    }

    /**
     * Returns the meta object for the containment reference '{@link com.ibm.wbiserver.calendar.xcal.Vevent#getDtstart <em>Dtstart</em>}'.
     * @return the meta object for the containment reference '<em>Dtstart</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.Vevent#getDtstart()
     * @see #getVevent()
     */
    @Override
    public EReference getVevent_Dtstart() {
        return (EReference) veventEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the meta object for the containment reference '{@link com.ibm.wbiserver.calendar.xcal.Vevent#getDtend <em>Dtend</em>}'.
     * @return the meta object for the containment reference '<em>Dtend</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.Vevent#getDtend()
     * @see #getVevent()
     */
    @Override
    public EReference getVevent_Dtend() {
        return (EReference) veventEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Returns the meta object for the attribute '{@link com.ibm.wbiserver.calendar.xcal.Vevent#getDuration <em>Duration</em>}'.
     * @return the meta object for the attribute '<em>Duration</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.Vevent#getDuration()
     * @see #getVevent()
     */
    @Override
    public EAttribute getVevent_Duration() {
        return (EAttribute) veventEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Returns the meta object for the containment reference list '{@link com.ibm.wbiserver.calendar.xcal.Vevent#getRrule <em>Rrule</em>}'.
     * @return the meta object for the containment reference list '<em>Rrule</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.Vevent#getRrule()
     * @see #getVevent()
     */
    @Override
    public EReference getVevent_Rrule() {
        return (EReference) veventEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Returns the meta object for the attribute '{@link com.ibm.wbiserver.calendar.xcal.Vevent#getDescription <em>Description</em>}'.
     * @return the meta object for the attribute '<em>Description</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.Vevent#getDescription()
     * @see #getVevent()
     */
    @Override
    public EAttribute getVevent_Description() {
        return (EAttribute) veventEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Returns the meta object for the attribute '{@link com.ibm.wbiserver.calendar.xcal.Vevent#getSummary <em>Summary</em>}'.
     * @return the meta object for the attribute '<em>Summary</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.Vevent#getSummary()
     * @see #getVevent()
     */
    @Override
    public EAttribute getVevent_Summary() {
        return (EAttribute) veventEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Returns the meta object for the attribute '{@link com.ibm.wbiserver.calendar.xcal.Vevent#getXType <em>XType</em>}'.
     * @return the meta object for the attribute '<em>XType</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.Vevent#getXType()
     * @see #getVevent()
     */
    @Override
    public EAttribute getVevent_XType() {
        return (EAttribute) veventEClass.getEStructuralFeatures().get(6);
    }

    /**
     * Returns the meta object for enum '{@link com.ibm.wbiserver.calendar.xcal.FreqType <em>Freq Type</em>}'.
     * @return the meta object for enum '<em>Freq Type</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.FreqType
     */
    @Override
    public EEnum getFreqType() {
        return freqTypeEEnum;
    }

    /**
     * Returns the meta object for enum '{@link com.ibm.wbiserver.calendar.xcal.ValueType <em>Value Type</em>}'.
     * @return the meta object for enum '<em>Value Type</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.ValueType
     */
    @Override
    public EEnum getValueType() {
        return valueTypeEEnum;
    }

    /**
     * Returns the meta object for enum '{@link com.ibm.wbiserver.calendar.xcal.XTypeType <em>XType Type</em>}'.
     * @return the meta object for enum '<em>XType Type</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.XTypeType
     */
    @Override
    public EEnum getXTypeType() {
        return xTypeTypeEEnum;
    }

    /**
     * Returns the meta object for data type '{@link com.ibm.wbiserver.calendar.xcal.FreqType <em>Freq Type Object</em>}'.
     * @return the meta object for data type '<em>Freq Type Object</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.FreqType
     */
    @Override
    public EDataType getFreqTypeObject() {
        return freqTypeObjectEDataType;
    }

    /**
     * Returns the meta object for data type '{@link java.lang.String <em>Tzid Type</em>}'.
     * @return the meta object for data type '<em>Tzid Type</em>'.
     * @see java.lang.String
     */
    @Override
    public EDataType getTzidType() {
        return tzidTypeEDataType;
    }

    /**
     * Returns the meta object for data type '{@link com.ibm.wbiserver.calendar.xcal.ValueType <em>Value Type Object</em>}'.
     * @return the meta object for data type '<em>Value Type Object</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.ValueType
     */
    @Override
    public EDataType getValueTypeObject() {
        return valueTypeObjectEDataType;
    }

    /**
     * Returns the meta object for data type '{@link com.ibm.wbiserver.calendar.xcal.XTypeType <em>XType Type Object</em>}'.
     * @return the meta object for data type '<em>XType Type Object</em>'.
     * @see com.ibm.wbiserver.calendar.xcal.XTypeType
     */
    @Override
    public EDataType getXTypeTypeObject() {
        return xTypeTypeObjectEDataType;
    }

    /**
     * Returns the factory that creates the instances of the model.
     * @return the factory that creates the instances of the model.
     */
    @Override
    public CalendarFactory getCalendarFactory() {
        // The factory is CalendarFactory.eINSTANCE, passed to the constructor, which is why this
        // cast holds.
        return (CalendarFactory) getEFactoryInstance();
    }

    /**
     * This flag makes createPackageContents run its body once per instance.
     */
    private boolean isCreated = false;

    /**
     * Creates the meta-model objects for the package. This method is guarded to
     * have no affect on any invocation but its first.
     */
    public void createPackageContents() {
        // This guard makes only the first call do any work. init() calls this method before
        // initializePackageContents, whose accessors read the features created here.
        if (isCreated)
            return;
        // Setting the flag first makes every later call, including one made while creation is
        // still under way, return without creating a second set of classifiers.
        isCreated = true;

        // Create classes and their features
        dateTypeEClass = createEClass(0);
        // Creation order fixes the feature indexes. DateType's features become 0 value, 1 tzid and
        // 2 value1, which are the indexes the getDateType_* accessors read from
        // getEStructuralFeatures(). Inserting or reordering a create call here shifts every later
        // index, so the accessors return the wrong feature or fail their cast.
        createEAttribute(dateTypeEClass, 0);
        createEAttribute(dateTypeEClass, 1);
        createEAttribute(dateTypeEClass, 2);

        // Classifier IDs form one sequence across classes, enums and data types. Classes are 0 to
        // 5, enums 6 to 8 and data types 9 to 12, and each ID is used once.
        documentRootEClass = createEClass(1);
        createEAttribute(documentRootEClass, 0);
        createEReference(documentRootEClass, 1);
        createEReference(documentRootEClass,
                2);
        createEReference(documentRootEClass, 3);

        iCalendarEClass = createEClass(2);
        createEReference(iCalendarEClass, 0);
        createEAttribute(iCalendarEClass, 1);
        createEAttribute(iCalendarEClass, 2);
        createEAttribute(iCalendarEClass, 3);

        // Recur has twelve features. Its only reference, until at index 2, sits between
        // attributes, so getRecur_Until casts to EReference while its neighbours cast to
        // EAttribute. Turning either kind into the other means changing the matching cast.
        recurEClass = createEClass(3);
        createEAttribute(recurEClass, 0);
        createEAttribute(recurEClass, 1);
        createEReference(recurEClass, 2);
        createEAttribute(recurEClass, 3);
        createEAttribute(recurEClass, 4);
        createEAttribute(recurEClass, 5);
        createEAttribute(recurEClass, 6);
        createEAttribute(recurEClass, 7);
        createEAttribute(recurEClass, 8);
        createEAttribute(recurEClass, 9);
        createEAttribute(recurEClass, 10);
        createEAttribute(recurEClass, 11);

        vcalendarEClass = createEClass(4);
        createEReference(vcalendarEClass, 0);
        createEAttribute(vcalendarEClass, 1);
        createEAttribute(vcalendarEClass, 2);
        createEAttribute(vcalendarEClass, 3);
        createEAttribute(vcalendarEClass, 4);
        createEAttribute(vcalendarEClass, 5);
        createEAttribute(vcalendarEClass, 6);

        veventEClass = createEClass(5);
        createEReference(veventEClass, 0);
        createEReference(veventEClass, 1);
        createEAttribute(veventEClass, 2);
        createEReference(veventEClass, 3);
        createEAttribute(veventEClass, 4);
        createEAttribute(veventEClass, 5);
        createEAttribute(veventEClass, 6);

        // Create enums
        freqTypeEEnum = createEEnum(6);
        valueTypeEEnum = createEEnum(7);
        xTypeTypeEEnum = createEEnum(8);

        // Create data types
        freqTypeObjectEDataType = createEDataType(9);
        tzidTypeEDataType = createEDataType(10);
        valueTypeObjectEDataType = createEDataType(11);
        xTypeTypeObjectEDataType = createEDataType(12);
    }

    /**
     * This flag makes initializePackageContents run its body once per instance.
     */
    private boolean isInitialized = false;

    /**
     * Complete the initialization of the package and its meta-model. This
     * method is guarded to have no affect on any invocation but its first.
     */
    public void initializePackageContents() {
        // This must run after createPackageContents. Every get*_ accessor used below indexes into
        // feature lists filled there, and would fail on a null class or a missing index otherwise.
        if (isInitialized)
            return;
        // As in createPackageContents, the flag is set first, so that only one initialization pass
        // ever runs per instance.
        isInitialized = true;

        // Initialize package
        setName("xcal");
        setNsPrefix("");
        // This must equal the URI given to the constructor and looked up in init().
        setNsURI("http://www.ibm.com/xmlns/prod/websphere/wbiserver/businesscalendar/6.1.2");

        // Obtain other dependent packages
        XMLTypePackage theXMLTypePackage = (XMLTypePackage) EPackage.Registry.INSTANCE
                .getEPackage(XMLTypePackage.eNS_URI);

        // Initialize classes and features; add operations and parameters
        initEClass(dateTypeEClass, DateType.class, "DateType", !IS_ABSTRACT,
                !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Throughout the model, attributes are marked non-unique and references unique. Lower
        // bounds are 0 or 1, and an upper bound of -1 means unbounded.
        initEAttribute(getDateType_Value(), theXMLTypePackage.getString(),
                "value", null, 0, 1, DateType.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDateType_Tzid(), getTzidType(), "tzid", null, 0, 1,
                DateType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The Java name is value1, but the annotation maps it to the XML attribute "value",
        // because DateType's text content already uses the Java name value. The default
        // "DATE-TIME" is converted through ValueType and must keep matching one of its literals.
        // The attribute is unsettable, so one left at the default can be told apart from one set
        // to it explicitly.
        initEAttribute(getDateType_Value1(), getValueType(), "value1",
                "DATE-TIME", 0, 1, DateType.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);

        initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot",
                !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getDocumentRoot_Mixed(),
                ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The prefix map and schema location are string-to-string map entries. They are transient,
        // so they are not saved as ordinary content, and their annotations bind them to
        // xmlns:prefix and xsi:schemaLocation.
        initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage
                .getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0,
                -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage
                .getEStringToStringMapEntry(), null, "xSISchemaLocation", null,
                0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // An upper bound of -2 is EMF's unspecified multiplicity. The feature is also transient,
        // volatile and derived, so the iCalendar element is reached through the document root's
        // mixed map rather than stored on its own.
        initEReference(getDocumentRoot_ICalendar(), this.getICalendar(), null,
                "iCalendar", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE,
                IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                IS_DERIVED, IS_ORDERED);

        initEClass(iCalendarEClass, ICalendar.class, "ICalendar",
                !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // vcalendar is a required, single contained child, with lower and upper bound both 1.
        initEReference(getICalendar_Vcalendar(), this.getVcalendar(), null,
                "vcalendar", null, 1, 1, ICalendar.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // calendarType defaults to "gregorian" and is unsettable, so an omitted attribute can be
        // told apart from an explicit "gregorian".
        initEAttribute(getICalendar_CalendarType(), theXMLTypePackage
                .getString(), "calendarType", "gregorian", 0, 1,
                ICalendar.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // name and targetNamespace both have lower bound 1. name must be an NCName and
        // targetNamespace an anyURI.
        initEAttribute(getICalendar_Name(), theXMLTypePackage.getNCName(),
                "name", null, 1, 1, ICalendar.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getICalendar_TargetNamespace(), theXMLTypePackage
                .getAnyURI(), "targetNamespace", null, 1, 1, ICalendar.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(recurEClass, Recur.class, "Recur", !IS_ABSTRACT,
                !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // The mixed feature map is the only non-derived Recur feature, so it is what Recur
        // instances store and serialize, holding elements and text in document order.
        initEAttribute(getRecur_Mixed(), ecorePackage.getEFeatureMapEntry(),
                "mixed", null, 0, -1, Recur.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        // Like every Recur feature after it, freq is transient, volatile and derived. Because
        // Recur is annotated as mixed content, the values are kept in the mixed feature map at
        // index 0 and are not stored or saved through this feature. Lower bound 1 makes freq
        // required. The default "secondly" is converted through FreqType, so it must keep matching
        // one of its literals.
        initEAttribute(getRecur_Freq(), this.getFreqType(), "freq",
                "secondly", 1, 1, Recur.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE,
                IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
        initEReference(getRecur_Until(), this.getDateType(), null, "until",
                null, 0, 1, Recur.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE,
                IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                IS_DERIVED, IS_ORDERED);
        initEAttribute(getRecur_Count(), theXMLTypePackage.getInteger(),
                "count", null, 0, 1, Recur.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
        initEAttribute(getRecur_Interval(), theXMLTypePackage.getInteger(),
                "interval", null, 0, 1, Recur.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
        initEAttribute(getRecur_Byday(), theXMLTypePackage.getString(),
                "byday", null, 0, 1, Recur.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
        initEAttribute(getRecur_Bymonthday(), theXMLTypePackage.getString(),
                "bymonthday", null, 0, 1, Recur.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
        initEAttribute(getRecur_Byyearday(), theXMLTypePackage.getString(),
                "byyearday", null, 0, 1, Recur.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
        initEAttribute(getRecur_Byweekno(), theXMLTypePackage.getString(),
                "byweekno", null, 0, 1, Recur.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
        initEAttribute(getRecur_Bymonth(), theXMLTypePackage.getString(),
                "bymonth", null, 0, 1, Recur.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
        initEAttribute(getRecur_Bysetpos(), theXMLTypePackage.getString(),
                "bysetpos", null, 0, 1, Recur.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
        initEAttribute(getRecur_Wkst(), theXMLTypePackage.getString(), "wkst",
                null, 0, 1, Recur.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);

        initEClass(vcalendarEClass, Vcalendar.class, "Vcalendar",
                !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // vevent is an unbounded, ordered list of contained Vevent objects, and the same object
        // cannot appear twice.
        initEReference(getVcalendar_Vevent(), this.getVevent(), null, "vevent",
                null, 0, -1, Vcalendar.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // vinclude and vexclude are unbounded string lists marked non-unique, so a value may
        // appear more than once.
        initEAttribute(getVcalendar_Vinclude(), theXMLTypePackage.getString(),
                "vinclude", null, 0, -1, Vcalendar.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getVcalendar_Vexclude(), theXMLTypePackage.getString(),
                "vexclude", null, 0, -1, Vcalendar.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        // method defaults to "PUBLISH" and is unsettable. prodid, version and xCalname below have
        // lower bound 1.
        initEAttribute(getVcalendar_Method(), theXMLTypePackage.getString(),
                "method", "PUBLISH", 0, 1, Vcalendar.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getVcalendar_Prodid(), theXMLTypePackage.getString(),
                "prodid", null, 1, 1, Vcalendar.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getVcalendar_Version(), theXMLTypePackage.getString(),
                "version", null, 1, 1, Vcalendar.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        // The Java name is xCalname, and the annotation maps it to the XML attribute "x-calname",
        // which is not a legal Java identifier.
        initEAttribute(getVcalendar_XCalname(), theXMLTypePackage.getNCName(),
                "xCalname", null, 1, 1, Vcalendar.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);

        initEClass(veventEClass, Vevent.class, "Vevent", !IS_ABSTRACT,
                !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // dtstart is required with lower bound 1, while dtend, duration and rrule below have lower
        // bound 0.
        initEReference(getVevent_Dtstart(), this.getDateType(), null, "dtstart",
                null, 1, 1, Vevent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEReference(getVevent_Dtend(), this.getDateType(), null, "dtend",
                null, 0, 1, Vevent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getVevent_Duration(), theXMLTypePackage.getDuration(),
                "duration", null, 0, 1, Vevent.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);
        // rrule holds any number of contained Recur objects, in order.
        initEReference(getVevent_Rrule(), this.getRecur(), null, "rrule",
                null, 0, -1, Vevent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        // description and summary are both required, with lower bound 1.
        initEAttribute(getVevent_Description(), theXMLTypePackage.getString(),
                "description", null, 1, 1, Vevent.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getVevent_Summary(), theXMLTypePackage.getString(),
                "summary", null, 1, 1, Vevent.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);
        // The default "OnTime" must match an XTypeType literal. The attribute is unsettable like
        // the other defaulted attributes. Its XML name "x-type" comes from its annotation.
        initEAttribute(getVevent_XType(), this.getXTypeType(), "xType",
                "OnTime", 0, 1, Vevent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Initialize enums and add enum literals
        initEEnum(freqTypeEEnum, FreqType.class, "FreqType");
        // The order of these calls fixes the order of the enum's literal list. The literal values
        // themselves come from FreqType.
        addEEnumLiteral(freqTypeEEnum, FreqType.SECONDLY_LITERAL);
        addEEnumLiteral(freqTypeEEnum, FreqType.MINUTELY_LITERAL);
        addEEnumLiteral(freqTypeEEnum, FreqType.HOURLY_LITERAL);
        addEEnumLiteral(freqTypeEEnum, FreqType.DAILY_LITERAL);
        addEEnumLiteral(freqTypeEEnum, FreqType.WEEKLY_LITERAL);
        addEEnumLiteral(freqTypeEEnum, FreqType.MONTHLY_LITERAL);
        addEEnumLiteral(freqTypeEEnum, FreqType.YEARLY_LITERAL);

        initEEnum(valueTypeEEnum, ValueType.class, "ValueType");
        // The literal list order is DATE, then DATETIME.
        addEEnumLiteral(valueTypeEEnum, ValueType.DATE_LITERAL);
        addEEnumLiteral(valueTypeEEnum, ValueType.DATETIME_LITERAL);

        initEEnum(xTypeTypeEEnum, XTypeType.class, "XTypeType");
        // The literal list order is ON_TIME, OFF_TIME, OTHER_TIME.
        addEEnumLiteral(xTypeTypeEEnum, XTypeType.ON_TIME_LITERAL);
        addEEnumLiteral(xTypeTypeEEnum, XTypeType.OFF_TIME_LITERAL);
        addEEnumLiteral(xTypeTypeEEnum, XTypeType.OTHER_TIME_LITERAL);

        // Initialize data types
        initEDataType(freqTypeObjectEDataType, FreqType.class,
                "FreqTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
        // String is a library class, so this data type is not marked as a generated instance
        // class, unlike the enum-backed ones.
        initEDataType(tzidTypeEDataType, String.class, "TzidType",
                IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
        // Each ...Object data type uses the same Java class as its enum but is a separate
        // classifier. Its annotation names that enum's XML type as its base type.
        initEDataType(valueTypeObjectEDataType, ValueType.class,
                "ValueTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
        initEDataType(xTypeTypeObjectEDataType, XTypeType.class,
                "XTypeTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);

        // Create resource
        createResource("http://www.ibm.com/xmlns/prod/websphere/wbiserver/businesscalendar/6.1.2");

        // Create annotations
        // http:///org/eclipse/emf/ecore/util/ExtendedMetaData
        createExtendedMetaDataAnnotations();
    }

    /**
     * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
     */
    protected void createExtendedMetaDataAnnotations() {
        String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
        // These ExtendedMetaData entries define the XML mapping of each classifier and feature:
        // its kind (element, attribute, simple, mixed), its XML name and its namespace.
        // Serialization uses these XML names, not the Java feature names.
        addAnnotation(dateTypeEClass, source, new String[] { "name",
                "DateType", "kind", "simple" });
        // The name ":0" with kind "simple" binds value to the text content of a DateType element,
        // not to a child element or an attribute.
        addAnnotation(getDateType_Value(), source, new String[] { "name",
                ":0", "kind", "simple" });
        addAnnotation(getDateType_Tzid(), source, new String[] { "kind",
                "attribute", "name", "tzid" });
        // The XML attribute "value" is bound to the Java feature value1.
        addAnnotation(getDateType_Value1(), source, new String[] { "kind",
                "attribute", "name", "value" });
        addAnnotation(documentRootEClass, source, new String[] { "name", "",
                "kind", "mixed" });
        addAnnotation(getDocumentRoot_Mixed(), source, new String[] { "kind",
                "elementWildcard", "name", ":mixed" });
        addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source, new String[] {
                "kind", "attribute", "name", "xmlns:prefix" });
        addAnnotation(getDocumentRoot_XSISchemaLocation(), source,
                new String[] { "kind", "attribute", "name",
                        "xsi:schemaLocation" });
        // "##targetNamespace" places the element in this package's own namespace URI.
        addAnnotation(getDocumentRoot_ICalendar(), source, new String[] {
                "kind", "element", "name", "iCalendar", "namespace",
                "##targetNamespace" });
        addAnnotation(freqTypeEEnum, source, new String[] { "name", "FreqType" });
        // The base type "FreqType" matches the XML name given to the FreqType enum on the previous
        // line.
        addAnnotation(freqTypeObjectEDataType, source, new String[] { "name",
                "FreqType:Object", "baseType", "FreqType" });
        addAnnotation(iCalendarEClass, source, new String[] { "name",
                "iCalendar", "kind", "elementOnly" });
        addAnnotation(getICalendar_Vcalendar(), source, new String[] { "kind",
                "element", "name", "vcalendar", "namespace",
                "##targetNamespace" });
        addAnnotation(getICalendar_CalendarType(), source, new String[] {
                "kind", "attribute", "name", "calendarType" });
        addAnnotation(getICalendar_Name(), source, new String[] { "kind",
                "attribute", "name", "name" });
        addAnnotation(getICalendar_TargetNamespace(), source, new String[] {
                "kind", "attribute", "name", "targetNamespace" });
        // Recur is annotated as mixed, so its text and child elements are kept together in its
        // mixed feature map, in order.
        addAnnotation(recurEClass, source, new String[] { "name", "recur",
                "kind", "mixed" });
        addAnnotation(getRecur_Mixed(), source, new String[] { "kind",
                "elementWildcard", "name", ":mixed" });
        addAnnotation(getRecur_Freq(), source, new String[] { "kind",
                "element", "name", "freq", "namespace", "##targetNamespace" });
        addAnnotation(getRecur_Until(), source, new String[] { "kind",
                "element", "name", "until", "namespace", "##targetNamespace" });
        addAnnotation(getRecur_Count(), source, new String[] { "kind",
                "element", "name", "count", "namespace", "##targetNamespace" });
        addAnnotation(getRecur_Interval(), source, new String[] { "kind",
                "element", "name", "interval", "namespace",
                "##targetNamespace" });
        addAnnotation(getRecur_Byday(), source, new String[] { "kind",
                "element", "name", "byday", "namespace", "##targetNamespace" });
        addAnnotation(getRecur_Bymonthday(), source, new String[] { "kind",
                "element", "name", "bymonthday", "namespace",
                "##targetNamespace" });
        addAnnotation(getRecur_Byyearday(), source, new String[] { "kind",
                "element", "name", "byyearday", "namespace",
                "##targetNamespace" });
        addAnnotation(getRecur_Byweekno(), source, new String[] { "kind",
                "element", "name", "byweekno", "namespace",
                "##targetNamespace" });
        addAnnotation(getRecur_Bymonth(), source, new String[] { "kind",
                "element", "name", "bymonth", "namespace", "##targetNamespace" });
        addAnnotation(getRecur_Bysetpos(), source, new String[] { "kind",
                "element", "name", "bysetpos", "namespace",
                "##targetNamespace" });
        addAnnotation(getRecur_Wkst(), source, new String[] { "kind",
                "element", "name", "wkst", "namespace", "##targetNamespace" });
        // The XML type name is tzid_._type, and its base type is the XMLType string type, matching
        // String as the instance class.
        addAnnotation(tzidTypeEDataType, source, new String[] { "name",
                "tzid_._type", "baseType",
                "http://www.eclipse.org/emf/2003/XMLType#string" });
        addAnnotation(valueTypeEEnum, source, new String[] { "name",
                "value_._type" });
        // The base type named here must equal the XML name given to the ValueType enum just above.
        addAnnotation(valueTypeObjectEDataType, source, new String[] { "name",
                "value_._type:Object", "baseType", "value_._type" });
        addAnnotation(vcalendarEClass, source, new String[] { "name",
                "vcalendar", "kind", "elementOnly" });
        addAnnotation(getVcalendar_Vevent(), source,
                new String[] { "kind", "element", "name", "vevent",
                        "namespace", "##targetNamespace" });
        addAnnotation(getVcalendar_Vinclude(), source, new String[] { "kind",
                "element", "name", "vinclude", "namespace",
                "##targetNamespace" });
        addAnnotation(getVcalendar_Vexclude(), source, new String[] { "kind",
                "element", "name", "vexclude", "namespace",
                "##targetNamespace" });
        addAnnotation(getVcalendar_Method(), source, new String[] { "kind",
                "attribute", "name", "method" });
        addAnnotation(getVcalendar_Prodid(), source, new String[] { "kind",
                "attribute", "name", "prodid" });
        addAnnotation(getVcalendar_Version(), source, new String[] { "kind",
                "attribute", "name", "version" });
        // The XML attribute name "x-calname" differs from the Java feature name xCalname.
        addAnnotation(getVcalendar_XCalname(), source, new String[] { "kind",
                "attribute", "name", "x-calname" });
        addAnnotation(veventEClass, source, new String[] { "name", "vevent",
                "kind", "elementOnly" });
        addAnnotation(getVevent_Dtstart(), source, new String[] { "kind",
                "element", "name", "dtstart", "namespace",
                "##targetNamespace" });
        addAnnotation(getVevent_Dtend(), source, new String[] { "kind",
                "element", "name", "dtend", "namespace", "##targetNamespace" });
        addAnnotation(getVevent_Duration(), source, new String[] { "kind",
                "element", "name", "duration", "namespace",
                "##targetNamespace" });
        addAnnotation(getVevent_Rrule(), source, new String[] { "kind",
                "element", "name", "rrule", "namespace", "##targetNamespace" });
        addAnnotation(getVevent_Description(), source, new String[] { "kind",
                "element", "name", "description", "namespace",
                "##targetNamespace" });
        addAnnotation(getVevent_Summary(), source, new String[] { "kind",
                "element", "name", "summary", "namespace", "##targetNamespace" });
        // The XML attribute name "x-type" differs from the Java feature name xType.
        addAnnotation(getVevent_XType(), source, new String[] { "kind",
                "attribute", "name", "x-type" });
        addAnnotation(xTypeTypeEEnum, source, new String[] { "name",
                "x-type_._type" });
        // The base type named here must equal the XML name given to the XTypeType enum just above.
        addAnnotation(xTypeTypeObjectEDataType, source, new String[] { "name",
                "x-type_._type:Object", "baseType", "x-type_._type" });
    }

} // CalendarPackageImpl
