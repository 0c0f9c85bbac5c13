// Stand-in for the Common Base Event model of the event infrastructure: the situation an event reports.
package org.eclipse.hyades.logging.events.cbe;

public class Situation {
    private String categoryName;
    private SituationType situationType;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public SituationType getSituationType() {
        return situationType;
    }

    public void setSituationType(SituationType situationType) {
        this.situationType = situationType;
    }

}
