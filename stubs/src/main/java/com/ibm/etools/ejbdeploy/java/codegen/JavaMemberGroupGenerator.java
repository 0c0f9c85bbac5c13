// Stand-in for the EJB deploy tool's code generation framework: a generator with member generators, run in the order they were asked for.
package com.ibm.etools.ejbdeploy.java.codegen;

import com.ibm.etools.ejbdeploy.codegen.GeneratorDictionary;
import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.codegen.api.IBaseGenerator;
import com.ibm.etools.ejbdeploy.codegen.api.IGenerationBuffer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JavaMemberGroupGenerator implements IBaseGenerator
{
    /** Values the generation run shares with the generators below it, e.g. "Method". */
    public static class Navigator
    {
        private final Map<String, Object> cookies = new HashMap<String, Object>();

        public Object getCookie(String name)
        {
            return cookies.get(name);
        }
    }

    public static class SourceContext
    {
        private final Navigator navigator = new Navigator();

        public Navigator getNavigator()
        {
            return navigator;
        }
    }

    private Object sourceElement;
    private JavaMemberGroupGenerator parent;
    private SourceContext sourceContext;
    private final List<IBaseGenerator> members = new ArrayList<IBaseGenerator>();

    /** Records the model object and sets up the member generators this one requires over it. */
    public void initialize(Object sourceElement) throws GenerationException
    {
        setSourceElement(sourceElement);
        for (Object name : getRequiredMemberGeneratorNames())
        {
            getGenerator((String) name).initialize(sourceElement);
        }
    }

    protected void setSourceElement(Object sourceElement)
    {
        this.sourceElement = sourceElement;
    }

    public Object getSourceElement()
    {
        return sourceElement;
    }

    public SourceContext getSourceContext()
    {
        if (parent != null)
        {
            return parent.getSourceContext();
        }
        if (sourceContext == null)
        {
            sourceContext = new SourceContext();
        }
        return sourceContext;
    }

    /** The nearest enclosing method generator, or the top generator when there is none. */
    public IBaseGenerator getBaseAncestor()
    {
        JavaMemberGroupGenerator g = parent;
        while (g != null && !(g instanceof JavaMethodGenerator) && g.parent != null)
        {
            g = g.parent;
        }
        return g != null ? g : this;
    }

    /** Creates the generator the dictionaries name, as a member of this one. */
    protected IBaseGenerator getGenerator(String name) throws GenerationException
    {
        IBaseGenerator g = (IBaseGenerator) GeneratorDictionary.create(name, getClass().getClassLoader());
        if (g instanceof JavaMemberGroupGenerator)
        {
            ((JavaMemberGroupGenerator) g).parent = this;
        }
        members.add(g);
        return g;
    }

    protected String getName()
    {
        return "";
    }

    protected List getRequiredMemberGeneratorNames() throws GenerationException
    {
        return new ArrayList();
    }

    public void run(IGenerationBuffer buffer) throws GenerationException
    {
        for (IBaseGenerator g : members)
        {
            g.run(buffer);
        }
    }
}
