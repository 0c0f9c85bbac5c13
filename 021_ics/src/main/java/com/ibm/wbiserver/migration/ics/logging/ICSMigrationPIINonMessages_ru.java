/*
 * Russian translation of the same eighteen keys, picked by ResourceBundle.getBundle for the ru
 * locale, with missing keys falling back to the base bundle. The step labels, fault message,
 * logging hint and usage text mirror the other locale bundles one key at a time.
 */
package com.ibm.wbiserver.migration.ics.logging;

import java.util.ListResourceBundle;

public class ICSMigrationPIINonMessages_ru extends ListResourceBundle {

   /**
    * Unlike the other two bundles, set.log.level here is a single literal. In the reposMigrate
    * usage text the argument placeholders inside angle brackets and the -cf file name are
    * translated, while the dash flags stay in Latin letters. The doubled single quotes in the
    * fault message print as single quotes under MessageFormat.
    */
   private final static Object[][] resources = {
   	  {"cwt.step.empty.action", "Пустое действие"},
	  {"cwt.step.throw", "Выбросить исключение"},
      {"cwt.step.success", "Успешно"},
      {"cwt.step.choice", "Вариант"},
 	  {"cwt.step.receive.choice", "Получить вариант"},
	  {"cwt.step.parallel.activities", "Параллельные действия"},
   	  {"cwt.step.otherwise.flow", "Иначе"},
	  {"cwt.step.otherwise", "Прочий код"},
	  {"cwt.step.probe", "Действие теста бизнес-объекта"},
      {"cwt.step.sequence", "Последовательность"},
 	  {"cwt.step.init", "Код инициализации"},
      {"cwt.step.snippet", "Фрагмент кода"},
      {"cwt.step.fault.message", "Произошел сбой деятельности с именем ''{0}'' (отображаемое имя: ''{1}'')"},
	  {"cwt.step.reply", "Ответ"},
	  {"cwt.step.set.log.level", "Для того чтобы активировать трассировку в следующем разделе кода объекта данных {0}, включите CxCommon=fine в IBM Process Server \"Регистрация и трассировка\""},
	  {"cwt.comment.reply.sync", "Отвечать только при синхронном приеме"},
	  {"xmlutil.not.specified", "\"{0}\" не указан"},
	  {"reposMigrate.help", "Формат: reposMigrate [-options] [-cf файл-конфигурации-коннекторов] <входное хранилище> <выходной каталог модуля>\n" +
							"\n" +
							"где:\n" +
							"\n" +
							"	[-cf файл-конфигурации-коннекторов]\n" +
							"		Задает файл конфигурации коннекторов\n" +
							"	<входное хранилище>\n" +
							"		Входной файл jar\n" +
							"	<выходной каталог модуля>\n" +
							"		Выходной каталог файла\n" +
							"\n" +
							"Возможные флаги в -options:\n" +
							"\n" +
							"	-lv\n" +
							"		Вести подробный протокол\n" +
							"	-wi\n" +
							"		Игнорировать ошибки преобразования Java (ограничиться выдачей предупреждений)\n" +
							"	-fh\n" +
							"		Прекратить миграцию при первом сбое\n" +
							"	-mh\n" +
						"		Прекратить миграцию при отсутствии содержимого\n" +
						"	-es\n" +
						"		Включить очередь событий для всех генерируемых артефактов\n" +
						"	-td <каталог шаблонов>\n" +
						"		Каталог с файлами пользовательских шаблонов\n" +
						"	-ks\n" +
						"		Если коннектор связан только с одним модулем общей работы, то объединить эти модули\n" +
						"	-sl\n" +
						"		Разделить общую библиотеку. Файлы JAR перенесенного модуля будут содержать только поддерживающие артефакты, используемые группой collaboration-connector модуля (например, бизнес-объект, карта и артефакты взаимосвязей), а не все поддерживающие артефакты.  "},
						};
   
/**
 * Returns the same static array on every call; ListResourceBundle builds its key map from it once
 * and reuses that map afterwards.
 */
public Object[][] getContents() {
   return resources;
} 

}
