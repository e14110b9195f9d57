package app.measure

/**
 * A string callback that does nothing.
 */
class EmptyStringConsumer() : (String) -> Unit {
    /**
     * Called when the callback is invoked; ignores the string.
     *
     * @param string The string to consume.
     */
    override fun invoke(string: String) { }
}
