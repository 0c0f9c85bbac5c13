// Stand-in for the integration tooling's artifact index: searches the definitions the host's builders index; outside the workbench nothing is indexed, so no search finds any.
package com.ibm.wbit.index.search;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;

import com.ibm.wbit.index.search.filter.ISearchFilter;
import com.ibm.wbit.index.util.QName;

public class IndexSearcher implements IIndexSearch {

	private static final List<ElementDefInfo> INDEX = new ArrayList<ElementDefInfo>();

	public ElementDefInfo[] findElementDefinitions(IFile file, QName elementType, QName elementName, ISearchFilter filter,
			IProgressMonitor monitor) throws InterruptedException {
		List<ElementDefInfo> result = new ArrayList<ElementDefInfo>();
		synchronized (INDEX) {
			for (ElementDefInfo info : INDEX) {
				if (file != ANY_FILE && !file.equals(info.getFile()))
					continue;
				if (filter != null && !filter.accept(info.getFile()))
					continue;
				for (ElementInfo e : info.getElements()) {
					if (matches(elementType, e.getElement().type) && matches(elementName, e.getElement().name)) {
						result.add(info);
						break;
					}
				}
			}
		}
		return result.toArray(new ElementDefInfo[result.size()]);
	}

	private static boolean matches(QName pattern, QName name) {
		if (pattern == null || ANY_QNAME.equals(pattern))
			return true;
		return pattern.equals(name);
	}
}
