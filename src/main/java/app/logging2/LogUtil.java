/*
 * Sends log text to ParsingHelpers.logByPriority, tagged with the calling class, line and method
 * read from the stack. The level-named wrappers pass a fixed level and the "Realtek" tag to
 * logWithCaller. That method returns at once unless its flag is set, formats a caller suffix with
 * the text through MessageFormatter, and hands the result to logChunked, which feeds pieces of up
 * to 1024 characters to logLine.
 */
package app.logging2;

import android.text.TextUtils;


import messages.MessageFormatter;
import app.time.parsing.ParsingHelpers;

import java.util.Locale;

public final class LogUtil {
    /**
     * Read on every call by the wrappers without an If suffix; while it is false those wrappers
     * log nothing.
     */
    public static boolean enabled = false;

    public static void logLine(int n, String tag, String text) {
        // Values below 1 become 1. The checks test bit masks, not ranges, and the first match
        // wins: 7 logs at 6, 5 logs at 5, and 8 shares no bit with any mask, so nothing is logged.
        int priority = Math.max(n, 1);
        if ((priority & 6) == 6) {
            ParsingHelpers.logByPriority(6, tag, text);
        } else if ((priority & 5) == 5) {
            ParsingHelpers.logByPriority(5, tag, text);
        } else if ((priority & 4) == 4) {
            ParsingHelpers.logByPriority(4, tag, text);
        } else if ((priority & 3) == 3) {
            ParsingHelpers.logByPriority(3, tag, text);
        } else if ((priority & 2) == 2) {
            ParsingHelpers.logByPriority(2, tag, text);
        } else if ((priority & 1) == 1) {
            ParsingHelpers.logByPriority(1, tag, text);
        }
    }

    public static void logWithCaller(int level, String defaultTag, String text, boolean active) {
        if (!active) return;
        Object[] out = new Object[]{text};
        // Frame 5 is read as the call site; adding or removing a method between the calling code
        // and this one changes which frame sits there.
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        String[] tagMessage = null;
        if (stack != null && stack.length >= 6) {
            String className = stack[5].getClassName();
            String[] pathParts = className.split("\\.");
            if (pathParts.length > 0) {
                className = new StringBuilder().append(pathParts[pathParts.length - 1]).append(".java").toString();
            }
            // Example: "a.b.Outer$Inner" becomes "Outer$Inner.java", then "Outer.java", so nested
            // and anonymous classes are reported under their outer class.
            if (className.contains("$")) {
                className = new StringBuilder().append(className.split("\\$")[0]).append(".java").toString();
            }
            String methodName = stack[5].getMethodName();
            int lineNumber = stack[5].getLineNumber();
            // Negative line numbers, which unknown or native frames report, become 0, and
            // "onCreate" becomes "OnCreate", giving a suffix like "[ (Outer.java:42)#OnCreate ]".
            if (lineNumber < 0) lineNumber = 0;
            methodName = methodName.substring(0, 1).toUpperCase() + methodName.substring(1);
            String tag = TextUtils.isEmpty(defaultTag) ? "Realtek" : defaultTag;
            String message = out[0].toString();
            Locale locale = Locale.US;
            tagMessage = new String[]{tag, message,
                    new StringBuilder("[ (").append(className).append(":").append(lineNumber).append(")#").append(methodName).append(" ]").toString()};
        }
        String finalTag = defaultTag;
        String formattedMessage = text;
        // With fewer than six frames there is no suffix, so the raw text is logged under
        // defaultTag even when that tag is empty.
        if (tagMessage != null && tagMessage.length >= 3) {
            finalTag = tagMessage[0];
            formattedMessage = MessageFormatter.format(tagMessage[2], tagMessage[1]);
        }
        logChunked(level, finalTag, formattedMessage);
    }

    // Writes the message in pieces of at most 1024 characters
    public static void logChunked(int level, String tag, String message) {
        // Example: 2500 characters log as 1024, then the recursive call logs 1024 and the last
        // 452; exactly 2048 gives two pieces with no further recursion.
        if (message.length() > 1024) {
            logLine(level, tag, message.substring(0, 1024));
            if (message.length() - 1024 > 1024) {
                logChunked(level, tag, message.substring(1024));
            } else {
                logLine(level, tag, message.substring(1024));
            }
        } else {
            logLine(level, tag, message);
        }
    }

    public static void logVerbose(String message) {
        logWithCaller(2, "Realtek", message, enabled);
    }

    public static void logVerboseIf(boolean enabled, String message) {
        logWithCaller(2, "Realtek", message, enabled);
    }

    public static void logWarning(String message) {
        logWithCaller(5, "Realtek", message, enabled);
    }

    public static void logDebug(String message) {
        logWithCaller(3, "Realtek", message, enabled);
    }

    public static void logTrace(String message) {
        logWithCaller(1, "Realtek", message, enabled);
    }

    public static void logTraceIf(boolean enabled, String message) {
        logWithCaller(1, "Realtek", message, enabled);
    }

    public static void logInfo(String message) {
        logWithCaller(4, "Realtek", message, enabled);
    }

    public static void logInfoIf(boolean enabled, String message) {
        logWithCaller(4, "Realtek", message, enabled);
    }
}
