/*
 * Builds a Link model from one diagram link element. The id and optional label come from its
 * ModelActivityElement, the endpoints from the From and To attributes of Connect, and the link
 * type from the element's own tag name. Transition links also read an optional guard condition,
 * and exception links an optional exception name.
 */
package com.ibm.wbiserver.migration.ics.cwt;

import com.ibm.wbiserver.migration.ics.cwt.models.Link;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class LinkFactory {

	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2006.";

	private static final String EXCEPTION_LINK = "ExceptionLink";

	private static final String MESSAGE_LINK = "MessageLink";

	private static final String TRANSACTION_LINK = "TransitionLink";

	private static final String CONNECT_TAG_NAME = "Connect";

	private static final String EXCEPTION_NAME_TAG_NAME = "ExceptionName";

	private static final String FROM_TAG_NAME = "From";

	private static final String GUARD_CONDITION_TAG_NAME = "GuardCondition";

	private static final String LABEL_TAG_NAME = "Label";

	private static final String MODEL_ACTIVITY_ELEMENT_TAG_NAME = "ModelActivityElement";

	private static final String TO_TAG_NAME = "To";

	private static final String UNIQ_ID_TAG_NAME = "UniqID";

	/**
	 * Expects ModelActivityElement, Label and Connect descendants to be present. Only the first of
	 * each is used.
	 */
	public static Link createLink(Element linkElem) {
		Link link = new Link();
		NodeList nodes = null;

		nodes = linkElem.getElementsByTagName(MODEL_ACTIVITY_ELEMENT_TAG_NAME);
		Element modelActivityElem = (Element) nodes.item(0);

		// get the id
		String id = modelActivityElem.getAttribute(UNIQ_ID_TAG_NAME);
		link.setId(id);

		// get the description
		nodes = modelActivityElem.getElementsByTagName(LABEL_TAG_NAME);
		Element labelElem = (Element) nodes.item(0);
		if (labelElem.hasChildNodes()) {
			String label = labelElem.getFirstChild().getNodeValue();
			link.setDescription(label);
		}

		// get the connect
		nodes = linkElem.getElementsByTagName(CONNECT_TAG_NAME);
		Element connectElem = (Element) nodes.item(0);

		// get the from
		String from = connectElem.getAttribute(FROM_TAG_NAME);

		// get the to
		String to = connectElem.getAttribute(TO_TAG_NAME);

		link.setFrom(from);
		link.setTo(to);

		// getNodeName returns the tag name, for example "TransitionLink". Any tag name other than
		// the three handled leaves no type set on the link.
		String type = linkElem.getNodeName();
		if (TRANSACTION_LINK.equals(type)) {
			link.setType(Link.TRANSITION);
			nodes = linkElem.getElementsByTagName(GUARD_CONDITION_TAG_NAME);
			Element guardConditionElem = (Element) nodes.item(0);
			// GuardCondition is optional. A missing or empty element leaves the condition unset.
			if (guardConditionElem != null && guardConditionElem.hasChildNodes()) {
				String condition = guardConditionElem.getFirstChild().getNodeValue();
				link.setCondition(condition);
			}
		} else if (MESSAGE_LINK.equals(type)) {
			link.setType(Link.MESSAGE);
		} else if (EXCEPTION_LINK.equals(type)) {
			link.setType(Link.EXCEPTION);
			nodes = linkElem.getElementsByTagName(EXCEPTION_NAME_TAG_NAME);
			Element exceptionElem = (Element) nodes.item(0);
			// ExceptionName is optional in the same way.
			if (exceptionElem != null && exceptionElem.hasChildNodes()) {
				String exception = exceptionElem.getFirstChild().getNodeValue();
				link.setException(exception);
			}
		}

		return link;
	}

}
