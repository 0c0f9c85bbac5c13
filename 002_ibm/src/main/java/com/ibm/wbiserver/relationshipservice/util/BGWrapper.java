/*
 * Navigates a business-object DataObject and its containment tree along paths of property names,
 * and can include objects that the object's change summary records as deleted. The constructor
 * picks a pair of strategies once: plain in-graph navigation when there is no change summary or it
 * lists no changed objects, and change-summary-aware navigation otherwise. MergingTraverser
 * implementations return bare objects and lists in which live and deleted objects are mixed.
 * Traverser implementations return Separator pairs that keep live ("existing") objects apart from
 * deleted ones. Each path step is parsed by ParsedProperty, and the multi-level wrapper methods
 * resolve one step per call or recursion level.
 */
package com.ibm.wbiserver.relationshipservice.util;

import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbiserver.relationshipservice.management.RelationshipManagerStartup;
import com.ibm.websphere.bo.BODataObject;
import com.ibm.ws.ffdc.FFDCFilter;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Wraps the input business object type, exposing the 1 level traverse methods
 * found on {@link commonj.sdo.DataObject}. Also exposes the traverse methods
 * for multiple levels as defined by the xpath.
 * 
 */
public final class BGWrapper implements RelationshipConstants.Verb {

	// -------------------------------------------------------------------------
	// Class Variables
	// -------------------------------------------------------------------------

	public final static String COPYRIGHT = "Copyright IBM Corporation 2007.";

	/**
	 * Prefix for the source identifiers passed to FFDCFilter when a RelationshipUserException is
	 * reported.
	 */
	private final static String SOURCECLASS = BGWrapper.class.getName();

	// -------------------------------------------------------------------------
	// Instance Variables
	// -------------------------------------------------------------------------

	private final DataObject bo;

	/**
	 * Chosen once in the constructor; it returns live and deleted objects in separate slots of a
	 * Separator.
	 */
	private Traverser traverser;

	/**
	 * Chosen once in the constructor; it returns live and deleted objects together without telling
	 * them apart.
	 */
	private MergingTraverser mergingTraverser;

	// -------------------------------------------------------------------------
	// Helper Classes
	// -------------------------------------------------------------------------

	public static class Separator<T> {
		/**
		 * Live object or objects. For the single-object separators built by the traversers here,
		 * at most one of the two fields is set.
		 */
		public T existing;

		/**
		 * Objects the change summary reports as deleted; stays null or empty when no change
		 * summary applies.
		 */
		public T deleted;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	private BGWrapper(DataObject bo) {
		this.bo = bo;

		// The change summary is looked up through the business-object service rather than read
		// from the object itself.
		BODataObject bosDataObject = RelationshipManagerStartup.getBODataObjectService();
		ChangeSummary changeSummary = bosDataObject.getChangeSummary(bo);

		// With no changed objects there is nothing deleted to find, so the shared stateless
		// singletons are used and no change-summary lookups happen.
		if (changeSummary == null || changeSummary.getChangedDataObjects().isEmpty()) {
			this.mergingTraverser = GraphTraverser.INSTANCE;
			this.traverser = InGraphOnlyTraverser.INSTANCE;
		} else {
			// Each of these builds its own ChangeSummaryTraverser over the same change summary.
			this.mergingTraverser = new MergingTraverserImpl(changeSummary);
			this.traverser = new FullGraphTraverser(changeSummary);
		}
	}

	// -------------------------------------------------------------------------
	// Public Methods
	// -------------------------------------------------------------------------

	public static BGWrapper wrap(DataObject bo) {
		// The assertion is only checked when assertions are enabled.
		assert (bo != null) : "Wrapped business object may not be null";

		return new BGWrapper(bo);
	}

	public MergingTraverser getMergingTraverser() {
		return this.mergingTraverser;
	}
	
	public Traverser getTraverser() {
		return this.traverser;
	}

	DataObject getDataObject() {
		return this.bo;
	}

	/**
	 * Resolves one path step per iteration and stops at the first step that yields null, returning
	 * null. A null or empty path returns the wrapped object. For example, {"address", "line[2]"}
	 * gives the address child, then the second entry of its line list. Because the merging
	 * traverser is used, a step may fall back to a deleted child found through the change summary.
	 */
	public DataObject getChild(String[] pathToChild) throws RelationshipUserException {
		DataObject child = this.bo;

		if (pathToChild != null) {
			MergingTraverser traverser = getMergingTraverser();
			for (int i = 0; i < pathToChild.length; i++) {
				child = traverser.getChild(child, pathToChild[i]);
				if (child == null)
					break;
			}
		}

		return child;
	}

	/**
	 * Unlike getChild, this never returns early: each step creates a missing single-valued child
	 * or appends to a list when the index equals the list size. A step it cannot satisfy throws
	 * RelationshipUserException. A null path returns the wrapped object.
	 */
	public DataObject getChildWithCreate(String[] pathToChild) throws RelationshipUserException {
		DataObject child = this.bo;

		if (pathToChild != null) {
			MergingTraverser traverser = getMergingTraverser();

			for (int i = 0; i < pathToChild.length; i++)
				child = traverser.getChildWithCreate(child, pathToChild[i]);
		}

		return child;
	}

	/**
	 * With the in-graph-only traverser the wrapped object is always reported as existing;
	 * otherwise it lands in deleted if the change summary reports it deleted.
	 */
	public Separator<DataObject> separate() {
		return getTraverser().separate(bo);
	}

	/**
	 * Returns the objects at the end of the path, split into live and deleted lists. A null path
	 * yields the wrapped object alone, placed on the side that separate() assigns it. A non-null
	 * path must have at least one step, because the recursion reads element 0 straight away.
	 */
	public Separator<List<DataObject>> getChildren(String[] pathToChildren) throws RelationshipUserException {

		Separator<List<DataObject>> children = createListSeparator();
		Separator<DataObject> parentSep = separate();

		if (pathToChildren == null) {
			if (parentSep.existing != null) {
				children.existing.add(parentSep.existing);
			} else if (parentSep.deleted != null) {
				children.deleted.add(parentSep.deleted);
			}
		} else {
			getChildren(pathToChildren, 0, parentSep, children);
		}

		return children;
	}

	/**
	 * Resolves the step at currentLevel for one parent. On the last step it appends the results to
	 * the shared output. Otherwise it recurses into each result with a separator that holds only
	 * that child, on the same side where it was found. Everything reached through a deleted child
	 * therefore stays on the deleted side.
	 */
	private void getChildren(String[] pathToChildren, int currentLevel, Separator<DataObject> current, Separator<List<DataObject>> children)
			throws RelationshipUserException {
		Separator<List<DataObject>> currentChildren = getTraverser().getChildren(current, pathToChildren[currentLevel]);

		currentLevel++;

		if (currentLevel == pathToChildren.length) {
			children.existing.addAll(currentChildren.existing);
			children.deleted.addAll(currentChildren.deleted);
		} else {
			// Only existing is set and then reassigned on each pass, so each recursive call sees a
			// single live parent.
			Separator<DataObject> next = new Separator<DataObject>();

			for (DataObject bo : currentChildren.existing) {
				next.existing = bo;
				getChildren(pathToChildren, currentLevel, next, children);
			}

			// A fresh separator is required here: if existing were still set from the loop above,
			// the traversers would check existing first and treat this child as live.
			next = new Separator<DataObject>();
			for (DataObject bo : currentChildren.deleted) {
				next.deleted = bo;
				getChildren(pathToChildren, currentLevel, next, children);
			}
		}
	}

	/**
	 * Same path walk as getChildren, but through the merging traverser, so live and deleted
	 * results come back in one list. A null path yields a one-element list holding the wrapped
	 * object.
	 */
	public List<DataObject> getAllChildren(String[] pathToChildren) throws RelationshipUserException {
		List<DataObject> children;

		if (pathToChildren == null) {
			children = new ArrayList<DataObject>(1);
			children.add(bo);
		} else {
			children = new LinkedList<DataObject>();
			getAllChildren(pathToChildren, 0, bo, children);
		}

		return children;
	}

	/**
	 * Depth-first. The results of each step are recursed into in list order, so the output keeps
	 * the traverser's ordering at every level.
	 */
	private void getAllChildren(String[] pathToChildren, int currentLevel, DataObject current, List<DataObject> children)
			throws RelationshipUserException {
		List<DataObject> currentChildren = getMergingTraverser().getChildren(current, pathToChildren[currentLevel]);

		currentLevel++;

		if (currentLevel == pathToChildren.length) {
			children.addAll(currentChildren);
		} else {

			for (DataObject child : currentChildren)
				getAllChildren(pathToChildren, currentLevel, child, children);

		}
	}

	/**
	 * Climbs through getParent until it runs out of parents or reaches the object that is the
	 * business graph (compared by identity). addFirst puts the topmost ancestor first. For
	 * example, with graph -> order -> line and the wrapper on line, the loop collects [order,
	 * line] and the method returns [order].
	 */
	public List<DataObject> getParents() {
		BODataObject bosBODataObject = RelationshipManagerStartup.getBODataObjectService();
		DataObject bg = bosBODataObject.getBusinessGraph(bo);
		DataObject currentParent = bo;
		LinkedList<DataObject> parents = new LinkedList<DataObject>();

		while ((currentParent != null) && (currentParent != bg)) {
			parents.addFirst(currentParent);
			currentParent = getMergingTraverser().getParent(currentParent);
		}

		// Drop the wrapped object itself, leaving only its ancestors
		parents.removeLast();
		return parents;
	}

	/**
	 * Only the length of the path matters; its entries are never read. A path of two steps returns
	 * the grandparent, a null or empty path returns the wrapped object, and climbing past the top
	 * returns null.
	 */
	public DataObject getParent(String[] path) throws RelationshipUserException {
		DataObject parent = bo;

		if (path != null) {
			for (int i = 0; i < path.length; i++) {
				parent = getMergingTraverser().getParent(parent);
				if (parent == null) {
					break;
				}
			}
		}

		return parent;
	}

	/**
	 * Each object is wrapped separately, so each is classified against its own change summary
	 * rather than the wrapped object's. The original objects are added, not copies.
	 */
	public static final Separator<List<DataObject>> seperate(List<DataObject> list) {
		Separator<List<DataObject>> separtor = createListSeparator();

		for (DataObject bo : list) {
			Separator<DataObject> sep = BGWrapper.wrap(bo).separate();

			if (sep.existing != null) {
				separtor.existing.add(bo);
			} else if (sep.deleted != null) {
				separtor.deleted.add(bo);
			}
		}

		return separtor;
	}

	/**
	 * Both lists are mutable, non-null LinkedLists, so callers can add to either side without null
	 * checks.
	 */
	public static final Separator<List<DataObject>> createListSeparator() {
		Separator<List<DataObject>> separator = new Separator<List<DataObject>>();
		separator.existing = new LinkedList<DataObject>();
		separator.deleted = new LinkedList<DataObject>();

		return separator;
	}

	// -------------------------------------------------------------------------
	// Inner Classes
	// -------------------------------------------------------------------------

	public static final class ParsedProperty {
		/**
		 * Zero-based list position, or -1 when the step named no index, or named "[0]", which
		 * parses to -1.
		 */
		private final int index;

		private final Property property;

		private ParsedProperty(Property property, int index) {
			this.property = property;
			this.index = index;
		}

		public int getIndex() {
			return this.index;
		}

		public Property getProperty() {
			return this.property;
		}

		/**
		 * Examples: "items[3]" gives property items with index 2, and "items.0" gives items with
		 * index 0. When the part before the last dot is not a property of the type, the whole
		 * string, dots included, is looked up instead. A bracket form whose contents are not all
		 * digits, or a dot suffix that is not all digits, leaves no property, so the step fails
		 * below.
		 */
		public static final ParsedProperty parseProperty(Type parentType, String property) throws RelationshipUserException {
			assert (parentType != null) : "Parent Type may not be null";
			assert (property != null) : "Property may not be null";
			assert (property.contains("/") == false) : "Property may not be an xpath expression";

			int index = -1;
			Property prop = null;

			// "name[n]" carries a one-based index, "name.n" a zero-based one
			int pos = property.lastIndexOf('[');
			if (pos != -1) {
				// Assumes the step ends in a single closing bracket: for "a[12]" this takes "12".
				String indexStr = property.substring(pos + 1, property.length() - 1);
				if (indexStr.matches("[0-9]+")) {
					index = Integer.parseInt(indexStr) - 1;
					prop = parentType.getProperty(property.substring(0, pos));
				}
			} else {
				pos = property.lastIndexOf('.');
				if (pos != -1) {
					String indexStr = property.substring(pos + 1, property.length());
					if (indexStr.matches("[0-9]+")) {
						String name = property.substring(0, pos);
						Property tmpProp = parentType.getProperty(name);
						if (tmpProp != null) {
							index = Integer.parseInt(indexStr);
							prop = tmpProp;
						} else {
							prop = parentType.getProperty(property);
						}
					}
				} else {
					prop = parentType.getProperty(property);
				}
			}

			// Unknown or malformed steps all end here. A localized message is built from the step
			// and the type's full name, and the exception is reported to FFDC before it is thrown.
			if (prop == null) {
				String[] params = { property, RelationshipUtil.getFullName(parentType) };
				String msg = RelationshipServiceMessageUtil.getString("property.not.found", params);
				RelationshipUserException rue = new RelationshipUserException(msg);

				Object[] ffdcParams = { parentType, property };
				FFDCFilter.processException(rue, SOURCECLASS + ".parseProperty", "506", ffdcParams);
				throw rue;
			}

			return new ParsedProperty(prop, index);
		}
	}

	/**
	 * Navigates only the current containment tree; it knows nothing about deletions.
	 */
	private static class GraphTraverser implements MergingTraverser {

		/**
		 * Stateless, so one instance is shared by every wrapper and by the change-summary-aware
		 * traversers.
		 */
		static final GraphTraverser INSTANCE = new GraphTraverser();

		// -------------------------------------------------------------------------
		// Instance methods
		// -------------------------------------------------------------------------

		@SuppressWarnings("synthetic-access")
		public DataObject getParent(DataObject child) {
			assert (child != null) : "Child may not be null";

			// The current container only, so an object that has been deleted from the graph yields
			// whatever getContainer now reports.
			return child.getContainer();
		}

		@SuppressWarnings("synthetic-access")
		public DataObject getChild(DataObject parent, String propertyName) throws RelationshipUserException {
			assert (parent != null) : "Parent may not be null";
			assert (propertyName != null) : "propertyName may not be null";

			Type type = parent.getType();
			ParsedProperty parsedProp = ParsedProperty.parseProperty(type, propertyName);
			Property property = parsedProp.getProperty();

			if (property.isMany()) {
				int index = parsedProp.getIndex();
				if (index >= 0) {
					List<DataObject> children = parent.getList(property);
					if (index < children.size()) {
						return children.get(index);
					} else {
						return null;
					}
				} else {
					RelationshipUserException rue = new RelationshipUserException("Property " + propertyName + " of the bo "
							+ RelationshipUtil.getFullName(type) + " is a list property where a simple property was expected");
					Object[] params = { parent, propertyName };
					FFDCFilter.processException(rue, SOURCECLASS + ".getChild", "490", params);
					throw rue;
				}
			} else {
				return parent.getDataObject(property);
			}
		}

		@SuppressWarnings("synthetic-access")
		public DataObject getChildWithCreate(DataObject parent, String propertyName) throws RelationshipUserException {
			assert (parent != null) : "parent may not be null";
			assert (propertyName != null) : "propertyName may not be null";

			Type type = parent.getType();
			ParsedProperty parsedProp = ParsedProperty.parseProperty(type, propertyName);
			Property property = parsedProp.getProperty();

			if (property.isMany()) {
				int index = parsedProp.getIndex();
				if (index >= 0) {
					List<DataObject> children = parent.getList(property);
					if (index < children.size()) {
						return children.get(index);
					} else if (index == children.size()) {
						return parent.createDataObject(property);
					} else {
						RelationshipUserException rue = new RelationshipUserException("No child exists in the list at index " + index
								+ " for the property " + propertyName + " of the bo " + RelationshipUtil.getFullName(type));
						Object[] params = { parent, propertyName };
						FFDCFilter.processException(rue, SOURCECLASS + ".getChildWithCreate", "821", params);
						throw rue;
					}
				} else {
					RelationshipUserException rue = new RelationshipUserException("Property " + propertyName + " of the bo "
							+ RelationshipUtil.getFullName(type) + " is a list property where a simple property was expected");
					Object[] params = { parent, propertyName };
					FFDCFilter.processException(rue, SOURCECLASS + ".getChildWithCreate", "827", params);
					throw rue;
				}
			} else {
				DataObject child = parent.getDataObject(property);

				return (child == null) ? parent.createDataObject(property) : child;
			}
		}

		@SuppressWarnings("synthetic-access")
		public List<DataObject> getChildren(DataObject parent, String propertyName) throws RelationshipUserException {
			assert (parent != null) : "parent may not be null";
			assert (propertyName != null) : "propertyName may not be null";

			Type type = parent.getType();
			ParsedProperty parsedProp = ParsedProperty.parseProperty(type, propertyName);
			Property property = parsedProp.getProperty();
			List<DataObject> nonNullchildren;

			if (property.isMany()) {
				List<DataObject> children = parent.getList(property);
				int index = parsedProp.getIndex();
				int i;

				if (index < 0) {
					nonNullchildren = new ArrayList<DataObject>();
					for (i = 0; i < children.size(); i++) {
						if (children.get(i) != null) {
							nonNullchildren.add(children.get(i));
						}
					}
				} else {
					nonNullchildren = new ArrayList<DataObject>(1);
					if ((index < children.size()) && (children.get(index) != null)) {
						nonNullchildren.add(children.get(index));
					}
				}
			} else {
				nonNullchildren = new ArrayList<DataObject>(1);
				DataObject child = parent.getDataObject(property);
				if (child != null) {
					nonNullchildren.add(child);
				}
			}
			return nonNullchildren;
		}
	}

	/**
	 * Finds only objects the change summary reports as deleted, through their old containers and
	 * the parent's recorded old property values.
	 */
	private static class ChangeSummaryTraverser implements MergingTraverser {

		private final ChangeSummary changeSummary;

		// -------------------------------------------------------------------------
		// Instance methods
		// -------------------------------------------------------------------------

		@SuppressWarnings("synthetic-access")
		public DataObject getParent(DataObject child) {
			assert child != null : "child may not be null";

			// Live objects return null, so callers must decide on the current container
			// themselves.
			if (changeSummary.isDeleted(child)) {
				return RelationshipManagerStartup.getBOChangeSummaryService().getOldContainer(child);
			}

			return null;
		}

		@SuppressWarnings("synthetic-access")
		public DataObject getChild(DataObject parent, String propertyName) throws RelationshipUserException {
			assert parent != null : "parent may not be null";
			assert propertyName != null : "propertyName may not be null";

			Type type = parent.getType();
			ParsedProperty parsedProp = ParsedProperty.parseProperty(type, propertyName);
			Property property = parsedProp.getProperty();

			if (property.isMany()) {

				int index = parsedProp.getIndex();
				if (parsedProp.getIndex() >= 0) {
					List<DataObject> children = findChildrenInCS(parent, property);
					if (index < children.size()) {
						return children.get(index);
					} else {
						return null;
					}
				} else {
					RelationshipUserException rue = new RelationshipUserException("Property " + propertyName + " of the bo "
							+ RelationshipUtil.getFullName(type) + " is a list property where a simple property was expected");

					Object[] params = { parent, propertyName };
					FFDCFilter.processException(rue, SOURCECLASS + ".getChild", "490", params);

					throw rue;
				}
			} else {
				return findChildInCS(parent, property);
			}
		}

		/**
		 * Creation happens only in the live graph; deleted objects are never revived here.
		 */
		public DataObject getChildWithCreate(DataObject parent, String propertyName) throws RelationshipUserException {
			assert parent != null : "parent may not be null";
			assert propertyName != null : "propertyName may not be null";

			return GraphTraverser.INSTANCE.getChildWithCreate(parent, propertyName);
		}

		@SuppressWarnings("synthetic-access")
		public List<DataObject> getChildren(DataObject parent, String propertyName) throws RelationshipUserException {
			assert parent != null : "parent may not be null";
			assert propertyName != null : "propertyName may not be null";

			Type type = parent.getType();

			ParsedProperty parsedProp = ParsedProperty.parseProperty(type, propertyName);

			Property property = parsedProp.getProperty();

			List<DataObject> nonNullchildren;

			if (property.isMany()) {
				List<DataObject> deletedChildren = findChildrenInCS(parent, property);

				int index = parsedProp.getIndex();

				int i;

				if (index < 0) {
					nonNullchildren = new ArrayList<DataObject>();
					for (i = 0; i < deletedChildren.size(); i++) {
						if (deletedChildren.get(i) != null) {
							nonNullchildren.add(deletedChildren.get(i));
						}
					}
				} else {
					nonNullchildren = new ArrayList<DataObject>(1);
					if ((index < deletedChildren.size()) && (deletedChildren.get(index) != null)) {
						nonNullchildren.add(deletedChildren.get(index));
					}
				}

			} else {
				nonNullchildren = new ArrayList<DataObject>(1);
				DataObject child = findChildInCS(parent, property);
				if (child != null) {
					nonNullchildren.add(child);
				}
			}
			return nonNullchildren;
		}

		/**
		 * True exactly when the change summary reports the object as deleted.
		 */
		public boolean isContained(DataObject bo) {
			if (changeSummary.isDeleted(bo)) {
				return true;
			} else {
				return false;
			}
		}

		private DataObject findChildInCS(DataObject parent, Property property) {
			DataObject child = null;

			// Returns the first object in XSDTypeUtil.getObjectsToAttach whose old container
			// equals the parent and that was held under the given property.
			List<DataObject> deleted = XSDTypeUtil.getObjectsToAttach(changeSummary);

			for (int i = 0; i < deleted.size(); i++) {
				DataObject currentChild = deleted.get(i);
				DataObject currentParent = RelationshipManagerStartup.getBOChangeSummaryService().getOldContainer(currentChild);

				// Checking the property as well keeps out deleted siblings that had the same old
				// container but sat under a different property.
				if (currentParent.equals(parent) && wasHeldBy(parent, property, currentChild)) {
					child = currentChild;
					break;
				}
			}
			return child;
		}

		/**
		 * Reads the parent's recorded old value for the property: a list must contain the child,
		 * and a single value must equal it. With no recorded old value the answer is false, so a
		 * deleted child is only found when the change summary recorded the parent's property.
		 */
		private boolean wasHeldBy(DataObject parent, Property property, DataObject child) {
			ChangeSummary.Setting setting = changeSummary.getOldValue(parent, property);
			if (setting == null) {
				return false;
			}
			Object old = setting.getValue();
			if (old instanceof List) {
				return ((List<?>) old).contains(child);
			}
			return child.equals(old);
		}

		private List<DataObject> findChildrenInCS(DataObject parent, Property property) {
			List<DataObject> children = new ArrayList<DataObject>();

			// Keeps the order of XSDTypeUtil.getObjectsToAttach for every object whose old
			// container equals the parent and that was held under the given property.
			List<DataObject> deleted = XSDTypeUtil.getObjectsToAttach(changeSummary);

			for (int i = 0; i < deleted.size(); i++) {
				DataObject currentChild = deleted.get(i);
				DataObject currentParent = RelationshipManagerStartup.getBOChangeSummaryService().getOldContainer(currentChild);

				// Same match as in findChildInCS, but every match is kept instead of only the
				// first.
				if (currentParent.equals(parent) && wasHeldBy(parent, property, currentChild)) {
					children.add(currentChild);
				}
			}
			return children;
		}

		// -------------------------------------------------------------------------
		// Constructors
		// -------------------------------------------------------------------------

		ChangeSummaryTraverser(ChangeSummary changeSummary) {
			assert changeSummary != null : "changeSummary may not be null";

			this.changeSummary = changeSummary;
		}
	}

	/**
	 * Gives live-graph results first and consults the change summary as the second source.
	 */
	private static class MergingTraverserImpl implements MergingTraverser {
		private final ChangeSummaryTraverser changeSummaryTraverser;

		// -------------------------------------------------------------------------
		// Instance methods
		// -------------------------------------------------------------------------

		@SuppressWarnings("synthetic-access")
		public DataObject getParent(DataObject child) {
			assert child != null : "child may not be null";

			// A deleted child climbs to its old container; a live one climbs to its current
			// container.
			if (changeSummaryTraverser.isContained(child)) {
				return changeSummaryTraverser.getParent(child);
			}

			return GraphTraverser.INSTANCE.getParent(child);
		}

		@SuppressWarnings("synthetic-access")
		public DataObject getChild(DataObject parent, String propertyName) throws RelationshipUserException {
			assert parent != null : "parent may not be null";
			assert propertyName != null : "propertyName may not be null";

			// The change summary is only asked when the live graph yields null. An unindexed step
			// on a list property throws in the live lookup before any fallback.
			DataObject child = GraphTraverser.INSTANCE.getChild(parent, propertyName);
			return (child != null) ? child : changeSummaryTraverser.getChild(parent, propertyName);
		}

		@SuppressWarnings("synthetic-access")
		public DataObject getChildWithCreate(DataObject parent, String propertyName) throws RelationshipUserException {
			assert parent != null : "parent may not be null";
			assert propertyName != null : "propertyName may not be null";

			// Creation is delegated to the live graph, just as in ChangeSummaryTraverser.
			return GraphTraverser.INSTANCE.getChildWithCreate(parent, propertyName);
		}

		@SuppressWarnings("synthetic-access")
		public List<DataObject> getChildren(DataObject parent, String propertyName) throws RelationshipUserException {
			assert parent != null : "parent may not be null";
			assert propertyName != null : "propertyName may not be null";

			// Both sources are queried and the step is parsed a third time only to read its index.
			List<DataObject> children = GraphTraverser.INSTANCE.getChildren(parent, propertyName);
			List<DataObject> deletedChildren = changeSummaryTraverser.getChildren(parent, propertyName);

			ParsedProperty prop = ParsedProperty.parseProperty(parent.getType(), propertyName);
			// With an index of 1 or more, a live hit wins and the deleted hit is dropped. For
			// example, "items[2]" (index 1) with one live and one deleted match returns just the
			// live one. Index 0 ("items[1]" or "items.0") is not above 0, so both matches are
			// returned.
			if ((prop.getIndex() > 0) && (!children.isEmpty()) && (!deletedChildren.isEmpty())) {
				return children;
			}

			// Live children come before deleted ones in the merged list.
			List<DataObject> allChildren = new ArrayList<DataObject>(children.size() + deletedChildren.size());
			allChildren.addAll(children);
			allChildren.addAll(deletedChildren);

			return allChildren;
		}

		// -------------------------------------------------------------------------
		// Constructors
		// -------------------------------------------------------------------------

		MergingTraverserImpl(ChangeSummary changeSummary) {
			assert changeSummary != null : "changeSummary may not be null";

			this.changeSummaryTraverser = new ChangeSummaryTraverser(changeSummary);
		}
	}

	/**
	 * Ignores the deleted side entirely: deleted inputs yield empty separators, and deleted
	 * outputs stay null or empty.
	 */
	private static class InGraphOnlyTraverser implements Traverser {
		private static final InGraphOnlyTraverser INSTANCE = new InGraphOnlyTraverser();

		public Separator<DataObject> getParent(Separator<DataObject> child) {
			assert (child != null) : "child may not be null";

			Separator<DataObject> separator = new Separator<DataObject>();
			if (child.existing != null) {
				separator.existing = GraphTraverser.INSTANCE.getParent(child.existing);
			}
			return separator;
		}

		/**
		 * Every object is reported as existing, null included.
		 */
		public Separator<DataObject> separate(DataObject bo) {
			Separator<DataObject> separator = new Separator<DataObject>();
			separator.existing = bo;
			return separator;
		}

		public Separator<DataObject> getChild(Separator<DataObject> parent, String propertyName) throws RelationshipUserException {
			assert (parent != null) : "parent may not be null";
			assert (propertyName != null) : "propertyName may not be null";

			Separator<DataObject> bo = new Separator<DataObject>();

			if (parent.existing != null) {
				bo.existing = GraphTraverser.INSTANCE.getChild(parent.existing, propertyName);
			}

			return bo;
		}

		public Separator<List<DataObject>> getChildren(Separator<DataObject> parent, String propertyName)
				throws RelationshipUserException {
			assert (parent != null) : "parent may not be null";
			assert (propertyName != null) : "propertyName may not be null";

			// The deleted list keeps the empty list from createListSeparator; only existing is
			// replaced.
			Separator<List<DataObject>> separator = createListSeparator();

			if (parent.existing != null) {
				separator.existing = GraphTraverser.INSTANCE.getChildren(parent.existing, propertyName);
			}

			return separator;
		}
	}

	/**
	 * Classifies every result as live or deleted, using the live graph first and the change
	 * summary second.
	 */
	private static class FullGraphTraverser implements Traverser {

		private final ChangeSummaryTraverser changeSummaryTraverser;

		// -------------------------------------------------------------------------
		// Instance methods
		// -------------------------------------------------------------------------

		@SuppressWarnings("synthetic-access")
		public Separator<DataObject> getParent(Separator<DataObject> child) {
			assert (child != null) : "child may not be null";

			Separator<DataObject> parent = new Separator<DataObject>();

			// A live child climbs to its current container. A deleted child climbs to its old
			// container, which is filed as deleted or live according to the change summary. A
			// separator with neither field set yields an empty one.
			if (child.existing != null) {
				parent.existing = GraphTraverser.INSTANCE.getParent(child.existing);
			} else if (child.deleted != null) {
				DataObject parentBO = changeSummaryTraverser.getParent(child.deleted);
				if (parentBO != null) {
					if (changeSummaryTraverser.isContained(parentBO)) {
						parent.deleted = parentBO;
					} else {
						parent.existing = parentBO;
					}
				}
			}

			return parent;
		}

		public Separator<DataObject> separate(DataObject bo) {
			Separator<DataObject> separator = new Separator<DataObject>();

			// A null object falls into existing as null.
			if (bo != null && changeSummaryTraverser.isContained(bo)) {
				separator.deleted = bo;
			} else {
				separator.existing = bo;
			}

			return separator;
		}

		@SuppressWarnings("synthetic-access")
		public Separator<DataObject> getChild(Separator<DataObject> parent, String propertyName) throws RelationshipUserException {
			assert (parent != null) : "parent may not be null";
			assert (propertyName != null) : "propertyName may not be null";

			Separator<DataObject> separator = new Separator<DataObject>();

			// For a live parent, the live child is used if there is one; otherwise the change
			// summary is asked for a deleted child. For a deleted parent, its own properties are
			// read first and then the change summary, and either result is filed as deleted.
			if (parent.existing != null) {
				separator.existing = GraphTraverser.INSTANCE.getChild(parent.existing, propertyName);
				separator.deleted = (separator.existing != null) ? null : changeSummaryTraverser.getChild(parent.existing, propertyName);
			} else if (parent.deleted != null) {
				DataObject bo = GraphTraverser.INSTANCE.getChild(parent.deleted, propertyName);
				separator.deleted = (bo != null) ? bo : changeSummaryTraverser.getChild(parent.deleted, propertyName);
			}

			return separator;
		}

		@SuppressWarnings("synthetic-access")
		public Separator<List<DataObject>> getChildren(Separator<DataObject> parent, String propertyName)
				throws RelationshipUserException {
			assert (parent != null) : "parent may not be null";
			assert (propertyName != null) : "propertyName may not be null";

			Separator<List<DataObject>> separator = createListSeparator();

			// Both lists are filled for a live parent. The live list is a new ArrayList from
			// GraphTraverser, and the deleted list comes from the change summary.
			if (parent.existing != null) {
				separator.existing = GraphTraverser.INSTANCE.getChildren(parent.existing, propertyName);
				separator.deleted = changeSummaryTraverser.getChildren(parent.existing, propertyName);

				ParsedProperty prop = ParsedProperty.parseProperty(parent.existing.getType(), propertyName);
				// Both lists are non-null at this point, so this reduces to an index of 1 or more,
				// and then the deleted side is emptied even when the live list is empty. For
				// example, with "items[3]" (index 2), a child present only in the deleted list is
				// dropped. MergingTraverserImpl, by contrast, also requires both lists to be
				// non-empty.
				if ((prop.getIndex() > 0) && (separator.deleted != null) && (separator.existing != null)) {
					separator.deleted = new ArrayList<DataObject>(0);
				}
			} else if (parent.deleted != null) {
				// Everything under a deleted parent is filed as deleted. The addAll below appends
				// to the fresh list returned by GraphTraverser, not to the graph's own property
				// list.
				separator.existing = new ArrayList<DataObject>(0);
				separator.deleted = GraphTraverser.INSTANCE.getChildren(parent.deleted, propertyName);
				separator.deleted.addAll(changeSummaryTraverser.getChildren(parent.deleted, propertyName));

				ParsedProperty prop = ParsedProperty.parseProperty(parent.deleted.getType(), propertyName);
				// With an index each source contributes at most one object, so the list has at
				// most two. Removing position 1 keeps the object found through the parent's own
				// property over the change-summary one. Index 0 is not covered, so both can
				// remain.
				if ((prop.getIndex() > 0) && (separator.deleted != null) && (separator.deleted.size() > 1)) {
					separator.deleted.remove(1);
				}
			}

			return separator;
		}

		// -------------------------------------------------------------------------
		// Constructors
		// -------------------------------------------------------------------------

		FullGraphTraverser(ChangeSummary changeSummary) {
			assert changeSummary != null : "changeSummary may not be null";

			this.changeSummaryTraverser = new ChangeSummaryTraverser(changeSummary);
		}
	}

	/**
	 * Navigation that reports each result in the existing or deleted slot of a Separator. A parent
	 * separator is read through existing first, then deleted.
	 */
	public static interface Traverser {
		public abstract Separator<DataObject> getParent(Separator<DataObject> child);

		public abstract Separator<DataObject> separate(DataObject bo);

		public abstract Separator<DataObject> getChild(Separator<DataObject> parent, String propertyName)
				throws RelationshipUserException;

		public abstract Separator<List<DataObject>> getChildren(Separator<DataObject> parent, String propertyName)
				throws RelationshipUserException;
	}

	/**
	 * Navigation over bare objects in which live and deleted results are not told apart;
	 * getChildWithCreate works on the live graph in every implementation shown here.
	 */
	public static interface MergingTraverser {
		public abstract DataObject getParent(DataObject child);

		public abstract DataObject getChild(DataObject parent, String propertyName) throws RelationshipUserException;

		public abstract DataObject getChildWithCreate(DataObject parent, String propertyName) throws RelationshipUserException;

		public abstract List<DataObject> getChildren(DataObject parent, String propertyName) throws RelationshipUserException;
	}
}
