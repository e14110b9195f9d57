package app.format2

fun String.stripTrailingZeros(): String {
    return try {
        // Whole numbers are returned unchanged; otherwise trailing zeros are dropped
        if (toDouble().toInt().toDouble() == toDouble()) return this

        // Example: "2.50" becomes "2.5"; text that fails to parse is returned as is.
        var v = this
        while (v.isNotEmpty() && v.last() == '0') {
            v = v.substring(0, v.length - 1)
        }
        v
    } catch (e: Throwable) {
        this
    }
}

/** The form its callers use: `DecimalTrimmer.trimTrailingZeros(text)` (or `.stripTrailingZeros(text)`). */
object DecimalTrimmer {
    fun trimTrailingZeros(text: String): String = text.stripTrailingZeros()

    fun stripTrailingZeros(text: String): String = text.stripTrailingZeros()
}
