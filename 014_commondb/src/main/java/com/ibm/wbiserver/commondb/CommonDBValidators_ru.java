/*
 * Supplies the Russian texts for the database configuration validators and for the parameter help
 * through the standard ResourceBundle mechanism. ResourceBundle.getBundle chooses this class for a
 * Russian locale because its name is a base name followed by the _ru suffix. ListResourceBundle
 * then calls getContents once and builds its key lookup from the returned key and text pairs. Keys
 * ending in .help describe configuration parameters. The other keys describe validation failures,
 * deprecations or notices, and many of their texts hold numbered placeholders such as {0} and {1}
 * that are filled with arguments when the message is formatted.
 */
package com.ibm.wbiserver.commondb;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle, it answers handleGetObject from a map built out of getContents. A key
 * that is not listed here is passed up the parent chain that ResourceBundle.getBundle links for
 * the base name, so the Russian text is returned only for the keys present in this table.
 */
public class CommonDBValidators_ru extends ListResourceBundle
{
  /**
   * Called by ListResourceBundle when the bundle is first searched, not on every lookup. The
   * result becomes the lookup map for the life of the bundle instance, so a change to the table
   * only shows once a new bundle is loaded.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static table directly, so every instance of this bundle reads from the
    // same array.
    return resources;
  }

  private static final Object[][] resources =
  {
    {"ConfigureBSpaceValidator.CannotConfigureOracle",  "CWLDB0597E: Невозможно настроить бизнес-пространство, так как при выполнении сценария SQL Oracle произойдет сбой."},
    {"DbConnectionValidator.classNotFound", "CWLDB0564E: Не найден драйвер JDBC."},
    {"DbConnectionValidator.dbExists",  "CWLDB0565E: База данных уже существует."},
    {"DbConnectionValidator.dbNotAvailable",  "CWLDB0566E: Невозможно подключиться к базе данных."},
    {"DbConnectionValidator.invalidParams", "CWLDB0568E: Для проверки подключения к базе данных указаны недопустимые параметры."},
    {"DbConnectionValidator.invalidUserPwd",  "CWLDB0567E: Указано недопустимое имя пользователя или пароль."},
    {"Validator.dbAlreadyConfigured", "CWLDB0569E: Не выполнена конфигурация базы данных для Websphere Process Server. Это связано с тем, что параметр dbAlreadyConfigured задан неправильно или конфигурация уже была выполнена."},
    {"Validator.dbCommonForME.dbType",  "CWLDB0575E: Конфигурация службы сообщений не поддерживает источник данных \"{0}\"."},
    {"Validator.dbOutputScriptDir",  "CWLDB0595E: {0} недопустим."},
    {"Validator.dbCreateNew", "CWLDB0557E: Тип базы данных \"{0}\" не поддерживает создание новой базы данных."},
    {"Validator.dbCreateNew.derby", "CWLDB0570E: Тип базы данных \"{0}\" не поддерживает опцию \"использование существующей базы данных\" при создании профайла."},
    {"Validator.dbDelayConfig.noExecuteForNonISeries", "CWLDB0589E: Для выполнения сценариев базы данных iSeries необходим профайл в системе iSeries."},
    {"Validator.dbDriverType",  "CWLDB0560E: Тип драйвера базы данных \"{0}\" не поддерживается."},
    {"Validator.dbDriverType.dbType", "CWLDB0573E: Тип драйвера \"{1}\" для типа базы данных \"{0}\" не поддерживает создание новой базы данных во время создания профайла."},
    {"Validator.dbDriverVersion",  "CWLDB0596E: Версия драйвера базы данных \"{0}\" не поддерживается."},
    {"Validator.dbHostName",  "CWLDB0562E: Имя хоста базы данных \"{0}\" недопустимо."},
    {"Validator.dbHostName.noRemoteDBExecution", "CWLDB0590E: Создание новой базы данных на удаленном хосте не поддерживается во время создания профайла, если не выбрано отложенное выполнение сценариев базы данных."},
    {"Validator.dbHostName.noRemoteDBExecutionND", "CWLDB0591E: Создание базы данных на удаленном хосте не поддерживается во время создания профайла."},
    {"Validator.dbInstance",  "CWLDB0563E: Имя экземпляра базы данных недопустимо."},
    {"Validator.dbName",  "CWLDB0561E: Имя базы данных \"{0}\" недопустимо."},
    {"Validator.dbName.maxLength", "CWLDB0572E: {0}, состоящее из более, чем {1} символов, не поддерживается."},
    {"Validator.dbType",  "CWLDB0558E: Тип базы данных \"{0}\" не поддерживается."},
    {"Validator.dbType.ND",  "CWLDB0559E: Тип базы данных \"{0}\" не поддерживается для среды сетевого развертывания."},
    {"Validator.dbType.managed",  "CWLDB0571E: Тип базы данных \"{0}\" не соответствует типу базы данных \"{1}\" профайла администратора развертывания."},
    {"Validator.dbSchemaName", "CWLDB0594E: Параметр {0} устарел, установите либо dbSchemaName, либо cdbSchemaName (по отдельности)."},
    {"Validator.fileNotFound",  "CWLDB0556E: {0} \"{1}\" не содержит допустимые файлы драйверов базы данных \"{2}\"."},
    {"Validator.fileStoreForME",  "CWLDB0574E: Конфигурация службы сообщений не поддерживает одновременное указание значения \"{0}\" для параметра fileStoreForME и значения \"{1}\" для параметра dbCommonForME."},
    {"Validator.hasSpace",  "CWLDB0552E: {0} не может содержать пробелов."},
    {"Validator.invalidChars",  "CWLDB0554E: \"{0}\" содержит один или несколько недопустимых символов."},
    {"Validator.invalidDir",  "CWLDB0555E: {0}  \"{1}\" не существует или недопустимо."},
    {"Validator.isNull",  "CWLDB0551E: {0} не должно быть пустым."},
    {"Validator.notEmpty", "CWLDB0588E: {0} нельзя задать, если для oracle задан dbPassword."},
    {"Validator.notNumeric",  "CWLDB0553E: \"{0}\" содержит один или несколько нечисловых символов."},
    {"Validator.MSSQLSERVER_Embedded.deprecation",  "CWLDB0592I: Драйвер JDBC WebSphere Application Server Connect устарел."},

    {"cdbSchemaName.help",                    "CWLDB0593I: Имя схемы базы данных Общего формата"},
    {"dbAlreadyConfigured.help",              "CWLDB0547I: Пометка конфигурации базы данных Websphere Process Server для WESB для расширения WPS"},
    {"dbAppMePassword.help",                  "CWLDB0583I: Пароль базы данных Oracle для объектов базы данных SCA APP ME"},
    {"dbAppMeUserId.help",                    "CWLDB0582I: Схема базы данных Oracle или имя пользователя для объектов базы данных SCA APP ME"},
    {"dbCeiMePassword.help",                  "CWLDB0585I: Пароль базы данных Oracle для объектов базы данных CEI ME"},
    {"dbCeiMeUserId.help",                    "CWLDB0584I: Схема базы данных Oracle или имя пользователя для объектов базы данных CEI ME"},
    {"dbCeiPassword.help",                    "CWLDB0587I: Пароль базы данных Oracle для объектов базы данных CEI"},
    {"dbCeiUserId.help",                      "CWLDB0586I: Схема базы данных Oracle или имя пользователя для объектов базы данных CEI"},
    {"dbCommonForME.help",                    "CWLDB0549I: Указывает, должны ли службы сообщений применять общую базу данных в качестве источника данных."},
    {"dbCommonPassword.help",                 "CWLDB0579I: Пароль базы данных Oracle для объектов общей базы данных"},
    {"dbCommonUserId.help",                   "CWLDB0578I: Схема базы данных Oracle или имя пользователя для объектов общей базы данных"},
    {"dbConnectionLocation.help",             "CWLDB0545I: Имя расположения базы данных"},
    {"dbCreateNew.help",                      "CWLDB0532I: Позволяет создать новую базу данных"},
    {"dbDelayConfig.help",                    "CWLDB0533I: Позволяет отложить создание и вставку таблицы"},
    {"dbDriverType.help",                     "CWLDB0535I: Тип драйвера базы данных"},
    {"dbHostName.help",                       "CWLDB0539I: Имя хоста сервера базы данных"},
    {"dbInstance.help",                       "CWLDB0542I: Имя экземпляра базы данных"},
    {"dbJDBCClasspath.help",                  "CWLDB0543I: Расположение файлов драйвера JDBC"},
    {"dbLocation.help",                       "CWLDB0541I: Установочный каталог базы данных"},
    {"dbName.help",                           "CWLDB0536I: Имя базы данных"},
    {"dbOutputScriptDir.help",                "CWLDB0548I: Каталог, в котором будут созданы сценарии для настройки базы данных"},
    {"dbPassword.help",                       "CWLDB0538I: Пароль для базы данных"},
    {"dbSchemaName.help",                     "CWLDB0544I: Имя схемы базы данных"},
    {"dbSchemaNameValidator.deprecation",     "УСТАРЕВАНИЕ: Параметр \"dbSchemaName\" является устаревшим, используйте параметр \"cdbSchemaName\"."},
    {"dbServerPort.help",                     "CWLDB0540I: Порт сервера базы данных"},
    {"dbStorageGroup.help",                   "CWLDB0546I: Имя группы носителей базы данных"},
    {"dbSysMePassword.help",                  "CWLDB0581I: Пароль базы данных Oracle для объектов базы данных SCA SYS ME"},
    {"dbSysMeUserId.help",                    "CWLDB0580I: Схема базы данных Oracle или имя пользователя для объектов базы данных SCA SYS ME"},
    {"dbSysPassword.help",                    "CWLDB0577I: Пароль sysdba базы данных Oracle"},
    {"dbSysUserId.help",                      "CWLDB0576I: Пользователь sysdba базы данных Oracle"},
    {"dbType.help",                           "CWLDB0534I: Тип базы данных"},
    {"dbUserId.help",                         "CWLDB0537I: Имя пользователя базы данных"},
    {"fileStoreForME.help",                   "CWLDB0550I: Указывает, должны ли службы сообщений применять общую файлы в качестве хранилища файлов."},
  };
}
