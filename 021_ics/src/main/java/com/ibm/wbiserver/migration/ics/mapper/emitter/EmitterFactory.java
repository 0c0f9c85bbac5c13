package com.ibm.wbiserver.migration.ics.mapper.emitter;

/**
 * Factory class used to get connector specific header/parm emitter
 */
public class EmitterFactory {

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

    /**
     * Factory to get the correct header/parm emitter based on connector type and binding type 1) MQ
     * connector (MQHeaderEmitter or MQJMSHeaderEmitter) 2) JMS connector (JMSHeaderEmitter or
     * GenericJMSHeaderEmitter) 3) Http connector (HttpHeaderEmitter) 4) Web services connector
     * (WebServicesHeaderEmitter) 5) Default to an emitter that generates no mapping code
     */
    public static JavaSnippetEmitter getEmitter(String connectorType, String binding) {
        // A null connectorType matches nothing and yields DummyEmitter.
        if ("MQConnector".equals(connectorType)) {
            // binding must not be null for MQ and JMS connectors. An unmatched binding falls
            // through to DummyEmitter.
            if (binding.equals("MQ")) {
                return new MQHeaderEmitter();
            } else if (binding.equals("MQ JMS")) {
                return new MQJMSHeaderEmitter();
            }
        }
        if ("JMSConnector".equals(connectorType)) {
            if (binding.equals("JMS")) {
                return new JMSHeaderEmitter();
            } else if (binding.equals("Generic JMS")) {
                return new GenericJMSHeaderEmitter();
            }
        }
        // HTTP and Web services connectors ignore the binding.
        if ("HttpConnector".equals(connectorType)) {
            return new HttpHeaderEmitter();
        }
        if ("WebServicesConnector".equals(connectorType)) {
            return new WebServicesHeaderEmitter();
        }
        // Any other connector/binding combination gets an emitter that generates no mapping code
        // instead of an exception
        return new DummyEmitter();
    }

    /**
     * Both directions return empty code whatever isEvent is.
     */
    private static class DummyEmitter extends JavaSnippetEmitter {
        @Override
        public String emitBoToSmoMapping(boolean isEvent) throws Exception {
            return "";
        }

        @Override
        public String emitSmoToBoMapping(boolean isEvent) throws Exception {
            return "";
        }

    }
}
