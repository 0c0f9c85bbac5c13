/*
 * Supplies Polish-language texts for the common database validators through the ListResourceBundle
 * contract: a static table pairs each lookup key with a message string, and getContents hands that
 * table to the ResourceBundle machinery, which builds its key-to-value map from it on first
 * lookup. Keys ending in ".help" describe configuration parameters, while keys beginning
 * "Validator.", "DbConnectionValidator." or "ConfigureBSpaceValidator." hold error and notice
 * texts. ResourceBundle.getBundle reaches this class from the base name
 * com.ibm.wbiserver.commondb.CommonDBValidators and a Polish locale by matching the "_pl" suffix.
 * Keys absent here fall through to the parent bundle in the locale chain.
 */
package com.ibm.wbiserver.commondb;

import java.util.ListResourceBundle;

/**
 * Polish messages for the common database validators
 */
public class CommonDBValidators_pl extends ListResourceBundle {

    /* (non-Javadoc)
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents() {
        // Returns the shared static table itself, so every call yields the same array rather than
        // a fresh one. ListResourceBundle reads it when it first builds its lookup map and answers
        // later lookups from that map. For example, getString("dbName.help") on this bundle
        // returns "CWLDB0536I: Nazwa bazy danych". A key found neither here nor in any parent
        // bundle makes getString throw MissingResourceException.
        return resources;
    }

    /**
     * Each row is a key followed by its value, and ListResourceBundle throws NullPointerException
     * if either is null; if a key appeared twice, only the later row would remain in its map. The
     * field is set during class initialization, before any instance exists, so getContents never
     * sees it null even though it is declared after the method. Placeholders such as {0}, {1} and
     * {2} stay literal here: "Validator.invalidDir" expects two arguments and
     * "Validator.fileNotFound" three, supplied by whoever formats the text. Only
     * dbSchemaNameValidator.deprecation lacks the leading CWLDB message identifier.
     */
    private static final Object[][] resources = {
        {"cdbSchemaName.help", "CWLDB0593I: Nazwa schematu wspólnej bazy danych"},
        {"dbAlreadyConfigured.help", "CWLDB0547I: Flaga konfiguracji bazy danych produktu IBM Process Server dla operacji rozszerzenia z produktu WESB do produktu WPS"},
        {"dbAppMePassword.help", "CWLDB0583I: Hasło bazy danych Oracle dla obiektów bazy danych mechanizmu przesyłania komunikatów aplikacji SCA"},
        {"dbAppMeUserId.help", "CWLDB0582I: Schemat lub nazwa użytkownika bazy danych Oracle dla obiektów bazy danych mechanizmu przesyłania komunikatów aplikacji SCA"},
        {"dbCeiMePassword.help", "CWLDB0585I: Hasło bazy danych Oracle dla obiektów bazy danych mechanizmu przesyłania komunikatów infrastruktury CEI"},
        {"dbCeiMeUserId.help", "CWLDB0584I: Schemat lub nazwa użytkownika bazy danych Oracle dla obiektów bazy danych mechanizmu przesyłania komunikatów infrastruktury CEI"},
        {"dbCeiPassword.help", "CWLDB0587I: Hasło bazy danych Oracle dla obiektów bazy danych infrastruktury CEI"},
        {"dbCeiUserId.help", "CWLDB0586I: Schemat lub nazwa użytkownika bazy danych Oracle dla obiektów bazy danych infrastruktury CEI"},
        {"dbCommonForME.help", "CWLDB0549I: Flaga wskazująca, czy mechanizmy przesyłania komunikatów mają używać wspólnej bazy danych jako składnicy danych."},
        {"dbCommonPassword.help", "CWLDB0579I: Hasło bazy danych Oracle dla obiektów wspólnej bazy danych"},
        {"dbCommonUserId.help", "CWLDB0578I: Schemat lub nazwa użytkownika bazy danych Oracle dla obiektów wspólnej bazy danych"},
        {"dbConnectionLocation.help", "CWLDB0545I: Nazwa położenia bazy danych"},
        {"dbCreateNew.help", "CWLDB0532I: Czy utworzyć nową bazę danych"},
        {"dbDelayConfig.help", "CWLDB0533I: Czy działanie tworzenia i wstawiania tabeli powinno być opóźnione?"},
        {"dbDriverType.help", "CWLDB0535I: Typ sterownika bazy danych"},
        {"dbHostName.help", "CWLDB0539I: Nazwa hosta serwera bazy danych"},
        {"dbInstance.help", "CWLDB0542I: Nazwa instancji bazy danych"},
        {"dbJDBCClasspath.help", "CWLDB0543I: Położenie plików sterownika interfejsu JDBC"},
        {"dbLocation.help", "CWLDB0541I: Położenie katalogu instalacyjnego bazy danych"},
        {"dbName.help", "CWLDB0536I: Nazwa bazy danych"},
        {"dbOutputScriptDir.help", "CWLDB0548I: Położenie katalogu, gdzie będą tworzone skrypty na potrzeby konfigurowania bazy danych"},
        {"dbPassword.help", "CWLDB0538I: Hasło bazy danych"},
        {"dbSchemaName.help", "CWLDB0544I: Nazwa schematu bazy danych"},
        {"dbSchemaNameValidator.deprecation", "NIEAKTUALNE: Parametr dbSchemaName jest nieaktualny - zamiast niego użyj parametru cdbSchemaName."},
        {"dbServerPort.help", "CWLDB0540I: Port serwera bazy danych"},
        {"dbStorageGroup.help", "CWLDB0546I: Nazwa grupy pamięci masowej bazy danych"},
        {"dbSysMePassword.help", "CWLDB0581I: Hasło bazy danych Oracle dla obiektów bazy danych systemowego mechanizmu przesyłania komunikatów SCA"},
        {"dbSysMeUserId.help", "CWLDB0580I: Schemat lub nazwa użytkownika bazy danych Oracle dla obiektów bazy danych systemowego mechanizmu przesyłania komunikatów SCA"},
        {"dbSysPassword.help", "CWLDB0577I: Hasło użytkownika sysdba bazy danych Oracle"},
        {"dbSysUserId.help", "CWLDB0576I: Użytkownik sysdba bazy danych Oracle"},
        {"dbType.help", "CWLDB0534I: Typ bazy danych"},
        {"dbUserId.help", "CWLDB0537I: Nazwa użytkownika bazy danych"},
        {"fileStoreForME.help", "CWLDB0550I: Flaga wskazująca, czy mechanizmy przesyłania komunikatów mają używać plików jako magazynu plików."},

        {"Validator.hasSpace", "CWLDB0552E: Argument {0} nie może zawierać spacji."},
        {"Validator.notNumeric", "CWLDB0553E: Parametr {0} zawiera co najmniej jeden znak nieliczbowy."},
        {"Validator.invalidChars", "CWLDB0554E: Parametr {0} zawiera co najmniej jeden niepoprawny znak."},
        {"Validator.isNull", "CWLDB0551E: Parametr {0} nie może być pusty ani mieć wartości NULL."},
        {"Validator.notEmpty", "CWLDB0588E: Nie można ustawić parametru {0}, gdy dla bazy danych Oracle jest ustawione hasło dbPassword."},
        {"Validator.invalidDir", "CWLDB0555E: Katalog {0} {1} nie istnieje lub jest niepoprawny."},
        {"Validator.fileNotFound", "CWLDB0556E: Katalog {0} {1} nie zawiera poprawnych plików sterowników bazy danych {2}."},
        {"Validator.dbType", "CWLDB0558E: Typ bazy danych {0} nie jest obsługiwany."},
        {"Validator.dbType.ND", "CWLDB0559E: Typ bazy danych {0} nie jest obsługiwany we wdrożeniu sieciowym."},
        {"Validator.dbCreateNew", "CWLDB0557E: Baza danych typu {0} nie obsługuje tworzenia nowej bazy danych."},
        {"Validator.dbName", "CWLDB0561E: Nazwa bazy danych {0} nie jest poprawna."},
        {"Validator.dbDriverType", "CWLDB0560E: Typ sterownika bazy danych {0} nie jest obsługiwany."},
        {"Validator.dbHostName", "CWLDB0562E: Nazwa hosta bazy danych {0} jest niepoprawna."},
        {"Validator.dbInstance", "CWLDB0563E: Nazwa instancji bazy danych nie jest poprawna."},
        {"Validator.dbType.managed", "CWLDB0571E: Typ bazy danych {0} jest niespójny z typem bazy danych {1} profilu menedżera wdrażania."},
        {"Validator.dbAlreadyConfigured", "CWLDB0569E: Konfiguracja bazy danych nie została wykonana dla produktu IBM Process Server. Przyczyną jest niepoprawne ustawienie parametru dbAlreadyConfigured lub fakt, że baza danych została już skonfigurowana wcześniej."},
        {"Validator.dbDriverType.dbType", "CWLDB0573E: Typ sterownika {1} dla typu bazy danych {0} nie obsługuje tworzenia nowej bazy danych podczas tworzenia profilu."},
        {"Validator.dbName.maxLength", "CWLDB0572E: Nazwa {0} zawierająca większą liczbę znaków niż {1} nie jest obsługiwana."},
        {"Validator.dbCreateNew.derby", "CWLDB0570E: Typ bazy danych {0} nie obsługuje opcji użycia istniejącej bazy danych podczas tworzenia profilu."},
        {"Validator.dbHostName.noRemoteDBExecution", "CWLDB0590E: Tworzenie nowej bazy danych na hoście zdalnym nie jest obsługiwane podczas tworzenia profilu, jeśli nie wybrano opóźnionego wykonywania skryptów bazy danych."},
        {"Validator.dbHostName.noRemoteDBExecutionND", "CWLDB0591E: Tworzenie nowej bazy danych na hoście zdalnym nie jest obsługiwane podczas tworzenia profilu."},
        {"Validator.dbDelayConfig.noExecuteForNonISeries", "CWLDB0589E: Profil musi istnieć w systemie iSeries, aby wykonywać skrypty bazy danych systemu iSeries."},
        {"Validator.dbDriverVersion", "CWLDB0596E: Wersja {0} sterownika bazy danych nie jest obsługiwana."},
        {"Validator.dbSchemaName", "CWLDB0594E: Parametr {0} jest nieaktualny, ustaw parametr dbSchemaName lub cdbSchemaName (ale nie oba z nich)."},
        {"Validator.dbOutputScriptDir", "CWLDB0595E: Wartość {0} jest niepoprawna."},
        {"DbConnectionValidator.classNotFound", "CWLDB0564E: Nie znaleziono sterownika interfejsu JDBC."},
        {"DbConnectionValidator.dbExists", "CWLDB0565E: Baza danych już istnieje."},
        {"DbConnectionValidator.dbNotAvailable", "CWLDB0566E: Nie można nawiązać połączenia z bazą danych."},
        {"DbConnectionValidator.invalidUserPwd", "CWLDB0567E: Hasło lub nazwa użytkownika są niepoprawne."},
        {"DbConnectionValidator.invalidParams", "CWLDB0568E: Parametry bazy danych są niepoprawne przy sprawdzaniu poprawności połączenia z bazą danych."},
        {"Validator.dbCommonForME.dbType", "CWLDB0575E: W konfiguracji mechanizmów przesyłania komunikatów baza danych {0} nie jest obsługiwana jako składnica danych."}, 
        {"Validator.fileStoreForME", "CWLDB0574E: W konfiguracji mechanizmów przesyłania komunikatów nie jest obsługiwana wartość parametru fileStoreForME wynosząca {0} i równocześnie wartość parametru dbCommonForME wynosząca {1}."},
        {"Validator.MSSQLSERVER_Embedded.deprecation","CWLDB0592I: Sterownik JDBC WebSphere Application Server Connect jest nieaktualny."},
        {"ConfigureBSpaceValidator.CannotConfigureOracle","CWLDB0597E: Nie można skonfigurować produktu Business Space, ponieważ nie powiodłoby się wykonanie skryptu SQL bazy danych Oracle."}
    };
}
