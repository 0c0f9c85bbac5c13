/*
 * Supplies Russian-language message texts for the ics migration logging, as a ListResourceBundle
 * whose single table maps message keys to message strings. ResourceBundle picks this class by its
 * _ru suffix when a Russian locale is requested for the matching base name, calls getContents to
 * fill its key lookup, and answers getString or getObject from that lookup. Each value joins a
 * message id, a colon and space, and the translated text. Placeholders such as {0} and {0, number,
 * integer} are in java.text.MessageFormat syntax, so callers are expected to fill them after
 * lookup.
 */
package com.ibm.wbiserver.migration.ics.logging;

import java.util.ListResourceBundle;

/**
 * Because every value is a String, callers can fetch entries with getString; a key absent here is
 * searched for in any parent bundle ResourceBundle links for the base name, and getString throws
 * MissingResourceException if none holds it.
 */
public class ICSMigrationPIIMessages_ru extends ListResourceBundle {

  /**
   * ListResourceBundle calls this when it first needs a key and builds its lookup map from the
   * rows, so the table is read once per bundle instance rather than on every lookup.
   */
  public Object[][] getContents() {
    // Hands back the shared static array itself, so every call sees the same rows in the same
    // order.
    return resources;
  }

  private final static Object[][] resources = { 
    {"doc.serialize.failed", "CWWIC0004E" + ": " + "Невозможно сериализовать документ XML."}, //$NON-NLS-2$
    {"doc.serialize.file.failed", "CWWIC0005E" + ": " + "Документ XML невозможно сериализовать в файл {0}."}, //$NON-NLS-2$
    {"xml.parse.file.failed", "CWWIC0000E" + ": " + "Файл ввода XML в {0} не был проанализирован."}, //$NON-NLS-2$
    {"xml.parse.stream.failed", "CWWIC0002E" + ": " + "Невозможно проанализировать файл XML из класса InputStream."}, //$NON-NLS-2$
    {"xml.parse.string.failed", "CWWIC0001E" + ": " + "Строку XML {0} не удалось проанализировать."}, //$NON-NLS-2$
    {"file.write.failed", "CWWIC0003E" + ": " + "Не удалось записать данные {1} в файл {0}."}, //$NON-NLS-2$
    {"invalid.arguments.input_and_output_required", "CWWIC0006E" + ": " + "В команде reposMigrate нет одного и/или обоих обязательных аргументов."}, //$NON-NLS-2$
    {"invalid.arguments.template_dir.missing_argument", "CWWIC0007E" + ": " + "Флаг -td команды reposMigrate не имеет обязательного аргумента указания каталога."}, //$NON-NLS-2$
    {"invalid.arguments.unknown_flag", "CWWIC0008E" + ": " + "Неизвестный флаг {0}."}, //$NON-NLS-2$
    {"invalid.arguments.unknown_arg", "CWWIC0009E" + ": " + "Неизвестный аргумент {0}."}, //$NON-NLS-2$
    {"invalid.arguments.unknown_param", "CWWIC0010E" + ": " + "Неизвестный параметр {0}."}, //$NON-NLS-2$
    {"reposMigrator.unexpected_exception", "CWWIC0011E" + ": " + "В процессе миграции произошла следующая непредвиденная исключительная ситуация: {0}" }, //$NON-NLS-2$
    {"reposMigrator.fileUtil.exists.fail", "CWWIC0012E" + ": " + "Каталог {0} не найден." }, //$NON-NLS-2$
    {"reposMigrator.fileUtil.mkdirs.fail", "CWWIC0013E" + ": " + "Не удалось создать каталог {0}." }, //$NON-NLS-2$
    {"reposMigrator.fileUtil.delete_file.fail", "CWWIC0014E" + ": " + "Не удалось удалить файл {0}." }, //$NON-NLS-2$
    {"reposMigrator.fileUtil.delete_directory.fail", "CWWIC0015E" + ": " + "Каталог {0} не удалось удалить." }, //$NON-NLS-2$
    {"reposMigrator.fileUtil.copy_directory.fail", "CWWIC0016E" + ": " + "Исходный каталог {0} не удалось скопировать в целевой каталог {1}." }, //$NON-NLS-2$
    {"reposMigrator.fileUtil.copy_file.fail", "CWWIC0017E" + ": " + "Исходный файл {0} не удалось скопировать в целевой файл {1}." }, //$NON-NLS-2$
    {"reposMigrator.jarUtil.unjar.fail", "CWWIC0018E" + ": " + "Содержимое файла {0} не удалось извлечь в каталог {1}." }, //$NON-NLS-2$
    {"reposMigrator.jarUtil.jar.fail", "CWWIC0019E" + ": " + "Содержимое каталога {0} нельзя заархивировать в файл {1}." }, //$NON-NLS-2$
    {"reposMigrator.jarFile.reading", "CWWIC0020I" + ": " + "Чтение хранилища ввода {0}."}, //$NON-NLS-2$
    {"reposMigrator.jarFile.read_success", "CWWIC0021I" + ": " + "Чтение хранилища ввода успешно выполнено."}, //$NON-NLS-2$
    {"reposMigrator.jarFile.no_artifacts_found", "CWWIC0022E" + ": " + "В хранилище ввода не найдены объекты."}, //$NON-NLS-2$
    {"dependencyManager.dependency.beginResolving", "CWWIC0023I" + ": " + "Утилита миграции начинает обработку зависимостей артефактов."}, //$NON-NLS-2$
    {"dependencyManager.artifact.notFound", "CWWIC0024W" + ": " + "Артефакт {0} не найден."}, //$NON-NLS-2$
    {"dependencyManager.dependency.resovled", "CWWIC0025I" + ": " + "Утилита миграции обработала зависимость для артефакта {0}."}, //$NON-NLS-2$
    {"dependencyManager.dependency.codeLevel.beginSearching", "CWWIC0026I" + ": " + "Утилита миграции ищет вызовы {0} в фрагментах Java."}, //$NON-NLS-2$
    {"dependencyManager.dependency.codeLevel.dependencyFound", "CWWIC0027I" + ": " + "Утилита миграции обнаружила зависимость фрагмента Java в артефакте {1} от артефакта {0}." }, //$NON-NLS-2$
    {"plugin.migration.start", "CWWIC0200I" + ": " + "Утилита миграции выполняет перенос хранилища WebSphere InterChange Server."}, //$NON-NLS-2$
    {"plugin.migration.lib_copy", "CWWIC0201I" + ": " + "Утилита миграции копирует объекты в целевую библиотеку."}, //$NON-NLS-2$
    {"plugin.migration.module_create", "CWWIC0202I" + ": " + "Утилита миграции создает модуль {0}."}, //$NON-NLS-2$
    {"plugin.migration.module_copy", "CWWIC0203I" + ": " + "Утилита миграции копирует объекты в модуль {0}."}, //$NON-NLS-2$
    {"setMigrationOptions", "CWWIC0204I" + ": " + "Для коннектора {0} заданы следующие параметры: целевая привязка = {1}; создать каркас обработчика данных = {2}." }, //$NON-NLS-2$
    {"adapter.formatError", "CWWIC0120E" + ": " + "При анализе конфигурации адаптера утилита миграции обнаружила недопустимый формат {1}. Ожидался формат {2}." }, //$NON-NLS-2$
    {"reposMigrator.conn.findinconfig", "CWWIC0121I" + ": " + "В файле конфигурации обнаружен коннектор {0}." }, //$NON-NLS-2$
    {"reposMigrator.conn.notfindinconfig", "CWWIC0122E" + ": " + "В файле конфигурации не найден коннектор {0}. " }, //$NON-NLS-2$
    {"reposMigrator.conn.nosuchconn", "CWWIC0123E" + ": " + "Коннектор {0} не существует в хранилище." }, //$NON-NLS-2$
    {"reposMigrator.jarFile.notfound", "CWWIC0124W" + ": " + "Файл хранилища {0} не найден." }, //$NON-NLS-2$
    {"reposMigrator.migrating.dbconn", "CWWIC0114I" + ": " + "Перенесены следующие подключения к базе данных: подключение к базе данных {0, number, integer} из {1, number, integer}: {2}." }, //$NON-NLS-2$
    {"reposMigrator.migrating.tmpl", "CWWIC0111I" + ": " + "Перенесены следующие шаблоны кооперации: шаблон кооперации {0, number, integer} из {1, number, integer}: {2}." }, //$NON-NLS-2$
    {"reposMigrator.migrating.rel", "CWWIC0109I" + ": " + "Были перенесены следующие взаимосвязи: взаимосвязь {0, number, integer} из {1, number, integer}: {2}." }, //$NON-NLS-2$
    {"reposMigrator.migrating.sch", "CWWIC0115I" + ": " + "Перенесено следующее расписание: расписание {0, number, integer} из {1, number, integer}: {2}." }, //$NON-NLS-2$
    {"reposMigrator.migrating.map", "CWWIC0110I" + ": " + "Перенесена следующая схема: схема {0, number, integer} из {1, number, integer}: {2}." }, //$NON-NLS-2$
    {"reposMigrator.migrating.conn", "CWWIC0113I" + ": " + "Были перенесены следующие коннекторы: коннектор {0, number, integer} из {1, number, integer}: {2}." }, //$NON-NLS-2$
    {"reposMigrator.migrating.collab", "CWWIC0112I" + ": " + "Перенесены следующие объекты кооперации: объект кооперации{0, number, integer} из {1, number, integer}: {2}." }, //$NON-NLS-2$
    {"reposMigrator.migrating.bo.maxlengthfixed", "CWWIC0125I" + ": " + "Исправлено значение свойства MaxLength атрибута {0} в бизнес-объекте {1}." }, //$NON-NLS-2$
    {"reposMigrator.migrating.bo", "CWWIC0108I" + ": " + "Перенесены следующие бизнес-объекты: бизнес-объект {0, number, integer} из {1, number, integer}: {2}." }, //$NON-NLS-2$
    {"reposMigrator.found.dbconn", "CWWIC0106I" + ": " + "В хранилище ввода найдены следующие соединения с базой данных: {0, number, integer}." }, //$NON-NLS-2$
    {"reposMigrator.found.conn", "CWWIC0105I" + ": " + "В хранилище ввода найдены следующие коннекторы: {0, number, integer}." }, //$NON-NLS-2$
    {"reposMigrator.found.tmpl", "CWWIC0103I" + ": " + "В хранилище ввода найдены следующие шаблоны взаимодействия: {0, number, integer}." }, //$NON-NLS-2$
    {"reposMigrator.found.sch", "CWWIC0107I" + ": " + "В хранилище ввода найдены следующие расписания: {0, number, integer}." }, //$NON-NLS-2$
    {"reposMigrator.found.rel", "CWWIC0101I" + ": " + "В хранилище ввода найдены следующие взаимосвязи: {0, number, integer}." }, //$NON-NLS-2$
    {"reposMigrator.found.map", "CWWIC0102I" + ": " + "В хранилище ввода найдены следующие преобразования: {0, number, integer}." }, //$NON-NLS-2$
    {"reposMigrator.found.collab", "CWWIC0104I" + ": " + "Следующие объекты кооперации были найдены в хранилище ввода: {0, number, integer}." }, //$NON-NLS-2$
    {"reposMigrator.found.bo", "CWWIC0100I" + ": " + "Следующие бизнес-объекты были найдены в хранилище ввода: {0, number, integer}." }, //$NON-NLS-2$
    {"reposMigrator.map_output_bo_not_found", "CWWIC0126W" + ": " + "Выходной бизнес-объект {0} для карты связей {1} не найден в хранилище." }, //$NON-NLS-2$
    {"reposMigrator.map_input_bo_not_found", "CWWIC0127W" + ": " + "Входной бизнес-объект {0} для карты связей {1} не найден в хранилище. " }, //$NON-NLS-2$
    {"reposMigrator.cfg_asbo_not_found", "CWWIC0128W" + ": " + "Бизнес-объект приложения {0} для коннектора {1} не найден в хранилище." }, //$NON-NLS-2$
    {"reposMigrator.comleting_modules", "CWWIC0118I" + ": " + "Миграция модулей окончена." }, //$NON-NLS-2$
    {"reposMigrator.cwt_gbo_not_found", "CWWIC0129W" + ": " + "Базовый бизнес-объект {0} для шаблона {1} не найден в хранилище." }, //$NON-NLS-2$
    {"reposMigrator.cfg_no_map", "CWWIC0130E" + ": " + "Не найдена карта связей для коннектора {0}; модуль коннектора не будет создан." }, //$NON-NLS-2$
    {"reposMigrator.bo_verb_not_found", "CWWIC0131E" + ": " + "Не найдена команда активации {1} для шаблона совместной работы {2} бизнес-объекта {0}. " }, //$NON-NLS-2$
    {"reposMigrator.migrate_success", "CWWIC0116I" + ": " + "Объект {0} успешно перенесен." }, //$NON-NLS-2$
    {"reposMigrator.migrate_failed", "CWWIC0117E" + ": " + "Не удалось выполнить миграцию артефакта {0}." }, //$NON-NLS-2$
    {"reposMigrator.complete", "CWWIC0119I" + ": " + "Миграция выполнена." }, //$NON-NLS-2$
    {"cfg.map.missing", "CWWIC4000W" + ": " + "Карта с явной привязкой ({0}) не найдена для коннектора {1}." }, //$NON-NLS-2$
    {"cfg.map.multiple.output", "CWWIC4001W" + ": " + "Не выбрано косвенно указанное преобразование вывода {0}, так как найдено несколько подходящих карт." }, //$NON-NLS-2$
    {"cfg.map.multiple", "CWWIC4002W" + ": " + "Карта с неявной привязкой для преобразования бизнес-объекта {0} в бизнес-объект {1} не выбрана, так как найдено несколько подходящих карт." }, //$NON-NLS-2$
    {"cfg.map.not.found", "CWWIC4003W" + ": " + "Карта с неявной привязкой для преобразования бизнес-объекта {0} не найдена для коннектора {1}." }, //$NON-NLS-2$
    {"cfg.map.explicit.not.found", "CWWIC4004W" + ": " + "Карта с явной привязкой ({0}) для коннектора {1} не существует." }, //$NON-NLS-2$
    {"cfg.map.duplicate.but.not.bind", "CWWIC4005W" + ": " + "Карта обратного преобразования с явной привязкой для коннектора {0} выбрана, но найдено несколько подходящих карт." }, //$NON-NLS-2$
    {"cfg.map.missingoutboundreversemap", "CWWIC4006W" + ": " + "Карта обратного исходящего преобразования бизнес-объекта {0} в бизнес-объект {1} не найдена для коннектора {2}." }, //$NON-NLS-2$
    {"cfg.map.missinginboundreversemap", "CWWIC4007W" + ": " + "Карта обратного входящего преобразования для коннектора {0} не найдена, и входной поток синхронизации не может быть создан. " }, //$NON-NLS-2$
    {"cfg.map.not.found.inbound", "CWWIC4008W" + ": " + "Карта неявного преобразования бизнес-объекта приложения в базовый бизнес-объект {0} не найдена для коннектора {1}." }, //$NON-NLS-2$
    {"cfg.map.explicitmap.no.need", "CWWIC4009W" + ": " + "Коннектор {0} поддерживает базовый бизнес-объект {1}, явная карта {2} не требуется при миграции." }, //$NON-NLS-2$
    {"cwt.outboundports.unabletodeterminebotype", "CWWIC3003W" + ": " + "Не удалось определить тип следующего бизнес-объекта: исходящий вызов службы {0}, сценарий {1}, шаблон {2}." }, //$NON-NLS-2$
    {"cwt.outboundports.portnotdefined", "CWWIC3004W" + ": " + "Вызов {1} ссылается на порт {0}, который не определен." }, //$NON-NLS-2$
    {"cwt.correlationset", "CWWIC3002W" + ": " + "Набор зависимостей процесса {0} не работает, как ожидалось." }, //$NON-NLS-2$
    {"cwt.triggeringports.null", "CWWIC3001E" + ": " + "Переносимый шаблон кооперации WebSphere InterChange Server не имеет заданного в нем порта с триггером." }, //$NON-NLS-2$
    {"cwc.referenced.collaboration.template.not.found", "CWWIC2001E" + ": " + "Указанный шаблон кооперации {1} не найден для объекта кооперации {0}." }, //$NON-NLS-2$
    {"cwc.asyncin", "CWWIC2000W" + ": " + "Объект кооперации {0} имеет несколько портов триггеров и набор зависимостей с операцией Async In." }, //$NON-NLS-2$
    {"java_parser.exception.during.parsing", "CWWIC0300E" + ": " + "При обработке пользовательского кода возникла следующая исключительная ситуация: {0}"}, //$NON-NLS-2$
    {"java_parser.interface", "CWWIC0302W" + ": " + "Объявления интерфейсов недопустимы в пользовательских фрагментах кода."}, //$NON-NLS-2$
    {"java_parser.class", "CWWIC0303W" + ": "+ "Объявления классов недопустимы в пользовательских фрагментах кода."}, //$NON-NLS-2$
    {"java_parser.method", "CWWIC0304W" + ": " + "Объявления методов недопустимы в пользовательских фрагментах кода."}, //$NON-NLS-2$
    {"java_parser.static_initializer", "CWWIC0305W" + ": " + "Статический инициализатор недопустим в пользовательских фрагментах."}, //$NON-NLS-2$
    {"java_parser.initializer", "CWWIC0306W" + ": " + "Инициализатор экземпляра недопустим в пользовательских фрагментах."}, //$NON-NLS-2$
    {"java_parser.static", "CWWIC0307W" + ": " + "В пользовательских фрагментах модификатор static запрещен."}, //$NON-NLS-2$
    {"java_parser.final", "CWWIC0308W" + ": " + "В пользовательских фрагментах модификатор final запрещен."}, //$NON-NLS-2$
    {"java_parser.transient", "CWWIC0309W" + ": " + "В пользовательских фрагментах модификатор transient запрещен."}, //$NON-NLS-2$
    {"java_parser.volatile", "CWWIC0310W" + ": " + "В пользовательских фрагментах модификатор volatile запрещен."}, //$NON-NLS-2$
    {"boMigrator.resolveKeysNoES", "CWWIC5002W" + ": " + "Бизнес-объект типа {0}, на который указывает {1}, не найден. "}, //$NON-NLS-2$  
    {"boMigrator.resolveKeys", "CWWIC5001E" + ": " + "Бизнес-объект типа {0}, на который указывает {1}, не найден. "}, //$NON-NLS-2$  
    {"boMigrator.noVerbEnumerationFound", "CWWIC5003W" + ": " + "Бизнес-объект {0} не содержит элемент перечисления для определения команды."}, //$NON-NLS-2$  
    {"pool_deployer.jdbc_url.invalid", "CWWIC0400E" + ": " + "Следующий формат JDBC URL недопустим или не распознан: {0}."}, //$NON-NLS-2$  
    {"rel.missing.argument", "CWWIC0500E" + ": " + "Во время миграции во взаимосвязи {0} обнаружена следующая ошибка: {1}."}, //$NON-NLS-2$  
    {"xmlsnippet.template.missing", "CWWIC1000E" + ": " + "Шаблон {0} не найден."}, //$NON-NLS-2$
    {"xmlsnippet.template.documenterror", "CWWIC1001E" + ": " + "Невозможно загрузить документ стандартного шаблона XML {0}."}, //$NON-NLS-2$
    {"xmlsnippet.template.notemplates", "CWWIC1002E" + ": " + "В документе XML {0} нет допустимых шаблонов."}, //$NON-NLS-2$
    {"xmlsnippet.template.invaliddirectory", "CWWIC1003E" + ": " + "Не найден каталог пользовательских шаблонов {0}."}, //$NON-NLS-2$
    {"xmlsnippet.template.null", "CWWIC1004E" + ": " + "Не найден шаблон преобразования XML."}, //$NON-NLS-2$
    {"xmlsnippet.template.templateoverride", "CWWIC1005W" + ": " + "Шаблон с именем {0} уже существует. Новый шаблон перезапишет имеющийся шаблон."}, //$NON-NLS-2$
    {"xmlsnippet.typesconversion.documenterror", "CWWIC1006E" + ": " + "Документ XML typesConversion {0} не загружен."}, //$NON-NLS-2$
    {"xmlsnippet.typesconversion.nofromrule", "CWWIC1007E" + ": " + "Правило преобразования типа для типа XML {0} не найден."}, //$NON-NLS-2$
    {"xmlsnippet.typesconversion.notorule", "CWWIC1008E" + ": " + "Правило преобразования типов для типа XML {0} в тип Java {1} не найдено."}, //$NON-NLS-2$
    {"xmlsnippet.typesconversion.invalidtotype", "CWWIC1009E" + ": " + "Недопустимое значение типа Java {0}."}, //$NON-NLS-2$
    {"xmlsnippet.typesconversion.invalidfromtype", "CWWIC1010E" + ": " + "Недопустимое значение типа XML {0}."}, //$NON-NLS-2$
    {"xmlsnippet.typesconversion.dopriviledged", "CWWIC1011E" + ": " + "Нет прав доступа для чтения ресурса {0}."}, //$NON-NLS-2$
    {"xmlsnippet.snippet.invalidobject", "CWWIC1015E" + ": " + "Объект типа {0} найден, но не определен, поэтому и вычислить его нельзя."}, //$NON-NLS-2$
    {"xmlsnippet.snippet.nullfragment", "CWWIC1016E" + ": " + "Фрагмент кода XML пуст."}, //$NON-NLS-2$
    {"xmlsnippet.snippet.invalidtype", "CWWIC1017E" + ": " + "Тип фрагмента кода XML {0} недопустим."}, //$NON-NLS-2$
    {"xmlsnippet.snippet.invalidcwtype", "CWWIC1018E" + ": " + "Так как тип {0} недопустим для преобразования в простое значение, вычисление не производится."}, //$NON-NLS-2$
    {"xmlsnippet.snippet.null", "CWWIC1020E" + ": " + "Фрагмент, переданный в конструктор EvaluateSnippetWithTemplateAndTypesConversion, оказался пустым."}, //$NON-NLS-2$
    {"xmlsnippet.snippet.nullnode", "CWWIC1021E" + ": " + "Узел, переданный в метод createSnippet SnippetHandler, пустой."}, //$NON-NLS-2$
    {"xmlsnippet.snippet.invalidchildtype", "CWWIC1022E" + ": " + "Тип {0} дочернего элемента недопустим - миграция дочернего элемента невозможна."}, //$NON-NLS-2$
    {"xmlsnippet.snippet.embeddedfragment", "CWWIC1025E" + ": " + "Не удалось преобразовать XML редактора сборки в код Java из-за следующих ошибок: {0}"}, //$NON-NLS-2$
    {"xmlsnippet.snippet.cantfindconstant", "CWWIC1026W" + ": " + "Константа {0} не найдена, будет возвращено {0}."}, //$NON-NLS-2$
    {"xmlsnippet.snippet.cantfindconstanttype", "CWWIC1027W" + ": " + "Не найден тип константы, на которую ссылается параметр {0}. Будет возвращен тип параметра."}, //$NON-NLS-2$
  }; 
}
