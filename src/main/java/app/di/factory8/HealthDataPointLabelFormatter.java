/*
 * Concatenates a prefix, a source and a suffix into one label string.
 */
package app.di.factory8;

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource;

public final class HealthDataPointLabelFormatter {

    public static String format(String prefix, HealthDataPointSource source, String suffix) {
        // A null source becomes the text null, while a null prefix throws.
        return new StringBuilder(prefix).append(source).append(suffix).toString();
    }
}
