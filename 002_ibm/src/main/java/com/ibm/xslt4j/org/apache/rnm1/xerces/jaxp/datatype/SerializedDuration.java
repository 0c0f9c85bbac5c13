package com.ibm.xslt4j.org.apache.rnm1.xerces.jaxp.datatype;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * The serialized form of a duration: its lexical representation, turned back into a duration
 * when read.
 */
final class SerializedDuration implements Serializable {

	private static final long serialVersionUID = 3897193592341225793L;

	private final String lexicalValue;

	SerializedDuration(String lexicalValue) {
		this.lexicalValue = lexicalValue;
	}

	private Object readResolve() throws ObjectStreamException {
		return new DatatypeFactoryImpl().newDuration(lexicalValue);
	}
}
