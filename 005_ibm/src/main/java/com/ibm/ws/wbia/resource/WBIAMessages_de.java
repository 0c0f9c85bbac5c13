/*
 * German message table for the same 24 keys as the default WBIAMessages bundle, chosen by
 * ResourceBundle.getBundle for locales whose language is de, with the default class as parent for
 * any key it lacks. Several texts are written as two literals joined with +. These are
 * compile-time constants, so each value is still a single string, and the trailing space inside
 * the first literal is what separates the two sentences. Placeholders keep the default table's
 * meaning: {0} is the command and {1} the adapter in WBIA0013I to WBIA0016I.
 */
package com.ibm.ws.wbia.resource;

import java.util.ListResourceBundle;

/**
 * German version of the resources.
 */
public class WBIAMessages_de extends ListResourceBundle {
   /**
    * Returns the resources.
    * 
    * @return the resources
    */

   public Object[][] getContents() {
      // Unlike the Czech table, umlauts and ß appear here as literal characters. The compiler must
      // therefore read this file in the encoding it was saved in, or the stored texts change. The
      // array returned is the shared static one, which ListResourceBundle copies into its lookup
      // map once, so a null key or text would surface as a NullPointerException on the first
      // lookup.
      return resources;
   }

   /**
    * The List of resources.
    */
   private static final Object[][] resources = {

   {"WBIA0001I", "WBIA0001I: Der WebSphere Business Integration Adapter Service wurde gestartet."},

   {"WBIA0002I", "WBIA0002I: Der WebSphere Business Integration Adapter Service wurde gestoppt."},

   {"WBIA0003E", "WBIA0003E: Beim Starten des WBIA-Service ist ein Fehler aufgetreten: {0}."},

   {"WBIA0004E", "WBIA0004E: Beim Zugriff auf die Zielwarteschlange ist ein Fehler aufgetreten: {0}"},

   {"WBIA0005I", "WBIA0005I: Die Zielwarteschlange mit dem JNDI-Namen {0} wurde nicht gefunden."},

   {"WBIA0006E", "WBIA0006E: Beim Zugriff auf die Wartenschlangenverbindungsfactory ist ein Fehler aufgetreten: {0}"},

   {"WBIA0007I", "WBIA0007I: Die Wartenschlangenverbindungsfactory mit dem JNDI-Namen {0} wurde nicht gefunden."},

   {"WBIA0008E", "WBIA0008E: Beim Zugriff auf die WebSphere Business Integration Adapter-Factory ist ein Fehler aufgetreten: {0}"},

   {"WBIA0009I", "WBIA0009I: Der WebSphere Business Integration Adapter Service ist nicht aktiviert."},

   {"WBIA0010I", "WBIA0010I: Der WebSphere Business Integration Adapter Service ist aktiviert."},

   {"WBIA0011I", "WBIA0011I: Es ist die folgende unerwartete Ausnahmebedingung eingetreten: {0}"},

   {"WBIA0012I", "WBIA0012I: Ungültige WebSphere Business Integration Adapter-Konfiguration: {0}"},

   {"WBIA0013I", "WBIA0013I:  Der Empfang des Befehls {0} durch den Adapter {1} wurde bestätigt."},

   {"WBIA0014E", "WBIA0014E: Der Empfang des Befehls {0} durch den Adapter {1} wurde nicht innerhalb des angegebenen Zeitlimits bestätigt."},

   {"WBIA0015E",
    "WBIA0015E: Der Empfang des Befehls {0} durch den Adapter {1} wurde nicht innerhalb des angegebenen Zeitlimits bestätigt. "
                 + "Die beim Adapter ankommende Nachricht wurde nicht aus der Warteschlange entfernt. "},

   {"WBIA0016E",
    "WBIA0016E: Der Empfang des Befehls {0} durch den Adapter {1} wurde nicht innerhalb des angegebenen Zeitlimits bestätigt. "
                 + "Die beim Adapter ankommende Nachricht wurde aus der Warteschlange entfernt."},

   {"WBIA0017I", "WBIA0017I: Der Empfang des Statusbefehls durch den Adapter {0} wurde bestätigt. Der Status ist 'Aktiv'."},

   {"WBIA0018I", "WBIA0018I: Der Empfang des Statusbefehls durch den Adapter {0} wurde bestätigt. Der Status ist 'Inaktiv'. "},

   {"WBIA0019I", "WBIA0019I: Der Empfang des Statusbefehls durch den Adapter {0} wurde bestätigt. Der Status ist 'Pause'. "},

   {"WBIA0020I", "WBIA0020I: Überprüfen Sie das Aktivitätenprotokoll."},

   {"WBIA0021I", "WBIA0021I: WebSphere Business Integration Adapter - Information: \"{0}\""},

   {"WBIA0022E", "WBIA0022E: Beim Senden des Befehls an den Adapter ist ein Fehler aufgetreten."},

   {"WBIA0023E", "WBIA0023E: Beim Empfangen einer Antwort auf einen Befehl, der an den Adapter gesendet wurde, ist ein Fehler aufgetreten."},

   {"WBIA0024E",
    "WBIA0024E: Beim Zugriff auf die ausgewählte Adapterressource ist ein Fehler aufgetreten. Möglicherweise wurde der Anwendungsserver seit der Erstellung der ausgewählten "
                 + "Ressource nicht erneut gestartet. Stoppen und Starten Sie den Server, und wiederholen Sie die Operation."}
   };
}
// end of WBIAMessages_de class
