/*
 * Creates an empty list, stores it under a date key, replacing any earlier value, and returns it
 * for filling.
 */
package app.bracelets.middleware;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Map;

public final class DateListUtil {

    public static <T> ArrayList<T> putNewList(Map<LocalDate, ? super ArrayList<T>> map, LocalDate key) {
        ArrayList<T> list = new ArrayList<>();
        map.put(key, list);
        return list;
    }
}
