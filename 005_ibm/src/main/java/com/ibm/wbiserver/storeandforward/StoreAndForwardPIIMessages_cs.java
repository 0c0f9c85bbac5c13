package com.ibm.wbiserver.storeandforward;

import java.util.ListResourceBundle;

/**
 * The _cs suffix is what getBundle matches against the locale's language, so renaming the class
 * breaks Czech selection.
 */
public class StoreAndForwardPIIMessages_cs extends ListResourceBundle {
	//NLS_ENCODING=UNICODE
	//NLS_MESSAGEFORMAT_VAR

	public Object [][] getContents() {
		// Returns the static table directly. ListResourceBundle turns it into its lookup map the
		// first time a key is asked for.
		return resources;
	}

	/**
	 * Placeholders are positional, so the Czech sentence may reorder them freely. Example:
	 * HTTP.VERB.INVALID writes {1} before {0}. With the arguments ("GET", "POST"), it still
	 * reports POST as the expected method and GET as the actual one. REST.SEGMENT.INVALID likewise
	 * places {2} ahead of {1}. When editing, change the wording only: keep each index meaning what
	 * the default bundle's caller passes in.
	 */
	private static final Object [][] resources = {
		{"CLEANUP.STARTED", "CWRCV1514I: \u010ci\u0161t\u011bn\u00ed bylo zah\u00e1jeno u konzumentu {0}."},
		{"COMMS.FAILURE", "CWRCV1522I: \u010ci\u0161t\u011bn\u00ed a opakovan\u00fd pokus o p\u0159ipojen\u00ed v d\u016fsledku chyby komunikace {0}."},
		{"COMPONENT.NOT.FOUND", "CWRCV1512E: Komponenta {0} v modulu {1} nem\u00e1 nastaven kvalifik\u00e1tor ulo\u017eit a p\u0159edat."},
		{"CONFIGURATION_NAME_NOT_FOUND", "CWRCV1513E: Konfigura\u010dn\u00ed n\u00e1zev ulo\u017eit a p\u0159edat {0} nen\u00ed p\u0159\u00edtomen v modulu {1}."},
		{"CONNECTION.ALREADY.CREATED", "CWRCV1004E: P\u0159ipojen\u00ed k c\u00edlov\u011b front\u011b pro p\u0159\u00edjem zpr\u00e1v ji\u017e bylo vytvo\u0159eno. Proto slu\u017eba ulo\u017eit a p\u0159edat nem\u016f\u017ee ukl\u00e1dat zpr\u00e1vy."},
		{"CONNECTION.IS.STALE", "CWRCV1005E: Aktu\u00e1ln\u00ed p\u0159ipojen\u00ed ke front\u011b ulo\u017eit a p\u0159edat je zastaral\u00e9 a bylo zru\u0161eno. Chyba: {0}"},
		{"CONNECTION.NOT.CREATED", "CWRCV1003E: Nelze vytvo\u0159it p\u0159ipojen\u00ed k c\u00edlov\u00e9 front\u011b. Chyba: {0}"},
		{"CONNECTIONS.CREATED", "CWRCV1515I: Ke stroji syst\u00e9mu zpr\u00e1v, kter\u00fd host\u00ed c\u00edl Ulo\u017eit a p\u0159edat {0}, byla vytvo\u0159ena p\u0159ipojen\u00ed."},
		{"CONSUME.MESSAGES.FAILED", "CWRCV1001E: Slu\u017eba ulo\u017een\u00ed a p\u0159ed\u00e1n\u00ed p\u0159ijala v\u00fdjimku {0} pro ID zpr\u00e1vy {1}"},
		{"CONSUMER.SESSION.CLOSED", "CWRCV1007W: P\u0159ipojen\u00ed ke front\u011b ulo\u017eit a p\u0159edat je uzav\u0159eno. Chyba: {0}"},
		{"CONSUMER.STARTED", "CWRCV1520I: Byla zah\u00e1jena relace Konzumentu {0}."},
		{"CONSUMER.STOPPED", "CWRCV1519I: Do\u0161lo k zastaven\u00ed relace Konzumentu {0}."},
		{"HTTP.VERB.INVALID", "CWRCV1504E: Metoda HTTP nen\u00ed {1}, ale {0}"},
		{"HTTP.VERBS.INVALID", "CWRCV1507E: Metoda HTTP je {0} a ne {1} nebo {2}."},
		{"LISTENER.ERROR", "CWRCV1516I: Modul Listener obdr\u017eel chybu {0}"},
		{"LISTENERS.NOT.REGISTERED", "CWRCV1521I: Pro komponentu {0} nejsou registrov\u00e1ny \u017e\u00e1dn\u00e9 listenery, kter\u00e9 zpracuj\u00ed po\u017eadavek na zastaven\u00ed."},
		{"MESSAGE.NOT.DELETED", "CWRCV1006E: Zpr\u00e1va s ID {0} nebyla odstran\u011bna a odvol\u00e1na. Chyba: {1}"},
		{"MESSAGING.ENGINE.TERMINATING", "CWRCV1517I: Stroj syst\u00e9mu zpr\u00e1v se ukon\u010duje, a proto prob\u00edh\u00e1 \u010di\u0161t\u011bn\u00ed a opakov\u00e1n\u00ed."},
		{"MODULE.NOT.FOUND", "CWRCV1511E: Modul {0} nem\u00e1 \u017e\u00e1dn\u00e9 komponenty s nastaven\u00fdm kvalifik\u00e1torem ulo\u017eit a p\u0159edat. "},
		{"PROCESSING.CANT.START", "CWRCV1002E: Zpracov\u00e1n\u00ed ulo\u017een\u00fdch po\u017eadavk\u016f nelze spustit, proto\u017ee {0}."},
		{"QUALIFIER.NOT.SET", "CWRCV1009W: Nen\u00ed nastaven kvalifik\u00e1tor ulo\u017eit a p\u0159edat pro modul {0}."},
		{"REST.INVALID.BODY", "CWRCV1510E: Po\u017eadavek HTTP m\u00e1 aktualizovat vlastnosti ulo\u017eit a p\u0159edat, av\u0161ak v objektu JSON po\u017eadavku nejsou \u017e\u00e1dn\u00e9 informace o vlastnostech."},
		{"REST.IO.EXCEPTION", "CWRCV1509E: Do\u0161lo k v\u00fdjimce I/O p\u0159i syntaktick\u00e9 anal\u00fdze objektu JSON. P\u0159\u00ed\u010dina: {0}"},
		{"REST.QUERYPARAMS.ILLEGAL", "CWRCV1508E: Po\u010det parametr\u016f dotazu v jednotn\u00e9m lok\u00e1toru prost\u0159edku je {0}, nikoli 1."},
		{"REST.SEGMENT.INVALID", "CWRCV1505E: Segment {0} jednotn\u00e9ho lok\u00e1toru prost\u0159edku nen\u00ed {2}, ale {1}."},
		{"REST.STOREPOINT.NULL", "CWRCV1506E: N\u00e1zev konfigurace v jednotn\u00e9m lok\u00e1toru prost\u0159edku je pr\u00e1zdn\u00fd."},
		{"REST.URIEXECUTE.ERROR", "CWRCV1502E: Nezda\u0159ilo se proveden\u00ed identifik\u00e1toru URI \"{0}\" s chybou \"{1}\" a v\u00fdjimkou {2}."},
		{"REST.URL.INVALID", "CWRCV1503E: Cesta jednotn\u00e9ho lok\u00e1toru prost\u0159edku je neplatn\u00e1. P\u0159\u00ed\u010dina: {0}."},
		{"STARTUP.ERROR", "CWRCV1523E: Doch\u00e1z\u00ed k n\u00e1sleduj\u00edc\u00ed chyb\u011b p\u0159i spou\u0161t\u011bn\u00ed listener\u016f v modulu {0} {1}"},
		{"STORE.NOT.STARTED", "CWRCV1008E: Nelze spustit slu\u017ebu ulo\u017eit a p\u0159edat pro aplikaci {0}. Chyba: {1}"},
		{"TRYING.TO.CONNECT", "CWRCV1518I: Prob\u00edh\u00e1 pokus o p\u0159ipojen\u00ed ke stroji syst\u00e9mu zpr\u00e1v na sb\u011brnici syst\u00e9mu SCA, kter\u00e1 hostuje c\u00edl Ulo\u017eit a p\u0159edat {0}"},		
	};
	
	
}
