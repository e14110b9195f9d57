package app.dashboard.chart;

import java.time.LocalDate;

public final class DateHasher {
    /**
     * Example: hashCode 10, offset 1 and multiplier 31 give 341. Overflow wraps without error.
     */
    public static final int hash(int offset, int multiplier, LocalDate localDate) {
        return (localDate.hashCode() + offset) * multiplier;
    }
}
