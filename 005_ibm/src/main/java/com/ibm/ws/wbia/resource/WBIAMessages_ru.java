/*
 * Supplies the Russian text for the WBIA service's messages as a Java ListResourceBundle.
 * ResourceBundle.getBundle picks this class for Russian locales because of the _ru suffix on its
 * name. Its only method hands the base class a static table of message-ID keys and localized
 * templates. The base class loads that table into a lookup map the first time a key is requested.
 * Callers then fill the numbered placeholders with their own values.
 */
package com.ibm.ws.wbia.resource;

import java.util.ListResourceBundle;

/**
 * Keys missing here are looked up along the standard locale parent chain, so every ID should
 * appear in each locale's table.
 */
public class WBIAMessages_ru extends ListResourceBundle {

    /**
     * Get the table of resources.
     *
     * @return the table of resources
     */
    public Object[][] getContents() {
        // Returns the shared static array itself rather than building a new one, so each call sees
        // the same table.
        return resources;
    }

    /**
     * Each row pairs a message ID with its template, and every template starts with that same ID
     * so a logged line shows it in any language. The numbers in braces pick call arguments by
     * position. For example, WBIA0013I called with ("stop", "Sales") puts stop in the command slot
     * and Sales in the adapter slot. Keys must be spelled exactly as in the other locale tables.
     */
    private static final Object[][] resources = {
        { "WBIA0001I", "WBIA0001I: Служба адаптера бизнес-интеграции WebSphere запущена." },
        { "WBIA0002I", "WBIA0002I: Служба адаптера бизнес-интеграции WebSphere остановлена." },
        { "WBIA0003E", "WBIA0003E: Ошибка при запуске службы WBIA: {0}." },
        { "WBIA0004E", "WBIA0004E: ошибка при обращении к целевой очереди: {0}" },
        { "WBIA0005I", "WBIA0005I: Не найдена целевая очередь с именем JNDI {0}." },
        { "WBIA0006E", "WBIA0006E: Ошибка при обращении к фабрике соединений очереди: {0}" },
        { "WBIA0007I", "WBIA0007I: Фабрика соединений очереди с именем JNDI {0} не найдена." },
        { "WBIA0008E", "WBIA0008E: Ошибка при обращении к фабрике адаптер бизнес-интеграции WebSphere: {0}" },
        { "WBIA0009I", "WBIA0009I: Служба адаптера бизнес-интеграции WebSphere не включена." },
        { "WBIA0010I", "WBIA0010I: Служба адаптера бизнес-интеграции WebSphere включена." },
        { "WBIA0011I", "WBIA0011I: Возникла непредвиденная исключительная ситуация: {0}." },
        { "WBIA0012I", "WBIA0012I: Недопустимая конфигурация адаптера бизнес-интеграции WebSphere: {0}" },
        { "WBIA0013I", "WBIA0013I:  Команда {0} воспринята как полученная адаптером {1}." },
        { "WBIA0014E", "WBIA0014E: Команда {0} не воспринята как полученная адаптером {1} за указанный период времени." },
        { "WBIA0015E", "WBIA0015E: Команда {0} не воспринята как полученная адаптером {1} за указанный период времени. Сообщение для адаптера не было удалено из очереди. " },
        { "WBIA0016E", "WBIA0016E: Команда {0} не воспринята как полученная адаптером {1} за указанный период времени. Сообщение для адаптера было удалено из очереди." },
        { "WBIA0017I", "WBIA0017I: Команда status воспринята как полученная адаптером {0}. Состояние - активно." },
        { "WBIA0018I", "WBIA0018I: Команда status воспринята как полученная адаптером {0}. Состояние - неактивно. " },
        { "WBIA0019I", "WBIA0019I: Команда status воспринята как полученная адаптером {0}. Состояние - приостановлено. " },
        { "WBIA0020I", "WBIA0020I: Просмотрите протокол операций." },
        { "WBIA0021I", "WBIA0021I: Сведения об адаптере бизнес-интеграции WebSphere: \"{0}\"" },
        { "WBIA0022E", "WBIA0022E: Ошибка при отправке команды в адаптер." },
        { "WBIA0023E", "WBIA0023E: Ошибка при получении ответа на команду, отправленную адаптеру." },
        { "WBIA0024E", "WBIA0024E: Ошибка при обращении к выбранному ресурсу адаптера. Возможно, причиной стало отсутствие перезагрузки сервера приложений после создания выбранного ресурса. Остановите сервер и перезапустите его."},
    };
}
