package app.logging4

object MessageFormatter {
    /**
     * Newline replacement keeps the length, so output never exceeds this limit.
     */
    private const val MAX_LENGTH = 20000

    // Cuts the value to MAX_LENGTH characters and keeps it on a single line.
    fun toSafeString(value: Any?): String = value.toString()
            .take(MAX_LENGTH)
            .replace("\n", " ")
}
