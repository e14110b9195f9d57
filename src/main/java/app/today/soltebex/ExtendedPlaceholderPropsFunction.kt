/*
 * A suspend action that does nothing when invoked and returns at once.
 */
package app.today.soltebex

class ExtendedPlaceholderPropsFunction : suspend () -> Unit {
    override suspend operator fun invoke() {
        /* do nothing */
    }
}
