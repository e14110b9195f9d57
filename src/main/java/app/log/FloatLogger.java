package app.log;

import java.io.PrintStream;

public final class FloatLogger {
    /**
     * log("x=", 1.5f, out) prints "x=1.5". A null str throws.
     */
    public static final void log(String str, float f, PrintStream printStream) {
        printStream.println(new StringBuilder(str).append(f).toString());
    }
}
