/*
 * Its static block references one AssertJ configuration class; ZERO is a constant.
 */
package app.formats;

public final class ConfigurationLoader {
    public static final int ZERO = 0;

    static {
        org.assertj.core.configuration.d_2.class.hashCode();
    }
}
