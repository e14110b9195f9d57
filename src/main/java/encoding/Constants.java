package encoding;

import java.util.HashMap;

public final class Constants {
    /**
     * This is not a compile-time constant, so reading it triggers class initialization.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // The map is created and discarded.
        new HashMap<>();
    }
}
