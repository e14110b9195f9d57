package app.log;

import java.io.PrintStream;

public final class LongLogger {
    /**
     * log("t=", 7L, out) prints "t=7". A null str throws.
     */
    public static final void log(String str, long j, PrintStream printStream) {
        printStream.println(new StringBuilder(str).append(j).toString());
    }
}
