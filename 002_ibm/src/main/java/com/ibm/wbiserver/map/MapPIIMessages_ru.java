/*
 * Supplies the Russian texts of the mapping runtime's error messages as a ListResourceBundle.
 * ResourceBundle.getBundle returns it for a Russian locale because the class name ends in _ru. A
 * caller looks a text up by its key and then fills the numbered placeholders with its own
 * arguments. Each of the 26 texts starts with its own CWLAS code.
 */
package com.ibm.wbiserver.map;

import java.util.ListResourceBundle;

/**
 * If a key is not in this table, the lookup moves on to the parent bundle chain. getString throws
 * MissingResourceException if no bundle in that chain has the key.
 */
public class MapPIIMessages_ru extends ListResourceBundle {

    /**
     * Returns the shared static array itself, not a copy. ListResourceBundle copies the rows into
     * its own lookup map on first access, so later edits to the array never reach lookups.
     */
    public Object[][] getContents() {
		return resources;
	}

	/**
	 * Each row pairs a key with its text. A placeholder's number gives the argument's position,
	 * not where it appears in the text. For example, invalid.attribute.subscript shows {1}, then
	 * {2}, then {0}, so {0} still takes the first argument. The Cyrillic literals compile
	 * correctly only with a matching source encoding.
	 */
	private final static Object[][] resources = { 
			{"invalidcontext", "CWLAS0001E: Контекст вызова, переданный в карту {0}, недопустим."}, 
			{"map.not.found",  "CWLAS0002E: Не найдена карта {0}."}, 
			{"map.failed",  "CWLAS0003E: Не удалось выполнить карту {0} вследствие исключительной ситуации: {1}."}, 
			{"no.calling.context",  "CWLAS0004E: Пустой контекст вызова в карте {0}."}, 
			{"conversion.error",  "CWLAS0005E: Данные типа {0} невозможно преобразовать в данные типа {1}."}, 
			{"conversion.data.error",  "CWLAS0006E: Невозможно преобразовать данные типа {0} со значением {1} в данные типа {2}."}, 
			{"illegal.index.error",  "CWLAS0007E: Не найдены элементы в позиции {0}. Максимальный индекс позиции - {1}."}, 
			{"unsupported.type",  "CWLAS0008E: Метод {0} не поддерживает тип данных {1} для входного аргумента в позиции {2}."}, 
			{"invalid.attribute.name",  "CWLAS0009E: Атрибут {0} не существует в бизнес-объекте {1}."}, 
			{"invalid.attribute.subscript",  "CWLAS0010E: Для атрибута {1} в бизнес-объекте {2} указан недопустимый нижний индекс {0}."}, 
			{"invalid.data.type.for.transform",  "CWLAS0011E: Недопустимый атрибут {0} типа данных {1} в бизнес-объекте {2}. Он задан как {3} преобразования {4}."}, 
			{"runtime.validation.error",  "CWLAS0012E: Произошла следующая ошибка проверки среды выполнения: {0}"}, 
			{"no.attribute.subscript",  "CWLAS0013E: В бизнес-объекте {2} не указан нижний индекс для атрибута {1}."}, 
			{"invalid.date.format",  "CWLAS0014E: Недопустимый формат даты {0}."}, 
			{"map.transform.failed",  "CWLAS0015E: Преобразование {0} #{1} в карте {2} не выполнено из-за исключительной ситуации: {3}"}, 
			{"input.is.null", "CWLAS0016E: Исходный объект с именем переменной {0} в карте {1} пуст."},
			{"output.is.null", "CWLAS0017E: Выходной объект с именем переменной {0} в карте {1} пуст."},
			{"rel.validation.error", "CWLAS0018E: Недопустимые входные/выходные параметры в преобразовании взаимосвязи."},
			{"submap.validation.error", "CWLAS0019E: Неверные параметры входа/выхода преобразования подкарты."},
			{"attribute.subscript.ambiguous", "CWLAS0020E: В атрибуте {1} указан противоречивый индекс {0}."},
			{"incompatible.target.mapping","CWLAS0021E: Простой тип связывается со сложным типом {0}."},
			{"incompatible.source.mapping",  "CWLAS0022E: Сложный тип {0} связывается с простым типом."},
			{"invalid.submap.transform","CWLAS0023E: Недопустимая подкарта {0}, поскольку простой тип преобразовывается в составе преобразования подкарты."},
			{"intermediate.bo.null","CWLAS0024E: В пути свойства {1} указано недопустимое или пустое значение промежуточного бизнес-объекта {0}."},
			{"split.input.not.string","CWLAS0025E: Свойство {0} бизнес-объекта {1} должно иметь строковый тип данных. "},
			{"join.output.not.string","CWLAS0026E: Свойство {0} бизнес-объекта {1} не относится к строковому типу данных. "}
			};
}
