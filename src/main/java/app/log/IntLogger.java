package app.log;

import java.io.PrintStream;

public final class IntLogger {
    /**
     * log("n=", 42, out) prints "n=42". A null prefix throws.
     */
    public static final void log(String prefix, int value, PrintStream printStream) {
        printStream.println(new StringBuilder(prefix).append(value).toString());
    }
}
