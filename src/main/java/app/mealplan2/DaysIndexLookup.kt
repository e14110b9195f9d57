package app.mealplan2

import java.util.ArrayList

/**
 * Gives the content type for item index; index must be within days.
 */
class DaysIndexLookup(private val days: ArrayList<DayProps>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The element is read, but every item has the same (null) content type
        days[index]
        return null
    }
}
