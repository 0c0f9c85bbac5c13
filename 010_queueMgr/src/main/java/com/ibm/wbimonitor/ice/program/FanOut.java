/*
 * Holds the parsed parts of a FanOut statement: the target root element, the correlation predicate
 * text, and one delivery option for each count of matches. Its nested block goes to Statement, so
 * an Execution that enters it with TargetKeys runs the block once per key, in key order.
 */
package com.ibm.wbimonitor.ice.program;

import java.util.List;

import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;

/**
 * Runs its block once for each Ice cube of the target type that the correlation predicate
 * selects, as the settings for no, one and several matches say.
 */
public class FanOut extends Statement
{
	private final QName targetRootElement;

	/**
	 * Kept as expression text; this class does no matching itself.
	 */
	private final String correlationPredicate;

	/**
	 * Which of these three settings applies to an event depends on whether zero, one or several
	 * Ice cubes matched the predicate.
	 */
	private final EventDeliveryOptionNoMatches noMatchesSetting;

	private final EventDeliveryOptionOneMatch oneMatchSetting;

	private final EventDeliveryOptionMultipleMatches multipleMatchesSetting;

	public FanOut(ProgramSegment programSegment, NamespaceContext namespaceContext, List<Statement> statements, QName targetRootElement, String correlationPredicate,
			EventDeliveryOptionNoMatches noMatchesSetting, EventDeliveryOptionOneMatch oneMatchSetting, EventDeliveryOptionMultipleMatches multipleMatchesSetting)
	{
		super(programSegment, namespaceContext, statements);
		this.targetRootElement = targetRootElement;
		this.correlationPredicate = correlationPredicate;
		this.noMatchesSetting = noMatchesSetting;
		this.oneMatchSetting = oneMatchSetting;
		this.multipleMatchesSetting = multipleMatchesSetting;
	}

	public QName getTargetRootElement()
	{
		return targetRootElement;
	}

	public String getCorrelationPredicate()
	{
		return correlationPredicate;
	}

	public EventDeliveryOptionNoMatches getNoMatchesSetting()
	{
		return noMatchesSetting;
	}

	public EventDeliveryOptionOneMatch getOneMatchSetting()
	{
		return oneMatchSetting;
	}

	public EventDeliveryOptionMultipleMatches getMultipleMatchesSetting()
	{
		return multipleMatchesSetting;
	}
}
