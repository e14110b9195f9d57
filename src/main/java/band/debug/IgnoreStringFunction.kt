package band.debug

/**
 * Callback that ignores the given string.
 */
internal class IgnoreStringFunction : (String) -> Unit {
    /**
     * No-op, for places that require a string callback but need no reaction.
     */
    override fun invoke(value: String) {}
}
