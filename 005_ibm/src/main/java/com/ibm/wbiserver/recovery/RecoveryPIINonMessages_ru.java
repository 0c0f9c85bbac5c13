/*
 * Supplies the Russian text for the recovery administration commands as a ListResourceBundle,
 * which ResourceBundle lookup picks for Russian locales and then searches by key.
 */
package com.ibm.wbiserver.recovery;

import java.util.ListResourceBundle;

public class RecoveryPIINonMessages_ru extends ListResourceBundle {

	/**
	 * Returns the shared static array itself; ListResourceBundle reads it to build its key lookup,
	 * so keys must stay unique strings.
	 */
	public Object[][] getContents() {
		return resources;
	}
	
	/**
	 * Each row pairs a key with its text; the CLUSTER_NAME value has six tab characters appended
	 * by compile-time concatenation.
	 */
	private static final Object[][] resources = {
	  {"CLUSTER_NAME", "Имя кластера" + "\t\t\t\t\t\t"},
	  {"NODE_NAME", "Имя узла"},
	  {"RECOVERY_CMD_CONFIGCLUSTER_DESCRIPTION", "Создать место назначения событий сбоя для кластера в расположении по умолчанию или в указанном расположении remoteMELocation."},
	  {"RECOVERY_CMD_CONFIGCLUSTER_TITLE", "Создать место назначения событий сбоя для кластера"},
	  {"RECOVERY_CMD_CONFIGSERVER_DESCRIPTION", "Создать место назначения событий сбоя для сервера в расположении по умолчанию или в указанном расположении remoteMELocation."},
	  {"RECOVERY_CMD_CONFIGSERVER_TITLE", "Создать место назначения событий сбоя для сервера"},
	  {"RECOVERY_CMD_GROUP_DESCRIPTION", "Группа команд для настройки восстановления"},
	  {"RECOVERY_CMD_GROUP_TITLE", "Команды администрирования восстановления"},
	  {"REMOTE_ME_LOCATION", "Расположение удаленной службы сообщений"},
	  {"SERVER_NAME", "Имя сервера"},
	};
}
