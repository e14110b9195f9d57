package app.chat.transform

import app.health.model.BurntCaloriesHistoryEntry

/**
 * The last kind negates its Int; Int.MIN_VALUE overflows and comes back unchanged.
 */
class ValueExtractor(val kind: Int) : (Any?) -> Any? {
    // kind selects which of the bundled functions invoke runs
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> (o as Map<*, *>).values
        1 -> (o as BurntCaloriesHistoryEntry).time
        else -> -(o as Int)
    }
}
