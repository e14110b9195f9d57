package app.personaldata.ui2

/**
 * Returns the text with its first letter capitalized
 */
internal object CapitalizeFirstLetter : (String) -> (String) {

    override fun invoke(text: String): String {
        // Empty text comes back unchanged, since text[0] would throw. All characters after the
        // first keep their case.
        return if (text.length > 0) {
            text[0].uppercaseChar() + text.substring(1)
        } else {
            text
        }
    }
}
