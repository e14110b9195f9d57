/*
 * Gives a day of week's short US English name in lower case, so MONDAY becomes "mon".
 */
package drabeto

import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

class DayOfWeekToShortName : (DayOfWeek) -> String {
    override fun invoke(week: DayOfWeek): String {
        return week.getDisplayName(TextStyle.SHORT, Locale.US).lowercase()
    }
}
