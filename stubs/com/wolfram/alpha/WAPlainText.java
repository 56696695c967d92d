/*
 * Stand-in for the plain text of a subpod (stubs/, see README).
 */
package com.wolfram.alpha;

public class WAPlainText {

    private final String text;

    WAPlainText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
