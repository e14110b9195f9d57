/*
 * Mixes a Date's hashCode with two ints as (hash + i) * i2, with int overflow wrapping; for
 * example, 10, 3 and 7 give 91.
 */
package app.progress3;

import java.util.Date;

public final class DateHashUtils {
    public static int combineDateHash(Date date, int i, int i2) {
        return (date.hashCode() + i) * i2;
    }
}
