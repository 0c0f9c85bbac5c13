/*
 * Provides the Hungarian wording of the store-and-forward messages, chosen by ResourceBundle for
 * Hungarian locales through the "_hu" suffix. ListResourceBundle obtains the key/pattern pairs
 * from getContents and caches them for later lookups. Formatting replaces each numbered
 * placeholder with the argument at that index. Because of this, the Hungarian sentences can place
 * {1} before {0} while callers pass arguments in the same order for every language. The keys and
 * message identifiers correspond to the Spanish and French tables.
 */
package com.ibm.wbiserver.storeandforward;

import java.util.ListResourceBundle;

/**
 * Defines no fields besides the static table. Lookup, caching and parent fallback for unknown keys
 * are handled by the inherited ListResourceBundle methods.
 */
public class StoreAndForwardPIIMessages_hu extends ListResourceBundle {
    /**
     * Returns the contents of this ResourceBundle. The contents are an array where each item in the
     * array is an array of Objects. Each of these arrays contains two objects where the first
     * is a String key and the second is the value corresponding to that key
     *
     * @return The contents of the resources in this ResourceBundle.
     */
    public Object[][] getContents() {
        // Returns the shared static array without copying it. It is read when ListResourceBundle
        // first builds its map, and a null key or value in any row raises NullPointerException.
        return resources;
    }

    /**
     * Placeholder order inside a pattern need not match argument order. For HTTP.VERB.INVALID with
     * ("GET", "POST"), {0} is GET and {1} is POST, giving "CWRCV1504E: A HTTP metódus POST helyett
     * GET." The same arguments produce "...es GET en lugar de POST." in Spanish. When adding a
     * key, keep the placeholder indexes in step with what callers pass.
     */
    private static final Object[][] resources = {
        {"CLEANUP.STARTED",                                 "CWRCV1514I: A takarítás elindításra került a(z) {0} feldolgozóban."},

        {"COMMS.FAILURE",                                   "CWRCV1522I: Kommunikációs hiba miatt takarításra, majd újbóli csatlakozási próbálkozásra kerül sor: {0}."},

        {"COMPONENT.NOT.FOUND",                             "CWRCV1512E: A(z) {1} modul {0} összetevője nem rendelkezik beállított tárolás és továbbítás minősítővel."},

        {"CONFIGURATION_NAME_NOT_FOUND",                    "CWRCV1513E: A tárolás és továbbítás {0} konfigurációneve nem található a(z) {1} modulban."},

        {"CONNECTION.ALREADY.CREATED",                      "CWRCV1004E: A célsorhoz már létrehozásra került kapcsolat az üzenetek felhasználása érdekében. Ezért a tárolás és továbbítás szolgáltatás nem tudja tárolni az üzeneteket."},

        {"CONNECTION.IS.STALE",                             "CWRCV1005E: A tárolás és továbbítás sor aktuális kapcsolata elévült és ezért megszüntetésre került. Hiba: {0}"},

        {"CONNECTION.NOT.CREATED",                          "CWRCV1003E: A célsorhoz nem hozható létre kapcsolat. Hiba: {0}"},

        {"CONNECTIONS.CREATED",                             "CWRCV1515I: Létrejöttek a kapcsolatok a tárolási és továbbítási címzettet üzemeltető üzenetkezelési alrendszerrel: {0}."},

        {"CONSUME.MESSAGES.FAILED",                         "CWRCV1001E: A tároló-továbbító szolgáltatás {0} kivételt kapott a(z) {1} üzenetazonosítóra vonatkozóan."},

        {"CONSUMER.SESSION.CLOSED",                         "CWRCV1007W: A tárolás és továbbítás sor kapcsolata lezárásra került. Hiba: {0}"},

        {"CONSUMER.STARTED",                                "CWRCV1520I: A(z) {0} feldolgozási munkamenet elindításra került."},

        {"CONSUMER.STOPPED",                                "CWRCV1519I: A(z) {0} feldolgozási munkamenet leállításra került."},

        {"HTTP.VERB.INVALID",                               "CWRCV1504E: A HTTP metódus {1} helyett {0}."},

        {"HTTP.VERBS.INVALID",                              "CWRCV1507E: A HTTP metódus {1} vagy {2} helyett {0}."},

        {"LISTENER.ERROR",                                  "CWRCV1516I: Hiba érkezett a figyelőhöz: {0}"},

        {"LISTENERS.NOT.REGISTERED",                        "CWRCV1521I: A leállítási kérés feldolgozásához nincsenek figyelők bejegyezve a(z) {0} összetevőhöz."},

        {"MESSAGE.NOT.DELETED",                             "CWRCV1006E: A(z) {0} azonosítóval rendelkező üzenet nem került törlésre és visszagörgetésre. Hiba: {1}"},

        {"MESSAGING.ENGINE.TERMINATING",                    "CWRCV1517I: Az üzenetkezelési alrendszer működése befejeződik, ezért takarításra, majd újbóli próbálkozásra kerül sor."},

        {"MODULE.NOT.FOUND",                                "CWRCV1511E: A(z) {0} modul nem rendelkezik beállított tárolás és továbbítás szolgáltatású összetevőkkel. "},

        {"PROCESSING.CANT.START",                           "CWRCV1002E: A tárolt kérések feldolgozása nem indítása nem indítható el, mivel {0}."},

        {"QUALIFIER.NOT.SET",                               "CWRCV1009W: A tárolás és továbbítás minősítő a(z) {0} modulhoz nincs beállítva."},

        {"REST.INVALID.BODY",                               "CWRCV1510E: A HTTP kérés a tárolási és továbbítási tulajdonságok frissítésére vonatkozik, de nincsenek tulajdonság-információk a kérés JSON objektumában."},

        {"REST.IO.EXCEPTION",                               "CWRCV1509E: I/O kivétel történt a JSON objektum értelmezésekor, mivel {0}"},

        {"REST.QUERYPARAMS.ILLEGAL",                        "CWRCV1508E: A lekérdezési paraméterek száma az egységes erőforrás-mutatóban {0} az 1 helyett."},

        {"REST.SEGMENT.INVALID",                            "CWRCV1505E: Az egységes erőforrás-mutató {0} szegmense {2} helyett {1}."},

        {"REST.STOREPOINT.NULL",                            "CWRCV1506E: A konfigurációnév az egységes erőforrás-mutatóban üres."},

        {"REST.URIEXECUTE.ERROR",                           "CWRCV1502E: A(z) \"{0}\" URI végrehajtása meghiúsult a(z) \"{1}\" hibával és a(z) {2} kivétellel."},

        {"REST.URL.INVALID",                                "CWRCV1503E: Az egységes erőforrás-mutató útvonal érvénytelen, mivel {0}."},

        {"STARTUP.ERROR",                                   "CWRCV1523E: A figyelők {0} {1} modulban való indítása során a következő hiba történt"},

        {"STORE.NOT.STARTED",                               "CWRCV1008E: A tárolás és továbbítás szolgáltatás nem indítható el a(z) {0} alkalmazáshoz. Hiba: {1}"},

        {"TRYING.TO.CONNECT",                               "CWRCV1518I: Csatlakozási kísérlet az SCA rendszersínen található, tárolási és továbbítási címzettet üzemeltető üzenetkezelési alrendszerhez: {0}"},
    };
}
