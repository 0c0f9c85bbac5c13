package com.ibm.wbiserver.relationshipservice;

import java.util.ListResourceBundle;

/**
 * Spanish ("es") variant of the relationship service message bundle. ResourceBundle.getBundle
 * finds it by class name. For a base name ending in relationshipservicePIIMessages and a locale
 * such as es_ES, it tries the _es_ES class first, then this one, then the base bundle. The package
 * and class name must therefore stay exactly as they are, or lookups for Spanish locales skip this
 * class. A key not listed here is resolved from the next bundle in that chain, so a missing
 * translation shows the base text. Only when no bundle in the chain has the key does getString
 * throw MissingResourceException. getBundle creates the class through its public no-argument
 * constructor, which is the implicit one here. Adding only constructors that take parameters would
 * stop the bundle from loading. Lookup, key enumeration and caching all come from
 * ListResourceBundle; this class only supplies the key and text pairs.
 */
public class relationshipservicePIIMessages_es extends ListResourceBundle {

    /**
     * ListResourceBundle calls this when it first needs a value, not on every lookup, and copies
     * the pairs into its own map at that point. Entries are therefore read once per bundle
     * instance, and changing the array's contents afterwards does not change what lookups return.
     * The static array is returned as is. It is assigned during class initialisation, before any
     * instance exists, so this never returns null.
     */
    public Object[][] getContents() {
        return resources;
    }

    private static final Object[][] resources = {

        //CWLAE0000E=CWLAE0000E: No se ha encontrado la definición de la relación {0}.
        { "relationship.metadata.not.found","CWLAE0000E: No se ha encontrado la definición de la relación {0}." },

        //CWLAE0001E=CWLAE0001E: No se ha encontrado la definición de rol {0}.
        { "role.metadata.not.found","CWLAE0001E: No se ha encontrado la definición de rol {0}." },

        //CWLAE0005I=CWLAE0005I: Se ha encontrado una excepción cuando se estaba ejecutando el código del servicio de relaciones.
        { "encounter.exception","CWLAE0005I: Se ha encontrado una excepción cuando se estaba ejecutando el código del servicio de relaciones." },

        //CWLAE0006E=CWLAE0006E: No se ha encontrado el tipo de objeto de rol en el rol {0}.
        { "role.object.type.not.found","CWLAE0006E: No se ha encontrado el tipo de objeto de rol en el rol {0}." },

        //CWLAE0007E=CWLAE0007E: El procedimiento almacenado {0} ya existe, pero los parámetros son incoherentes con la definición de rol actual.
        { "storedprocedure.inconsistent.parameters","CWLAE0007E: El procedimiento almacenado {0} ya existe, pero los parámetros son incoherentes con la definición de rol actual." },

        //CWLAE0100I=CWLAE0100I: No se ha encontrado ningún participante para la relación {0}, el rol {1} y los valores {2}.
        { "missing.participant","CWLAE0100I: No se ha encontrado ningún participante para la relación {0}, el rol {1} y los valores {2}." },

        //CWLAE0101I=CWLAE0101I: No se ha encontrado ningún participante para la relación {0}, el rol {1} y el ID de instancia {2}.
        { "missing.instance.id","CWLAE0101I: No se ha encontrado ningún participante para la relación {0}, el rol {1} y el ID de instancia {2}." },

        //CWLAE0102W=CWLAE0102W: El valor del atributo {0} del objeto de empresa {1} es una serie vacía.
        { "empty.string.as.key.attribute","CWLAE0102W: El valor del atributo {0} del objeto de empresa {1} es una serie vacía." },

        //CWLAE0103W=CWLAE0103W: Se ha encontrado un participante para la relación {0}, el rol {1} y los valores {2}. El ID de instancia es {3}, pero el ID esperado es {4}.
        { "unmatched.instance.id","CWLAE0103W: Se ha encontrado un participante para la relación {0}, el rol {1} y los valores {2}. El ID de instancia es {3}, pero el ID esperado es {4}." },

        //CWLAE0104W=CWLAE0104W: No puede crearse el índice en los atributos de clave. 
        { "key.attributes.too.long","CWLAE0104W: No puede crearse el índice en los atributos de clave. " },

        //CWLAE0105W=CWLAE0105W: No se ha encontrado ningún participante para la relación {0}, el rol {1} y los valores {2}. El servicio de relaciones creará un nuevo participante.
        { "create.missing.participant","CWLAE0105W: No se ha encontrado ningún participante para la relación {0}, el rol {1} y los valores {2}. El servicio de relaciones creará un nuevo participante." },

        //CWLAE0106I=CWLAE0106I: No se ha encontrado ningún participante para la relación {0}, el rol {1} y los valores {2}. El GBOID de salida debe dejarse tal cual.
        { "leave.gboid.as.missing.participant","CWLAE0106I: No se ha encontrado ningún participante para la relación {0}, el rol {1} y los valores {2}. El GBOID de salida debe dejarse tal cual." },

        //CWLAE0107W=CWLAE0107W: No se ha encontrado ningún participante con el ID de instancia {0} para la relación {1} y el rol {2}.
        { "missing.part.with.instance.id","CWLAE0107W: No se ha encontrado ningún participante con el ID de instancia {0} para la relación {1} y el rol {2}." },

        //CWLAE0108W=CWLAE0108W: No se ha encontrado ningún participante para la relación {0}, el rol {1} y los valores {2}.
        { "missing.part.with.value","CWLAE0108W: No se ha encontrado ningún participante para la relación {0}, el rol {1} y los valores {2}." },

        //CWLAE0109E=CWLAE0109E: La relación {0} no es estática.
        { "not.static.relationship","CWLAE0109E: La relación {0} no es estática." },

        //CWLAE0110E=CWLAE0110E: No se ha establecido el atributo de clave del rol {0} de la relación {1}.
        { "key.attribute.not.set","CWLAE0110E: No se ha establecido el atributo de clave del rol {0} de la relación {1}." },

        //CWLAE0111E=CWLAE0111E: No se ha podido encontrar el ID de instancia del rol {0} de la relación {1} y los datos {2}.
        { "instance.id.not.found","CWLAE0111E: No se ha podido encontrar el ID de instancia del rol {0} de la relación {1} y los datos {2}." },

        //CWLAE0112E=CWLAE0112E: No se ha encontrado ningún participante para el rol {0} de la relación {1} y el ID de instancia {2}.
        { "participant.not.found","CWLAE0112E: No se ha encontrado ningún participante para el rol {0} de la relación {1} y el ID de instancia {2}." },

        //CWLAE0113E=CWLAE0113E: Se ha encontrado más de un ID de instancia para el rol {0} de la relación {1} y los datos {2}.
        { "instance.id.mult","CWLAE0113E: Se ha encontrado más de un ID de instancia para el rol {0} de la relación {1} y los datos {2}." },

        //CWLAE0114E=CWLAE0114E: Se ha encontrado más de un participante para el rol {0} de la relación {1} y el ID de instancia {2}.
        { "participant.mult","CWLAE0114E: Se ha encontrado más de un participante para el rol {0} de la relación {1} y el ID de instancia {2}." },

        //CWLAE0115E=CWLAE0115E: No se ha encontrado un objeto padre para "{0}" al recuperar el objeto padre del rol para el hijo "{1}" del rol "{2}"
        { "no.parent.found","CWLAE0115E: No se ha encontrado un objeto padre para \"{0}\" al recuperar el objeto padre del rol para el hijo \"{1}\" del rol \"{2}\"" },

        //CWLAE0116E=CWLAE0116E: Se ha encontrado un ID de instancia existente para el rol \"{0}\" de la relación \"{1}\" y datos \"{2}\".
        { "existing.instance.id.found","CWLAE0116E: Se ha encontrado un ID de instancia existente para el rol \"{0}\" de la relación \"{1}\" y datos \"{2}\"." },

        //CWLAE0117E=CWLAE0117E: Se ha encontrado un participante existente en el rol \"{0}\" de la relación \"{1}\" y el valor \"{2}\".
        { "existing.part.found","CWLAE0117E: Se ha encontrado un participante existente en el rol \"{0}\" de la relación \"{1}\" y el valor \"{2}\"." },

        //CWLAE0118E=CWLAE0118E: Se ha detectado la violación de patrones para el rol "{0}", Relación "{1}", ID de instancia "{2}". No está soportada la creación de entrega de sucesos de un objeto de aplicación de destino.
        { "pattern.violation","CWLAE0118E: Se ha detectado la violación de patrones para el rol \"{0}\", Relación \"{1}\", ID de instancia \"{2}\". No está soportada la creación de entrega de sucesos de un objeto de aplicación de destino." },

        //CWLAE0119E=CWLAE0119E: Invocación de correlación no válida. El atributo de clave del rol gestionado \"{0}\" no se ha definido como una propiedad simple de un objeto de empresa.
        { "invalid.correlation.invocation.managed.role","CWLAE0119E: Invocación de correlación no válida. El atributo de clave del rol gestionado \"{0}\" no se ha definido como una propiedad simple de un objeto de empresa." },
        
        //CWLAE0120E=CWLAE0120E: Invocación de correlación no válida. El rol de origen \"{0}\" y el rol de destino \"{1}\" no especifican un rol gestionado y un rol específico de la aplicación.
        { "invalid.correlation.invocation.roles","CWLAE0120E: Invocación de correlación no válida. El rol de origen \"{0}\" y el rol de destino \"{1}\" no especifican un rol gestionado y un rol específico de la aplicación." },
        
        //CWLAE0121E=CWLAE0121E: Invocación de correlación no válida. La relación \"{0}\" no es una relación de identidad.
        { "invalid.correlation.invocation.relationship","CWLAE0121E: Invocación de correlación no válida. La relación \"{0}\" no es una relación de identidad." },
        
        //CWLAE0122E=CWLAE0122E: Invocación de correlación no válida. Se ha invocado "correlate" con el rol compuesto "{0}", pero sólo se puede utilizar una vez para roles simples.
        { "invalid.correlation.invocation.simple.role","CWLAE0122E: Invocación de correlación no válida. Se ha invocado \"correlate\" con el rol compuesto \"{0}\", pero sólo se puede utilizar una vez para roles simples." },
        
        //CWLAE0123E=CWLAE0123E: Invocación de correlación no válida. Se ha invocado "{0}" con el rol simple "{1}" pero sólo se puede utilizar para roles compuestos.
        { "invalid.correlation.invocation.composite.role","CWLAE0123E: Invocación de correlación no válida. Se ha invocado \"{0}\" con el rol simple \"{1}\" pero sólo se puede utilizar para roles compuestos." },
        
        //CWLAE0124E=CWLAE0124E: Invocación de correlación no válida. No se puede utilizar correlateFromComposite para la correlación desde el rol genérico a un rol específico de la aplicación.
        { "invalid.correlation.invocation.from.composite.role","CWLAE0124E: Invocación de correlación no válida. No se puede utilizar correlateFromComposite para la correlación desde el rol genérico a un rol específico de la aplicación." },
        
        //CWLAE0125E=CWLAE0125E: Invocación de correlación no válida. No se puede utilizar correlateToComposite para la correlación desde el rol específico de la aplicación al rol genérico.
        { "invalid.correlation.invocation.to.composite.role","CWLAE0125E: Invocación de correlación no válida. No se puede utilizar correlateToComposite para la correlación desde el rol específico de la aplicación al rol genérico." },

        //CWLAE0126E=CWLAE0126E: Invocación de correlación no válida. Los números de hijos de origen, hijos de destino e hijos de destino originales existentes no son iguales.
        { "invalid.correlation.invocation.children.unequal","CWLAE0126E: Invocación de correlación no válida. Los números de hijos de origen, hijos de destino e hijos de destino originales existentes no son iguales." },

        //CWLAE0127E=CWLAE0127E: Invocación de correlación no válida. Los BO de entrada originales no pueden ser nulos ni estar vacíos para lasa respuestas de llamada de servicio o para las anomalías
        { "invalid.correlation.invocation.origBO","CWLAE0127E: Invocación de correlación no válida. Los BO de entrada originales no pueden ser nulos ni estar vacíos para lasa respuestas de llamada de servicio o para las anomalías" },

        //CWLAE0128E=CWLAE0128E: Invocación de correlación no válida. No se ha encontrado ningún hijo cuando se intentaba correlacionar una relación que abarca varios BO
        { "invalid.correlation.invocation.no.child","CWLAE0128E: Invocación de correlación no válida. No se ha encontrado ningún hijo cuando se intentaba correlacionar una relación que abarca varios BO" },

        //CWLAE0129E=CWLAE0129E: Invocación de correlación no válida. El tipo de rol de inputBO no es {0} ni es de tipo gestionado {1} sino que es de tipo {2}
        { "invalid.correlation.invocation.inputBO.type","CWLAE0129E: Invocación de correlación no válida. El tipo de rol de inputBO no es {0} ni es de tipo gestionado {1} sino que es de tipo {2}" },

        //CWLAE0130E=CWLAE0130E: Invocación de correlación no válida. El verbo no coincide con los cambios registrados en el registro de cambios: {0} registrados para el verbo {1}
        { "invalid.correlation.invocation.verb.change","CWLAE0130E: Invocación de correlación no válida. El verbo no coincide con los cambios registrados en el registro de cambios: {0} registrados para el verbo {1}" },

        //CWLAE0131E=CWLAE0131E: Invocación de correlación no válida. El objeto de empresa de tipo {0} no forma parte de un gráfico de empresa que contiene el verbo o la información de resumen de cambios
        { "invalid.correlation.invocation.no.annotations","CWLAE0131E: Invocación de correlación no válida. El objeto de empresa de tipo {0} no forma parte de un gráfico de empresa que contiene el verbo o la información de resumen de cambios" },

        //CWLAE0132E=CWLAE0132E: No se ha encontrado la propiedad {0} en el objeto de empresa {1}
        { "property.not.found","CWLAE0132E: No se ha encontrado la propiedad {0} en el objeto de empresa {1}" },

        //CWLAE0133E=CWLAE0133E: No hay disponible ningún participante para el rol gestionado {0}. No es válido añadir/crear/suprimir/desactivar/recuperar un participante para un rol gestionado.
        { "no.participant.available.for.managed.role","CWLAE0133E: No hay disponible ningún participante para el rol gestionado {0}. No es válido añadir/crear/suprimir/desactivar/recuperar un participante para un rol gestionado." },
        
        //CWLAE0134E=CWLAE0134E: Valor de atributo de clave {0} no válido respecto al tipo de atributo de clave {1}.
        { "invalid.key.attribute.value","CWLAE0134E: Valor de atributo de clave {0} no válido respecto al tipo de atributo de clave {1}." },
        
        //CWLAE0135E=CWLAE0135E: No se ha establecido el ID de instancia de la propiedad {0} del objeto de empresa {1} perteneciente al rol {2}.
        { "instance.id.not.set","CWLAE0135E: No se ha establecido el ID de instancia de la propiedad {0} del objeto de empresa {1} perteneciente al rol {2}." },

        //CWLAE0136E=CWLAE0136E: No se ha encontrado la definición de la relación {0}. Puede que la base de datos esté inactiva o que no se haya instalado correctamente la relación.
        { "relationship.def.not.found","CWLAE0136E: No se ha encontrado la definición de la relación {0}. Puede que la base de datos esté inactiva o que no se haya instalado correctamente la relación." },
        
        //CWLAE0400W=CWLAE0400W: Se ha encontrado el rol huérfano {0}. No se cargará.
        { "orphan.role.found","CWLAE0400W: Se ha encontrado el rol huérfano {0}. No se cargará." },

        //CWLAE0401I=CWLAE0401I: Se ha agregado la relación {0} a la antememoria.
        { "relationship.aggregated","CWLAE0401I: Se ha agregado la relación {0} a la antememoria." },
        
        //CWLAE0402I=CWLAE0402I: Se ha agregado el rol {0} a la relación {1}.
        { "role.aggregated","CWLAE0402I: Se ha agregado el rol {0} a la relación {1}." },
        
        //CWLAE0403W=CWLAE0403W: Se ha encontrado más de una instancia del rol {0} en la relación {1}.
        { "duplicated.role","CWLAE0403W: Se ha encontrado más de una instancia del rol {0} en la relación {1}." },
                
        //CWLAE0404I=CWLAE0404I: Se están cargando todas las relaciones y roles (archivos .rel y .rol) en esta aplicación.
        { "begin.to.load.all.relationships","CWLAE0404I: Se están cargando todas las relaciones y roles (archivos .rel y .rol) en esta aplicación." },

        //CWLAE0405W=CWLAE0405W: No se ha podido cargar la relación desde el URL {0}. El error es {1}.
        { "relationship.load.error","CWLAE0405W: No se ha podido cargar la relación desde el URL {0}. El error es {1}." },

        //CWLAE0406I=CWLAE0406I: El servicio de relaciones no puede cargar la relación {0} desde el URL {1} porque la relación ya está cargada. Se ignorará ésta.
        { "duplicate.relationship.definitions","CWLAE0406I: El servicio de relaciones no puede cargar la relación {0} desde el URL {1} porque la relación ya está cargada. Se ignorará ésta." },

        //CWLAE0407W=CWLAE0407W: No se ha podido cargar el rol desde el URL {0}. El error es {1}.
        { "role.load.error","CWLAE0407W: No se ha podido cargar el rol desde el URL {0}. El error es {1}." },
        
        //CWLAE0408W=CWLAE0408W: Las instancias de relaciones no se pueden cargar desde el URL {0}. El error es {1}.
        { "relationship.instance.load.error","CWLAE0408W: Las instancias de relaciones no se pueden cargar desde el URL {0}. El error es {1}." },
        
        //CWLAE0409W=CWLAE0409W: El rol {0} (URL {1}) hace referencia a la relación inexistente {2}. Se ignorará este rol.
        { "role.without.relationship","CWLAE0409W: El rol {0} (URL {1}) hace referencia a la relación inexistente {2}. Se ignorará este rol." },
        
        //CWLAE0410I=CWLAE0410I: El rol {0} (URL {1}) hace referencia a la relación {2}, pero en esta relación ya existe un rol con el mismo nombre. Se ignorará este rol.
        { "duplicate.role.definitions","CWLAE0410I: El rol {0} (URL {1}) hace referencia a la relación {2}, pero en esta relación ya existe un rol con el mismo nombre. Se ignorará este rol." },
        
        //CWLAE0411I=CWLAE0411I: Se han cargado todas las relaciones y roles en esta aplicación. 
        { "end.loading.all.relationships","CWLAE0411I: Se han cargado todas las relaciones y roles en esta aplicación. " },
        
        //CWLAE0412W=CWLAE0412W: El objeto de instancia de relación del URL {0} hace referencia a la relación inexistente {1}. Se ignorará.
        { "relationship.instance.without.relationship","CWLAE0412W: El objeto de instancia de relación del URL {0} hace referencia a la relación inexistente {1}. Se ignorará." },
        
        //CWLAE0413W=CWLAE0413W: El objeto de la instancia de relación del URL {0} hace referencia a la relación {1}, pero ya existe un ID de instancia.
        { "duplicate.relationship.instances","CWLAE0413W: El objeto de la instancia de relación del URL {0} hace referencia a la relación {1}, pero ya existe un ID de instancia." },
        
        //CWLAE0414I=CWLAE0414I: Se están creando los esquemas de entorno de ejecución de todas las relaciones y roles cargados en esta aplicación.
        { "begin.to.create.runtime.schema","CWLAE0414I: Se están creando los esquemas de entorno de ejecución de todas las relaciones y roles cargados en esta aplicación." },
        
        //CWLAE0415I=CWLAE0415I: Se han creado esquemas para todas las relaciones y roles cargados en esta aplicación.
        { "end.creating.runtime.schema","CWLAE0415I: Se han creado esquemas para todas las relaciones y roles cargados en esta aplicación." },
        
        //CWLAE0416W=CWLAE0416W: Los datos de instancia de la relación {0} no se han rellenado. El error es {1}.
        { "relationship.instance.populate.error","CWLAE0416W: Los datos de instancia de la relación {0} no se han rellenado. El error es {1}." },
        
        //CWLAE0417W=CWLAE0417W: No se puede encontrar la relación {0} para la aplicación {1}.
        { "relationship.not.found.in.application","CWLAE0417W: No se puede encontrar la relación {0} para la aplicación {1}." },
        
        //CWLAE0418W=CWLAE0418W: No se puede encontrar el rol {0} para la aplicación {1}.
        { "role.not.found.in.application","CWLAE0418W: No se puede encontrar el rol {0} para la aplicación {1}." },
        
        //CWLAE0420I=CWLAE0420I: No existe el esquema de tabla de relaciones {0} en la base de datos.
        { "db.schema.not.found","CWLAE0420I: No existe el esquema de tabla de relaciones {0} en la base de datos." },
        
        //CWLAE0421I=CWLAE0421I: Borrando el esquema de tabla de relaciones {0} de la base de datos.
        { "db.schema.dropping","CWLAE0421I: Borrando el esquema de tabla de relaciones {0} de la base de datos." },
        
        //CWLAE0422I=CWLAE0422I: {0} es una aplicación aparte.
        { "app.is.loose.config","CWLAE0422I: {0} es una aplicación aparte." },
        
        //CWLAE0423I=CWLAE0423I: {0} no es una aplicación aparte.
        { "app.is.not.loose.config","CWLAE0423I: {0} no es una aplicación aparte." },
        
        //CWLAE0424I=CWLAE0424I: El archivo .jar {0} se ha eliminado de la base de datos.
        { "remove.jar.file","CWLAE0424I: El archivo .jar {0} se ha eliminado de la base de datos." },
        
        //CWLAE0425I=CWLAE0425I: Las relaciones en la aplicación "{0}" se han desinstalado.
        { "relationship.in.app.uninstalled","CWLAE0425I: Las relaciones en la aplicación \"{0}\" se han desinstalado." },
        
        //CWLAE0426I=CWLAE0426I: Las relaciones en la aplicación "{0}" se han instalado.
        { "relationship.in.app.installed","CWLAE0426I: Las relaciones en la aplicación \"{0}\" se han instalado." },
        
        //CWLAE0430E=CWLAE0430E: El acceso al WebSphere Common Configuration Model (WCCM) del servicio de relaciones ha fallado.
        { "neither.wps.nor.esb.is.enabled","CWLAE0430E: El acceso al WebSphere Common Configuration Model (WCCM) del servicio de relaciones ha fallado." },
        
        //CWLAE0431E=CWLAE0431E: El nombre de atributo {0} no coincide con el atributo de clave {1} definido en el rol {2}.
        { "attribute.name.not.match","CWLAE0431E: El nombre de atributo {0} no coincide con el atributo de clave {1} definido en el rol {2}." },
        
        //CWLAE0432E=CWLAE0432E: No se ha podido realizar la transformación de una serie genérica {0} en un objeto genérico debido a la siguiente excepción: {1}.
        { "transform.failure","CWLAE0432E: No se ha podido realizar la transformación de una serie genérica {0} en un objeto genérico debido a la siguiente excepción: {1}." },
        
        //CWLAE0433E=CWLAE0433E: El valor {0} se utiliza en una relación de búsqueda estática {1} y el rol {2} es del tipo {3}, a lo que no se da soporte.
        { "unsupported.type.for.static.reln","CWLAE0433E: El valor {0} se utiliza en una relación de búsqueda estática {1} y el rol {2} es del tipo {3}, a lo que no se da soporte." },
        
        //CWLAE0434E=CWLAE0434E: El objeto de empresa no es del tipo esperado {0}:{1}. Es del tipo {2}:{3} .
        { "bo.type.not.expected","CWLAE0434E: El objeto de empresa no es del tipo esperado {0}:{1}. Es del tipo {2}:{3} ." },
        
        //CWLAE0451W=CWLAE0451W: La lista representada por la instancia de relación es nula.
        { "relationshipinstances.representlist.is.null","CWLAE0451W: La lista representada por la instancia de relación es nula." },
        
        //CWLAE0452W=CWLAE0452W: El URL del archivo de instancia de relación es nulo.
        { "file.url.is.null","CWLAE0452W: El URL del archivo de instancia de relación es nulo." },
        
        //CWLAE0453W=CWLAE0453W: El archivo de instancia de relación contiene objetos no válidos.
        { "relationshipinstance.file.is.invalid","CWLAE0453W: El archivo de instancia de relación contiene objetos no válidos." },
        
        //CWLAE0454W=CWLAE0454W: La instancia de relación no se ha encontrado en el URL {0}.
        { "relationshipinstance.not.found","CWLAE0454W: La instancia de relación no se ha encontrado en el URL {0}." },
        
        //CWLAE0455W=CWLAE0455W: ID de instancia incoherente en una instancia de relación.
        { "inconsistent.instance.id","CWLAE0455W: ID de instancia incoherente en una instancia de relación." },
        
        //CWLAE0456E=CWLAE0456E: El gráfico de empresa de la instancia de relación contiene instancias de más de una relación.
        { "relmanager.instance.graph.invalid","CWLAE0456E: El gráfico de empresa de la instancia de relación contiene instancias de más de una relación." },
        
        //CWLAE0457E=CWLAE0457E: El directorio de la aplicación para la relación {0} es nulo.
        { "relmanager.admin.context.null","CWLAE0457E: El directorio de la aplicación para la relación {0} es nulo." },
        
        //CWLAE0500I=CWLAE0500I: No existe la vista de tabla de tiempo de ejecución de relaciones {0} en la base de datos.
        { "view.not.found","CWLAE0500I: No existe la vista de tabla de tiempo de ejecución de relaciones {0} en la base de datos." },
        
        //CWLAE0501I=CWLAE0501I: No se creará ninguna vista esta vez porque la vista ya existe en la base de datos {0}.
        { "view.found","CWLAE0501I: No se creará ninguna vista esta vez porque la vista ya existe en la base de datos {0}." },
        
        //CWLAE0502I=CWLAE0502I: Soltando la vista de tabla de tiempo de ejecución de relaciones {0} desde la base de datos.
        { "db.view.dropping","CWLAE0502I: Soltando la vista de tabla de tiempo de ejecución de relaciones {0} desde la base de datos." },
        
        //CWLAE0503I=CWLAE0503I: Creando la vista de tabla de tiempo de ejecución de relaciones desde la base de datos {0}.
        { "db.view.creating","CWLAE0503I: Creando la vista de tabla de tiempo de ejecución de relaciones desde la base de datos {0}." },
        
        //CWLAE0504I=CWLAE0504I: Suprimiendo metadatos de la vista de la tabla RELN_VIEW_META_T {0}.
        { "unregistering.a.view","CWLAE0504I: Suprimiendo metadatos de la vista de la tabla RELN_VIEW_META_T {0}." },
        
        //CWLAE0505I=CWLAE0505I: Añadiendo metadatos de la vista en la tabla RELN_VIEW_META_T {0}.
        { "registering.a.view","CWLAE0505I: Añadiendo metadatos de la vista en la tabla RELN_VIEW_META_T {0}." },

        //CWLAE0520E=CWLAE0520E: El valor de entrada del rol {0} no puede ser nulo.
        { "input.value.can.not.be.null","CWLAE0520E: El valor de entrada del rol {0} no puede ser nulo." },
        
        //CWLAE0521E=CWLAE0521E: El ID de instancia de entrada {1} no es válido para el rol {0}.
        { "invalid.instance.id","CWLAE0521E: El ID de instancia de entrada {1} no es válido para el rol {0}." },
        
        //CWLAE0522E=CWLAE0522E: El valor de entrada {0} es de un tipo no válido.
        { "invalid.input.data.type","CWLAE0522E: El valor de entrada {0} es de un tipo no válido." },
        
        //CWLAE0523W=CWLAE0523W: No se puede crear la vista.
        { "grant.privilege.view","CWLAE0523W: No se puede crear la vista." },
        
        //CWLAE0524W=CWLAE0524W: No se puede crear el archivo {0}.
        { "failed.create.file","CWLAE0524W: No se puede crear el archivo {0}." },
        
        //CWLAE0525W=CWLAE0525W: El archivo {0} no se puede actualizar con contenido nuevo.
        { "failed.upgrade.file","CWLAE0525W: El archivo {0} no se puede actualizar con contenido nuevo." },
        
        //CWLAE0526W=CWLAE0526W: El archivo de copia de seguridad {0} no se puede crear.
        { "failed.create.backupfile","CWLAE0526W: El archivo de copia de seguridad {0} no se puede crear." },
        
        //CWLAE0527W=CWLAE0527W: El nombre del archivo {0} no se puede cambiar por el nombre {1}.
        { "failed.rename.file","CWLAE0527W: El nombre del archivo {0} no se puede cambiar por el nombre {1}." },
        
        //CWLAE0528I=CWLAE0528I: Se ha creado el archivo {0}.
        { "successfully.create.file","CWLAE0528I: Se ha creado el archivo {0}." },
        
        //CWLAE0529I=CWLAE0529I: Se ha actualizado el archivo {0}.
        { "successfully.upgrade.file","CWLAE0529I: Se ha actualizado el archivo {0}." },
        
        //CWLAE0530W=CWLAE0530W: El archivo {0} no tiene acceso de escritura.
        { "write.access.file","CWLAE0530W: El archivo {0} no tiene acceso de escritura." },
        
        //CWLAE0531I=CWLAE0531I: Puede recuperar el archivo cell-wbi.xml con cell-wbi.xml.bak.
        { "recovery.cellwbi.file","CWLAE0531I: Puede recuperar el archivo cell-wbi.xml con cell-wbi.xml.bak." },
        
        //CWLAE0532I=CWLAE0532I: Se han creado todas las relaciones.
        { "create.relationship.schema.success","CWLAE0532I: Se han creado todas las relaciones." },
        
        //CWLAE0533I=CWLAE0533I: No se han creado relaciones {0} debido a anomalía de creación de esquema.
        { "create.relationship.schema.failure","CWLAE0533I: No se han creado relaciones {0} debido a anomalía de creación de esquema." },
        
        //CWLAE0534I=CWLAE0534I: Empezando a eliminar el artefacto de base de datos de relaciones para la relación {0}.
        { "drop.relationship.schema.begin","CWLAE0534I: Empezando a eliminar el artefacto de base de datos de relaciones para la relación {0}." },
        
        //CWLAE0535I=CWLAE0535I: Ha finalizado la eliminación del artefacto de base de datos de la relación {0}.
        { "drop.relationship.schema.end","CWLAE0535I: Ha finalizado la eliminación del artefacto de base de datos de la relación {0}." },
        
        //CWLAE0536E=CWLAE0536E: La relación {0} no se ha encontrado en el servidor.
        { "drop.relationship.schema.noexist","CWLAE0536E: La relación {0} no se ha encontrado en el servidor." },
        
    };
}
