/*
 * Holds a reference to the scale screen presenter and has no members of its own.
 */
package app.factory2

class SetupScaleContinuation(private val middleware: ScaleScreenPresenter)
