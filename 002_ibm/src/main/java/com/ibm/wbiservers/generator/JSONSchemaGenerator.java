/*
 * Builds XML schemas from a sample JSON file: the whole file is read into a string, parsed into a
 * JSONObject, and its keys are walked recursively. Plain values become string elements of the
 * current schema, while each nested object gets a new Schema added to schemaList, an include of
 * key.xsd and an element typed bons0:key.
 */
package com.ibm.wbiservers.generator;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import commonj.connector.runtime.DataHandlerException;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Iterator;

public class JSONSchemaGenerator extends BaseSchemaGenerator {
	protected void generateSchema(Object properties) throws DataHandlerException {
		try {
			String sourceString = readInputFile();
			JSONObject jsonObject = JSONObject.parse(sourceString);
			parseAllPropertyNames(jsonObject, this.rootSchema);
		} catch (IOException e) {
			throw new DataHandlerException(e);
		}
	}

	protected String readInputFile() throws DataHandlerException {
		try {
			File file = new File(this.inputFileName);
			long length = file.length();
			// The buffer is sized to the file length but never below one char, because a
			// zero-length array makes read return 0 rather than -1, so the loop would never end on
			// an empty file.
			char[] charBuf = new char[(int)Math.max(length, 1)];
			FileReader reader = new FileReader(file);
			StringBuffer buffer = new StringBuffer();
			try {
				int count;
				// The loop runs until read returns -1, so the whole file is read even when its
				// char count differs from its byte length.
				while ((count = reader.read(charBuf)) != -1) {
					buffer.append(charBuf, 0, count);
				}
			} finally {
				reader.close();
			}
			return buffer.toString();
		} catch (IOException e) {
			throw new DataHandlerException(e);
		}
	}

	/**
	 * Creates a schema element for every property of the given JSON object.
	 * Nested objects, and arrays whose first element is an object, get their own
	 * schema, which is added to the schema list and filled recursively.
	 * @param jsonObject
	 * @param schema
	 * @throws DataHandlerException
	 */
	public void parseAllPropertyNames(JSONObject jsonObject,
			Schema schema) throws DataHandlerException {

		Iterator iterator = jsonObject.keySet().iterator();  
		while (iterator.hasNext()) {
			Object key = iterator.next();
			Object value = jsonObject.get(key);
			if (value instanceof JSONObject) {
				schema.createInclude(key + ".xsd");
				schema.createElement((String) key, "bons0:" + (String) key, "1", "1");

				Schema newSchema = new Schema(schema.getTns(), (String) key, schema.outputDirectory);
				schemaList.add(newSchema);
				parseAllPropertyNames((JSONObject) value, newSchema);
			} else if (value instanceof JSONArray) {
				JSONArray array = (JSONArray) value;
				int arraySize = array.size();
				if (arraySize != 0) {
					//the first element decides the type of the array elements
					Object elt0 = array.get(0);
					// Only the first element is examined: for ["a", {...}] the key becomes an
					// unbounded string element, and for [{...}, 5] only the first object's keys
					// shape the new schema.
					if (elt0 instanceof JSONObject) {
						schema.createInclude((String) key + ".xsd");
						schema.createElement((String) key, "bons0:" + (String) key, "1", "unbounded");
						
						Schema newSchema = new Schema(schema.getTns(), (String) key, schema.outputDirectory);
						schemaList.add(newSchema);
						parseAllPropertyNames((JSONObject) elt0, newSchema);
					} else {
						schema.createElement((String) key, "string", "1", "unbounded");
					}
				} else {
					// An empty array offers no element to inspect, so it falls back to an
					// unbounded string element.
					schema.createElement((String) key, "string", "1", "unbounded");
				}
			} else {
				schema.createElement((String) key, "string", "1", "1");
			}
		}
	}

}
