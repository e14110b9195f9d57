/*
 * A function object that does nothing when invoked and returns Unit.
 */
package app.compose.ui

object NoOpUnitAction : () -> Unit {
    override fun invoke() = Unit
}
