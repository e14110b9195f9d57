/*
 * Folds a date's hash into a running hash as (previousDate.hashCode() + currentHash) * multiplier,
 * with int overflow wrapping around.
 */
package util.text;

import io.getstream.chat.android.client.api2.model.dto.utils.internal.ExactDate;

public final class HashUtils {
    public static int combineHash(ExactDate previousDate, int currentHash, int multiplier) {
        return (previousDate.hashCode() + currentHash) * multiplier;
    }
}
