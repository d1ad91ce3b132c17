// TapTap SDK stand-in, its error.
package com.tapsdk.bootstrap.exceptions;

public class TapError extends Exception {
    public TapError(String message){ super(message); }
}
