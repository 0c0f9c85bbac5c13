/*
 * Builds MapTarget objects from the two DOM shapes the map converter meets, BOAttr elements with
 * child tags and BOPath elements with a dotted Path text plus XML attributes. Both factories
 * rebuild the dotted attribute path level by level, resolving the first level's BO type through
 * the alias map and then the alias-to-type map. Each later level is looked up in the per-type
 * attribute table read from BOManager, keeping a "[n]" index only on multi-valued attributes. A
 * trailing ObjectEventId level is cut off. Verb and temp-variable flags, like that cut, are passed
 * to orCustom.
 */
package com.ibm.wbiserver.migration.ics.map.utils;

import com.ibm.wbiserver.migration.ics.bo.BOManager;
import com.ibm.wbiserver.migration.ics.bo.models.Attribute;
import com.ibm.wbiserver.migration.ics.map.models.MapTarget;
import com.ibm.wbiserver.migration.ics.utils.XMLUtil;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.w3c.dom.Element;

/**
 * Creates MapTarget objects. This is a utility class designed specifically for the map converter.
 * 
 * 
 */
public class MapTargetFactory {

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

    private static final String ATTR_CLASS_TAG_NAME = "AttrClass";

    private static final String ATTR_PATH_TAG_NAME = "AttrPath";

    private static final String ATTR_TYPE_TAG_NAME = "AttrType";

    private static final String BUSOBJ_NAME_TAG_NAME = "BusObjName";

    private static final String IS_TEMP_VAR_TAG_NAME = "IsTempVar";

    private static final String IS_VERB_TAG_NAME = "IsVerb";

    private static final String PATH_TAG_NAME = "Path";

    // separator of level in path
    private static final String LEVEL_SEPARATOR = "\\.";

    private static final String DOT_SEPARATOR = ".";

    /**
     * Escaped because String.split takes a regex, and an unescaped "[" would be an invalid
     * pattern.
     */
    private static final String INDEX_SEPARATOR = "\\[";

    private static final String PARM_OBJ_TYPE_TAG_NAME = "ParmObjType";

    /**
     * Read once when the class loads; the code casts its values to a map of attribute name to
     * Attribute, keyed by BO type name.
     */
    private static LinkedHashMap childrenRecord = BOManager.INSTANCE.getBoAttrs();

    private LinkedHashMap boAliases = null;

    /**
     * Factory method to create a <code>MapTarget</code> object from a BO attribute.
     * 
     * <p>
     * Method input requires that the supplied BOAttr element is the following structure:
     * 
     * <pre>
     * BOAttr (root of subtree supplied)
     *   |--BusObjName
     *   |--AttrType
     *   |--AttrPath
     *   |--IsVerb
     *   |--IsTempVar
     * </pre>
     * 
     * @param boAttr
     *            BOAttr DOM element of the structure described in the method description.
     * @return MapTarget object.
     */
    public static MapTarget createFromBOAttr(final Element boAttr, final HashMap boNameBoType,
            final HashMap boAliases) {
        final MapTarget mapTarget = new MapTarget();

        // boName is stored as read, and only afterwards is it reused as the current BO type while
        // walking the path.
        String boName = XMLUtil.getText(XMLUtil.getFirst(boAttr, BUSOBJ_NAME_TAG_NAME));
        mapTarget.setBoName(boName);

        final String attrType = XMLUtil.getText(XMLUtil.getFirst(boAttr, ATTR_TYPE_TAG_NAME));
        mapTarget.setAttrType(attrType);

        final Element attrPathElem = XMLUtil.getFirst(boAttr, ATTR_PATH_TAG_NAME);
        // An empty AttrPath element leaves the target's attribute path unset.
        if (attrPathElem.hasChildNodes()) {
            String attrPath = XMLUtil.getText(attrPathElem);
            String[] levels = attrPath.split(LEVEL_SEPARATOR);
            // A single-level path is kept verbatim, including any index, because no lookup is done
            // for it.
            if (levels.length > 1) {
                StringBuffer sb = new StringBuffer();
                String childNameWithIndex = null, childName = null, boAlias = null;
                LinkedHashMap attrs = null;
                Attribute attr = null;

                for (int i = 0; i < levels.length; i++) {

                    if (i != 0)
                        sb.append(DOT_SEPARATOR);

                    childNameWithIndex = levels[i];
                    // Drops any index, e.g. "Items[2]" gives "Items", so the name can be looked up
                    // in the attribute table.
                    childName = childNameWithIndex.split(INDEX_SEPARATOR)[0];

                    if (i == 0) {
                        // Here levels[0] is already an attribute, so the BO name from BusObjName
                        // is turned into its type before the first lookup.
                        boAlias = (String) boAliases.get(boName);
                        boName = (String) boNameBoType.get(boAlias);
                    }

                    attrs = (LinkedHashMap) childrenRecord.get(boName);
                    attr = null;
                    if (attrs != null) {
                        attr = (Attribute) attrs.get(childName);
                    }
                    // Example: for BO type OrderBO with many-valued Items of type ItemBO,
                    // "Items[2].Id" stays "Items[2].Id". If Items were single-valued, it would
                    // become "Items.Id".
                    if (attr != null) {
                        if (attr.isMany())
                            sb.append(childNameWithIndex);
                        else
                            sb.append(childName);
                        boName = attr.getType();
                    } else {
                        // An unknown attribute keeps its bare name, and the BO type is not
                        // advanced, so the next level is looked up in the same BO.
                        sb.append(childName);
                    }
                }
                attrPath = sb.toString();
            }
            // For example, "Items[2].ObjectEventId" becomes "Items[2]", while a lone
            // "ObjectEventId" gives a null path. The attribute type is cleared in both cases.
            if ("ObjectEventId".equals(levels[levels.length - 1])) {
                mapTarget.orCustom(true);
                mapTarget.setAttrType(null);
                if (levels.length > 1)
                    attrPath = attrPath.substring(0, attrPath.lastIndexOf('.'));
                else
                    attrPath = null;
            }
            mapTarget.setAttrPath(attrPath);
        }

        final String isVerbStr = XMLUtil.getText(XMLUtil.getFirst(boAttr, IS_VERB_TAG_NAME));
        // Boolean.valueOf yields true only for "true" in any case, so a missing or other text
        // gives false.
        final boolean isVerb = Boolean.valueOf(isVerbStr).booleanValue();
        mapTarget.orCustom(isVerb);

        final String isTempVarStr = XMLUtil.getText(XMLUtil.getFirst(boAttr, IS_TEMP_VAR_TAG_NAME));
        final boolean isTempVar = Boolean.valueOf(isTempVarStr).booleanValue();
        mapTarget.setTempObject(isTempVar);
        mapTarget.orCustom(isTempVar);

        return mapTarget;
    }

    /**
     * Factory method to create a <code>MapTarget</code> object from a BO path. Method input requires that the
     * supplied BOPath node is the following structure:
     * 
     * <pre>
     * BOPath (root of subtree supplied)
     *   |--Path
     * </pre>
     * 
     * @param boPath
     *            BOPath DOM element of the structure described in the method description.
     * @return MapTarget object.
     */
    public static MapTarget createFromBOPath(final Element boPath, final LinkedHashMap boNameBoType,
            final LinkedHashMap boAliases) {
        final MapTarget mapTarget = new MapTarget();
        String path = XMLUtil.getText(XMLUtil.getFirst(boPath, PATH_TAG_NAME));

        String[] levels = path.split(LEVEL_SEPARATOR);
        // Unlike a BOAttr path, the first level here is the BO name itself, so only levels from
        // index 1 are rebuilt.
        final String boName = levels[0];
        mapTarget.setBoName(boName);

        // The attribute type comes from an XML attribute of BOPath, not from a child element.
        final String attrType = XMLUtil.getAttribute(boPath, ATTR_TYPE_TAG_NAME);
        mapTarget.setAttrType(attrType);

        if (levels.length > 1) {
            path = path.substring(path.indexOf('.') + 1, path.length());
            StringBuffer sb = new StringBuffer();
            String childNameWithIndex = null, childName = null, boAlias = null;
            LinkedHashMap attrs = null;
            Attribute attr = null;

            String newBoName = boName;
            // Loop index i handles levels[i + 1], so the first pass resolves the alias of
            // levels[0] before looking up the first attribute.
            for (int i = 0; i < levels.length - 1; i++) {

                if (i != 0)
                    sb.append(DOT_SEPARATOR);

                childNameWithIndex = levels[i + 1];
                childName = childNameWithIndex.split(INDEX_SEPARATOR)[0];

                if (i == 0) {
                    boAlias = (String) boAliases.get(newBoName);
                    newBoName = (String) boNameBoType.get(boAlias);
                }

                attrs = (LinkedHashMap) childrenRecord.get(newBoName);
                attr = null;
                if (attrs != null) {
                    attr = (Attribute) attrs.get(childName);
                }
                if (attr != null) {
                    if (attr.isMany())
                        sb.append(childNameWithIndex);
                    else
                        sb.append(childName);
                    newBoName = attr.getType();
                } else {
                    sb.append(childName);
                }
            }
            path = sb.toString();
            if ("ObjectEventId".equals(levels[levels.length - 1])) {
                mapTarget.orCustom(true);
                mapTarget.setAttrType(null);
                // More than two levels means an attribute precedes ObjectEventId. For
                // "Order.ObjectEventId" the path becomes null.
                if (levels.length > 2)
                    path = path.substring(0, path.lastIndexOf('.'));
                else
                    path = null;
            }
            mapTarget.setAttrPath(path);
        }

        // AttrClass replaces the IsVerb and IsTempVar tags: "TypeVerb" and "TypeTempVar" set the
        // same flags, and any other value sets neither.
        final String attrClass = XMLUtil.getAttribute(boPath, ATTR_CLASS_TAG_NAME);
        boolean isVerb = "TypeVerb".equals(attrClass);
        mapTarget.orCustom(isVerb);
        boolean isTempVar = "TypeTempVar".equals(attrClass);
        mapTarget.setTempObject(isTempVar);
        mapTarget.orCustom(isTempVar);

        return mapTarget;
    }
}
