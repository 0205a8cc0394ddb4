/*
 * Immutable error value holding a numeric code, a message, an optional cause and an optional
 * payload; each shorter constructor chains to the four-argument one and fills the parts it lacks
 * with null.
 */
package com.wallet.crypto.utcapp.entity;

import java.io.PrintStream;

public class ErrorEnvelope
{
    public final int code;
    public final String message;
    private final Throwable throwable;
    public final Object data;

    /**
     * A message-only error gets code 1 by default.
     */
    public ErrorEnvelope(String message) {
        this(1, message, null, null);
    }

    public ErrorEnvelope(int code, String message) {
        this(code, message, null, null);
    }

    public ErrorEnvelope(int code, String message, Throwable cause) {
        this(code, message, cause, null);
    }

    public ErrorEnvelope(final int code, final String message, final Throwable throwable, final Object data)
    {
        this.code = code;
        this.message = message;
        this.throwable = throwable;
        this.data = data;
    }

    public void printStackTrace(PrintStream os) {
        throwable.printStackTrace(os);
    }
}
