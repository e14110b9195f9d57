package actions

/**
 * A callback carried in a view state under [value]. All ComposeActions compare equal, so a view
 * state rebuilt with new callback instances does not redraw the screen.
 */
class ComposeAction<T>(val value: T) {
    override fun equals(other: Any?): Boolean = other is ComposeAction<*>

    override fun hashCode(): Int = 0
}
