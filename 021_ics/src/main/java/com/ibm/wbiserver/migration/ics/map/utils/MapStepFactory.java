package com.ibm.wbiserver.migration.ics.map.utils;

import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.map.models.MapStep;
import com.ibm.wbiserver.migration.ics.map.models.MapTarget;
import com.ibm.wbiserver.migration.ics.parser.JavaSnippetParser;
import com.ibm.wbiserver.migration.ics.parser.SnippetInfo;
import com.ibm.wbiserver.migration.ics.utils.NamingUtil;
import com.ibm.wbiserver.migration.ics.utils.XMLReader;
import com.ibm.wbiserver.migration.ics.utils.XMLUtil;
import com.ibm.wbiserver.migration.ics.xml2java.XMLConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Factory to return appropriate {@link com.ibm.wbiserver.migration.ics.map.models.MapStep} instances.
 */
public class MapStepFactory {

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
    
    /**
     * Namespace URI for the CodeUnit namespace
     */
    private static final String CODE_UNIT_NS = "http://www.ibm.com/websphere/crossworlds/Sapphire/CodeUnit";
    
    /**
     * Tag name constants
     */
    private static final String BO_ATTR_TAG_NAME = "BOAttr";
    private static final String CALL_TEMPLATE_TAG_NAME = "call-template";
    private static final String TYPE_TAG_NAME = "Type";
    private static final String TYPE_LC_TAG_NAME = "type";
    private static final String VALUE_TAG_NAME = "value";
    private static final String WITH_PARAM_TAG_NAME = "with-param";
    
    private static final String JAVA = "Java";
    private static final String XML = "XML";
    
    /**
     * The template name constants
     */
    private static final String MOVE_TYPE = "Translator/Map/Move";
    private static final String JOIN_TYPE = "Translator/Map/Join";
    private static final String SPLIT_TYPE = "Translator/Map/Split";
    private static final String SET_VALUE_TYPE = "Translator/Map/SetValue";
    private static final String SUBMAP_TYPE = "Translator/Map/Submap";
    private static final String REL_TYPE = "Translator/Map/Identity";
    
    
    /**
     * HashMap of map step types
     */
    private static final HashMap TEMPLATES = new HashMap(6);
    static {
        // The codes select the switch case in createXMLStep and match the type passed to new
        // MapStep in each create method. Submap is 0, which builds no step, so submaps fall
        // through to Java conversion.
        TEMPLATES.put(MOVE_TYPE, new Integer(MapStep.MOVE));
        TEMPLATES.put(JOIN_TYPE, new Integer(MapStep.JOIN));
        TEMPLATES.put(SPLIT_TYPE, new Integer(MapStep.SPLIT));
        TEMPLATES.put(SET_VALUE_TYPE, new Integer(MapStep.SET));
        TEMPLATES.put(SUBMAP_TYPE, new Integer(MapStep.SUBMAP));
        TEMPLATES.put(REL_TYPE, new Integer(MapStep.RELATIONSHIP));
    }
            
    /**
     * Create a map step instance from the provided step element
     * @param element the step element
     * @param aliases the mapping from unique name of the BO to alias name of the BO
     * @param boAliases the mapping from alias name of the BO to unique name of the BO
     * @return the created map step
     */
    public static MapStep createMapStep(final Element element, final HashMap aliases, final HashMap boAliases) throws MigrationException {
        // Without inputs, JavaSnippetParser receives null for both arrays.
        return createMapStep(element, aliases, boAliases, null, null);
    }
            
    /**
     * Create a map step instance from the provided step element, with the inputs required by Java steps
     * @param element the step element
     * @param aliases the mapping from unique name of the BO to alias name of the BO
     * @param boAliases the mapping from alias name of the BO to unique name of the BO
     * @param inputs the input BO names
     * @param inputTypes the BO types
     * @return the created map step
     */
    public static MapStep createMapStep(final Element element, final HashMap aliases, final HashMap boAliases, 
                                        final String[] inputs, final String[] inputTypes) throws MigrationException {
        //Reused
        MapStep step = null;
        
        //Get the type
        String type = XMLUtil.getAttribute(element, TYPE_TAG_NAME);
        
        //Get the content appropriate to the type
        String text = XMLUtil.getText(element);
        
        //XML
        if(XML.equals(type)) {
            step = createXMLStep(text, aliases, boAliases);
        }
        
        //Java
        else if(JAVA.equals(type)) {
            // Java text is parsed directly with the caller's inputs; only this path passes them
            // on.
            step = createJavaStep(text, inputs, inputTypes);
        }
        
        //Illegal
        else {
            StringBuffer buffer = new StringBuffer();
            buffer.append("Illegal value for Type: '").append(type).append("'");
            // A missing Type attribute reaches here too, and the message then reads 'null'. This
            // exception is unchecked, not a MigrationException.
            throw new IllegalArgumentException(buffer.toString());
        }
        return step;
    }
    
    /**
     * Create an XML Step from the ics
     * @param text the ics code
     * @param aliases the HashMap that contains the mapping from unique name of the BO -> alias name of the BO
     * @param boAliases the HashMap that contains the mapping from alias name of the BO -> unique name of the BO
     * @return a MapStep object
     */
    private static MapStep createXMLStep(final String text, final HashMap aliases, final HashMap boAliases) throws MigrationException {
        //Load the ics XML
        MapStep step = null;
        Document xml = XMLReader.load(text);
        
        // Matched by namespace and local name only, at any depth below the root.
        NodeList childList = xml.getElementsByTagNameNS(CODE_UNIT_NS, CALL_TEMPLATE_TAG_NAME);
        
        //Simple: a single call-template
        if(childList.getLength() == 1) {
            Element currentNode = (Element)childList.item(0);
            
            //Get the template type
            String type = XMLUtil.getAttribute(currentNode, CODE_UNIT_NS, TYPE_LC_TAG_NAME);
            
            //Get the parameters of the template
            NodeList childNodes = currentNode.getElementsByTagNameNS(CODE_UNIT_NS, WITH_PARAM_TAG_NAME);
            
            // A template type not in TEMPLATES leaves stepType null, so the step also goes to Java
            // conversion.
            Integer stepType = (Integer)TEMPLATES.get(type);
            
            if(stepType != null) {
                switch(stepType.intValue()) {
                    //Submap
                    case MapStep.SUBMAP: step = null; break;
                    //Move
                    case MapStep.MOVE: step = createMoveStep(childNodes, aliases, boAliases); break;
                    //Join
                    case MapStep.JOIN: step = createJoinStep(childNodes, aliases, boAliases); break;
                    //Split
                    case MapStep.SPLIT: step = createSplitStep(childNodes, aliases, boAliases); break;
                    //Set value
                    case MapStep.SET: step = createSetStep(childNodes, aliases, boAliases); break;
                    //Resolve relationship
                    case MapStep.RELATIONSHIP: step = createRelStep(childNodes, aliases, boAliases); break;
                    // Reached only if TEMPLATES gains a code with no case here.
                    default: {
                        StringBuffer buffer = new StringBuffer();
                        buffer.append("Illegal value for stepType: '").append(stepType).append("'");
                        throw new IllegalArgumentException(buffer.toString());
                    }
                }
            }
        }
        
        //Convert complex to Java if not simple
        if(step == null) {
            // The converted step gets no inputs or input types.
            step = createJavaStep(XMLConverter.translateXML(text, XMLConverter.MAP_FRAGMENT), null, null);
        }
        return step;
    }

    /**
     * Create a Java step from the script
     * @param script the Java script
     * @param inputs the input BO names
     * @param inputTypes the BO types
     * @return the Java step
     */
    private static MapStep createJavaStep(final String script, final String[] inputs, final String[] inputTypes) throws MigrationException {
        // Parameter order is fixed: code first, then variables.
        MapStep step = new MapStep(MapStep.CUSTOM);
        SnippetInfo parse = JavaSnippetParser.parse(script, JavaSnippetParser.MAP_STEP_LEVEL, inputs, inputTypes);
        
        //May be a no-wps step
        if(parse.isAllWPSCode()) {
            // Set only when the parser reports all code as WPS code; otherwise the subtype stays
            // as MapStep sets it.
            step.setSubType(7);
        }
        
        //Get the script and variables
        step.addParam(parse.getCode());
        step.addParam(parse.getVariables());
        return step;
    }
    
    /**
     * Create a move step for the set of parameters.
     * @param params the parameter children from ics
     * @return the move step
     */
    protected static MapStep createMoveStep(final NodeList params, final HashMap aliases, final HashMap boAliases) {
        //Second parameter is the destination
        MapStep step = new MapStep(MapStep.MOVE);
        
        //Get the "from" and "to" arguments
        MapTarget from = getMapTarget((Element)params.item(0), aliases, boAliases);
        MapTarget to = getMapTarget((Element)params.item(1), aliases, boAliases);
        
        //Add to step
        if(!from.isCustom() && !to.isCustom()) {
            step.addFrom(from);
            step.addTo(to);
        }
        else {
            step = null;
        }
        return step;
    }
    
    /**
     * Create a join step for the set of parameters.
     * @param params the parameter children from ics
     * @return the join step
     */
    protected static MapStep createJoinStep(final NodeList params, final HashMap aliases, final HashMap boAliases) {
        //Three parameters - froms (many), to, and paramters
        MapStep step = new MapStep(MapStep.JOIN);
        
        //Get the "from" and "to" arguments
        ArrayList froms = getMapTargets((Element)params.item(0), aliases, boAliases);
        MapTarget to = getMapTarget((Element)params.item(1), aliases, boAliases);
        // Empty value elements are kept as null entries, so params may hold nulls.
        ArrayList pars = getValues((Element)params.item(2));
        
        //Add to step
        if(!isCustom(froms) && !to.isCustom()) {
            step.getFroms().addAll(froms);
            step.addTo(to);
            step.getParams().addAll(pars);
        }
        else {
            step = null;
        }
        return step;
    }
    
    /**
     * Create a split step for the set of parameters.
     * @param params the parameter children from ics
     * @return the split step
     */
    protected static MapStep createSplitStep(final NodeList params, final HashMap aliases, final HashMap boAliases) {
        //Four parameters -- from, to, parameters (2)
        MapStep step = new MapStep(MapStep.SPLIT);
        
        //Get the "from" and "to" arguments
        MapTarget from = getMapTarget((Element)params.item(0), aliases, boAliases);
        MapTarget to = getMapTarget((Element)params.item(1), aliases, boAliases);
        String firstParam = getValue((Element)params.item(2));
        String secondParam = getValue((Element)params.item(3));
        
        //Add to step
        if(!from.isCustom() && !to.isCustom()) {
            step.addFrom(from);
            step.addTo(to);
            step.addParam(firstParam);
            step.addParam(secondParam);
        }
        else {
            step = null;
        }
        return step;
    }
    
    /**
     * Create a set step for the set of parameters.
     * @param params the parameter children from ics
     * @return the set step
     */
    protected static MapStep createSetStep(final NodeList params, final HashMap aliases, final HashMap boAliases) {
        //Two parameters - to and value
        MapStep step = new MapStep(MapStep.SET);
        
        //Get the "to" argument and the value
        MapTarget to = getMapTarget((Element)params.item(0), aliases, boAliases);
        // A missing or empty value element gives "" rather than null.
        Element el = XMLUtil.getFirst((Element)params.item(1), CODE_UNIT_NS, VALUE_TAG_NAME);
        String value = ((el == null || !el.hasChildNodes() ? "" : getValue((Element)params.item(1))));
        value = NamingUtil.escapeXML(MapNamingUtil.unescapeJava(value));
        
        //Add to step
        if(to.isCustom()) {
            step = null;
        }
        else {
            //return setvalue step
            step.addTo(to);
            step.addParam(value);
        }
        return step;
    }
    
    /**
     * Create a relationship step for the set of parameters.
     * @param params the parameter children from ics
     * @return the relationship step
     */
    protected static MapStep createRelStep(final NodeList params, final HashMap aliases, final HashMap boAliases) {
        //Four parameters - from, to, relation name, cardinality
        MapStep step = new MapStep(MapStep.RELATIONSHIP);
        
        //Get the "from" and "to" arguments
        MapTarget from = getMapTarget((Element)params.item(0), aliases, boAliases);
        MapTarget to = getMapTarget((Element)params.item(1), aliases, boAliases);
        // Relation name and cardinality are taken as text, without checks.
        String name = getValue((Element)params.item(2));
        String card = getValue((Element)params.item(3));
        
        //Add to step
        if(!from.isCustom() && !to.isCustom()) {
            step.addFrom(from);
            step.addTo(to);
            step.addParam(name);
            step.addParam(card);
        }
        else {
            step = null;
        }
        return step;
    }
    
    /**
     * Get the map target for the BOAttr child of the parameter
     * @param el the parameter
     * @param aliases the mapping from unique name of the BO to alias name of the BO
     * @param boAliases the mapping from alias name of the BO to unique name of the BO
     * @return the map target
     */
    protected static MapTarget getMapTarget(final Element el, final HashMap aliases, final HashMap boAliases) {
        // Only the first BOAttr is used and any further ones are ignored. This lookup carries no
        // namespace, unlike the value lookups.
        return MapTargetFactory.createFromBOAttr(XMLUtil.getFirst(el, BO_ATTR_TAG_NAME), aliases, boAliases);
    }
    
    /**
     * Get the map targets for all BOAttr elements of the parameter
     * @param el the parameter
     * @param aliases the mapping from unique name of the BO to alias name of the BO
     * @param boAliases the mapping from alias name of the BO to unique name of the BO
     * @return the map targets
     */
    protected static ArrayList getMapTargets(final Element el, final HashMap aliases, final HashMap boAliases) {
        ArrayList froms = new ArrayList();
        // Searches all descendants in document order, so the sources keep that order.
        NodeList list = el.getElementsByTagName(BO_ATTR_TAG_NAME);
        int length = list.getLength();
        if(length < 1) {
            throw new IllegalArgumentException("No BOAttr found for snp:with-param");
        }
        MapTarget current = null;
        for(int i = 0; i < length; i++) {
            current = MapTargetFactory.createFromBOAttr((Element)list.item(i), aliases, boAliases);
            froms.add(current);
        }
        return froms; 
    }
    
    /**
     * Get the constant from the value element
     * @param el the parameter
     * @return the value from the param
     */
    protected static String getValue(final Element el) {
        return XMLUtil.getText(XMLUtil.getFirst(el, CODE_UNIT_NS, VALUE_TAG_NAME));
    }
    
    /**
     * Get the constants from all value elements
     * @param el the parameter
     * @return the values from the param, <code>null</code> for empty ones
     */
    protected static ArrayList getValues(final Element el) {
        ArrayList values = new ArrayList();
        NodeList list = el.getElementsByTagNameNS(CODE_UNIT_NS, VALUE_TAG_NAME);
        int length = list.getLength();
        if(length < 1) {
            throw new IllegalArgumentException("No snp:value found for snp:with-param");
        }
        String value = null;
        Element current = null;
        for(int i = 0; i < length; i++) {
            // Reset on each pass so an empty element adds null, not the previous value.
            value = null;
            current = (Element)list.item(i);
            if(current.hasChildNodes()) {
                value = XMLUtil.getText(current);
            }
            values.add(value);
        }
        return values; 
    }
    
    /**
     * Checks the provided froms to see if one is custom
     * @param froms the froms to check
     * @return <code>true</code> if one is custom
     */
    protected static boolean isCustom(final ArrayList froms) {
        MapTarget s = null;
        for(Iterator i = froms.iterator(); i.hasNext();) {
            // Stops at the first custom target.
            if((s = (MapTarget)i.next()).isCustom()) { return true; }
        }
        return false;
    }
}
