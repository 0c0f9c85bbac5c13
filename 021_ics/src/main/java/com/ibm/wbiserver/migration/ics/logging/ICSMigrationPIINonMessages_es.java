/*
 * Provides the Spanish values for the step labels, messages and reposMigrate help used by the
 * migration tool, under the same keys as the other language files. ResourceBundle loads it by the
 * _es suffix for a Spanish locale and reads the rows from getContents. Any key missing here
 * resolves through the parent bundle.
 */
package com.ibm.wbiserver.migration.ics.logging;

import java.util.ListResourceBundle;

/**
 * No fields besides the static table, so all instances behave the same.
 */
public class ICSMigrationPIINonMessages_es extends ListResourceBundle {

    /**
     * Called by ListResourceBundle on the first lookup; after that, answers come from its cached
     * map.
     */
    @Override
    public Object[][] getContents() {
        // Gives out the shared static array itself.
        return resources;
    }

    /**
     * Each row pairs a key with its value. In xmlutil.not.specified, the escaped double quotes
     * stay in the text because MessageFormat treats only apostrophes as quoting. Formatting it
     * with "puerto" therefore gives "puerto" no se ha especificado, with the double quotes kept.
     * In the help text, the placeholders such as <input repository> and <module output directory>
     * keep their English names, while the descriptions are translated. The entry ends with two
     * concatenated strings that each end in a space.
     */
    private static final Object[][] resources = {
        {"cwt.comment.reply.sync", "S\u00f3lo hay respuesta si la recepci\u00f3n es s\u00edncrona"},
        {"cwt.step.choice", "Opci\u00f3n"},
        {"cwt.step.empty.action", "Acci\u00f3n vac\u00eda"},
        {"cwt.step.fault.message", "Se ha producido un error en la actividad denominada ''{0}'' (nombre de visualizaci\u00f3n: ''{1}'')"},
        {"cwt.step.init", "C\u00f3digo de inicializaci\u00f3n"},
        {"cwt.step.otherwise", "C\u00f3digo de De lo contrario"},
        {"cwt.step.otherwise.flow", "De lo contrario"},
        {"cwt.step.parallel.activities", "Actividades paralelas"},
        {"cwt.step.probe", "Acci\u00f3n de analizador de BO"},
        {"cwt.step.receive.choice", "Recibir opci\u00f3n"},
        {"cwt.step.reply", "Responder"},
        {"cwt.step.sequence", "Secuencia"},
        {"cwt.step.set.log.level", "Para activar el rastreo en la siguiente secci\u00f3n de c\u00f3digo para el objeto de datos {0}, incluya CxCommon=fine en el \"Registro y rastreo\" de IBM Process Server."},
        {"cwt.step.snippet", "Fragmento de c\u00f3digo"},
        {"cwt.step.success", "Correcto"},
        {"cwt.step.throw", "Generar"},
        {"reposMigrate.help",
         "Uso: reposMigrate [-options] [-cf connectorconfigfile] <input repository> <module output directory>\n\n" +
         "donde:\n\n" +
         "\t[-cf connectorconfigfile]\n" +
         "\t\tEspecifica el archivo de configuraci\u00f3n de conectores\n" +
         "\t<input repository>\n" +
         "\t\tEspecifica el archivo jar de entrada\n" +
         "\t<module output directory>\n" +
         "\t\tEspecifica el directorio del archivo de salida\n\n" +
         "donde las opciones incluyen:\n\n" +
         "\t-lv\n" +
         "\t\tEstablece el nivel de registro en detallado\n" +
         "\t-wi\n" +
         "\t\tIgnora los errores de conversi\u00f3n de Java (s\u00f3lo visualiza avisos)\n" +
         "\t-fh\n" +
         "\t\tDetiene la migraci\u00f3n si se produce otra anomal\u00eda\n" +
         "\t-mh\n" +
         "\t\tDetiene la migraci\u00f3n si falta contenido\n" +
         "\t-es\n" +
         "\t\tHabilita la secuenciaci\u00f3n de sucesos en todos los artefactos generados\n" +
         "\t-td <template directory>\n" +
         "\t\tEspecifica el directorio que contiene los archivos de plantilla personalizados\n" +
         "\t-ks\n" +
         "\t\tSi este conector se conecta s\u00f3lo a una colaboraci\u00f3n, fusiona el m\u00f3dulo " +
         "de conector y el m\u00f3dulo de colaboraci\u00f3n\n" +
         "\t-sl\n" +
         "\t\tDivide la biblioteca compartida. Los archivos JAR de m\u00f3dulo migrado contendr\u00e1n " +
         "s\u00f3lo los artefactos compatibles utilizados por el grupo de colaboraci\u00f3n-conector del " +
         "m\u00f3dulo (por ejemplo, artefactos de objeto de negocio, correlaci\u00f3n y relaci\u00f3n) " +
         "en lugar de contener todos los artefactos soportados. " +
         " "
        },
        {"xmlutil.not.specified", "\"{0}\" no se ha especificado"}
    };
}
