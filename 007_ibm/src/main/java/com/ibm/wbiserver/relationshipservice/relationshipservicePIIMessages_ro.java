/*
 * Supplies the Romanian texts for the relationship service's messages to Java's resource bundle
 * mechanism, each under a fixed key. Because the class extends ListResourceBundle,
 * ResourceBundle.getBundle can choose it for a Romanian locale by adding the _ro suffix to the
 * base name. The bundle then reads getContents when a key is first looked up and serves later
 * lookups from its own map. All data sits in one static table that is built when the class is
 * initialized, and no shown method changes it. Each text starts with a message identifier and may
 * hold positional placeholders such as {0}, which are filled in when the message is formatted.
 */
package com.ibm.wbiserver.relationshipservice;

import java.util.ListResourceBundle;

/**
 * The bundle loader finds this class by combining the base name with the locale suffix, so both
 * parts of the class name must stay exactly as they are. If the name changes, lookups for a
 * Romanian locale fall back to a parent bundle. The loader also creates the class reflectively
 * through a public no-argument constructor. The implicit default constructor provides it, so
 * declaring only constructors that take parameters would make loading fail. The class declares no
 * fields or methods beyond those ListResourceBundle needs, so all behaviour comes from the
 * inherited lookup logic working over the table below.
 */
public class relationshipservicePIIMessages_ro extends ListResourceBundle
{
    
    /**
     * ListResourceBundle calls this when the first key is requested and copies each pair into its
     * internal lookup map. Each row must therefore be a two-element array whose first element is a
     * String key. A null key or a null value in any row throws NullPointerException while that map
     * is being filled, so the first lookup fails for every key, not just the bad one. Lookups for
     * keys that are absent from the table fall through to the parent bundle, if there is one.
     * Otherwise they end in MissingResourceException.
     */
    public Object[][] getContents()
    {
        // This returns the static array itself, not a copy, so every call and every bundle
        // instance shares the same rows. The field is initialized when the class is initialized,
        // which happens before any instance can exist. That means the value returned here is never
        // null, even though the field is declared below the method.
        return resources;
    }
    
    private static final Object[][] resources =
    {
     
        {
        "transform.failure",
        "CWLAE0432E: Transformarea din \u015firul brut {0} \u00een obiectul brut a e\u015fuat cu urm\u0103toarea excep\u0163ie: {1}"
        }, 
       {
        "attribute.name.not.match",
        "CWLAE0431E: Atributul {0} nu se potrive\u015fte cu atributul {1} definit \u00een rolul {2}."
        }, 
        {
        "bo.type.not.expected",
        "CWLAE0434E: Obiectul business nu este de tipul potrivit {0}:{1}. Este de tipul {2}:{3}."
        },
        {
        "unsupported.type.for.static.reln",
        "CWLAE0433E: Valoarea {0} folosit\u0103 \u00een rela\u0163ia statoc\u0103 {1} \u015fi \u00een rolul {2} este de tipul {3}, care nu este suportat."
        },
        
        {
        "empty.string.as.key.attribute",
        "CWLAE0102W: Valoarea atributului {0} al obiectului business {1} este un \u015fir vid."
        }, 
        {
        "encounter.exception",
        "CWLAE0005I: S-a \u00eent\u00e2lnit o excep\u0163ie atunci c\u00e2nd codul de serviciu de rela\u0163ii se executa."
        }, 
        {
        "existing.instance.id.found",
        "CWLAE0116E: A fost g\u0103sit ID de instan\u0163\u0103 existent, pentru rolul \"{0}\" al rela\u0163iei \"{1}\" \u015fi datele \"{2}\"."
        }, 
        {
        "existing.part.found",
        "CWLAE0117E: Participant  g\u0103sit pentru rolul \"{0}\" al rela\u0163iei \"{1}\" \u015fi valoarea \"{2}\"."
        }, 
        {
        "instance.id.mult",
        "CWLAE0113E: S-au g\u0103sit mai mult de un ID de instan\u0163\u0103 pentru rolul {0} al rela\u0163iei {1} \u015fi datele {2}."
        }, 
        {
        "inconsistent.instance.id",
        "CWLAE0455W: ID de instan\u0163\u0103 neconsistent \u00eentr-o instan\u0163\u0103 de rela\u0163ie."
        }, 
        
        {
        "instance.id.not.found",
        "CWLAE0111E: ID-ul de instan\u0163\u0103 pentru rolul {0} al rela\u0163iei {1} \u015fi al datelor {2} nu poate fig\u0103sit."
        }, 
        {
        "instance.id.not.set",
        "CWLAE0135E: ID-ul de instan\u0163\u0103 din proprietatea {0} a obiectului business {1} care apar\u0163ine rolului {2} nu este setat."
        }, 
        
        {  
        "invalid.correlation.invocation.children.unequal",
        "CWLAE0126E: Invocare de corelare nevalid\u0103 - num\u0103rul de copii surs\u0103, \u0163int\u0103 \u015fi originali \u0163int\u0103 nu snt egali"
        }, 
        {
        "invalid.correlation.invocation.composite.role",
        "CWLAE0123E: Invocare de corelare nevalid\u0103 - \"{0}\" a fost invocat cu rolul simplu \"{1}\", dar poate fi folosit doar la roluri compuse."
        },
        {
        "invalid.correlation.invocation.from.composite.role",
        "CWLAE0124E: Invocare de corelare nevalid\u0103 - correlateFromComposite nu poate corela dou\u0103 roluri de tip diferit."
        },
        {
        "invalid.correlation.invocation.inputBO.type",
        "CWLAE0129E: Invocare de corelare nevalid\u0103 - inputBO nu este nici e tipul de rol{0}, nici de tipul gestionat {1}, ci de tipul {2}"
        },
        {
        "invalid.correlation.invocation.managed.role",
        "CWLAE0119E: Invocare de corelare eronat\u0103 - atributul index al roluluigestionat \"{0}\" nu este definit ca proprietate singular\u0103."
        }, 
        {
        "invalid.correlation.invocation.no.annotations",
        "CWLAE0131E: Invocare de corelare invalid\u0103 - obiectul business de tip{0} nu face parte dintr-un grafic de business ce con\u0163ine informa\u0163ii de verb sau de sumar de schimb\u0103ri."
        },    
        {
        "invalid.correlation.invocation.no.child",
        "CWLAE0128E: Invocare de corelare nevalid\u0103 - nu s-a g\u0103sit niciun copil la \u00eencercarea de corelare a unei rela\u0163ii pe mai multe BO-uri"
        },
        {
        "invalid.correlation.invocation.origBO",
        "CWLAE0127E: Invocare de corelare nevalid\u0103 - BO-urile originale de intrarepot s\u0103 nu fie nule sau vide pentru r\u0103spunsuri sau defec\u0163iuni de apeluri serviciu"
        },
        {
        "invalid.correlation.invocation.relationship",
        "CWLAE0121E: Invocare nevalid\u0103 - rela\u0163ia \"{0}\" nu este de identitate."
        }, 
        
        {
        "invalid.correlation.invocation.roles",
        "CWLAE0120E: Invocare de corelare nevalid\u0103 - Rolul surs\u0103 \"{0}\" \u015fi roluldestina\u0163ie \"{1}\" nu specific\u0103 un rol gestionat \u015fi unul specific aplica\u0163iei."
        },  
        {
        "invalid.correlation.invocation.simple.role",
        "CWLAE0122E: Invocare de corelare nevalid\u0103 - \"correlate\" a fost invocat cu rolul compus \"{0}\", dar poate fi folosit doar la roluri simple."
        },
        {
        "invalid.correlation.invocation.to.composite.role",
        "CWLAE0125E: Invocare de corelare nevalid\u0103 - correlateToComposite nu poate corela dou\u0103 roluri de tip diferit."
        },
        {
        "invalid.correlation.invocation.verb.change",
        "CWLAE0130E: Invocare de corelare nevalid\u0103 - verbul nu se potrive\u015fte cu schimb\u0103rilelogate \u00een sumarul de schimb\u0103ri: {0} logat pentru verbul {1}"
        },
        {
        "invalid.key.attribute.value",
        "CWLAE0134E: Valoare de atribut index nevalid\u0103 {0} relativ la tipul {1}."
        }, 
      
        {
        "key.attribute.not.set",
        "CWLAE0110E: Atributul index pentru rolul {0} al rela\u0163iei {1} nu este setat."
        }, 
        
        {
        "missing.instance.id",
        "CWLAE0101I: Nu s-au g\u0103sit participan\u0163i pentru rela\u0163ia {0}, rolul {1} \u015fi instan\u0163a ID {2}."
        }, 
        
        {
        "missing.participant",
        "CWLAE0100I: Nu s-au g\u0103sit participan\u0163i pentru rela\u0163ia {0}, rolul {1} \u015fi valorile{2}."
        }, 

        {
        "missing.part.with.instance.id",
        "CWLAE0107W: Nu s-a g\u0103sit niciun participant cu ID-ul de instan\u0163\u0103 {0} pentrurela\u0163ia {1} \u015fi rolul {2}."
        }, 
    
        {
        "missing.part.with.value",
        "CWLAE0108W: Nu s-au g\u0103sit participan\u0163i pentru rela\u0163ia {0}, rolul {1} \u015fi valorile{2}."
        },  
        {
        "no.parent.found",
        "CWLAE0115E: Nu s-a g\u0103sit obiect p\u0103rinte pentru \"{0}\" la extragerea pentru copilul\"{1}\" din rolul \"{2}\""
        }, 
        
        {
        "no.participant.available.for.managed.role",
        "CWLAE0133E: Niciun participant nu este disponibil pentru un rol gestionat{0}. Este nevalid s\u0103ad\u0103uga\u0163i/crea\u0163i/\u015fterge\u0163i/dezactiva\u0163i/extrage\u0163i participant pentru rol gestionat."
        },
        
        {
        "not.static.relationship",
        "CWLAE0109E: Rela\u0163ia {0} nu este static\u0103."
        },               
        
          
        {
        "participant.mult",
        "CWLAE0114E: S-au g\u0103sit mai mul\u0163i participan\u0163i pentru rela\u0163ia {0}, rolul {1} \u015fi ID-ul de instan\u0163\u0103 {2}."
        }, 
        
       
        {
        "participant.not.found",
        "CWLAE0112E: Nu s-au g\u0103sit participan\u0163i pentru rela\u0163ia {0}, rolul {1} \u015fi ID-ul de instan\u0163\u0103 {2}."
        
        },
        {
        "pattern.violation",
        "CWLAE0118E: \u00cenc\u0103lcare a modelului detectat\u0103 pentru rolul \"{0}\", rela\u0163ia \"{1}\", ID \"{2}\" - creare la livrare a unui eveniment al unui obiect de aplica\u0163ie \u0163int\u0103 nesuportat"
        },
        
        {
        "property.not.found",
        "CWLAE0132E: Proprietatea {0} nu a fost g\u0103sit\u0103 \u00een obiectul business {1}"
        },
        
        {
        "relationship.def.not.found",
        "CWLAE0136E: Defini\u0163ia rela\u0163iei {0} nu a fost g\u0103sit\u0103. Ori baza de date este defect\u0103 ori rela\u0163ia nu este instalat\u0103 corect."
        },
        
        {
        "input.value.can.not.be.null",
        "CWLAE0520E: Valoarea de intrare pentru rolul {0} nu poate fi null."
        }, 
        {
        "invalid.input.data.type",
        "CWLAE0522E: Valoarea de intrare {0} este de tip nevalid."
        },
        {
        "invalid.instance.id",
        "CWLAE0521E: ID-ul de instan\u0163\u0103 {1} introdus nu este valid pentru rolul {0}."
        },
        
        {
        "db.schema.dropping",
        "CWLAE0421I: \u015etergerea unei scheme de tabel {0} din baza de date."
        },
        
        {
        "db.schema.not.found",
        "CWLAE0420I: Schema de tabel de rela\u0163ii {0} nu exist\u0103 \u00een baza de date."
        },
        {
        "remove.jar.file",
        "CWLAE0424I: Fi\u015fierul .jar {0} a fost \u015fters din baza de date."
        },
        {
        "neither.wps.nor.esb.is.enabled",
        "CWLAE0430E: Accesul la serviciul WebSphere Common Configuration Model (WCCM) a e\u015fuat."
        },
        {
        "file.url.is.null",
        "CWLAE0452W: URL-ul fi\u015fierului de instan\u0163\u0103 este nul."
        },
        {
        "relmanager.instance.graph.invalid",
        "CWLAE0456E: Graficul con\u0163ine instan\u0163e pentru mai mult de o rela\u0163ie."
        },
        {
        "relmanager.admin.context.null",
        "CWLAE0457E: Directorul de aplica\u0163ie pentru rela\u0163ia {0} este null."
        },
        {
        "relationshipinstance.not.found",
        "CWLAE0454W: Instan\u0163a nu a fost g\u0103sit\u0103 la URL-ul {0}."
        },
        {
        "relationshipinstances.representlist.is.null",
        "CWLAE0451W: Lista reprezentat\u0103 de instan\u0163a de rela\u0163ie este nul\u0103."
        },
        {
        "relationshipinstance.file.is.invalid",
        "CWLAE0453W: Fi\u015fierul de instan\u0163\u0103 al rela\u0163iei con\u0163ine obiete nevalide."
        },
        {
        "create.missing.participant",
        "CWLAE0105W: Nu s-au g\u0103sit participan\u0163i pentru rela\u0163ia {0}, rolul {1} \u015fi valorile{2}. Se va crea un participant nou de c\u0103tre serviciu."
        },
        {
         "unmatched.instance.id",
        "CWLAE0103W: S-a creat un participant pentru rela\u0163ia {0}, rolul {1} \u015fi valorile{2}. ID-ul de instan\u0163\u0103 este {3}, darcel dorit este {4}."
       },
        {
        "leave.gboid.as.missing.participant",
        "CWLAE0106I: Nu s-au g\u0103sit participan\u0163i pentru rela\u0163ia {0}, rolul {1} \u015fi valorile{2}. Ie\u015firea GBOID va fi l\u0103sat\u0103 cum este."
        },
        {
        "key.attributes.too.long",
         "CWLAE0104W: Indexul din atributele cheie nu poate fi creat. "
        } ,
        
        {
        "orphan.role.found",
        "CWLAE0400W: Rolul orfan {0} nu a fost g\u0103sit. Nu va fi \u00eenc\u0103rcat."
        } ,
        {
        "role.metadata.not.found",
         "CWLAE0001E: Defini\u0163ia rolului {0} nu a fost g\u0103sit\u0103."
        },
        {
        "relationship.metadata.not.found",
        "CWLAE0000E: Defini\u0163ia rela\u0163iei {0} nu a fost g\u0103sit\u0103."
        } ,
        {
        "role.object.type.not.found",
        "CWLAE0006E: Tipul de obiect de rol {0} nu a fost g\u0103sit."
        }, 
        {
        "storedprocedure.inconsistent.parameters",
        "CWLAE0007E: Procedura stocat\u0103 {0} deja exist\u0103, dar parametrii s\u0103i nucorespund cu defini\u0163ia de rol curent\u0103."
        }, 
        
        {            
        "duplicate.relationship.definitions",
        "CWLAE0406I: Serviciul de rela\u0163ii nu poate \u00eenc\u0103rca rela\u0163ia {0} din URL-ul {1} deoarece rela\u0163iaeste deja \u00eenc\u0103rcat\u0103. Aceasta va fi ignorat\u0103."
        } ,
        {
        "duplicate.role.definitions",
        "CWLAE0410I: Rolul {0} (URL {1}) se refer\u0103 la rela\u0163ia {2}, dar \u00een aceast\u0103 rela\u0163ie exist\u0103 un rol cu acela\u015fi nume. Rolul va fi ignorat."
        } ,  
        {
        "duplicated.role",
         "CWLAE0403W: Mai mult de o instan\u0163\u0103 a rolului {0} a fost g\u0103sit\u0103 \u00een rela\u0163ia {1}."
        },      
        {
        "relationship.aggregated",
        "CWLAE0401I: Rela\u0163ia {0} a fost acumulat\u0103 \u00een cache."
        },
        {
        "role.aggregated",
        "CWLAE0402I: Rolul {0} a fost acumulat \u00een rela\u0163ia {1}."
        },

        {
        "role.load.error",
        "CWLAE0407W: Rolul din URL-ul {0} nu poate fi \u00eenc\u0103rcat. Eroarea este {1}."
        },  
        {
        "relationship.load.error",
        "CWLAE0405W: Rela\u0163ia din URL-ul {0} nu poate fi \u00eenc\u0103rcat\u0103. Eroarea este {1}."
        },  
        {
        "relationship.instance.load.error",
        "CWLAE0408W: Instan\u0163e de rela\u0163ie nu pot fi \u00eenc\u0103rcate din URL-ul{0}. Eroarea este {1}."
        }, 
        {
        "role.without.relationship",
        "CWLAE0409W: Rolul {0} (URL {1}) se refer\u0103 la rela\u0163ia inexistent\u0103 {2}. Rolul va fi ignorat."
        },
        {
        "relationship.instance.without.relationship",
        "CWLAE0412W: Obiectul de instan\u0163\u0103 al rela\u0163iei de la URL-ul {0} se refer\u0103 la rela\u0163ia inexistent\u0103 {1}. Aceasta va fi ignorat\u0103."
        },  
        {
        "duplicate.relationship.instances",
        "CWLAE0413W: Obiectul de instan\u0163\u0103 al rela\u0163iei de la URL-ul {0} se refer\u0103 la rela\u0163ia {1}, dar un ID deja exist\u0103."
        },  
        {
        "relationship.in.app.installed",
         "CWLAE0426I: Rela\u0163iile din aplica\u0163ia \"{0}\" au fost instalate."
        },      
        {
       "relationship.in.app.uninstalled",
        "CWLAE0425I: Rela\u0163iile din aplica\u0163ia \"{0}\" au fost dezinstalate."
        },
        {
        "orphan.role.found",
        "CWLAE0400W: Rolul orfan {0} nu a fost g\u0103sit. Nu va fi \u00eenc\u0103rcat."
        },       
        {
        "app.is.loose.config",
        "CWLAE0422I: {0} e o aplica\u0163ie lax\u0103."
        }, 
        {
        "app.is.not.loose.config",
        "CWLAE0423I: {0} nu e o aplica\u0163ie lax\u0103."
        },
        {
        "failed.rename.file",  
        "CWLAE0527W: Fi\u015fierul {0} nu poate fi redenumit \u00een {1}."
        },
        {
        "failed.upgrade.file",  
        "CWLAE0525W: Fi\u015fierul {0} nu poate fi actualizat."
        },
        {
        "successfully.create.file",
        "CWLAE0528I: Fi\u015fierul {0} a fost creat."
        },
       {
        "successfully.upgrade.file",  
        "CWLAE0529I: Fi\u015fierul {0} a fost actualizat."
        },         
        {
         "recovery.cellwbi.file",
        "CWLAE0531I: Pute\u0163i recupera fi\u015fierul cell-wbi.xml din cell-wbi.xml.bak."
        },
        {
        "begin.to.create.runtime.schema",
        "CWLAE0414I: Se creeaz\u0103 scheme pentru toate rela\u0163iile \u015fi rolurile."
        }, 
        {
        "end.creating.runtime.schema",
        "CWLAE0415I: S-au creat scheme pentru toate rela\u0163iile \u015fi rolurile."
        },
        {
        "failed.create.file",  
        "CWLAE0524W: Fi\u015fierul {0} nu poate fi creat."
        },
        {
        "failed.create.backupfile",  
        "CWLAE0526W: Fi\u015fierul de rezerv\u0103 {0} nu poate fi creat."
        },
        {
         "write.access.file",
        "CWLAE0530W: Fi\u015fierul {0} nu are acces scriere."
        },
        
        {
        "relationship.instance.populate.error",
        "CWLAE0416W: Datele de instan\u0163\u0103 pentru rela\u0163ia {0} nu au fost populate. Eroarea este {1}."
        },    
        
        {
        "relationship.not.found.in.application",
        "CWLAE0417W: Rela\u0163ia {0} nu poate fi g\u0103sit\u0103 pentru aplica\u0163ia {1}."
        },
        
        {
        "role.not.found.in.application",
        "CWLAE0418W: Rolul {0} nu poate fi g\u0103sit pentru aplica\u0163ia {1}."
        },
        
        {
        "create.relationship.schema.failure",
        "CWLAE0533I: {0} rela\u0163ii nu au fost create, deoarece nu s-au putut crea schemele."
        },
        
        {
        "create.relationship.schema.success",
        "CWLAE0532I: Toate rela\u0163iile au fost create."        
        },
        {
        "db.view.dropping",
        "CWLAE0502I: Abandonarea vizualiz\u0103rii tabelului de rela\u0163ii {0} din baza de date."        
        },
        {
        "view.not.found",
        "CWLAE0500I: Vizualizarea de tabel de rela\u0163ii {0} nu exist\u0103 \u00een baza de date."        
        },
        {
        "view.found",
        "CWLAE0501I: Nu se va crea nicio vizualizare deoarece exist\u0103 deja \u00een baza de date {0}."        
        },
        {
        "db.view.creating",
        "CWLAE0503I: Crearea vizualiz\u0103rii tabelului de rela\u0163ii {0} din baza de date."        
        },
        {
        "registering.a.view",
        "CWLAE0505I: Ad\u0103ugarea metadatelor de vizualizare din tabelul RELN_VIEW_META_T{0}."        
        },
        {
        "unregistering.a.view",
         "CWLAE0504I: \u015etergerea metadatelor de vizualizare din tabelul RELN_VIEW_META_T{0}."        
        },
        {
        "grant.privilege.view",
         "CWLAE0523W: Vizualizarea nu poate fi creat\u0103."        
        },
          {
        "begin.to.load.all.relationships",
        "CWLAE0404I: Toate rela\u0163iile \u015fi rolurile (fi\u015fierele .rel \u015fi .rol) din aplica\u0163ie sunt \u00eenc\u0103rcate."
        }, 
          {
        "end.loading.all.relationships",
        "CWLAE0411I: Toate rela\u0163iile \u015fi rolurile din aplica\u0163ie au fost \u00eenc\u0103rcate. "
        }, 
          {
        "drop.relationship.schema.begin",
        "CWLAE0534I: Se \u00eencepe eliminarea artefactului de baz\u0103 de date de rela\u0163ie " + 
        "pentru rela\u0163ia {0}."
        },
          {
        "drop.relationship.schema.end",
        "CWLAE0535I: S-a \u00eencheiat eliminarea artefactului de baz\u0103 de date de rela\u0163ie " +
        "pentru rela\u0163ia {0}."
        },
          {
        "drop.relationship.schema.noexist",
        "CWLAE0536E: Rela\u0163ia {0} nu a fost g\u0103sit\u0103 pe server."
        }
        
        
    };
    
    
}
