package com.ibm.wbiserver.migration.ics.cwt.models;

import java.util.LinkedHashMap;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * One diagram of a scenario: its steps by id, its links, the id of its initial step, the tree the
 * tree translator builds from them and the flow step the process translator makes of it.
 */
public class Diagram {
	private final String name;
	private final Scenario scenario;
	private final LinkedHashMap<String, Step> steps = new LinkedHashMap<String, Step>();
	private final LinkedHashMap<String, Link> links = new LinkedHashMap<String, Link>();
	private String initialStep = null;
	private DefaultMutableTreeNode root = null;
	private Step translation = null;

	public Diagram(String name, Scenario scenario) {
		this.name = name;
		this.scenario = scenario;
	}

	public String getName() {
		return name;
	}

	public Scenario getScenario() {
		return scenario;
	}

	public void addStep(Step step) {
		steps.put(step.getId(), step);
	}

	/** Step id to step. */
	public LinkedHashMap<String, Step> getSteps() {
		return steps;
	}

	public void addLink(Link link) {
		links.put(link.getId(), link);
	}

	/** Link id to link, in diagram order. */
	public LinkedHashMap<String, Link> getLinks() {
		return links;
	}

	public String getInitialStep() {
		return initialStep;
	}

	public void setInitialStep(String initialStep) {
		this.initialStep = initialStep;
	}

	public DefaultMutableTreeNode getRoot() {
		return root;
	}

	public void setRoot(DefaultMutableTreeNode root) {
		this.root = root;
	}

	public boolean isTranslated() {
		return translation != null;
	}

	public Step getTranslation() {
		return translation;
	}

	public void setTranslation(Step translation) {
		this.translation = translation;
	}
}
