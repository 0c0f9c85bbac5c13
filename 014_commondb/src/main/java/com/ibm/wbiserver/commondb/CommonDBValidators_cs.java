/*
 * Supplies the Czech texts for the same common database parameters, picked by
 * ResourceBundle.getBundle when the requested locale is Czech. The "_cs" suffix on the base name
 * is what ties this class to that locale. Rows use exactly the same keys as the English base
 * bundle, so one key yields either language. A key absent here would be resolved from the English
 * bundle through the parent chain instead of failing. The help and validation texts are laid out
 * in the same two key families and the same order as the English bundle.
 */
package com.ibm.wbiserver.commondb;

import java.util.ListResourceBundle;

/**
 * Contains Czech messages and help texts of the common database parameters
 * 
 */
public class CommonDBValidators_cs extends ListResourceBundle
{
    /* (non-Javadoc)
     * @see ListResourceBundle#getContents()
     */
    public Object[][] getContents() 
    {
        // The ListResourceBundle superclass reads this array once, on the first lookup, and turns
        // its key/value rows into a hashed table. This method hands back the shared static array
        // itself rather than building a new one, so the contents cannot differ between calls.
        // Every row needs a String key and a value that is not null for that table build to
        // succeed. When a key appears more than once, only the last row for that key survives the
        // build.
        return resources;
    }

    /**
     * Each key here must match the English key character for character, or lookups will fall back
     * to English. The CWLDB message IDs are kept unchanged from the English texts, so a logged
     * message can be matched across languages by its ID. Placeholder indices must also carry the
     * same meaning as in the English text, even where Czech word order moves them. For example,
     * "Validator.dbType.managed" still uses {0} for this profile's database type and {1} for the
     * deployment manager's type. The deprecation notice for "dbSchemaName" is the one entry
     * without a CWLDB ID, as in English.
     */
    private static final Object[][] resources = 
    { 
        { "ConfigureBSpaceValidator.CannotConfigureOracle", "CWLDB0597E: Nelze konfigurovat prostor Business Space, protože provedení skriptu Oracle SQL se nezdaří." },
        /* 564 */ { "DbConnectionValidator.classNotFound", "CWLDB0564E: Ovladač JDBC nebyl nalezen." },
        /* 565 */ { "DbConnectionValidator.dbExists", "CWLDB0565E: Databáze již existuje." },
        /* 566 */ { "DbConnectionValidator.dbNotAvailable", "CWLDB0566E: Nelze se připojit k databázi." },
        /* 568 */ { "DbConnectionValidator.invalidParams", "CWLDB0568E: Parametry databáze nejsou platné pro ověření připojení k databázi." },
        /* 567 */ { "DbConnectionValidator.invalidUserPwd", "CWLDB0567E: Uživatel nebo heslo nejsou platné." },
        { "Validator.MSSQLSERVER_Embedded.deprecation", "CWLDB0592I: Ovladač JDBC WebSphere Application Server Connect je zamítnutý." },
        { "Validator.dbAlreadyConfigured", "CWLDB0569E: Konfigurace databáze pro server WebSphere Process Server nebyla provedena. Důvod: parametr dbAlreadyConfigured byl chybně nastaven nebo byl již nakonfigurován." },
        { "Validator.dbCommonForME.dbType", "CWLDB0575E: Konfigurace strojů systému zpráv nepodporuje \"{0}\" jako své datové úložiště." },
        /* 557 */ { "Validator.dbCreateNew", "CWLDB0557E: Typ databáze \"{0}\" nepodporuje vytvoření nové databáze." },
        /* 570 */ { "Validator.dbCreateNew.derby", "CWLDB0570E: Typ databáze \"{0}\" nepodporuje možnost \"použít existující databázi\" při vytváření profilu." },
        /* 589 */ { "Validator.dbDelayConfig.noExecuteForNonISeries", "CWLDB0589E: Aby bylo možné provést databázové skripty pro databázi iSeries, musí profil existovat v systému iSeries." },
        /* 560 */ { "Validator.dbDriverType", "CWLDB0560E: Typ ovladače pro databázi \"{0}\" není podporován." },
        /* 573 */ { "Validator.dbDriverType.dbType", "CWLDB0573E: Typ ovladače \"{1}\" pro typ databáze \"{0}\" nepodporuje vytvoření nové databáze během vytváření profilu." },
        { "Validator.dbDriverVersion", "CWLDB0596E: Verze \"{0}\" ovladače databáze není podporována." },
        /* 562 */ { "Validator.dbHostName", "CWLDB0562E: Název hostitele databáze \"{0}\" je neplatný." },
        /* 590 */ { "Validator.dbHostName.noRemoteDBExecution", "CWLDB0590E: Vytvoření nové databáze na vzdáleném hostiteli není podporováno během vytváření profilu, pokud není zvolena prodleva provádění databázových skriptů." },
        /* 591 */ { "Validator.dbHostName.noRemoteDBExecutionND", "CWLDB0591E: Vytvoření nové databáze na vzdáleném hostiteli není podporováno při vytváření profilu." },
        /* 563 */ { "Validator.dbInstance", "CWLDB0563E: Název instance databáze je neplatný." },
        /* 561 */ { "Validator.dbName", "CWLDB0561E: Název databáze \"{0}\" není platný." },
        /* 572 */ { "Validator.dbName.maxLength", "CWLDB0572E: {0} s více než {1} znaky není podporován." },
        { "Validator.dbOutputScriptDir", "CWLDB0595E: {0} je neplatný." }, 
        { "Validator.dbSchemaName", "CWLDB0594E: Parametr {0} je zamítnutý, nastavte buď dbSchemaName, nebo cdbSchemaName, nikoli však obojí." }, 
        /* 558 */ { "Validator.dbType", "CWLDB0558E: Typ databáze \"{0}\" není podporován." },
        /* 559 */ { "Validator.dbType.ND", "CWLDB0559E: Typ databáze \"{0}\" není podporován pro síťovou implementaci." },
        /* 571 */ { "Validator.dbType.managed", "CWLDB0571E: Typ databáze \"{0}\" je nekonzistentní u typem databáze \"{1}\" profilu správce implementace." },
        /* 556 */ { "Validator.fileNotFound", "CWLDB0556E: {0} \"{1}\" neobsahuje platné soubory ovladače databáze \"{2}\"." },
        /* 574 */ { "Validator.fileStoreForME", "CWLDB0574E: Konfigurace strojů systému zpráv pro parametr fileStoreForME nepodporuje hodnotu \"{0}\" a pro parametr dbCommonForME nepodporuje hodnotu \"{1}\"." },
        /* 552 */ { "Validator.hasSpace", "CWLDB0552E: {0} nesmí obsahovat mezeru." },
        /* 554 */ { "Validator.invalidChars", "CWLDB0554E: \"{0}\" obsahuje jeden nebo více znaků, které nejsou platné." },
        /* 555 */ { "Validator.invalidDir", "CWLDB0555E: {0} \"{1}\" neexistuje nebo není platný." },
        /* 551 */ { "Validator.isNull", "CWLDB0551E: Parametr {0} nesmí být prázdný, ani nesmí mít hodnotu null." },
        { "Validator.notEmpty", "CWLDB0588E: {0} nelze nastavit, je-li pro Oracle nastaveno heslo dbPassword." }, 
        /* 553 */ { "Validator.notNumeric", "CWLDB0553E: \"{0}\" obsahuje jeden nebo více znaků, které nejsou číselné." },
        /* cdbSchemaName */
        { "cdbSchemaName.help", "CWLDB0593I: Název schématu obecné databáze" }, 
        /* dbAlreadyConfigured */
        { "dbAlreadyConfigured.help", "CWLDB0547I: Příznak konfigurace databáze serveru Websphere Process Server pro WESB k rozšíření WPS" }, 
        /* dbAppMePassword */
        { "dbAppMePassword.help", "CWLDB0583I: Heslo k databázi Oracle pro objekty databáze SCA APP ME" }, 
        /* dbAppMeUserId */
        { "dbAppMeUserId.help", "CWLDB0582I: Schéma databáze Oracle nebo jméno uživatele pro objekty databáze SCA APP ME" }, 
        /* dbCeiMePassword */
        { "dbCeiMePassword.help", "CWLDB0585I: Heslo k databázi Oracle pro objekty databáze CEI ME" }, 
        /* dbCeiMeUserId */
        { "dbCeiMeUserId.help", "CWLDB0584I: Schéma databáze Oracle nebo jméno uživatele pro objekty databáze CEI ME" }, 
        /* dbCeiPassword */
        { "dbCeiPassword.help", "CWLDB0587I: Heslo k databázi Oracle pro objekty databáze CEI" }, 
        /* dbCeiUserId */
        { "dbCeiUserId.help", "CWLDB0586I: Schéma databáze Oracle nebo jméno uživatele pro objekty databáze CEI" }, 
        /* dbCommonForME */
        { "dbCommonForME.help", "CWLDB0549I: Příznak, který označuje, zda by stroje systému zpráv měly používat společnou databázi pro datové úložiště." }, 
        /* dbCommonPassword */
        { "dbCommonPassword.help", "CWLDB0579I: Heslo k databázi Oracle pro objekty obecné databáze" }, 
        /* dbCommonUserId */
        { "dbCommonUserId.help", "CWLDB0578I: Schéma databáze Oracle nebo jméno uživatele pro objekty obecné databáze" }, 
        /* dbConnectionLocation */
        { "dbConnectionLocation.help", "CWLDB0545I: Název umístění databáze" }, 
        /* dbCreateNew */
        { "dbCreateNew.help", "CWLDB0532I: Zda se má vytvořit nová databáze." }, 
        /* dbDelayConfig */
        { "dbDelayConfig.help", "CWLDB0533I: Zpozdit vytvoření tabulky a vložení?" }, 
        /* dbDriverType */
        { "dbDriverType.help", "CWLDB0535I: Typ ovladače pro databázi" }, 
        /* dbHostName */
        { "dbHostName.help", "CWLDB0539I: Název hostitele databázového serveru" }, 
        /* dbInstance */
        { "dbInstance.help", "CWLDB0542I: Název instance databáze" }, 
        /* dbJDBCClasspath */
        { "dbJDBCClasspath.help", "CWLDB0543I: Umístění souborů ovladače JDBC" }, 
        /* dbLocation */
        { "dbLocation.help", "CWLDB0541I: Umístění instalace databáze" }, 
        /* dbName */
        { "dbName.help", "CWLDB0536I: Název databáze" }, 
        /* dbOutputScriptDir */
        { "dbOutputScriptDir.help", "CWLDB0548I: Umístění adresáře, ve kterém budou vytvořeny skripty pro konfiguraci databáze" }, 
        /* dbPassword */
        { "dbPassword.help", "CWLDB0538I: Heslo k databázi" }, 
        /* dbSchemaName */
        { "dbSchemaName.help", "CWLDB0544I: Název schématu databáze" }, 
        { "dbSchemaNameValidator.deprecation", "ZAMÍTNUTÍ: Parametr \"dbSchemaName\" je zamítnutý, použijte \"cdbSchemaName\"." },
        /* dbServerPort */
        { "dbServerPort.help", "CWLDB0540I: Port databázového serveru" }, 
        /* dbStorageGroup */
        { "dbStorageGroup.help", "CWLDB0546I: Název skupiny úložišť databáze" }, 
        /* dbSysMePassword */
        { "dbSysMePassword.help", "CWLDB0581I: Heslo k databázi Oracle pro objekty databáze SCA SYS ME" }, 
        /* dbSysMeUserId */
        { "dbSysMeUserId.help", "CWLDB0580I: Schéma databáze Oracle nebo jméno uživatele pro objekty databáze SCA SYS ME" }, 
        /* dbSysPassword */
        { "dbSysPassword.help", "CWLDB0577I: Heslo sysdba k databázi Oracle" }, 
        /* dbSysUserId */
        { "dbSysUserId.help", "CWLDB0576I: Uživatel sysdba databáze Oracle" }, 
        /* dbType */
        { "dbType.help", "CWLDB0534I: Typ databázového produktu" }, 
        /* dbUserId */
        { "dbUserId.help", "CWLDB0537I: Jméno uživatele databáze" }, 
        /* fileStoreForME */
        { "fileStoreForME.help", "CWLDB0550I: Příznak, který označuje, zda by stroje systému zpráv měly používat soubory pro úložiště souborů." }, 
    };
}
