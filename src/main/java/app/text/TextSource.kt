package app.text

import formatting.OffsetFormatter

internal class TextSource {
    /**
     * Returns the formatter's result for one fixed literal and reads no instance state.
     */
    fun describe(): String {
        return OffsetFormatter.format("toString(...)")
    }
}
