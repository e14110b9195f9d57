package priviza.chat

/** Forwards entered text to a two-argument callback, leaving the second argument empty. */
internal class TextCallbackAdapter(
    private val onText: (String, Any?) -> Unit,
) : (String) -> Unit {
    /**
     * The second argument is always null, so the callback must accept its absence.
     */
    override fun invoke(text: String) {
        onText(text, null)
    }
}
