// Stand-in for the integration tooling's migration wizard converter interface: what a repository converter implements and is handed.
package com.ibm.wbit.migration.ui.converter;

import java.util.List;
import java.util.Properties;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;

public interface Converter
{
    /** Converts the repository file into workspace projects; problems go into returnMessages as MigrationMessage. */
    List convert(String reposFile, String libraryName, Properties params, IProgressMonitor monitor, List returnMessages,
        ModuleCreation moduleCreation) throws ConversionException;

    /** Creates the workspace project of a module for the converter. */
    interface ModuleCreation
    {
        IProject createModule(int kind, String name);
    }

    /** A problem reported to the wizard: 1 = error, 2 = warning. */
    class MigrationMessage
    {
        private final int severity;
        private final String message;
        private final String details;

        public MigrationMessage(int severity, String message, String details)
        {
            this.severity = severity;
            this.message = message;
            this.details = details;
        }

        public int getSeverity()
        {
            return severity;
        }

        public String getMessage()
        {
            return message;
        }
    }

    class ConversionException extends Exception
    {
        public ConversionException(String message)
        {
            super(message);
        }

        public ConversionException(Throwable cause)
        {
            super(cause);
        }
    }
}
