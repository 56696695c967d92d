/*
 * Stand-in for the computation server's result (stubs/, see README): a success when it has pods.
 */
package com.wolfram.alpha;

public class WAQueryResult {

    private final WAPod[] pods;

    WAQueryResult(WAPod... pods) {
        this.pods = pods;
    }

    public boolean isError() {
        return false;
    }

    public int getErrorCode() {
        return 0;
    }

    public String getErrorMessage() {
        return null;
    }

    public boolean isSuccess() {
        return pods.length > 0;
    }

    public WAPod[] getPods() {
        return pods;
    }
}
