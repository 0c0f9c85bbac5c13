package com.ibm.wbiservers.databinding.wtx;

import commonj.connector.runtime.DataBindingException;
import commonj.sdo.DataObject;

import javax.resource.cci.Record;

/**
 * Carries the business object of a data binding across the EIS (resource adapter) interface as a
 * record, and takes it out of such a record again.
 */
public class EISDataBindingHelper {

	public Record setDataObject(DataObject dataObject) throws DataBindingException {
		if (dataObject == null) {
			throw new DataBindingException("The data object is null");
		}
		return new DataObjectRecord(dataObject);
	}

	public DataObject getDataObject(Record record) throws DataBindingException {
		if (!(record instanceof DataObjectRecord)) {
			throw new DataBindingException("The record does not hold a data object: " + record);
		}
		return ((DataObjectRecord) record).dataObject;
	}

	/** A record whose content is one business object, named after the object's type. */
	static class DataObjectRecord implements Record {
		private static final long serialVersionUID = 1L;

		private final DataObject dataObject;
		private String recordName;
		private String recordShortDescription;

		DataObjectRecord(DataObject dataObject) {
			this.dataObject = dataObject;
			this.recordName = dataObject.getType().getName();
		}

		public String getRecordName() {
			return recordName;
		}

		public void setRecordName(String name) {
			recordName = name;
		}

		public String getRecordShortDescription() {
			return recordShortDescription;
		}

		public void setRecordShortDescription(String description) {
			recordShortDescription = description;
		}

		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}
	}
}
