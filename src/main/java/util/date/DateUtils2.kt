package util.date

import java.util.Date

object DateUtils2 {
    /**
     * Returns the later of the two dates. A null date never wins over a non-null one.
     */
    @JvmStatic
    fun latest(date1: Date?, date2: Date?): Date? {
        // Ties return date2, because after() is false for equal dates.
        if (date1 != null && (date2 == null || date1.after(date2))) {
            return date1
        }
        return date2
    }
}
