/*
 * Stand-in for the computation server client's error (stubs/, see README).
 */
package com.wolfram.alpha;

public class WAException extends Exception {

    public WAException(String message) {
        super(message);
    }
}
