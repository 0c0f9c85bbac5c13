/*
 * Supplies the Romanian text for the store-and-forward messages as a table of key/text pairs that
 * java.util.ResourceBundle looks up by key. ResourceBundle.getBundle picks this class when the
 * requested locale's language is ro. getString then returns the entry for the given key, or
 * searches the parent bundle chain if this table lacks it. The {n} markers in each value are
 * positional arguments, so the same key must take the same arguments in every locale.
 */
package com.ibm.wbiserver.storeandforward;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class only through the _ro suffix on the base bundle name,
 * so the class name must keep that exact form. Both ro and a country variant such as ro_RO resolve
 * here unless a more specific class exists.
 */
public class StoreAndForwardPIIMessages_ro extends ListResourceBundle {

    /**
     * ListResourceBundle reads this table when it first builds its key lookup, treating column 0
     * as the String key and column 1 as the value. A null in either column makes loading fail.
     * When a key is repeated, the last occurrence replaces the earlier one.
     */
    public Object[][] getContents() {
        return resources;
    }

    private static final Object[][] resources = {

            { "CLEANUP.STARTED", "CWRCV1514I: Cur\u0103\u0163are pornit\u0103 \u00een consumatorul {0}." },
            { "COMMS.FAILURE", "CWRCV1522I: Cur\u0103\u0163are \u015fi re\u00eencercare de conectare datorit\u0103 erorii de comunicare {0}." },
            { "COMPONENT.NOT.FOUND", "CWRCV1512E: Componenta {0} din modulul {1} nu are setare calificativ de stocare \u015fi \u00eenaintare." },
            { "CONFIGURATION_NAME_NOT_FOUND", "CWRCV1513E: Numele de configurare al stoc\u0103rii \u015fi \u00eenaint\u0103rii {0} nu este prezent \u00een modulul {1}." },
            { "CONNECTION.ALREADY.CREATED", "CWRCV1004E: O conexiune la coada destina\u0163ie este creat\u0103 deja pentru a consuma mesaje. Prin urmare, serviciul de stocare \u015fi \u00eenaintare nu poate stoca mesaje." },
            { "CONNECTION.IS.STALE", "CWRCV1005E: Conexiunea curent\u0103 la coada de stocare \u015fi \u00eenaintare este veche \u015fi a fost abandonat\u0103. Eroare: {0}" },
            { "CONNECTION.NOT.CREATED", "CWRCV1003E: Nu poate fi creat\u0103 o conexiune la coada destina\u0163ie. Eroare: {0}" },
            { "CONNECTIONS.CREATED", "CWRCV1515I: Au fost create conexiuni la motorul de mesagerie care g\u0103zduie\u015fte destina\u0163ia de stocare \u015fi \u00eenaintare {0}." },
            { "CONSUME.MESSAGES.FAILED", "CWRCV1001E: Serviciul de stocare \u015fi \u00eenaintare a primit o excep\u0163ie {0} pentru ID-ul mesaj {1}" },
            { "CONSUMER.SESSION.CLOSED", "CWRCV1007W: Conexiunea la coada de stocare \u015fi \u00eenaintare este \u00eenchis\u0103. Eroare: {0}" },
            { "CONSUMER.STARTED", "CWRCV1520I: Sesiunea consumator {0} a pornit." },
            { "CONSUMER.STOPPED", "CWRCV1519I: Sesiunea consumator {0} s-a oprit." },
            { "HTTP.VERB.INVALID", "CWRCV1504E: Metoda http este {0} \u00een loc de {1}." },
            { "HTTP.VERBS.INVALID", "CWRCV1507E: Metoda http este {0} \u00een loc de {1} sau {2}." },
            { "LISTENER.ERROR", "CWRCV1516I: Ascult\u0103torul a primit eroarea {0}" },
            { "LISTENERS.NOT.REGISTERED", "CWRCV1521I: Nu exist\u0103 ascult\u0103tori \u00eenregistra\u0163i pentru componenta {0} pentru procesarea cererii de oprire." },
            { "MESSAGE.NOT.DELETED", "CWRCV1006E: Mesajul cu ID-ul {0} nu a fost \u015fters \u015fi derulat. Eroare: {1}" },
            { "MESSAGING.ENGINE.TERMINATING", "CWRCV1517I: Motorul de mesagerie termin\u0103 cur\u0103\u0163area \u015fi re\u00eencearc\u0103." },
            { "MODULE.NOT.FOUND", "CWRCV1511E: Modulul {0} nu are nici o component\u0103 cu stocare \u015fi \u00eenaintare setate. " },
            { "PROCESSING.CANT.START", "CWRCV1002E: Procesarea cererilor memorate nu poate fi pornit\u0103 deoarece {0}." },
            { "QUALIFIER.NOT.SET", "CWRCV1009W: Nu este setat un calificativ de stocare \u015fi \u00eenaintare pentru modulul {0}." },
            { "REST.INVALID.BODY", "CWRCV1510E: Cererea HTTP este de a actualiza propriet\u0103\u0163ile de stocare \u015fi \u00eenaintare dar nu exist\u0103 nici o informa\u0163ie despre proprietate \u00een obiectul JSON al cererii." },
            { "REST.IO.EXCEPTION", "CWRCV1509E: IO Exception este cauzat\u0103 la parsarea JSON Object deoarece {0}" },
            { "REST.QUERYPARAMS.ILLEGAL", "CWRCV1508E: Num\u0103rul parametrilor interog\u0103rii din locatorul de resurse uniforme este {0} \u00een loc de 1." },
            { "REST.SEGMENT.INVALID", "CWRCV1505E: Segmentul {0} al locatorului de resurse uniforme este {1} \u00een loc de {2}." },
            { "REST.STOREPOINT.NULL", "CWRCV1506E: Numele de configurare din locatorul de resurse uniforme este goal\u0103." },
            { "REST.URIEXECUTE.ERROR", "CWRCV1502E: E\u015fuare executare URI \"{0}\" cu eroarea \"{1}\" \u015fi excep\u0163ia {2}." },
            { "REST.URL.INVALID", "CWRCV1503E: Calea locatorului de resurse uniforme este nevalid\u0103 deoarece {0}." },
            { "STARTUP.ERROR", "CWRCV1523E: Urm\u0103toarea eroare apare la pornirea ascult\u0103torilor din modulul {0} {1}" },
            { "STORE.NOT.STARTED", "CWRCV1008E: Serviciul de stocare \u015fi \u00eenaintare nu poate fi pornit pentru aplica\u0163ia {0}. Eroare: {1}" },
            { "TRYING.TO.CONNECT", "CWRCV1518I: \u00cencercare de conectare la motorul de mesagerie pe magistrala sistemului SCA care g\u0103zduie\u015fte destina\u0163ia de stocare \u015fi \u00eenaintare {0}" }
    };
}
