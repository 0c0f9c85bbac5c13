/*
 * Supplies the Italian texts of a catalog of recovery and failed-event messages as a Java resource
 * bundle. ResourceBundle.getBundle picks this class for an Italian locale. ListResourceBundle then
 * calls getContents to get the key and text pairs and builds its lookup table from them, and
 * getString returns the text stored under a key. Each text opens with a message code and may hold
 * numbered {n} placeholders, which a formatter fills with arguments the caller supplies. The
 * single static table is the only state, and every instance of the class shares it.
 */
package com.ibm.wbiserver.recovery;

import java.util.ListResourceBundle;

/**
 * The _it suffix on the class name is the locale part that getBundle matches, so this class is
 * tried for Italian locales before lookup falls back toward the plain base name. A key missing
 * from this table is searched for in the parent bundles that getBundle links in. getString throws
 * MissingResourceException only when no bundle in that chain has the key. Keys are case-sensitive,
 * so WBIRecovery.scawle.config and the WBIRecovery.SCA keys are separate entries.
 */
public class RecoveryPIIMessages_it extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this the first time a lookup or key listing needs it, and it loads
	 * the rows into a hash table. The order of the rows therefore has no effect on lookup, and
	 * here they are sorted by key rather than by message code. If any row had a null key or text,
	 * that load would fail with NullPointerException, and if a key appeared twice the later row
	 * would replace the earlier one.
	 */
	public Object[][] getContents() {
		// The shared static array itself is returned, not a copy. A caller that wrote into it
		// would change the texts that every bundle instance built afterwards loads.
		// ListResourceBundle itself only reads from it.
		return resources;
	}

	/**
	 * Each row pairs a dotted key with an Italian text that opens with a code such as CWRCV0107I.
	 * The texts follow java.text.MessageFormat syntax: {n} marks the n-th argument and, once
	 * formatted, a doubled apostrophe yields one, so dell''eccezione {0} formatted with X reads
	 * dell'eccezione X. The number picks the argument whatever its place in the sentence: in
	 * WBIRecovery.BPC.CountFailed the JNDI name is {1} and the error is {0}, so callers pass the
	 * error first. GotQueryFE, GotQueryFEFailed and CountQueryFEFailed read eight arguments, {0}
	 * to {7}, from module through deployment target.
	 */
	private static final Object[][] resources = {
		{ "WBIRecovery.App.NotFound", "CWRCV0107I: L'applicazione di ripristino non è distribuita su questo server." },
		{ "WBIRecovery.BODeserialize.Failed", "CWRCV0109W: Il file XML non può essere deserializzato in un oggetto di business a causa dell''eccezione {0}." },
		{ "WBIRecovery.BOType.NotFound", "CWRCV0112W: Il nome del tipo oggetto di business non può essere restituito a causa dell''eccezione {0}." },
		{ "WBIRecovery.BPC.CountFailed", "CWRCV0096W: Si è verificata un''eccezione durante il richiamo del conteggio degli eventi non riusciti dal contenitore dei processi business con nome JNDI {1}. Errore {0}." },
		{ "WBIRecovery.BPC.GetDetailFailed", "CWRCV0103E: Si è verificata un''eccezione durante il richiamo dei dettagli dell''evento non riuscito dal contenitore dei processi business. Errore {0}." },
		{ "WBIRecovery.BPC.GetFailed", "CWRCV0097W: Si è verificata un''eccezione durante il richiamo degli eventi non riusciti dal contenitore dei processi business con nome JNDI {1}. Errore {0}." },
		{ "WBIRecovery.BPC.WhereClauseFailed", "CWRCV0098W: Si è verificata un''eccezione durante il richiamo della clausola where per richiamare gli errori dei processi business. Errore {0}." },
		// 
		// Configuration related messages
		// 
		{ "WBIRecovery.Cfg.ConfigMBeanFail", "CWRCV0040E: Recovery MBean non è stato attivato." },
		{ "WBIRecovery.Cfg.ConfigMBeanSuccess", "CWRCV0039I: Recovery MBean è stato attivato con successo." },
		{ "WBIRecovery.Cfg.CreateASExist", "CWRCV0037I: La specifica di attivazione {0} esiste già." },
		{ "WBIRecovery.Cfg.CreateASFail", "CWRCV0038E: La specifica di attivazione {0} non è stata creata." },
		{ "WBIRecovery.Cfg.CreateASSuccess", "CWRCV0036I: La specifica di attivazione {0} è stata creata con successo." },
		{ "WBIRecovery.Cfg.CreateDestFail", "CWRCV0044E: La destinazione degli eventi non riusciti \"{0}\" non è stata creata." },
		{ "WBIRecovery.Cfg.CreateDestSuccess", "CWRCV0043I: La destinazione degli eventi non riusciti \"{0}\" è stata creata con successo." },
		{ "WBIRecovery.Cfg.DBTYPE", "CWRCV0088I: Il tipo di database è {0}." },
		{ "WBIRecovery.Cfg.DeploymentFailed", "CWRCV0047E: L''attività di distribuzione del ripristino per \"{0}\" non è riuscita." },
		{ "WBIRecovery.Cfg.DeploymentStart", "CWRCV0045I: L''attività di distribuzione del ripristino per \"{0}\" è in corso." },
		{ "WBIRecovery.Cfg.DeploymentSucceed", "CWRCV0046I: L''attività di distribuzione del ripristino per \"{0}\" è stata completata con successo." },
		{ "WBIRecovery.Cfg.InstallAppFail", "CWRCV0042E: L'applicazione di recupero non è stata installata." },
		{ "WBIRecovery.Cfg.InstallAppSuccess", "CWRCV0041I: L'applicazione di recupero è stata installata con successo." },
		{ "WBIRecovery.Config.AppMapError", "CWRCV0074E: Si è verificato il seguente errore durante il controllo delle informazioni di associazione dell''applicazione di recupero: {0}" },
		{ "WBIRecovery.Config.InvalidProfile", "CWRCV0073W: Questo non è un profilo supportato. Pertanto, il recupero non verrà configurato per il cluster." },
		{ "WBIRecovery.Config.VarNotFound", "CWRCV0075E: Il sistema non può ottenere la variabile {0}. Errore: {1}" },
		//
		// Converter
		//
		{ "WBIRecovery.Converter.ConnectionFailed", "CWRCV0090E: Impossibile eseguire la connessione al database durante il tentativo di conversione dell''evento non riuscito legacy. Errore: {0}" },
		{ "WBIRecovery.Converter.ConvertedFE", "CWRCV0093I: {0} numero di eventi non riusciti convertiti." },
		{ "WBIRecovery.Converter.DOToXML", "CWRCV0104E: Impossibile serializzare i parametri dall''oggetto di dati ad XML. Errore: {0}" },
		{ "WBIRecovery.Converter.Failure", "CWRCV0092E: L''evento non riuscito non è stato convertito correttamente. Errore: {0}" },
		{ "WBIRecovery.Converter.TotalFE", "CWRCV0091I: Il numero totale di eventi non riusciti è {0}." },
		{ "WBIRecovery.DB.CommandFailure", "CWRCV0077E: Impossibile richiamare il tipo di database. La gestione eventi non riusciti continuerà a funzionare correttamente se il database non è Db2zOS." },
		{ "WBIRecovery.DB.DbNull", "CWRCV0076E: Il tipo di database restituito dal sottosistema di database comune è null. La gestione eventi non riusciti continuerà a funzionare correttamente se il database non è Db2zOS." },
		{ "WBIRecovery.DBType.CommandFailure", "CWRCV0114W: Impossibile richiamare il tipo di database. La gestione eventi non riusciti continuerà a funzionare correttamente se il tipo di database non è DB2zOS." },
		{ "WBIRecovery.Deserialize.Failed", "CWRCV0106E: Impossibile deserializzare il messaggio da byte in elenco parametro. Errore: {0}" },
		{ "WBIRecovery.ES.FactoryNotFound", "CWRCV0072W: La seguente eccezione si è verificata durante il richiamo del programma di utilità di sequenza eventi: {0}" },
		//
		//  Event Sequencing
		//
		{ "WBIRecovery.ESUtilFactory.Initialized", "CWRCV0085I: Factory del programma di utilità sequenza eventi inizializzato: {0}." },
		{ "WBIRecovery.Exception.Failed", "CWRCV0113W: Impossibile richiamare le informazioni sull''eccezione dal database degli eventi non riuscito a causa dell''eccezione {0}." },
		{ "WBIRecovery.FailedEvent.NotFound", "CWRCV0111W: Evento non riuscito con ID {0} non esiste nel database." },
		{ "WBIRecovery.HoldQueue.CountFailed", "CWRCV0099W: Si è verificata un''eccezione durante il richiamo del conteggio degli eventi non riusciti dalla coda di attesa dei processi business. Errore {0}." },
		{ "WBIRecovery.HoldQueue.GetDetailFailed", "CWRCV0102W: Si è verificata un''eccezione durante il richiamo dei dettagli dell''evento non riuscito dalla coda di attesa dei processi business. Errore {0}." },
		{ "WBIRecovery.HoldQueue.GetFailed", "CWRCV0100W: Si è verificata un''eccezione durante il richiamo degli eventi non riusciti dalla coda di attesa dei processi business. Errore {0}." },
		{ "WBIRecovery.Install.InvalidSetAttributesArguments", "CWRCV0081E: Il percorso di indirizzamento inoltro o l'indicatore di esclusione del ricevente non può essere aggiornato sulle code in quanto l'argomento di input è null." },
		{ "WBIRecovery.Install.NullArgument", "CWRCV0078E: Il servizio di memorizzazione e inoltro non può essere inizializzato correttamente e non sarà abilitato in quanto l''argomento {0} è null." },
		{ "WBIRecovery.Install.QueueCreated", "CWRCV0089I: La coda di archiviazione e inoltro per la destinazione {0} è stata creata." },
		{ "WBIRecovery.Install.QueueNotCreated", "CWRCV0080E: La coda di memorizzazione e inoltro per la destinazione {0} non è stata creata. Errore: {1}" },
		{ "WBIRecovery.Install.WebServerError", "CWRCV0079E: Si è verificata la seguente eccezione durante il controllo che il server è un server Web: {0}" },
		{ "WBIRecovery.MBean.Activated", "CWRCV0086I: Mbean del gestore eventi non riusciti attivato." },
		{ "WBIRecovery.MBean.CountFE", "CWRCV0003I: Il conteggio totale degli eventi non riusciti è \"{0}\"." },
		{ "WBIRecovery.MBean.CountFEFailed", "CWRCV0004E: Impossibile richiamare il conteggio degli eventi non riusciti." },
		{ "WBIRecovery.MBean.CountFESID", "CWRCV0048I: Il numero degli eventi non riusciti con ID di sessione \"{0}\" è \"{1}\"." },
		{ "WBIRecovery.MBean.CountFESIDFailed", "CWRCV0049E: Impossibile richiamare il conteggio degli eventi non riusciti con l''ID di sessione \"{0}\"." },
		{ "WBIRecovery.MBean.CountQueryFE", "CWRCV0057I: Il conteggio eventi non riuscito è \"{0}\"." },
		{ "WBIRecovery.MBean.CountQueryFEFailed", "CWRCV0058E: Il conteggio degli eventi non riusciti non può essere richiamato con le seguenti condizioni: Modulo: \"{0}\", Componente: \"{1}\", Operazione: \"{2}\", Tipo di evento: \"{3}\", Stato di evento: \"{4}\", Ora di inizio: \"{5}\", Ora di fine: \"{6}\", Destinazione di distribuzione: \"{7}\"." },
		{ "WBIRecovery.MBean.DiscardAll", "CWRCV0028I: Tutti gli eventi non riusciti sono stati cancellati con successo." },
		{ "WBIRecovery.MBean.DiscardAllFailed", "CWRCV0029E: Il processo di cancellazione di tutti gli eventi non riusciti si è interrotto." },
		{ "WBIRecovery.MBean.DiscardFE", "CWRCV0030I: Il seguente numero di eventi non riusciti è stato cancellato con successo: \"{0}\"." },
		{ "WBIRecovery.MBean.DiscardFEMsgIdErr", "CWRCV0031E: L'evento non riuscito non è stato cancellato perché non ha un ID messaggio valido." },
		{ "WBIRecovery.MBean.DiscardFEWarning", "CWRCV0032W: Il seguente numero di eventi non riusciti ha presentato errori durante la cancellazione: \"{0}\"." },
		{ "WBIRecovery.MBean.GotAllFE", "CWRCV0005I: Sono stati restituiti tutti gli eventi non riusciti." },
		{ "WBIRecovery.MBean.GotAllFEFailed", "CWRCV0007E: Impossibile richiamare gli eventi non riusciti." },
		{ "WBIRecovery.MBean.GotBFMHoldFEDetailFailed", "CWRCV0066E: Impossibile richiamare le informazioni sul messaggio per l''evento non riuscito Sospensione BMF con l''ID messaggio \"{0}\"." },
		{ "WBIRecovery.MBean.GotBOTypeName", "CWRCV0017I: Sono stati restituiti i nomi del tipo dell'oggetto di business per tutti gli eventi non riusciti." },
		{ "WBIRecovery.MBean.GotBOTypeNameFailed", "CWRCV0019E: Impossibile richiamare i nomi del tipo dell'oggetto di business per tutti gli eventi non riusciti." },
		{ "WBIRecovery.MBean.GotBOTypeNameWarning", "CWRCV0018W: Non è stato restituito alcun nome del tipo di oggetto business. Il parametro per la dimensione pagina \"{0}\" è inferiore a zero." },
		{ "WBIRecovery.MBean.GotBPCFEDetailFailed", "CWRCV0065E: Impossibile richiamare le informazioni sul messaggio per l''evento BPC non riuscito con ID messaggio \"{0}\"." },
		{ "WBIRecovery.MBean.GotFEDest", "CWRCV0008I: Sono stati richiamati gli eventi non riusciti per la destinazione con le seguenti condizioni: modulo di destinazione: \"{0}\", componente di destinazione: \"{1}\", metodo di destinazione: \"{2}\"." },
		{ "WBIRecovery.MBean.GotFEDestFailed", "CWRCV0010E: Impossibile richiamare gli eventi non riusciti per la destinazione con le seguenti condizioni: modulo di destinazione: \"{0}\", componente di destinazione: \"{1}\", metodo di destinazione: \"{2}\"." },
		{ "WBIRecovery.MBean.GotFEDetail", "CWRCV0063I: Sono state restituite le informazioni di messaggio per eventi non riusciti con l''ID messaggio \"{0}\"." },
		{ "WBIRecovery.MBean.GotFEDetailFailed", "CWRCV0064E: Impossibile richiamare le informazioni di messaggio per l''evento non riuscito con l''ID messaggio \"{0}\"." },
		{ "WBIRecovery.MBean.GotFEException", "CWRCV0023I: Sono stati richiamati gli eventi non riusciti con la seguente eccezione: \"{0}\"." },
		{ "WBIRecovery.MBean.GotFEExceptionFailed", "CWRCV0025E: Impossibile richiamare gli eventi non riusciti con la seguente eccezione: \"{0}\"." },
		{ "WBIRecovery.MBean.GotFEParam", "CWRCV0053E: Impossibile visualizzare correttamente i dati business per gli eventi non riusciti con l''ID messaggio \"{0}\"." },
		{ "WBIRecovery.MBean.GotFEParamConnHostMissing", "CWRCV0055E: Il nome host del connettore non è specificato nelle proprietà del client amministrativo." },
		{ "WBIRecovery.MBean.GotFEParamConnPortMissing", "CWRCV0056E: Il numero della porta del connettore non è specificato nelle proprietà del client amministrativo." },
		{ "WBIRecovery.MBean.GotFEParamConnTypeInvalid", "CWRCV0054E: Il tipo di connessione \"{0}\" specificato nelle proprietà del client amministrativo non è supportato." },
		{ "WBIRecovery.MBean.GotFESID", "CWRCV0050I: Sono stati richiamati gli eventi non riusciti con ID sessione \"{0}\"." },
		{ "WBIRecovery.MBean.GotFESIDFailed", "CWRCV0052E: Impossibile richiamare gli eventi non riusciti con l''ID di sessione \"{0}\"." },
		{ "WBIRecovery.MBean.GotFESour", "CWRCV0011I: Sono stati richiamati gli eventi non riusciti per l''origine con le seguenti condizioni: modulo di origine: \"{0}\", componente di origine: \"{1}\"." },
		{ "WBIRecovery.MBean.GotFESourFailed", "CWRCV0013E: Impossibile richiamare gli eventi non riusciti per l''origine con le seguenti condizioni: modulo di origine: \"{0}\", componente di origine: \"{1}\"." },
		{ "WBIRecovery.MBean.GotFETime", "CWRCV0014I: Sono stati richiamati gli eventi non riusciti per l''origine con le seguenti date: dalla data \"{0}\" alla data \"{1}\"." },
		{ "WBIRecovery.MBean.GotFETimeFailed", "CWRCV0016E: Impossibile richiamare gli eventi non riusciti per l''origine con le seguenti date: dalla data \"{0}\" alla data \"{1}\"." },
		{ "WBIRecovery.MBean.GotFEType", "CWRCV0020I: Sono stati richiamati gli eventi non riusciti con il tipo dell''oggetto di business \"{0}\"." },
		{ "WBIRecovery.MBean.GotFETypeFailed", "CWRCV0022E: Impossibile richiamare gli eventi non riusciti con il tipo dell''oggetto di business \"{0}\"." },
		{ "WBIRecovery.MBean.GotFEWarning", "CWRCV0006W: Non sono stati restituiti eventi non riusciti. Il parametro per la dimensione pagina \"{0}\" è inferiore a zero." },
		{ "WBIRecovery.MBean.GotFEWithP", "CWRCV0026I: Sono state restituite le informazioni di messaggio per eventi non riusciti con l''ID messaggio \"{0}\"." },
		{ "WBIRecovery.MBean.GotFEWithPFailed", "CWRCV0027E: Impossibile richiamare le informazioni di messaggio per l''evento non riuscito con l''ID messaggio \"{0}\"." },
		{ "WBIRecovery.MBean.GotQueryFE", "CWRCV0059I: Gli eventi non riusciti sono stati richiamati con le condizioni: Modulo: \"{0}\", Componente: \"{1}\", Operazione: \"{2}\", Tipo di evento: \"{3}\", Stato di evento: \"{4}\", Ora di inizio: \"{5}\", Ora di fine: \"{6}\", Destinazione di distribuzione: \"{7}\"." },
		{ "WBIRecovery.MBean.GotQueryFEFailed", "CWRCV0060E: Gli eventi non riusciti non possono essere richiamati con le seguenti condizioni: Modulo: \"{0}\", Componente: \"{1}\", Operazione: \"{2}\", Tipo di evento: \"{3}\", Stato di evento: \"{4}\", Ora di inizio: \"{5}\", Ora di fine: \"{6}\", Destinazione di distribuzione: \"{7}\"." },
		{ "WBIRecovery.MBean.ResubFE", "CWRCV0033I: Il seguente numero di eventi non riusciti è stato ripresentato con successo: \"{0}\"." },
		{ "WBIRecovery.MBean.ResubFEIllegalArg", "CWRCV0034E: L''evento non riuscito ripresentato \"{0}\" non è valido." },
		{ "WBIRecovery.MBean.ResubFEWarning", "CWRCV0035W: Il seguente numero di eventi non riusciti ha presentato errori durante la ripresentazione: \"{0}\"." },
		{ "WBIRecovery.MDB.GotMessage", "CWRCV0001I: È stato ricevuto un messaggio dalla coda di eccezione \"{0}\"." },
		{ "WBIRecovery.MDB.SaveFailed", "CWRCV0115W: Impossibile salvare l''evento non riuscito con ID {0} nel database. Viene invece instradato alla destinazione delle eccezioni del sistema. Errore: {1}" },
		{ "WBIRecovery.MDB.SaveMessage", "CWRCV0002I: Un evento non riuscito con l''ID messaggio \"{0}\" è stato salvato con successo." },
		{ "WBIRecovery.ParameterDB.Failed", "CWRCV0110W: È stata rilevata un''eccezione durante il salvataggio dei parametri dell''operazione nel database. Errore: {0}." },
		{ "WBIRecovery.QueryFilters.InvalidFilterName", "CWRCV0061E: Il nome di filtro \"{0}\" impostato per i filtri di query non è valido." },
		{ "WBIRecovery.QueryFilters.InvalidFilterValue", "CWRCV0062E: Il valore di filtro \"{0}\" impostato per il filtro di query \"{1}\" non è valido." },
		{ "WBIRecovery.ResubmitES.NotAllowed", "CWRCV0082I: Impossibile inoltrare nuovamente l''evento con ID messaggio {0} perché la sequenza eventi è qualificata ed il servizio di archiviazione e inoltro è attivato su questo componente. " },
		{ "WBIRecovery.ResubmitResponse.Failed", "CWRCV0101E: Si è verificata un''eccezione durante il nuovo inoltro della risposta di errore con l''ID messaggio {0} al chiamante. Errore {1}." },
		{ "WBIRecovery.Retrieve.Failure", "CWRCV0116E: Impossibile inviare il messaggio della risposta di errore con ID {0} al chiamante a causa di un''eccezione nel recupero delle informazioni. Errore: {1}" },
		{ "WBIRecovery.Return.Failure", "CWRCV0117E: Impossibile inviare il messaggio della risposta di errore con ID {0} al chiamante poiché si è verificata un''eccezione alla restituzione del messaggio della risposta. Errore: {1}" },
		//
		//  SCA 
		//
		{ "WBIRecovery.SCA.EmptyExceptionDetails", "CWRCV0071W: Il messaggio SIBus (service integration bus) non contiene informazioni sull'eccezione." },
		{ "WBIRecovery.SCA.ReadObjectFailed", "CWRCV0070W:  Il corpo del messaggio SCA (Service Component Architecture) o l'indicatore del tipo di wrapper non esiste nel messaggio SIBus (service integration bus) o non può essere deserializzato dal messaggio SIBus." },
		{ "WBIRecovery.SFMBean.Activated", "CWRCV0087I: Mbean del gestore archiviazione e inoltro attivato." },
		{ "WBIRecovery.SIBUS.MessageConversionFailed", "CWRCV0069E: Un evento non riuscito non può essere generato in quanto il messaggio SIBus (service integration bus) non può essere creato. Motivo: {0}" },
		{ "WBIRecovery.SIBUS.MessageCreationFailed", "CWRCV0068E: L''evento non riuscito non contiene il messaggio di eccezione originale in quanto il messaggio SIBus (service integration bus) non può essere creato. Motivo: {0}" },
		{ "WBIRecovery.SIBUS.MessageRetrievalFailed", "CWRCV0067E: Il messaggio SCA (Service Component Architecture) non può essere richiamato dal messaggio SIBus (service integration bus) per il seguente motivo: {0}" },
		{ "WBIRecovery.SessionDiscard.Failed", "CWRCV0108W: Le sessione di configurazione non può essere eliminata a causa dell''eccezione {0}." },
		{ "WBIRecovery.SystemException.ExtractFailure", "CWRCV0105E: Impossibile estrarre il messaggio SCA con ID messaggio {0} dal messaggio SIBus. Errore: {1}" },
		{ "WBIRecovery.SystemException.FailureMessage", "CWRCV0095W: Si è verificato un errore durante il richiamo del messaggio di errore dal database degli eventi non riusciti, per cui verrà creato un nuovo messaggio di errore generico. Errore {0}" },
		{ "WBIRecovery.SystemException.NotReported", "CWRCV0084W: Il sistema non è stato in grado di restituire l''eccezione di sistema per l''ID messaggio {0} al chiamante, per cui è stato creato un evento non riuscito. Errore {1}." },
		{ "WBIRecovery.SystemException.Reported", "CWRCV0083I: Eccezione di sistema per l''ID messaggio {0} restituita al chiamante." },
		{ "WBIRecovery.SystemException.TargetHeader", "CWRCV0094W: Il messaggio SCA non contiene una destinazione nell'intestazione, quindi non è possibile riportare l'eccezione di sistema al chiamante e verrà generato un evento non riuscito." },
		{ "WBIRecovery.scawle.config", "CWRCV0118E: impossibile modificare la destinazione eccezioni della coda SCA WLE nella coda eventi non riusciti. Errore {0}" }

	};
}
