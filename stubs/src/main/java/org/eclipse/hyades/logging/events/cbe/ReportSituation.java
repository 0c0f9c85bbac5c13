// Stand-in for the Common Base Event model of the event infrastructure: a situation of kind ReportSituation.
package org.eclipse.hyades.logging.events.cbe;

public class ReportSituation extends SituationType {
    public String getReportCategory() {
        return getProperties().get("reportCategory");
    }
}
