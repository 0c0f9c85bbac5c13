/*
 * Supplies Polish-language message text for the failed event manager runtime.
 * ResourceBundle.getBundle selects this class by the _pl suffix when the requested locale is
 * Polish. getContents hands the static resources table to ListResourceBundle, which answers
 * getString by key. Each value is a message pattern with numbered placeholders such as {0}, which
 * callers fill in, for example through java.text.MessageFormat. Unicode escapes keep the Polish
 * characters in an ASCII source file, and escaped quotes put literal quote marks around inserted
 * values.
 */
package com.ibm.wbiserver.recovery;

import java.util.ListResourceBundle;

/**
 * Resource bundle for Failed Event Manager runtime Messages. All the 
 * data in this resource bundle relates to the Failed Event Manager runtime.
 */

public class RecoveryPIIMessages_pl extends ListResourceBundle {

	/**
	 * Meets the single abstract requirement of ListResourceBundle: return an array of two-element
	 * rows, each holding a String key and its message text. The base class uses these rows for key
	 * lookup, so the row order in resources has no effect on which text a key returns. The table
	 * lists entries out of message-number order, for example CWRCV0089I sits between 0080E and
	 * 0082I, and lookups still work. Adding a message means adding one {key, text} row. Its key
	 * must match the one the code uses in its other locale bundles, or getString will not find it
	 * here.
	 */
	public Object[][] getContents() {

		// Returns the shared static array itself, not a copy, so every call yields the same object
		// and the rows are built only once, when the class is initialised. The keys in this table
		// must stay identical to the ones callers pass in, because a lookup matches the whole key
		// string exactly. The placeholder indices in each pattern, such as {0} through {7} in the
		// query messages, must match the number and order of arguments the caller formats with. If
		// a caller passes fewer arguments than a pattern expects, MessageFormat leaves the unused
		// placeholder in the output as it stands.
		return resources;

	}

	/** Message resources **/

	private static final Object[][] resources = { 
		{"WBIRecovery.MDB.GotMessage",	 
		 "CWRCV0001I: Otrzymano komunikat z kolejki wyj\u0105tk\u00F3w: \"{0}\"."
		},
		{"WBIRecovery.MDB.SaveMessage",
		 "CWRCV0002I: Pomy\u015Blnie zapisano nieudane zdarzenie o identyfikatorze komunikatu \"{0}\"."
		},
		{"WBIRecovery.MBean.CountFE",
		 "CWRCV0003I: \u0141\u0105czna liczba zdarze\u0144 zako\u0144czonych niepowodzeniem to\"{0}\"."
		},
		{"WBIRecovery.MBean.CountFEFailed",
		 "CWRCV0004E: Nie uda\u0142o si\u0119 pobra\u0107 liczby zdarze\u0144 zako\u0144czonych niepowodzeniem."
		},
		{"WBIRecovery.MBean.GotAllFE",
		 "CWRCV0005I: Zosta\u0142y zwr\u00F3cone wszystkie zdarzenia zako\u0144czone niepowodzeniem."
		},
		{"WBIRecovery.MBean.GotFEWarning",
		 "CWRCV0006W: Nie zosta\u0142y zwr\u00F3cone \u017Cadne zdarzenia zako\u0144czone niepowodzeniem. Parametr rozmiaru strony: \"{0}\" jest mniejszy od zera."
		},
		{"WBIRecovery.MBean.GotAllFEFailed",
		 "CWRCV0007E: Nie mo\u017Cna pobra\u0107 zdarze\u0144 zako\u0144czonych niepowodzeniem."
		},
		{"WBIRecovery.MBean.GotFEDest",
		 "CWRCV0008I: Pobrano zdarzenia zako\u0144czone niepowodzeniem dla miejsca docelowego o nast\u0119puj\u0105cych warunkach: \"{0}\", komponent docelowy: \"{1}\", metoda docelowa: \"{2}\"."
		},
		{"WBIRecovery.MBean.GotFEDestFailed",
		 "CWRCV0010E: Nie uda\u0142o si\u0119 pobra\u0107 zdarze\u0144 zako\u0144czonych niepowodzeniem dla miejsca docelowego o nast\u0119puj\u0105cych warunkach: modu\u0142 docelowy: \"{0}\", miejsce docelowe: \"{1}\", metoda docelowa: \"{2}\"."
		},
		{"WBIRecovery.MBean.GotFESour",
		 "CWRCV0011I: Pobrano zdarzenia zako\u0144czone niepowodzeniem dla \u017Ar\u00F3d\u0142a o nast\u0119puj\u0105cych warunkach: modu\u0142 \u017Ar\u00F3d\u0142owy: \"{0}\", komponent \u017Ar\u00F3d\u0142owy: \"{1}\"."
		},
		{"WBIRecovery.MBean.GotFESourFailed",
		 "CWRCV0013E: Nie uda\u0142o si\u0119 pobra\u0107 zdarze\u0144 zako\u0144czonych niepowodzeniem dla \u017Ar\u00F3d\u0142a o nast\u0119puj\u0105cych warunkach: modu\u0142 \u017Ar\u00F3d\u0142owy: \"{0}\", komponent \u017Ar\u00F3d\u0142owy: \"{1}\"."
		},
		{"WBIRecovery.MBean.GotFETime",
		 "CWRCV0014I: Pobrano zdarzenia zako\u0144czone niepowodzeniem dla \u017Ar\u00F3d\u0142a o nast\u0119puj\u0105cych datach: od daty \"{0}\" do daty \"{1}\"."
		},
		{"WBIRecovery.MBean.GotFETimeFailed",
		 "CWRCV0016E: Nie uda\u0142o si\u0119 pobra\u0107 zdarze\u0144 zako\u0144czonych niepowodzeniem dla \u017Ar\u00F3d\u0142a o nast\u0119puj\u0105cych datach: od daty \"{0}\" do daty \"{1}\"."
		},
		{"WBIRecovery.MBean.GotBOTypeNameWarning",
		 "CWRCV0018W: Nie zosta\u0142y zwr\u00F3cone \u017Cadne nazwy typ\u00F3w obiekt\u00F3w biznesowych. Parametr rozmiaru strony: \"{0}\" jest mniejszy od zera."
		},
		{"WBIRecovery.MBean.GotBOTypeName",
		 "CWRCV0017I: Zwr\u00F3cono nazwy typu obiekt\u00F3w biznesowych dla wszystkich zdarze\u0144 zako\u0144czonych niepowodzeniem."
		},
		{"WBIRecovery.MBean.GotBOTypeNameFailed",
		 "CWRCV0019E: Nie uda\u0142o si\u0119 pobra\u0107 nazw typu obiekt\u00F3w biznesowych dla wszystkich zdarze\u0144 zako\u0144czonych niepowodzeniem."
		},
		{"WBIRecovery.MBean.GotFEType",
		 "CWRCV0020I: Pobrano zdarzenia zako\u0144czone niepowodzeniem o typie obiektu biznesowego \"{0}\"."
		},
		{"WBIRecovery.MBean.GotFETypeFailed",
		 "CWRCV0022E: Nie mo\u017cna pobra\u0107 zdarze\u0144 zako\u0144czonych niepowodzeniem o typie obiektu biznesowego \"{0}\"."
		},
		{"WBIRecovery.MBean.GotFEException",
		 "CWRCV0023I: Pobrano zdarzenia, kt\u00F3re zako\u0144czy\u0142y si\u0119 niepowodzeniem i wygenerowa\u0142y nast\u0119puj\u0105cy wyj\u0105tek: \"{0}\"."
		},
		{"WBIRecovery.MBean.GotFEExceptionFailed",
		 "CWRCV0025E: Nie mo\u017cna pobra\u0107 zdarze\u0144, kt\u00F3re zako\u0144czy\u0142y si\u0119 niepowodzeniem i wygenerowa\u0142y nast\u0119puj\u0105cy wyj\u0105tek: \"{0}\"."
		},
		{"WBIRecovery.MBean.GotFEWithP",
		 "CWRCV0026I: Dla zdarze\u0144 zako\u0144czonych niepowodzeniem o identyfikatorze komunikatu \"{0}\" zwr\u00F3cono informacje komunikat\u00F3w."
		},
		{"WBIRecovery.MBean.GotFEWithPFailed",
		 "CWRCV0027E: Nie mo\u017cna pobra\u0107 informacji komunikatu dla zdarze\u0144 zako\u0144czonych niepowodzeniem o identyfikatorze komunikatu \"{0}\"."
		},
		{"WBIRecovery.MBean.DiscardAll",
		 "CWRCV0028I: Pomy\u015Blnie usuni\u0119to wszystkie zdarzenia zako\u0144czone niepowodzeniem."
		},
		{"WBIRecovery.MBean.DiscardAllFailed",
		 "CWRCV0029E: Proces usuwania wszystkich zdarze\u0144 zako\u0144czonych niepowodzeniem zosta\u0142 zatrzymany."
		},
		{"WBIRecovery.MBean.DiscardFE",
		 "CWRCV0030I: Pomy\u015Blnie usuni\u0119to zako\u0144czone niepowodzeniem zdarzenia w liczbie: \"{0}\"."
		},
		{"WBIRecovery.MBean.DiscardFEMsgIdErr",
		 "CWRCV0031E: Nie usuni\u0119to zdarzenia zako\u0144czonego niepowodzeniem, poniewa\u017C ma ono niepoprawny identyfikator komunikatu."
		},
		{"WBIRecovery.MBean.DiscardFEWarning",
		 "CWRCV0032W: Podczas usuwania zdarze\u0144 zako\u0144czonych niepowodzeniem w liczbie: \"{0}\" wyst\u0105pi\u0142y b\u0142\u0119dy."
		},
		{"WBIRecovery.MBean.ResubFE",
		 "CWRCV0033I: Pomy\u015Blnie wprowadzono ponownie zdarzenia zako\u0144czone niepowodzeniem w liczbie: \"{0}\"."
		},
		{"WBIRecovery.MBean.ResubFEIllegalArg",
		 "CWRCV0034E: Ponownie wprowadzone zdarzenie zako\u0144czone niepowodzeniem: \"{0}\" jest nieprawid\u0142owe."
		},
		{"WBIRecovery.MBean.ResubFEWarning",
		 "CWRCV0035W: Podczas ponownego wprowadzania zdarze\u0144 zako\u0144czonych niepowodzeniem w liczbie: \"{0}\" wyst\u0105pi\u0142y b\u0142\u0119dy."
		},
		{"WBIRecovery.Cfg.CreateASSuccess",
		 "CWRCV0036I: Pomy\u015Blnie utworzono specyfikacj\u0119 aktywowania \"{0}\"."
		},
		{"WBIRecovery.Cfg.CreateASExist",
		 "CWRCV0037I: Specyfikacja aktywowania \"{0}\" ju\u017C istnieje."
		},
		{"WBIRecovery.Cfg.CreateASFail",
		 "CWRCV0038E: Specyfikacja aktywowania \"{0}\" nie zosta\u0142a utworzona."
		},
		{"WBIRecovery.Cfg.ConfigMBeanSuccess",
		 "CWRCV0039I: Komponent Recovery MBean zosta\u0142 pomy\u015Blnie aktywowany."
		},
		{"WBIRecovery.Cfg.ConfigMBeanFail",
		 "CWRCV0040E: Komponent Recovery MBean nie zosta\u0142 aktywowany."
		},
		{"WBIRecovery.Cfg.InstallAppSuccess",
		 "CWRCV0041I: Aplikacja odzyskuj\u0105ca zosta\u0142a pomy\u015Blnie zainstalowana."
		},
		{"WBIRecovery.Cfg.InstallAppFail",
		 "CWRCV0042E: Aplikacja odzyskuj\u0105ca nie zosta\u0142a zainstalowana."
		},
		{"WBIRecovery.Cfg.CreateDestSuccess",
		 "CWRCV0043I: Pomy\u015Blnie utworzono miejsce docelowe \"{0}\" zdarzenia zako\u0144czonego niepowodzeniem."
		},
		{"WBIRecovery.Cfg.CreateDestFail",
		 "CWRCV0044E: Nie utworzono miejsca docelowego \"{0}\" dla zdarzenia zako\u0144czonego niepowodzeniem."
		},
		{"WBIRecovery.Cfg.DeploymentStart",
		 "CWRCV0045I: Trwa wykonywanie zadania wdro\u017Ceniowego \"{0}\"."
		},
		{"WBIRecovery.Cfg.DeploymentSucceed",
		 "CWRCV0046I: Zadanie wdro\u017Ceniowe odzyskiwania \"{0}\" zako\u0144czy\u0142o si\u0119 pomy\u015Blnie."
		},
		{"WBIRecovery.Cfg.DeploymentFailed",
		 "CWRCV0047E: Zadanie wdro\u017Ceniowe odzyskiwania dla \"{0}\" nie powiod\u0142o si\u0119."
		},
		{"WBIRecovery.MBean.CountFESID",
		 "CWRCV0048I: Liczba zdarze\u0144 zako\u0144czonych niepowodzeniem o identyfikatorze sesji \"{0}\" wynosi \"{1}\"."
		},
		{"WBIRecovery.MBean.CountFESIDFailed",
		 "CWRCV0049E: Nie mo\u017cna pobra\u0107 liczby zdarze\u0144 zako\u0144czonych niepowodzeniem o identyfikatorze sesji \"{0}\"."
		},
		{"WBIRecovery.MBean.GotFESID",
		 "CWRCV0050I: Pobrano zdarzenia zako\u0144czone niepowodzeniem o identyfikatorze sesji \"{0}\"."
		},
		{"WBIRecovery.MBean.GotFESIDFailed",
		 "CWRCV0052E: Nie mo\u017cna pobra\u0107 zdarze\u0144 zako\u0144czonych niepowodzeniem o identyfikatorze sesji \"{0}\"."
		},
		{"WBIRecovery.MBean.GotFEParam",
		 "CWRCV0053E: Nie mo\u017cna prawid\u0142owo wy\u015Bwietli\u0107 danych biznesowych dla zdarze\u0144 zako\u0144czonych niepowodzeniem o identyfikatorze komunikatu \"{0}\"."
		},
		{"WBIRecovery.MBean.GotFEParamConnTypeInvalid",
		 "CWRCV0054E: Typ po\u0142\u0105czenia \"{0}\" podany we w\u0142a\u015Bciwo\u015Bciach klienta administracyjnego nie jest obs\u0142ugiwany."
		},
		{"WBIRecovery.MBean.GotFEParamConnHostMissing",
		 "CWRCV0055E: We w\u0142a\u015Bciwo\u015Bciach klienta administracyjnego nie podano nazwy hosta konektora."
		},
		{"WBIRecovery.MBean.GotFEParamConnPortMissing",
		 "CWRCV0056E: We w\u0142a\u015Bciwo\u015Bciach klienta administracyjnego nie podano numeru portu konektora."
		},
		{"WBIRecovery.MBean.CountQueryFE",
		 "CWRCV0057I: Liczba zdarze\u0144 zako\u0144czonych niepowodzeniem: {0}."
		},
		{"WBIRecovery.MBean.CountQueryFEFailed",
		 "CWRCV0058E: Nie mo\u017cna pobra\u0107 liczby zdarze\u0144 zako\u0144czonych niepowodzeniem o nast\u0119puj\u0105cych warunkach: Modu\u0142: {0}, Komponent: {1}, Operacja: {2}, Typ zdarzenia: {3}, Status zdarzenia: {4}, Czas rozpocz\u0119cia: {5}, Czas zako\u0144czenia: {6}, Miejsce docelowe wdra\u017Cania: {7}."
		},
		{"WBIRecovery.QueryFilters.InvalidFilterName",
		 "CWRCV0061E: Nazwa filtru {0} ustawiona dla filtr\u00F3w zapytania jest niepoprawna."
		},
		{"WBIRecovery.QueryFilters.InvalidFilterValue",
		 "CWRCV0062E: Warto\u015B\u0107 filtru {0} ustawiona dla filtru zapytania {1} jest niepoprawna."
		},
		{"WBIRecovery.MBean.GotFEDetail",
		 "CWRCV0063I: Dla zdarze\u0144 zako\u0144czonych niepowodzeniem o identyfikatorze komunikatu \"{0}\" zwr\u00F3cono informacje komunikat\u00F3w."
		},
		{"WBIRecovery.MBean.GotFEDetailFailed",
		 "CWRCV0064E: Nie mo\u017cna pobra\u0107 informacji komunikatu dla zdarze\u0144 zako\u0144czonych niepowodzeniem o identyfikatorze komunikatu \"{0}\"."
		},
		{"WBIRecovery.MBean.GotQueryFE",
		 "CWRCV0059I: Pobrano zdarzenia zako\u0144czone niepowodzeniem o nast\u0119puj\u0105cych warunkach: Modu\u0142: {0}, Komponent: {1}, Operacja: {2}, Typ zdarzenia: {3}, Status zdarzenia: {4}, Czas rozpocz\u0119cia: {5}, Czas zako\u0144czenia: {6}, Miejsce docelowe wdra\u017Cania: {7}."
		},
		{"WBIRecovery.MBean.GotQueryFEFailed",
		 "CWRCV0060E: Nie mo\u017cna pobra\u0107 zdarze\u0144 zako\u0144czonych niepowodzeniem o nast\u0119puj\u0105cych warunkach: Modu\u0142: {0}, Komponent: {1}, Operacja: {2}, Typ zdarzenia: {3}, Status zdarzenia: {4}, Czas rozpocz\u0119cia: {5}, Czas zako\u0144czenia: {6}, Miejsce docelowe wdra\u017Cania: {7}."
		},
		{"WBIRecovery.SCA.ReadObjectFailed",
		 "CWRCV0070W:  Tre\u015B\u0107 komunikatu architektury SCA (Service Component Architecture) lub flaga typu opakowania nie istnieje w komunikacie magistrali integracji us\u0142ug (SIBus) albo nie mo\u017Cna przekszta\u0142ci\u0107 tego elementu do postaci szeregowej z komunikatu magistrali SIBus."
		},
		{"WBIRecovery.SCA.EmptyExceptionDetails",
		 "CWRCV0071W: Komunikat magistrali integracji us\u0142ug (SIBus) nie zawiera informacji o wyj\u0105tku."
		},
		{"WBIRecovery.ES.FactoryNotFound",
		 "CWRCV0072W: Podczas wywo\u0142ywania programu narz\u0119dziowego kolejkowania zdarze\u0144 wyst\u0105pi\u0142 nast\u0119puj\u0105cy wyj\u0105tek: {0}"
		},
		{ "WBIRecovery.Config.InvalidProfile",
		   "CWRCV0073W: Ten profil nie jest obs\u0142ugiwany. Z tego powodu odtwarzanie nie zostanie skonfigurowane dla klastra." 
		},
		{ "WBIRecovery.Config.AppMapError",
		   "CWRCV0074E: Podczas sprawdzania informacji o odwzorowaniu aplikacji odtwarzaj\u0105cej wyst\u0105pi\u0142 nast\u0119puj\u0105cy b\u0142\u0105d: {0}" 
		},
		{ "WBIRecovery.Config.VarNotFound",
		   "CWRCV0075E: System nie mo\u017Ce uzyska\u0107 zmiennej {0}. B\u0142\u0105d: {1}" 
		},
		{ "WBIRecovery.DB.DbNull",
		   "CWRCV0076E: Typ bazy danych zwr\u00F3cony z podsystemu wsp\u00F3lnej bazy danych ma warto\u015B\u0107 NULL. Je\u015Bli jest u\u017Cywana baza danych inna ni\u017C Db2zOS, zarz\u0105dzanie zdarzeniami zako\u0144czonymi niepowodzeniem b\u0119dzie kontynuowane a\u017C zacznie dzia\u0142a\u0107 prawid\u0142owo." 
		},
		{ "WBIRecovery.DB.CommandFailure",
		   "CWRCV0077E: Nie mo\u017Cna pobra\u0107 typu bazy danych. Je\u015Bli jest u\u017Cywana baza danych inna ni\u017C Db2zOS, zarz\u0105dzanie zdarzeniami zako\u0144czonymi niepowodzeniem b\u0119dzie kontynuowane a\u017C zacznie dzia\u0142a\u0107 prawid\u0142owo." 
		},
		{ "WBIRecovery.Install.NullArgument",
		   "CWRCV0078E: Nie mo\u017cna poprawnie zainicjowa\u0107 us\u0142ugi przechowywania i przekazywania. Us\u0142uga ta nie zostanie w\u0142\u0105czona, poniewa\u017c argument {0} ma warto\u015B\u0107 NULL." 
		},
		{ "WBIRecovery.Install.WebServerError",
		   "CWRCV0079E: Podczas sprawdzania, czy serwer jest serwerem WWW wyst\u0105pi\u0142 nast\u0119puj\u0105cy wyj\u0105tek: {0}" 
		},
		{ "WBIRecovery.Install.InvalidSetAttributesArguments",
		   "CWRCV0081E: W kolejkach nie mo\u017Cna zaktualizowa\u0107 \u015Bcie\u017Cki routingu skierowanego do przodu lub flagi wy\u0142\u0105czno\u015Bci odbiornika, poniewa\u017C argument wej\u015Bciowy ma warto\u015B\u0107 NULL." 
		},
		{ "WBIRecovery.Install.QueueNotCreated",
		   "CWRCV0080E: Nie utworzono kolejki przechowywania i przekazywania dla miejsca docelowego {0}. B\u0142\u0105d: {1}" 
		},
		{ "WBIRecovery.Install.QueueCreated",
		   "CWRCV0089I: Utworzono kolejk\u0119 przechowywania i przekazywania dla miejsca docelowego {0}." 
		},
		{ "WBIRecovery.ResubmitES.NotAllowed",
		   "CWRCV0082I: Zdarzenia o identyfikatorze komunikatu {0} nie mo\u017cna wprowadzi\u0107 ponownie, poniewa\u017c kolejkowanie zdarze\u0144 jest kwalifikowane, a przechowywanie i przekazywanie jest aktywne dla tego komponentu. " 
		},
		{ "WBIRecovery.SystemException.Reported",
		   "CWRCV0083I: Program wywo\u0142uj\u0105cy odebra\u0142 zg\u0142oszony wyj\u0105tek systemowy dla komunikatu o identyfikatorze {0}." 
		},
		{ "WBIRecovery.SystemException.NotReported",
		   "CWRCV0084W: System nie m\u00F3g\u0142 zwr\u00F3ci\u0107 wyj\u0105tku systemowego dla komunikatu o identyfikatorze {0} do programu wywo\u0142uj\u0105cego, wi\u0119c utworzone zosta\u0142o zdarzenie zako\u0144czone niepowodzeniem. B\u0142\u0105d: {1}." 
		},
		{ "WBIRecovery.ESUtilFactory.Initialized",
		   "CWRCV0085I: Zainicjowano fabryk\u0119 program\u00f3w narz\u0119dziowych kolejkowania zdarze\u0144: {0}." 
		},
		{ "WBIRecovery.SFMBean.Activated",
		   "CWRCV0087I: Aktywowano komponent MBean mened\u017cera przechowywania i przekazywania." 
		},
		{ "WBIRecovery.MBean.Activated",
		   "CWRCV0086I: Aktywowano komponent MBean mened\u017cera zdarze\u0144 zako\u0144czonych niepowodzeniem." 
		},
		{ "WBIRecovery.Cfg.DBTYPE",
		   "CWRCV0088I: Typ bazy danych to {0}." 
		},
		{ "WBIRecovery.SIBUS.MessageConversionFailed",
		   "CWRCV0069E: Nie mo\u017cna wygenerowa\u0107 zdarzenia zako\u0144czonego niepowodzeniem, poniewa\u017c nie mo\u017cna utworzy\u0107 komunikatu magistrali integracji us\u0142ug (SIBus). Przyczyna: {0}" 
		},
		{ "WBIRecovery.SIBUS.MessageCreationFailed",
		   "CWRCV0068E: Zdarzenie zako\u0144czone niepowodzeniem nie zawiera oryginalnego komunikatu o wyj\u0105tku, poniewa\u017c nie mo\u017cna utworzy\u0107 komunikatu magistrali integracji us\u0142ug (SIBus). Przyczyna: {0}" 
		},
		{ "WBIRecovery.SIBUS.MessageRetrievalFailed",
		   "CWRCV0067E: Nie mo\u017cna pobra\u0107 komunikatu architektury SCA (Service Component Architecture) z komunikatu magistrali integracji us\u0142ug (SIBus). Przyczyna: {0}" 
		},
		{ "WBIRecovery.MBean.GotBFMHoldFEDetailFailed",
		   "CWRCV0066E: Dla zako\u0144czonego niepowodzeniem zdarzenia BFM Hold nie mo\u017cna pobra\u0107 informacji komunikatu o identyfikatorze {0}." 
		},
		{ "WBIRecovery.MBean.GotBPCFEDetailFailed",
		   "CWRCV0065E: Dla zako\u0144czonego niepowodzeniem zdarzenia produktu BPC nie mo\u017cna pobra\u0107 informacji komunikatu o identyfikatorze {0}." 
		},
		{ "WBIRecovery.scawle.config",
		   "CWRCV0118E: Miejsca docelowego wyj\u0105tk\u00F3w kolejki SCA WLE nie mo\u017cna zmodyfikowa\u0107 tak, aby wskazywa\u0142o kolejk\u0119 zdarze\u0144 zako\u0144czonych niepowodzeniem. B\u0142\u0105d: {0}" 
		},
		{ "WBIRecovery.MDB.SaveFailed",
			   "CWRCV0115W: Zdarzenia zako\u0144czonego niepowodzeniem o identyfikatorze {0} nie mo\u017cna zapisa\u0107 w bazie danych. Zamiast tego, zostanie ono skierowane do miejsca docelowego wyj\u0105tk\u00f3w systemowych. B\u0142\u0105d: {1}" 
		},
		{ "WBIRecovery.FailedEvent.NotFound",
			   "CWRCV0111W: Zdarzenie zako\u0144czone niepowodzeniem o identyfikatorze {0} nie istnieje w bazie danych." 
		},
		{ "WBIRecovery.ParameterDB.Failed",
			   "CWRCV0110W: Napotkano wyj\u0105tek podczas zapisywania parametr\u00f3w operacji w bazie danych. B\u0142\u0105d: {0}." 
		},
		{ "WBIRecovery.Converter.ConvertedFE",
			   "CWRCV0093I: Liczba przekszta\u0142conych zdarze\u0144 zako\u0144czonych niepowodzeniem: {0}" 
		},
		{ "WBIRecovery.Converter.TotalFE",
			   "CWRCV0091I: \u0141\u0105czna liczba zdarze\u0144 zako\u0144czonych niepowodzeniem: {0}." 
		},
		{ "WBIRecovery.Converter.ConnectionFailed",
			   "CWRCV0090E: Nie mo\u017cna po\u0142\u0105czy\u0107 si\u0119 z baz\u0105 danych podczas pr\u00f3by przekszta\u0142cenia wcze\u015Bniejszego zdarzenia zako\u0144czonego niepowodzeniem. B\u0142\u0105d: {0}" 
		},
		{ "WBIRecovery.Converter.Failure",
			   "CWRCV0092E: Transformacja zdarzenia zako\u0144czonego niepowodzeniem nie zosta\u0142a zako\u0144czona pomy\u015Blnie. B\u0142\u0105d: {0}" 
		},
		{ "WBIRecovery.Converter.DOToXML",
			   "CWRCV0104E: Nie mo\u017cna przekszta\u0142ci\u0107 parametr\u00f3w obiektu danych do postaci szeregowej XML. B\u0142\u0105d: {0}" 
		},
		{ "WBIRecovery.HoldQueue.CountFailed",
			   "CWRCV0099W: Wyst\u0105pi\u0142 wyj\u0105tek podczas pobierania liczby zdarze\u0144 zako\u0144czonych niepowodzeniem z kolejki wstrzymania procesu biznesowego. B\u0142\u0105d: {0}." 
		},
		{ "WBIRecovery.HoldQueue.GetDetailFailed",
			   "CWRCV0102W: Wyst\u0105pi\u0142 wyj\u0105tek podczas pobierania szczeg\u00f3\u0142\u00f3w dotycz\u0105cych zdarze\u0144 zako\u0144czonych niepowodzeniem z kolejki wstrzymania procesu biznesowego. B\u0142\u0105d: {0}." 
		},
		{ "WBIRecovery.HoldQueue.GetFailed",
			   "CWRCV0100W: Wyst\u0105pi\u0142 wyj\u0105tek podczas pobierania zdarze\u0144 zako\u0144czonych niepowodzeniem z kolejki wstrzymania procesu biznesowego. B\u0142\u0105d: {0}." 
		},
		{ "WBIRecovery.BPC.CountFailed",
			   "CWRCV0096W: Wyst\u0105pi\u0142 wyj\u0105tek podczas pobierania liczby zdarze\u0144 zako\u0144czonych niepowodzeniem z kontenera procesu biznesowego o nazwie JNDI {1}. B\u0142\u0105d: {0}." 
		},
		{ "WBIRecovery.BPC.GetDetailFailed",
			   "CWRCV0103E: Wyst\u0105pi\u0142 wyj\u0105tek podczas pobierania szczeg\u00f3\u0142\u00f3w dotycz\u0105cych zdarze\u0144 zako\u0144czonych niepowodzeniem z kontenera procesu biznesowego. B\u0142\u0105d: {0}." 
		},
		{ "WBIRecovery.BPC.GetFailed",
			   "CWRCV0097W: Wyst\u0105pi\u0142 wyj\u0105tek podczas pobierania zdarze\u0144 zako\u0144czonych niepowodzeniem z kontenera procesu biznesowego o nazwie JNDI {1}. B\u0142\u0105d: {0}." 
		},
		{ "WBIRecovery.BPC.WhereClauseFailed",
			   "CWRCV0098W: Wyst\u0105pi\u0142 wyj\u0105tek podczas uzyskiwania klauzuli where na potrzeby pobierania niepowodze\u0144 procesu biznesowego. B\u0142\u0105d: {0}." 
		},
		{ "WBIRecovery.Return.Failure",
			   "CWRCV0117E: Do programu wywo\u0142uj\u0105cego nie mo\u017cna wys\u0142a\u0107 komunikatu odpowiedzi o niepowodzeniu o identyfikatorze {0}, poniewa\u017c wyst\u0105pi\u0142 wyj\u0105tek podczas zwracania komunikatu odpowiedzi. B\u0142\u0105d: {1}" 
		},
		{ "WBIRecovery.Retrieve.Failure",
			   "CWRCV0116E: Do programu wywo\u0142uj\u0105cego nie mo\u017cna wys\u0142a\u0107 komunikatu odpowiedzi o niepowodzeniu o identyfikatorze {0}, poniewa\u017c wyst\u0105pi\u0142 wyj\u0105tek podczas pobierania informacji docelowych. B\u0142\u0105d: {1}" 
		},
		{ "WBIRecovery.SystemException.FailureMessage",
			   "CWRCV0095W: Wyst\u0105pi\u0142 b\u0142\u0105d podczas pobierania komunikatu o niepowodzeniu z bazy danych zdarze\u0144 zako\u0144czonych niepowodzeniem. Zostanie utworzony nowy og\u00f3lny komunikat o b\u0142\u0119dzie. B\u0142\u0105d: {0}" 
		},
		{ "WBIRecovery.SystemException.ExtractFailure",
			   "CWRCV0105E: Nie mo\u017cna wyodr\u0119bni\u0107 komunikatu SCA o identyfikatorze {0} z komunikatu magistrali SIBus. B\u0142\u0105d: {1}" 
		},
		{ "WBIRecovery.SystemException.TargetHeader",
			   "CWRCV0094W: Komunikat SCA nie ma w nag\u0142\u00f3wku miejsca docelowego, dlatego wyj\u0105tek systemowy nie mo\u017ce zosta\u0107 zg\u0142oszony do programu wywo\u0142uj\u0105cego i zostanie wygenerowane zdarzenie zako\u0144czone niepowodzeniem." 
		},
		{ "WBIRecovery.Deserialize.Failed",
			   "CWRCV0106E: Nie mo\u017cna przekszta\u0142ci\u0107 komunikatu z postaci szeregowej (bajt\u00f3w) w list\u0119 parametr\u00f3w. B\u0142\u0105d: {0}" 
		},
		{ "WBIRecovery.App.NotFound",
			   "CWRCV0107I: Na tym serwerze nie zosta\u0142a wdro\u017cona aplikacja odzyskuj\u0105ca."
		},
		{ "WBIRecovery.SessionDiscard.Failed",
			   "CWRCV0108W: Nie mo\u017cna odrzuci\u0107 sesji konfiguracji z powodu wyj\u0105tku {0}." 
		},
		{ "WBIRecovery.BODeserialize.Failed",
			   "CWRCV0109W: Nie mo\u017cna przekszta\u0142ci\u0107 tego kodu XML z postaci szeregowej w obiekt biznesowy z powodu wyj\u0105tku {0}." 
		},
		{ "WBIRecovery.BOType.NotFound",
			   "CWRCV0112W: Nie mo\u017cna zwr\u00f3ci\u0107 nazwy typu obiektu biznesowego z powodu wyj\u0105tku {0}." 
		},
		{ "WBIRecovery.Exception.Failed",
			   "CWRCV0113W: Pobranie informacji o wyj\u0105tku z bazy danych zdarze\u0144 zako\u0144czonych niepowodzeniem nie powiod\u0142o si\u0119; wyj\u0105tek {0}." 
		},
		{ "WBIRecovery.DBType.CommandFailure",
			   "CWRCV0114W: Nie mo\u017cna pobra\u0107 typu bazy danych. Je\u015bli jest u\u017cywana baza danych typu innego ni\u017c DB2zOS, zarz\u0105dzanie zdarzeniami zako\u0144czonymi niepowodzeniem b\u0119dzie kontynuowane a\u017C zacznie dzia\u0142a\u0107 prawid\u0142owo." 
		}
	};

}
