/*
 * Romanian translation of the same eighteen keys that the pt_BR and ru bundles carry, picked by
 * ResourceBundle.getBundle for the ro locale. Lookups that miss here fall back to the base bundle.
 * The values are plain text or format patterns whose placeholders the caller fills, so this class
 * holds data and no logic.
 */
package com.ibm.wbiserver.migration.ics.logging;

import java.util.ListResourceBundle;

public class ICSMigrationPIINonMessages_ro extends ListResourceBundle {

   /**
    * The set.log.level value is split into two literals joined with +, and the trailing space
    * before the join keeps the text and {0} apart. The help value is a single compile-time
    * constant built by concatenation. Each \n starts a new line and the tab characters inside the
    * literals indent the option descriptions. Flag tokens such as -cf, -lv, -ks and -sl stay
    * untranslated, so they match the usage line.
    */
   private final static Object[][] resources = {
   	  {"cwt.step.empty.action", "Acţiune goală"},
	  {"cwt.step.throw", "Aruncare"},
      {"cwt.step.success", "Succes"},
      {"cwt.step.choice", "Alegere"},
 	  {"cwt.step.receive.choice", "Alegere primire"},
	  {"cwt.step.parallel.activities", "Activităţi paralele"},
   	  {"cwt.step.otherwise.flow", "Altfel"},
	  {"cwt.step.otherwise", "Cod altfel"},
	  {"cwt.step.probe", "Acţiune sondaj BO"},
      {"cwt.step.sequence", "Secvenţă"},
 	  {"cwt.step.init", "Cod de iniţializare"},
      {"cwt.step.snippet", "Snipet"},
      {"cwt.step.fault.message", "A avut loc un eşec în activitatea numită ''{0}'' (nume afişare: ''{1}'')"},
	  {"cwt.step.reply", "Răspuns"},
	  {"cwt.step.set.log.level", "Pentru activarea urmăririi în următoarea secţiune a codului pentru obiectul de date " +
                                 "{0}, includeţi CxCommon=fine în IBM Process Server \"Logare şi urmărire\""},
	  {"cwt.comment.reply.sync", "Răspundeţi numai dacă primirea este sincronă"},
	  {"xmlutil.not.specified", "\"{0}\" nu este specificat"},
	  {"reposMigrate.help", "Utilizare: reposMigrate [-options] [-cf connectorconfigfile] <input repository> <director ieşire modul>\n" +
							"\n" +
							"unde:\n" +
							"\n" +
							"	[-cf connectorconfigfile]\n" +
							"		Specifică fişierul de configurare a conectorilor\n" +
							"	<input repository>\n" +
							"		Specifică fişierul jar de intrare\n" +
							"	<director ieşire modul>\n" +
							"		Specifică directorul fişierului de ieşire\n" +
							"\n" +
							"unde opţiunile includ:\n" +
							"\n" +							
							"	-lv\n" +
							"		Setează nivelul de detalii al istoricului\n" +
							"	-wi\n" +
							"		Se ignoră erorile de conversie Java (sunt afişate numai avertismentele)\n" +
							"	-fh\n" +
							"		Se opreşte migrarea la alt eşec\n" +
							"	-mh\n" +
							"		Se opreşte migrarea la conţinut lipsă\n" +
							"	-es\n" +
							"		Activare secvenţiere eveniment pentru toate artefactele generate\n" +
							"	-td <director şablon>\n" +
							"		Specifică directorul ce conţine fişierele de şablon personalizat\n" +
							 "	-ks\n" +
							 "		Dacă acest conector realizează conectarea la o singură colaborare, se combină modulul de conector cu modulul de colaborare\n" +
							"	-sl\n" +
							"		Divizare bibliotecă partajată. Fişierele JAR ale modulului migrat vor conţine numai artefactele de suport utilizate de grupul colaborare-conector al modulului (de exemplu artefactele obiect business, mapare şi relaţie) în loc să conţină toate artefactele de suport.  "},
   };
   
/**
 * Hands ListResourceBundle the static table above; editing a row changes what every ro lookup
 * returns once the bundle loads.
 */
public Object[][] getContents() {
   return resources;
} 

}
