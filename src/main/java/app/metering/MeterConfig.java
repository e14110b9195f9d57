/*
 * Immutable value holding a single enabled flag, with a shared ENABLED instance; two configs are
 * equal exactly when their flags match, and the hash depends on the flag alone, so equal configs
 * hash alike.
 */
package app.metering;

import app.compat.BooleanAppendFormatter;

public final class MeterConfig {
    public final boolean enabled;
    public static final MeterConfig ENABLED = new MeterConfig(true);

    static {
        new MeterConfig(false);
    }

    public MeterConfig(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof MeterConfig) {
                MeterConfig other = (MeterConfig) obj;
                if (this.enabled == other.getEnabled()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean uses for true and false, so after the XOR with the
        // same constant a true config and a false config still hash differently.
        return (this.enabled ? 1231 : 1237) ^ 1000003;
    }

    public final String toString() {
        return BooleanAppendFormatter.format(new StringBuilder("MeterConfig{enabled="), this.enabled, "}");
    }
}
