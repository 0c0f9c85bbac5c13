// Stand-in for the EJB deploy tool's code generation framework: the dictionaries that name each generator's class.
package com.ibm.etools.ejbdeploy.codegen;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Generator names mapped to class names, read from dictionary files of the form
 * &lt;dictionary&gt;&lt;generator name="N" class="C"/&gt;...&lt;/dictionary&gt;. A later dictionary
 * overrides the names of an earlier one, so an add-on dictionary replaces the tool's generators.
 */
public class GeneratorDictionary
{
    private static final Map<String, String> generators = new HashMap<String, String>();

    public static synchronized void load(InputStream in) throws GenerationException
    {
        try
        {
            NodeList list = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("generator");
            for (int i = 0; i < list.getLength(); i++)
            {
                Element e = (Element) list.item(i);
                generators.put(e.getAttribute("name"), e.getAttribute("class"));
            }
        }
        catch (Exception e)
        {
            throw new GenerationException(e);
        }
    }

    public static synchronized Object create(String name, ClassLoader loader) throws GenerationException
    {
        String className = generators.get(name);
        if (className == null)
        {
            throw new GenerationException("No generator named " + name);
        }
        try
        {
            return Class.forName(className, true, loader).getDeclaredConstructor().newInstance();
        }
        catch (Exception e)
        {
            throw new GenerationException(e);
        }
    }
}
