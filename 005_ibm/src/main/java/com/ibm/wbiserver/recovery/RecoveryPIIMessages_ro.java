/*
 * Supplies Romanian texts for the recovery component's log and status messages through the
 * standard Java resource bundle lookup. A caller asks ResourceBundle for the base bundle name with
 * a Romanian locale; the "_ro" suffix lets the lookup pick this class, and the platform then reads
 * the key/text pairs that getContents hands back. Each text starts with a message code and a
 * colon, and many carry numbered placeholders such as {0} or {1} that a formatter fills with the
 * caller's arguments. Keys not found here are looked up in the parent bundle that the resource
 * bundle chain links in.
 */
package com.ibm.wbiserver.recovery;

import java.util.ListResourceBundle;

/**
 * Holds no instance state of its own; all texts live in the single static table shared by every
 * instance, so any number of instances return the same data. ListResourceBundle builds its key map
 * from getContents the first time a key is looked up and keeps that map, so the table is read once
 * per instance rather than on each lookup. The class must stay public and keep a public
 * no-argument constructor, because ResourceBundle.getBundle creates it by reflection.
 */
public class RecoveryPIIMessages_ro extends ListResourceBundle
{

    /**
     * Constructor.
     */
    public RecoveryPIIMessages_ro()
    {
        // Runs only the ListResourceBundle no-argument constructor, which sets up no entries. The
        // key map stays empty until the first lookup fills it from getContents, so nothing here
        // depends on the order in which the static table and the constructor run.
        super();
    } //-- RecoveryPIIMessages_ro()


    /** @see java.util.ListResourceBundle#getContents() */
    public Object[][] getContents()
    {
        // Returns the shared static table itself, not a copy. Each inner array is a pair whose
        // first element is the lookup key and whose second element is the message text.
        // ListResourceBundle turns the pairs into a map. If two rows had the same key, the later
        // row would replace the earlier one. A null key or text in any row would make that map
        // build fail with a NullPointerException. A text such as the one under
        // "WBIRecovery.Cfg.CreateASExist", formatted with the argument "X", comes out with "X" in
        // the quoted {0} position. Texts with {0} and {1} need two arguments in that order.
        return resources;
    }

    /** The text of the messages in an ObjectArray */
    static final private Object[][] resources ={
		{ "WBIRecovery.App.NotFound",			"CWRCV0107I: Aplica\u0163ia de recuperare nu a fost implementat\u0103 pe acest server."},
		
		{ "WBIRecovery.BODeserialize.Failed",			"CWRCV0109W: XML-ul nu poate fi deserializat \u00eentr-un obiect business din cauza excep\u0163iei {0}."},
		
		{ "WBIRecovery.BOType.NotFound",			"CWRCV0112W: Numele de tip de obiect business nu a putut fi returnat din cauza excep\u0163iei{0}."},
		
		{ "WBIRecovery.BPC.CountFailed",			"CWRCV0096W: S-a produs o excep\u0163ie la extragerea num\u0103rului de evenimente e\u015fuatedin containerul de proces opera\u0163ional cu numele JNDI{1}. Eroare {0}."},
		{ "WBIRecovery.BPC.GetDetailFailed",			"CWRCV0103E: S-a produs o excep\u0163ie la extragerea detaliilor evenimentelor e\u015fuate din containerul de proces opera\u0163ional. Eroare {0}."},
		{ "WBIRecovery.BPC.GetFailed",			"CWRCV0097W: S-a produs o excep\u0163ie la extragerea evenimentelor e\u015fuate din containerul de proces opera\u0163ional cu numele JNDI{1}. Eroare {0}."},
		 
		{ "WBIRecovery.BPC.WhereClauseFailed",			"CWRCV0098W: S-a produs o excep\u0163ie la primirea clauzei where pentru extragerea erorilor de proces opera\u0163ional. Eroare {0}."},
		
		{ "WBIRecovery.Cfg.ConfigMBeanFail", 	        "CWRCV0040E: Recovery MBean nu a fost activat\u0103."}, 
		
		{ "WBIRecovery.Cfg.ConfigMBeanSuccess",	"CWRCV0039I: Recovery MBean a fost activat\u0103 cu succes."},
		
		{ "WBIRecovery.Cfg.CreateASExist",	        "CWRCV0037I: Specifica\u0163ia de activare \"{0}\" deja exist\u0103."}, 
		
		{ "WBIRecovery.Cfg.CreateASFail",	        "CWRCV0038E: Specifica\u0163ia de activare \"{0}\" nu a fost creat\u0103."}, 
		
		{ "WBIRecovery.Cfg.CreateASSuccess",	"CWRCV0036I: Specifica\u0163ia de activare \"{0}\" a fost creat\u0103 cu succes."},
		
		{ "WBIRecovery.Cfg.CreateDestFail",	        "CWRCV0044E: Destina\u0163ia de eveniment e\u015fuat \"{0}\" nu a fost creat\u0103."}, 
		
		{ "WBIRecovery.Cfg.CreateDestSuccess",	"CWRCV0043I: Destina\u0163ia de eveniment e\u015fuat \"{0}\" a fost creat\u0103 cu succes."},
		
		{ "WBIRecovery.Cfg.DBTYPE",	        	"CWRCV0088I: Tipul de baz\u0103 de date este {0}."}, 
		
		{ "WBIRecovery.Cfg.DeploymentFailed",	        "CWRCV0047E: Taskul de implementare de recuperare pentru \"{0}\" a e\u015fuat."}, 
		
		{ "WBIRecovery.Cfg.DeploymentStart",	"CWRCV0045I: Taskul de implementare de recuperare pentru \"{0}\" se desf\u0103\u015foar\u0103."},
		
		{ "WBIRecovery.Cfg.DeploymentSucceed",	"CWRCV0046I: Taskul de implementare de recuperare pentru \"{0}\" s-a \u00eencheiat cu succes."},
		
		{ "WBIRecovery.Cfg.InstallAppFail",	        "CWRCV0042E: Aplica\u0163ia de recuperare nu a fost instalat\u0103."}, 
		
		{ "WBIRecovery.Cfg.InstallAppSuccess",	"CWRCV0041I: Aplica\u0163ia de recuperare a fost instalat\u0103 cu succes."},
	  
		{ "WBIRecovery.Config.AppMapError"      ,"CWRCV0074E: Urm\u0103toarea eroare s-a produs la verificarea informa\u0163iei de mapare a aplica\u0163iei de recuperare: {0}"},
		
		{ "WBIRecovery.Config.InvalidProfile",	"CWRCV0073W: Acesta nu este un profil suportat. Astfel, recuperarea nu va func\u0163iona pentru acestcluster."},
		
		{ "WBIRecovery.Config.VarNotFound",			"CWRCV0075E: Sistemul nu poate ob\u0163ine variabila {0}. Eroare: {1}"},
		
		{ "WBIRecovery.Converter.ConnectionFailed",	"CWRCV0090E: Imposibil de conectat la baza de date c\u00e2nd se \u00eencearc\u0103 convertirea evenimentului e\u015fuat mo\u015ftenit. Eroare: {0}"},
		
		{ "WBIRecovery.Converter.ConvertedFE",	       	"CWRCV0093I: {0} evenimente e\u015fuate convertite."}, 

                { "WBIRecovery.Converter.DOToXML",	       	"CWRCV0104E: Nu s-au putut serializa parametrii \u00een XML. Eroare: {0}"}, 
		
		{ "WBIRecovery.Converter.Failure",	       	"CWRCV0092E: Evenimentul e\u015fuat nu a putut fi transformat. Eroare: {0}"}, 
		
		{ "WBIRecovery.Converter.TotalFE",         	"CWRCV0091I: Num\u0103rul total de evenimente e\u015fuate este {0}."}, 
		
		{ "WBIRecovery.DB.CommandFailure",    	       "CWRCV0077E: Tipul de baz\u0103 de date nu poate fi extras. Gestionarea evenimentelor e\u015fuate va continua s\u0103 func\u0163ioneze bine dac\u0103 baza dumneavoastr\u0103 de date nu este Db2zOS."}, 
		
		{ "WBIRecovery.DB.DbNull",    		       "CWRCV0076E: Tipul de baz\u0103 de date returnat din subsistemul Common este null. Gestionarea evenimentelor e\u015fuate va continua s\u0103 func\u0163ioneze bine dac\u0103 baza dumneavoastr\u0103 de date nu este Db2zOS."}, 
		
		{ "WBIRecovery.DBType.CommandFailure",    	       "CWRCV0114W: Tipul de baz\u0103 de date nu poate fi extras. Gestionarea evenimentelor e\u015fuate va continua s\u0103 func\u0163ioneze bine dac\u0103 tipul bazei dumneavoastr\u0103 de date nu este DB2zOS."}, 
		
		{ "WBIRecovery.Deserialize.Failed", 	       	"CWRCV0106E: Nu s-a putut deseraliza meajul. Eroare: {0}"}, 
		
		{ "WBIRecovery.ES.FactoryNotFound",         	"CWRCV0072W: Urm\u0103toarea excep\u0163ie s-a produs la apelul utilitarului de secven\u0163iere aevenimentelor: {0}"}, 	
		
		{ "WBIRecovery.ESUtilFactory.Initialized",  	"CWRCV0085I: S-a ini\u0163ializat fabrica de utilitar de secven\u0163iere evenimente: {0}."}, 
		{ "WBIRecovery.Exception.Failed",    	       "CWRCV0113W: Nu s-a putut extrage informa\u0163ia de excep\u0163ie din baza de date din cauzaexcep\u0163iei {0}."}, 

                { "WBIRecovery.FailedEvent.NotFound",    	       "CWRCV0111W: Eveniment e\u015fuat cu ID {0} nu exist\u0103 \u00een baza de date."}, 
												
		{ "WBIRecovery.HoldQueue.CountFailed",     	"CWRCV0099W: S-a produs o excep\u0163ie la extragerea num\u0103rului de evenimente e\u015fuate din coada de re\u0163inere de proces opera\u0163ional. Eroare {0}."}, 
		
		{ "WBIRecovery.HoldQueue.GetDetailFailed", 	"CWRCV0102W: S-a produs o excep\u0163ie la extragerea detaliilor evenimentelor e\u015fuate din coada de re\u0163inere de proces opera\u0163ional. Eroare {0}."}, 
		
		{ "WBIRecovery.HoldQueue.GetFailed",       	"CWRCV0100W: S-a produs o excep\u0163ie la extragerea evenimentelor e\u015fuate din coada de re\u0163inere de proces opera\u0163ional. Eroare {0}."}, 

		{ "WBIRecovery.Install.InvalidSetAttributesArguments", 	"CWRCV0081E: Calea de rutare la \u00eenaintare sau stegule\u0163ul exclusiv al receptoruluinu pot fi actualizate pe cozi deoarece argumentul de intrare este null."}, 
		
		{ "WBIRecovery.Install.NullArgument", 	"CWRCV0078E: Serviciul de stocare \u015fi \u00eenaintare nu poate fi ini\u0163ializat corect\u015fi nu va fi activat deoarece argumentul {0} este null."}, 
		
		{ "WBIRecovery.Install.QueueCreated", 	"CWRCV0089I: Coada de stocare \u015fi \u00eenaintare pentru destina\u0163ia {0} a fost creat\u0103."}, 

		{ "WBIRecovery.Install.QueueNotCreated", 	"CWRCV0080E: Coada de stocare \u015fi \u00eenaintare pentru destina\u0163ia {0} nu a fostcreat. Eroare: {1}"}, 
		
		{ "WBIRecovery.Install.WebServerError", 	"CWRCV0079E: Urm\u0103toarea excep\u0163ie s-a produs la verificarea faptului c\u0103 serverul estede Web: {0}"}, 
		
		{ "WBIRecovery.MBean.Activated", 	"CWRCV0086I: Mbean-ul de gestionar de evenimente e\u015fuate este activat."}, 

		{ "WBIRecovery.MBean.CountFE", 		"CWRCV0003I: Num\u0103rul total de evenimente e\u015fuate este \"{0}\"."}, 

		{ "WBIRecovery.MBean.CountFEFailed", 	"CWRCV0004E: Num\u0103rul de evenimente e\u015fuate nu poate fi extras."}, 

		{ "WBIRecovery.MBean.CountFESID", 	"CWRCV0048I: Num\u0103rul de evenimente e\u015fuate cu ID de sesiune \"{0}\" este \"{1}\"."}, 

		{ "WBIRecovery.MBean.CountFESIDFailed", "CWRCV0049E: Num\u0103rul de evenimente e\u015fuate cu ID-ul de sesiune \"{0}\" nu a putut fi extras."}, 

		{ "WBIRecovery.MBean.CountQueryFE", 	"CWRCV0057I: Num\u0103rul de evenimente e\u015fuate este \"{0}\"."}, 

		{ "WBIRecovery.MBean.CountQueryFEFailed", "CWRCV0058E: Num\u0103rul de evenimente e\u015fuate nu poate fi extras \u00een urm\u0103toarele condi\u0163ii:Modul: \"{0}\", Component\u0103: \"{1}\", Opera\u0163iune: \"{2}\", Tip eveniment: \"{3}\", Stare eveniment: \"{4}\", Timp de \u00eenceput: \"{5}\", Timp de sf\u00e2r\u015fit: \"{6}\", \u0162int\u0103 de implementare: \"{7}\"."}, 

		{ "WBIRecovery.MBean.DiscardAll", 	"CWRCV0028I: Toate evenimentele e\u015fuate au fost \u015fterse cu succes."}, 

		{ "WBIRecovery.MBean.DiscardAllFailed", "CWRCV0029E: Procesul de \u015ftergere a tuturor evenimentelor e\u015fuate s-a oprit."}, 

		{ "WBIRecovery.MBean.DiscardFE", 	"CWRCV0030I: Urm\u0103torul num\u0103r de evenimente e\u015fuate a fost \u015fters cu succes: \"{0}\"."}, 

		{ "WBIRecovery.MBean.DiscardFEMsgIdErr", "CWRCV0031E: Evenimentul e\u015fuat nu a fost \u015fters deoarece nu are un ID valid de mesaj."}, 

		{ "WBIRecovery.MBean.DiscardFEWarning", "CWRCV0032W: Urm\u0103torul num\u0103r de evenimente e\u015fuate a avut erori la \u015ftergere: \"{0}\"."}, 

		{ "WBIRecovery.MBean.GotAllFE", 	"CWRCV0005I: Toate evenimentele e\u015fuate au fost returnate."},

		{ "WBIRecovery.MBean.GotAllFEFailed", 	"CWRCV0007E: Evenimentele e\u015fuate nu pot fi extrase."},

		{ "WBIRecovery.MBean.GotBFMHoldFEDetailFailed", 	"CWRCV0066E: Informa\u0163ia de mesaj nu a putut fi returnat\u0103 pentru evenimentele e\u015fuate BFM Hold cu ID-ul de mesaj \"{0}\"."}, 

		{ "WBIRecovery.MBean.GotBOTypeName", 	"CWRCV0017I: Numele de tip pentru obiectele business ale tuturor evenimentelor e\u015fuate au fostreturnate."}, 

		{ "WBIRecovery.MBean.GotBOTypeNameFailed", "CWRCV0019E: Numele de tip pentru obiectele business ale tuturor evenimentelor e\u015fuate nu au putut fi returnate."}, 

		{ "WBIRecovery.MBean.GotBOTypeNameWarning", "CWRCV0018W: Nu s-au returnat nume de tip de obiect business. Parametrul de dimensiune de pagin\u0103 \"{0}\" este mai mic ca zero."}, 

		{ "WBIRecovery.MBean.GotBPCFEDetailFailed", 	"CWRCV0065E: Informa\u0163ia de mesaj nu a putut fi returnat\u0103 pentru evenimentele e\u015fuate BPC cu ID-ul de mesaj \"{0}\"."}, 

		{ "WBIRecovery.MBean.GotFEDest", 	"CWRCV0008I: Evenimentele e\u015fuate pentru destina\u0163ia cu urm\u0103toarele condi\u0163ii au fostextrase: modul de destina\u0163ie: \"{0}\", component\u0103 de destina\u0163ie: \"{1}\", metod\u0103 de destina\u0163ie: \"{2}\"."}, 

		{ "WBIRecovery.MBean.GotFEDestFailed", "CWRCV0010E: Evenimentele e\u015fuate pentru destina\u0163ia cu urm\u0103toarele condi\u0163ii nu au putut fi extrase: modul de destina\u0163ie: \"{0}\", component\u0103 de destina\u0163ie: \"{1}\", metod\u0103 de destina\u0163ie: \"{2}\"."}, 

		{ "WBIRecovery.MBean.GotFEDetail", 	"CWRCV0063I: Informa\u0163ia de mesaj a fost returnat\u0103 pentru evenimentele e\u015fuate cu ID-ulde mesaj \"{0}\"."}, 

		{ "WBIRecovery.MBean.GotFEDetailFailed", "CWRCV0064E: Informa\u0163ia de mesaj nu a putut fi returnat\u0103 pentru evenimentele e\u015fuate cu ID-ul de mesaj \"{0}\"."}, 

		{ "WBIRecovery.MBean.GotFEException", 	"CWRCV0023I: Evenimentele ce au e\u015fuat cu urm\u0103toarea excep\u0163ie au fost extrase: \"{0}\"."}, 

		{ "WBIRecovery.MBean.GotFEExceptionFailed", "CWRCV0025E: Evenimentele ce au e\u015fuat cu urm\u0103toarea excep\u0163ie nu au putut fi extrase: \"{0}\"."}, 

		{ "WBIRecovery.MBean.GotFEParam", 	"CWRCV0053E: Datele opera\u0163ionale nu pot fi afi\u015fate corect pentru evenimentele"
		                                        + "e\u015fuate cu ID-ul de mesaj \"{0}\"."}, {"WBIRecovery.MBean.GotFEParamConnHostMissing", 
				 						"CWRCV0055E: Numele de gazd\u0103 al conectorului nu este specificat \u00een propriet\u0103\u0163ile clientului administrativ."}, 

				{ "WBIRecovery.MBean.GotFEParamConnPortMissing", 
 						"CWRCV0056E: Num\u0103rul de port al conectorului nu este specificat \u00een propriet\u0103\u0163ile clientului administrativ."}, 

				{ "WBIRecovery.MBean.GotFEParamConnTypeInvalid", 
				"CWRCV0054E: Tipul de conexiune \"{0}\" specificat \u00een propriet\u0103\u0163ile clientuluiadministrativ nu este suportat."}, 

				{ "WBIRecovery.MBean.GotFESID", 	"CWRCV0050I: Evenimentele e\u015fuate cu ID-ul de sesiune \"{0}\" au fost extrase."}, 

				{ "WBIRecovery.MBean.GotFESIDFailed", 	"CWRCV0052E: Evenimentele e\u015fuate cu ID-ul de sesiune \"{0}\" nu au putut fi extrase."}, 

				{ "WBIRecovery.MBean.GotFESour", 	"CWRCV0011I: Evenimentele e\u015fuate pentru sursa cu urm\u0103toarele condi\u0163ii au fost extrase: modul de surs\u0103: \"{0}\", component\u0103 de surs\u0103: \"{1}\"."}, 

				{ "WBIRecovery.MBean.GotFESourFailed", 
				"CWRCV0013E: Evenimentele e\u015fuate pentru sursa cu urm\u0103toarele condi\u0163ii nu au putut fi extrase: modul de surs\u0103: \"{0}\", component\u0103 de surs\u0103: \"{1}\"."}, 

				{ "WBIRecovery.MBean.GotFETime", 	"CWRCV0014I: Evenimentele e\u015fuate pentru sursa cu urm\u0103toatele date au fostextrase: de la data \"{0}\" la data \"{1}\"."}, 

				{ "WBIRecovery.MBean.GotFETimeFailed", 
				"CWRCV0016E: Evenimentele e\u015fuate pentru sursa cu urm\u0103toatele date nu au putut fi extrase: de la data \"{0}\" la data \"{1}\"."}, 

				{ "WBIRecovery.MBean.GotFEType", 	"CWRCV0020I: Evenimentele e\u015fuate cu tipul de obiect business \"{0}\" au fost extrase."}, 

				{ "WBIRecovery.MBean.GotFETypeFailed", "CWRCV0022E: Evenimentele e\u015fuate cu tipul de obiect business \"{0}\" nu au putut fi extrase."}, 

				{ "WBIRecovery.MBean.GotFEWarning", "CWRCV0006W: Nu s-au returnat evenimente e\u015fuate. Parametrul de dimensiune de pagin\u0103 \"{0}\" este mai mic ca zero."}, 

				{ "WBIRecovery.MBean.GotFEWithP", 	"CWRCV0026I: Informa\u0163ia de mesaj a fost returnat\u0103 pentru evenimentele e\u015fuate cu ID-ulde mesaj \"{0}\"."}, 

				{ "WBIRecovery.MBean.GotFEWithPFailed", 
				 	"CWRCV0027E: Informa\u0163ia de mesaj nu a putut fi returnat\u0103 pentru evenimentele e\u015fuate cu ID-ul de mesaj \"{0}\"."}, 

				{ "WBIRecovery.MBean.GotQueryFE", 	"CWRCV0059I: Evenimentele e\u015fuate au fost extrase cu urm\u0103toarele condi\u0163ii:Modul: \"{0}\", Component\u0103: \"{1}\", Opera\u0163iune: \"{2}\", Tip eveniment: \"{3}\", Stare eveniment: \"{4}\", Timp de \u00eenceput: \"{5}\", Timp de sf\u00e2r\u015fit: \"{6}\", \u0162int\u0103 de implementare: \"{7}\"."}, 

				{ "WBIRecovery.MBean.GotQueryFEFailed", 
				 	"CWRCV0060E: Evenimentele e\u015fuate nu au putut fi extrase cu urm\u0103toarele condi\u0163ii:Modul: \"{0}\", Component\u0103: \"{1}\", Opera\u0163iune: \"{2}\", Tip eveniment: \"{3}\", Stare eveniment: \"{4}\", Timp de \u00eenceput: \"{5}\", Timp de sf\u00e2r\u015fit: \"{6}\", \u0162int\u0103 de implementare: \"{7}\"."}, 

				{ "WBIRecovery.MBean.ResubFE", 		"CWRCV0033I: Urm\u0103torul num\u0103r de evenimente e\u015fuate a fost relansat cu succes: \"{0}\"."}, 

				{ "WBIRecovery.MBean.ResubFEIllegalArg", "CWRCV0034E: Evenimentul e\u015futat relansat \"{0}\" nu este valid."}, 

				{ "WBIRecovery.MBean.ResubFEWarning", 	"CWRCV0035W: Urm\u0103torul num\u0103r de evenimente e\u015fuate a avut erori la relansarea: \"{0}\"."}, 

				{ "WBIRecovery.MDB.GotMessage", 	"CWRCV0001I: S-a primit un mesaj din coada de excep\u0163ii \"{0}\"."}, 

						{ "WBIRecovery.MDB.SaveFailed",     	"CWRCV0115W: Evenimentul e\u015fuat cu ID {0} nu a putut fi salvat \u00een baza de date. \u00cen schimb a fost rutat c\u0103tre destina\u0163ia excep\u0163iei sistem. Eroare: {1}"}, 

						{ "WBIRecovery.MDB.SaveMessage",     "CWRCV0002I: Un eveniment e\u015fuat cu ID-ul de mesaj \"{0}\" a fost salvat cu succes."},

						{ "WBIRecovery.ParameterDB.Failed", "CWRCV0110W: S-a \u00eent\u00e2lnit o excep\u0163ie \u00een timpul salv\u0103rii parametrilor opera\u0163iunii \u00een baza de date. Eroare: {0}."}, 

						{ "WBIRecovery.QueryFilters.InvalidFilterName", "CWRCV0061E: Numele de filtru \"{0}\" setat pentru filtrele de interogare este nevalid."}, 

						{ "WBIRecovery.QueryFilters.InvalidFilterValue", "CWRCV0062E: Numele de filtru \"{0}\" setat pentru filtrul de interogare \"{1}\" este nevalid."}, 

						{ "WBIRecovery.ResubmitES.NotAllowed",  "CWRCV0082I: Evenimentul cu ID-ul de mesaj {0} nu poate fi relansat deoarece secven\u0163iereaeste calificat\u0103, iar stocarea \u015fi \u00eenaintarea este activat\u0103 pe aceast\u0103 component\u0103. "}, 

						{ "WBIRecovery.ResubmitResponse.Failed", "CWRCV0101E: S-a produs o excep\u0163ia la relansarea r\u0103spunsului de eroare cu ID-ulde mesaje {0} c\u0103tre apelant. Eroare {1}."}, 

						{ "WBIRecovery.Retrieve.Failure", 	"CWRCV0116E: Mesajul r\u0103spuns e\u015fuat cu ID-ul {0} nu a putut fi trimis apelantului din cauza unei excep\u0163ii \u00een extragerea informa\u0163iei destina\u0163ie. Eroare: {1}"}, 
			
                        { "WBIRecovery.Return.Failure", 	"CWRCV0117E: Mesajul r\u0103spuns e\u015fuat cu ID-ul {0} nu a putut fi trimis apelantului din cauza unei excep\u0163ii survenite \u00een timpul return\u0103rii mesajului r\u0103spuns. Eroare: {1}"}, 
												
                        { "WBIRecovery.SCA.EmptyExceptionDetails", 	"CWRCV0071W: Mesajul SIBus nu con\u0163ine informa\u0163ii despre excep\u0163ii."}, 
			
			{ "WBIRecovery.SCA.ReadObjectFailed",    "CWRCV0070W:  Corpul mesajului Service Component Architecture (SCA) sau stegule\u0163ul de tip wrappernu exist\u0103 sau nu poate fi deserializat din mesajul SIBus."},
			
                        { "WBIRecovery.SFMBean.Activated" ,	"CWRCV0087I: Mbean-ul de gestionar de stocare \u015fi \u00eenaintare e\u015fuate este activat."},
			
			{ "WBIRecovery.SIBUS.MessageConversionFailed",  "CWRCV0069E: Evenimentul e\u015fuat nu poate fi generat deoarece mesajul SIBus nu poate fi creat. Motiv: {0}"},
			
			{ "WBIRecovery.SIBUS.MessageCreationFailed",  "CWRCV0068E: Evenimentul e\u015fuat nu con\u0163ine mesajul original de excep\u0163ie deoarecemesajul SIBus nu poate fi creat. Motiv: {0}"},
			
                        { "WBIRecovery.SIBUS.MessageRetrievalFailed", 	"CWRCV0067E: Mesajul Service Component Architecture (SCA) nu poate fi extras din mesajulSIBus din urm\u0103torul motiv: {0}"},	
			
			{ "WBIRecovery.SessionDiscard.Failed", 	"CWRCV0108W: Sesiunea de configurare nu poate fi ignorat\u0103 din cauza excep\u0163iei {0}."},
			
			{ "WBIRecovery.SystemException.ExtractFailure",    "CWRCV0105E: Nu s-a putut extrage mesajul SCA cu ID-ul {0} din mesajulSIBus. Eroare: {1}"},	
			
                        { "WBIRecovery.SystemException.FailureMessage", 	"CWRCV0095W: S-a produs o eroare la extragerea mesajului de eroare din baza de date \u015fi se va genera unul clasic. Eroare: {0}"},	
						
			{ "WBIRecovery.SystemException.NotReported",   "CWRCV0084W: Sistemul nu a putut returna excep\u0163ia de sistem pentru ID-ul de mesaj{0} c\u0103tre apelant, cre\u00e2nd astfel un eveniment e\u015fuat. Eroare {1}."},	
			
			{ "WBIRecovery.SystemException.Reported", 	"CWRCV0083I: Excep\u0163ia de sistem pentru ID-ul de mesaj {0} a raportat c\u0103tre apelant."},	
			
			{ "WBIRecovery.SystemException.TargetHeader", 	"CWRCV0094W: Mesajul SCA nu are o destina\u0163ie de \u0163int\u0103 \u00een antet, deciexcep\u0163ia de sistem nu poate fi raportat\u0103 c\u0103tre apelant \u015fi se va genera un eveniment e\u015fuat."},
			
			{ "WBIRecovery.scawle.config", 	"CWRCV0118E: Destina\u0163ia excep\u0163iei, coada SCA WLE, nu a putut fi modificat\u0103 la coada de evenimente e\u015fuate. Eroare: {0}"}
			
                      };

} //-- class RecoveryPIIMessages_ro
