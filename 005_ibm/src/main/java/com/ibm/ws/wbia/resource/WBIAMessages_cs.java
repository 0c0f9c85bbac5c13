/*
 * Czech message table for the same 24 keys as the default WBIAMessages bundle.
 * ResourceBundle.getBundle picks it when the requested locale's language is cs, and its parent in
 * the lookup chain is the default class, so a key dropped here would come back as English text.
 * Each placeholder keeps its meaning even where Czech word order moves it. In WBIA0013I to
 * WBIA0016I, {0} is the command and {1} the adapter; in WBIA0017I to WBIA0019I, {0} is the
 * adapter. This lets callers pass arguments in the same order for every language.
 */
package com.ibm.ws.wbia.resource;

import java.util.ListResourceBundle;

/**
 * Czech version of the resources.
 */
public class WBIAMessages_cs extends ListResourceBundle {
   /**
    * Returns the resources.
    * 
    * @return the resources
    */

   public Object[][] getContents() {
      return resources;
   }

   /**
    * The List of resources.
    */
   private static final Object[][] resources = {

   {"WBIA0001I", "WBIA0001I: Byla spu\u0161t\u011bna slu\u017eba WebSphere Business Integration Adapter."},

   {"WBIA0002I", "WBIA0002I: Zastavila se slu\u017eba WebSphere Business Integration Adapter."},

   {"WBIA0003E", "WBIA0003E: Do\u0161lo k chyb\u011b p\u0159i spou\u0161t\u011bn\u00ed slu\u017eby WBIA: {0}."},

   {"WBIA0004E", "WBIA0004E: Do\u0161lo k chyb\u011b p\u0159i p\u0159\u00edstupu do c\u00edlov\u00e9 fronty: {0}"},

   {"WBIA0005I", "WBIA0005I: Nelze nal\u00e9zt c\u00edlovou frontu s n\u00e1zvem rozhran\u00ed JNDI {0}."},

   {"WBIA0006E", "WBIA0006E: Do\u0161lo k chyb\u011b p\u0159i p\u0159\u00edstupu do fronty tov\u00e1rny p\u0159ipojen\u00ed: {0}"},

   {"WBIA0007I", "WBIA0007I: Nelze nal\u00e9zt frontu tov\u00e1rny p\u0159ipojen\u00ed s n\u00e1zvem rozhran\u00ed JNDI {0}."},

   {"WBIA0008E", "WBIA0008E: Do\u0161lo k chyb\u011b p\u0159i p\u0159\u00edstupu k tov\u00e1rn\u011b WebSphere Business Integration Adapter: {0}"},

   {"WBIA0009I", "WBIA0009I: Slu\u017eba WebSphere Business Integration Adapter nen\u00ed povolena."},

   {"WBIA0010I", "WBIA0010I: Slu\u017eba WebSphere Business Integration Adapter je povolena."},

   {"WBIA0011I", "WBIA0011I: Do\u0161lo k neo\u010dek\u00e1van\u00e9 v\u00fdjimce: {0}"},

   {"WBIA0012I", "WBIA0012I: Neplatn\u00e1 konfigurace WebSphere Business Integration Adapter: {0}"},

   {"WBIA0013I", "WBIA0013I:  Byl potvrzen p\u0159\u00edjem p\u0159\u00edkazu {0} adapt\u00e9rem {1}."},

   {"WBIA0014E", "WBIA0014E: V zadan\u00e9m \u010dasov\u00e9m limitu nedo\u0161lo k potvrzen\u00ed p\u0159\u00edjmu p\u0159\u00edkazu {0} adapt\u00e9rem {1}."},

   {"WBIA0015E",
    "WBIA0015E: V zadan\u00e9m \u010dasov\u00e9m limitu nedo\u0161lo k potvrzen\u00ed p\u0159\u00edjmu p\u0159\u00edkazu {0} adapt\u00e9rem {1}. Zpr\u00e1va doru\u010dovan\u00e1 adapt\u00e9ru nebyla odebr\u00e1na z fronty. "},

   {"WBIA0016E",
    "WBIA0016E: V zadan\u00e9m \u010dasov\u00e9m limitu nedo\u0161lo k potvrzen\u00ed p\u0159\u00edjmu p\u0159\u00edkazu {0} adapt\u00e9rem {1}. Zpr\u00e1va doru\u010dovan\u00e1 adapt\u00e9ru byla odebr\u00e1na z fronty."},

   {"WBIA0017I", "WBIA0017I: Bylo potvrzeno p\u0159ijet\u00ed p\u0159\u00edkazu status adapt\u00e9rem {0}. Stav je aktivn\u00ed."},

   {"WBIA0018I", "WBIA0018I: Bylo potvrzeno p\u0159ijet\u00ed p\u0159\u00edkazu status adapt\u00e9rem {0}. Stav je neaktivn\u00ed. "},

   {"WBIA0019I", "WBIA0019I: Bylo potvrzeno p\u0159ijet\u00ed p\u0159\u00edkazu status adapt\u00e9rem {0}. Stav je pozastaven\u00fd. "},

   {"WBIA0020I", "WBIA0020I: P\u0159ezkoumejte protokol aktivit."},

   {"WBIA0021I", "WBIA0021I: Informace WebSphere Business Integration Adapter: \"{0}\""},

   {"WBIA0022E", "WBIA0022E: Do\u0161lo k chyb\u011b p\u0159i odes\u00edl\u00e1n\u00ed p\u0159\u00edkazu do adapt\u00e9ru."},

   {"WBIA0023E", "WBIA0023E: Do\u0161lo k chyb\u011b p\u0159i p\u0159\u00edjmu odezvy na p\u0159\u00edkaz odeslan\u00fd do adapt\u00e9ru."},

   {"WBIA0024E",
    "WBIA0024E: Do\u0161lo k chyb\u011b p\u0159i p\u0159\u00edstupu ke zvolen\u00e9mu prost\u0159edku adapt\u00e9ru. P\u0159\u00ed\u010dinou m\u016f\u017ee b\u00fdt neproveden\u00ed restartu aplika\u010dn\u00edho serveru po vytvo\u0159en\u00ed zvolen\u00e9ho prost\u0159edku. Zastavte server, pot\u00e9 jej restartujte a zopakujte operaci."}

   };
}
// end of WBIAMessages_cs class
