package splash.screen

/**
 * Condition that determines whether the Splash Screen should be kept on screen.
 *
 * The Splash Screen will not be moved until [shouldKeepOnScreen]
 * returns `false`.
 */
fun interface KeepOnScreenCondition {
    /**
     * Return `true` to prevent the Splash Screen from being moved, or `false` otherwise.
     */
    fun shouldKeepOnScreen(): Boolean
}
