package com.ibm.wbimonitor.ice.program;

import java.util.Arrays;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Locates a statement: the index of its program segment among the machine's segments, and its
 * index in each nested block, outermost first.
 */
public class StatementNumber
{
	private final int programSegmentIndex;

	private final int[] path;

	public StatementNumber(int programSegmentIndex, int[] path)
	{
		this.programSegmentIndex = programSegmentIndex;
		this.path = path.clone();
	}

	public int getProgramSegmentIndex()
	{
		return programSegmentIndex;
	}

	public int[] getPath()
	{
		return path.clone();
	}

	/**
	 * @return The block holding the statement, or null if the segments hold no such block.
	 */
	List<Statement> getBlock(ProgramSegment[] programSegments)
	{
		if(programSegmentIndex < 0 || programSegmentIndex >= programSegments.length)
			return null;
		List<Statement> block = programSegments[programSegmentIndex].getStatements();
		for(int i = 0; i < path.length - 1; i++)
		{
			if(path[i] < 0 || path[i] >= block.size())
				return null;
			block = block.get(path[i]).getStatements();
		}
		return block;
	}

	/**
	 * @return The statement, or null if the segments hold none at this number.
	 */
	public Statement getStatement(ProgramSegment[] programSegments)
	{
		List<Statement> block = getBlock(programSegments);
		int index = path[path.length - 1];
		return block != null && index >= 0 && index < block.size() ? block.get(index) : null;
	}

	/**
	 * @return The name of the statement's segment, or null if there is no such segment.
	 */
	public QName getProgramSegmentQName(ProgramSegment[] programSegments)
	{
		return programSegmentIndex >= 0 && programSegmentIndex < programSegments.length ? programSegments[programSegmentIndex].getQualifiedName() : null;
	}

	public String toString()
	{
		StringBuilder text = new StringBuilder().append(programSegmentIndex);
		for(int index : path)
			text.append('.').append(index);
		return text.toString();
	}

	public boolean equals(Object o)
	{
		return o instanceof StatementNumber && ((StatementNumber) o).programSegmentIndex == programSegmentIndex && Arrays.equals(((StatementNumber) o).path, path);
	}

	public int hashCode()
	{
		return programSegmentIndex * 31 + Arrays.hashCode(path);
	}
}
