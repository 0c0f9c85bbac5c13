/*
 * Supplies Brazilian Portuguese message texts as a ListResourceBundle. For a pt_BR locale,
 * ResourceBundle.getBundle returns this class first and searches the pt bundle, then the base
 * bundle, for any key absent here. getContents returns one static key/message table, and the
 * inherited lookup reads it on first use to answer getString calls.
 */
package com.ibm.wbiserver.map;

import java.util.ListResourceBundle;

/**
 * Portuguese (Brazil) resource bundle for the CWLAS group of messages.
 */
public class MapPIIMessages_pt_BR extends ListResourceBundle {

   /**
    * Returns the static array without copying; every String key in it becomes a lookup key of the
    * bundle, and its paired String becomes the value.
    */
   public Object[][] getContents() {
       return resources;
   }   

   /**
    * Every key here also appears in the Polish and Portuguese tables, in the same alphabetical
    * order, and each text opens with the identifier that key uses there. The {n} markers are
    * argument positions. For instance, illegal.index.error takes the position that was asked for
    * as {0} and the largest valid index as {1}.
    */
   private final static java.lang.Object[][] resources = {
      {"attribute.subscript.ambiguous", "CWLAS0020E: O índice {0} especificado no atributo {1} é ambíguo."},
      {"conversion.data.error", "CWLAS0006E: Os dados do tipo {0} com o valor {1} não podem ser convertidos em dados do tipo {2}."},
      {"conversion.error", "CWLAS0005E: Os dados do tipo {0} não podem ser convertidos em dados do tipo {1}."},
      {"illegal.index.error", "CWLAS0007E: Nenhum elemento foi localizado na posição {0}. O índice de posição máxima é {1}."},
      {"incompatible.source.mapping", "CWLAS0022E: O tipo complexo {0} é mapeado para um tipo simples."},
      {"incompatible.target.mapping", "CWLAS0021E: Um tipo simples é mapeado para o tipo complexo {0}."},
      {"input.is.null", "CWLAS0016E: O objeto de entrada com o nome da variável {0} no mapa {1} é nulo."},
      {"intermediate.bo.null", "CWLAS0024E: O valor do objeto de negócios intermediário {0} no caminho da propriedade {1} é nulo ou inválido."},
      {"invalid.attribute.name", "CWLAS0009E: O atributo {0} não existe no objeto de negócios {1}."},
      {"invalid.attribute.subscript", "CWLAS0010E: O subscript {0}, especificado para o atributo {1} no objeto de negócios {2}, não é válido."},
      {"invalid.data.type.for.transform", "CWLAS0011E: O atributo {0} do tipo de dados {1} no objeto de negócios {2} não é válido. Ele é especificado como {3} da transformação {4}."},
      {"invalid.date.format", "CWLAS0014E: O formato de data {0} não é válido."},
      {"invalid.submap.transform", "CWLAS0023E: O submapa {0} não é válido porque um tipo simples está sendo mapeado como parte da transformação do submapa."},
      {"invalidcontext", "CWLAS0001E: O contexto de chamada que foi transmitido para o mapa {0} não é válido."},
      {"join.output.not.string", "CWLAS0026E: A propriedade {0} do objeto de negócios {1} não é um tipo de dados de cadeia. "},
      {"map.failed", "CWLAS0003E: A execução do mapa {0} falhou devido à exceção: {1}."},
      {"map.not.found", "CWLAS0002E: O mapa {0} não foi localizado."},
      {"map.transform.failed", "CWLAS0015E: A transformação {0} nº {1} no mapa {2} não foi concluída devido à seguinte exceção: {3}"},
      {"no.attribute.subscript", "CWLAS0013E: Nenhum subscript foi especificado para o atributo {1} no objeto de negócios {2}."},
      {"no.calling.context", "CWLAS0004E: O contexto de chamada no mapa {0} é nulo."},
      {"output.is.null", "CWLAS0017E: O objeto de saída com o nome da variável {0} no mapa {1} é nulo."},
      {"rel.validation.error", "CWLAS0018E: Os parâmetros de entrada/saída da transformação do Relacionamento não são válidos."},
      {"runtime.validation.error", "CWLAS0012E: Ocorreu o seguinte erro de validação de tempo de execução: {0}"},
      {"split.input.not.string", "CWLAS0025E: A propriedade {0} do objeto de negócios {1} deve ser um tipo de dados de cadeia."},
      {"submap.validation.error", "CWLAS0019E: Os parâmetros de entrada/saída da transformação de submapa não são válidos."},
      {"unsupported.type", "CWLAS0008E: O método {0} não suporta o tipo de dados {1} para o argumento de entrada na posição {2}."}
  };
}
