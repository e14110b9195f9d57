/*
 * Holds the constant DEFAULT_VALUE, which is set to 0 when the class is initialized.
 */
package app.locale3;

import java.util.Locale;

public final class LocaleDefaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new Locale("en", "US", "POSIX");
    }
}
