package app.log;

import java.io.PrintStream;

public final class IntLogger {
    /**
     * log("n=", 42, out) prints "n=42". A null str throws.
     */
    public static final void log(String str, int i, PrintStream printStream) {
        printStream.println(new StringBuilder(str).append(i).toString());
    }
}
