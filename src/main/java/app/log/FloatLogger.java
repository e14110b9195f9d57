package app.log;

import java.io.PrintStream;

public final class FloatLogger {
    /**
     * log("x=", 1.5f, out) prints "x=1.5". A null prefix throws.
     */
    public static final void log(String prefix, float value, PrintStream printStream) {
        printStream.println(new StringBuilder(prefix).append(value).toString());
    }
}
