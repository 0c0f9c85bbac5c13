/*
 * Supplies the Polish message texts for the WBIA service as a ListResourceBundle, so
 * ResourceBundle.getBundle returns it for the base name com.ibm.ws.wbia.resource.WBIAMessages
 * under a Polish locale. Callers read entries through the inherited getString or getObject, which
 * consult the pairs that getContents hands back, and the class holds no other state. A key absent
 * here is looked up further along ResourceBundle's parent chain instead of failing in this class.
 */
package com.ibm.ws.wbia.resource;

import java.util.ListResourceBundle;

/**
 * This class contains the translated message text
 *
 */
public class WBIAMessages_pl extends ListResourceBundle {
    /**
     * Returns the shared static table itself, not a copy; ListResourceBundle reads it into its own
     * lookup map on first access, so message changes belong in the array below rather than in this
     * method.
     */
    public Object[][] getContents() {
        return resources;
    }

    /**
     * Each row pairs a message key with its text, and every text repeats its key as a prefix. All
     * 24 keys, WBIA0001I through WBIA0024E, appear in the same order as in the other locale files,
     * which makes side-by-side checks simple. The {0} and {1} markers are positional arguments, so
     * a translation may move them within a sentence but must keep their numbers. A null key or
     * value would make ListResourceBundle throw NullPointerException when the table loads.
     */
    private static final Object[][] resources = {
        {"WBIA0001I", "WBIA0001I: Usługa WebSphere Business Integration Adapter Service została uruchomiona."},
        {"WBIA0002I", "WBIA0002I: Usługa WebSphere Business Integration Adapter Service została zatrzymana."},
        {"WBIA0003E", "WBIA0003E: Wystąpił błąd podczas uruchamiania usługi WBIA: {0}."},
        {"WBIA0004E", "WBIA0004E: Wystąpił błąd podczas uzyskiwania dostępu do kolejki docelowej: {0}"},
        {"WBIA0005I", "WBIA0005I: Nie można znaleźć kolejki docelowej o nazwie JNDI {0}."},
        {"WBIA0006E", "WBIA0006E: Wystąpił błąd podczas uzyskiwania dostępu do fabryki połączeń kolejki: {0}"},
        {"WBIA0007I", "WBIA0007I: Nie można znaleźć fabryki połączeń kolejki o nazwie JNDI {0}."},
        {"WBIA0008E", "WBIA0008E: Wystąpił błąd podczas próby uzyskania dostępu do fabryki usługi WebSphere Business Integration Adapter: {0}"},
        {"WBIA0009I", "WBIA0009I: Usługa WebSphere Business Integration Adapter Service nie jest włączona."},
        {"WBIA0010I", "WBIA0010I: Usługa WebSphere Business Integration Adapter Service jest włączona."},
        {"WBIA0011I", "WBIA0011I: Wystąpił nieoczekiwany wyjątek: {0}"},
        {"WBIA0012I", "WBIA0012I: Niepoprawna konfiguracja usługi WebSphere Business Integration Adapter: {0}"},
        {"WBIA0013I", "WBIA0013I:  Odebranie komendy {0} przez adapter {1} zostało potwierdzone."},
        {"WBIA0014E", "WBIA0014E: Odebranie komendy {0} przez adapter {1} nie zostało potwierdzone w ramach określonego limitu czasu."},
        {"WBIA0015E", "WBIA0015E: Odebranie komendy {0} przez adapter {1} nie zostało potwierdzone w ramach określonego limitu czasu. Komunikat przychodzący do adaptera nie został usunięty z kolejki. "},
        {"WBIA0016E", "WBIA0016E: Odebranie komendy {0} przez adapter {1} nie zostało potwierdzone w ramach określonego limitu czasu. Komunikat przychodzący do adaptera został usunięty z kolejki."},
        {"WBIA0017I", "WBIA0017I: Odebranie komendy status przez adapter {0} zostało potwierdzone. Status adaptera: aktywny."},
        {"WBIA0018I", "WBIA0018I: Odebranie komendy status przez adapter {0} zostało potwierdzone. Status adaptera: nieaktywny. "},
        {"WBIA0019I", "WBIA0019I: Odebranie komendy status przez adapter {0} zostało potwierdzone. Status adaptera: wstrzymany. "},
        {"WBIA0020I", "WBIA0020I: Przejrzyj protokół działań."},
        {"WBIA0021I", "WBIA0021I: Informacja dotycząca usługi WebSphere Business Integration Adapter: \"{0}\""},
        {"WBIA0022E", "WBIA0022E: Wystąpił błąd podczas wysyłania komendy do adaptera."},
        {"WBIA0023E", "WBIA0023E: Wystąpił błąd podczas odbierania odpowiedzi na komendę wysłaną do adaptera."},
        {"WBIA0024E", "WBIA0024E: Wystąpił błąd podczas uzyskiwania dostępu do wybranego zasobu adaptera. Może to oznaczać, że serwer aplikacji nie został zrestartowany po utworzeniu wybranego zasobu. Zatrzymaj i zrestartuj serwer, a następnie spróbuj ponownie."},
        };
}
