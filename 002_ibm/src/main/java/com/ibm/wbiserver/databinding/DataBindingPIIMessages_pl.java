/*
 * Supplies Polish message texts keyed by string identifiers, as a ListResourceBundle whose whole
 * content is one static table of key/text pairs. The JDK's ResourceBundle machinery calls
 * getContents, builds its lookup from the returned pairs, and then answers getString calls by key.
 * Each text begins with a message code and may hold numbered placeholders such as {0}, which this
 * class never fills in; whatever formats the message supplies the arguments. The keys, their order
 * and their message codes match the _pt bundle, so a caller can use one key whichever locale is
 * picked.
 */
package com.ibm.wbiserver.databinding;

import java.util.ListResourceBundle;

/**
 * The _pl suffix on the class name lets ResourceBundle.getBundle choose this class for a Polish
 * locale when asked for the base name DataBindingPIIMessages. A key absent here falls through to
 * the parent bundle that getBundle links in, and if no bundle in that chain has it, getString
 * throws MissingResourceException.
 */
public class DataBindingPIIMessages_pl extends ListResourceBundle {

	/**
	 * Returns the shared static table rather than building a new one, so repeated calls cost
	 * nothing. ListResourceBundle reads the pairs when it first builds its lookup map and answers
	 * later requests from that map, so lookups do not re-read the array.
	 */
	public Object[][] getContents() {
		// The table is built once by the class's static initializer, so every call yields the same
		// array object.
		return resources;

	}

	private static final Object[][] resources = { 
			{ "databindingDescriptor.not.valid", "CWLAP0003E: Deskryptor powi\u0105zania danych {0} jest niepoprawny." },
			{ "wtx.invoke.error",
					"CWLAP0002E: B\u0142\u0105d podczas wywo\u0142ywania odwzorowania modu\u0142u Websphere Transformation Extender {0}: returnMessage: {1}, zwr\u00f3cony kod: {2}" },
			{ "unsuccessful.transform", "CWLAP0001E: Wynik transformacji {0} ma warto\u015b\u0107 NULL" },
			{ "property.access.error",
					"CWLAP0101E: Nie mo\u017cna utworzy\u0107 lub uzyska\u0107 dost\u0119pu do w\u0142a\u015bciwo\u015bci {0} w obiekcie danych {1}. " },
			{ "dataObject.not.created",
					"CWLAP0100E: Nie mo\u017cna utworzy\u0107 obiektu danych {0} o przestrzeni nazw {1} ze wzgl\u0119du na brak pliku schematu." },
			{ "input.data.invalid", "CWLAP0102E: Dane zawieraj\u0105 nag\u0142\u00f3wki i obiekty podrz\u0119dne." },
			{ "expected.type.null", "CWLAP0103E: Oczekiwany typ nie zosta\u0142 ustawiony przez powi\u0105zanie." },
			{ "listproperty.value.invalid", "CWLAP0200E: W\u0142a\u015bciwo\u015b\u0107 {0} ma typ inny ni\u017c lista." },
			{ "objectproperty.value.invalid", "CWLAP0018E: W\u0142a\u015bciwo\u015b\u0107 {0} ma typ inny ni\u017c obiekt." },
			{ "manyvalues.count.invalid",
					"CWLAP0302W: Nie udost\u0119pniono liczby w\u0142a\u015bciwo\u015bci wielokrotnej liczno\u015bci: {0}." },
			{ "record.data.insufficient", "CWLAP0301W: Niewystarczaj\u0105ca ilo\u015b\u0107 danych w rekordzie." },
			{ "token.size.invalid",
					"CWLAP0300E: Element {0} jest wi\u0119kszy ni\u017c szeroko\u015b\u0107 pola {1}. Nie mo\u017cna obci\u0105\u0107 elementu." },
			{ "token.value.invalid",
					"CWLAP0402E: Element {0} nie mo\u017ce by\u0107 przekszta\u0142cony do postaci szeregowej, poniewa\u017c zawiera ogranicznik {1} nie poprzedzony znakiem zmiany znaczenia." },
			{ "text.qualifier.invalid", "CWLAP0400E: Kwalifikator tekstowy nie mo\u017ce wyst\u0105pi\u0107 w po\u0142o\u017ceniu {0}." },
			{ "invalid.char.location", "CWLAP0401E: Element jest niepoprawny, poniewa\u017c znak {0} nie mo\u017ce wyst\u0105pi\u0107 w po\u0142o\u017ceniu {1}." },
			{ "expected.type.unset",
					"CWLAP1001W: Oczekiwany typ nie zosta\u0142 ustawiony przez powi\u0105zanie." },
			{ "expected.element.unset",
					"CWLAP1002W: Oczekiwany element nie zosta\u0142 ustawiony przez powi\u0105zanie." },
			{ "input.dataobject.null",
					"CWLAP0012E: Powi\u0105zanie {0} odebra\u0142o obiekt danych o warto\u015bci NULL od powi\u0105zania." },
			{ "input.output.notsupported", "CWLAP0008E: Dane wej\u015bciowe typu {0} i dane wyj\u015bciowe typu {1} nie s\u0105 obs\u0142ugiwane przez procedur\u0119 obs\u0142ugi danych {2}." },
			{ "map.not.valid",
					"CWLAP0013E: Powi\u0105zanie danych WTX nie mog\u0142o za\u0142adowa\u0107 odwzorowania WTX {0}." },
			{ "input.stream.null",
					"CWLAP0601E: Strumie\u0144 wej\u015bciowy przes\u0142any przez powi\u0105zanie do procedury obs\u0142ugi danych ma warto\u015b\u0107 NULL." },
			{ "business.object.null", "CWLAP0007E: W\u0142a\u015bciwo\u015b\u0107 obiektu WTXDataBinding (BusinessObject) ma warto\u015b\u0107 NULL." },
			{ "inputData.not.set", "CWLAP0014E: Dane wej\u015bciowe maj\u0105 warto\u015b\u0107 NULL." },
			{ "binding.context.null", "CWLAP0005E: Do obiektu WTXDataBinding operacja importu lub eksportu przekaza\u0142a kontekst powi\u0105zania o warto\u015bci NULL." },
			{ "binding.config.null", "CWLAP0006E: Do obiektu WTXDataBinding operacja importu lub eksportu przekaza\u0142a konfiguracj\u0119 powi\u0105zania o warto\u015bci NULL." },
			{ "api.not.supported", "CWLAP0009E: Procedura obs\u0142ugi danych {0} nie obs\u0142uguje funkcji API {1}." },
			{	"mqbinding.dataobject.null", "CWLAP0011E: Powi\u0105zanie MQ wys\u0142a\u0142o obiekt danych o warto\u015bci NULL do powi\u0105zania danych WTX." },
			{	"eis.record.null", "CWLAP0010E: Rekord EIS do przekszta\u0142cenia w obiekt danych wys\u0142any do powi\u0105zania danych WTX ma warto\u015b\u0107 NULL." },
			{   "datahandler.not.configured", "CWLAP0602E: Dla typu tre\u015bci {0} nie skonfigurowano procedury obs\u0142ugi danych." },
			{	"invalid.atom.dataobject", "CWLAP0603E: Obiekt biznesowy {0} w przestrzeni nazw {1} nie jest obiektem biznesowym kana\u0142u informacyjnego ATOM (http://www.w3.org/2005/Atom/feed) ani wpisu (http://www.w3.org/2005/Atom/entry). Z tego powodu nie mo\u017ce zosta\u0107 przekszta\u0142cony do postaci szeregowej przez procedur\u0119 obs\u0142ugi danych ATOM." },	    
			{ "java.reader.failed", "CWLAP0501E: Nie mo\u017cna odczyta\u0107 danych z programu czytaj\u0105cego. Przyczyna: {0}." },
			{ "java.notsupported", "CWLAP0502E: Dane wej\u015bciowe typu {0} i dane wyj\u015bciowe typu {1} nie s\u0105 obs\u0142ugiwane przez procedur\u0119 obs\u0142ugi danych JAXBDataHandler. Sprawd\u017a nazw\u0119 Java {2} i odpowiedni typ obiektu biznesowego {3} {4}." },
			{"java.transformation.unsuccessful", "CWLAP0503E: Transformacja z obiektu {0} do obiektu {1} dla procedury obs\u0142ugi danych JAXBDataHandler zako\u0144czy\u0142a si\u0119 niepowodzeniem. Nazwa Java: {2}. Typ obiektu biznesowego: {3} {4}. Przyczyna: {5}." }, 
			{"java.wrapper.notsupported", "CWLAP0504E: Dane wej\u015bciowe typu {0} i dane wyj\u015bciowe typu {1} nie s\u0105 obs\u0142ugiwane przez procedur\u0119 obs\u0142ugi danych JAXWSWrapperDataHandler. " },
			{"java.requestbean.failed", "CWLAP0505E: Nie mo\u017cna utworzy\u0107 klasy komponentu bean \u017c\u0105dania dla metody {1} klasy Java {0}. Przyczyna: {2}." },
			{"java.requestbean.read", "CWLAP0506E: Nie mo\u017cna odczyta\u0107 komponentu bean \u017c\u0105dania {0} w celu zbudowania tablicy obiekt\u00f3w. Przyczyna: {1}." },
			{"java.responsebean.failed", "CWLAP0507E: Nie mo\u017cna utworzy\u0107 klasy komponentu bean odpowiedzi dla metody {1} klasy Java {0}. Przyczyna: {2}." },
			{"java.invalid.method", "CWLAP0508E: Nazwa metody {0} jest niepoprawna. Odpowiednia metoda nie zosta\u0142a zdefiniowana w komponencie bean sesji {1}." }, 
			{"java.dataobject.failed", "CWLAP0509E: Nie mo\u017cna utworzy\u0107 obiektu danych o przestrzeni nazw {0} i nazwie {1}." },
			{"java.property.invalid", "CWLAP0510E: W\u0142a\u015bciwo\u015b\u0107 {0} jest niepoprawna dla obiektu danych {1}." },
			{"java.exception.notfound", "CWLAP0511E: Wyj\u0105tek dla typu {0} nie zosta\u0142 zdefiniowany w metodzie EJB {1}." },
			{"config.properties.null", "CWLAP0701E: Dla komponentu {0} nie ustawiono w\u0142a\u015bciwo\u015bci konfiguracyjnych." },
			{"simple.type.invalid", "CWLAP0900E: Prostego typu nie mo\u017cna przekszta\u0142ci\u0107 w dane XML, poniewa\u017c w konfiguracji nie okre\u015blono nazwy g\u0142\u00f3wnego elementu dokumentu ani przestrzeni nazw." }, 
			{"export.not.valid", "CWLAP0801E: Eksport o nazwie {0} nie istnieje w \u017cadnym module serwera." },
			{"morethan.one.operation", "CWLAP0802E: Eksport {0} ma interfejs o wi\u0119cej ni\u017c jednej operacji. Powinien mie\u0107 dok\u0142adnie jedn\u0105 operacj\u0119 w interfejsie. " }, 
			{"binding.name.null", "CWLAP0803E: Nazwa eksportu nie jest ustawiona przez komponent eksportu w kontek\u015bcie powi\u0105zania." }, 
			{"binding.type.null", "CWLAP0804E: Typ eksportu nie jest ustawiony przez komponent eksportu w kontek\u015bcie powi\u0105zania." }, 
			{"bo.qname.null", "CWLAP0019E: Nazwa obiektu biznesowego {0} i/lub przestrze\u0144 nazw {1} ma warto\u015b\u0107 NULL." }
	};
}
