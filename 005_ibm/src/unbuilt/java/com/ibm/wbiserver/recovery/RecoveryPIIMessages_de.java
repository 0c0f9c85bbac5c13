/*
 * Supplies the German texts for the messages of the package's recovery code through the standard
 * ResourceBundle lookup. The class holds one static table of key/value rows and hands it to
 * ListResourceBundle through getContents. ListResourceBundle then answers getString calls by key.
 * Each text begins with its own message identifier and may carry numbered placeholders such as {0}
 * and {1}, which are filled from arguments by whatever code formats the text.
 */
package com.ibm.wbiserver.recovery;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by taking the base name
 * com.ibm.wbiserver.recovery.RecoveryPIIMessages and appending the locale suffix _de. Renaming the
 * class or moving it to another package breaks that match without an error: German lookups then
 * fall back to the parent bundle. getBundle creates the bundle reflectively, so the class must
 * stay public and keep a public no-argument constructor, which is the implicit default here. The
 * same class serves every German variant, such as de_DE or de_AT, unless a more specific bundle
 * with that suffix exists. Texts here follow the parent's keys, and each value is the German
 * rendering of the message for that key.
 */
public class RecoveryPIIMessages_de extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this to get the key/value table for the German locale. Callers
   * normally go through getString or getObject on the bundle rather than calling this directly.
   */
  public Object[][] getContents() {
    // This returns the shared static array itself on every call, not a copy, so every instance
    // sees the same rows. ListResourceBundle calls getContents the first time a key is requested
    // and caches the result in its own map. Changing an element of this array after that first
    // lookup is not seen by that bundle instance.
    return resources;
  }
  
  private static final Object[][] resources = {
    {"WBIRecovery.App.NotFound",                  "CWRCV0107I: Die Wiederherstellungsanwendung ist auf diesem Server nicht implementiert."},
    {"WBIRecovery.BODeserialize.Failed",          "CWRCV0109W: Die XML kann aufgrund der Ausnahmebedingung {0} nicht in ein Business-Objekt deserialisiert werden."},
    {"WBIRecovery.BOType.NotFound",               "CWRCV0112W: Der Name des Business-Objekttyps konnte aufgrund der Ausnahmebedingung {0} nicht zur\u00fcckgegeben werden."},
    {"WBIRecovery.BPC.CountFailed",               "CWRCV0096W: W\u00e4hrend des Abrufens der Anzahl der fehlgeschlagenen Ereignisse vom Business Process Container mit JNDI-Name {1} ist eine Ausnahmebedingung aufgetreten. Fehler {0}."},
    {"WBIRecovery.BPC.GetDetailFailed",           "CWRCV0103E: W\u00e4hrend des Abrufens der Details der fehlgeschlagenen Ereignisse aus dem Business Process Container ist eine Ausnahmebedingung aufgetreten. Fehler {0}."},
    {"WBIRecovery.BPC.GetFailed",                 "CWRCV0097W: W\u00e4hrend des Abrufens der fehlgeschlagenen Ereignisse vom Business Process Container mit JNDI-Name {1} ist eine Ausnahmebedingung aufgetreten. Fehler {0}."},
    {"WBIRecovery.BPC.WhereClauseFailed",         "CWRCV0098W: W\u00e4hrend des Abrufens der WHERE-Klausel zum Abrufen der Business-Prozessfehler ist eine Ausnahmebedingung aufgetreten. Fehler {0}."},
    {"WBIRecovery.Cfg.ConfigMBeanFail",           "CWRCV0040E: Die Recovery-MBean wurde nicht aktiviert."},
    {"WBIRecovery.Cfg.ConfigMBeanSuccess",        "CWRCV0039I: Die Recovery-MBean wurde aktiviert."},
    {"WBIRecovery.Cfg.CreateASExist",             "CWRCV0037I: Die Aktivierungsspezifikation \"{0}\" ist bereits vorhanden."},
    {"WBIRecovery.Cfg.CreateASFail",              "CWRCV0038E: Die Aktivierungsspezifikation \"{0}\" wurde nicht erstellt."},
    {"WBIRecovery.Cfg.CreateASSuccess",           "CWRCV0036I: Die Aktivierungsspezifikation \"{0}\" wurde erstellt."},
    {"WBIRecovery.Cfg.CreateDestFail",            "CWRCV0044E: Das Ziel \"{0}\" f\u00fcr fehlgeschlagene Ereignisse wurde nicht erstellt."},
    {"WBIRecovery.Cfg.CreateDestSuccess",         "CWRCV0043I: Das Ziel \"{0}\" f\u00fcr fehlgeschlagene Ereignisse wurde erstellt."},
    {"WBIRecovery.Cfg.DBTYPE",                    "CWRCV0088I: Der Datenbanktyp ist {0}."},
    {"WBIRecovery.Cfg.DeploymentFailed",          "CWRCV0047E: Die Wiederherstellungsimplementierungstask f\u00fcr \"{0}\" ist fehlgeschlagen."},
    {"WBIRecovery.Cfg.DeploymentStart",           "CWRCV0045I: Die Wiederherstellungsimplementierungstask f\u00fcr \"{0}\" ist in Bearbeitung."},
    {"WBIRecovery.Cfg.DeploymentSucceed",         "CWRCV0046I: Die Wiederherstellungsimplementierungstask f\u00fcr \"{0}\" wurde erfolgreich abgeschlossen."},
    {"WBIRecovery.Cfg.InstallAppFail",            "CWRCV0042E: Die Wiederherstellungsanwendung wurde nicht installiert."},
    {"WBIRecovery.Cfg.InstallAppSuccess",         "CWRCV0041I: Die Wiederherstellungsanwendung wurde installiert."},
    {"WBIRecovery.Config.AppMapError",            "CWRCV0074E: Beim \u00dcberpr\u00fcfen der Zuordnungsinformationen f\u00fcr die Wiederherstellungsanwendung trat der folgende Fehler auf: {0}"},
    {"WBIRecovery.Config.InvalidProfile",         "CWRCV0073W: Dieses Profil wird nicht unterst\u00fctzt. Daher wird die Wiederherstellung f\u00fcr den Cluster nicht konfiguriert."},    
    {"WBIRecovery.Config.VarNotFound",            "CWRCV0075E: Das System kann die Variable {0} nicht abrufen. Fehler: {1}"},
    {"WBIRecovery.Converter.ConnectionFailed",    "CWRCV0090E: Die Verbindung zur Datenbank kann nicht hergestellt werden, wenn versucht wird, das veraltete fehlgeschlagene Ereignis zu konvertieren. Fehler: {0}"},
    {"WBIRecovery.Converter.ConvertedFE",         "CWRCV0093I: {0} fehlgeschlagene Ereignisse sind umgewandelt."},
    {"WBIRecovery.Converter.DOToXML",             "CWRCV0104E: Die Parameter konnten nicht vom Datenobjekt in XML serialisiert werden. Fehler: {0}"},
    {"WBIRecovery.Converter.Failure",             "CWRCV0092E: Das fehlgeschlagene Ereignis wurde nicht erfolgreich umgewandelt. Fehler: {0}"},
    {"WBIRecovery.Converter.TotalFE",             "CWRCV0091I: Die Gesamtzahl der fehlgeschlagenen Ereignisse betr\u00e4gt {0}."},   
    {"WBIRecovery.DB.CommandFailure",             "CWRCV0077E: Der Datenbanktyp kann nicht abgerufen werden. Die Verwaltung fehlgeschlagener Ereignisse kann problemlos fortgesetzt werden, wenn Ihre Datenbank nicht Db2zOS ist."},
    {"WBIRecovery.DB.DbNull",                     "CWRCV0076E: Der Datenbanktyp, der aus dem Subsystem f\u00fcr die Common-Datenbank zur\u00fcckgegeben wurde, ist null. Die Verwaltung fehlgeschlagener Ereignisse kann problemlos fortgesetzt werden, wenn Ihre Datenbank nicht Db2zOS ist."},
    {"WBIRecovery.DBType.CommandFailure",         "CWRCV0114W: Der Datenbanktyp kann nicht abgerufen werden. Die Verwaltung fehlgeschlagener Ereignisse kann problemlos fortgesetzt werden, wenn Ihr Datenbanktyp nicht DB2zOS ist."},
    {"WBIRecovery.Deserialize.Failed",            "CWRCV0106E: Die Nachricht konnte nicht von Bytes in eine Parameterliste deserialisiert werden. Fehler: {0}"},    
    {"WBIRecovery.ES.FactoryNotFound",            "CWRCV0072W: Beim Aufruf des Dienstprogramms f\u00fcr die Ereignissequenzierung trat die folgende Ausnahmebedingung auf: {0}"},
    {"WBIRecovery.ESUtilFactory.Initialized",     "CWRCV0085I: Dienstprogrammfactory f\u00fcr Ereignissequenzierung wurde initialisiert: {0}."},
    {"WBIRecovery.Exception.Failed",              "CWRCV0113W: Das Abrufen der Ausnahmebedingungsinformation aus der Datenbank f\u00fcr fehlgeschlagene Ereignisse ist aufgrund der Ausnahmebedingung {0} fehlgeschlagen."},    
    {"WBIRecovery.FailedEvent.NotFound",          "CWRCV0111W: Das fehlgeschlagene Ereignis mit der ID {0} ist nicht in der Datenbank vorhanden."},    
    {"WBIRecovery.HoldQueue.CountFailed",         "CWRCV0099W: W\u00e4hrend des Abrufens der Anzahl der fehlgeschlagenen Ereignisse aus der Haltewarteschlange f\u00fcr Business-Prozesse ist eine Ausnahmebedingung aufgetreten. Fehler {0}."},
    {"WBIRecovery.HoldQueue.GetDetailFailed",     "CWRCV0102W: W\u00e4hrend des Abrufens der Details der fehlgeschlagenen Ereignisse aus der Haltewarteschlange f\u00fcr Business-Prozesse ist eine Ausnahmebedingung aufgetreten. Fehler {0}."},
    {"WBIRecovery.HoldQueue.GetFailed",           "CWRCV0100W: W\u00e4hrend des Abrufens der fehlgeschlagenen Ereignisse aus der Haltewarteschlange f\u00fcr Business-Prozesse ist eine Ausnahmebedingung aufgetreten. Fehler {0}."},
    {"WBIRecovery.Install.InvalidSetAttributesArguments",
                                                  "CWRCV0081E: Der Routing-Pfad f\u00fcr die Weiterleitung oder das Flag f\u00fcr den exklusiven Empf\u00e4nger kann in den Warteschlangen nicht aktualisiert werden, weil das Eingabeargument null ist."},
    {"WBIRecovery.Install.NullArgument",          "CWRCV0078E: Der Service f\u00fcr Speicherung und Weiterleitung (Store-and-forward-Verfahren) kann nicht ordnungsgem\u00e4\u00df initialisiert werden und wird nicht aktiviert, weil das Argument {0} null ist."},
    {"WBIRecovery.Install.QueueCreated",          "CWRCV0089I: Die Warteschlange f\u00fcr die Speicherung und Weiterleitung (Store-and-forward-Verfahren) f\u00fcr das Ziel {0} wurde erstellt."},
    {"WBIRecovery.Install.QueueNotCreated",       "CWRCV0080E: Die Warteschlange f\u00fcr die Speicherung und Weiterleitung (Store-and-forward-Verfahren) f\u00fcr das Ziel {0} wurde nicht erstellt. Fehler: {1}"},
    {"WBIRecovery.Install.WebServerError",        "CWRCV0079E: Bei der \u00dcberpr\u00fcfung, ob es sich bei dem Server um einen Web-Server handelt, trat die folgende Ausnahmebedingung auf: {0}"},
    {"WBIRecovery.MBean.Activated",               "CWRCV0086I: Failed Event Manager-MBean ist aktiviert."},    
    {"WBIRecovery.MBean.CountFE",                 "CWRCV0003I: Die Gesamtzahl der fehlgeschlagenen Ereignisse betr\u00e4gt \"{0}\"."},
    {"WBIRecovery.MBean.CountFEFailed",           "CWRCV0004E: Die Anzahl fehlgeschlagener Ereignisse kann nicht abgerufen werden."},
    {"WBIRecovery.MBean.CountFESID",              "CWRCV0048I: Die Anzahl fehlgeschlagener Ereignisse mit der Sitzungs-ID \"{0}\" betr\u00e4gt \"{1}\"."},
    {"WBIRecovery.MBean.CountFESIDFailed",        "CWRCV0049E: Die Anzahl fehlgeschlagener Ereignisse mit der Sitzungs-ID \"{0}\" kann nicht abgerufen werden."},
    {"WBIRecovery.MBean.CountQueryFE",            "CWRCV0057I: Die Anzahl der fehlgeschlagenen Ereignisse betr\u00e4gt \"{0}\"."},
    {"WBIRecovery.MBean.CountQueryFEFailed",      "CWRCV0058E: Die Anzahl der fehlgeschlagenen Ereignisse kann mit den folgenden Bedingungen nicht abgerufen werden: Modul \"{0}\", Komponente: \"{1}\", Operation: \"{2}\", Ereignistyp: \"{3}\", Ereignisstatus: \"{4}\", Anfangszeit: \"{5}\", Endzeit: \"{6}\", Implementierungsziel: \"{7}\"."},
    {"WBIRecovery.MBean.DiscardAll",              "CWRCV0028I: Alle fehlgeschlagenen Ereignisse wurden gel\u00f6scht."},
    {"WBIRecovery.MBean.DiscardAllFailed",        "CWRCV0029E: Der Prozess f\u00fcr das L\u00f6schen aller fehlgeschlagenen Ereignisse ist gestoppt."},
    {"WBIRecovery.MBean.DiscardFE",               "CWRCV0030I: Die folgende Anzahl fehlgeschlagener Ereignisse wurde gel\u00f6scht: \"{0}\"."},
    {"WBIRecovery.MBean.DiscardFEMsgIdErr",       "CWRCV0031E: Das fehlgeschlagene Ereignis wurde nicht gel\u00f6scht, da es keine g\u00fcltige Nachrichten-ID aufweist."},
    {"WBIRecovery.MBean.DiscardFEWarning",        "CWRCV0032W: Bei der folgenden Anzahl fehlgeschlagener Ereignisse wurden beim L\u00f6schen Fehler festgestellt: \"{0}\"."},
    {"WBIRecovery.MBean.GotAllFE",                "CWRCV0005I: Alle fehlgeschlagenen Ereignisse wurden zur\u00fcckgegeben."},
    {"WBIRecovery.MBean.GotAllFEFailed",          "CWRCV0007E: Die fehlgeschlagenen Ereignisse konnten nicht abgerufen werden."},
    {"WBIRecovery.MBean.GotBFMHoldFEDetailFailed","CWRCV0066E: Die Nachrichteninformationen f\u00fcr das fehlgeschlagene Ereignis der BFM-Haltewarteschlange mit der Nachrichten-ID \"{0}\" konnten nicht abgerufen werden."},
    {"WBIRecovery.MBean.GotBOTypeName",           "CWRCV0017I: Die Business-Objekttypnamen f\u00fcr alle fehlgeschlagenen Ereignisse wurden zur\u00fcckgegeben."},
    {"WBIRecovery.MBean.GotBOTypeNameFailed",     "CWRCV0019E: Die Business-Objekttypnamen f\u00fcr alle fehlgeschlagenen Ereignisse k\u00f6nnen nicht abgerufen werden."},
    {"WBIRecovery.MBean.GotBOTypeNameWarning",    "CWRCV0018W: Es wurden keine Business-Objekttypnamen zur\u00fcckgegeben. Der Parameter \"{0}\" f\u00fcr die Seitengr\u00f6\u00dfe ist kleiner als Null."},
    {"WBIRecovery.MBean.GotBPCFEDetailFailed",    "CWRCV0065E: Die Nachrichteninformationen f\u00fcr das fehlgeschlagene BPC-Ereignis mit der Nachrichten-ID \"{0}\" konnten nicht abgerufen werden."},
    {"WBIRecovery.MBean.GotFEDest",               "CWRCV0008I: Die fehlgeschlagenen Ereignisse f\u00fcr das Ziel, f\u00fcr das die folgenden Bedingungen gelten, wurden abgerufen: Zielmodul \"{0}\", Zielkomponente \"{1}\", Zielmethode: \"{2}\"."},
    {"WBIRecovery.MBean.GotFEDestFailed",         "CWRCV0010E: Die fehlgeschlagenen Ereignisse f\u00fcr das Ziel, f\u00fcr das die folgenden Bedingungen gelten, k\u00f6nnen nicht abgerufen werden: Zielmodul \"{0}\", Zielkomponente \"{1}\", Zielmethode: \"{2}\"."},
    {"WBIRecovery.MBean.GotFEDetail",             "CWRCV0063I: Die Nachrichteninformationen f\u00fcr fehlgeschlagene Ereignisse mit der Nachrichten-ID \"{0}\" wurden zur\u00fcckgegeben."},
    {"WBIRecovery.MBean.GotFEDetailFailed",       "CWRCV0064E: Die Nachrichteninformationen f\u00fcr das fehlgeschlagene Ereignisse mit der Nachrichten-ID \"{0}\" konnten nicht abgerufen werden."},
    {"WBIRecovery.MBean.GotFEException",          "CWRCV0023I: Die Ereignisse, die mit der folgenden Ausnahmebedingung fehlgeschlagen sind, wurden abgerufen: \"{0}\"."},
    {"WBIRecovery.MBean.GotFEExceptionFailed",    "CWRCV0025E: Die Ereignisse, die mit der folgenden Ausnahmebedingung fehlgeschlagen sind, k\u00f6nnen nicht abgerufen werden: \"{0}\"."},
    {"WBIRecovery.MBean.GotFEParam",              "CWRCV0053E: Die Business-Daten f\u00fcr fehlgeschlagene Ereignisse mit der Nachrichten-ID \"{0}\" k\u00f6nnen nicht korrekt angezeigt werden."},
    {"WBIRecovery.MBean.GotFEParamConnHostMissing","CWRCV0055E: Der Hostname f\u00fcr den Connector ist nicht in den Verwaltungsclientmerkmalen angegeben."},
    {"WBIRecovery.MBean.GotFEParamConnPortMissing","CWRCV0056E: Die Portnummer f\u00fcr den Connector ist nicht in den Verwaltungsclientmerkmalen angegeben."},
    {"WBIRecovery.MBean.GotFEParamConnTypeInvalid","CWRCV0054E: Der in den Verwaltungsclientmerkmalen angegebene Verbindungstyp \"{0}\" wird nicht unterst\u00fctzt."},
    {"WBIRecovery.MBean.GotFESID",                "CWRCV0050I: Die fehlgeschlagenen Ereignisse mit der Sitzungs-ID \"{0}\" wurden abgerufen."},
    {"WBIRecovery.MBean.GotFESIDFailed",          "CWRCV0052E: Die fehlgeschlagenen Ereignisse mit der Sitzungs-ID \"{0}\" k\u00f6nnen nicht abgerufen werden."},
    {"WBIRecovery.MBean.GotFESour",               "CWRCV0011I: Die fehlgeschlagenen Ereignisse f\u00fcr die Quelle, f\u00fcr die die folgenden Bedingungen gelten, wurden abgerufen: Quellenmodul \"{0}\", Quellenkomponente \"{1}\"."},
    {"WBIRecovery.MBean.GotFESourFailed",         "CWRCV0013E: Die fehlgeschlagenen Ereignisse f\u00fcr die Quelle, f\u00fcr die die folgenden Bedingungen gelten, k\u00f6nnen nicht abgerufen werden: Quellenmodul \"{0}\", Quellenkomponente \"{1}\"."},
    {"WBIRecovery.MBean.GotFETime",               "CWRCV0014I: Die fehlgeschlagenen Ereignisse f\u00fcr die Quelle mit den folgenden Daten wurden abgerufen: von Datum \"{0}\" bis Datum \"{1}\"."},
    {"WBIRecovery.MBean.GotFETimeFailed",         "CWRCV0016E: Die fehlgeschlagenen Ereignisse f\u00fcr die Quelle mit den folgenden Daten k\u00f6nnen nicht abgerufen werden: von Datum \"{0}\" bis Datum \"{1}\"."},
    {"WBIRecovery.MBean.GotFEType",               "CWRCV0020I: Die fehlgeschlagenen Ereignisse mit dem Business-Objekttyp \"{0}\" wurden abgerufen."},
    {"WBIRecovery.MBean.GotFETypeFailed",         "CWRCV0022E: Die fehlgeschlagenen Ereignisse mit dem Business-Objekttyp \"{0}\" k\u00f6nnen nicht abgerufen werden."},
    {"WBIRecovery.MBean.GotFEWarning",            "CWRCV0006W: Es wurden keine fehlgeschlagenen Ereignisse zur\u00fcckgegeben. Der Parameter \"{0}\" f\u00fcr die Seitengr\u00f6\u00dfe ist kleiner als Null."},
    {"WBIRecovery.MBean.GotFEWithP",              "CWRCV0026I: Die Nachrichteninformationen f\u00fcr fehlgeschlagene Ereignisse mit der Nachrichten-ID \"{0}\" wurden zur\u00fcckgegeben."},
    {"WBIRecovery.MBean.GotFEWithPFailed",        "CWRCV0027E: Die Nachrichteninformationen f\u00fcr das fehlgeschlagene Ereignisse mit der Nachrichten-ID \"{0}\" konnten nicht abgerufen werden."},
    {"WBIRecovery.MBean.GotQueryFE",              "CWRCV0059I: Die fehlgeschlagenen Ereignisse wurden mit den folgenden Bedingungen abgerufen: Modul \"{0}\", Komponente: \"{1}\", Operation: \"{2}\", Ereignistyp: \"{3}\", Ereignisstatus: \"{4}\", Anfangszeit: \"{5}\", Endzeit: \"{6}\", Implementierungsziel: \"{7}\"."},
    {"WBIRecovery.MBean.GotQueryFEFailed",        "CWRCV0060E: Die fehlgeschlagenen Ereignisse mit den folgenden Bedingungen k\u00f6nnen nicht abgerufen werden: Modul \"{0}\", Komponente: \"{1}\", Operation: \"{2}\", Ereignistyp: \"{3}\", Ereignisstatus: \"{4}\", Anfangszeit: \"{5}\", Endzeit: \"{6}\", Implementierungsziel: \"{7}\"."},
    {"WBIRecovery.MBean.ResubFE",                 "CWRCV0033I: Die folgende Anzahl fehlgeschlagener Ereignisse wurde erneut \u00fcbergeben: \"{0}\"."},
    {"WBIRecovery.MBean.ResubFEIllegalArg",       "CWRCV0034E: Das erneut \u00fcbergebene fehlgeschlagene Ereignis \"{0}\" ist ung\u00fcltig."},
    {"WBIRecovery.MBean.ResubFEWarning",          "CWRCV0035W: Bei der folgenden Anzahl fehlgeschlagener Ereignisse wurden bei der erneuten \u00dcbergabe Fehler festgestellt: \"{0}\"."},
    {"WBIRecovery.MDB.GotMessage",                "CWRCV0001I: Es wurde eine Nachricht aus der Warteschlange \"{0}\" f\u00fcr Ausnahmebedingungen empfangen."},
    {"WBIRecovery.MDB.SaveFailed",                "CWRCV0115W: Das fehlgeschlagene Ereignis mit der ID {0} konnte nicht in der Datenbank gespeichert werden. Es wird stattdessen an das Ziel f\u00fcr Systemausnahmebedingungen gesendet. Fehler: {1}"},
    {"WBIRecovery.MDB.SaveMessage",               "CWRCV0002I: Ein fehlgeschlagenes Ereignis mit der Nachrichten \"{0}\" wurde gespeichert."},
    {"WBIRecovery.ParameterDB.Failed",            "CWRCV0110W: Beim Speichern der Operationsparameter in der Datenbank ist eine Ausnahmebedingung aufgetreten. Fehler: {0}."},
    {"WBIRecovery.QueryFilters.InvalidFilterName","CWRCV0061E: Der f\u00fcr die Abfragefilter gesetzte Filtername \"{0}\" ist ung\u00fcltig."},
    {"WBIRecovery.QueryFilters.InvalidFilterValue","CWRCV0062E: Der Filterwert \"{0}\", der f\u00fcr den Abfragefilter \"{1}\" gesetzt wurde, ist ung\u00fcltig."},
    {"WBIRecovery.ResubmitES.NotAllowed",         "CWRCV0082I: Das Ereignis mit der Nachrichten-ID {0} kann nicht erneut \u00fcbergeben werden, da die Ereignissequenzierung qualifiziert und die Speicherung und Weiterleitung f\u00fcr diese Komponente aktiviert ist. "},
    {"WBIRecovery.ResubmitResponse.Failed",       "CWRCV0101E: W\u00e4hrend der erneuten \u00dcbergabe der Fehlerantwort mit Nachrichten-ID {0} an den Aufrufer ist eine Ausnahmebedingung aufgetreten. Fehler {1}."},
    {"WBIRecovery.Retrieve.Failure",              "CWRCV0116E: Die Fehlerantwortnachricht mit der ID {0} konnte nicht an den Aufrufenden gesendet werden, weil beim Abrufen der Zielinformationen eine Ausnahmebedingung aufgetreten ist. Fehler: {1}"},
    {"WBIRecovery.Return.Failure",                "CWRCV0117E: Die Fehlerantwortnachricht mit der ID {0} konnte nicht an den Aufrufenden gesendet werden, weil beim Zur\u00fcckgeben der Antwortnachricht eine Ausnahmebedingung aufgetreten ist. Fehler: {1}"},
    {"WBIRecovery.SCA.EmptyExceptionDetails",     "CWRCV0071W: Die Nachricht f\u00fcr den Service Integration Bus (SIBus) enth\u00e4lt keine Ausnahmebedingungsinformationen."},
    {"WBIRecovery.SCA.ReadObjectFailed",          "CWRCV0070W: " + " Der Hauptteil f\u00fcr die Nachricht f\u00fcr die Service Component Architecture (SCA) oder das Flag f\u00fcr den Wrappertyp ist in der Nachricht f\u00fcr den Service Integration Bus (SIBus) nicht enthalten oder kann nicht aus der SIBus-Nachricht deserialisiert werden."},
    {"WBIRecovery.SFMBean.Activated",             "CWRCV0087I: MBean des Managers f\u00fcr Speicherung und Weiterleitung ist aktiviert."},    
    {"WBIRecovery.SIBUS.MessageConversionFailed", "CWRCV0069E: Ein fehlgeschlagenes Ereignis kann nicht generiert werden, weil die Nachricht f\u00fcr den Service Integration Bus (SIBus) nicht erstellt werden kann. Ursache: {0}"},
    {"WBIRecovery.SIBUS.MessageCreationFailed",   "CWRCV0068E: Das fehlgeschlagene Ereignis enth\u00e4lt die urspr\u00fcngliche Ausnahmebedingungsnachricht nicht, da die Nachricht f\u00fcr den Service Integration Bus (SIBus) nicht erstellt werden kann. Ursache: {0}"},
    {"WBIRecovery.SIBUS.MessageRetrievalFailed",  "CWRCV0067E: Die Nachricht f\u00fcr die Service Component Architecture (SCA) kann aus dem folgenden Grund nicht aus der Nachricht f\u00fcr den Service Integration Bus (SIBus) abgerufen werden: {0}"},
    {"WBIRecovery.SessionDiscard.Failed",         "CWRCV0108W: Die Konfigurationssitzung kann aufgrund der folgenden Ausnahmebedingung nicht verworfen werden: {0}."},
    {"WBIRecovery.SystemException.ExtractFailure","CWRCV0105E: Die SCA-Nachricht mit der Nachrichten-ID {0} konnte nicht aus der SIBus-Nachricht extrahiert werden. Fehler: {1}"}, 
    {"WBIRecovery.SystemException.FailureMessage","CWRCV0095W: Da beim Abrufen der Fehlernachricht von der Datenbank mit den fehlgeschlagenen Ereignissen ein Fehler auftrat, wurde eine neue allgemeine Fehlernachricht erstellt. Fehler {0}"},
    {"WBIRecovery.SystemException.NotReported",   "CWRCV0084W: Vom System konnte die Systemausnahmebedingung f\u00fcr Nachrichten-ID {0} nicht an den Aufrufer zur\u00fcckgegeben werden, was die Erstellung eines fehlgeschlagenen Ereignisses zur Folge hat. Fehler {1}."},
    {"WBIRecovery.SystemException.Reported",       "CWRCV0083I: Dem Aufrufer wurde eine Systemausnahmebedingung f\u00fcr Nachrichten-ID {0} gemeldet."},
    {"WBIRecovery.SystemException.TargetHeader",   "CWRCV0094W: Da in der SCA-Nachricht keine Zieladresse im Header vorhanden ist, kann die Systemausnahmebedingung nicht an den Aufrufer gemeldet werden und ein fehlgeschlagenes Ereignis wird generiert."},
    {"WBIRecovery.scawle.config",                  "CWRCV0118E: Das Ausnahmebedingungsziel der SCA-WLE-Warteschlange konnte nicht in die Warteschlange f\u00fcr fehlgeschlagene Ereignisse ge\u00e4ndert werden. Fehler {0}"},
    };
}
