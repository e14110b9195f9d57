/*
 * Wraps an Int code for how emoji support is matched, and toString prints its name through nameOf.
 */
package androidx.compose.ui.text

@JvmInline
value class EmojiSupportMatch(val value: Int) {

    override fun toString(): String {
        return nameOf(value)
    }

    companion object {
        @JvmStatic
        fun nameOf(value: Int): String {
            if (value == 0) {
                return "EmojiSupportMatch.Default"
            }
            if (value == 1) {
                return "EmojiSupportMatch.None"
            }
            if (value == 2) {
                return "EmojiSupportMatch.All"
            }
            // Codes other than 0, 1 and 2 print with the raw number. For example, 5 gives
            // "Invalid(value=5)".
            return "Invalid(value=$value)"
        }
    }
}
