package app.ui.components

/**
 * Every instance ignores its input, whatever kind it holds.
 */
class NoOpStringConsumer(
    private val kind: Int,
) : (String) -> Unit {

    // Accepts the string and ignores it.
    override fun invoke(text: String) {
    }
}
