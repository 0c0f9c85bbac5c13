/*
 * Supplies the Spanish texts for a first-steps console as key/value pairs that
 * java.util.ResourceBundle serves when a Spanish locale is requested. The class adds no logic of
 * its own. The inherited ListResourceBundle code calls getContents once, builds its key table from
 * the returned rows, and answers every later getString or getObject call from that table. Keys
 * ending in .WBM hold fixed product wording, while their plain counterparts carry a {0} slot for a
 * name supplied at format time. Lookup is by exact string, so these keys must match those in the
 * French and Hungarian classes character for character.
 */
package com.ibm.ws.install.resourcebundle;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by its name: the base name FirstStepsWBMResourceBundle
 * plus the _es suffix matches any locale whose language is Spanish, for example es_ES or es_MX. A
 * key not defined here is sought in whatever parent bundle getBundle links in. If no bundle in
 * that chain has the key, getString throws MissingResourceException.
 */
public class FirstStepsWBMResourceBundle_es extends ListResourceBundle {

	/**
	 * Returns the static array itself rather than a copy, so the bundle's lookup table is built
	 * from these exact rows. Each row must be a two-element array of a String key and a non-null
	 * value, or building the table throws. If a key appeared twice, the later row would replace
	 * the earlier one.
	 */
	public Object[][] getContents() {
		return resources;
	}

	/**
	 * Rows are in key order, but lookup goes through a hash table, so reordering them changes
	 * nothing. Values containing {0} follow MessageFormat pattern syntax. For example, formatting
	 * "IBM {0} - Primeros pasos" with the argument "WebSphere ESB" yields "IBM WebSphere ESB -
	 * Primeros pasos". An embedded \n splits a description into display lines. Trailing spaces, as
	 * in FirstSteps.output, are returned unchanged. The trailing marker comments exempt only the
	 * key literal on each row from the IDE's externalization check.
	 */
	private static final Object[][] resources = {
		{ "FirstSteps.DM.introduction.WBM",  "Esta es la consola de primeros pasos del gestor de despliegue definido en el siguiente perfil" } , //$NON-NLS-1$ 
		{ "FirstSteps.activation", "Para activar este enlace, inicie el servidor." } , //$NON-NLS-1$ 
		{ "FirstSteps.adminConsole.description", "Instala y administra las aplicaciones." } , //$NON-NLS-1$ 
		{ "FirstSteps.adminConsole.description.WBM", "Despliega las aplicaciones de servicio, configura y\ngestiona la integración de aplicaciones, el entorno de servidor y de bus,\ny los recursos administrativos completos subyacentes." } , //$NON-NLS-1$ 
		{ "FirstSteps.adminConsole.label", "Consola administrativa" } , //$NON-NLS-1$ 
		{ "FirstSteps.copyright.description", "Muestra la información de copyright y marcas registradas para {0}." } , //$NON-NLS-1$ 
		{ "FirstSteps.copyright.description.WBM", "Muestra la información de copyright y marcas registradas para WebSphere Business Monitor." } , //$NON-NLS-1$ 
		{ "FirstSteps.copyright.file", "copyright.html" } , //$NON-NLS-1$ 
		{ "FirstSteps.copyright.label", "Información de copyright y marcas registradas" } , //$NON-NLS-1$ 
		{ "FirstSteps.dialog.title", "IBM {0} - Primeros pasos" } , //$NON-NLS-1$ 
		{ "FirstSteps.dialog.title.WBM", "IBM WebSphere Business Monitor - Primeros pasos" } , //$NON-NLS-1$ 
		{ "FirstSteps.exit.description", "Salir" } , //$NON-NLS-1$ 
		{ "FirstSteps.exit.label", "Salir" } , //$NON-NLS-1$ 
		{ "FirstSteps.infoCenter.description", "Permite buscar toda la información que necesita para instalar, mantener\ny utilizar {0} y WebSphere Integration Developer." } , //$NON-NLS-1$ 
		{ "FirstSteps.infoCenter.description.WBM", "Permite buscar toda la información que necesita para instalar, mantener\ny utilizar WebSphere ESB y WebSphere Integration Developer." } , //$NON-NLS-1$ 
		{ "FirstSteps.infoCenter.label", "Centro de información" } , //$NON-NLS-1$ 
		{ "FirstSteps.ivt.DMdescription", "Confirme que el gestor de despliegue está instalado y que puede iniciarse correctamente. " } , //$NON-NLS-1$ 
		{ "FirstSteps.ivt.description", "Confirme que el servidor está instalado y que puede iniciarse correctamente." } , //$NON-NLS-1$ 
		{ "FirstSteps.ivt.label", "Verificación de la instalación" } , //$NON-NLS-1$ 
		{ "FirstSteps.managed.introduction.WBM",  "Esta es la consola de primeros pasos del nodo gestionado definido en el siguiente perfil" } , //$NON-NLS-1$ 
		{ "FirstSteps.migrationWizard.description", "Migra datos y modelos a {0} V6.1." } , //$NON-NLS-1$ 
		{ "FirstSteps.migrationWizard.description.WBM", "Migra datos y modelos de una versión anterior de WebSphere Business Monitor." } , //$NON-NLS-1$ 
		{ "FirstSteps.migrationWizard.label", "Asistente de migración" } , //$NON-NLS-1$ 
		{ "FirstSteps.noprofile.introduction.WBM", "Esta es la consola de primeros pasos del producto. Hay una consola de primeros pasos diferente para cada perfil. " } , //$NON-NLS-1$ 
		{ "FirstSteps.output", "Salida de primeros pasos " } , //$NON-NLS-1$ 
		{ "FirstSteps.productOverview.description.WBM", "Introducción a los conceptos clave de WebSphere ESB." } , //$NON-NLS-1$ 
		{ "FirstSteps.productOverview.label", "Visión general del producto" } , //$NON-NLS-1$ 
		{ "FirstSteps.profileWizard.description", "Crea o aumenta un perfil." } , //$NON-NLS-1$ 
		{ "FirstSteps.profileWizard.description.WBM", "Crea o aumenta otro perfil. Para obtener más información sobre los perfiles, consulte el centro de información." } , //$NON-NLS-1$ 
		{ "FirstSteps.profileWizard.label", "Herramienta de gestión de perfiles" } , //$NON-NLS-1$ 
		{ "FirstSteps.sampleGallery.description", "Consulte {0} y WebSphere Application Server en acción." } , //$NON-NLS-1$ 
		{ "FirstSteps.sampleGallery.description.WBM", "Consulte WebSphere ESB y WebSphere Application Server en acción." } , //$NON-NLS-1$ 
		{ "FirstSteps.sampleGallery.label", "Galería de ejemplos" } , //$NON-NLS-1$ 
		{ "FirstSteps.standalone.introduction.WBM",  "Esta es la consola de primeros pasos del servidor autónomo definido en el siguiente perfil" } , //$NON-NLS-1$ 
		{ "FirstSteps.startDmgr.description", "Inicia el gestor de despliegue y sus aplicaciones." } , //$NON-NLS-1$ 
		{ "FirstSteps.startDmgr.description.WBM", "El gestor de despliegue no se está ejecutando: pulse aquí para iniciarlo." } , //$NON-NLS-1$ 
		{ "FirstSteps.startDmgr.label", "Iniciar el gestor de despliegue" } , //$NON-NLS-1$ 
		{ "FirstSteps.startServer.description", "Inicia el servidor y sus aplicaciones." } , //$NON-NLS-1$ 
		{ "FirstSteps.startServer.description.WBM", "El servidor no se está ejecutando: pulse aquí para iniciar el servidor y sus aplicaciones." } , //$NON-NLS-1$ 
		{ "FirstSteps.startServer.label", "Iniciar el servidor" } , //$NON-NLS-1$ 
		{ "FirstSteps.stopDmgr.description", "Detiene el gestor de despliegue y sus aplicaciones." } , //$NON-NLS-1$ 
		{ "FirstSteps.stopDmgr.description.WBM", "El gestor de despliegue se está ejecutando: pulse aquí para detenerlo." } , //$NON-NLS-1$ 
		{ "FirstSteps.stopDmgr.label", "Detener el gestor de despliegue" } , //$NON-NLS-1$ 
		{ "FirstSteps.stopServer.description", "Detiene el servidor y sus aplicaciones." } , //$NON-NLS-1$ 
		{ "FirstSteps.stopServer.description.WBM", "El servidor se está ejecutando: pulse aquí para detener el servidor y sus aplicaciones." } , //$NON-NLS-1$ 
		{ "FirstSteps.stopServer.label", "Detener el servidor" } , //$NON-NLS-1$ 
		{ "FirstSteps.title", "Primeros pasos" } , //$NON-NLS-1$ 
		{ "FirstSteps.title.WBM", "Primeros pasos de WebSphere Business Monitor" } , //$NON-NLS-1$ 
	};
}
