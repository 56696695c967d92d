/*
 * Stand-in for a subpod of the computation server's result (stubs/, see README).
 */
package com.wolfram.alpha;

public class WASubpod {

    private final Object[] contents;

    WASubpod(Object... contents) {
        this.contents = contents;
    }

    public Object[] getContents() {
        return contents;
    }
}
