// Stand-in for the integration tooling's artifact index: an indexed file with the elements it defines.
package com.ibm.wbit.index.search;

import org.eclipse.core.resources.IFile;

public class ElementDefInfo {
	private final IFile file;
	private final ElementInfo[] elements;

	public ElementDefInfo(IFile file, ElementInfo[] elements) {
		this.file = file;
		this.elements = elements;
	}

	public IFile getFile() {
		return file;
	}

	public ElementInfo[] getElements() {
		return elements;
	}
}
