/*
 * Its static block reads a static AssertJ configuration field, which initializes that class; ZERO
 * is a constant.
 */
package app.formats;

import org.assertj.core.configuration.PreferredAssumptionException;

public final class PreferredAssumptionLoader {
    public static final int ZERO = 0;

    static {
        PreferredAssumptionException preferredAssumption = org.assertj.core.configuration.c_2.f;
    }
}
