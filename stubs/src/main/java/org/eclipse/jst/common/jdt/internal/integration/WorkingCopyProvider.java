// Stand-in for the Eclipse web-tools working copy provider (not served by Maven Central): a type the artifact edits implement.
package org.eclipse.jst.common.jdt.internal.integration;

public interface WorkingCopyProvider
{
}
