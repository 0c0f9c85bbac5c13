/*
 * Accumulates printed XML text and keeps only the last 100 completed lines in a ring buffer. It
 * reports positions from a SAX Locator when one is set and gives a value other than -1, and
 * otherwise from its own counters. print calls grow the current line and column, println and close
 * move the line into the buffer, and toString and writeTo replay the kept lines with 1-based
 * numbers.
 */
package com.ibm.wbiservers.datahandler.xml;

import java.io.PrintStream;

import org.xml.sax.Locator;

class XMLContentCollector implements XMLFragment, Locator {
    private final static int MAX_LINES = 100;
    private Locator locator = null;
    private int column;
    private int line;
    private String[] lines = new String[MAX_LINES];
    private StringBuilder builder = new StringBuilder();

    
    public XMLContentCollector(){
    }
    
    public void setLocator(Locator locator){
        this.locator = locator;
    }

    public void print(char[] chars, int start, int length) {
        column += length;
        builder.append(chars, start, length);
    }

    private int length(String str){
        // Counts 4 for null because StringBuilder.append writes a null String as "null".
        return str == null ? 4 : str.length();
    }

    public void print(String str) {
        column += length(str);
        builder.append(str);
    }

    public void println() {
        endLine();
    } 

    private void endLine(){
        // The slot is the line count modulo 100, so line index 250 overwrites slot 50 and the
        // oldest kept line is lost.
        int index = line % MAX_LINES;
        lines[index] = builder.toString();
        builder.setLength(0);
        column = 0;
        line++;
    }

    public void println(String str) {
        builder.append(str);
        endLine();
    }

    public int getColumnNumber() {
        if (locator != null && locator.getColumnNumber() != -1){
            return locator.getColumnNumber();
        }
        return column;
    }

    public int getLineNumber() {
        if (locator != null && locator.getLineNumber() != -1){
            return locator.getLineNumber();
        }
	    // Counts the line being built from 1: after two completed lines it reports 3.
	    return line + 1;
    }

    public String getPublicId() {
        if (locator == null){
            return null;
        }
	return locator.getPublicId();
    }

    public String getSystemId() {
        if (locator == null){
            return null;
        }
	return locator.getSystemId();
    }
    
    public void close(){
        // Flushes the partial line only if something was printed to it.
        if (column > 0){
            endLine();
        }
    }
    
    public String toString(){
        StringBuilder builder = new StringBuilder();
        // Starts at the oldest kept line: after 250 lines it prints numbers 151 to 250.
        int start = (line > MAX_LINES) ? line - MAX_LINES : 0;
        for(int i = start ; i < line; i++){
            builder.append(i+1);
            builder.append(' ');
            builder.append(lines[i % MAX_LINES]);
            builder.append(System.getProperty("line.separator"));
        }
        return builder.toString();
    }

    public void writeTo(PrintStream out, boolean lineNumber){
        int start = (line > MAX_LINES) ? line - MAX_LINES : 0;
        for(int i = start ; i < line; i++){
            if (lineNumber){
                out.print(i+1);
                out.print(' ');
            }
            out.println(lines[i % MAX_LINES]);
        }
    }
}
