/*
 * Rewrites each diagram of a scenario into a tree of steps and links. translate builds one tree
 * per diagram with TreeFactory and stacks the diagrams, then rebuilds each diagram name once
 * through handleLoops. handleLoops copies the tree through handleNode, which folds message links
 * and their service steps into sequence steps and turns exception links into catch flows on the
 * step, and then prunes recorded loop start nodes. getSubTree extracts a loop body down to a given
 * end node, cloning steps and recording the end node's surroundings in grandChildren. Fields such
 * as startLoopNodes and grandChildren are shared across every diagram handled by one instance.
 */
package com.ibm.wbiserver.migration.ics.cwt;

import com.ibm.wbiserver.migration.ics.cwt.models.Diagram;
import com.ibm.wbiserver.migration.ics.cwt.models.Link;
import com.ibm.wbiserver.migration.ics.cwt.models.LoopEnd;
import com.ibm.wbiserver.migration.ics.cwt.models.Scenario;
import com.ibm.wbiserver.migration.ics.cwt.models.Step;
import com.ibm.wbiserver.migration.ics.utils.NLSUtil;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Stack;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class TreeTranslator {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006."; //$NON-NLS-1$

	private Scenario scenario = null;

	/**
	 * Diagrams waiting for handleLoops; translate fills it, and they are popped last in, first
	 * out.
	 */
	private Stack diagramsToProcess = new Stack();

	/**
	 * Names of diagrams already rebuilt; because it is keyed by name, a later diagram with the
	 * same name is skipped.
	 */
	private HashSet diagramsProcessed = new HashSet();
	
	/**
	 * Diagram currently being rebuilt, set just before handleLoops runs on it.
	 */
	private Diagram currDiagram = null;
	
	/**
	 * Loop start nodes to prune from the rebuilt tree; handleLoops empties it at the end of each
	 * diagram, so entries never carry over to the next one.
	 */
	private ArrayList startLoopNodes = new ArrayList();
	/**
	 * Filled by getSubTree in the order reached: for each end node, its parent followed by the end
	 * node's former children.
	 */
	ArrayList grandChildren = new ArrayList();
	
	/**
	 * TreeTranslator constructor
	 */

	public TreeTranslator() {
		super();
		scenario = null;
		diagramsToProcess = new Stack();		
		diagramsProcessed = new HashSet();
	}
	
	/**
	 * Every tree is built and stored on its diagram before any is rebuilt, and the stack makes the
	 * rebuild run in reverse of the map's iteration order.
	 */
	public void translate(Scenario scenario) {
		
		this.scenario = scenario;
		
		// We want to process all diagrams
		Iterator diagrams = scenario.getDiagrams().values().iterator();
		Diagram diagram = null;
		TreeFactory treeFactory = new TreeFactory();
		DefaultMutableTreeNode root = null;
		ArrayList ll = new ArrayList();
		
		//create all the trees
		while(diagrams.hasNext()) {
				diagram = (Diagram) diagrams.next();
				root = treeFactory.createTree(diagram);
				diagram.setRoot(root);	
				diagramsToProcess.push(diagram);
		}
		String id = null;
		while(!(diagramsToProcess.isEmpty())) {
			diagram = ((Diagram)(diagramsToProcess.pop()));
			id = diagram.getName();

			//only process trees that are not already processed
			if(diagramsProcessed.add(id)) {
				currDiagram = diagram;
				handleLoops(diagram);
			}
		}
		
	}
	
	/**
	 * Debug viewer: opens a 400 by 300 window showing the tree with every node expanded, and
	 * prints the parent and child count of each exception link node to standard output;
	 * DISPOSE_ON_CLOSE closes only this window.
	 */
	public static void displayPathTree(DefaultMutableTreeNode root, String diagramName) {
		JFrame frame = new JFrame(diagramName);
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);       
        // Display the tree
        JTree tree = new JTree(root);
        JScrollPane scrollPane = new JScrollPane(tree);
        frame.getContentPane().add(scrollPane);
        Enumeration myEnum = root.depthFirstEnumeration();
        DefaultMutableTreeNode node = null;
        TreePath path = null;

        while(myEnum.hasMoreElements()) {
        	node = (DefaultMutableTreeNode)myEnum.nextElement();
        	
   	        path = new TreePath(node.getPath());
   	        tree.expandPath(path);

   	        if(node.getUserObject() instanceof Link){
   	        	Link link = (Link)node.getUserObject();
   	        	// exception link
   	        	if(Link.EXCEPTION == link.getType()){
       	        	System.out.println(node.getParent());
       	        	System.out.println(node.getChildCount());
   	        	}
   	           		}
        }
		frame.setSize(400, 300);
		frame.setVisible(true);
	}
	
	
	
	/**
	 * Copies the tree under a placeholder root so handleNode always has a parent to add to, then
	 * promotes the placeholder's first child to be the diagram's root. If the old root is null or
	 * holds neither a Step nor a Link, nothing is added and getFirstChild throws
	 * NoSuchElementException.
	 */
	private void handleLoops(Diagram diagram){
		
		DefaultMutableTreeNode newRoot = new DefaultMutableTreeNode();
		
		DefaultMutableTreeNode root = diagram.getRoot();
		handleNode(newRoot, root);
		DefaultMutableTreeNode topLevel = (DefaultMutableTreeNode)(newRoot.getFirstChild());
		diagram.setRoot(topLevel);

		//remove the recorded loop start nodes from the rebuilt tree
		
		while(!(startLoopNodes.isEmpty())){
			DefaultMutableTreeNode startLoopNode = (DefaultMutableTreeNode)(startLoopNodes.get(0));
			removeStartNode(topLevel, startLoopNode);
			startLoopNodes.remove(0);
		}
	}
	
	/**
	 * Recursively copies oldNode under newNode. A link node is copied with only its first child,
	 * the link target. A step's message link and service node are consumed rather than copied as
	 * separate nodes, while exception links stay as children and also become catch flows on the
	 * step.
	 */
	private void handleNode(DefaultMutableTreeNode newNode, DefaultMutableTreeNode oldNode){
		if(null == oldNode){
			return;
		}
		Object nodeObj = (oldNode.getUserObject());
		DefaultMutableTreeNode addNode = null;

		if(nodeObj instanceof Step){
			Step step = (Step)nodeObj;
										
			//see if we have any special cases
			Diagram diagram = null;

			// A snapshot of the children; getMessageNode removes the message link from this list,
			// not from the tree, so the child loop below skips it.
			ArrayList children = getNodeChildren(oldNode);
			DefaultMutableTreeNode messageNode = getMessageNode(children);
			DefaultMutableTreeNode serviceNode = null;
			
			if(null != messageNode){
				
				// The service step is the message link's target, its first child.
				serviceNode = (DefaultMutableTreeNode)(messageNode.getFirstChild());
				//an unconditional message from a step of type -1 is replaced by the service node;
				//otherwise the step and the service node are wrapped in a sequence
				if((Step.EMPTY == step.getType()) && (null == ((Link)(messageNode.getUserObject())).getCondition())){
					// The old service node itself is reused, so its existing subtree comes with
					// it, and add below detaches it from the message link node in the old tree.
					addNode = serviceNode;
				}
				else{
					Step serviceStep = (Step)serviceNode.getUserObject();
					Step sequence = null;
					// A service step already wrapped on an earlier visit, for example when two
					// steps send to the same service node, reuses its parent as the sequence
					// instead of getting a second wrapper.
					if(serviceStep.hasTransServiceNode()){
						sequence = serviceStep.getParent();
					}
					else{
						sequence = new Step();
						sequence.setDisplayName(NLSUtil.getString("cwt.step.sequence"));
						sequence.setName(NLSUtil.getString("cwt.step.sequence"));
						sequence.setType(Step.SEQUENCE);
						sequence.addStep(step);
						sequence.addStep(serviceStep);
						serviceStep.setHasTransServiceNode(true);
					}
					addNode = new DefaultMutableTreeNode(sequence);
				}
			}
			
			if(null == addNode){
				addNode = new DefaultMutableTreeNode(step);
			}
			
		

			// Exception links without a type are given "AnyException" inside getExceptionLinks;
			// each type becomes a catch flow on the step that is added, which is the sequence or
			// the reused service step when one was chosen.
			ArrayList exceptions = getExceptionLinks(children);
			//need to set catch variables for the step node
			Iterator exceptIter = exceptions.iterator();
			DefaultMutableTreeNode exceptionNode = null;
			Link exceptionLink = null;
			String exceptionType = null;
			DefaultMutableTreeNode catchNode = null; 
			while(exceptIter.hasNext()){
				exceptionNode = (DefaultMutableTreeNode)(exceptIter.next());
				exceptionLink = (Link)(exceptionNode.getUserObject());
				exceptionType = exceptionLink.getException();
				
				((Step)(addNode.getUserObject())).addCatchFlow(exceptionType);			
			}

			
			// The new node is attached before recursing so that the copied children land under it.
			newNode.add(addNode);
			DefaultMutableTreeNode childNode = null;
			Iterator childIter = children.iterator();
			while(childIter.hasNext()){
				childNode = (DefaultMutableTreeNode)(childIter.next());
				handleNode(addNode, childNode);
			}
		}
		else if(nodeObj instanceof Link){
			// A link is copied with the same user object, not a clone.
			DefaultMutableTreeNode linkNode = new DefaultMutableTreeNode(nodeObj);
			newNode.add(linkNode);	
			// A leaf link has no target; otherwise only the first child, the target, is followed.
			if(!(oldNode.isLeaf())){
				DefaultMutableTreeNode targetNode = (DefaultMutableTreeNode)(oldNode.getFirstChild());
				handleNode(linkNode, targetNode);
			}
			
		}
		
	}

	/**
	 * Copying the children into a list lets callers filter that list without changing the tree.
	 */
	private ArrayList getNodeChildren(DefaultMutableTreeNode node){
		ArrayList result = new ArrayList();

		int length = node.getChildCount();
		DefaultMutableTreeNode child = null;
		for(int i = 0 ; i < length; i++){
			child = (DefaultMutableTreeNode)(node.getChildAt(i));
			result.add(child);
		}
		return result;
	}
	
	/**
	 * 
	 * @param root - tree to search
	 * @param startNode - loop start node
	 * 
	 * remove every node holding the user object of startNode from the tree;
	 * if its parent is a link, the first grandchild is attached to that link instead
	 */
	private void removeStartNode(DefaultMutableTreeNode root, DefaultMutableTreeNode startNode) {
				
		// The full descendant list is taken first, so the removals below do not disturb the
		// iteration.
		ArrayList children = getChildren(root);
		DefaultMutableTreeNode currChild = null;
		
		Object childUO = null;
		for(int i = 0; i < children.size(); i++){
			currChild = (DefaultMutableTreeNode)children.get(i);
			childUO = currChild.getUserObject();
			if(childUO == startNode.getUserObject()){
				DefaultMutableTreeNode parent = (DefaultMutableTreeNode)(currChild.getParent());
				Object parentObj = parent.getUserObject();
				// Example: link L, then start S, then link M, then step T becomes L then T, and
				// L's target is set to T's id. The grandchild is S's first child's first child, so
				// S must have a child that has a child here.
				if(parentObj instanceof Link){
					Link parentLink = (Link)parentObj;
					DefaultMutableTreeNode iteratorNode = (DefaultMutableTreeNode)(((DefaultMutableTreeNode)(currChild.getFirstChild())).getFirstChild());
					Object iteratorObj = iteratorNode.getUserObject();

					parent.add(iteratorNode);
					
					if(iteratorObj instanceof Step){
						Step iteratorStep = (Step)iteratorObj;
						parentLink.setTo(iteratorStep.getId());
					}
				}
				// When the parent is not a link, the start node is dropped along with its whole
				// subtree.
				parent.remove(currChild);
				
			}
		}
	}
	/**
	 * 	
	 * @return all the descendants of node, depth first
	 */
	private static ArrayList getChildren(DefaultMutableTreeNode node)
	{
		ArrayList toReturn  = new ArrayList();
		Enumeration children = node.children();
		while(children.hasMoreElements())
		{
			
			DefaultMutableTreeNode currChild = (DefaultMutableTreeNode)(children.nextElement());
			toReturn.add(currChild);
			// Each child is listed before its own descendants, so for A with children B, which
			// holds C, and D, the result is B, C, D.
			toReturn.addAll(getChildren(currChild));
		}
		return toReturn;
	}
	
	/**
	 * Moves every LoopEnd node out of the given list into the returned list, so the caller's list
	 * keeps only the other nodes.
	 */
	private ArrayList getLoopEndNodes(ArrayList nodes){
		ArrayList result = new ArrayList();
		Iterator iter = nodes.iterator();
		DefaultMutableTreeNode node = null;
		Object nodeObj = null;
		while(iter.hasNext()){
			node = (DefaultMutableTreeNode)(iter.next());
			nodeObj = node.getUserObject();
			if(nodeObj instanceof LoopEnd){
				result.add(node);
				iter.remove();
			}
		}
		return result;
	}
	
	/**
	 * Collects exception link nodes without removing them from the list; as a side effect, a link
	 * with no exception type gets "AnyException".
	 */
	private ArrayList getExceptionLinks(ArrayList nodes){
		ArrayList result = new ArrayList();
		Iterator iter = nodes.iterator();
		DefaultMutableTreeNode node = null;
		Object nodeObj = null;
		Link link = null;
		while(iter.hasNext()){
			node = (DefaultMutableTreeNode)(iter.next());
			nodeObj = node.getUserObject();
			if(nodeObj instanceof Link){
				link = (Link)nodeObj;
				// exception link
				if(Link.EXCEPTION == link.getType()){
					if(null == link.getException()){
						link.setException("AnyException");
					}
					result.add(node);
				}
			}
		}
		return result;
	}
	
	/**
	 * Returns the first message link node and removes it from the list only, leaving any later
	 * message links in place; returns null when there is none.
	 */
	private DefaultMutableTreeNode getMessageNode(ArrayList nodes){
		
		Iterator iter = nodes.iterator();
		DefaultMutableTreeNode node = null;
		Object nodeObj = null;
		Link link = null;
		while(iter.hasNext()){
			node = (DefaultMutableTreeNode)(iter.next());
			nodeObj = node.getUserObject();
			if(nodeObj instanceof Link){
				link = (Link)nodeObj;
				// message link
				if(Link.MESSAGE == link.getType()){
					iter.remove();
					return node;
				}
			}
		}
		return null;
	}
	/**
	 * 
	 * @param startLoopNode - loop node
	 * @param endNodeParent - node at which the sub tree stops
	 * @return a sub tree for the nodes in the loop starting at startLoopNode, 
	 * 			and ending at endNodeParent (added without its children)
	 */
	private DefaultMutableTreeNode getSubTree(DefaultMutableTreeNode startLoopNode,
			DefaultMutableTreeNode endNodeParent)
	{
		DefaultMutableTreeNode newRoot = null;
		Object userObj = startLoopNode.getUserObject();


		if(userObj instanceof Step){
			// Steps are cloned; user objects of other kinds, such as links, are wrapped as they
			// are.
			userObj = ((Step)userObj).clone();
			ArrayList children = getNodeChildren(startLoopNode);
			DefaultMutableTreeNode messageNode = getMessageNode(children);
			
			DefaultMutableTreeNode serviceNode = null;
			
			if(null != messageNode){
				
				serviceNode = (DefaultMutableTreeNode)(messageNode.getFirstChild());
				Step serviceStep = (Step)serviceNode.getUserObject();

				// Unlike handleNode, a new sequence is always built here around the clone and the
				// service step. The message link node is removed from startLoopNode in the tree
				// itself, so the child loop below never sees it.
				Step sequence = new Step();
				sequence.setDisplayName(NLSUtil.getString("cwt.step.sequence"));
				sequence.setName(NLSUtil.getString("cwt.step.sequence"));
				sequence.setType(Step.SEQUENCE);
				sequence.addStep((Step)userObj);
				sequence.addStep(serviceStep);
				newRoot = new DefaultMutableTreeNode(sequence);
				startLoopNode.remove(messageNode);

			}
						

			if(null == newRoot){
				newRoot = new DefaultMutableTreeNode(userObj);
			}
			
	
			ArrayList exceptions = getExceptionLinks(children);
			//need to set catch variables for the step node
			Iterator exceptIter = exceptions.iterator();
			DefaultMutableTreeNode exceptionNode = null;
			Link exceptionLink = null;
			String exceptionType = null;
			DefaultMutableTreeNode catchNode = null; 
			while(exceptIter.hasNext()){
				exceptionNode = (DefaultMutableTreeNode)(exceptIter.next());
				exceptionLink = (Link)(exceptionNode.getUserObject());
				exceptionType = exceptionLink.getException();
				
				((Step)(newRoot.getUserObject())).addCatchFlow(exceptionType);
			}
		}
	
		
		
	
		if(null == newRoot){
			newRoot = new DefaultMutableTreeNode(userObj);
		}
		
		// add the children of startNode
		Enumeration children = startLoopNode.children();
		DefaultMutableTreeNode child = null;
		DefaultMutableTreeNode newChild = null;
		DefaultMutableTreeNode grandChild = null;
		while(children.hasMoreElements())
		{
			
			child = (DefaultMutableTreeNode)(children.nextElement());
			
			//descend until endNodeParent is reached
			if(child.getUserObject() != endNodeParent.getUserObject()){
				newChild =  getSubTree(child, endNodeParent);
				newRoot.add(newChild);
			}
			else{
				//record the parent and children of the end node,
				//then add the end node without its children

				Enumeration grandChildren = child.children();
				// Records startLoopNode first, then each child of the end node, before those
				// children are cut off.
				this.grandChildren.add(child.getParent());
				while(grandChildren.hasMoreElements()){
					grandChild = (DefaultMutableTreeNode)(grandChildren.nextElement());
					this.grandChildren.add(grandChild);
				}
				child.removeAllChildren();
				// add moves the end node itself, not a copy, so it leaves startLoopNode's child
				// list.
				newRoot.add(child);
				
			}
		}
		
		return newRoot;
	}
	
}
