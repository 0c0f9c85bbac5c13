package com.ibm.wbimonitor.ice.program;

import com.ibm.wbimonitor.ice.AugmentedString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * The run of the Ice program for one input event. It starts at the first statement of the first
 * program segment; when a block ends, it goes on after the statement that holds the block (or,
 * in a FanOut's block, runs it again for the next target); after the last statement of a segment
 * it goes on with the next segment, and after the last segment it has terminated. The branch
 * methods change and return this execution.
 */
public class Execution
{
	private final String executionId;

	private final AugmentedString input;

	/** The next statement, or null once terminated. */
	private StatementNumber statementNumber;

	/** One entry per block entered, outermost first: its targets, or null for an OnEvent's block. */
	private final List<TargetKeys> blockTargets = new ArrayList<TargetKeys>();

	/** Index of the current target of each block entered. */
	private final List<Integer> blockTargetIndexes = new ArrayList<Integer>();

	private String variables;

	private String errorCode;

	private String errorMessage;

	private String diagnosticInfo;

	private Execution(AugmentedString input)
	{
		this.executionId = UUID.randomUUID().toString();
		this.input = input;
		this.statementNumber = new StatementNumber(0, new int[] {0});
	}

	/**
	 * @return A new execution for the input, at the first statement of the first segment.
	 */
	public static Execution getNewExecution(AugmentedString input)
	{
		return new Execution(input);
	}

	public String getExecutionId()
	{
		return executionId;
	}

	public AugmentedString getInput()
	{
		return input;
	}

	public StatementNumber getStatementNumber()
	{
		return statementNumber;
	}

	public boolean hasTerminated()
	{
		return statementNumber == null;
	}

	public String getVariables()
	{
		return variables;
	}

	public void setVariables(String variables)
	{
		this.variables = variables;
	}

	/**
	 * @return The number of FanOut blocks the execution is in.
	 */
	public int getTargetDepth()
	{
		return getTargetKeys().length;
	}

	/**
	 * @return The key of the current target of each FanOut block the execution is in, outermost
	 *         first.
	 */
	public String[] getTargetKeys()
	{
		List<String> keys = new ArrayList<String>();
		for(int i = 0; i < blockTargets.size(); i++)
		{
			if(blockTargets.get(i) != null)
				keys.add(blockTargets.get(i).getKeys()[blockTargetIndexes.get(i).intValue()]);
		}
		return keys.toArray(new String[keys.size()]);
	}

	/**
	 * @return The key of the current target of the innermost FanOut block, or null outside any.
	 */
	public String getTargetKey()
	{
		String[] keys = getTargetKeys();
		return keys.length > 0 ? keys[keys.length - 1] : null;
	}

	/**
	 * Moves by the given distance within the current block.
	 */
	public Execution branchBy(ProgramSegment[] programSegments, int distance)
	{
		int[] path = statementNumber.getPath();
		path[path.length - 1] += distance;
		moveTo(programSegments, path);
		return this;
	}

	/**
	 * Enters the block of the current statement, for the given targets if it is a FanOut's.
	 * 
	 * @param targetKeys The targets the block runs for in turn, or null for no targets.
	 */
	public Execution branchIn(ProgramSegment[] programSegments, TargetKeys targetKeys)
	{
		int[] path = Arrays.copyOf(statementNumber.getPath(), statementNumber.getPath().length + 1);
		blockTargets.add(targetKeys);
		blockTargetIndexes.add(Integer.valueOf(0));
		moveTo(programSegments, path);
		return this;
	}

	/**
	 * Leaves the current block, skipping its remaining statements and targets, and goes on after
	 * the statement holding it; outside any block, terminates.
	 */
	public Execution branchOut(ProgramSegment[] programSegments)
	{
		int[] path = statementNumber.getPath();
		if(path.length == 1)
		{
			statementNumber = null;
			return this;
		}
		moveTo(programSegments, leaveBlock(path));
		return this;
	}

	/**
	 * Drops the innermost block from the path and points it after the statement holding it.
	 */
	private int[] leaveBlock(int[] path)
	{
		blockTargets.remove(blockTargets.size() - 1);
		blockTargetIndexes.remove(blockTargetIndexes.size() - 1);
		int[] outerPath = Arrays.copyOf(path, path.length - 1);
		outerPath[outerPath.length - 1]++;
		return outerPath;
	}

	/**
	 * Makes the path the next statement, going on as described for the class where it lies past
	 * the end of its block.
	 */
	private void moveTo(ProgramSegment[] programSegments, int[] path)
	{
		int segmentIndex = statementNumber.getProgramSegmentIndex();
		while(true)
		{
			StatementNumber next = new StatementNumber(segmentIndex, path);
			List<Statement> block = next.getBlock(programSegments);
			int index = path[path.length - 1];
			if(block == null || index < 0)
				throw new ExecutionRuntimeException("No statement " + next + " in the program; execution state:\r\n" + this);
			if(index < block.size())
			{
				statementNumber = next;
				return;
			}
			if(path.length == 1)
			{
				// End of a segment: go on with the next one, or terminate after the last.
				if(++segmentIndex >= programSegments.length)
				{
					statementNumber = null;
					return;
				}
				path = new int[] {0};
			}
			else
			{
				int last = blockTargets.size() - 1;
				TargetKeys targets = blockTargets.get(last);
				int targetIndex = blockTargetIndexes.get(last).intValue();
				if(targets != null && targetIndex + 1 < targets.getKeys().length)
				{
					// Run the block again for the next target.
					blockTargetIndexes.set(last, Integer.valueOf(targetIndex + 1));
					path[path.length - 1] = 0;
				}
				else
				{
					path = leaveBlock(path);
				}
			}
		}
	}

	public String getErrorCode()
	{
		return errorCode;
	}

	public void setErrorCode(String errorCode)
	{
		this.errorCode = errorCode;
	}

	public String getErrorMessage()
	{
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage)
	{
		this.errorMessage = errorMessage;
	}

	public String getDiagnosticInfo()
	{
		return diagnosticInfo;
	}

	public void setDiagnosticInfo(String diagnosticInfo)
	{
		this.diagnosticInfo = diagnosticInfo;
	}

	public String toString()
	{
		return "Execution " + executionId + (hasTerminated() ? " terminated" : " at statement " + statementNumber) + ", targets " + Arrays.toString(getTargetKeys())
				+ (errorMessage != null ? ", error " + errorCode + ' ' + errorMessage : "") + "\r\ninput: " + input.getTheString();
	}
}
