package com.ibm.wbiserver.map.plugin.template;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Counts the lines of the map class while BOMapCodegenUtil writes it and builds the debug line
 * maps (JSR-45 SMAP) from the generated class back to the map: each transformation of the map
 * (keyed by its execution order, used as the input line) maps to its invocation and to the lines
 * of its generated method; a custom transformation also gets a SMAP for its inner class.
 */
public class BOMapDebugCodegen {

	private static final String STRATUM = "Map";

	private final String mapClassName;
	private int lineCount = 1;
	private int execMethodStart;
	private int execMethodEnd;
	private final Map methodLines = new TreeMap();

	public BOMapDebugCodegen(String mapClassName) {
		this.mapClassName = mapClassName;
	}

	public int getCurrentLineNumber() {
		return lineCount;
	}

	public void incLineCount(int count) {
		lineCount += count;
	}

	public void setMethodLines(MethodLines lines) {
		methodLines.put(new Integer(lines.getMethodId()), lines);
	}

	/**
	 * Records where the body of the method starts (on the next line) and ends in the class.
	 * @return the number of lines of the body
	 */
	public int setMethodStartEndLines(Integer methodID) {
		MethodLines lines = (MethodLines) methodLines.get(methodID);
		if (lines == null) {
			return 0;
		}
		int start = lineCount + 1;
		lines.setStartEnd(start, start + lines.getTotal());
		return lines.getTotal();
	}

	public void setExecMethodStart(int line) {
		execMethodStart = line;
	}

	public void setExecMethodEnd(int line) {
		execMethodEnd = line;
	}

	public void updateCustomInnerClassMethod(Integer methodID, int line) {
		MethodLines lines = (MethodLines) methodLines.get(methodID);
		if (lines != null) {
			lines.setCustomStart(line);
		}
	}

	public String generateSMAP() {
		StringBuffer buf = header(mapClassName);
		if (execMethodEnd >= execMethodStart && execMethodStart > 0) {
			buf.append("1#1,1:").append(execMethodStart).append(',').append(execMethodEnd - execMethodStart + 1).append('\n');
		}
		for (Iterator i = methodLines.values().iterator(); i.hasNext();) {
			MethodLines lines = (MethodLines) i.next();
			if (lines.getInvocation() > 0) {
				buf.append(lines.getMethodId()).append("#1:").append(lines.getInvocation()).append('\n');
			}
			if (lines.getStart() > 0 && lines.getTotal() > 0) {
				buf.append(lines.getMethodId()).append("#1,1:").append(lines.getStart()).append(',').append(lines.getTotal()).append('\n');
			}
		}
		buf.append("*E\n");
		return buf.toString();
	}

	/**
	 * @return inner class name to SMAP, one for each custom transformation placed in the class
	 */
	public HashMap generateCustomInnerClassSMAPs() {
		HashMap smaps = new HashMap();
		for (Iterator i = methodLines.values().iterator(); i.hasNext();) {
			MethodLines lines = (MethodLines) i.next();
			if (!lines.isCustom() || lines.getCustomStart() <= 0) {
				continue;
			}
			StringBuffer buf = header(mapClassName + "$" + lines.getInnerClassName());
			int snippetLines = 1;
			String code = lines.getJavaCode();
			for (int k = 0; code != null && k < code.length(); k++) {
				if (code.charAt(k) == '\n') {
					snippetLines++;
				}
			}
			buf.append(lines.getMethodId()).append("#1,1:").append(lines.getCustomStart()).append(',').append(snippetLines).append('\n');
			buf.append("*E\n");
			smaps.put(lines.getInnerClassName(), buf.toString());
		}
		return smaps;
	}

	private StringBuffer header(String className) {
		String simpleName = mapClassName == null ? "" : mapClassName;
		StringBuffer buf = new StringBuffer();
		buf.append("SMAP\n");
		buf.append(className).append(".java\n");
		buf.append(STRATUM).append('\n');
		buf.append("*S ").append(STRATUM).append('\n');
		buf.append("*F\n");
		buf.append("1 ").append(simpleName).append(".map\n");
		buf.append("*L\n");
		return buf;
	}
}
