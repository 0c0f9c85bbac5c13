/*
 * Supplies Russian text for the scheduler's log and trace messages through the standard
 * ListResourceBundle mechanism, so that ResourceBundle.getBundle picks this class when asked for
 * the Russian locale of the base bundle name. The only runtime path is the base class calling
 * getContents and turning the static key/message table into its own lookup map. Each key is a
 * dotted string that joins a class name with a message identifier, and each value starts with a
 * CWLWS message code followed by text that may hold numbered placeholders such as {0} in
 * java.text.MessageFormat style. No instance state exists beyond what ListResourceBundle keeps
 * internally, so the no-argument constructor is all the loader needs to create it.
 */
package com.ibm.wbiserver.scheduler;

import java.util.ListResourceBundle;

/**
 * Russian ListResourceBundle of the PII messages for AppScheduler.
 */
public class AppSchedulerPIIMessages_ru extends ListResourceBundle {

    /**
     * Null constructor.
     */
    public AppSchedulerPIIMessages_ru() {
        // Default constructor
        super();
    }
   /**
    * Returns the contents of the ResourceBundle as an array of Objects; contains the message key, followed by the message.
    *
    * @return The array of Objects containing the message table.
    */
    public Object[][] getContents() {
        // Hands back the shared static table itself rather than a new array; ListResourceBundle
        // reads it the first time a key or the key set is requested, copies each row into its
        // cached map and does not call here again for that instance. Every row must be a
        // two-element pair whose first entry is a String key and whose second is non-null, because
        // the base class casts the key and rejects null keys or values while building the map. A
        // key absent from this table is looked up next in any parent bundle the loader chained,
        // and getString throws MissingResourceException if none has it; for example,
        // getString("AppSchedulerMB.msg20") returns the CWLWS0025I text with its {0} and {1}
        // placeholders still unfilled.
        return resources;
    }

   /**
    * Table mapping the message key to the message.
    */
   private final static Object[][] resources = {

    {"AppSchedulerBean.msg01","CWLWS0005I: TaskStatus равен {0}."},
    {"AppSchedulerBean.msg02","CWLWS0031E: Метод AppSchedulerBean.process вызвал исключительную ситуацию."},
    {"AppSchedulerBean.msg04","CWLWS0033W: Не удалось извлечь AdminService из WebSphere Application Server MBean."},
    {"AppSchedulerBean.msg05","CWLWS0034W: Предупреждение: на сервере найдено несколько MBean планировщика приложений."},
    {"AppSchedulerBean.msg06","CWLWS0035E: Частный метод AppSchedulerBean.init создал исключительную ситуацию, это непредвиденное событие."},
    {"AppSchedulerCreateServerExt.APPSCHEDULER_INSTALLED","CWLWS0128I: AppScheduler успешно настроен и установлен для сервера {0}."},
    {"AppSchedulerCreateServerExt.APP_ACTION_FAILED","CWLWS0144E: Установка или обновление приложения \"{0}\" не выполнено."},
    {"AppSchedulerCreateServerExt.APP_ACTION_SUCCESSFUL","CWLWS0143I: Установка или обновление приложения \"{0}\" прошло успешно."},
    {"AppSchedulerCreateServerExt.APP_ACTION_TIMEOUT","CWLWS0142I: Тайм-аут в объекте waitObject при установке или обновлении приложения {0}."},
    {"AppSchedulerCreateServerExt.APP_ALREADY_CONFIGURED_FOR_TARGET","CWLWS0141I: Приложение \"{0}\" уже настроено для {1}."},
    {"AppSchedulerCreateServerExt.APP_ALREADY_INSTALLED","CWLWS0135I: Приложение \"{0}\" уже установлено."},
    {"AppSchedulerCreateServerExt.APP_NOT_INSTALLED_YET","CWLWS0132I: Приложение \"{0}\" еще не установлено."},
    {"AppSchedulerCreateServerExt.CHECK_IF_SCHEDULER_CONFIGURATION_EXISTS","CWLWS0147I: Проверка наличия AppScheduler SchedulerConfiguration на сервере {0}."},
    {"AppSchedulerCreateServerExt.CHECK_MODULE_MAPPINGS","CWLWS0136I: Ниже приведены преобразования модуль-в-сервер для приложения: {0}."},
    {"AppSchedulerCreateServerExt.CREATE_SCHEDULER_CONFIGURATION","CWLWS0145I: SchedulerConfiguration {0} будет создан для сервера {1}."},
    {"AppSchedulerCreateServerExt.CREATE_WORKMANAGER_INFO","CWLWS0161I: WorkManagerInfo \"{0}\" для ячейки \"{1}\" создается."},
    {"AppSchedulerCreateServerExt.EJB_SERVER_TARGETS_AFTER","CWLWS0139I: Это список целевых серверов Enterprise JavaBeans (EJB) после обновления приложения: {0}"},
    {"AppSchedulerCreateServerExt.EJB_SERVER_TARGETS_BEFORE","CWLWS0138I: Это список целевых серверов Enterprise JavaBeans (EJB) перед обновлением приложения: {0}"},
    {"AppSchedulerCreateServerExt.ERROR_NO_SCHEDULER_PROVIDER","CWLWS0152E: SchedulerProvider для сервера {0} не существует."},
    {"AppSchedulerCreateServerExt.ERROR_NO_WORKMANAGER_PROVIDER","CWLWS0159E: WorkManagerProvider для ячейки {0} отсутствует."},
    {"AppSchedulerCreateServerExt.EXCEPTION_CAUGHT","CWLWS0129E: Возникла следующая исключительная ситуация: {0}."},
    {"AppSchedulerCreateServerExt.GETTING_APPMANAGEMENTPROXY","CWLWS0131I: Получите proxy для службы AppManagementProxy в администраторе развертывания."},
    {"AppSchedulerCreateServerExt.GET_SCHEDULER_PROVIDER","CWLWS0151I: SchedulerProvider для AppScheduler на сервере\"{0}\" извлекается."},
    {"AppSchedulerCreateServerExt.GET_WORKMANAGER_INFO","CWLWS0154I: Извлечение {0} WorkManagerInfo для ячейки {1}."},
    {"AppSchedulerCreateServerExt.GET_WORKMANAGER_PROVIDER","CWLWS0158I: WorkManagerProvider для ячейки \"{0}\" извлекается. "},
    {"AppSchedulerCreateServerExt.INSTALL_APP","CWLWS0134I: Установите приложение {0}."},
    {"AppSchedulerCreateServerExt.INSTALL_EAR_TO_TARGET","CWLWS0130I: Установите исходное приложение {0} в целевом объект {1}."},
    {"AppSchedulerCreateServerExt.MODULE_MAPPING","CWLWS0137I: Преобразованием модуля является {0}."},
    {"AppSchedulerCreateServerExt.NON_WPS_TEMPLATE","CWLWS0126I: AppScheduler не настроен, так как шаблоном сервера не является {0}."},
    {"AppSchedulerCreateServerExt.NOTIFICATION_MSG","CWLWS0123I: Уведомление: {0}. Возврат: {1}."},
    {"AppSchedulerCreateServerExt.PROGRESSING_MSG","CWLWS0124I: Процесс выполняется."},
    {"AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION","CWLWS0148I: SchedulerConfiguration {0} : {1}"},
    {"AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION_CREATED","CWLWS0146I: SchedulerConfiguration для приложения \"{0}\" создан на сервере {1} и равен: {2}."},
    {"AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION_DOES_NOT_EXIST","CWLWS0150I: AppScheduler SchedulerConfiguration отсутствует на сервере {0}."},
    {"AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION_EXISTS","CWLWS0149I: AppScheduler SchedulerConfiguration имеется на сервере {0}."},
    {"AppSchedulerCreateServerExt.SCHEDULER_PROVIDER","CWLWS0153I: SchedulerProvider равен {0}."},
    {"AppSchedulerCreateServerExt.SET_MODULE_TO_SERVER_MAPPING","CWLWS0133I: Значениями для преобразования модуль-в-сервер являются {0}."},
    {"AppSchedulerCreateServerExt.TARGET_DESCRIPTION","CWLWS0127I: Имя ячейки: {0} Имя узла: {1} Имя сервера: {2} Имя кластера: {3}"},
    {"AppSchedulerCreateServerExt.TASK_CMD_NOT_SUCCESSFUL","CWLWS0125I: AppScheduler не настроен, так как выполнить TaskCommand не удалось: {0}."},
    {"AppSchedulerCreateServerExt.UPDATE_APP","CWLWS0140I: \"Приложение \"{0}\" обновляется\"."},
    {"AppSchedulerCreateServerExt.WORKMANAGER_INFO","CWLWS0155I: WorkManagerInfo равен \"{0}\" для ячейки \"{1}\"."},
    {"AppSchedulerCreateServerExt.WORKMANAGER_INFO_CREATED","CWLWS0162I: \"{0}\" WorkManagerInfo для ячейки {1} создан: {2}."},
    {"AppSchedulerCreateServerExt.WORKMANAGER_INFO_DESCRIPTION","CWLWS0163I: WorkManager для планировщика в AppScheduler."},
    {"AppSchedulerCreateServerExt.WORKMANAGER_INFO_DOES_NOT_EXIST","CWLWS0157I: WorkManagerInfo \"{0}\" отсутствует для ячейки {1}."},
    {"AppSchedulerCreateServerExt.WORKMANAGER_INFO_EXISTS","CWLWS0156I: WorkManagerInfo \"{0}\" для ячейки {1} существует."},
    {"AppSchedulerCreateServerExt.WORKMANAGER_PROVIDER","CWLWS0160I: WorkManagerProvider равен {0}."},
    {"AppSchedulerMB.msg01","CWLWS0006I: initialDate записи планировщика: {0}"},
    {"AppSchedulerMB.msg02","CWLWS0007I: beanTaskInfo.getStartTime: {0}"},
    {"AppSchedulerMB.msg03","CWLWS0008I: Тело метода AppSchedulerMB.process достигло вызова метода readAllScheduleEntries."},
    {"AppSchedulerMB.msg04","CWLWS0009I: Вызов метода readAllScheduleEntries вернул следующее запланированное событие: {0}"},
    {"AppSchedulerMB.msg05","CWLWS0010I: Все записи запланированных событий были считаны или текущие запланированные события отсутствуют."},
    {"AppSchedulerMB.msg06","CWLWS0011I: Объект планировщика в кэше - {0}."},
    {"AppSchedulerMB.msg07","CWLWS0012I: Это вывод трассировки, показывающий значение, возвращенное методом schdEntry.getTaskId(): {0}."},
    {"AppSchedulerMB.msg08","CWLWS0013I: Это вывод трассировки, показывающий значение, возвращенное методом schdEntry.getName(): {0}."},
    {"AppSchedulerMB.msg09","CWLWS0014I: Это вывод трассировки, показывающий значение schdEntry.getRepeatInterval(): {0}."},
    {"AppSchedulerMB.msg10","CWLWS0015I: Это вывод трассировки, показывающий значение schdEntry.getNumberOfRepeats(): {0}."},
    {"AppSchedulerMB.msg11","CWLWS0016I: Это вывод трассировки, показывающий значение schdEntry.getStatus(): {0}."},
    {"AppSchedulerMB.msg12","CWLWS0017I: Это вывод трассировки, показывающий значение schdEntry.getStartByInterval(): {0}."},
    {"AppSchedulerMB.msg13","CWLWS0018I: Это вывод трассировки, показывающий значение schdEntry.getAutoPurge(): {0}."},
    {"AppSchedulerMB.msg14","CWLWS0019I: Это вывод трассировки, показывающий значение schdEntry.getRepeatsLeft(): {0}."},
    {"AppSchedulerMB.msg15","CWLWS0020I: Это вывод трассировки, показывающий значение schdEntry.getStartTime(): {0}."},
    {"AppSchedulerMB.msg16","CWLWS0021E: Метод AppSchedulerMB.process вызвал исключительную ситуацию."},
    {"AppSchedulerMB.msg17","CWLWS0022I: Объект BeanTaskInfo пуст, поэтому объект ScheduleEntry также пуст."},
    {"AppSchedulerMB.msg18","CWLWS0023I: Созданная запись планировщика: ScheduleEntry From {0}: {1}, scheduleEntryID: {2}, componentID: {3}, repeatInterval: {4}, schedulerNumberOfRepeats: {5}, numAttemptsLeft: {6}, startByInterval: {7}, autoPurge: {8}, nextFireTime: {9}"},
    {"AppSchedulerMB.msg19","CWLWS0024E: Объект ScheduleEntry из метода \"{0}\" пуст."},
    {"AppSchedulerMB.msg20","CWLWS0025I: Метод AppSchedulerMB.{0} извлек имя MBean планировщика приложений: {1}."},
    {"AppSchedulerMB.msg21","CWLWS0026E: Частный метод AppSchedulerMB.init создал исключительную ситуацию, это непредвиденное событие."},
    {"AppSchedulerMB.msg23","CWLWS0028E: Не удалось извлечь сервер WebSphere Application Server MBean."},
    {"AppSchedulerMB.msg24","CWLWS0029E: Невозможно получить имя MBean планировщика WebSphere Application Server."},
    {"AppSchedulerMB.msg25","CWLWS0030E: Не удалось извлечь AdminService из WebSphere Application Server MBean."},
    {"AppSchedulerMB.msg26","CWLWS0032W: Предупреждение: в системе найдено несколько MBean планировщика приложений."},
    {"AppSchedulerMB.msg27","CWLWS0036E: Невозможно извлечь AdminClient администратора развертывания WebSphere Process Server."},
    {"AppSchedulerNotificationSinkBean.msg10","CWLWS0001I: Запланированное событие: ИД задачи: {0}, Имя задачи: {1}, Состояние запуска: {2}, Время следующего запуска: {3}, Текущее время: {4}, Число оставшихся повторов: {5}."},
    {"SchedulerStartupBean.msg01","CWLWS0002I: Результатом запуска MBean является \"{0}\". Полным именем MBean является \"{1}\"."},
    {"SchedulerUserCalendarBean.msg01","CWLWS0003I: Значением dateReturned является {0}."},
    {"SchedulerUserCalendarBean.msg02","CWLWS0004I: NextOccurrence: спустя < {0} >."}
   };
}
