/*
 * Holds the Czech translations of the data binding messages, under the same keys as the base
 * DataBindingPIIMessages bundle; ResourceBundle.getBundle returns this class for locales whose
 * language is cs. Each text keeps the base text's message identifier, so logs show the same
 * identifiers whichever bundle served the text. A key missing from this table is still resolved,
 * in the base wording, because the base class is this bundle's parent. Rows need not follow the
 * base order: java.requestbean.read sits before java.responsebean.failed here without affecting
 * lookup.
 */
package com.ibm.wbiserver.databinding;

import java.util.ListResourceBundle;

/**
 * Translatable text for messages contained within base data binding
 * infrastructure of CWLAP (WTX) messages.
 * @see java.util.ListResourceBundle
 * @see java.util.Locale
 */
public class DataBindingPIIMessages_cs extends ListResourceBundle {

    /*
     * (non-Javadoc)
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents() {
        // Returns the static table itself, so every call yields the same array, and
        // ListResourceBundle builds its lookup from it on first use. Placeholder numbers, not
        // their positions, bind the arguments. In input.output.notsupported the translation puts
        // {2} before {0} and {1}, so a call passing input type, output type and handler name, in
        // that order, shows the handler name first, just as the base text's third argument. A
        // translated text must keep every placeholder index the base uses, or that argument is
        // dropped from the message without any error.
        return resources;
    }

    /**
     * Keys and messages for the resource bundle
     */
    private static final Object [][] resources = {
        
        {"unsuccessful.transform", "CWLAP0001E: V\u00FDsledek transformace {0} m\u00E1 hodnotu null."},
        
        {"wtx.invoke.error", "CWLAP0002E: Chyba p\u0159i vyvol\u00E1v\u00E1n\u00ED mapy Websphere Transformation Extender {0}: returnMessage {1}, n\u00E1vratov\u00FD k\u00F3d {2}."},
        		
        {"databindingDescriptor.not.valid", "CWLAP0003E: Deskriptor v\u00E1z\u00E1n\u00ED dat {0} je neplatn\u00FD."},
        
        {"binding.context.null", "CWLAP0005E: Export nebo import p\u0159edal do WTXDataBinding kontext v\u00E1z\u00E1n\u00ED s hodnotou null."},
        
        {"binding.config.null", "CWLAP0006E: Export nebo import p\u0159edal do WTXDataBinding konfiguraci v\u00E1z\u00E1n\u00ED s hodnotou null."},
        {"business.object.null", "CWLAP0007E: Vlastnost WTXDataBinding (BusinessObject) m\u00E1 hodnotu null."},
        {"input.output.notsupported", "CWLAP0008E: Popisova\u010D dat {2} nepodporuje vstup typu {0} a v\u00FDstup typu {1}."},
        {"api.not.supported", "CWLAP0009E: Popisova\u010D dat {0} nepodporuje API {1}."},
        {"mqbinding.dataobject.null", "CWLAP0011E: V\u00E1z\u00E1n\u00ED MQ poslalo do v\u00E1z\u00E1n\u00ED dat WTX datov\u00FD objekt s hodnotou null."},
        {"map.not.valid", "CWLAP0013E: V\u00E1z\u00E1n\u00ED dat WTX nebylo schopno na\u010D\u00EDst mapu WTX {0}."},
        {"inputData.not.set", "CWLAP0014E: Vstupn\u00ED data jsou null." },
        {"input.dataobject.null", "CWLAP0012E: {0} obdr\u017Eel z vazby datov\u00FD objekt null."},
        {"eis.record.null", "CWLAP0010E: Z\u00E1znam EIS, kter\u00fd se m\u00E1 p\u0159ev\u00E9st na datov\u00FD objekt, poslan\u00FD do v\u00E1z\u00E1n\u00ED dat WTX m\u00E1 hodnotu null."},
        {"bo.qname.null", "CWLAP0019E: N\u00E1zev obchodn\u00EDho objektu {0} nebo obor n\u00E1zv\u016F {1} je null."},
        {"property.access.error", "CWLAP0101E: Vlastnost {0} v datov\u00E9m objektu {1} nelze vytvo\u0159it, ani k n\u00ED nelze p\u0159istupovat. "},
        {"expected.type.unset", "CWLAP1001W: Vazba nenastavuje o\u010Dek\u00E1van\u00FD typ." },
        {"expected.element.unset", "CWLAP1002W: U vazby nen\u00ED nastaven o\u010Dek\u00E1van\u00FD prvek." },
        {"expected.type.null", "CWLAP0103E: Vazba nenastavuje o\u010Dek\u00E1van\u00FD typ." }, 
        {"input.data.invalid", "CWLAP0102E: Data obsahuj\u00ED z\u00E1hlav\u00ED i pod\u0159\u00EDzen\u00E9 objekty." },
        {"listproperty.value.invalid", "CWLAP0200E: Typ vlastnosti {0} nep\u0159edstavuje seznam." },
        {"dataObject.not.created", "CWLAP0100E: Datov\u00FD objekt {0} s oborem n\u00E1zv\u016F {1} nelze vytvo\u0159it z d\u016Fvodu chyb\u011Bj\u00EDc\u00EDho souboru sch\u00E9matu."},
        
        {"record.data.insufficient", "CWLAP0301W: V z\u00E1znamu jsou nedostate\u010Dn\u00E1 data."},
        
        {"token.size.invalid", "CWLAP0300E: Token {0} je v\u011Bt\u0161\u00ED ne\u017E \u0161\u00ED\u0159ka pole {1}; d\u00E9lku tokenu nelze zkr\u00E1tit."},
        
        {"manyvalues.count.invalid", "CWLAP0302W: Po\u010Det pro vlastnost v\u00EDcen\u00E1sobn\u00E9 kardinality: {0} nen\u00ED uveden."},
        
        {"text.qualifier.invalid", "CWLAP0400E: Neplatn\u00E9 um\u00EDst\u011Bn\u00ED textov\u00E9ho kvalifik\u00E1toru v {0}."},
        {"invalid.char.location", "CWLAP0401E: Token je neplatn\u00FD, proto\u017Ee znak {0} se nesm\u00ED b\u00FDt um\u00EDst\u011Bn v {1}."},
        {"token.value.invalid", "CWLAP0402E: Token {0} nelze serializovat, proto\u017Ee obsahuje odd\u011Blova\u010D {1} bez \u0159\u00EDdic\u00EDho znaku."},
        
        {"objectproperty.value.invalid", "CWLAP0018E: Typ vlastnosti {0} nep\u0159edstavuje objekt."},
        
        {"export.not.valid", "CWLAP0801E: Export s n\u00E1sleduj\u00EDc\u00EDm n\u00E1zvem {0} neexistuje v \u017E\u00E1dn\u00E9m modulu na serveru."},
        {"morethan.one.operation", "CWLAP0802E: Export {0} m\u00E1 rozhran\u00ED, na kter\u00E9m je minim\u00E1ln\u011B jedna operace. Na rozhran\u00ED by m\u011Bla b\u00FDt pr\u00E1v\u011B jedna operace. "},
        {"binding.name.null","CWLAP0803E: N\u00E1zev exportu nen\u00ED nastaven v kontextu vazby komponentou exportu."},   
        {"binding.type.null","CWLAP0804E: Typ exportu nen\u00ED nastaven v kontextu vazby komponentou exportu."},   

        {"java.notsupported","CWLAP0502E: Vstup typu {0} a v\u00FDstup typu {1} nen\u00ED popisova\u010Dem JAXBDataHandler podporov\u00E1n. Zkontrolujte n\u00E1zev Java {2} a p\u0159\u00EDslu\u0161n\u00FD typ obchodn\u00EDho objektu {3} {4}."},   
        {"java.wrapper.notsupported","CWLAP0504E: Vstup typu {0} a v\u00FDstup typu {1} nen\u00ED popisova\u010Dem JAXWSWrapperDataHandler podporov\u00E1n. "}, 
        {"java.reader.failed","CWLAP0501E: Nelze \u010D\u00EDst z objektu Reader. P\u0159\u00ED\u010Dina {0}."},   
        {"java.requestbean.failed","CWLAP0505E: Nelze vytvo\u0159it t\u0159\u00EDdu objektu bean po\u017Eadavku pro t\u0159\u00EDdu Java {0} a metodu {1}. P\u0159\u00ED\u010Dina {2}."},   
        {"java.requestbean.read","CWLAP0506E: Objekt bean po\u017Eadavku {0} nelze p\u0159e\u010D\u00EDst za \u00FA\u010Delem vytvo\u0159en\u00ED pole objekt\u016F. P\u0159\u00ED\u010Dina {1}."},   
        {"java.responsebean.failed","CWLAP0507E: Nelze vytvo\u0159it t\u0159\u00EDdu objektu bean odpov\u011Bdi pro t\u0159\u00EDdu Java {0} a metodu {1}. P\u0159\u00ED\u010Dina {2}."},   
        {"java.transformation.unsuccessful","CWLAP0503E: Transformace z {0} na {1} se pro popisova\u010D JAXBDataHandler nezda\u0159ila. N\u00E1zev Java je {2}, typ obchodn\u00EDho objektu je {3} {4}. P\u0159\u00ED\u010Dina {5}."},
        {"java.invalid.method","CWLAP0508E: N\u00E1zev metody {0} je neplatn\u00FD. Odpov\u00EDdaj\u00EDc\u00ED metoda nen\u00ED definov\u00E1na na objektu SessionBean {1}."},   
        {"java.exception.notfound","CWLAP0511E: V\u00FDjimka pro typ {0} nen\u00ED na metod\u011B EJB {1} definov\u00E1na."},   
        {"java.dataobject.failed","CWLAP0509E: Nelze vytvo\u0159it objekt DataObject s oborem n\u00E1zv\u016F {0} a n\u00E1zvem {1}."},   
        {"java.property.invalid","CWLAP0510E: Vlastnost {0} je pro objekt DataObject {1} chybn\u00E1."},  
        {"config.properties.null","CWLAP0701E: Nejsou nastaveny vlastnosti konfigurace na {0}."},
        {"datahandler.not.configured","CWLAP0602E: Pro typ obsahu {0} nen\u00ED zkonfigurov\u00E1n \u017E\u00E1dn\u00FD popisova\u010D dat."},
        {"input.stream.null","CWLAP0601E: Vstupn\u00ED proud p\u0159edan\u00FD vazbou do popisova\u010De dat je null."},
        {"invalid.atom.dataobject", "CWLAP0603E: Obchodn\u00ED objekt {0} v oboru n\u00E1zv\u016F {1} nen\u00ED obchodn\u00EDm objektem kan\u00E1lu ATOM (\"http://www.w3.org/2005/Atom/feed\") ani polo\u017Eky ATOM (\"http://www.w3.org/2005/Atom/entry\"), tak\u017Ee jej nelze serializovat pomoc\u00ED popisova\u010De dat ATOM."},
        {"simple.type.invalid", "CWLAP0900E: Jednoduch\u00FD typ nelze p\u0159ev\u00E9st na data XML, proto\u017Ee n\u00E1zev a obor n\u00E1zv\u016F ko\u0159enov\u00E9ho prvku dokumentu nen\u00ED v konfiguraci zad\u00E1n."}
		  
    };

}
