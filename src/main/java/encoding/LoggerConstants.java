/*
 * Exposes LEVEL as zero and, when the class loads, fetches a Logger named after this class.
 */
package encoding;

import java.util.logging.Logger;

public final class LoggerConstants {

    public static final int LEVEL;

    static {
        LEVEL = 0;
        Logger.getLogger(LoggerConstants.class.getName());
    }
}
