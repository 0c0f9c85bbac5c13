/*
 * Supplies Romanian message texts for the migration utility's logging and error reporting, as a
 * java.util.ResourceBundle that ResourceBundle.getBundle picks by the "_ro" suffix on the class
 * name when the Romanian locale is requested. The only state is one static key/value table.
 * getContents hands that table to ListResourceBundle, which reads it once on the first lookup and
 * serves later lookups from its own map. Callers fetch a text by key and fill its numbered
 * placeholders. If a bundle for the same base name without the suffix exists, keys missing here
 * are resolved through it as the parent.
 */
package com.ibm.wbiserver.migration.ics.logging;

import java.util.ListResourceBundle;

/**
 * Each row of the table is a two-element array, key first and text second. The keys are the fixed
 * lookup names shared by every locale variant of this bundle, so renaming a key here breaks
 * lookups for Romanian users only, and only with a missing-resource failure or a silent parent
 * fallback. Only the second element should be translated.
 */
public class ICSMigrationPIIMessages_ro extends ListResourceBundle {

    /* (non-Javadoc)
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy, so every instance sees the same
        // rows. ListResourceBundle copies the pairs into a map on first use, so changes made to
        // the array after that point are not seen. A null key or value in a row makes that first
        // load fail with a NullPointerException. If a key appears twice, the later row replaces
        // the earlier one.
        return resources;
    }
    
    /**
     * The texts are java.text.MessageFormat patterns. {n} takes the n-th argument, and "{0,
     * number, integer}" formats a number as a whole number, so 12 gives "12". A doubled
     * apostrophe, as in ''{0}'', prints as a single quote around the value, whereas a lone
     * apostrophe would start a quoted literal and suppress the placeholder. When a translation is
     * edited, the placeholder indices must stay in step with the arguments the callers pass. The
     * trailing NON-NLS markers only tell string-externalization tooling to skip the literal they
     * count. They have no effect at run time.
     */
    private static final Object[][] resources = {
              { "adapter.formatError", //$NON-NLS-1$
                "CWWIC0120E: La parsarea datelor pentru o configurare a adaptorului, utilitatea de migrare a întâlnit un format care nu este valid:{1}. Formatul aşteptat este {2}." }
                , { "boMigrator.noVerbEnumerationFound", //$NON-NLS-1$
                "CWWIC5003W: Obiectul business {0} nu are un element de enumerare pentru definiţia verbului."}
                , { "boMigrator.resolveKeys", //$NON-NLS-1$
                "CWWIC5001E: Obiectul business de tip {0}, la care se referă {1}, nu poate fi găsit. " }
                , { "boMigrator.resolveKeysNoES", //$NON-NLS-1$
                "CWWIC5002W: Obiectul business de tip {0}, la care se referă {1}, nu poate fi găsit. "}
                , { "cfg.map.duplicate.but.not.bind", //$NON-NLS-1$
                "CWWIC4005W: Nu a fost selectată nicio mapare inversă legată explicit a conectorului {0}, dar s-au găsit mai multe mapări care se califică."} //$NON-NLS-2$
                , { "cfg.map.explicit.not.found", //$NON-NLS-1$
                "CWWIC4004W: Maparea legată explicit ({0}) a conectorului {1} nu există."} // {0} is map name, {1} is conn name //$NON-NLS-2$
                , { "cfg.map.explicitmap.no.need", //$NON-NLS-1$
                "CWWIC4009W: Conectorul {0} suportă obiectul business generic {1}; maparea explicită {2} nu este necesară în timpul migrării."} // {0} is conn name, {1} is generic bo, {2} is map name //$NON-NLS-2$
                , { "cfg.map.missing", //$NON-NLS-1$
                "CWWIC4000W: Maparea legată explicit ({0}) nu poate fi găsită pentru conectorul {1}." }
                , { "cfg.map.missinginboundreversemap", //$NON-NLS-1$
                "CWWIC4007W: Deoarece maparea inversă de intrare nu poate fi găsită pentru conectorul {0}, fluxul sync de intrare nu va fi generat. "} 
                , { "cfg.map.missingoutboundreversemap", //$NON-NLS-1$
                "CWWIC4006W: Maparea inversă de ieşire de la obiectul business {0} la obiectul business  {1} nu poate fi găsită pentru conectorul {2}."}
                , { "cfg.map.multiple", //$NON-NLS-1$
                "CWWIC4002W: Nu s-a ales nicio mapare pentru a converti obiectul business  {0} către obiectul business {1} deoarece s-au găsit mai multe mapări care se califică."}
                , { "cfg.map.multiple.output", //$NON-NLS-1$
                "CWWIC4001W: Nu s-a ales nicio mapare de ieşire implicită pentru intrarea {0} deoarece s-au găsit mai multe mapări care se califică."}
                , { "cfg.map.not.found", //$NON-NLS-1$
                "CWWIC4003W: Maparea implicită pentru convertirea obiectului business {0} nu poate fi găsită pentru conectorul {1}."} // {0} is name, {1} is conn name
                , { "cfg.map.not.found.inbound", //$NON-NLS-1$
                "CWWIC4008W: Maparea implicită necesară pentru a converti obiectul business specific aplicaţiei la obiectul business generic {0} nu poate fi găsită pentru conectorul {1}."} // {0} is name, {1} is conn name
                , { "cwc.asyncin", //$NON-NLS-1$
                "CWWIC2000W: Obiectul de colaborare {0} are mai multe porturi declanşator şi un set de corelare cu o operaţie Async In."} // {0} is name
                , { "cwc.referenced.collaboration.template.not.found", //$NON-NLS-1$
                "CWWIC2001E: Şablonul de colaborare referit {1} nu poate fi găsit pentru obiectul de colaborare {0}."} // {0} is name, {1} is referenced 
                , { "cwt.correlationset", //$NON-NLS-1$
                "CWWIC3002W: SEturile de corelări setate pentru procesul {0} e posibil să nu meargă după cum se aştepta."} //$NON-NLS-2$
                , { "cwt.outboundports.portnotdefined", //$NON-NLS-1$
                "CWWIC3004W: Apelul {1} se referă la portul {0}, dar portul nu este definit."} //{0} is port name, {1} is verb 
                , { "cwt.outboundports.unabletodeterminebotype", //$NON-NLS-1$
                "CWWIC3003W: Tipul următorului obiect business nu poate fi determinat: {0} apel serviciu de ieşire, {1} scenariu, {2} şablon." }
                , { "cwt.triggeringports.null", //$NON-NLS-1$
                "CWWIC3001E: Fiind migrat, şablonul de colaborare WebSphere InterChange Server nu are un port declanşator definit."} //$NON-NLS-2$
                , { "dependencyManager.artifact.notFound", //$NON-NLS-1$
                "CWWIC0024W: Artefactul {0} nu a putut fi găsit." } // {0} is name 
                , { "dependencyManager.dependency.beginResolving", //$NON-NLS-1$
                "CWWIC0023I: utilitatea de migrare începe să rezolve dependinţele printre artefacte." } 
                , { "dependencyManager.dependency.codeLevel.beginSearching", //$NON-NLS-1$
                "CWWIC0026I: Acest utilitar de migrare caută invocări {0} în snippet-ul Java." } // {0} is name 
                , { "dependencyManager.dependency.codeLevel.dependencyFound", //$NON-NLS-1$
                "CWWIC0027I: utilitatea de migrare a determinat ca snippet-ul Java din artefactul {1} să depindă de artefactul {0}." } // {0} is name requiredby {1} is name from
                , { "dependencyManager.dependency.resovled", //$NON-NLS-1$
                "CWWIC0025I: Utilitatea de migrare a rezolvat dependinţa pentru artefactul {0}." } // {0} is name
                , { "doc.serialize.failed", //$NON-NLS-1$
                "CWWIC0004E: Documentul XML nu poate fi serializat." } //$NON-NLS-1$
                , { "doc.serialize.file.failed", //$NON-NLS-1$
                "CWWIC0005E: Documentul XML nu poate fi serializat pe fişierul {0}." } //$NON-NLS-1$
                , { "file.write.failed", //$NON-NLS-1$
                "CWWIC0003E: Datele {1} nu pot fi scrise pe fişierul {0}." } //$NON-NLS-1$
                , { "invalid.arguments.input_and_output_required", //$NON-NLS-1$
                "CWWIC0006E: Comanda reposMigrate nu are unul sau niciunul dintre cele două argumente necesare." } //$NON-NLS-1$
                , { "invalid.arguments.template_dir.missing_argument", //$NON-NLS-1$
                "CWWIC0007E: Steguleţul -td pentru comanda reposMigrate nu are argumentul directorului cerut." } //$NON-NLS-1$
                , { "invalid.arguments.unknown_arg", //$NON-NLS-1$
                "CWWIC0009E: Argumentul {0} este necunoscut." } //$NON-NLS-1$
                , { "invalid.arguments.unknown_flag", //$NON-NLS-1$
                "CWWIC0008E: Steagul {0} nu este cunoscut." } //$NON-NLS-1$
                , { "invalid.arguments.unknown_param", //$NON-NLS-1$
                "CWWIC0010E: Parametrul {0} este necunoscut." } // {0} is paramName //$NON-NLS-2$
                , { "java_parser.class", //$NON-NLS-1$
                "CWWIC0303W: Declaraţiile de clasă nu sunt permise în snippet-uri personalizate." } //$NON-NLS-1$
                , { "java_parser.exception.during.parsing", //$NON-NLS-1$
                "CWWIC0300E: Următoarea excepţie a fost aruncată în timpul parsării codului personalizat: {0}" }  //$NON-NLS-1$
                , { "java_parser.final", //$NON-NLS-1$
                "CWWIC0308W: Modificatorul \"final\" nu este permis în snippet-urile personalizate." } //$NON-NLS-1$
                , { "java_parser.initializer", //$NON-NLS-1$
                "CWWIC0306W: În snippet-urile personalizate nu este permis un iniţializator de instanţă." } //$NON-NLS-1$
                , { "java_parser.interface", //$NON-NLS-1$
                "CWWIC0302W: Declaraţiile de interfaţă nu sunt permise în snippet-urile personalizate." } //$NON-NLS-1$
                , { "java_parser.method", //$NON-NLS-1$
                "CWWIC0304W: Declaraţiile de metodă nu sunt permise în snippet-uri personalizate." } //$NON-NLS-1$
                , { "java_parser.static", //$NON-NLS-1$
                "CWWIC0307W: Modificatorul \"static\" nu este permis în snippet-uri personalizate." } //$NON-NLS-1$
                , { "java_parser.static_initializer", //$NON-NLS-1$
                "CWWIC0305W: În snippet-urile personalizate nu este permis un iniţializator static." } //$NON-NLS-1$
                , { "java_parser.transient", //$NON-NLS-1$
                "CWWIC0309W: Modificatorul \"transient\" nu este permis în snippet-uri personalizate." } //$NON-NLS-1$
                , { "java_parser.volatile", //$NON-NLS-1$
                "CWWIC0310W: Modificatorul \"volatile\" nu este permis în snippet-uri personalizate." } //$NON-NLS-1$
                , { "plugin.migration.lib_copy", //$NON-NLS-1$
                "CWWIC0201I: Utilitarul de migrare copiază artefactele în biblioteca ţint\u0103." } //$NON-NLS-1$
                , { "plugin.migration.module_copy", //$NON-NLS-1$
                "CWWIC0203I: utilitatea de migrare copiează artefactele pe modulul {0}." } // {0} is name //$NON-NLS-1$
                , { "plugin.migration.module_create", //$NON-NLS-1$
                "CWWIC0202I: Utilitatea de migrare creează modulul {0}." } // {0} is name //$NON-NLS-1$
                , { "plugin.migration.start", //$NON-NLS-1$
                "CWWIC0200I: Utilitarul de migrare migrează magazia WebSphere InterChange Server." } //$NON-NLS-1$
                , { "pool_deployer.jdbc_url.invalid", //$NON-NLS-1$
                "CWWIC0400E: Următorul format URL JDBC este fie nevalid fie nerecunoscut: {0}." } // {0} is the JDBC URL //$NON-NLS-1$
                , { "rel.missing.argument", //$NON-NLS-1$
                "CWWIC0500E: Relaţia {0} a întâlnit următoarea eroare în timpul migrării: {1}." } // {0} is relationship name, {1} is exception message //$NON-NLS-1$
                , { "reposMigrator.bo_verb_not_found", //$NON-NLS-1$
                "CWWIC0131E: Verbul declanşator {1} pentru şablonul de colaborare {2} al obiectului business {0} nu a fost găsit. " } 
                , { "reposMigrator.cfg_asbo_not_found", //$NON-NLS-1$
                "CWWIC0128W: Obiectul business specific aplicaţiei {0} pentru conectorul {1} nu a fost găsit în magazie." } 
                , { "reposMigrator.cfg_no_map", //$NON-NLS-1$
                "CWWIC0130E: Nu a fost găsită nicio mapare pentru conectorul {0}; modulul conector nu va fi generat." } // {0} is conn name //$NON-NLS-1$
                , { "reposMigrator.comleting_modules", //$NON-NLS-1$
                "CWWIC0118I: Migrarea moduleleor s-a finalizat." } //$NON-NLS-1$
                , { "reposMigrator.complete", //$NON-NLS-1$
                "CWWIC0119I: Migrarea este completă." } //$NON-NLS-1$
                , { "reposMigrator.conn.findinconfig", //$NON-NLS-1$
                "CWWIC0121I: Conectorul {0} s-a găsit în fişierul de configurare." }
                , { "reposMigrator.conn.nosuchconn", //$NON-NLS-1$
                "CWWIC0123E: Conectorul {0} nu există în magazie." }
                , { "reposMigrator.conn.notfindinconfig", //$NON-NLS-1$
                "CWWIC0122E: Conectorul {0} nu s-a găsit în fişierul de configurare. " } 
                , { "reposMigrator.cwt_gbo_not_found", //$NON-NLS-1$
                "CWWIC0129W: Obiectul business generic {0} pentru şablonul de colaborare {1} nu a  fost găsit în magazie." }
                , { "reposMigrator.fileUtil.copy_directory.fail", //$NON-NLS-1$
                "CWWIC0016E: Directorul sursă {0} nu a fost copiar pe directorul ţint\u0103 {1}." } //$NON-NLS-1$
                , { "reposMigrator.fileUtil.copy_file.fail", //$NON-NLS-1$
                "CWWIC0017E: Fişierul sursă {0} nu a fost copiat pe fişierul ţint\u0103 {1}." } //$NON-NLS-1$
                , { "reposMigrator.fileUtil.delete_directory.fail", //$NON-NLS-1$
                "CWWIC0015E: Directorul ''{0}'' nu a fost şters." } //$NON-NLS-1$
                , { "reposMigrator.fileUtil.delete_file.fail", //$NON-NLS-1$
                "CWWIC0014E: Fişierul ''{0}'' nu a fost şters." } //$NON-NLS-1$
                , { "reposMigrator.fileUtil.exists.fail", //$NON-NLS-1$
                "CWWIC0012E: Directorul {0} nu poate fi găsit." } //$NON-NLS-1$
                , { "reposMigrator.fileUtil.mkdirs.fail", //$NON-NLS-1$
                "CWWIC0013E: Directorul ''{0}'' nu a fost creat." } //$NON-NLS-1$
                , { "reposMigrator.found.bo", //$NON-NLS-1$
                "CWWIC0100I: Următoarele obiecte business au fost găsite în magazia de intrare: {0, number, integer}." }
                , { "reposMigrator.found.collab", //$NON-NLS-1$
                "CWWIC0104I: Următoarele obiecte de colaborare au fost găsite în magazia de intrare: {0, number, integer}." }
                , { "reposMigrator.found.conn", //$NON-NLS-1$
                "CWWIC0105I: următorii conectori au fost găsiţi în magazia de intrare: {0, number, integer}." }
                , { "reposMigrator.found.dbconn", //$NON-NLS-1$
                "CWWIC0106I: Următoarele conexiuni la baza de date au fost găsite în magazia de intrare: {0, number, integer}." }
                , { "reposMigrator.found.map", //$NON-NLS-1$
                "CWWIC0102I: Următoarele mapări au fost găsite în magazia de intrare: {0, number, integer}." }
                , { "reposMigrator.found.rel", //$NON-NLS-1$
                "CWWIC0101I: Următoarele relaţii au fost găsite în magazia de intrare: {0, number, integer}." }
                , { "reposMigrator.found.sch", //$NON-NLS-1$
                "CWWIC0107I: Următoarele planificări au fost găsite în magazia de intrare: {0, number, integer}." }
                , { "reposMigrator.found.tmpl", //$NON-NLS-1$
                "CWWIC0103I: Următoarele şabloane de colaborare au fost găsite în magazia de intrare: {0, number, integer}." }
                , { "reposMigrator.jarFile.no_artifacts_found", //$NON-NLS-1$
                "CWWIC0022E: Nu s-au găsit artefacte în magazia de intrare." } //$NON-NLS-1$
                , { "reposMigrator.jarFile.notfound", //$NON-NLS-1$
                "CWWIC0124W: Fişierul magazie {0} nu poate fi găsit." }
                , { "reposMigrator.jarFile.read_success", //$NON-NLS-1$
                "CWWIC0021I: Magazia de intrare a fost citită cu succes." } //$NON-NLS-1$
                , { "reposMigrator.jarFile.reading", //$NON-NLS-1$
                "CWWIC0020I: Magazia de intrare {0} este citită." } // {0} is name of repository JAR //$NON-NLS-1$
                , { "reposMigrator.jarUtil.jar.fail", //$NON-NLS-1$
                "CWWIC0019E: Conţinutul directorului {0} nu poate fi arhivat în fişierul {1}." } // {0} is name of source directory //$NON-NLS-1$
                , { "reposMigrator.jarUtil.unjar.fail", //$NON-NLS-1$
                "CWWIC0018E: Conţinutul fişierului {0} nu poate fi extras pe directorul {1}." } // {0} is name of JAR file //$NON-NLS-1$
                , { "reposMigrator.map_input_bo_not_found", //$NON-NLS-1$
                "CWWIC0127W: Obiectul business de intrare {0} pentru maparea {1} nu a  fost găsit în magazie. " } 
                , { "reposMigrator.map_output_bo_not_found", //$NON-NLS-1$
                "CWWIC0126W: Obiectul business de ieşire {0} pentru maparea {1} nu a  fost găsit în magazie." } // {0} is name of output bo 
                , { "reposMigrator.migrate_failed", //$NON-NLS-1$
                "CWWIC0117E: Artefactul {0} nu a putut fi migrat." } //$NON-NLS-1$
                , { "reposMigrator.migrate_success", //$NON-NLS-1$
                "CWWIC0116I: Artefactul {0} a fost migrat cu succes." } //$NON-NLS-1$
                , { "reposMigrator.migrating.bo", //$NON-NLS-1$
                "CWWIC0108I: Următorul obiect business este migrat: obiectul business {0, number, integer} din {1, number, integer}: {2}." } // {2} is name of BO //$NON-NLS-1$
                , { "reposMigrator.migrating.bo.maxlengthfixed", //$NON-NLS-1$
                "CWWIC0125I: Valoarea proprietăţii MaxLength pentru atributul {0} în obiectul business {1} a fost corectată." } 
                , { "reposMigrator.migrating.collab", //$NON-NLS-1$
                "CWWIC0112I: Următorul obiect de colaborare este migrat: obiectul de colaborare {0, number, integer} din{1, number, integer}: {2}." } //$NON-NLS-1$
                , { "reposMigrator.migrating.conn", //$NON-NLS-1$
                "CWWIC0113I: Următorul conector este migrat: conectorul {0, number, integer} din {1, number, integer}: {2}." } // {2} is name of conn //$NON-NLS-1$
                , { "reposMigrator.migrating.dbconn", //$NON-NLS-1$
                "CWWIC0114I: Următoarea conexiune la baza de date este migrată: conexiunea la baza de date {0, number, integer} din {1, number, integer}: {2}." } // {2} is name of dbconn //$NON-NLS-1$
                , { "reposMigrator.migrating.map", //$NON-NLS-1$
                "CWWIC0110I: Următoarea mapare este migrată: mapare {0, number, integer} a {1, number, integer}: {2}." } // {2} is name of map //$NON-NLS-1$
                , { "reposMigrator.migrating.rel", //$NON-NLS-1$
                "CWWIC0109I: Următoarea relaţie este migrată: relaţia {0, number, integer} din {1, number, integer}: {2}." } // {2} is name of Relationship //$NON-NLS-1$
                , { "reposMigrator.migrating.sch", //$NON-NLS-1$
                "CWWIC0115I: Următorul planificator este migrat: planificatorul {0, number, integer} din {1, number, integer}: {2}." } // {2} is name of Schedule //$NON-NLS-1$
                , { "reposMigrator.migrating.tmpl", //$NON-NLS-1$
                "CWWIC0111I: Următorul şablon de colaborare este migrat: şablonul de colaborare {0, number, integer} din {1, number, integer}: {2}." } // {2} is name of CT //$NON-NLS-1$
                , { "reposMigrator.unexpected_exception", //$NON-NLS-1$
                "CWWIC0011E: Următoarea excepţie neaşteptată a apărut în timpul migrării procesului: {0}" } // {0} is name of exception //$NON-NLS-1$ //$NON-NLS-2$
                , { "setMigrationOptions", //$NON-NLS-1$
                "CWWIC0204I: Următoarele opţiuni au fost setate pentru conectorul {0} : legare ţintă = {1}; generare handler de date schelet = {2}." } // {0} is name of connector, {1} is name of binding, {2}is name of bindingData //$NON-NLS-1$$NON-NLS-2$
                , { "xml.parse.file.failed", //$NON-NLS-1$
                "CWWIC0000E: Fişierul de intrare XML la {0} nu a fost parsat." } //$NON-NLS-1$
                , { "xml.parse.stream.failed", //$NON-NLS-1$
                "CWWIC0002E: Fişierul XML din clasa InputStream nu poate fi parsat." } //$NON-NLS-1$
                , { "xml.parse.string.failed", //$NON-NLS-1$
                "CWWIC0001E: Şirul de intrare {0} XML nu a fost parsat." } //$NON-NLS-1$
                , { "xmlsnippet.snippet.cantfindconstant", //$NON-NLS-1$
                "CWWIC1026W: Constanta {0} nu poate fi găsită, şi va fi returnat mai degrabă {0} decât valoarea." } 
                , { "xmlsnippet.snippet.cantfindconstanttype", //$NON-NLS-1$
                "CWWIC1027W: Tipul de constantă la care face referire parametrul {0} nu poate fi găsit. Tipul parametrului va fi returnat." }
                , { "xmlsnippet.snippet.embeddedfragment", //$NON-NLS-1$
                "CWWIC1025E: Editorul de asamblare XML nu poate converti codul Java din cauza următoarei erori: {0}" }
                , { "xmlsnippet.snippet.invalidchildtype", //$NON-NLS-1$
                "CWWIC1022E: Deoarace tipul {0} al copilului nu este valid, copilul nu poate fi migrat." } 
                , { "xmlsnippet.snippet.invalidcwtype", //$NON-NLS-1$
                "CWWIC1018E: Deoarece tipul {0} nu este un tip valid pentru a fi convertit în primitivele sale, nu a survenit nicio evaluare." }
                , { "xmlsnippet.snippet.invalidobject", //$NON-NLS-1$
                "CWWIC1015E: Obiectul de tip {0} a fost găsit, dar este nedefinit, astfel că nu poate fi evaluat." }
                , { "xmlsnippet.snippet.invalidtype", //$NON-NLS-1$
                "CWWIC1017E: Tipul snippet XML {0} nu este valid," } // {0} is the invalid type.
                , { "xmlsnippet.snippet.null", //$NON-NLS-1$
                "CWWIC1020E: Snippet-ul care a fost transmis către constructorul EvaluateSnippetWithTemplateAndTypesConversion este gol." }
                , { "xmlsnippet.snippet.nullfragment", //$NON-NLS-1$
                "CWWIC1016E: Fragmentul de snippet XML este gol." }
                , { "xmlsnippet.snippet.nullnode", //$NON-NLS-1$
                "CWWIC1021E: Nodul transmis către metoda SnippetHandler createSnippet este nul." }
                , { "xmlsnippet.template.documenterror", //$NON-NLS-1$
                "CWWIC1001E: Documentul şablon standard XML {0} nu poate fi încărcat." } 
                , { "xmlsnippet.template.invaliddirectory", //$NON-NLS-1$
                "CWWIC1003E: Directorul şablon personalizat {0} nu poate fi găsit." } 
                , { "xmlsnippet.template.missing", //$NON-NLS-1$
                "CWWIC1000E: Şablonul {0} nu poate fi găsit." } 
                , { "xmlsnippet.template.notemplates", //$NON-NLS-1$
                "CWWIC1002E: Documentul XML {0} nu conine şabloane valide." } 
                , { "xmlsnippet.template.null", //$NON-NLS-1$
                "CWWIC1004E: Şablonul de conversie XML nu poate fi găsit." } 
                , { "xmlsnippet.template.templateoverride", //$NON-NLS-1$
                "CWWIC1005W: Un şablon numit {0} deja există. Informaţiile noului şablon vor rescrie şablonul existent." }
                , { "xmlsnippet.typesconversion.documenterror", //$NON-NLS-1$
                "CWWIC1006E: Documentul XML {0} typesConversion nu s-a încărcat." }
                , { "xmlsnippet.typesconversion.dopriviledged", //$NON-NLS-1$
                "CWWIC1011E: Nu aveţi drepturi de citire pe resursa {0}." }
                , { "xmlsnippet.typesconversion.invalidfromtype", //$NON-NLS-1$
                "CWWIC1010E: Valoarea tip XML {0} nu este validă." } 
                , { "xmlsnippet.typesconversion.invalidtotype", //$NON-NLS-1$
                "CWWIC1009E: Valoarea tip Java {0} nu este validă." } 
                , { "xmlsnippet.typesconversion.nofromrule", //$NON-NLS-1$
                "CWWIC1007E: Regula conversie de tipuri pentru tipul XML {0} nu poate fi găsită." } 
                , { "xmlsnippet.typesconversion.notorule", //$NON-NLS-1$
                "CWWIC1008E: Regula conversie de tipuri pentru tipul XML {0} către tipul Java {1} nu poate fi găsită." } 
    };
}
