// Stand-in for the console UI component library (WCL): a table cell showing a link.
package com.ibm.psw.wcl.core.cell;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.markup.WHyperlink;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.psw.wcl.core.renderer.output.html.HTMLDocumentFragmentWrapper;

public class DefaultHyperlinkCell extends AWCell {
    public static final String DEFAULT_HYPERLINK_CELL_TYPE = "DefaultHyperlinkCell";
    private final WHyperlink hyperlink;

    public DefaultHyperlinkCell(WHyperlink hyperlink) {
        this.hyperlink = hyperlink;
    }

    public String getCellType() {
        return DEFAULT_HYPERLINK_CELL_TYPE;
    }

    public WHyperlink getHyperlink() {
        return hyperlink;
    }

    public IOutput getOutput(RenderingContext rc) {
        HTMLDocumentFragmentWrapper doc = rc.getDocumentFactory().createHTMLDocumentFragmentWrapper();
        doc.append(com.ibm.psw.wcl.tags.core.WclJsp.link(rc, hyperlink));
        return doc.createOutput(rc);
    }
}
