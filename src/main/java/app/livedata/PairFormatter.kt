package app.livedata

/**
 * Joins two values with a separator between them: format("a", " ", "b") gives "a b". A null value
 * prints as "null". concat and join are the same join under the names other callers use.
 */
object PairFormatter {
    @JvmStatic
    fun format(first: Any?, separator: String, second: Any?): String = "$first$separator$second"

    @JvmStatic
    fun concat(first: Any?, separator: String, second: Any?): String = format(first, separator, second)

    @JvmStatic
    fun join(first: Any?, separator: String, second: Any?): String = format(first, separator, second)
}
