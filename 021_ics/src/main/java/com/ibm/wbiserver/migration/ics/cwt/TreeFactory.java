package com.ibm.wbiserver.migration.ics.cwt;

import com.ibm.wbiserver.migration.ics.cwt.models.Diagram;
import com.ibm.wbiserver.migration.ics.cwt.models.Link;
import com.ibm.wbiserver.migration.ics.cwt.models.Step;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * The TreeFactory takes the Links and Steps for the Diagram and create the
 * tree structure that represents that diagram.
 * 
 */
public class TreeFactory {

	public static final String COPYRIGHT = 
	"(C) Copyright Example Vendor 2004, 2006.";

	private LinkedHashMap links = null;
	private LinkedHashMap steps = null;
	/**
	 * Outgoing links grouped by source step id, in the diagram's link order. Only orderLinks adds
	 * to this map and nothing here clears it, so one factory should build one diagram.
	 */
	private LinkedHashMap orderedLinks = new LinkedHashMap();
	private DefaultMutableTreeNode root = null;
	
	/**
	 * Instantiates the TreeFactory.
	 */
	public TreeFactory() {
		links = null;
		steps = null;
		orderedLinks = new LinkedHashMap();
	}
	
	/**
	 * Creates the tree that represents the Diagram.  It first creates a
	 * List of links for each step and then creates a tree, with the initial
	 * Step as the root.
	 * 
	 * @param diagram the Diagram being migrated
	 * @return the Tree that represents the diagram
	 */
	public DefaultMutableTreeNode createTree(Diagram diagram) {
		/*
		 * Need to change the link data structure from the list of Links identified
		 * for each step to a list of steps for each step.
		 */
		links = diagram.getLinks();
		steps = diagram.getSteps();
		
		orderLinks(links);
		
		String initialId = diagram.getInitialStep();
		// The initial step id must be in the step map; otherwise the root holds null and
		// addChildren throws.
		Step initial = (Step)steps.get(initialId);
		root = new DefaultMutableTreeNode(initial);
		
		addChildren(root);
		
		return root;
	}
	
	/**
	 * Need to change the link data structure from the list of Links identified
	 * for each step to a list of steps for each step.
	 * @param links the links of the diagram
	 */
	private void orderLinks(LinkedHashMap links) {
		Iterator iter = links.values().iterator();
		
		Link link = null;
		String from = null;
		ArrayList targets = null;
		
		while (iter.hasNext()) {
			link = (Link)iter.next();
			from = link.getFrom();
			targets = (ArrayList)orderedLinks.get(from);
			if (targets == null) {
				targets = new ArrayList();
				targets.add(link);
				orderedLinks.put(from, targets);
			} else {
				targets.add(link);
			}
		}
	}
	
	/**
	 * Recursively adds the children down each link until it gets to the end
	 * of the node (that has no children), or until it finds that it is a loop.
	 * @param parent the node that children are being added to
	 */
	private void addChildren(DefaultMutableTreeNode parent) {
		Step source = (Step)parent.getUserObject();
		String id = source.getId();
		ArrayList links = (ArrayList)orderedLinks.get(id);
		// If there are no more links, then at the end of the branch
		if (links == null)
			return;
		Iterator iter = links.iterator();
		
		Link link = null;
		String to = null;
		Step step = null;
		DefaultMutableTreeNode linkNode = null;
		ArrayList childNodes = new ArrayList();
		DefaultMutableTreeNode childNode = null;
		DefaultMutableTreeNode loopEndNode = null;
		
		while (iter.hasNext()) {
			link = (Link)iter.next();
			to = link.getTo();
			// Every link target must be a known step, since getPreviousNodes dereferences it.
			step = (Step)steps.get(to);
			// If the node we're going to connect to already exists in the branch
			// then we have a loop, and we don't connect it.
			childNodes = getPreviousNodes(parent, step);
			// A target that is already on the path from the root forms a loop, so its link node is
			// kept as a leaf and recursion stops there. For A to B to A the tree is A, link, B,
			// link, with no second A. A step reached by two separate paths appears once under each
			// path.
			if (childNodes != null && childNodes.size() > 0) {
				// Step and Link nodes alternate: a step's children are links, and each link holds
				// at most one step.
				linkNode = new DefaultMutableTreeNode(link);
				parent.add(linkNode);
			} else {
				linkNode = new DefaultMutableTreeNode(link);
				childNode = new DefaultMutableTreeNode(step);
				
				parent.add(linkNode);
				linkNode.add(childNode);
				// Recursion depth follows the longest loop-free path, two tree levels per step.
				addChildren(childNode);
			}
		}
	}
	
	/**
	 * Given the step, gets the nodes for that step from the branch that is the
	 * parent.  If the list is empty then we have a branch that doesn't have a
	 * loop.
	 * @param parent the branch that the step might already exist in
	 * @param step the step that we're looking for in the parent branch
	 * @return the list of the ancestor's of step that are in the branch.
	 */
	private ArrayList getPreviousNodes(DefaultMutableTreeNode parent, Step step) {
		ArrayList toReturn = new ArrayList();
		
		TreeNode[] treePath = parent.getPath();
		DefaultMutableTreeNode node = null;
		Object obj = null;
		Step pathStep = null;
		
		// The path includes the parent itself, so a link from a step to itself counts as a loop.
		// Steps are matched by id, not by identity.
		for (int i=0; i<treePath.length; i++) {
			node = (DefaultMutableTreeNode)treePath[i];
			obj = node.getUserObject();
			if (obj instanceof Step) {
				pathStep = (Step)obj;
				if (step.getId().equals(pathStep.getId())) {
					toReturn.add(node);
				}
			}
		}
		
		return toReturn;
	}

	/**
	 * Copies the tree below the given node, cloning each Step.
	 * @param root the node to copy
	 * @return the copy, detached from any parent
	 */
	public static DefaultMutableTreeNode removeFromParent(DefaultMutableTreeNode root) {
		// Steps are cloned, but Link objects are placed in the copy as they are. The given tree
		// stays attached and unchanged.
		Object userObj = root.getUserObject();
		if (userObj instanceof Step) {
			userObj = ((Step)userObj).clone();
		}
		DefaultMutableTreeNode newRoot = new DefaultMutableTreeNode(userObj);
		
		Enumeration children = root.children();
		DefaultMutableTreeNode child = null;
		DefaultMutableTreeNode newChild = null;
		
		while (children.hasMoreElements()) {
			child = (DefaultMutableTreeNode)children.nextElement();
			newChild = removeFromParent(child);
			newRoot.add(newChild);
		}
		
		return newRoot;
	}
	
}
