package app.dashboard.chart;

import java.time.LocalDate;

public final class DateHasher {
    /**
     * Example: hashCode 10, i 1 and i2 31 give 341. Overflow wraps without error.
     */
    public static final int hash(int i, int i2, LocalDate localDate) {
        return (localDate.hashCode() + i) * i2;
    }
}
