// Stand-in for the profile registry: reads <was.install.root>/properties/profileRegistry.xml
// (<profiles><profile name=".." path=".."><augmentor template=".."/></profile></profiles>).
package com.ibm.wsspi.profile;

import com.ibm.wsspi.profile.registry.Profile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Lists the registered profiles from the registry file; with no file the list is empty, and any
 * failure to read or parse it is wrapped in WSProfileException.
 */
public class WSProfile {
    public static List getProfileList() throws WSProfileException {
        File registry = new File(System.getProperty("was.install.root", "."), "properties" + File.separator + "profileRegistry.xml");
        List profiles = new ArrayList();
        if (!registry.exists()) {
            return profiles;
        }
        try {
            NodeList list = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(registry).getElementsByTagName("profile");
            for (int i = 0; i < list.getLength(); i++) {
                Element p = (Element) list.item(i);
                List augmentors = new ArrayList();
                NodeList augs = p.getElementsByTagName("augmentor");
                for (int j = 0; j < augs.getLength(); j++) {
                    augmentors.add(((Element) augs.item(j)).getAttribute("template"));
                }
                profiles.add(new Profile(p.getAttribute("name"), new File(p.getAttribute("path")), augmentors));
            }
        } catch (Exception e) {
            throw new WSProfileException("Cannot read the profile registry " + registry, e);
        }
        return profiles;
    }
}
