package app.log;

import java.io.PrintStream;

public final class LongLogger {
    /**
     * log("t=", 7L, out) prints "t=7". A null prefix throws.
     */
    public static final void log(String prefix, long value, PrintStream printStream) {
        printStream.println(new StringBuilder(prefix).append(value).toString());
    }
}
