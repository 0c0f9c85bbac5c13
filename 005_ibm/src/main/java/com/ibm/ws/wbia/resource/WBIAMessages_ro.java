/*
 * Supplies the Romanian message texts for the WBIA service as a ListResourceBundle, so
 * ResourceBundle.getBundle returns it for the base name com.ibm.ws.wbia.resource.WBIAMessages
 * under a Romanian locale. Callers fetch entries through the inherited getString or getObject,
 * which consult the pairs that getContents returns, and no other state is kept. A key absent from
 * this table is resolved further along ResourceBundle's parent chain rather than here.
 */
package com.ibm.ws.wbia.resource;

import java.util.ListResourceBundle;

/**
 * This class contains the translated message text
 *
 */
public class WBIAMessages_ro extends ListResourceBundle {
    /**
     * Gives back the shared static array on each call; ListResourceBundle loads its rows into its
     * lookup map once, on first access, so edits belong in the table below.
     */
    public Object[][] getContents() {
        return resources;
    }

    /**
     * Lists 24 key and text pairs, WBIA0001I through WBIA0024E, in the same order as the other
     * locale files, and every text repeats its key as a prefix. The {0} and {1} markers are
     * positional arguments that callers fill in, so a translation may place them anywhere in the
     * sentence but must keep their numbers. ListResourceBundle throws NullPointerException on a
     * null key or value when the table loads.
     */
    private static final Object[][] resources = {
        {"WBIA0001I", "WBIA0001I: Serviciul WebSphere Business Integration Adapter a pornit."},
        {"WBIA0002I", "WBIA0002I: Serviciul WebSphere Business Integration Adapter s-a oprit."},
        {"WBIA0003E", "WBIA0003E: O eroare a apărut în timpul pornirii serviciului WBIA: {0}."},
        {"WBIA0004E", "WBIA0004E: O eroare a apărut în timpul accesării cozii destinaţie: {0}"},
        {"WBIA0005I", "WBIA0005I: Coada destinaţie cu numele JNDI {0} nu a putut fi găsită."},
        {"WBIA0006E", "WBIA0006E: O eroare a apărut în timpul accesării fabricii de conexiune la coadă: {0}"},
        {"WBIA0007I", "WBIA0007I: Fabrica de conexiune la coadă cu numele JNDI {0} nu a putut fi găsită."},
        {"WBIA0008E", "WBIA0008E: O eroare a apărut în timpul accesării fabricii WebSphere Business Integration Adapter: {0}"},
        {"WBIA0009I", "WBIA0009I: Serviciul WebSphere Business Integration Adapter nu este activat."},
        {"WBIA0010I", "WBIA0010I: Serviciul WebSphere Business Integration Adapter este activat."},
        {"WBIA0011I", "WBIA0011I: A apărut o excepţie neaşteptată: {0}"},
        {"WBIA0012I", "WBIA0012I: Configuraţie WebSphere Business Integration Adapter nevalidă: {0}"},
        {"WBIA0013I", "WBIA0013I:  Comanda {0} a fost confirmată ca fiind primită de adaptorul {1}."},
        {"WBIA0014E", "WBIA0014E: Comanda {0} nu a fost confirmată ca fiind primită de adaptorul {1} în valoarea specificată a timeout-ului."},
        {"WBIA0015E", "WBIA0015E: Comanda {0} nu a fost confirmată ca fiind primită de adaptorul {1} în valoarea specificată a timeout-ului. Mesajul de intrare în adaptor nu a fost înlăturat din coadă. "},
        {"WBIA0016E", "WBIA0016E: Comanda {0} nu a fost confirmată ca fiind primită de adaptorul {1} în valoarea specificată a timeout-ului. Mesajul de intrare în adaptor a fost înlăturat din coadă."},
        {"WBIA0017I", "WBIA0017I: Starea comenzii a fost confirmată ca fiind primită de adaptorul {0}. Starea este activă."},
        {"WBIA0018I", "WBIA0018I: Starea comenzii a fost confirmată ca fiind primită de adaptorul {0}. Starea este inactivă."},
        {"WBIA0019I", "WBIA0019I: Comanda de stare a fost confirmată ca fiind primită de adaptorul {0}. Starea este pus pe pauză. "},
        {"WBIA0020I", "WBIA0020I: Revedeţi istoricul de activitate."},
        {"WBIA0021I", "WBIA0021I: Informaţii WebSphere Business Integration Adapter: \"{0}\""},
        {"WBIA0022E", "WBIA0022E: O eroare a apărut în timpul trimiterii comenzii la adaptor."},
        {"WBIA0023E", "WBIA0023E: O eroare a apărut în timpul primirii unui răspuns la o comandă trimisă adaptorului."},
        {"WBIA0024E", "WBIA0024E: O eroare a apărut în timpul accesării resursei adaptorului selectat. Acesta poate fi deoarece serverul de aplicaţii nu a fost repornit după ce a fost creată resursa selectată.  Vă rugăm să opriţi şi să reporniţi serverul şi să încercaţi din nou."},
        };
}
