/*
 * Stand-in for the computation server's query (stubs/, see README): the input text.
 */
package com.wolfram.alpha;

public class WAQuery {

    private String input;

    public void setInput(String input) {
        this.input = input;
    }

    String getInput() {
        return input;
    }
}
