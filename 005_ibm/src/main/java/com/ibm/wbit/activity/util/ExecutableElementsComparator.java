package com.ibm.wbit.activity.util;

import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.DataLink;
import com.ibm.wbit.activity.Element;
import com.ibm.wbit.activity.ExecutableElement;
import com.ibm.wbit.activity.ExecutableGroup;

import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Comparator for a list of ArrayList of objects.  The list should only contain ExecutableElements.
 * After sorting, the order of ExecutableElements will be such that input parameters of the 
 * next Element will be to the left of it.  
 * 
 *
 */
public class ExecutableElementsComparator implements Comparator<Object> {

	private boolean isElementInGroup( ExecutableGroup group, ExecutableElement element) {
		return group.isInGroup(element);
	}

	private boolean isElementOnExecutableList( ExecutableGroup group, ExecutableElement element) {
		return group.getExecutableElements().contains(element);
	}

	public static boolean isInputOf (ExecutableElement element, ExecutableElement input, boolean directOnly) {
		return isInputOf( element, input, new HashSet<ExecutableElement>(), directOnly);
		
	}
	
	/**
	 * Walks back through data input links, recursively unless directOnly is set. visitedNodes
	 * stops cycles: an element already seen answers false instead of recursing forever.
	 */
	private static boolean isInputOf (ExecutableElement element, ExecutableElement input, Set<ExecutableElement> visitedNodes, boolean directOnly) {
		if ( element.hasDataInputs() ) {
			if ( visitedNodes.contains(element)) return false; //Avoid the loop
			
			visitedNodes.add(element);
			
			boolean found = false;
			// The loop ends at the first matching link. A source that is not the target is
			// searched in turn only when directOnly is false.
			for ( int i = 0 ; !found && i<element.getAllDataInputs().size() ; i++) {
				DataLink dataLink = (DataLink) element.getAllDataInputs().get(i);
				
				ExecutableElement elementLinked = dataLink.getSource().getExecutableElement();
				if ( elementLinked.equals(input) ) found = true;
				else if ( !directOnly ) found = isInputOf( elementLinked, input, visitedNodes, false);
			}
			
			return found;
		}
		
		return false;
	}

	protected static boolean isInputOf (ExecutableElement element, ExecutableElement input) {
		return isInputOf( element, input, false);
	}
	
	protected boolean isOutputOf (ExecutableElement element, ExecutableElement output) {
		return isOutputOf( element, output, new HashSet());
		
	}
	
	/**
	 * Walks forward through data output links. Links with a null target are skipped, and
	 * visitedNodes stops cycles the same way as for inputs.
	 */
	private boolean isOutputOf (ExecutableElement element, ExecutableElement output, Set<ExecutableElement> visitedNodes) {
		if ( element.hasDataOutputs() ) {
			if ( visitedNodes.contains(element)) return false; //Avoid the loop
			
			visitedNodes.add(element);
			
			boolean found = false;
			for ( int i = 0 ; !found && i<element.getAllDataOutputs().size() ; i++) {
				DataLink dataLink = (DataLink) element.getAllDataOutputs().get(i);
				
				Element targetElement = dataLink.getTarget();
				if ( targetElement != null ) {
					ExecutableElement elementLinked = targetElement.getExecutableElement();
					if ( elementLinked.equals(output) ) found = true;
					else found = isOutputOf( elementLinked, output, visitedNodes);
				}
			}
			
			return found;
		}
		
		return false;
	}

	/**
	 * Returns the position of the first input link whose source is the given input or is fed by
	 * it. For example, a match on the second of three links gives 1. If nothing matches, it
	 * returns the link count (3 here), and -1 if there are no inputs.
	 */
	private int getParamaterIndex(ExecutableElement element, ExecutableElement input) {
		if ( element.hasDataInputs() ) {
			int i = 0;//this is the index.
			for ( Object dataLinkObj: element.getAllDataInputs() ) {
				DataLink dataLink = (DataLink)dataLinkObj ; 
				if ( dataLink.getSource().getExecutableElement().equals(input) || isInputOf( dataLink.getSource().getExecutableElement(), input) ) {
					break;
				}
				i++;
			}
			return i;
		}
		
		return -1;
	}
	
	/**
	 * Orders by group position first, then by which parameter each feeds in a shared consumer,
	 * then by executable list position. An element found in no group keeps -1, so it sorts before
	 * any found one.
	 */
	protected int compareGroups(ExecutableElement element1, ExecutableElement element2) {
		int groupElement1 = -1;
		int groupElement2 = -1;
		//check for location in the groups list
		List<ExecutableGroup> executableGroups = ((CompositeActivity) element1.eContainer()).getExecutableGroups();
		for (int i = 0; i < executableGroups.size(); i++) {
			ExecutableGroup group = executableGroups.get(i);
			if (isElementInGroup(group, element1)) {
				groupElement1 = i;
			}
			if (isElementInGroup(group, element2)){
				groupElement2 = i;  
			}
			if ((groupElement1 != -1) && 
					(groupElement2 != -1)) {
				break;
			}
		}
		//if found in same groups - check for index values
		if (groupElement1 < groupElement2) return -1;
		else if ( groupElement1 > groupElement2 ) return 1;
		
		// Only the first element that takes both as inputs decides the order. If their parameter
		// indices are equal, the executable lists decide.
		for (ExecutableElement exeElement : ((CompositeActivity) element1.eContainer()).getExecutableElements()) {
			if (isInputOf(exeElement, element2)) { // does this element handle the input of one of the elements?
				if (isInputOf(exeElement, element1)) {
					int paramIdx1 = getParamaterIndex(exeElement, element1);
					int paramIdx2 = getParamaterIndex(exeElement, element2);
					if ( paramIdx1 < paramIdx2 ) return -1; 
					if ( paramIdx1 > paramIdx2 ) return 1;
					break;
				}
			} 
		}
		//search for executable elements
		groupElement1 = -1;
		groupElement2 = -1;
		for (int i = 0; i < executableGroups.size(); i++) {
			ExecutableGroup group = executableGroups.get(i);
			if (isElementOnExecutableList(group, element1)) {
				groupElement1 = i;
			}
			if (isElementOnExecutableList(group, element2)){
				groupElement2 = i;  
			}
			if ((groupElement1 != -1) && 
					(groupElement2 != -1)) {
				break;
			}
		}
		if (groupElement1 < groupElement2) {
			return -1;
		} else if (groupElement1 > groupElement2) {
			return 1;
		} else {
			return 0;
		}
	}
	
	/**
	 * Return -1 if the o1 is to be placed to the left of o2:
	 * - if o2 is an input of o1, return 1
	 * - else if o2 is an output of o1, return -1
	 * - else compare location based on groups.
	 */
	public int compare(Object o1, Object o2) {
		// The input test runs first, so if each element feeds the other, 1 is returned.
		if (isInputOf( (ExecutableElement) o1, (ExecutableElement) o2) ) return 1;
		if (isOutputOf( (ExecutableElement) o1, (ExecutableElement) o2) ) return -1;
		return compareGroups((ExecutableElement) o1, (ExecutableElement) o2);
	}

}
