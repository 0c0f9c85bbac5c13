// Stand-in for the console UI component library (WCL): an HTML fragment being built.
package com.ibm.psw.wcl.core.renderer.output.html;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.renderer.output.IOutput;

public class HTMLDocumentFragmentWrapper {
    private final StringBuilder html = new StringBuilder();

    public void append(String text) {
        html.append(text);
    }

    public IOutput createOutput(RenderingContext rc) {
        return new Output(html.toString());
    }

    /** Rendered HTML text. */
    public static class Output implements IOutput {
        private final StringBuilder text;

        public Output(String text) {
            this.text = new StringBuilder(text);
        }

        public void mergeOutput(IOutput output) {
            text.append(output.getText());
        }

        public String getText() {
            return text.toString();
        }
    }
}
