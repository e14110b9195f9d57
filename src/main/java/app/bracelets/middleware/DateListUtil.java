package app.bracelets.middleware;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class DateListUtil {

    /**
     * Any list already stored under key is replaced. The new empty list is returned for filling.
     */
    public static ArrayList putNewList(LinkedHashMap map, LocalDate key) {
        ArrayList list = new ArrayList<>();
        map.put(key, list);
        return list;
    }
}
