// Stand-in for the XML engine (XCI, XSLT 2 runtime): a position in an XML document; this one holds the document's JAXP Source and moves nowhere.
package com.ibm.xml.xci;

import javax.xml.namespace.QName;
import javax.xml.transform.Source;

public class Cursor {

	public static final class Profile {
		public static final Profile RANDOM_ACCESS = new Profile();
		public static final Profile RANDOM_UPDATE = new Profile();

		private Profile() {
		}
	}

	public static final class Area {
		public static final Area SELF = new Area();

		private Area() {
		}
	}

	public static final Profile RANDOM_ACCESS = Profile.RANDOM_ACCESS;

	private final Source source;

	public Cursor(Source source) {
		this.source = source;
	}

	/** The document the cursor was opened on. */
	public Source getSource() {
		return source;
	}

	public Cursor fork(Profile profile, boolean copyPosition) {
		return new Cursor(source);
	}

	public void release() {
	}

	/** Document node kind (9): a cursor of this stand-in always stands on its document. */
	public short itemKind() {
		return 9;
	}

	public boolean toParent() {
		return false;
	}

	public QName itemName() {
		return null;
	}

	public QName itemTypeName() {
		return null;
	}

	public void setItemName(Cursor name) {
		throw new UnsupportedOperationException("no XML engine to rename nodes");
	}

	public CursorFactory factory() {
		return new CursorFactory();
	}

	public Object serialize(Object options) {
		return String.valueOf(source.getSystemId());
	}
}
