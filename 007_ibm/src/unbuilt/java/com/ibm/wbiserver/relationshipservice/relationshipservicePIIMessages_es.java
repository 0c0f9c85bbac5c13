/*
 * Spanish-language message table for the relationship service, kept as a ListResourceBundle that
 * maps fixed lookup keys to localized texts. The _es suffix lets ResourceBundle.getBundle choose
 * this class when the requested locale is Spanish and the base name is
 * relationshipservicePIIMessages in this package. Each entry pairs a dotted key, such as
 * "missing.participant", with a text that starts with a message identifier and may hold positional
 * placeholders {0}, {1} and so on. The class has no state besides the static table, and it needs
 * no particular order of calls.
 */
package com.ibm.wbiserver.relationshipservice;

import java.util.ListResourceBundle;

/**
 * Callers do not read the table directly. The ResourceBundle lookup methods inherited from
 * ListResourceBundle, such as getString or getObject, find a text by its key, and a key missing
 * here is searched in the parent bundle. A key missing from every bundle in the chain makes
 * getString throw MissingResourceException.
 */
public class relationshipservicePIIMessages_es extends ListResourceBundle {
	/**
	 * Hands the whole static table to ListResourceBundle, which copies its pairs into a hash map
	 * on the first lookup and answers later lookups from that map. That is why entry order has no
	 * effect: "instance.id.mult" (CWLAE0113E) comes before "participant.not.found" (CWLAE0112E),
	 * yet each is found by its key alone. Every row must hold exactly a String key and a non-null
	 * value, because building that map reads the first two elements of each row as the pair.
	 */
	public Object[][] getContents() {
		return resources;
	}

	private static final Object[][] resources = {

			// Messages
			{ "missing.participant", "CWLAE0100I: No se ha encontrado ning\u00fan participante para la relaci\u00f3n {0}, el rol {1} y los valores {2}." },
			{ "missing.instance.id", "CWLAE0101I: No se ha encontrado ning\u00fan participante para la relaci\u00f3n {0}, el rol {1} y el ID de instancia {2}." },
			{ "empty.string.as.key.attribute", "CWLAE0102W: El valor del atributo {0} del objeto de negocio {1} es una serie vac\u00eda." },
			{ "unmatched.instance.id", "CWLAE0103W: Se ha encontrado un participante para la relaci\u00f3n {0}, el rol {1} y los valores {2}. El ID de instancia es {3}, pero el ID esperado es {4}." },
			{ "key.attributes.too.long", "CWLAE0104W: No puede crearse el \u00edndice en los atributos de clave. " },
			{ "create.missing.participant", "CWLAE0105W: No se ha encontrado ning\u00fan participante para la relaci\u00f3n {0}, el rol {1} y los valores {2}. El servicio de relaciones crear\u00e1 un nuevo participante." },
			{ "leave.gboid.as.missing.participant", "CWLAE0106I: No se ha encontrado ning\u00fan participante para la relaci\u00f3n {0}, el rol {1} y los valores {2}. El GBOID de salida debe dejarse tal cual." },
			{ "missing.part.with.instance.id", "CWLAE0107W: No se ha encontrado ning\u00fan participante con el ID de instancia {0} para la relaci\u00f3n {1} y el rol {2}." },
			{ "missing.part.with.value", "CWLAE0108W: No se ha encontrado ning\u00fan participante para la relaci\u00f3n {0}, el rol {1} y los valores {2}." },
			{ "not.static.relationship", "CWLAE0109E: La relaci\u00f3n {0} no es est\u00e1tica." },
			{ "key.attribute.not.set", "CWLAE0110E: No se ha establecido el atributo de clave del rol {0} de la relaci\u00f3n {1}." },
			{ "instance.id.not.found", "CWLAE0111E: No se ha podido encontrar el ID de instancia del rol {0} de la relaci\u00f3n {1} y los datos {2}." },
			{ "instance.id.mult", "CWLAE0113E: Se ha encontrado m\u00e1s de un ID de instancia para el rol {0} de la relaci\u00f3n {1} y los datos {2}." },
			{ "participant.not.found", "CWLAE0112E: No se ha encontrado ning\u00fan participante para el rol {0} de la relaci\u00f3n {1} y el ID de instancia {2}." },
			{ "participant.mult", "CWLAE0114E: Se ha encontrado m\u00e1s de un participante para el rol {0} de la relaci\u00f3n {1} y el ID de instancia {2}." },
			{ "no.parent.found", "CWLAE0115E: No se ha encontrado un objeto padre para \"{0}\" al recuperar el objeto padre del rol para el hijo \"{1}\" del rol \"{2}\"" },
			{ "existing.instance.id.found", "CWLAE0116E: Se ha encontrado un ID de instancia existente para el rol \"{0}\" de la relaci\u00f3n \"{1}\" y los datos \"{2}\"." },
			{ "existing.part.found", "CWLAE0117E: Se ha encontrado un participante existente en el rol \"{0}\" de la relaci\u00f3n \"{1}\" y el valor \"{2}\"." },
			{ "pattern.violation", "CWLAE0118E: Se ha detectado la violaci\u00f3n de patrones para el rol \"{0}\", Relaci\u00f3n \"{1}\", ID de instancia \"{2}\". No est\u00e1 soportada la creaci\u00f3n de entrega de sucesos de un objeto de aplicaci\u00f3n de destino." },
			{ "invalid.correlation.invocation.managed.role", "CWLAE0119E: Invocaci\u00f3n de correlaci\u00f3n no v\u00e1lida. El atributo de clave del rol gestionado \"{0}\" no se ha definido como una propiedad simple de un objeto de negocio." },

			{
					"invalid.correlation.invocation.roles",
					"CWLAE0120E: Invocaci\u00f3n de correlaci\u00f3n no v\u00e1lida. El rol de origen \"{0}\" y el rol de destino \"{1}\" no especifican un rol gestionado y un rol espec\u00edfico de la aplicaci\u00f3n." },
			{ "invalid.correlation.invocation.relationship", "CWLAE0121E: Invocaci\u00f3n de correlaci\u00f3n no v\u00e1lida. La relaci\u00f3n \"{0}\" no es una relaci\u00f3n de identidad." },

			{
					"invalid.correlation.invocation.simple.role",
					"CWLAE0122E: Invocaci\u00f3n de correlaci\u00f3n no v\u00e1lida. Se ha invocado \"correlate\" con el rol compuesto \"{0}\", pero s\u00f3lo se puede utilizar una vez para roles simples." },
			{
					"invalid.correlation.invocation.composite.role",
					"CWLAE0123E: Invocaci\u00f3n de correlaci\u00f3n no v\u00e1lida. Se ha invocado \"{0}\" con el rol simple \"{1}\" pero s\u00f3lo se puede utilizar para roles compuestos." },

			{
					"invalid.correlation.invocation.from.composite.role",
					"CWLAE0124E: Invocaci\u00f3n de correlaci\u00f3n no v\u00e1lida. No se puede utilizar correlateFromComposite para la correlaci\u00f3n desde el rol gen\u00e9rico a un rol espec\u00edfico de la aplicaci\u00f3n." },
			{
					"invalid.correlation.invocation.to.composite.role",
					"CWLAE0125E: Invocaci\u00f3n de correlaci\u00f3n no v\u00e1lida. No se puede utilizar correlateToComposite para la correlaci\u00f3n desde el rol espec\u00edfico de la aplicaci\u00f3n al rol gen\u00e9rico." },
			{
					"invalid.correlation.invocation.children.unequal",
					"CWLAE0126E: Invocaci\u00f3n de correlaci\u00f3n no v\u00e1lida. Los n\u00fameros de hijos de origen, hijos de destino e hijos de destino originales existentes no son iguales." },

			{ "invalid.correlation.invocation.origBO", "CWLAE0127E: Invocaci\u00f3n de correlaci\u00f3n no v\u00e1lida. Los BO de entrada originales no pueden ser nulos ni estar vac\u00edos para lasa respuestas de llamada de servicio o para las anomal\u00edas" },
			{ "invalid.correlation.invocation.no.child", "CWLAE0128E: Invocaci\u00f3n de correlaci\u00f3n no v\u00e1lida. No se ha encontrado ning\u00fan hijo cuando se intentaba correlacionar una relaci\u00f3n que abarca varios BO" },
			{
					"invalid.correlation.invocation.inputBO.type",
					"CWLAE0129E: Invocaci\u00f3n de correlaci\u00f3n no v\u00e1lida. El tipo de rol de inputBO no es {0} ni es de tipo gestionado {1} sino que es de tipo {2}" },
			{ "invalid.correlation.invocation.verb.change", "CWLAE0130E: Invocaci\u00f3n de correlaci\u00f3n no v\u00e1lida. El verbo no coincide con los cambios registrados en el registro de cambios: {0} registrados para el verbo {1}" },
			{ "invalid.correlation.invocation.no.annotations", "CWLAE0131E: Invocaci\u00f3n de correlaci\u00f3n no v\u00e1lida. El objeto de negocio de tipo {0} no forma parte de un gr\u00e1fico de negocio que contiene el verbo o la informaci\u00f3n de resumen de cambios" },
			{ "property.not.found", "CWLAE0132E: No se ha encontrado la propiedad {0} en el objeto de negocio {1}" },
			{ "no.participant.available.for.managed.role", "CWLAE0133E: No hay disponible ning\u00fan participante para el rol gestionado {0}. No es v\u00e1lido a\u00f1adir/crear/suprimir/desactivar/recuperar un participante para un rol gestionado." },
			{ "invalid.key.attribute.value", "CWLAE0134E: Valor de atributo de clave {0} no v\u00e1lido respecto al tipo de atributo de clave {1}." },

			{ "instance.id.not.set", "CWLAE0135E: El ID de la instancia den la propiedad {0} del objeto de negocio {1} que pertenece al rol {2} no est\u00e1 definido." },
			{ "relationship.def.not.found", "CWLAE0136E: No se ha encontrado la definici\u00f3n de la relaci\u00f3n {0}. Puede que la base de datos est\u00e9 inactiva o que no se haya instalado correctamente la relaci\u00f3n." },

			{ "encounter.exception", "CWLAE0005I: Se ha encontrado una excepci\u00f3n cuando se estaba ejecutando el c\u00f3digo del servicio de relaciones." },
			{ "relationship.metadata.not.found", "CWLAE0000E: No se ha encontrado la definici\u00f3n de la relaci\u00f3n {0}." },
			{ "role.metadata.not.found", "CWLAE0001E: No se ha encontrado la definici\u00f3n de rol {0}." },
			{ "relationship.in.app.installed", "CWLAE0426I: Las relaciones en la aplicaci\u00f3n \"{0}\" se han instalado." },

			{ "role.object.type.not.found", "CWLAE0006E: No se ha encontrado el tipo de objeto de rol en el rol {0}." },
			{ "relationship.in.app.uninstalled", "CWLAE0425I: Las relaciones en la aplicaci\u00f3n \"{0}\" se han desinstalado." },

			{ "storedprocedure.inconsistent.parameters", "CWLAE0007E: El procedimiento almacenado {0} ya existe, pero los par\u00e1metros son incoherentes con la definici\u00f3n de rol actual." },
			{ "db.schema.dropping", "CWLAE0421I: Borrando el esquema de tabla de relaciones {0} de la base de datos." },
			{ "db.schema.not.found", "CWLAE0420I: No existe el esquema de tabla de relaciones {0} en la base de datos." },

			{ "remove.jar.file", "CWLAE0424I: El archivo .jar {0} se ha eliminado de la base de datos." },
			{ "relationship.not.found.in.application", "CWLAE0417W: No se puede encontrar la relaci\u00f3n {0} para la aplicaci\u00f3n {1}." },

			{ "role.not.found.in.application", "CWLAE0418W: No se puede encontrar el rol {0} para la aplicaci\u00f3n {1}." },
			{ "app.is.loose.config", "CWLAE0422I: {0} es una aplicaci\u00f3n aparte." },

			{ "relationship.instance.populate.error", "CWLAE0416W: Los datos de instancia de la relaci\u00f3n {0} no se han rellenado. El error es {1}." },
			{ "app.is.not.loose.config", "CWLAE0423I: {0} no es una aplicaci\u00f3n aparte." },

			{ "relmanager.instance.graph.invalid", "CWLAE0456E: El gr\u00e1fico de negocio de la instancia de relaci\u00f3n contiene instancias de m\u00e1s de una relaci\u00f3n." },

			{
					"bo.type.not.expected",
					"CWLAE0434E: El objeto de negocio no es del tipo esperado {0}:{1}. Es del tipo {2}:{3} ." },
			{ "duplicated.role", "CWLAE0403W: Se ha encontrado m\u00e1s de una instancia del rol {0} en la relaci\u00f3n {1}." },

			{ "relationship.load.error", "CWLAE0405W: No se ha podido cargar la relaci\u00f3n desde el URL {0}. El error es {1}." },
			{ "role.without.relationship", "CWLAE0409W: El rol {0} (URL {1}) hace referencia a la relaci\u00f3n inexistente {2}. Se ignorar\u00e1 este rol." },

			{
					"begin.to.load.all.relationships",
					"CWLAE0404I: Se est\u00e1n cargando todas las relaciones y roles (archivos .rel y .rol) en esta aplicaci\u00f3n." },
			{ "duplicate.role.definitions", "CWLAE0410I: El rol {0} (URL {1}) hace referencia a la relaci\u00f3n {2}, pero en esta relaci\u00f3n ya existe un rol con el mismo nombre. Se ignorar\u00e1 este rol." },

			{ "duplicate.relationship.definitions", "CWLAE0406I: El servicio de relaciones no puede cargar la relaci\u00f3n {0} desde el URL {1} porque la relaci\u00f3n ya est\u00e1 cargada. Se ignorar\u00e1 \u00e9sta." },
			{ "relationship.aggregated", "CWLAE0401I: Se ha agregado la relaci\u00f3n {0} a la antememoria." },
			{ "orphan.role.found", "CWLAE0400W: Se ha encontrado el rol hu\u00e9rfano {0}. No se cargar\u00e1." },

			{ "neither.wps.nor.esb.is.enabled", "CWLAE0430E: El acceso al WebSphere Common Configuration Model (WCCM) del servicio de relaciones ha fallado." },
			{ "role.load.error", "CWLAE0407W: No se ha podido cargar el rol desde el URL {0}. El error es {1}." },

			{ "relationship.instance.load.error", "CWLAE0408W: Las instancias de relaciones no se pueden cargar desde el URL {0}. El error es {1}." },
			{ "role.aggregated", "CWLAE0402I: Se ha agregado el rol {0} a la relaci\u00f3n {1}." },

			{ "invalid.input.data.type", "CWLAE0522E: El valor de entrada {0} es de un tipo no v\u00e1lido." },
			{ "relationship.instance.without.relationship", "CWLAE0412W: El objeto de instancia de relaci\u00f3n del URL {0} hace referencia a la relaci\u00f3n inexistente {1}. Se ignorar\u00e1." },

			{ "invalid.instance.id", "CWLAE0521E: El ID de la instancia de entrada {1} no es v\u00e1lido para el rol {0}." },
			{ "end.loading.all.relationships", "CWLAE0411I: Se han cargado todas las relaciones y roles en esta aplicaci\u00f3n. " },

			{ "input.value.can.not.be.null", "CWLAE0520E: El valor de entrada del rol {0} no puede ser nulo." },
			{ "relationshipinstance.not.found", "CWLAE0454W: La instancia de relaci\u00f3n no se ha encontrado en el URL {0}." },

			{ "relationshipinstances.representlist.is.null", "CWLAE0451W: La lista representada por la instancia de relaci\u00f3n es nula." },
			{ "file.url.is.null", "CWLAE0452W: El URL del archivo de instancia de relaci\u00f3n es nulo." },

			{ "view.found", "CWLAE0501I: No se crear\u00e1 ninguna vista esta vez porque la vista ya existe en la base de datos {0}." },
			{ "view.not.found", "CWLAE0500I: No existe la vista de tabla de tiempo de ejecuci\u00f3n de relaciones {0} en la base de datos." },

			{ "relationshipinstance.file.is.invalid", "CWLAE0453W: El archivo de instancia de relaci\u00f3n contiene objetos no v\u00e1lidos." },
			{ "inconsistent.instance.id", "CWLAE0455W: ID de instancia incoherente en una instancia de relaci\u00f3n." },

			{ "relmanager.admin.context.null", "CWLAE0457E: El directorio de la aplicaci\u00f3n para la relaci\u00f3n {0} es nulo." },
			{
					"transform.failure",
					"CWLAE0432E: No se ha podido realizar la transformaci\u00f3n de una serie gen\u00e9rica {0} en un objeto gen\u00e9rico debido a la siguiente excepci\u00f3n: {1}." },

			{
					"db.view.dropping",
					"CWLAE0502I: Soltando la vista de tabla de tiempo de ejecuci\u00f3n de relaciones {0} desde la base de datos." },
			{ "attribute.name.not.match", "CWLAE0431E: El nombre de atributo {0} no coincide con el atributo de clave {1} definido en el rol {2}." },

			{ "recovery.cellwbi.file", "CWLAE0531I: Puede recuperar el archivo cell-wbi.xml con cell-wbi.xml.bak." },
			{ "unsupported.type.for.static.reln", "CWLAE0433E: El valor {0} se utiliza en una relaci\u00f3n de b\u00fasqueda est\u00e1tica {1} y el rol {2} es del tipo {3}, a lo que no se da soporte." },

			{ "create.relationship.schema.success", "CWLAE0532I: Se han creado todas las relaciones." },

			{
					"db.view.creating",
					"CWLAE0503I: Creando la vista de tabla de tiempo de ejecuci\u00f3n de relaciones desde la base de datos {0}." },
			{ "failed.create.backupfile", "CWLAE0526W: El archivo de copia de seguridad {0} no se puede crear." },

			{ "registering.a.view", "CWLAE0505I: A\u00f1adiendo metadatos de la vista en la tabla RELN_VIEW_META_T {0}." },
			{ "unregistering.a.view", "CWLAE0504I: Suprimiendo metadatos de la vista de la tabla RELN_VIEW_META_T {0}." },
			{ "failed.create.file", "CWLAE0524W: No se puede crear el archivo {0}." },

			{ "grant.privilege.view", "CWLAE0523W: No se puede crear la vista." },
			{ "failed.upgrade.file", "CWLAE0525W: El archivo {0} no se puede actualizar con contenido nuevo." },

			{ "begin.to.create.runtime.schema", "CWLAE0414I: Se est\u00e1n creando los esquemas de entorno de ejecuci\u00f3n de todas las relaciones y roles cargados en esta aplicaci\u00f3n." },
			{ "successfully.create.file", "CWLAE0528I: Se ha creado el archivo {0}." },

			{ "write.access.file", "CWLAE0530W: El archivo {0} no tiene acceso de escritura." },
			{ "failed.rename.file", "CWLAE0527W: El nombre del archivo {0} no se puede cambiar por el nombre {1}." },

			{
					"duplicate.relationship.instances",
					"CWLAE0413W: El objeto de la instancia de relaci\u00f3n del URL {0} hace referencia a la relaci\u00f3n {1}, pero ya existe un ID de instancia." },
			{ "create.relationship.schema.failure", "CWLAE0533I: No se han creado relaciones {0} debido a anomal\u00eda de creaci\u00f3n de esquema." },

			{ "end.creating.runtime.schema", "CWLAE0415I: Se han creado esquemas para todas las relaciones y roles cargados en esta aplicaci\u00f3n." },
			{ "drop.relationship.schema.noexist", "CWLAE0536E: La relaci\u00f3n {0} no se ha encontrado en el servidor." },

			{ "successfully.upgrade.file", "CWLAE0529I: Se ha actualizado el archivo {0}." },
			{
					"drop.relationship.schema.begin",
					"CWLAE0534I: Empezando a eliminar el artefacto de base de datos de relaciones para la relaci\u00f3n {0}." },

			{
					"drop.relationship.schema.end",
					"CWLAE0535I: Ha finalizado la eliminaci\u00f3n del artefacto de base de datos de la relaci\u00f3n {0}." }

	};

}
