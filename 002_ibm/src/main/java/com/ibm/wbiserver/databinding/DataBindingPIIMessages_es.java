/*
 * Provides the Spanish texts for the data binding's messages as a ListResourceBundle. getBundle
 * returns it for locales whose language is Spanish. Its keys and CWLAP codes match the English and
 * German bundles, so a caller formats the same key with the same arguments whatever the locale.
 * Only the text around the placeholders differs, and in places it changes where each argument
 * appears.
 */
package com.ibm.wbiserver.databinding;

import java.util.ListResourceBundle;

/**
 * Like the other locale classes, this one is found by its "_es" suffix and created by reflection.
 * It must stay public, keep its no-argument constructor and stay in this package, or Spanish
 * lookups fall through to another candidate bundle.
 */
public class DataBindingPIIMessages_es extends ListResourceBundle {
	/**
	 * The Spanish word order can place placeholders differently from English while keeping the
	 * same indexes, so callers must not change argument order per locale. For example,
	 * "java.requestbean.failed" with "Foo", "bar" and "x" prints "La clase de bean de petición del
	 * método bar de la clase Foo no puede crearse. Razón x.", where the English text names Foo
	 * before bar. "java.transformation.unsuccessful" uses indexes 0 to 5. If a caller passes only
	 * five arguments, MessageFormat prints "{5}" literally.
	 */
	private static final Object[][] resources = {
			{"api.not.supported", "CWLAP0009E: El manejador de datos {0} no da soporte a la API {1}."},
			{"binding.config.null", "CWLAP0006E: Se ha pasado una configuración de enlace nulo mediante el proceso de exportación o importación a $WTXDataBinding."},
			{"binding.context.null", "CWLAP0005E: Se ha pasado un contexto de enlace nulo mediante el proceso de exportación o importación a $WTXDataBinding."},
			{"binding.name.null", "CWLAP0803E: El componente de exportación no ha establecido el nombre de la exportación en el contexto de enlace."},
			{"binding.type.null", "CWLAP0804E: El componente de exportación no ha establecido el tipo de la exportación en el contexto de enlace."},
			{"bo.qname.null", "CWLAP0019E: El nombre de objeto de empresa {0} y/o el espacio de nombres {1} es nulo."},
			{"business.object.null", "CWLAP0007E: La propiedad WTXDataBinding (BusinessObject) es nula."},
			{"config.properties.null", "CWLAP0701E: No hay propiedades de configuración establecidas en {0}."},
			{"dataObject.not.created", "CWLAP0100E: El objeto de datos {0} con el espacio de nombres {1} no puede crearse porque falta un archivo de esquema."},
			{"databindingDescriptor.not.valid", "CWLAP0003E: El descriptor del enlace de datos {0} no es válido."},
			{"datahandler.not.configured", "CWLAP0602E: No hay ningún manejador de datos configurado para el tipo de contenido {0}."},
			{"eis.record.null", "CWLAP0010E: El registro de EIS que se va a convertir en el objeto de datos enviado al enlace de datos WTX es nulo."},
			{"expected.element.unset", "CWLAP1002W: El enlace no ha establecido el elemento esperado."},
			{"expected.type.null", "CWLAP0103E: El tipo esperado no está establecido por el enlace."},
			{"expected.type.unset", "CWLAP1001W: El tipo esperado no está establecido por el enlace."},
			{"export.not.valid", "CWLAP0801E: No existe ninguna exportación con el nombre {0} en ningún módulo del servidor."},
			{"input.data.invalid", "CWLAP0102E: Los datos contienen cabeceras y objetos hijo."},
			{"input.dataobject.null", "CWLAP0012E: El {0} ha recibido un objeto de datos nulo del enlace."},
			{"input.output.notsupported", "CWLAP0008E: La entrada de tipo {0} y la salida de tipo {1} no están soportadas por el manejador de datos {2}."},
			{"input.stream.null", "CWLAP0601E: La corriente de entrada pasada por el enlace al manejador de datos es nula."},
			{"inputData.not.set", "CWLAP0014E: Los datos de entrada son nulos."},
			{"invalid.atom.dataobject", "CWLAP0603E: El objeto de empresa {0} en el espacio de nombres {1} no es un canal de información ATOM (\"http://www.w3.org/2005/Atom/feed\") o un objeto de empresa de entrada (\"http://www.w3.org/2005/Atom/entry\"), por lo que el manejador de datos ATOM no puede serializarlo."},
			{"invalid.char.location", "CWLAP0401E: El símbolo no es válido porque el carácter {0} no puede aparecer en la ubicación {1}."},
			{"java.dataobject.failed", "CWLAP0509E: El DataObject con el espacio de nombres {0} y el nombre {1} no puede crearse."},
			{"java.exception.notfound", "CWLAP0511E: La excepción del tipo {0} no está definida en el método de EJB {1}."},
			{"java.invalid.method", "CWLAP0508E: El nombre de método {0} no es válido. El método correspondiente no se ha definido en SessionBean {1}."},
			{"java.notsupported", "CWLAP0502E: La entrada de tipo {0} y la salida de tipo {1} no están soportadas por JAXBDataHandler. Compruebe el nombre Java {2} y el tipo BO correspondiente {3} {4}."},
			{"java.property.invalid", "CWLAP0510E: La propiedad {0} es incorrecta para DataObject {1}."},
			{"java.reader.failed", "CWLAP0501E: No se puede leer en el lector. Razón {0}."},
			{"java.requestbean.failed", "CWLAP0505E: La clase de bean de petición del método {1} de la clase {0} no puede crearse. Razón {2}."},
			{"java.requestbean.read", "CWLAP0506E: El bean de petición {0} no ha podido leerse para crear la matriz de objetos. Razón {1}."},
			{"java.responsebean.failed", "CWLAP0507E: La clase de bean de respuesta del método {1} de la clase {0} no puede crearse. Razón {2}."},
			{"java.transformation.unsuccessful", "CWLAP0503E: La transformación de {0} en {1} para JAXBDataHandler ha fallado. El nombre Java es {2} y el tipo BO es {3} {4}. Razón {5}."},
			{"java.wrapper.notsupported", "CWLAP0504E: La entrada de tipo {0} y la salida de tipo {1} no están soportadas por JAXWSWrapperDataHandler. "},
			{"listproperty.value.invalid", "CWLAP0200E: El tipo de la propiedad {0} no es una lista."},
			{"manyvalues.count.invalid", "CWLAP0302W: No se ha proporcionado el recuento para la propiedad de cardinalidad múltiple: {0}."},
			{"map.not.valid", "CWLAP0013E: El enlace de datos WTX no ha podido cargar la correlación WTX {0}."},
			{"morethan.one.operation", "CWLAP0802E: La exportación {0} tiene una interfaz con más de una operación. Debería tener exactamente una operación en la interfaz. "},
			{"mqbinding.dataobject.null", "CWLAP0011E: El enlace MQ ha enviado un objeto de datos nulo al enlace de datos WTX."},
			{"objectproperty.value.invalid", "CWLAP0018E: El tipo de la propiedad {0} no es un objeto."},
			{"property.access.error", "CWLAP0101E: No puede crear o acceder a la propiedad {0} en el objeto de datos {1}. "},
			{"record.data.insufficient", "CWLAP0301W: No hay suficientes datos en el registro."},
			{"simple.type.invalid", "CWLAP0900E: El tipo simple no puede convertirse en datos XML ya que el nombre del elemento raíz de documento y el espacio de nombres no están especificados en la configuración."},
			{"text.qualifier.invalid", "CWLAP0400E: No puede existir un calificador de texto en la ubicación {0}."},
			{"token.size.invalid", "CWLAP0300E: El símbolo {0} es mayor que la anchura del campo {1}; la longitud del símbolo no puede truncarse."},
			{"token.value.invalid", "CWLAP0402E: El símbolo {0} no puede serializarse porque contiene un delimitador {1} sin escapar."},
			{"unsuccessful.transform", "CWLAP0001E: El resultado de la transformación {0} es nulo"},
			{"wtx.invoke.error", "CWLAP0002E: Se ha producido un error a invocar la correlación de WebSphere Transformation Extender {0}: returnMessage {1}, código de retorno {2}"}
    };

    /**
     * Returns the static array without copying it. ListResourceBundle turns the rows into its map
     * on the first lookup, so this runs once per loaded bundle, and each value must be a String
     * for getString to succeed.
     */
    public Object[][] getContents() { return resources; }
}
