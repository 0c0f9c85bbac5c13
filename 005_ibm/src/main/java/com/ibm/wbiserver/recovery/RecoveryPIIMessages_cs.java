/*
 * Supplies Czech texts for the recovery component's messages as a fixed table of key and text
 * pairs. It follows the ListResourceBundle pattern: the class returns its table from getContents,
 * and the library turns that into its lookup map when a key is first requested. A caller reaches
 * the table through ResourceBundle.getBundle with the base name
 * com.ibm.wbiserver.recovery.RecoveryPIIMessages and a Czech locale, because the _cs suffix ties
 * the class to the language code cs. The class keeps no state besides the static array, and
 * nothing needs to be called in any order before a lookup.
 */
package com.ibm.wbiserver.recovery;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden, so key lookup, key enumeration and parent fallback all come from
 * ListResourceBundle. A key missing from this table is looked up in the parent bundle that
 * ResourceBundle.getBundle links in for a more general locale. If no bundle in the chain has the
 * key, getString throws MissingResourceException. New message keys therefore have to be added here
 * with the same key text the other locale bundles use, or Czech users will get the fallback text
 * for that key.
 */
public class RecoveryPIIMessages_cs extends ListResourceBundle {
	/**
	 * ListResourceBundle calls this method when it loads the bundle and copies each row into its
	 * own map. Because of that, changes made to the array after the first lookup do not show up in
	 * results for that bundle instance.
	 */
	@Override
	public Object[][] getContents() {
		// The shared static array is returned directly, with no copy. This works because
		// ListResourceBundle only reads the rows while building its map. Each row has to be a
		// two-element array: a String key at index 0 and the value at index 1. A null key or null
		// value makes the library throw a NullPointerException while loading. If two rows have the
		// same key, the row that comes later in the array wins, because each row is put into a map
		// in array order.
		return resources;
	}

	private final static Object[][] resources = {
    	{"WBIRecovery.App.NotFound" , "CWRCV0107I: Aplikace zotavení není na tomto serveru implementována."},
    	{"WBIRecovery.BODeserialize.Failed" , "CWRCV0109W: Nelze provést deserializaci XML do obchodního objektu z důvodu výjimky {0}."},
    	{"WBIRecovery.BOType.NotFound" , "CWRCV0112W: Název typu obchodního objektu nebylo možné vrátit v důsledku výjimky {0}."},
    	{"WBIRecovery.BPC.CountFailed" , "CWRCV0096W: Došlo k výjimce při získávání počtu událostí se selháním z kontejneru obchodních procesů s názvem JNDI {1}. Chyba {0}."},
    	{"WBIRecovery.BPC.GetDetailFailed" , "CWRCV0103E: Došlo k výjimce při získávání podrobností o událostech se selháním z kontejneru obchodních procesů. Chyba {0}."},
    	{"WBIRecovery.BPC.GetFailed" , "CWRCV0097W: Došlo k výjimce při získávání událostí se selháním z kontejneru obchodních procesů s názvem JNDI {1}. Chyba {0}."},
    	{"WBIRecovery.BPC.WhereClauseFailed" , "CWRCV0098W: Došlo k výjimce při získávání klauzule where pro načtení selhání obchodních procesů. Chyba {0}."},
    	{"WBIRecovery.Cfg.ConfigMBeanFail" , "CWRCV0040E: Objekt typu Recovery MBean nebyl aktivován."},
    	{"WBIRecovery.Cfg.ConfigMBeanSuccess" , "CWRCV0039I: Objekt typu Recovery MBean byl úspěšně aktivován."},
    	{"WBIRecovery.Cfg.CreateASExist" , "CWRCV0037I: Specifikace aktivace \"{0}\" již existuje."},
    	{"WBIRecovery.Cfg.CreateASFail" , "CWRCV0038E: Specifikace aktivace \"{0}\" nebyla vytvořena."},
    	{"WBIRecovery.Cfg.CreateASSuccess" , "CWRCV0036I: Specifikace aktivace \"{0}\" byla úspěšně vytvořena."},
    	{"WBIRecovery.Cfg.CreateDestFail" , "CWRCV0044E: Cíl události se selháním \"{0}\" nebyl vytvořen."},
    	{"WBIRecovery.Cfg.CreateDestSuccess" , "CWRCV0043I: Cíl události se selháním \"{0}\" byl úspěšně vytvořen."},
    	{"WBIRecovery.Cfg.DBTYPE" , "CWRCV0088I: Typ databáze je {0}."},
    	{"WBIRecovery.Cfg.DeploymentFailed" , "CWRCV0047E: Úloha implementace zotavení pro \"{0}\"\" se nezdařila."},
    	{"WBIRecovery.Cfg.DeploymentStart" , "CWRCV0045I: Úloha implementace zotavení pro \"{0}\" probíhá."},
    	{"WBIRecovery.Cfg.DeploymentSucceed" , "CWRCV0046I: Úloha implementace zotavení pro \"{0}\" byla úspěšně dokončena."},
    	{"WBIRecovery.Cfg.InstallAppFail" , "CWRCV0042E: Aplikace zotavení nebyla nainstalována."},
    	{"WBIRecovery.Cfg.InstallAppSuccess" , "CWRCV0041I: Aplikace zotavení byla úspěšně nainstalována."},
    	{"WBIRecovery.Config.AppMapError" , "CWRCV0074E: Při kontrole informací o mapování aplikace zotavení došlo k následující chybě: {0}"},
    	{"WBIRecovery.Config.InvalidProfile" , "CWRCV0073W: Toto není podporovaný profil. Proto nebude zotavení pro klastr konfigurováno."},
    	{"WBIRecovery.Config.VarNotFound" , "CWRCV0075E: Systém nemůže získat proměnnou {0}. Chyba: {1}"},
    	{"WBIRecovery.Converter.ConnectionFailed" , "CWRCV0090E: Nelze se připojit k databázi při pokusu o převod starší události se selháním. Chyba: {0}"},
    	{"WBIRecovery.Converter.ConvertedFE" , "CWRCV0093I: {0} počet událostí se selháním, které jsou převedeny."},
    	{"WBIRecovery.Converter.DOToXML" , "CWRCV0104E: Nelze serializovat parametry z datového objektu do XML. Chyba: {0}"},
    	{"WBIRecovery.Converter.Failure" , "CWRCV0092E: Událost se selháním nebyla úspěšně transformována. Chyba: {0}"},
    	{"WBIRecovery.Converter.TotalFE" , "CWRCV0091I: Celkový počet událostí se selháním je are {0}."},
    	{"WBIRecovery.DB.CommandFailure" , "CWRCV0077E: Nelze získat typ databáze. Správa událostí se selháním bude nadále pracovat správně, nejedná-li se o databázi Db2zOS."},
    	{"WBIRecovery.DB.DbNull" , "CWRCV0076E: Typ databáze, který byl vrácen ze subsystému obecné databáze, má hodnotu null. Správa událostí se selháním bude nadále pracovat správně, nejedná-li se o databázi Db2zOS."},
    	{"WBIRecovery.DBType.CommandFailure" , "CWRCV0114W: Nelze získat typ databáze. Správa událostí se selháním bude nadále pracovat správně, nejedná-li se o databázi typu DB2zOS."},
    	{"WBIRecovery.Deserialize.Failed" , "CWRCV0106E: Nelze deserializovat zprávu z bajtů na seznam parametrů. Chyba: {0}"},
    	{"WBIRecovery.ES.FactoryNotFound" , "CWRCV0072W: Při volání obslužného programu sekvenčního zpracování událostí došlo k výjimce: {0}"},
    	{"WBIRecovery.ESUtilFactory.Initialized" , "CWRCV0085I: Byla inicializována továrna obslužných programů sekvenčního zpracování událostí: {0}."},
	{"WBIRecovery.Exception.Failed", "CWRCV0113W: Nepodařilo se načíst informace o výjimce z databáze událostí se selháním kvůli výjimce {0}."},
	{"WBIRecovery.FailedEvent.NotFound", "CWRCV0111W: Událost se selháním s ID {0} v databázi neexistuje."},
    	{"WBIRecovery.HoldQueue.CountFailed" , "CWRCV0099W: Došlo k výjimce při získávání počtu událostí se selháním z fronty zadržení obchodních procesů. Chyba {0}."},
    	{"WBIRecovery.HoldQueue.GetDetailFailed" , "CWRCV0102W: Došlo k výjimce při získávání podrobností o událostech se selháním z fronty zadržení obchodních procesů. Chyba {0}."},
    	{"WBIRecovery.HoldQueue.GetFailed" , "CWRCV0100W: Došlo k výjimce během získávání událostí se selháním z fronty zadržení obchodních procesů. Chyba {0}."},
    	{"WBIRecovery.Install.InvalidSetAttributesArguments" , "CWRCV0081E: Cestu směrování pro předání nebo příznak výlučný pro přijímač nelze aktualizovat ve frontách, protože vstupní argument je null."},
    	{"WBIRecovery.Install.NullArgument" , "CWRCV0078E: Službu uložení a předání nelze správně inicializovat a povolit, protože argument {0} má hodnotu null."},
    	{"WBIRecovery.Install.QueueCreated" , "CWRCV0089I: Fronta Uložit a předat pro cíl {0} byla vytvořena."},
    	{"WBIRecovery.Install.QueueNotCreated" , "CWRCV0080E: Fronta uložení a předání pro cíl {0} nebyla vytvořena. Chyba: {1}"},
    	{"WBIRecovery.Install.WebServerError" , "CWRCV0079E: Při kontrole, zda je server webovým serverem, došlo k následující výjimce: {0}"},
    	{"WBIRecovery.MBean.Activated" , "CWRCV0086I: Objekt typu Mbean správce událostí se selháním je aktivován."},
    	{"WBIRecovery.MBean.CountFE" , "CWRCV0003I: Celkový počet událostí se selháním je \"{0}\"."},
    	{"WBIRecovery.MBean.CountFEFailed" , "CWRCV0004E: Počet událostí se selháním nelze načíst."},
    	{"WBIRecovery.MBean.CountFESID" , "CWRCV0048I: Počet událostí se selháním s ID relace \"{0}\" je \"{1}\"."},
    	{"WBIRecovery.MBean.CountFESIDFailed" , "CWRCV0049E: Počet událostí se selháním s ID relace \"{0}\" nelze načíst."},
    	{"WBIRecovery.MBean.CountQueryFE" , "CWRCV0057I: Počet událostí se selháním je \"{0}\"."},
    	{"WBIRecovery.MBean.CountQueryFEFailed" , "CWRCV0058E: Počet událostí se selháním nelze získat s následujícími podmínkami: Modul: \"{0}\", Komponenta: \"{1}\", Operace: \"{2}\", Typ události: \"{3}\", Stav události: \"{4}\", Čas začátku: \"{5}\", Čas konce: \"{6}\", Cíl implementace: \"{7}\"."},
    	{"WBIRecovery.MBean.DiscardAll" , "CWRCV0028I: Všechny události se selháním byly úspěšně odstraněny."},
    	{"WBIRecovery.MBean.DiscardAllFailed" , "CWRCV0029E: Proces odstraňování všech událostí se selháním byl zastaven."},
    	{"WBIRecovery.MBean.DiscardFE" , "CWRCV0030I: Události se selháním v následujícím počtu byly úspěšně odstraněny: \"{0}\"."},
    	{"WBIRecovery.MBean.DiscardFEMsgIdErr" , "CWRCV0031E: Událost se selháním nebyla odstraněna, protože událost nemá platné ID zprávy."},
    	{"WBIRecovery.MBean.DiscardFEWarning" , "CWRCV0032W: U následujícího počtu událostí se selháním se během odstraňování vyskytly chyby: \"{0}\"."},
    	{"WBIRecovery.MBean.GotAllFE" , "CWRCV0005I: Byly vráceny všechny události se selháním."},
    	{"WBIRecovery.MBean.GotAllFEFailed" , "CWRCV0007E: Události se selháním nelze načíst."},
    	{"WBIRecovery.MBean.GotBFMHoldFEDetailFailed" , "CWRCV0066E: Informace o zprávě pro událost zadržení BFM se selháním s ID zprávy \"{0}\" nelze načíst."},
    	{"WBIRecovery.MBean.GotBOTypeName" , "CWRCV0017I: Názvy typů obchodních objektů pro všechny události se selháním byly vráceny."},
    	{"WBIRecovery.MBean.GotBOTypeNameFailed" , "CWRCV0019E: Názvy typů obchodních objektů všech událostí se selháním nelze načíst."},
    	{"WBIRecovery.MBean.GotBOTypeNameWarning" , "CWRCV0018W: Nebyly vráceny žádné názvy typů obchodních objektů. Parametr velikost stránky \"{0}\" je menší než nula."},
    	{"WBIRecovery.MBean.GotBPCFEDetailFailed" , "CWRCV0065E: Informace o zprávě pro událost BPC se selháním s ID zprávy \"{0}\" nelze načíst."},
    	{"WBIRecovery.MBean.GotFEDest" , "CWRCV0008I: Události se selháním pro cíl s následujícími podmínkami byly načteny: modul cíle: \"{0}\", komponenta cíle: \"{1}\", metoda cíle: \"{2}\"."},
    	{"WBIRecovery.MBean.GotFEDestFailed" , "CWRCV0010E: Události se selháním pro cíl s následujícími podmínkami nelze načíst: modul cíle: \"{0}\", komponenta cíle: \"{1}\", metoda cíle: \"{2}\"."},
    	{"WBIRecovery.MBean.GotFEDetail" , "CWRCV0063I: Informace o zprávě byla vrácena pro události se selháním s ID zprávy \"{0}\"."},
    	{"WBIRecovery.MBean.GotFEDetailFailed" , "CWRCV0064E: Informace o zprávě pro událost se selháním s ID zprávy \"{0}\" nelze načíst."},
    	{"WBIRecovery.MBean.GotFEException" , "CWRCV0023I: Události, které se nezdařily s následující výjimkou, byly načteny: \"{0}\"."},
    	{"WBIRecovery.MBean.GotFEExceptionFailed" , "CWRCV0025E: Události, které se nezdařily s následující výjimkou, nelze načíst: \"{0}\"."},
    	{"WBIRecovery.MBean.GotFEParam" , "CWRCV0053E: Obchodní data nelze pro události se selháním s ID zprávy \"{0}\" zobrazit správně."},
    	{"WBIRecovery.MBean.GotFEParamConnHostMissing" , "CWRCV0055E: Název hostitele konektoru není zadán ve vlastnostech klienta pro správu."},
    	{"WBIRecovery.MBean.GotFEParamConnPortMissing" , "CWRCV0056E: Číslo portu konektoru není zadáno ve vlastnostech klienta pro správu."},
    	{"WBIRecovery.MBean.GotFEParamConnTypeInvalid" , "CWRCV0054E: Typ připojení \"{0}\" zadaný ve vlastnostech klienta pro správu není podporován."},
    	{"WBIRecovery.MBean.GotFESID" , "CWRCV0050I: Události se selháním s ID relace \"{0}\" byly načteny."},
    	{"WBIRecovery.MBean.GotFESIDFailed" , "CWRCV0052E: Události se selháním s ID relace \"{0}\" nelze načíst."},
    	{"WBIRecovery.MBean.GotFESour" , "CWRCV0011I: Události se selháním pro zdroj s následujícími podmínkami byly načteny: zdrojový modul: \"{0}\", zdrojová komponenta: \"{1}\"."},
    	{"WBIRecovery.MBean.GotFESourFailed" , "CWRCV0013E: Události se selháním pro zdroj s následujícími podmínkami nelze načíst: zdrojový modul: \"{0}\", zdrojová komponenta: \"{1}\"."},
    	{"WBIRecovery.MBean.GotFETime" , "CWRCV0014I: Události se selháním pro zdroj s následujícími daty byly načteny: od data \"{0}\" k datu \"{1}\"."},
    	{"WBIRecovery.MBean.GotFETimeFailed" , "CWRCV0016E: Události se selháním pro následující časové období nelze načíst: od data \"{0}\" k datu \"{1}\"."},
    	{"WBIRecovery.MBean.GotFEType" , "CWRCV0020I: Události se selháním s typem obchodního objektu \"{0}\" byly načteny."},
    	{"WBIRecovery.MBean.GotFETypeFailed" , "CWRCV0022E: Události se selháním s typem obchodního objektu \"{0}\" nelze načíst."},
    	{"WBIRecovery.MBean.GotFEWarning" , "CWRCV0006W: Nebyly vráceny žádné události se selháním. Parametr velikost stránky \"{0}\" je menší než nula."},
    	{"WBIRecovery.MBean.GotFEWithP" , "CWRCV0026I: Informace o zprávě byla vrácena pro události se selháním s ID zprávy \"{0}\"."},
    	{"WBIRecovery.MBean.GotFEWithPFailed" , "CWRCV0027E: Informace o zprávě pro událost se selháním s ID zprávy \"{0}\" nelze načíst."},
    	{"WBIRecovery.MBean.GotQueryFE" , "CWRCV0059I: Události se selháním byly načteny s podmínkami: Modul: \"{0}\", Komponenta: \"{1}\", Operace: \"{2}\", Typ události: \"{3}\", Stav události: \"{4}\", Čas začátku: \"{5}\", Čas konce: \"{6}\", Cíl implementace: \"{7}\"."},
    	{"WBIRecovery.MBean.GotQueryFEFailed" , "CWRCV0060E: Události se selháním s následujícími podmínkami nelze načíst: Modul: \"{0}\", Komponenta: \"{1}\", Operace: \"{2}\", Typ události: \"{3}\", Stav události: \"{4}\", Čas začátku: \"{5}\", Čas konce: \"{6}\", Cíl implementace: \"{7}\"."},
    	{"WBIRecovery.MBean.ResubFE" , "CWRCV0033I: Následující počet událostí se selháním byl úspěšně znovu odeslán: \"{0}\"."},
    	{"WBIRecovery.MBean.ResubFEIllegalArg" , "CWRCV0034E: Znovu odeslaná událost se selháním \"{0}\" není platná."},
    	{"WBIRecovery.MBean.ResubFEWarning" , "CWRCV0035W: U následujícího počtu událostí se selháním byly během znovuodeslání rozpoznány chyby: \"{0}\"."},
    	{"WBIRecovery.MDB.GotMessage" , "CWRCV0001I: Byla přijata zpráva z fronty výjimky \"{0}\"."},
    	{"WBIRecovery.MDB.SaveFailed", "CWRCV0115W: Událost se selháním s ID {0} nemohla být uložena do databáze. Bude místo toho směrována do systémového cíle výjimek. Chyba: {1}"},
    	{"WBIRecovery.MDB.SaveMessage" , "CWRCV0002I: Událost se selháním s ID zprávy \"{0}\" byla úspěšně uložena."},
	{"WBIRecovery.ParameterDB.Failed", "CWRCV0110W: Došlo k výjimce při ukládání parametrů operace do databáze. Chyba: {0}."},
	{"WBIRecovery.QueryFilters.InvalidFilterName", "CWRCV0061E: Název filtru \"{0}\" nastavený pro filtry dotazu je neplatný."},
	{"WBIRecovery.QueryFilters.InvalidFilterValue", "CWRCV0062E: Hodnota filtru \"{0}\" nastavená pro filtr dotazu \"{1}\" je neplatná."},
    	{"WBIRecovery.ResubmitES.NotAllowed", "CWRCV0082I: Událost s ID zprávy {0} nelze znovu odeslat, protože je u této komponenty stanoveno sekvenční zpracování událostí a je aktivováno uložení a předání. "},
    	{"WBIRecovery.ResubmitResponse.Failed", "CWRCV0101E: Došlo k výjimce při opětovném odesílání odpovědi na selhání s ID zprávy {0} volajícímu. Chyba {1}."},
	{"WBIRecovery.Retrieve.Failure", "CWRCV0116E: Zprávu s odpovědí na selhání s ID {0} se nepodařilo odeslat volajícímu vzhledem k výjimce při načítání informací o místě určení. Chyba: {1}"},
	{"WBIRecovery.Return.Failure", "CWRCV0117E: Zprávu s odpovědí na selhání s ID {0} se nepodařilo odeslat volajícímu vzhledem k výjimce, k níž došlo při vracení zprávy s odpovědí. Chyba: {1}"},
    	{"WBIRecovery.SCA.EmptyExceptionDetails" , "CWRCV0071W: Zpráva sběrnice SIBus neobsahuje žádné informace o výjimce."},
    	{"WBIRecovery.SCA.ReadObjectFailed" , "CWRCV0070W:  Tělo zprávy architektury SCA (Service Component Architecture) nebo příznak typu obálky neexistuje ve zprávě sběrnice SIBus nebo jej nelze deserializovat ze zprávy SIBus."},
    	{"WBIRecovery.SFMBean.Activated" , "CWRCV0087I: Objekt typu Mbean správce Uložit a předat je aktivován."},
    	{"WBIRecovery.SIBUS.MessageConversionFailed", "CWRCV0069E: Událost se selháním nelze vygenerovat, protože nelze vytvořit zprávu sběrnice SIBus. Příčina: {0}"},
    	{"WBIRecovery.SIBUS.MessageCreationFailed", "CWRCV0068E: Událost se selháním neobsahuje původní zprávu výjimky, protože nelze vytvořit zprávu sběrnice SIBus. Příčina: {0}"},
    	{"WBIRecovery.SIBUS.MessageRetrievalFailed", "CWRCV0067E: Zprávu architektury SCA (Service Component Architecture) nelze načíst ze zprávy sběrnice SIBus z následující příčiny: {0}"},
	{"WBIRecovery.SessionDiscard.Failed", "CWRCV0108W: Relaci konfigurace nelze zrušit v důsledku výjimky {0}."},
	{"WBIRecovery.SystemException.ExtractFailure", "CWRCV0105E: Nelze extrahovat zprávu SCA s ID zprávy {0} ze zprávy SIBus. Chyba: {1}"},
    	{"WBIRecovery.SystemException.FailureMessage" , "CWRCV0095W: Došlo k chybě při získávání zprávy o selhání z databáze událostí se selháním, a proto bude vytvořena nová generická chybová zpráva. Chyba {0}"},
    	{"WBIRecovery.SystemException.NotReported" , "CWRCV0084W: Systém nemohl vrátit systémovou výjimku pro ID zprávy {0} volajícímu, a proto vytvořil událost se selháním. Chyba {1}."},
    	{"WBIRecovery.SystemException.Reported" , "CWRCV0083I: Volajícímu byla ohlášena systémová výjimka pro ID zprávy {0}."},
    	{"WBIRecovery.SystemException.TargetHeader" , "CWRCV0094W: Zpráva SCA nemá v záhlaví cíl, a proto nelze systémovou výjimku nahlásit volajícímu. Bude vygenerována událost se selháním."},
    	{"WBIRecovery.scawle.config" , "CWRCV0118E: Cíl výjimek fronty produktu WLE architektury SCA se nepodařilo upravit tak, aby se jednalo o frontu událostí se selháním. Chyba {0}"}
	};
}
