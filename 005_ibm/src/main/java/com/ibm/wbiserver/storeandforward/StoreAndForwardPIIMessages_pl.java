/*
 * Supplies Polish-locale text for the store and forward service as a ListResourceBundle.
 * ResourceBundle.getBundle chooses this class when the locale is Polish and the base name is the
 * class name without _pl. The static resources table maps each key to a message, and getContents
 * passes that table to ListResourceBundle, which builds its lookup map from it on first use.
 */
package com.ibm.wbiserver.storeandforward;

import java.util.ListResourceBundle;

/**
 * Polish messages for the store and forward service.
 */
public class StoreAndForwardPIIMessages_pl extends ListResourceBundle {

    private static final Object[][] resources = {

            { "QUALIFIER.NOT.SET", "CWRCV1009W: Nie ustawiono kwalifikatora przechowywania i przekazywania dla modu\u0142u {0}." },
            { "MESSAGE.NOT.DELETED", "CWRCV1006E: Komunikat o identyfikatorze {0} nie zosta\u0142 usuni\u0119ty ani wycofany. B\u0142\u0105d: {1}" },
            { "CONSUMER.SESSION.CLOSED", "CWRCV1007W: Po\u0142\u0105czenie z kolejk\u0105 przechowywania i przekazywania zosta\u0142o zamkni\u0119te. B\u0142\u0105d: {0}" },
            { "STORE.NOT.STARTED", "CWRCV1008E: Nie mo\u017cna uruchomi\u0107 us\u0142ugi przechowywania i przekazywania dla aplikacji {0}. B\u0142\u0105d: {1}" },
            { "PROCESSING.CANT.START", "CWRCV1002E: Nie mo\u017cna rozpocz\u0105\u0107 przetwarzania zapisanych \u017c\u0105da\u0144 z powodu {0}." },
            { "CONSUME.MESSAGES.FAILED", "CWRCV1001E: U\u0142uga przechowywania i przekazywania otrzyma\u0142a wyj\u0105tek {0} dla komunikatu o identyfikatorze {1}" },
            { "CONNECTION.NOT.CREATED", "CWRCV1003E: Nie mo\u017cna utworzy\u0107 po\u0142\u0105czenia z kolejk\u0105 docelow\u0105. B\u0142\u0105d: {0}" },
            { "CONNECTION.ALREADY.CREATED", "CWRCV1004E: Ju\u017c utworzono po\u0142\u0105czenie z kolejk\u0105 docelow\u0105 w celu konsumowania komunikat\u00f3w. Dlatego us\u0142uga przechowywania i przekazywania nie mo\u017ce przechowywa\u0107 komunikat\u00f3w." },
            { "CONNECTION.IS.STALE", "CWRCV1005E: Bie\u017c\u0105ce po\u0142\u0105czenie z kolejk\u0105 przechowywania i przekazywania jest nieaktualne i zosta\u0142o porzucone. B\u0142\u0105d: {0}" },
            { "COMPONENT.NOT.FOUND", "CWRCV1512E: W komponencie {0} w module {1} nie skonfigurowano kwalifikatora przechowywania i przekazywania." },
            { "MODULE.NOT.FOUND", "CWRCV1511E: Modu\u0142 {0} nie ma \u017cadnych komponent\u00f3w z ustawionym przechowywaniem i przekazywaniem. " },
            { "REST.INVALID.BODY", "CWRCV1510E: \u017b\u0105danie HTTP ma zaktualizowa\u0107 w\u0142a\u015bciwo\u015bci us\u0142ugi przechowywania i przekazywania, ale w obiekcie JSON \u017c\u0105dania brak informacji o w\u0142a\u015bciwo\u015bci." },
            { "REST.IO.EXCEPTION", "CWRCV1509E: Wyst\u0105pi\u0142 wyj\u0105tek we/wy podczas analizowania obiektu JSON. Przyczyna: {0}." },
            { "REST.QUERYPARAMS.ILLEGAL", "CWRCV1508E: Liczba parametr\u00f3w zapytania w adresie URL wynosi {0} zamiast 1." },
            { "REST.URL.INVALID", "CWRCV1503E: \u015acie\u017cka adresu URL jest niepoprawna. Przyczyna: {0}." },
            { "HTTP.VERB.INVALID", "CWRCV1504E: Metoda HTTP to {0}, a nie {1}." },
            { "REST.SEGMENT.INVALID", "CWRCV1505E: Segment {0} adresu URL to {1}, a nie {2}." },
            { "REST.STOREPOINT.NULL", "CWRCV1506E: Nazwa konfiguracji w adresie URL jest pusta." },
            { "HTTP.VERBS.INVALID", "CWRCV1507E: Metoda HTTP to {0}, a nie {1} lub {2}." },
            { "REST.URIEXECUTE.ERROR", "CWRCV1502E: Pr\u00f3ba u\u017cycia identyfikatora URI {0} zako\u0144czy\u0142a si\u0119 niepowodzeniem. B\u0142\u0105d: {1}. Wyj\u0105tek: {2}." },
            { "CONFIGURATION_NAME_NOT_FOUND", "CWRCV1513E: W module {1} nie ma nazwy konfiguracji przechowywania i przekazywania {0}." },
            { "MESSAGING.ENGINE.TERMINATING", "CWRCV1517I: Trwa przerywanie dzia\u0142ania mechanizmu przesy\u0142ania komunikat\u00f3w (czyszczenie i ponawianie)." },
            { "CLEANUP.STARTED", "CWRCV1514I: Rozpocz\u0119to czyszczenie konsumenta {0}." },
            { "COMMS.FAILURE", "CWRCV1522I: Czyszczenie i ponawianie pr\u00f3by nawi\u0105zania po\u0142\u0105czenia z powodu b\u0142\u0119du komunikacji {0}." },
            { "TRYING.TO.CONNECT", "CWRCV1518I: Podj\u0119to pr\u00f3b\u0119 nawi\u0105zania po\u0142\u0105czenia z mechanizmem przesy\u0142ania komunikat\u00f3w w magistrali systemowej SCA, kt\u00f3ry udost\u0119pnia miejsce docelowe przechowywania i przekazywania {0}." },
            { "CONNECTIONS.CREATED", "CWRCV1515I: Utworzono po\u0142\u0105czenia z mechanizmem przesy\u0142ania komunikat\u00f3w, kt\u00f3ry udost\u0119pnia miejsce docelowe przechowywania i przekazywania {0}." },
            { "LISTENER.ERROR", "CWRCV1516I: Obiekt nas\u0142uchiwania odebra\u0142 b\u0142\u0105d {0}." },
            { "CONSUMER.STARTED", "CWRCV1520I: Uruchomiono sesj\u0119 konsumenta {0}." },
            { "CONSUMER.STOPPED", "CWRCV1519I: Zatrzymano sesj\u0119 konsumenta {0}." },
            { "LISTENERS.NOT.REGISTERED", "CWRCV1521I: Dla komponentu {0} nie zarejestrowano \u017cadnych obiekt\u00f3w nas\u0142uchiwania na potrzeby przetworzenia \u017c\u0105dania zatrzymania." },
            { "STARTUP.ERROR", "CWRCV1523E: Podczas uruchamiania obiekt\u00f3w nas\u0142uchiwania w module {0} wyst\u0119puje b\u0142\u0105d: {1}" },

    };

    /*
     * (non-Javadoc)
     * 
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents() {
        // Returns the static table. ListResourceBundle reads it on the first lookup and serves
        // later lookups from the map it builds.
        return resources;
    }

}
