package tables

/**
 * Joins a value and its unit into one display string, as the debug panel shows sizes ("411 dp").
 */
object StringFormatter {
    fun format(value: Any?, suffix: String): String = "$value$suffix"
}
